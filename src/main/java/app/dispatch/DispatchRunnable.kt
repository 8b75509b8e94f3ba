/*
 * Runs one of many small deferred tasks, each chosen by the integer kind and applied to a stored
 * target and payload. Each public constructor pairs a target type with a payload type and fixes
 * its own kind code, and run() casts target and payload back to the types that constructor took.
 * Player and codec branches update state and forward callbacks, the barcode branch builds a scan
 * result Intent, and the app branches adjust fragment views or view models. Nothing is shared
 * between instances, so each object holds only its own two references.
 */
package app.dispatch

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.YuvImage
import android.net.Uri
import android.os.RemoteException
import android.view.Surface
import android.view.View

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerImpl
import com.google.android.exoplayer2.ExoPlayerImplInternal
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.PlaylistTimeline
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecCallback
import com.google.android.exoplayer2.source.ProgressiveMediaPeriod
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.zxing.ResultMetadataType
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.`CaptureManager$1`

import androidx.viewpager2.widget.ViewPager2

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Arrays

import okhttp3.Response

import li.yapp.sdk.core.presentation.extension.hideProgressDialog
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment
import li.yapp.sdk.features.ecconnect.presentation.view.UpwardsArrowScrollListener
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.fragment.YLWeldetorFragment
import li.yapp.sdk.view.activity.YLFragmentActivity

// Runnable, выполняющий одну из отложенных задач; задача выбирается по kind
class DispatchRunnable private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {

    /**
     * Each secondary constructor fixes kind to its own code and stores its two arguments
     * unchanged; overloads that share a target type, such as the two AudioRendererEventListener
     * and the two VideoRendererEventListener forms, are told apart only by the payload type
     * (String versus Exception, Surface versus String).
     */
    constructor(activity: Activity?, context: Context?) : this(13, activity, context)

    constructor(player: ExoPlayerImpl?, update: ExoPlayerImplInternal.PlaybackInfoUpdate?) : this(0, player, update)

    constructor(internalPlayer: ExoPlayerImplInternal?, message: PlayerMessage?) : this(1, internalPlayer, message)

    constructor(dispatcher: AudioRendererEventListener.EventDispatcher?, exception: Exception?) : this(3, dispatcher, exception)

    constructor(dispatcher: AudioRendererEventListener.EventDispatcher?, name: String?) : this(2, dispatcher, name)

    constructor(callback: AsynchronousMediaCodecCallback?, runnable: Runnable?) : this(4, callback, runnable)

    constructor(period: ProgressiveMediaPeriod?, seekMap: SeekMap?) : this(5, period, seekMap)

    constructor(bundle: DefaultHlsPlaylistTracker.MediaPlaylistBundle?, uri: Uri?) : this(7, bundle, uri)

    constructor(view: SphericalGLSurfaceView?, surfaceTexture: SurfaceTexture?) : this(8, view, surfaceTexture)

    constructor(
        receiver: DefaultBandwidthMeter.ConnectivityActionReceiver?,
        bandwidthMeter: DefaultBandwidthMeter?
    ) : this(9, receiver, bandwidthMeter)

    constructor(dispatcher: VideoRendererEventListener.EventDispatcher?, surface: Surface?) : this(10, dispatcher, surface)

    constructor(dispatcher: VideoRendererEventListener.EventDispatcher?, name: String?) : this(11, dispatcher, name)

    constructor(handler: `CaptureManager$1`?, result: BarcodeResult?) : this(12, handler, result)

    constructor(fragment: YLEcConnectListFragment?, cells: List<*>?) : this(14, fragment, cells)

    constructor(
        fragment: YLEcConnectListFragment?,
        scrollListener: UpwardsArrowScrollListener?
    ) : this(15, fragment, scrollListener)

    constructor(
        viewModel: YLEcConnectCategoryChildViewModel?,
        category: QueryParamInfo.SingleSelectionParam?
    ) : this(16, viewModel, category)

    constructor(
        viewModel: YLEcConnectCategoryChildViewModel?,
        category: YLEcConnectCategoryParentCell?
    ) : this(17, viewModel, category)

    constructor(fragment: YLPhotoFrameFragment?, bitmap: Bitmap?) : this(18, fragment, bitmap)

    constructor(adapter: YLPointCardFragment.BackgroundImageAdapter?, viewPager: ViewPager2?) : this(19, adapter, viewPager)

    constructor(fragment: YLShopFragment?, cell: YLShopListCell?) : this(20, fragment, cell)

    constructor(fragment: YLShopMapFragment?, marker: Marker?) : this(21, fragment, marker)

    constructor(fragment: YLWeldetorFragment?, response: Response?) : this(22, fragment, response)

    /**
     * Dispatches on kind; a kind value with no matching branch does nothing, and each branch's
     * casts assume target and payload came from the constructor that sets that kind.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val player = target as ExoPlayerImpl
                val update = payload as ExoPlayerImplInternal.PlaybackInfoUpdate
                // Each update subtracts update.c from player.s, and the timeline work below runs
                // only once player.s reaches zero, so the values copied into t, u and v carry over
                // across several updates; for example s=2 with two updates of c=1 applies nothing
                // on the first and everything on the second.
                player.s -= update.c
                if (update.d) {
                    player.t = true
                    player.u = update.e
                }
                if (update.f) {
                    player.v = update.g
                }
                if (player.s == 0) {
                    val timeline = update.b.a
                    // When the player's current timeline (player.x.a) is not q() but the incoming
                    // one is, player.y is set to -1 and player.z to 0 before the new info is
                    // applied.
                    if (!player.x.a.q() && timeline.q()) {
                        player.y = -1
                        player.z = 0L
                    }
                    if (!timeline.q()) {
                        // A timeline that is not q() is cast to PlaylistTimeline, and its array i
                        // must have exactly as many entries as player.j; the assertion checks this
                        // before each entry of j receives the timeline at the same index.
                        val timelines = Arrays.asList(*(timeline as PlaylistTimeline).i)
                        Assertions.d(timelines.size == player.j.size)
                        for (i in timelines.indices) {
                            player.j.get(i).b = timelines.get(i)
                        }
                    }
                    // t is read and then cleared before X is called, so the flag is passed once
                    // and later updates start with it false.
                    val positionDiscontinuity = player.t
                    player.t = false
                    player.X(update.b, positionDiscontinuity, player.u, 1, player.v, false)
                }
            }
            1 -> {
                val callback = target as ExoPlayerImplInternal
                val message = payload as PlayerMessage?
                try {
                    callback.c(message)
                } catch (e: ExoPlaybackException) {
                    Log.a("Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            2 -> {
                val callback = target as AudioRendererEventListener.EventDispatcher
                val reason = payload as String?
                callback.b.l(reason)
            }
            3 -> {
                val callback = target as AudioRendererEventListener.EventDispatcher
                val exception = payload as Exception?
                callback.b.s(exception)
            }
            4 -> {
                val callback = target as AsynchronousMediaCodecCallback
                val runnable = payload as Runnable
                // Everything runs under the lock on callback.a: nothing happens once l is set, k
                // is decremented, and runnable runs only when k lands exactly on zero; for example
                // k=2 becomes 1 and returns, and the next call brings it to 0 and runs. A negative
                // k is reported through c as an IllegalStateException.
                synchronized(callback.a) {
                    if (callback.l) {
                        return
                    }
                    callback.k--
                    if (callback.k > 0) {
                        return
                    } else if (callback.k < 0) {
                        callback.c(IllegalStateException())
                        return
                    }
                    callback.a()
                    // Failures of the runnable are passed to c, an IllegalStateException as is and
                    // any other Exception wrapped in a new IllegalStateException.
                    try {
                        runnable.run()
                    } catch (e: IllegalStateException) {
                        callback.c(e)
                    } catch (e: Exception) {
                        callback.c(IllegalStateException(e))
                    }
                    return
                }
            }
            5 -> {
                val period = target as ProgressiveMediaPeriod
                val extractorOutput = payload as SeekMap
                period.H = if (period.A == null) extractorOutput else SeekMap.Unseekable(-9223372036854775807L, 0L)
                period.I = extractorOutput.i()
                // J is true only when O is -1 and i() returns the same constant used for the
                // Unseekable map; K then becomes 7, otherwise 1, and the source is told I, d() and
                // J before z() is called only when E is false.
                period.J = period.O == -1L && extractorOutput.i() == -9223372036854775807L
                period.K = if (period.J) 7 else 1
                (period.p as ProgressiveMediaSource).y(period.I, extractorOutput.d(), period.J)
                if (!period.E) {
                    period.z()
                }
            }
            7 -> {
                val manager = target as DefaultHlsPlaylistTracker.MediaPlaylistBundle
                val uri = payload as Uri?
                manager.r = false
                manager.b(uri)
            }
            8 -> {
                val surfaceView = target as SphericalGLSurfaceView
                val surfaceTexture = payload as SurfaceTexture?
                val oldSurfaceTexture = surfaceView.p
                val oldSurface = surfaceView.q
                surfaceView.p = surfaceTexture
                val newSurface = Surface(surfaceTexture)
                surfaceView.q = newSurface
                val videoComponent = surfaceView.r
                if (videoComponent != null) {
                    (videoComponent as SimpleExoPlayer).W(newSurface)
                }
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }
            9 -> {
                val handler = target as DefaultBandwidthMeter.ConnectivityActionReceiver
                val bandwidthMeter = payload as DefaultBandwidthMeter?
                handler.b(bandwidthMeter)
            }
            10 -> {
                val argument = payload as Surface?
                val dispatcher = target as VideoRendererEventListener.EventDispatcher
                // Kinds 10 and 11 forward their payload to dispatcher.b, a Surface through k and a
                // String through c.
                dispatcher.b.k(argument)
            }
            11 -> {
                val callback = target as VideoRendererEventListener.EventDispatcher
                val name = payload as String?
                callback.b.c(name)
            }
            12 -> {
                val handler = target as `CaptureManager$1`
                val result = payload as BarcodeResult
                var imagePath: String? = null
                val captureManager = handler.`this$0`
                // A snapshot is made only when captureManager.d is set: the YUV frame from
                // source.a is compressed to JPEG at quality 90, decoded with inSampleSize 2 so
                // each side halves (a 1280x720 frame gives 640x360), and rotated by source.c
                // degrees when that is nonzero, so 90 turns 640x360 into 360x640.
                if (captureManager.d) {
                    // создать растровое изображение из кадра
                    val source = result.b
                    val rawImage = source.a
                    val rect = Rect(0, 0, rawImage.b, rawImage.c)
                    val yuvImage = YuvImage(source.a.a, source.b, source.a.b, source.a.c, null)
                    val data = ByteArrayOutputStream()
                    yuvImage.compressToJpeg(rect, 90, data)
                    val jpegBytes = data.toByteArray()
                    val options = BitmapFactory.Options()
                    options.inSampleSize = 2
                    var bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size, options)
                    if (source.c != 0) {
                        val matrix = Matrix()
                        matrix.postRotate(source.c.toFloat())
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
                    }
                    try {
                        // Сохраняем файл в кэше
                        val file = File.createTempFile("barcodeimage", ".jpg", captureManager.a.cacheDir)
                        val fileWriter = FileOutputStream(file)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileWriter)
                        fileWriter.close()
                        imagePath = file.absolutePath
                    } catch (e: IOException) {
                        e.toString()
                    }
                }
                // Вернуть интент результата
                val intent = Intent("com.google.zxing.client.android.SCAN")
                intent.addFlags(524288)
                // The decoded text and format are always added, while raw bytes are added only
                // when present and non-empty.
                intent.putExtra("SCAN_RESULT", result.toString())
                intent.putExtra("SCAN_RESULT_FORMAT", result.a.d.toString())
                val rawBytes = result.a.b
                if (rawBytes != null && rawBytes.size > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes)
                }
                // Each metadata extra is added only when the metadata map exists and holds that
                // key; orientation is read as a Number and stored as an Int.
                val metadata = result.a.e
                if (metadata != null) {
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString())
                    }
                    val orientation = metadata.get(ResultMetadataType.ORIENTATION) as Number?
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.toInt())
                    }
                    val errorCorrectionLevel = metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL) as String?
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel)
                    }
                    // Byte segments get numbered keys starting at 0, so three segments are stored
                    // as SCAN_RESULT_BYTE_SEGMENTS_0, _1 and _2.
                    val segments = metadata.get(ResultMetadataType.BYTE_SEGMENTS) as Iterable<ByteArray>?
                    var segmentIndex = 0
                    if (segments != null) {
                        val iterator = segments.iterator()
                        while (iterator.hasNext()) {
                            val segment = iterator.next()
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_$segmentIndex", segment)
                            segmentIndex++
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath)
                }
                // The result is set with RESULT_OK on captureManager.a before captureManager.a()
                // is called.
                captureManager.a.setResult(Activity.RESULT_OK, intent)
                captureManager.a()
            }
            13 -> {
                val activity = target as Activity
                val context = payload as Context
                // The progress dialog is hidden only when the activity is a YLFragmentActivity;
                // the alert is built on the separate context payload, with one OK button that has
                // no listener and cancelable set, so both tapping and back just dismiss it.
                if (activity is YLFragmentActivity) {
                    activity.hideProgressDialog()
                }
                AlertDialog.Builder(context)
                    .setTitle("購入エラー")
                    .setMessage("購入ができないコンテンツです")
                    .setPositiveButton("OK",null)
                    .setCancelable(true)
                    .create()
                    .show()
            }
            14 -> {
                val fragment = target as YLEcConnectListFragment
                val cells = payload as List<*>
                // An empty cell list sets one span; otherwise the fragment's own spanCount is
                // used, for example 2.
                fragment.layoutManager.setSpanCount(if (cells.isEmpty()) 1 else fragment.spanCount)
            }
            15 -> {
                val fragment = target as YLEcConnectListFragment
                val scrollListener = payload as UpwardsArrowScrollListener
                // The arrow is hidden and isFadingOut is cleared together, so the listener's flag
                // matches the hidden state.
                fragment.binding.upwardsArrow.visibility = View.GONE
                scrollListener.isFadingOut = false
            }
            16 -> {
                val viewModel = target as YLEcConnectCategoryChildViewModel
                val category = payload as QueryParamInfo.SingleSelectionParam
                // Kinds 16 and 17 both call selectCategory: 16 passes the selection param with
                // true, 17 passes the parent cell's category with false.
                viewModel.callback.selectCategory(category, true)
            }
            17 -> {
                val viewModel = target as YLEcConnectCategoryChildViewModel
                val category = payload as YLEcConnectCategoryParentCell
                viewModel.callback.selectCategory(category.category, false)
            }
            18 -> {
                val fragment = target as YLPhotoFrameFragment
                val previewBitmap = payload as Bitmap?
                val binding = checkNotNull(fragment._binding)

                // Both sides use the picture preview's width, so the trimming preview is square; a
                // width of 1080 gives 1080x1080.
                binding.trimmingPreview.setSize(binding.picturePreview.width, binding.picturePreview.width)
                binding.trimmingPreview.setImageBitmap(previewBitmap)
                fragment.viewModel.changeMode(false)
                fragment.camera.unlockFocus()
            }
            19 -> {
                val adapter = target as YLPointCardFragment.BackgroundImageAdapter
                val viewPager = payload as ViewPager2
                // The index is half of itemCount rounded down to a multiple of images.size, so it
                // points at the first image near the middle; itemCount 1000 with 3 images gives
                // 500 - 2 = 498, and an empty images list makes the modulo throw
                // ArithmeticException.
                viewPager.d(((adapter.itemCount / 2) - (adapter.itemCount / 2) % adapter.images.size), false)
            }
            20 -> {
                val fragment = target as YLShopFragment
                val cell = payload as YLShopListCell
                // If viewModel is null, null is passed as the section cells together with the
                // cell's sectionIndex.
                fragment.shopMapFragment.setSectionCells(fragment.viewModel?.getSectionCells(cell), cell.sectionIndex)
            }
            21 -> {
                val fragment = target as YLShopMapFragment
                val marker = payload as Marker
                // The tag is read through the marker's remote object, and a RemoteException is
                // rethrown as RuntimeRemoteException.
                val tag: Any? = try {
                    ObjectWrapper.Z1(marker.a.u())
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                // The tag must parse as an integer; a non-numeric tag throws
                // NumberFormatException.
                val index = Integer.parseInt(tag.toString())
                "[onMarkerClick] tag=$index"
                // Outside the Map transition type the marker click only removes the progress
                // indicator.
                if (fragment.mapTransitionType != YLShopFragment.MapTransitionType.Map) {
                    fragment.removeProgress()
                    return
                }

                // Selecting a different page moves the shop list there and, for a non-negative
                // index, sends the pin event through the parent YLShopFragment; a missing cell or
                // parent ends the run silently, and this path does not call removeProgress.
                if (fragment.binding.shopList.currentItem != index) {
                    fragment.binding.shopList.currentItem = index
                    if(index > -1) {
                        val shopCell = fragment.viewModel.getCell(index) ?: return
                        "[sendEventForShopMapPin] cell=${shopCell}"

                        val shopFragment = fragment.parentFragment as? YLShopFragment ?: return
                        shopFragment.sendEventForShopMapPin(
                            shopCell.analyticsEvent?.category,
                            shopCell.analyticsEvent?.label
                        )

                    }
                    return
                }
                else {
                    // Clicking the marker of the page already shown only removes the progress
                    // indicator.
                    fragment.removeProgress()
                }
            }
            22 -> {
                val fragment = target as YLWeldetorFragment
                val response = payload as Response
                // Hands the whole Response to the fragment's stamp error dialog.
                fragment.showStampErrorDialog(response)
            }
        }
    }
}
