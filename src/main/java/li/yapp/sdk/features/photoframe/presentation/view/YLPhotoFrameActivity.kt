/*
 * Hosts a full-screen photo frame screen whose fragment is built from a request URL passed as an
 * intent extra.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.os.Bundle
import android.view.WindowManager

import dagger.hilt.android.AndroidEntryPoint

import java.security.InvalidParameterException

import li.yapp.sdk.R

@AndroidEntryPoint
class YLPhotoFrameActivity : Hilt_YLPhotoFrameActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        setContentView(R.layout.activity_photo_frame)

        // A missing EX_REQUEST_URL extra throws InvalidParameterException, so every caller must
        // put it in the intent.
        val requestUrl = intent.getStringExtra(EX_REQUEST_URL) ?: throw InvalidParameterException()
        val fragment : YLPhotoFrameFragment = YLPhotoFrameFragment.newInstance(requestUrl)
        // On recreation the fragment manager restores the earlier fragment, so the new instance is
        // only attached on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, fragment)
                .commit()
        }
    }

    companion object {
        const val EX_REQUEST_URL = "EX_REQUEST_URL"
    }

}
