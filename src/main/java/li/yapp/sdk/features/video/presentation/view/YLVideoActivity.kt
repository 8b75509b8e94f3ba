package li.yapp.sdk.features.video.presentation.view

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YLVideoActivity : Hilt_YLVideoActivity() {
    companion object {
        const val EX_URL = "EX_URL"
        const val EX_AUTO_PLAY = "EX_AUTO_PLAY"
        const val EX_TITLE = "EX_TITLE"
        const val EX_ID = "EX_ID"

        @JvmStatic
        fun createVideoIntent(context: Context, url: String, autoPlay: Boolean, title: String?, id: String?): Intent =
            Intent(context, YLVideoActivity::class.java)
                .putExtra(EX_URL, url)
                .putExtra(EX_AUTO_PLAY, autoPlay)
                .putExtra(EX_TITLE, title)
                .putExtra(EX_ID, id)
    }
}
