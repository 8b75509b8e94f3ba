/*
 * Renders a video onto a quad in the AR scene. createOnGlThread sets up an external OES texture,
 * wraps it in a SurfaceTexture and links a shader program. play hands that surface to a player
 * that is built on the main thread. update stores a model matrix, and draw latches the newest
 * video frame into the texture and draws it with that matrix combined with the camera's view and
 * projection. GL work must run on the GL thread after createOnGlThread, while every player access
 * inside this class is posted to the main looper.
 */
package li.yapp.sdk.features.ar.presentation

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.ar.core.Frame
import com.google.ar.core.Pose
import java.nio.ByteBuffer
import java.nio.ByteOrder
import li.yapp.sdk.support.YLExoPlayer

/**
 * Plays a video into an external texture and draws it on an augmented image's quad; the GL calls
 * run on the GL thread, the player lives on the main thread.
 */
class YLMovieClipRenderer {
    /**
     * The external texture that the SurfaceTexture wraps; it stays 0 until createOnGlThread runs.
     */
    private var textureId = 0
    private var program = 0
    /**
     * Null before createOnGlThread and after release, and play returns early while it is null.
     */
    private var texture: SurfaceTexture? = null
    /**
     * Filled by update and read by draw. Until update is first called it is all zeros, so draw
     * puts every vertex at the origin and nothing shows.
     */
    private val modelMatrix = FloatArray(16)
    /**
     * Player work is posted here so it runs on the main thread, whatever thread calls play, stop
     * or release.
     */
    private val main = Handler(Looper.getMainLooper())
    var player: SimpleExoPlayer? = null
    /**
     * The url the current player was built for; play compares against it to choose between reusing
     * the player and building a new one.
     */
    var playingUrl: String? = null

    fun createOnGlThread(textureId: Int) {
        this.textureId = textureId
        // Both filters are LINEAR because an external texture has no mipmaps, which rules out the
        // mipmap filters.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        // The SurfaceTexture receives decoded frames into textureId, and play hands it to the
        // player as its output surface.
        texture = SurfaceTexture(textureId)
        program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX))
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT))
        GLES20.glLinkProgram(program)
    }

    /** Starts the video of [url] once; a second call for the same url resumes it. */
    fun play(context: Context, url: String?, type: String?) {
        // The surface is captured on the calling thread, so a play before createOnGlThread or
        // after release does nothing.
        val surface = texture ?: return
        if (url.isNullOrEmpty()) return
        main.post {
            // A new url releases the old player before building another. Repeated calls for the
            // same url keep one player and only call play again.
            if (playingUrl != url) {
                player?.release()
                player = YLExoPlayer.loadVideo(context.applicationContext, surface, url, type.orEmpty(), YLExoPlayer.Companion.VideoType.ARVideo)
                playingUrl = url
            }
            player?.play()
        }
    }

    fun update(modelMatrix: FloatArray) {
        // The 16 values are copied rather than the caller's array being kept, so the caller may
        // reuse its array after the call.
        System.arraycopy(modelMatrix, 0, this.modelMatrix, 0, 16)
    }

    /** Draws the current video frame on the quad whose corners [boundaryPoses] gives around [pose]. */
    fun draw(frame: Frame, pose: Pose, boundaryPoses: FloatArray, viewMatrix: FloatArray, projectionMatrix: FloatArray) {
        // Latches the newest decoded video frame into the texture; this has to run on the thread
        // that holds the texture's GL context.
        texture?.updateTexImage()
        val modelView = FloatArray(16)
        val mvp = FloatArray(16)
        // The result is mvp = projection × view × model, in the order the vertex shader applies
        // u_mvp to a_position.
        Matrix.multiplyMM(modelView, 0, viewMatrix, 0, modelMatrix, 0)
        Matrix.multiplyMM(mvp, 0, projectionMatrix, 0, modelView, 0)
        GLES20.glUseProgram(program)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "u_mvp"), 1, false, mvp, 0)
        val position = GLES20.glGetAttribLocation(program, "a_position")
        val uv = GLES20.glGetAttribLocation(program, "a_uv")
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glEnableVertexAttribArray(uv)
        // boundaryPoses is read as x, y, z triples, so it needs 12 floats for the 4 strip
        // vertices. buffer copies it into a new direct buffer on every draw.
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 0, buffer(boundaryPoses))
        GLES20.glVertexAttribPointer(uv, 2, GLES20.GL_FLOAT, false, 0, buffer(UV))
        // A 4-vertex strip draws the triangles (0,1,2) and (1,2,3). That is why the corners go
        // top-left, top-right, bottom-left, bottom-right rather than around the edge.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        // The attributes are disabled again so that later draws in the same context do not read
        // these arrays.
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(uv)
    }

    fun stop() {
        // Only pauses the player. The player and playingUrl stay, so a later play for the same url
        // resumes rather than reloads.
        main.post { player?.pause() }
    }

    fun release() {
        // The player is dropped later on the main thread, but the texture and program are freed at
        // once, so this must be called on the GL thread.
        main.post {
            player?.release()
            player = null
            // Clearing playingUrl makes the next play build a new player.
            playingUrl = null
        }
        texture?.release()
        texture = null
        GLES20.glDeleteProgram(program)
    }

    /**
     * Creates a shader, loads its source, compiles it and returns its handle for glAttachShader.
     */
    private fun shader(type: Int, code: String): Int = GLES20.glCreateShader(type).also {
        GLES20.glShaderSource(it, code)
        GLES20.glCompileShader(it)
    }

    /**
     * GL needs a direct buffer in native byte order. At 4 bytes per float, the 8 UV values take 32
     * bytes. The position is reset to 0 because put leaves it at the end.
     */
    private fun buffer(values: FloatArray) = ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder())
        .asFloatBuffer().put(values).apply { position(0) }

    companion object {
        // Texture corners in the order of the boundary poses: top-left, top-right, bottom-left, bottom-right.
        private val UV = floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)
        /**
         * a_position is a vec4 fed 3 floats per vertex, so GL fills w with 1.
         */
        private const val VERTEX = "uniform mat4 u_mvp; attribute vec4 a_position; attribute vec2 a_uv; varying vec2 v_uv;" +
            " void main() { gl_Position = u_mvp * a_position; v_uv = a_uv; }"
        /**
         * The extension directive must sit alone on the first line, hence the newline.
         * samplerExternalOES is needed to sample the SurfaceTexture's texture. u_texture is never
         * set, so it keeps its default unit 0, the one draw activates.
         */
        private const val FRAGMENT = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;" +
            " uniform samplerExternalOES u_texture; varying vec2 v_uv; void main() { gl_FragColor = texture2D(u_texture, v_uv); }"
    }
}
