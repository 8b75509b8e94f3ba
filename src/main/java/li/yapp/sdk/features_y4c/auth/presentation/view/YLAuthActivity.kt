/*
 * Builds the sign-in screen in code as four stacked layers and drives them from YLAuthViewModel.
 * onCreate connects the view model's appearance, error and sign-in values to those layers and then
 * requests the appearance. An image URL fills the image layer. A video URL starts a player that
 * draws into a GL texture, which the texture view shows through the GLSupport object.
 * YLAuthActivitySetBackgroundListener swaps image and video when playback starts or fails, and the
 * view model dims the background through BackgroundCallback. onDestroy undoes the player, the
 * shared texture target and the callback, in that order.
 */
package li.yapp.sdk.features_y4c.auth.presentation.view

import android.graphics.Color
import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.MultiClickListener
import li.yapp.sdk.features_y4c.auth.presentation.viewmodel.YLAuthViewModel
import li.yapp.sdk.support.YLExoPlayer

/**
 * Sign-in: the form over the background of the auth API (an image, or a looping video). A
 * sign-in starts the app again; a background that fails to load offers to.
 */
@AndroidEntryPoint
class YLAuthActivity : Hilt_YLAuthActivity(), YLAuthViewModel.BackgroundCallback {
    /**
     * Public because the listener clears it when playback fails. It is non-null only while a
     * player exists, and the appearance observer uses that to start at most one player at a time.
     */
    var exoPlayer: SimpleExoPlayer? = null
    lateinit var backgroundImage: ImageView
    lateinit var backgroundVideo: TextureView
    lateinit var dim: View
    /**
     * Activity-scoped, so YLAuthFragment gets this same instance through requireActivity() and
     * shares the typed input and login state with it.
     */
    val viewModel: YLAuthViewModel by lazy { ViewModelProvider(this).get(YLAuthViewModel::class.java) }
    private val snackbar = Ref.ObjectRef<Snackbar>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays INVISIBLE rather than GONE, so the view keeps its full size in the layout until
        // the first frame makes it visible.
        backgroundVideo = TextureView(this).apply { visibility = View.INVISIBLE }
        backgroundImage = ImageView(this).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        dim = View(this).apply {
            // Half-transparent black (alpha 128 of 255), hidden until startBlur shows it.
            setBackgroundColor(Color.argb(128, 0, 0, 0))
            visibility = View.GONE
        }
        // The frame that the sign-in fragment is placed into below.
        val content = FrameLayout(this).apply { id = R.id.content }
        // A FrameLayout draws later children on top: video at the bottom, the image over it, the
        // dim over both and the form on top. While the image is visible it hides the video.
        setContentView(FrameLayout(this).apply { listOf(backgroundVideo, backgroundImage, dim, content).forEach { addView(it) } })
        // Must come before any video starts, because playBackgroundVideo hands its texture to
        // whatever view this holds.
        GLSupport.target = backgroundVideo
        // The view model outlives the activity, so this reference is dropped again in onDestroy.
        viewModel.backgroundCallback = this
        viewModel.appearance.observe(this) { data ->
            if (data.backgroundImageUrl.isNotEmpty()) Glide.with(this).load(data.backgroundImageUrl).into(backgroundImage)
            // The image is loaded whenever a URL is present, so it shows until the video's first
            // frame. The video starts only when no player exists, so a repeated appearance value
            // does not stack players; after a failure clears exoPlayer, a new value can start one
            // again.
            if (data.backgroundVideoUrl.isNotEmpty() && exoPlayer == null) playBackgroundVideo(data.backgroundVideoUrl, data.backgroundVideoType)
        }
        // Any load failure, whatever the Throwable, offers a retry.
        viewModel.appearanceError.observe(this) { showRetry() }
        // Any value delivered here restarts the app, whatever the Boolean is.
        viewModel.signedIn.observe(this) { YLRouter.restartApp(this) }
        // Only on a fresh start: after recreation the fragment manager restores the form itself,
        // and the screen-tracking event is not sent twice.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.content, YLAuthFragment()).commit()
            YLAnalytics.sendScreenTrackingForAuth(this, getString(R.string.auth_text_login), null)
        }
        // Called on every creation, recreation included, so the background is fetched again each
        // time.
        viewModel.loadAppearance()
    }

    /**
     * The player is released before the texture target and the callback are cleared.
     */
    override fun onDestroy() {
        exoPlayer?.release()
        exoPlayer = null
        GLSupport.target = null
        viewModel.backgroundCallback = null
        super.onDestroy()
    }

    private fun playBackgroundVideo(url: String, type: String) {
        // The texture is made before the player so that the player can draw into it.
        exoPlayer = GLSupport.run {
            // A SurfaceTexture wrapping a newly generated GL texture name.
            val texture = SurfaceTexture(createVideoTextureId())
            setSurfaceTexture(texture)
            // loadVideo may return null. Then exoPlayer stays null and no listener is attached, so
            // a later appearance value can try again.
            YLExoPlayer.loadVideo(this@YLAuthActivity, texture, url, type, YLExoPlayer.Companion.VideoType.AuthVideo)?.apply {
                addListener(YLAuthActivitySetBackgroundListener(this, this@YLAuthActivity))
            }
        }
    }

    /** The video shows in place of the image once it plays, the image again when it fails. */
    fun showBackgroundVideo(show: Boolean) {
        // Exactly one of the two layers is shown.
        backgroundVideo.visibility = if (show) View.VISIBLE else View.INVISIBLE
        backgroundImage.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * The dim layer stands in for the blur.
     */
    override fun startBlur() {
        dim.visibility = View.VISIBLE
    }

    override fun stopBlur() {
        dim.visibility = View.GONE
    }

    /**
     * The snackbar stays until it is acted on or dismissed, because it uses LENGTH_INDEFINITE.
     */
    private fun showRetry() {
        // The listener is built before the snackbar exists, so it gets the Ref holder, whose
        // element is assigned once the chain returns. Any attached view works as the anchor; the
        // root of dim is used.
        snackbar.element = Snackbar.make(dim.rootView, R.string.network_warning_message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.common_text_reload, MultiClickListener(this, snackbar))
            .also { it.show() }
    }

    /** The texture the background video is drawn into, shown by the activity's texture view. */
    object GLSupport {
        /**
         * Process-wide state: it holds the current activity's texture view between onCreate and
         * onDestroy and is null otherwise. While it is null, setSurfaceTexture does nothing.
         */
        var target: TextureView? = null

        /**
         * glGenTextures writes one new texture name into the one-element array, which is read back
         * at index 0.
         */
        fun createVideoTextureId(): Int = IntArray(1).also { GLES20.glGenTextures(1, it, 0) }[0]

        fun setSurfaceTexture(texture: SurfaceTexture) {
            target?.setSurfaceTexture(texture)
        }
    }
}
