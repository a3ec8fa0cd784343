/*
 * The view calls onSurfaceCreated, onSurfaceChanged and onDrawFrame on its GL thread, and the
 * textures and program made in onSurfaceCreated belong to that thread's context. The renderer only
 * ever reads the output texture; the input one is handed on through the callback and never drawn
 * here. Each frame is drawn as one full-view quad through the SurfaceTexture's transform matrix,
 * so orientation and cropping set by the frame producer are applied at draw time. release nulls
 * the textures, after which frames draw nothing.
 */
package app.elvemex.core.media.render

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Renderer of the camera screens' GLSurfaceView. On surface creation it makes two external (OES)
 * textures wrapped in SurfaceTextures, one for the camera preview and one for the processed frames,
 * and hands both to [callback]. Each frame it latches the newest processed frame and draws it over
 * the whole view.
 */
class GLRenderer(private val callback: RendererCallback) : GLSurfaceView.Renderer {

    private var inputTextureId = 0
    private var outputTextureId = 0
    private var inputTexture: SurfaceTexture? = null
    private var outputTexture: SurfaceTexture? = null
    private var program = 0
    /**
     * Refilled every frame from the output SurfaceTexture and passed to the shader as uTexMatrix.
     */
    private val transform = FloatArray(16)

    /**
     * Interleaved x, y, s, t per vertex (16-byte stride), ordered as a triangle strip covering
     * clip space -1..1 with texture coordinates 0..1.
     */
    private val vertices: FloatBuffer = floatBuffer(
        -1f, -1f, 0f, 0f,
        1f, -1f, 1f, 0f,
        -1f, 1f, 0f, 1f,
        1f, 1f, 1f, 1f
    )

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        inputTextureId = createOesTexture()
        outputTextureId = createOesTexture()
        inputTexture = SurfaceTexture(inputTextureId)
        outputTexture = SurfaceTexture(outputTextureId)
        program = buildProgram()
        callback.onSurfaceCreated(inputTexture, outputTexture)
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        callback.onSurfaceChanged(width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        // Before onSurfaceCreated or after release, this returns without even clearing.
        val texture = outputTexture ?: return
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        try {
            // Latches the newest frame queued to the output SurfaceTexture. This must run on the
            // thread that owns the GL context, which onDrawFrame does.
            texture.updateTexImage()
        } catch (e: RuntimeException) {
            // The texture was released meanwhile: nothing to draw.
            return
        }
        texture.getTransformMatrix(transform)
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val coord = GLES20.glGetAttribLocation(program, "aTexCoord")
        // Position 0 points at x, y and position 2 at s, t of the same buffer; the 16-byte stride
        // skips the other pair at each vertex.
        vertices.position(0)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, vertices)
        GLES20.glEnableVertexAttribArray(position)
        vertices.position(2)
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 16, vertices)
        GLES20.glEnableVertexAttribArray(coord)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, transform, 0)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        // The output texture is bound to unit 0, and sTexture is set to 0 so the sampler reads it.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, outputTextureId)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(coord)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
    }

    /** Releases both SurfaceTextures; the GL objects go with the view's context. */
    fun release() {
        inputTexture?.release()
        outputTexture?.release()
        // With the fields nulled, onDrawFrame stops at its first check.
        inputTexture = null
        outputTexture = null
    }

    /**
     * External OES textures allow only nearest or linear filtering and clamp-to-edge wrapping,
     * which these settings use. Unbinding afterwards leaves the target clear for the next texture.
     */
    private fun createOesTexture(): Int {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, ids[0])
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
        return ids[0]
    }

    /**
     * Returns the program id that onDrawFrame uses. The attribute and uniform names looked up
     * there must match the shader sources below.
     */
    private fun buildProgram(): Int {
        val vertex = compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER)
        val fragment = compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER)
        val id = GLES20.glCreateProgram()
        GLES20.glAttachShader(id, vertex)
        GLES20.glAttachShader(id, fragment)
        GLES20.glLinkProgram(id)
        return id
    }

    private fun compile(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    private companion object {
        /**
         * aTexCoord is declared vec4 but receives only s and t, so GL fills z = 0 and w = 1 and
         * the matrix multiply applies the SurfaceTexture's translation as well as its scale.
         */
        const val VERTEX_SHADER = """
            attribute vec4 aPosition;
            attribute vec4 aTexCoord;
            uniform mat4 uTexMatrix;
            varying vec2 vTexCoord;
            void main() {
                gl_Position = aPosition;
                vTexCoord = (uTexMatrix * aTexCoord).xy;
            }
        """

        /**
         * samplerExternalOES needs the GL_OES_EGL_image_external extension to read a texture fed
         * by a SurfaceTexture.
         */
        const val FRAGMENT_SHADER = """
            #extension GL_OES_EGL_image_external : require
            precision mediump float;
            uniform samplerExternalOES sTexture;
            varying vec2 vTexCoord;
            void main() {
                gl_FragColor = texture2D(sTexture, vTexCoord);
            }
        """

        /**
         * A direct buffer in native byte order, as glVertexAttribPointer needs, at 4 bytes per
         * float. It is rewound to 0 so reads start at the first value.
         */
        fun floatBuffer(vararg values: Float): FloatBuffer =
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
                put(values)
                position(0)
            }
    }
}
