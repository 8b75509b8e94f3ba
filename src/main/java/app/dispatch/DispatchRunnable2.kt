/*
 * Bundles three values with an integer kind picked by the constructor; run() switches on that
 * kind, casts the values back to the types that constructor took and does one task. The tasks are:
 * updating analytics queue state from player media periods, handing renderer, DRM and media-source
 * events to listeners, writing capped search and barcode history or favorite rows, starting the
 * auth screen's background video, calling a WebView's JavaScript callback, and delivering Retrofit
 * callback results. Each constructor and its run branch must agree on kind; a mismatch fails with
 * ClassCastException.
 */
package app.dispatch

import android.graphics.SurfaceTexture
import android.text.TextUtils

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaPeriodQueue
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.common.collect.ImmutableList

import java.io.IOException
import java.util.Objects

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource
import li.yapp.sdk.features.favorite.data.YLFavoriteLocalDataSource
import li.yapp.sdk.features_y4c.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features_y4c.auth.presentation.view.YLAuthActivitySetBackgroundListener
import li.yapp.sdk.fragment.webview.YLCustomDetailFragment
import li.yapp.sdk.model.database.YLBarcodeReaderHistory
import li.yapp.sdk.model.database.YLBarcodeReaderHistory_Relation
import li.yapp.sdk.model.database.YLBarcodeReaderHistory_Selector
import li.yapp.sdk.model.database.YLFavorite
import li.yapp.sdk.model.database.YLSearchBarHistory
import li.yapp.sdk.repository.fragment.YLSearchBarHistoryLocalDataSource
import li.yapp.sdk.support.YLExoPlayer

import retrofit2.Call
import retrofit2.Callback
import retrofit2.`DefaultCallAdapterFactory$ExecutorCallbackCall$1`
import retrofit2.Response

// Runnable that carries three values and runs the task selected by [kind].
class DispatchRunnable2: Runnable {
    /**
     * Set only by the constructors, to 0 to 3 or 5 to 12; no constructor uses 4, and 12 is handled
     * by run's else branch.
     */
    @JvmField val kind: Int

    /**
     * Typed Any so that one class can hold every constructor's arguments; run casts first and
     * second back by kind.
     */
    @JvmField val first: Any
    @JvmField val second: Any
    /**
     * Nullable because kind 0 takes a nullable MediaPeriodId; every other constructor passes a
     * non-null value.
     */
    @JvmField val third: Any?

    constructor(
        first: MediaPeriodQueue,
        second: ImmutableList.Builder<MediaSource.MediaPeriodId>,
        third: MediaSource.MediaPeriodId?
    ) {
        // The overloads are told apart by parameter types: kinds 6, 7, 8 and 10 all take two
        // Strings and differ only in the first argument, and kinds 11 and 12 differ only in
        // whether the third argument is a Throwable or a Response.
        this.kind = 0
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        first: AudioRendererEventListener.EventDispatcher,
        second: Format,
        third: DecoderReuseEvaluation
    ) {
        this.kind = 1
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        first: DrmSessionEventListener.EventDispatcher,
        second: DrmSessionEventListener,
        third: Exception
    ) {
        this.kind = 2
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        first: MediaSourceEventListener.EventDispatcher,
        second: MediaSourceEventListener,
        third: MediaLoadData
    ) {
        this.kind = 3
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        first: VideoRendererEventListener.EventDispatcher,
        second: Format,
        third: DecoderReuseEvaluation
    ) {
        this.kind = 5
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        first: YLBarcodeReaderHistoryLocalDataSource,
        second: String,
        third: String
    ) {
        this.kind = 6
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        first: YLFavoriteLocalDataSource,
        second: String,
        third: String
    ) {
        this.kind = 7
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        first: YLAuthActivity,
        second: String,
        third: String
    ) {
        this.kind = 8
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        first: String,
        second: String,
        third: YLCustomDetailFragment.MyAndroidInterface
    ) {
        this.kind = 9
        this.first = first
        this.second = second
        this.third = third
    }
    constructor(
        first: YLSearchBarHistoryLocalDataSource,
        second: String,
        third: String
        ) {
        this.kind = 10
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        first: `DefaultCallAdapterFactory$ExecutorCallbackCall$1`,
        second: Callback<*>,
        third: Throwable
        ) {
        this.kind = 11
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        first: `DefaultCallAdapterFactory$ExecutorCallbackCall$1`,
        second: Callback<*>,
        third: Response<*>
        ) {
        this.kind = 12
        this.first = first
        this.second = second
        this.third = third
    }




    private fun jsStringLiteral(value: String): String {
        // The capacity covers only the two quotes; each escaped character adds six characters and
        // the builder grows as needed.
        val builder = StringBuilder(value.length + 2).append('"')
        for (c in value) {
            if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == ' ' || c == '_' || c == '-' || c == '.' || c == ':') {
                builder.append(c)
            } else {
                // c.code is at most 0xFFFF, so toHexString gives one to four digits and padStart
                // fills to exactly four (0x27 -> 0027); each half of a surrogate pair is escaped
                // separately.
                builder.append("\\u").append(Integer.toHexString(c.code).padStart(4, '0'))
            }
        }
        return builder.append('"').toString()
    }

    override fun run() {
        when (kind) {
            0 -> {
                val mediaPeriodQueue: MediaPeriodQueue = first as MediaPeriodQueue
                val mediaPeriodsBuilder: ImmutableList.Builder<MediaSource.MediaPeriodId> = second as ImmutableList.Builder<MediaSource.MediaPeriodId>
                val readingPeriod: MediaSource.MediaPeriodId? = third as MediaSource.MediaPeriodId?
                val analyticsCollector: AnalyticsCollector = mediaPeriodQueue.c
                // The built list is copied into the tracker's b; e and f are set only when the
                // list is non-empty.
                val mediaPeriodIds: ImmutableList<MediaSource.MediaPeriodId> = mediaPeriodsBuilder.c() as ImmutableList<MediaSource.MediaPeriodId>
                val queueTracker: AnalyticsCollector.MediaPeriodQueueTracker = analyticsCollector.m
                val player: Player = analyticsCollector.p_3
                // Both checks throw NullPointerException before any tracker field is written, so a
                // null player or tracker leaves the tracker unchanged.
                Objects.requireNonNull(player)
                Objects.requireNonNull(queueTracker)
                queueTracker.b = ImmutableList.w(mediaPeriodIds)
                if (!mediaPeriodIds.isEmpty()) {
                    queueTracker.e = mediaPeriodIds.get(0)
                    // readingPeriod must be non-null only when the list has entries; with an empty
                    // list, null is accepted and e and f keep their old values.
                    Objects.requireNonNull(readingPeriod)
                    queueTracker.f = readingPeriod
                }
                // d is computed only once, while it is still null; later runs keep the existing
                // value and only call d(player.H()).
                if (queueTracker.d == null) {
                    queueTracker.d = AnalyticsCollector.MediaPeriodQueueTracker.b(
                        player,
                        queueTracker.b,
                        queueTracker.e,
                        queueTracker.a
                    )
                }
                queueTracker.d(player.H())
                return
            }
            1 -> {
                val eventDispatcher: AudioRendererEventListener.EventDispatcher = first as AudioRendererEventListener.EventDispatcher
                val format: Format = second as Format
                val decoderReuseEvaluation: DecoderReuseEvaluation = third as DecoderReuseEvaluation
                // Hands the new audio format and its reuse evaluation to the dispatcher's b; kind
                // 5 does the same through the video dispatcher with u.
                eventDispatcher.b.o(format, decoderReuseEvaluation)
                return
            }
            2 -> {
                val eventDispatcher: DrmSessionEventListener.EventDispatcher = first as DrmSessionEventListener.EventDispatcher
                val eventListener: DrmSessionEventListener = second as DrmSessionEventListener
                val error: Exception = third as Exception
                // The listener receives the dispatcher's a and b together with the DRM error as
                // given.
                eventListener.i(eventDispatcher.a, eventDispatcher.b, error)
                return
            }
            3 -> {
                val eventDispatcher: MediaSourceEventListener.EventDispatcher = first as MediaSourceEventListener.EventDispatcher
                val eventListener: MediaSourceEventListener = second as MediaSourceEventListener
                val mediaLoadData: MediaLoadData = third as MediaLoadData
                // The listener receives the dispatcher's a and b and the load data unchanged.
                eventListener.f(eventDispatcher.a, eventDispatcher.b, mediaLoadData)
                return
            }
            5 -> {
                val eventDispatcher: VideoRendererEventListener.EventDispatcher = first as VideoRendererEventListener.EventDispatcher
                val format: Format = second as Format
                val decoderReuseEvaluation: DecoderReuseEvaluation = third as DecoderReuseEvaluation
                eventDispatcher.b.u(format, decoderReuseEvaluation)
                return
            }
            6 -> {
                val ds : YLBarcodeReaderHistoryLocalDataSource = first as YLBarcodeReaderHistoryLocalDataSource
                val completion: String = second as String
                val result: String = third as String
                // One relation serves both delete and insert; each lookup takes a new selector
                // from ds.
                val relation : YLBarcodeReaderHistory_Relation = ds.barcodeReaderHistoryRelation()

                // An existing entry is removed before re-inserting; otherwise the first entry goes once 20 are stored.
                if (ds.isExist(completion, result)) {
                    val selector : YLBarcodeReaderHistory_Selector = ds.barcodeReaderHistoryRelation().selector()
                        .completionEq(completion)
                        .resultEq(result)
                    // Only the first matching row is deleted, so if the same pair was stored
                    // twice, one copy is left.
                    val id = selector.first().id
                    relation.deleter().idEq(id).execute()
                }else if (ds.getRecodeLength(completion) >= 20) {
                    // The oldest row of this completion goes, not the oldest of the whole table.
                    val selector : YLBarcodeReaderHistory_Selector = ds.barcodeReaderHistoryRelation().selector()
                        .completionEq(completion)
                    val id = selector.first().id
                    relation.deleter().idEq(id).execute()
                }
                // Insertion happens in every path. With 20 rows for completion X and a new result,
                // one X row is deleted and one added, so X still has 20 rows; a repeated pair is
                // moved rather than duplicated.
                var history : YLBarcodeReaderHistory = YLBarcodeReaderHistory(completion, result)
                relation.inserter().a(history)
                return
            }
            7 -> {
                val ds : YLFavoriteLocalDataSource = first as YLFavoriteLocalDataSource
                val favoriteId: String = second as String
                val updatedAt: String = third as String
                // The result of exists(...).c() is cast to Boolean; any other type throws
                // ClassCastException.
                if (ds.exists(favoriteId).c() as Boolean) {
                    // The filter and the new entryId are both favoriteId, so only updatedAt
                    // changes on the matched row.
                    ds.favoriteDb.relationOfYLFavorite().updater()
                        .entryIdEq(favoriteId)
                        .entryId(favoriteId)
                        .updatedAt(updatedAt)
                        .execute()
                } else {
                    // A new favorite is stored with the given id and updatedAt; no size limit
                    // applies here.
                    ds.favoriteDb.relationOfYLFavorite().inserter()
                        .a(YLFavorite(favoriteId, updatedAt))
                }
                return
            }

            8 -> {
                val authActivity : YLAuthActivity = first as YLAuthActivity
                val videoUrl: String = second as String
                val type: String = third as String

                // The exoPlayer field gets loadVideo's result; when that is null, no listener is
                // added and exoPlayer becomes null.
                authActivity.exoPlayer = YLAuthActivity.GLSupport.run {
                    // A texture is created from the new GL texture id and registered with
                    // setSurfaceTexture before loadVideo receives it.
                    val texture = SurfaceTexture(createVideoTextureId())
                    setSurfaceTexture(texture)
                    YLExoPlayer.loadVideo(authActivity, texture, videoUrl, type, YLExoPlayer.Companion.VideoType.AuthVideo)?.apply {
                        // The listener is added to the player returned by loadVideo and is given
                        // both that player and the activity.
                        q(YLAuthActivitySetBackgroundListener(this, authActivity))
                    }

                }

            }
            9 -> {
                // The argument order is karteId first and then key, the reverse of the order used
                // in the JavaScript call.
                val karteId: String = first as String
                val key: String = second as String
                val webView = third as YLCustomDetailFragment.MyAndroidInterface

                // An empty karteId adds a third argument. With key k1 and karteId empty, the URL
                // is javascript:Yappli.federatedIdCallback("k1", "", "not found federated id with
                // key: k1"); every argument goes through jsStringLiteral.
                val query: String = when {
                    TextUtils.isEmpty(karteId) -> "javascript:Yappli.federatedIdCallback(${jsStringLiteral(key)}, ${jsStringLiteral(karteId)}, ${jsStringLiteral("not found federated id with key: ${key}")});"
                    else -> "javascript:Yappli.federatedIdCallback(${jsStringLiteral(key)}, ${jsStringLiteral(karteId)});"
                }
                webView.webView.loadUrl(query)
                return

            }
            10 ->  {
                val ds: YLSearchBarHistoryLocalDataSource = first as YLSearchBarHistoryLocalDataSource
                val url: String = second as String
                val keyword: String = third as String

                val relation = ds.searchBarHistoryRelation()
                // If the exact url and keyword pair exists, it is deleted and inserted again,
                // which moves it to the newest row; the row count is unchanged, so there is no
                // limit check in this branch.
                if (!ds.searchBarHistoryRelation().selector().urlEq(url).keywordEq(keyword).isEmpty()) {
                    val id = ds.searchBarHistoryRelation().selector().urlEq(url).keywordEq(keyword).first().id
                    relation.deleter().idEq(id).execute()
                } else {
                    // Counts rows for this url regardless of keyword. At 20 or more, the first row
                    // for this url is removed.
                    val length = ds.searchBarHistoryRelation().urlEq(url).toList().size
                    // With 20 rows for url U and a new keyword, the first U row is deleted and the
                    // new one is inserted, keeping U at 20.
                    if (length >= 20) {
                        val id = ds.searchBarHistoryRelation().selector().urlEq(url).first().id
                        relation.deleter().idEq(id).execute()
                    }
                }
                val instance = YLSearchBarHistory(url, keyword)
                relation.inserter().a(instance)
                return
            }
            11 -> {
                val call: `DefaultCallAdapterFactory$ExecutorCallbackCall$1` = first as `DefaultCallAdapterFactory$ExecutorCallbackCall$1`
                val callback: Callback<Any> = second as Callback<Any>
                val t: Throwable =third as Throwable

                // The callback gets the Call held in this$0, the same object that kind 12 passes,
                // and the Throwable unchanged.
                callback.onFailure(call.`this$0` as Call<Any>, t)

                return
            }
            else -> {
                // Also reached by any other kind without its own branch, but the constructors give
                // this branch only kind 12.
                val call: `DefaultCallAdapterFactory$ExecutorCallbackCall$1` = first as `DefaultCallAdapterFactory$ExecutorCallbackCall$1`
                val callback: Callback<Any> = second as Callback<Any>
                val response: Response<*> = third as Response<*>

                // When this$0.k.m() returns true, the Response is dropped and a new IOException is
                // passed instead; otherwise onResponse gets the response unchanged.
                if (call.`this$0`.k.m()) {
                    // A canceled call is reported as a failure.
                    callback.onFailure(call.`this$0` as Call<Any>, IOException("Canceled"))
                } else {
                    callback.onResponse(call.`this$0` as Call<Any>, response as retrofit2.Response<Any>)
                }

            }

        }
    }
}
