/*
 * Implements a custom video effect for the Meicam SDK. Each frame, onRender passes the input
 * texture through the FaceBeautyRenderer singleton, then writes the result to the output texture
 * in one of two ways: with its own shader program, or through the Lut effect of a separate effect
 * render core. initEffects must run before the first frame, because onRender calls
 * renderCore.initialize and fills in resolution. The lock and the paused flag let pause() stop
 * frame drawing and delete textures. onCleanup clears all four effects and then tears down the
 * render core.
 */
package effect;

import LanraZo.ProcessorType;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.meicam.effect.sdk.NvsEffectRenderCore;
import com.meicam.effect.sdk.NvsEffectSdkContext;
import com.meicam.effect.sdk.NvsVideoEffect;
import com.meicam.sdk.NvsCustomVideoFx;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsVideoFrameInfo;
import com.meicam.sdk.NvsVideoResolution;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import listener.StatusListener;

import app.sample.FaceUnityDataFactory;

import app.faceunity.FaceBeautyRenderer;

/**
 * 自定义视频特效渲染器。
 *
 * <p>渲染流程：美颜处理 → 自定义 shader 直接输出或 LUT 特效处理。
 */
public class GlEffectRenderer implements NvsCustomVideoFx.Renderer {

    /** 特效名称。 */
    public final static String EFFECT_NAME = "MyCustomVideoFx";
    //定义一个顶点着色器代码
    public static final String VERTEX_SHADER = "" +
            "attribute highp vec2 posAttr;\n" +  //输入的顶点坐标，会在程序指定将数据输入到该字段
            "attribute highp vec2 texCoordAttr;\n" + //输入的纹理坐标，会在程序中指定将数据输入到该字段
            "varying highp vec2 texCoord;\n" +   //输出的纹理坐标
            "void main()\n" +
            "{\n" +
            "    texCoord = texCoordAttr;\n" +
            "    gl_Position = vec4(posAttr, 0, 1);\n" +  //真正用来绘制的顶点坐标
            "}\n";
    //定义片段着色器代码
    public static final String FRAGMENT_SHADER = ""
            + "uniform sampler2D sampler;\n"
            + "uniform lowp float saturation;\n"
            + "varying highp vec2 texCoord;\n"
            + "void main()\n"
            + "{\n"
            + "    lowp vec4 color = texture2D(sampler, texCoord);\n"
            + "    lowp float minRGB = min(color.r, min(color.g, color.b));\n"
            + "    lowp float maxRGB = max(color.r, max(color.g, color.b));\n"

            + "    lowp vec3 lightness = vec3((minRGB + maxRGB) / 2.0);\n"

            + "    gl_FragColor = color;\n"
            + "}\n";

    /**
     * Closed once in onInit and again whenever the beauty renderer reports onEnd through
     * statusListener.
     */
    public FaceUnityDataFactory host;
    public boolean enabled = true;
    public NvsEffectRenderCore renderCore;
    public int[] tmpIds = new int[1];
    public NvsVideoResolution resolution;
    public NvsVideoFrameInfo frameInfo;
    public long startTimeMs = 0;
    /**
     * Guards paused, and keeps pause() and its texture deletion from running while onRender is
     * mid-frame.
     */
    public final Object lock = new Object();
    /**
     * -1 means no texture; setInputTexture and clearPendingTexture reset it, and releaseTextures
     * deletes it.
     */
    public int pendingTexture = -1;
    public byte[] scratchBytes;
    public byte[] outBytes;
    public boolean initialized;
    public int shaderProgram = 0;
    /**
     * Read each frame in onRender: true sends the beauty output through drawWithShader, false
     * through the Lut effect.
     */
    public Boolean useDirectDraw = false;  //是不是使用了OpenGL直接输出的方式
    public boolean paused;
    // Position/texCoord attribute and uniform locations.
    public int saturationUniform = -1;
    /**
     * Both attribute locations stay at -1 until ensureProgram looks them up after a successful
     * link.
     */
    public int positionAttr = -1;
    public int texCoordAttr = -1;
    /**
     * Holds four vertices of four floats each (x, y, u, v), filled from vertexData in every
     * drawWithShader call.
     */
    public FloatBuffer vertexBuffer;
    public int scratchTextureA = -1;
    public int scratchTextureB = -1;
    public int scratchTextureC = -1;
    public int scratchTextureD = -1;
    public int scratchTextureE = -1;
    public int linkedProgram;
    public int frameTexture;
    public NvsVideoEffect lutEffect;
    public NvsVideoEffect alphaEffect;
    public NvsVideoEffect blendEffect;
    public NvsVideoEffect transformEffect;
    public int inputTexture;
    public byte[] pixelBytes;

    /**
     * initEffects passes this value as both Transform 2D scale factors, so the default scale is
     * 1.1 on X and Y.
     */
    public final float defaultSaturation = 1.1f;
    /**
     * Starts at 0. setSaturation clamps it to [0, 2], and drawWithShader uploads it to the
     * saturation uniform.
     */
    public float saturation = 0;
    public float[] vertexData = new float[16];

    /**
     * Registered with the beauty renderer in onInit; of its four callbacks, only onEnd does
     * anything, closing the host.
     */
    public StatusListener statusListener = new StatusListener() {

        @Override
        public void onProgress(double current, double total) {

        }

        @Override
        public void onEnd() {
            // The anonymous class reaches the outer instance's host through the static accessor.
            getHost(GlEffectRenderer.this).close();
        }

        @Override
        public void onRelease() {

        }

        @Override
        public void onTrackStatusChanged(ProcessorType type, int status) {

        }
    };

    public GlEffectRenderer(FaceUnityDataFactory host) {
        this.host = host;
    }

    public static FaceUnityDataFactory getHost(GlEffectRenderer glEffectRenderer) {
        return glEffectRenderer.host;
    }

    /**
     * glGetError returns only one pending error per call, so this checks just the oldest one and
     * throws with the operation name and numeric code.
     */
    public void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String msg = op + ": glError " + error;
            throw new RuntimeException(msg);
        }
    }

    /**
     * 使用 LUT 特效渲染一帧（renderCore.renderEffect 路径）。
     */
    public final void drawEffect(int in, NvsCustomVideoFx.RenderContext renderContext,int w,int h) {
        // Elapsed milliseconds since initEffects, multiplied by 1000 to give the microsecond
        // timestamp renderEffect expects; for example, 2.5 s gives 2500 ms and then 2,500,000.
        long time;
        time = System.currentTimeMillis() - startTimeMs;
        resolution.imageWidth = w;
        resolution.imageHeight = h;
        renderCore.renderEffect(lutEffect, in, resolution, renderContext.outputVideoFrame.texId, time * 1000L, 0);
    }

    /**
     * Reuses the shared pixelBytes array when the length matches, so the result is overwritten by
     * the next call here or to packAlpha. Each value is scaled by 255 and truncated: 0.5 becomes
     * 127, and 1.0 becomes 255, which is stored as the signed byte -1.
     */
    public final byte[] toByteArray(float[] values) {
        final int length = values.length;
        if (pixelBytes == null || pixelBytes.length != length) {
            pixelBytes = new byte[length];
        }
        for (int i = 0; i < length; i++) {
            pixelBytes[i] = (byte) (values[i] * 255);
        }
        return pixelBytes;
    }

    /**
     * Same conversion, but it allocates a new array each call and synchronizes on this instance
     * rather than on lock.
     */
    public synchronized byte[] toByteArraySafe(float[] values) {
        final int length = values.length;
        byte[] pixelBytes = new byte[length];
        try {
            for (int i = 0; i < length; i++) {
                pixelBytes[i] = (byte) (values[i] * 255);
            }
        } catch (Exception ignore) {

        } catch (Throwable ignore) {

        }
        return pixelBytes;
    }

    //根据透明度确认把图中的像素点是填充上黑色，还是本来的颜色
    public final byte[] packAlpha(float[] alpha) {
        // Four bytes per alpha value (RGB zero, A scaled by 255), so 3 alphas give 12 bytes; the
        // shared array is reallocated only when that size changes.
        if (pixelBytes == null || pixelBytes.length != alpha.length * 4) {
            pixelBytes = new byte[alpha.length * 4];
        }
        //根据透明度将图片的内容填充进来
        for (int i = 0; i < alpha.length; i++) {
            pixelBytes[i * 4 + 0] = 0;
            pixelBytes[i * 4 + 1] = 0;
            pixelBytes[i * 4 + 2] = 0;
            pixelBytes[i * 4 + 3] = (byte) (alpha[i] * 255);
        }
        return pixelBytes;
    }

    /**
     * deleteTexture skips ids below 1, so slots already at -1 are ignored, and resetting each one
     * keeps a second call from deleting the same id again.
     */
    public final void releaseTextures() {
        deleteTexture(scratchTextureA);
        scratchTextureA = -1;
        deleteTexture(scratchTextureB);
        scratchTextureB = -1;
        deleteTexture(scratchTextureC);
        scratchTextureC = -1;
        deleteTexture(scratchTextureD);
        scratchTextureD = -1;
        deleteTexture(pendingTexture);
        pendingTexture = -1;
        deleteTexture(scratchTextureE);
        scratchTextureE = -1;
    }

    /**
     * 设置调色饱和度，取值范围 [min, max]，超出范围自动钳位。
     */
    public void setSaturation(float s) {
        // Clamp to the top, then the bottom: 3.0 gives min(3, 2) = 2, then max(2, 0) = 2; -1 gives
        // -1, then max(-1, 0) = 0.
        float val = Math.max(Math.min(s, getMaxSaturation()), getMinSaturation());
        this.saturation = val;
    }

    public float getSaturation() {
        return saturation;
    }

    /**
     * 饱和度下限（当前固定为 0.0）。
     */
    public float getMinSaturation() {
        return 0.0f;
    }

    /**
     * 饱和度上限（当前固定为 2.0）。
     */
    public float getMaxSaturation() {
        return 2.0f;
    }

    public final byte[] copyBytes(ByteBuffer pixelBuf) {

        // A null buffer gives null instead of an empty array.
        if (pixelBuf == null) return null;

        // The array is sized by capacity and the position is reset to 0, so the whole buffer is
        // copied no matter how much was read before; the Buffer cast binds the call to
        // Buffer.position.
        byte[] pixel = new byte[pixelBuf.capacity()];

        ((Buffer) pixelBuf).position(0);
        pixelBuf.get(pixel);

        return pixel;
    }

    //暂停
    public void pause() {
        // Holding lock means a frame already inside onRender finishes before its textures are
        // deleted, and later frames return early.
        synchronized (lock) {
            paused = true;
            releaseTextures();
        }
    }


    //恢复
    public void resume() {
        // Only clears the flag; deleted textures are not recreated here.
        synchronized (lock) {
            paused = false;
        }
    }

    /**
     * 设置启用标志。
     */
    public void setEnabled(boolean v) {
        this.enabled = v;
    }

    /**
     * Generates the texture on unit 0 and leaves it bound, then allocates empty RGBA storage of
     * width × height × 4 bytes; no filter parameters are set.
     */
    public final int createTexture(int width, int height) {
        //激活一张纹理，你也可以不激活，yuv转rgb有默认的，但是好的习惯还是设置一下
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        checkGlError("Texture generate");
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        // tmpIds starts as a one-element array, so a framebuffer is generated here only if the
        // field has been set to null.
        if (tmpIds == null) {
            tmpIds = new int[1];
            GLES20.glGenFramebuffers(1, tmpIds, 0);
        }
        //分配 RGBA 纹理存储，每个像素四个字节，内容为空
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);

        return textures[0];
    }

    /**
     * 将纹理内容下载到一张临时 Bitmap 中，之后立即回收该 Bitmap。
     */
    public final void downloadTexture(int textureId, int width, int height) {
        // The resolution uses a 1:1 pixel aspect ratio for the download through the render core.
        NvsVideoResolution videoResolution = new NvsVideoResolution();
        videoResolution.imageWidth = width;
        videoResolution.imageHeight = height;
        videoResolution.imagePAR = new NvsRational(1, 1);
        // The framebuffer binding is saved before the download and bound again right after it, so
        // the caller's render target is unchanged.
        int[] framebuffer = new int[1];
        //记录当前绑定的framebuffer，下载完成后恢复
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, framebuffer, 0);
        ByteBuffer buffer = renderCore.downloadFromTexture(textureId, videoResolution, 2, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        // An ARGB_8888 bitmap needs 4 bytes per pixel, and copyPixelsFromBuffer throws if the
        // buffer holds fewer than width × height × 4 bytes; the bitmap is recycled at once, so
        // nothing is kept.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        bitmap.recycle();
    }


    /**
     * 使用 OpenGL 自定义 shader 渲染一帧（直接输出输入纹理的颜色）。
     */
    public final void drawWithShader(int in, NvsCustomVideoFx.RenderContext renderContext) {

        long time;
        time = System.currentTimeMillis();

        // The output texture is bound here only to set nearest filtering on it before it is
        // attached as color attachment 0 of the framebuffer currently bound.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, renderContext.outputVideoFrame.texId);
        //最近邻过滤
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        //输出的framebuffer与纹理相绑定
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, renderContext.outputVideoFrame.texId, 0);
        //绑定视口
        GLES20.glViewport(0, 0, renderContext.outputVideoFrame.width, renderContext.outputVideoFrame.height);
        //绑定清空颜色并清空颜色缓冲区颜色
        GLES20.glClearColor(0, 0, 0, 1);
        // The target is cleared to opaque black before the quad is drawn over it.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        //switch to our private program 真正run起来
        GLES20.glUseProgram(shaderProgram);
        //设置饱和度，对应着色器里面的saturation
        GLES20.glUniform1f(saturationUniform, saturation);
        //激活采样器0 ，
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // Bound on unit 0, matching the sampler uniform that ensureProgram set to 0.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, in);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);

        //判断是否上下翻转
        boolean needFlipY = renderContext.inputVideoFrame.isUpsideDownTexture;
        // 顶点坐标系（NDC）：左下(-1,-1)  左上(-1,1) 右下(1,-1) 右上(1,1) 中心(0,0)
        // 纹理坐标系：左下(0,0)  左上(0,1) 右下(1,0) 右上(1,1)
        vertexData[0] = -1.0f;  // 左上
        // Vertices go top-left, bottom-left, top-right, bottom-right, so a four-vertex triangle
        // strip forms two triangles covering the whole viewport.
        vertexData[1] = 1.0f;
        vertexData[2] = 0.0f;
        // For an upside-down input, the v coordinates are swapped: top-left samples v=0 instead of
        // 1, and bottom-left samples v=1 instead of 0.
        vertexData[3] = needFlipY ? 0.0f : 1.0f;
        vertexData[4] = -1.0f;  // 左下
        vertexData[5] = -1.0f;
        vertexData[6] = 0.0f;
        vertexData[7] = needFlipY ? 1.0f : 0.0f;
        vertexData[8] = 1.0f;  // 右上
        vertexData[9] = 1.0f;
        vertexData[10] = 1.0f;
        vertexData[11] = needFlipY ? 0.0f : 1.0f;
        vertexData[12] = 1.0f;  // 右下
        vertexData[13] = -1.0f;
        vertexData[14] = 1.0f;
        vertexData[15] = needFlipY ? 1.0f : 0.0f;

        // upload vertex data
        ((Buffer) vertexBuffer).position(0);
        // put advances the position to 16, so it is reset before the attribute pointers are taken.
        vertexBuffer.put(vertexData);

        //指定着色器里面的顶点坐标和纹理坐标从哪里取
        ((Buffer) vertexBuffer).position(0);
        // The stride is 16 bytes, one vertex of four floats; position 0 points at x,y, and
        // position 2 (counted in floats, 8 bytes) points at u,v.
        GLES20.glVertexAttribPointer(positionAttr, 2, GLES20.GL_FLOAT, false, 4 * 4, vertexBuffer);
        ((Buffer) vertexBuffer).position(2);
        GLES20.glVertexAttribPointer(texCoordAttr, 2, GLES20.GL_FLOAT, false, 4 * 4, vertexBuffer);
        //手动使能顶点坐标和纹理坐标
        GLES20.glEnableVertexAttribArray(positionAttr);
        GLES20.glEnableVertexAttribArray(texCoordAttr);

        //开始画，一般是两个三角形
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        //取出之前使能的顶点坐标和纹理坐标
        GLES20.glDisableVertexAttribArray(positionAttr);
        // After the draw, the output texture is detached from the framebuffer, so later rendering
        // through that framebuffer does not write into it.
        GLES20.glDisableVertexAttribArray(texCoordAttr);
        //恢复framebuffer与纹理的绑定关系，记得恢复一切不容易被意识到的内容，能避免很多问题
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, 0, 0);
    }

    //如果使用OpenGL自定义渲染的话，编译我们定义的着色器代码
    public final int createProgram(String vertex, String fragment) {
        //type 是GLES20.GL_FRAGMENT_SHADER 表示片段着色器，是GLES20.GL_VERTEX_SHADER 表示顶点着色器
        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertex);
        // Returns 0 as soon as a shader fails to compile, before any program object is created.
        if (vertexShader == 0) return 0;
        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragment);
        if (fragmentShader == 0) return 0;
        //创建程序
        int prog = GLES20.glCreateProgram();
        //绑定顶点着色器
        GLES20.glAttachShader(prog, vertexShader);
        checkGlError("glAttachShader");
        //绑定片段着色器
        GLES20.glAttachShader(prog, fragmentShader);
        checkGlError("glAttachShader");
        //链接程序
        GLES20.glLinkProgram(prog);
        int[] linkStatus = new int[1];
        //检测链接是否成功
        GLES20.glGetProgramiv(prog, GLES20.GL_LINK_STATUS, linkStatus, 0);
        // If linking fails, the program is deleted and 0 is returned, which makes ensureProgram
        // report failure.
        if (linkStatus[0] != GLES20.GL_TRUE) {
            GLES20.glGetProgramInfoLog(prog);
            GLES20.glDeleteProgram(prog);
            prog = 0;
        }
        // We can safely delete the shaders
        GLES20.glDeleteShader(vertexShader);
        // Shaders attached to a program are only marked for deletion and freed together with the
        // program, so deleting them here does not affect a linked program.
        GLES20.glDeleteShader(fragmentShader);

        return prog;
    }

    public final int compileShader(int type, String source) {
        //创建着色器
        int shader = GLES20.glCreateShader(type);
        checkGlError("glCreateShader type=" + type);
        //把着色器代码添加到着色器里面
        GLES20.glShaderSource(shader, source);
        //编译
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        //检测是否编译成功
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // On a compile failure the shader is deleted and 0 is returned; createProgram checks for
        // this value.
        if (compiled[0] == 0) {
            GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }

    //必须实现的函数，用一些在特效模型加载时所需要的资源。
    @Override
    public void onPreloadResources() {

    }

    public final boolean ensureProgram() {
        // A nonzero id means setup is done; after a failure shaderProgram stays 0, so the next
        // frame tries again.
        if (shaderProgram != 0) return true;
        //编译我们定义的着色器代码，顶点着色器，片段着色器
        shaderProgram = createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        if (shaderProgram == 0) return false;
        //获取顶点着色器中顶点坐标字段的索引
        positionAttr = GLES20.glGetAttribLocation(shaderProgram, "posAttr");
        //获取顶点着色器中纹理坐标字段的索引
        texCoordAttr = GLES20.glGetAttribLocation(shaderProgram, "texCoordAttr");
        //获取片段着色器里面饱和度字段的索引
        saturationUniform = GLES20.glGetUniformLocation(shaderProgram, "saturation");
        //获取片段着色器里面采样器字段的索引
        int samplerUniform = GLES20.glGetUniformLocation(shaderProgram, "sampler");

        // glUniform1i applies to the program in use, so the program must be made current before
        // the sampler unit is set.
        GLES20.glUseProgram(shaderProgram);
        //设置0 号采样器（Sampler），这样索引到0 号采样器，就相当于取到输入的纹理像素
        GLES20.glUniform1i(samplerUniform, 0);
        return true;
    }

    public final void deleteTexture(int id) {
        // Skips ids of 0 and below, which covers the -1 marker used for empty texture slots.
        if (id > 0) {
            GLES20.glDeleteTextures(1, new int[]{id}, 0);
        }
    }

    @Override
    public void onCleanup() {
        // Effect resources are cleared before the core is cleaned up, and renderCore is then set
        // to null, so a repeated call skips that block.
        FaceBeautyRenderer.getInstance().release();
        if (renderCore != null) {
            if (blendEffect != null) {
                renderCore.clearEffectResources(blendEffect);
                blendEffect = null;
            }
            if (alphaEffect != null) {
                renderCore.clearEffectResources(alphaEffect);
                alphaEffect = null;
            }
            if (transformEffect != null) {
                renderCore.clearEffectResources(transformEffect);
                transformEffect = null;
            }
            if (lutEffect != null) {
                renderCore.clearEffectResources(lutEffect);
                lutEffect = null;
            }

            renderCore.clearCacheResources();
            renderCore.cleanUp();
            renderCore = null;
        }
    }

    @Override
    public void onInit() {
        // 16 floats × 4 bytes = 64 bytes. The buffer is direct and in native byte order, which
        // glVertexAttribPointer requires for client-side vertex data.
        vertexBuffer = ByteBuffer
                .allocateDirect(16 * java.lang.Float.BYTES)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        FaceBeautyRenderer.getInstance().setListener(statusListener);
        // The host is closed as soon as the renderer is initialized.
        host.close();
    }

    /** 设置 Transform 2D 特效的平移和缩放参数。 */
    public void setTransform(float x, float y, float s) {
        // transformEffect must already exist, so this works only after initEffects has created it.
        transformEffect.setFloatVal("Trans X", x);
        transformEffect.setFloatVal("Trans Y", y);
        transformEffect.setFloatVal("Scale X", s);
        transformEffect.setFloatVal("Scale Y", s);
    }

    public void setUseDirectDraw(boolean b) {
        useDirectDraw = b;
    }

    /** 初始化本地渲染引擎和所有特效实例，创建 RenderCore 和特效对象。 */
    public void initEffects() {
        NvsEffectSdkContext ctx = NvsEffectSdkContext.getInstance();
        // A new render core is created on every call, but the effects and resolution objects are
        // created only while blendEffect is null.
        renderCore = ctx.createEffectRenderCore();
        startTimeMs = System.currentTimeMillis();
        // All four effects are created with a 9:16 aspect ratio.
        NvsRational rational = new NvsRational(9, 16);
        if (blendEffect == null) {
            blendEffect = ctx.createVideoEffect("Blend With Mask", rational);
            alphaEffect = ctx.createVideoEffect("Set Alpha", rational);
            transformEffect = ctx.createVideoEffect("Transform 2D", rational);
            setTransform(0, 0, defaultSaturation);
            resolution = new NvsVideoResolution();
            lutEffect = ctx.createVideoEffect("Lut", rational);
            resolution.imagePAR = new NvsRational(1, 1);
            frameInfo = new NvsVideoFrameInfo();
        }
    }

    public void setInputTexture(int id) {
        this.inputTexture = id;
        pendingTexture = -1;
    }

    public void clearPendingTexture() {
        pendingTexture = -1;
    }

    /**
     * 初始化 RenderCore（仅执行一次）。
     */
    public final void initialize() {
        if (!initialized) {
            // If initialize reports failure, initialized stays false and the next frame tries
            // again; renderCore must already be set by initEffects.
            this.initialized = renderCore.initialize(7);
        }
    }

    /**
     * SDK 回调：每帧渲染入口。先做美颜处理，再用 shader 直接输出或走 LUT 特效。
     */
    @Override
    public void onRender(NvsCustomVideoFx.RenderContext renderContext) {

        //确保OpenGl程序被编译起来，如果失败就跳过这个函数
        if (!ensureProgram()) return;

        // Runs outside the lock, so the program and render core are prepared even while paused.
        initialize();
        synchronized (lock) {
            if (paused) {
                // A paused frame returns without writing to the output texture.
                return;
            }
            final NvsCustomVideoFx.VideoFrame inputVideoFrame = renderContext.inputVideoFrame;
            int w = inputVideoFrame.width;
            int h = inputVideoFrame.height;
            int pandingTexture = inputVideoFrame.texId;
            // The beauty renderer takes the input texture and returns the id of the texture
            // holding its result, which both drawing paths use as their source.
            int texId = FaceBeautyRenderer.getInstance().processBuffer(null, pandingTexture, w, h);
            // Microseconds since initEffects are computed as in drawEffect and used only on the
            // Lut path.
            long time = System.currentTimeMillis() - startTimeMs;

            // The shared resolution is updated to this frame's input size before renderEffect
            // reads it.
            resolution.imageWidth = w;
            resolution.imageHeight = h;

            if(useDirectDraw){
                drawWithShader(texId, renderContext);
            }else{
                renderCore.renderEffect(lutEffect, texId, resolution, renderContext.outputVideoFrame.texId, time * 1000L, 0);
            }

        }
    }


}
