/*
 * Keeps one movie-clip renderer per augmented-image index. Create allocates a GL texture and
 * renderer once, play starts the clip and draws it at the image's anchor, and stop or release end
 * one clip or all of them. Every call touches GL state, so each belongs on the GL thread, and play
 * does nothing for an index that was never created.
 */
package li.yapp.sdk.features.ar.presentation

import android.annotation.TargetApi
import android.content.Context
import android.opengl.GLES20
import com.google.ar.core.Anchor
import com.google.ar.core.AugmentedImage
import com.google.ar.core.Frame
import com.google.ar.core.Pose
import li.yapp.sdk.model.gson.YLLink

// NOTE: Must be called from a GlThread
@TargetApi(24)
class YLMovieClipManager {
    /**
     * Keyed by augmented-image index; an entry exists from create until release.
     */
    private val renderers = HashMap<Int, YLMovieClipRenderer>()

    fun createOnGlThread(augmentedImageIndex: Int) {
        // Repeat calls for the same index are ignored, so no second texture is generated.
        if (!renderers.containsKey(augmentedImageIndex)) {
            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            val renderer = YLMovieClipRenderer()
            renderer.createOnGlThread(textures[0])

            renderers[augmentedImageIndex] = renderer
        }
    }

    fun play(
        context: Context,
        index: Int,
        movieUrl: YLLink?,
        centerAnchor: Anchor,
        frame: Frame,
        augmentedImage: AugmentedImage,
        viewMatrix: FloatArray,
        projectionMatrix: FloatArray
    ) {
        renderers[index]?.also {
            it.play(context, movieUrl?._href, movieUrl?._type)
            val modelMatrix = FloatArray(16)
            // The anchor's pose becomes the 16-value model matrix handed to the renderer.
            centerAnchor.pose.toMatrix(modelMatrix, 0)
            it.update(modelMatrix)

            // NOTE: Generate 4 corner poses for each augmentedImage.
            val localBoundaryPoses = arrayOf(
                Pose.makeTranslation(
                    -0.5f * augmentedImage.extentX, 0.0f, -0.5f * augmentedImage.extentZ
                ),
                Pose.makeTranslation(
                    0.5f * augmentedImage.extentX, 0.0f, -0.5f * augmentedImage.extentZ
                ),
                Pose.makeTranslation(
                    -0.5f * augmentedImage.extentX, 0.0f, 0.5f * augmentedImage.extentZ
                ),
                Pose.makeTranslation(
                    0.5f * augmentedImage.extentX, 0.0f, 0.5f * augmentedImage.extentZ
                )
            )
            // Flattens the four corners into x, y, z triples in the order (-x,-z), (+x,-z),
            // (-x,+z), (+x,+z). For example, extentX 0.2 and extentZ 0.1 give corners at x ±0.1, y
            // 0, z ±0.05.
            var boundaryPoses = floatArrayOf(
                localBoundaryPoses[0].tx(),
                localBoundaryPoses[0].ty(),
                localBoundaryPoses[0].tz(),
                localBoundaryPoses[1].tx(),
                localBoundaryPoses[1].ty(),
                localBoundaryPoses[1].tz(),
                localBoundaryPoses[2].tx(),
                localBoundaryPoses[2].ty(),
                localBoundaryPoses[2].tz(),
                localBoundaryPoses[3].tx(),
                localBoundaryPoses[3].ty(),
                localBoundaryPoses[3].tz()
            )

            it.draw(frame, centerAnchor.pose, boundaryPoses, viewMatrix, projectionMatrix)
        }
    }

    fun release(index: Int) {
        // Releases the renderer before dropping it from the map; an unknown index is ignored.
        renderers[index]?.release()
        renderers.remove(index)
    }

    fun stop(index: Int) {
        renderers[index]?.also {
            it.stop()
        }
    }

    /**
     * Stops every renderer but keeps them in the map, unlike release.
     */
    fun stop() = renderers.forEach { it.value.stop() }

    fun release() {
        renderers.forEach { it.value.release() }
        renderers.clear()
    }

    companion object
}
