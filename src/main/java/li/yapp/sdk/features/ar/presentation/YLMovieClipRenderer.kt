package li.yapp.sdk.features.ar.presentation

import android.content.Context
import com.google.ar.core.Frame
import com.google.ar.core.Pose

/** Draws a video on an augmented image's quad; every call runs on the GL thread. */
class YLMovieClipRenderer {
    fun createOnGlThread(textureId: Int) {}

    fun play(context: Context, url: String?, type: String?) {}

    fun update(modelMatrix: FloatArray) {}

    fun draw(frame: Frame, pose: Pose, boundaryPoses: FloatArray, viewMatrix: FloatArray, projectionMatrix: FloatArray) {}

    fun stop() {}

    fun release() {}
}
