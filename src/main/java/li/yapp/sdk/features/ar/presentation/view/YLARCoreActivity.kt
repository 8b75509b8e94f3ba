/*
 * Runs the AR screen. onCreate builds a GL surface that renders through this activity, adds a
 * button whose clicks go to OnClickDispatcher, and loads the feed named by EX_REQUEST_URL.
 * loadMarkers creates the ARCore session if needed and adds each content's marker image to an
 * augmented-image database as Glide delivers it. On the GL thread, onDrawFrame binds the session
 * to the camera texture and display size, then plays or stops each updated marker's video through
 * YLMovieClipManager and keeps trackedIndex. The main thread reads trackedIndex on a tap, and the
 * lifecycle callbacks pause, resume and close the session and the clips.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.ar.core.AugmentedImage
import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.core.presentation.extension.OnClickDispatcher
import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRemoteDataSource
import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRepository
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageData
import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase
import li.yapp.sdk.features.ar.presentation.YLMovieClipManager
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.support.YLGlideSupport

/**
 * The AR tab: the camera looks for the feed's marker images; on a marker its video plays, a tap
 * opens its transition link, close finishes.
 */
@AndroidEntryPoint
class YLARCoreActivity : Hilt_YLARCoreActivity(), GLSurfaceView.Renderer {
    /**
     * Built on first access, chaining the application's Retrofit service through the data source
     * and repository.
     */
    val useCase by lazy {
        YLARCoreAugmentedImageUseCase(YLARCoreAugmentedImageRepository(
            YLARCoreAugmentedImageRemoteDataSource(YLRetrofitModule.provideYLService(application))))
    }
    /**
     * Set by loadMarkers on the main thread and read on the GL thread and by openTransition. It
     * stays null if loading fails, so no markers are handled and taps do nothing.
     */
    var data: YLARCoreAugmentedImageData? = null
    /**
     * Null until loadMarkers creates it, so every use of the session elsewhere is null-safe and
     * simply waits for it.
     */
    var session: Session? = null
    val movieClipManager = YLMovieClipManager()

    /** The index of the marker in view, -1 when none. */
    @Volatile
    var trackedIndex = -1
    private lateinit var surfaceView: GLSurfaceView
    /** The indexes of the markers in view, each sent as recognised once until it leaves. */
    private val recognised = HashSet<Int>()
    private var disposable: Disposable? = null
    /**
     * Kept so that a session created after onSurfaceCreated can still be given the camera texture
     * in onDrawFrame.
     */
    private var cameraTextureName = 0
    /**
     * Stored for the same reason as cameraTextureName: the session may not exist yet when the size
     * is known.
     */
    private var displayWidth = 0
    private var displayHeight = 0
    /**
     * The session that onDrawFrame last set up. It is compared by identity, so that setup runs
     * once per session object.
     */
    private var preparedSession: Session? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        surfaceView = GLSurfaceView(this).apply {
            // OpenGL ES 2.0, which the GLES20 calls here and in the renderers need.
            setEGLContextClientVersion(2)
            setRenderer(this@YLARCoreActivity)
            // Taps anywhere on the camera view go to openTransition, which ignores them while no
            // marker is tracked.
            setOnClickListener { openTransition() }
        }
        val close = ImageButton(this).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener(OnClickDispatcher(this@YLARCoreActivity))
        }
        setContentView(FrameLayout(this).apply {
            addView(surfaceView)
            addView(close, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END))
        })
        // A missing extra becomes an empty url. The result is handled on the main thread, and a
        // failure only shows a toast, leaving data null.
        disposable = useCase.reloadData(intent.getStringExtra(EX_REQUEST_URL).orEmpty())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadMarkers(it) }, {
                Toast.makeText(this, R.string.no_data_found, Toast.LENGTH_LONG).show()
            })
    }

    /** Adds each content's marker image to the session's database as it loads. */
    private fun loadMarkers(data: YLARCoreAugmentedImageData) {
        this.data = data
        YLAnalytics.sendScreenTrackingForAR(this, data.screenName, data.id)
        // If the activity is already resumed, onResume ran when there was no session to resume, so
        // the new session is resumed here.
        val session = session ?: Session(this).also { session = it; if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) it.resume() }
        // One database holds all the images; each image load adds to it and reconfigures the
        // session with it.
        val database = AugmentedImageDatabase(session)
        data.contents.forEachIndexed { index, content ->
            if (content.imageUrl.isEmpty()) return@forEachIndexed
            // Contents with an empty imageUrl are skipped but keep their index. For example, if
            // content 1 has no image, content 2's image is still named "2".
            YLGlideSupport.with(this).load(content.imageUrl, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Named by its content's index in the feed, whatever order the images load in.
                    database.addImage(index.toString(), resource)
                    // Reconfiguring after each image makes a marker trackable as soon as its own
                    // image arrives, rather than after all of them load.
                    session.configure(Config(session).setAugmentedImageDatabase(database))
                }

                // Nothing to clear here, because the bitmap has already been handed to the
                // database.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Null before the feed loads; loadMarkers resumes a session that arrives late.
        session?.resume()
        surfaceView.onResume()
    }

    override fun onPause() {
        // The GL thread is paused before the session, so onDrawFrame does not call update on a
        // paused session.
        surfaceView.onPause()
        session?.pause()
        movieClipManager.stop()
        super.onPause()
    }

    override fun onDestroy() {
        // Disposing first stops a late feed result from creating a session after this one is
        // closed.
        disposable?.dispose()
        movieClipManager.release()
        session?.close()
        super.onDestroy()
    }

    /** A tap while a marker is in view opens its transition link. */
    fun openTransition() {
        // A trackedIndex of -1 or one past the end gives null, so the tap is ignored.
        val content = data?.contents?.getOrNull(trackedIndex) ?: return
        // Tap analytics are sent even when the content has no link to open.
        YLAnalytics.sendEventForArTap(this, content.analytics.category, content.analytics.label)
        if (content.transitionUrl.isNotEmpty()) YLRedirectConfig.from(this).fakeEntry(content.transitionUrl).redirect()
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        val textures = IntArray(1)
        // The camera image texture. It is given to the session here if the session exists,
        // otherwise later in onDrawFrame.
        GLES20.glGenTextures(1, textures, 0)
        cameraTextureName = textures[0]
        session?.setCameraTextureName(textures[0])
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        displayWidth = width
        displayHeight = height
        // The rotation and size let ARCore fit the camera image to the view.
        session?.setDisplayGeometry(windowManager.defaultDisplay.rotation, width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        // The screen is cleared every frame, so it stays blank until a session exists.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        session?.let {
            // Runs once per new session, which covers a session created after the surface
            // callbacks had already run.
            if (preparedSession !== it) {
                it.setCameraTextureName(cameraTextureName)
                it.setDisplayGeometry(windowManager.defaultDisplay.rotation, displayWidth, displayHeight)
                preparedSession = it
            }
        }
        // Without a session nothing happens. Without data the session is still updated each frame,
        // but no markers are handled.
        val frame = session?.update() ?: return
        val contents = data?.contents ?: return
        val view = FloatArray(16)
        val projection = FloatArray(16)
        frame.camera.getViewMatrix(view, 0)
        // Near and far planes of 0.1 and 100 in ARCore's world units, metres.
        frame.camera.getProjectionMatrix(projection, 0, 0.1f, 100f)
        // Only the augmented images that ARCore updated in this frame are visited.
        for (image in frame.getUpdatedTrackables(AugmentedImage::class.java)) {
            // loadMarkers named each image by its content index, so parsing the name maps back to
            // it, for example "2" to contents[2].
            val index = image.name.toInt()
            if (image.trackingState == TrackingState.TRACKING) {
                // add returns true only the first time, so recognition is sent once per
                // appearance. The else branch removes the index, so the next appearance is sent
                // again.
                if (recognised.add(index)) contents.getOrNull(index)?.let { YLAnalytics.sendEventForArRecognition(this, it.analytics.category, it.analytics.label) }
                movieClipManager.createOnGlThread(index)
                val anchor = image.createAnchor(image.centerPose)
                movieClipManager.play(this, index, contents.getOrNull(index)?.contentUrl, anchor, frame, image, view, projection)
                // When several markers are tracked, the last one visited wins. openTransition
                // reads this from the main thread, hence @Volatile.
                trackedIndex = index
            } else {
                movieClipManager.stop(index)
                recognised.remove(index)
                // The index is cleared only if the lost marker was the current one, so losing
                // another marker keeps the tap target.
                if (trackedIndex == index) trackedIndex = -1
            }
        }
    }

    companion object {
        /**
         * Intent extra key for the feed url that onCreate loads.
         */
        const val EX_REQUEST_URL = "EX_REQUEST_URL"
        const val EX_CONTROLLER = "EX_CONTROLLER"
    }
}
