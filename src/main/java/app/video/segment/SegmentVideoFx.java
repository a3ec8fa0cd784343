/*
 * Runs as a custom video effect that cuts the person out of each camera frame with a body
 * segmentation API and composites the result on GPU textures. onInit starts the beauty renderer,
 * and createEffects must run before the first frame because onRender uses the render core and
 * effects it builds. Each onRender compiles the shader program once, initializes the render core,
 * and then, under the shared lock, takes one of two branches chosen by segmentEnabled. One branch
 * applies the mask as alpha and draws the beautified result with the shader; the other blends the
 * person over a loaded background and finishes with the Lut effect. pause, resume,
 * resetMaskTexture and onCleanup share texture ids with the render thread through the same lock.
 */
package app.video.segment;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.util.Log;

import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.elvivan.tici.bean.RecordConfigBean;
import com.megvii.facepp.multi.sdk.BodySegmentApi;
import com.megvii.facepp.multi.sdk.FacePPImage;
import com.megvii.facepp.multi.sdk.segment.SegmentResult;
import com.meicam.effect.sdk.NvsEffectRenderCore;
import com.meicam.effect.sdk.NvsEffectSdkContext;
import com.meicam.effect.sdk.NvsVideoEffect;
import com.meicam.sdk.NvsCustomVideoFx;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsVideoFrameInfo;
import com.meicam.sdk.NvsVideoResolution;

import app.beauty.render.BeautyRenderManager;
import app.beauty.render.image.BitmapBytesUtil;
import app.beauty.render.image.MaskBitmapLoader;
import app.beauty.render.listener.RenderStatusListener;
import app.beauty.render.callback.PreloadCallback;
import app.util.AppSettings;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Fields are public and mutated per frame from the render path; texture ids use -1 as "not yet
 * created" so that lazy creation and deleteTexture both skip them.
 */
public class SegmentVideoFx implements NvsCustomVideoFx.Renderer {

    public boolean frontFacing = true;
    /**
     * Overwritten on every segmentation call: 0 when frontFacing is true, 270 otherwise.
     */
    public int rotation = 90;
    /**
     * Shared descriptor reused for every upload to the render core; each upload step rewrites
     * size, pixel format and flags before its call, so the order of those assignments matters.
     */
    public NvsVideoFrameInfo frameInfo;
    public NvsEffectRenderCore renderCore;
    public NvsVideoEffect blendMaskEffect;
    public NvsVideoEffect alphaEffect;
    public NvsVideoEffect lutEffect;
    public NvsVideoEffect transformEffect;
    public NvsVideoResolution videoResolution;
    /**
     * Becomes true only after renderCore.initialize succeeds; until then initRenderCore retries on
     * every frame.
     */
    public boolean initialized;
    public int[] framebufferIds = new int[1];
    /**
     * Zero means "not started"; createEffects sets it, and effect time passed to the render core
     * is measured from it in microseconds.
     */
    public long startTimeMillis = 0;
    /**
     * While true, onRender returns before touching any texture, which lets pause free them without
     * the render thread recreating them mid-frame.
     */
    public boolean paused;
    /**
     * Background image texture for the blend branch; -1 forces a reload from the segment path on
     * the next blend frame.
     */
    public int maskTextureId = -1;
    /**
     * Holds a background texture replaced by resetMaskTexture until the render thread deletes it,
     * so the GL delete happens on the thread that owns the context.
     */
    private int staleMaskTextureId = -1;
    /**
     * Direct native-order buffer of 16 floats (64 bytes) allocated in onInit; drawToOutput refills
     * it each frame from vertexData.
     */
    public FloatBuffer vertexBuffer;
    /**
     * Guards the texture ids and the paused flag between the render thread and callers of pause,
     * resume, resetMaskTexture and onCleanup.
     */
    public final Object lock = new Object();

    // The OpenGL program id
    public int programId = 0;
    /**
     * Chooses the onRender branch: true uses the alpha-mask path with drawToOutput, false uses the
     * background blend path with renderOutput.
     */
    public Boolean segmentEnabled = false;
    // Attributes and uniforms
    public int positionLocation = -1;
    public int texCoordLocation = -1;
    public int saturationLocation = -1;
    /**
     * Four vertices of (x, y, u, v), interleaved so one 16-byte stride serves both attributes.
     */
    public float[] vertexData = new float[4 * 4];
    public float saturation = 0.0f;
    public PreloadCallback callback;
    public int segmentHeight;
    public int segmentWidth;
    /**
     * Rebuilt on every segmentation call with the current size and rotation; setData is applied
     * just before build.
     */
    public FacePPImage.Builder imageBuilder;

    public SegmentVideoFx(PreloadCallback callback) {
        this.callback = callback;
    }

    /**
     * Segmentation mask scaled to 0..255 per pixel by floatsToBytes, one byte per mask value.
     */
    public byte[] maskBytes;
    /**
     * Source image returned by the segmentation result; drawToOutput passes it to the beauty
     * renderer alongside the texture.
     */
    public byte[] originImage;

    /**
     * Passes clip-space positions through unchanged and forwards texture coordinates to the
     * fragment stage.
     */
    public static final String VERTEX_SHADER_STR =
            "attribute highp vec2 posAttr;\n" +
                    "attribute highp vec2 texCoordAttr;\n" +
                    "varying highp vec2 texCoord;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    texCoord = texCoordAttr;\n" +
                    "    gl_Position = vec4(posAttr, 0, 1);\n" +
                    "}\n";

    /**
     * Samples the bound texture unit 0; the saturation uniform is set by drawToOutput each frame.
     */
    public static final String FRAG_SHADER_STR =
            "uniform sampler2D sampler;\n" +
                    "uniform lowp float saturation;\n" +
                    "varying highp vec2 texCoord;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    lowp vec4 color = texture2D(sampler, texCoord);\n" +
                    "    lowp float minRGB = min(color.r, min(color.g, color.b));\n" +
                    "    lowp float maxRGB = max(color.r, max(color.g, color.b));\n" +
                    "    lowp vec3 lightness = vec3((minRGB + maxRGB) / 2.0);\n" +
                    "    gl_FragColor = color;\n" +
                    "}\n";

    /**
     * Drains glGetError, but the first error found is logged and thrown as a RuntimeException, so
     * at most one error is reported per call.
     */
    public void checkGlError(String op) {
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e("MyCustomVideoFx", op + ": glError " + error);
            throw new RuntimeException(op + ": glError " + error);
        }
    }

    /**
     * Intermediate textures for the segmentation paths, created lazily at frame or segment size
     * and freed by releaseTextures.
     */
    public int maskTexture = -1;
    public int maskTransformTexture = -1;
    public int imageTexture = -1;
    public int imageTransformTexture = -1;
    public int outputTexture = -1;

    /**
     * Receives beauty renderer events; onPrepare reports readiness to the preload callback, the
     * others only log or do nothing.
     */
    public RenderStatusListener trackListener = new RenderStatusListener() {

        @Override
        public void onTrackStatusChanged(FUAIProcessorEnum fuaiProcessorEnum, int i) {
            Log.e("MyCustomVideoFx", "onTrackStatusChanged: status " + i);
        }

        @Override
        public void onPrepare() {
            callback.onReady();
        }

        @Override
        public void onFpsChanged(double fpsCpu, double fpsGpu) {

        }

        @Override
        public void onRelease() {

        }
    };
    /**
     * Passed to MaskBitmapLoader when the background bitmap is loaded, so changing it affects only
     * the next reload.
     */
    public int segmentOrientation;

    /**
     * Allocates an RGBA texture with no pixel data on unit 0 and leaves it bound; the contents
     * stay undefined until an upload or render writes them.
     */
    public final int createTexture(int width, int height) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        checkGlError("Texture generate");
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
        // A framebuffer is generated here only when the array is null; the field is initialized to
        // a one-element array.
        if (framebufferIds == null) {
            framebufferIds = new int[1];
            GLES20.glGenFramebuffers(1, framebufferIds, 0);
        }
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        return texture[0];
    }

    /**
     * Copies the buffer's whole capacity starting at position 0, ignoring its limit, and leaves
     * the position at the end; a null buffer yields null.
     */
    public final byte[] toByteArray(ByteBuffer src) {
        if (src == null) {
            return null;
        }
        byte[] dest = new byte[src.capacity()];
        ((Buffer) src).position(0);
        src.get(dest);
        return dest;
    }

    /**
     * Deletes every texture this class owns and resets each id to -1 so the render paths recreate
     * them on demand; callers hold lock.
     */
    public final void releaseTextures() {
        deleteTexture(maskTexture);
        maskTexture = -1;
        deleteTexture(maskTransformTexture);
        maskTransformTexture = -1;
        deleteTexture(imageTexture);
        imageTexture = -1;
        deleteTexture(imageTransformTexture);
        imageTransformTexture = -1;
        deleteTexture(maskTextureId);
        maskTextureId = -1;
        deleteTexture(outputTexture);
        outputTexture = -1;
        // A stale background still waiting for deletion is freed here too, so a pending
        // resetMaskTexture does not leave it behind.
        deleteTexture(staleMaskTextureId);
        staleMaskTextureId = -1;
    }

    /**
     * Ids of zero or below are skipped, which covers the -1 "not created" sentinel.
     */
    public final void deleteTexture(int texture) {
        if (texture > 0) {
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
        }
    }

    /**
     * Stops the beauty renderer first, then frees textures under lock, the shader program, and the
     * effect resources before cleaning up the render core itself.
     */
    @Override
    public void onCleanup() {
        BeautyRenderManager.getInstance().stop();
        synchronized (lock) {
            releaseTextures();
        }
        if (programId != 0) {
            GLES20.glDeleteProgram(programId);
            programId = 0;
        }
        if (renderCore != null) {
            if (blendMaskEffect != null) {
                renderCore.clearEffectResources(blendMaskEffect);
                blendMaskEffect = null;
            }

            if (alphaEffect != null) {
                renderCore.clearEffectResources(alphaEffect);
            }

            if (lutEffect != null) {
                renderCore.clearEffectResources(lutEffect);
                lutEffect = null;
            }
            // Cached resources are cleared after per-effect resources and before cleanUp, after
            // which renderCore is null and createEffects must run again before rendering.
            renderCore.clearCacheResources();

            renderCore.cleanUp();
            renderCore = null;
        }
    }

    /**
     * Creates a new render core on every call, but the effects, resolution and frame info are
     * built only once, while blendMaskEffect is still null.
     */
    public void createEffects() {
        NvsEffectSdkContext sdkContext = NvsEffectSdkContext.getInstance();
        renderCore = sdkContext.createEffectRenderCore();
        startTimeMillis = System.currentTimeMillis();
        NvsRational AspectRatio = new NvsRational(9, 16);
        if (blendMaskEffect == null) {
            blendMaskEffect = sdkContext.createVideoEffect("Blend With Mask", AspectRatio);

            alphaEffect = sdkContext.createVideoEffect("Set Alpha", AspectRatio);

            transformEffect = sdkContext.createVideoEffect("Transform 2D", AspectRatio);
            // Must come after transformEffect is created because setTransform writes its
            // parameters; the default enlarges the image by 10 percent with no offset.
            setTransform(0, 0, 1.1f);

            videoResolution = new NvsVideoResolution();

            lutEffect = sdkContext.createVideoEffect("Lut", AspectRatio);

            // Square pixels; width and height are filled in per frame before each renderEffect
            // call.
            videoResolution.imagePAR = new NvsRational(1, 1);
            frameInfo = new NvsVideoFrameInfo();
        }
    }

    /**
     * Requires createEffects to have set renderCore; a failed initialize leaves initialized false,
     * so the next frame tries again.
     */
    public final void initRenderCore() {
        if (!initialized) {
            initialized = renderCore.initialize(7);
        }
    }

    /**
     * Returns 0 on a compile failure after logging the info log and deleting the shader, which
     * createProgram uses as its failure signal.
     */
    public final int compileShader(int type, String shaderCode) {
        int shader = GLES20.glCreateShader(type);
        checkGlError("glCreateShader type=" + type);
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            Log.e("MyCustomVideoFx", "Could not compile shader " + type + ":");
            Log.e("MyCustomVideoFx", " " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }

    /**
     * Builds and links a program from two sources; a failed shader returns 0, and a failed link
     * deletes the program and also returns 0.
     */
    public final int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertexShader == 0) {
            return 0;
        }

        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (fragmentShader == 0) {
            return 0;
        }

        int program = GLES20.glCreateProgram();
        if (program == 0) {
            Log.e("MyCustomVideoFx", "Could not create program");
        }
        GLES20.glAttachShader(program, vertexShader);
        checkGlError("glAttachShader");
        GLES20.glAttachShader(program, fragmentShader);
        checkGlError("glAttachShader");
        GLES20.glLinkProgram(program);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] != GLES20.GL_TRUE) {
            Log.e("MyCustomVideoFx", "Could not link program: ");
            Log.e("MyCustomVideoFx", GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        // Shaders are deleted after linking; an attached shader is only flagged for deletion and
        // lives on with the program.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        return program;
    }

    /**
     * Idempotent: once programId is nonzero it returns true without touching GL, so locations are
     * looked up only the first time.
     */
    public final boolean initProgram() {
        if (programId != 0) {
            return true;
        }

        programId = createProgram(VERTEX_SHADER_STR, FRAG_SHADER_STR);
        if (programId == 0) {
            return false;
        }

        positionLocation = GLES20.glGetAttribLocation(programId, "posAttr");
        texCoordLocation = GLES20.glGetAttribLocation(programId, "texCoordAttr");
        saturationLocation = GLES20.glGetUniformLocation(programId, "saturation");
        int samplerLoc = GLES20.glGetUniformLocation(programId, "sampler");
        GLES20.glUseProgram(programId);
        // Binds the sampler uniform to texture unit 0, matching the unit drawToOutput activates
        // before binding the frame texture.
        GLES20.glUniform1i(samplerLoc, 0);
        return true;
    }

    /**
     * Runs before rendering: the vertex buffer must exist before drawToOutput fills it, and
     * readiness may be reported both here and again from trackListener.onPrepare.
     */
    @Override
    public void onInit() {
        int vertexBufferSize = 4 * 4;
        vertexBuffer = ByteBuffer.allocateDirect(vertexBufferSize * Float.SIZE / 8).order(ByteOrder.nativeOrder()).asFloatBuffer();
        BeautyRenderManager.getInstance().start(trackListener);
        callback.onReady();
    }


    @Override
    public void onPreloadResources() {

    }

    /**
     * Per-frame entry: the program and render core are set up outside the lock, and all texture
     * work happens inside it so pause cannot free textures mid-frame.
     */
    @Override
    public void onRender(NvsCustomVideoFx.RenderContext renderContext) {
        if (!initProgram()) {
            return;
        }

        initRenderCore();

        synchronized (lock) {
            // Returning here skips writing the output frame entirely while paused.
            if (paused) {
                return;
            }
            int width = renderContext.inputVideoFrame.width;
            int height = renderContext.inputVideoFrame.height;
            int inputTexture = renderContext.inputVideoFrame.texId;
            // Intermediate textures are sized to the input frame only when a background path is
            // configured; the blend branch relies on them existing.
            if (!TextUtils.isEmpty(AppSettings.getLiveConfig().getSegmentPath())) {
                if (maskTexture == -1) {
                    maskTexture = createTexture(width, height);
                }

                if (maskTransformTexture == -1) {
                    maskTransformTexture = createTexture(width, height);
                }

                if (imageTransformTexture == -1) {
                    imageTransformTexture = createTexture(width, height);
                }

                if (imageTexture == -1) {
                    imageTexture = createTexture(width, height);
                }

                if (outputTexture == -1) {
                    outputTexture = createTexture(width, height);
                }
            }
            if (segmentEnabled) {
                //抠图逻辑
                int beautyTex = renderSegmented(renderContext.inputBuddyVideoFramebuffer, inputTexture, renderContext.inputVideoFrame.width, renderContext.inputVideoFrame.height);
                drawToOutput(beautyTex, renderContext);
            } else {
                // Blend branch: a display rotation of 0 is passed, and the input texture comes
                // back whenever a step fails, so the frame still renders.
                int segmentTex = renderSegmentFrame(renderContext.inputBuddyVideoFramebuffer, inputTexture, width, height, 0);
                renderOutput(segmentTex, renderContext, width, height);
            }
        }
    }

    /**
     * Forces the background mask to be reloaded on the next blend frame. The old texture is
     * deleted on the render thread when the mask is reloaded.
     */
    public void resetMaskTexture() {
        // Only moves the id to the stale slot; the GL delete is deferred to the render thread,
        // which reloads the background when maskTextureId is -1.
        synchronized (lock) {
            if (maskTextureId != -1) {
                staleMaskTextureId = maskTextureId;
                maskTextureId = -1;
            }
        }
    }

    /**
     * Runs the beauty renderer with no image bytes, then renders its texture through the Lut
     * effect straight into the output frame texture.
     */
    public final void renderOutput(int beautyTex, NvsCustomVideoFx.RenderContext renderContext, int width, int height) {
        beautyTex = BeautyRenderManager.getInstance().processFrame(null, beautyTex, width, height);
        // Milliseconds since startTimeMillis; multiplied by 1000 below to give microseconds, for
        // example 40 ms becomes 40000 us.
        long timeUs = System.currentTimeMillis() - startTimeMillis;
        videoResolution.imageWidth = width;
        videoResolution.imageHeight = height;
        renderCore.renderEffect(lutEffect, beautyTex, videoResolution, renderContext.outputVideoFrame.texId, timeUs * 1000, 0);
    }


    /**
     * Segments the CPU copy of the frame, uploads the mask and the source image as textures, and
     * combines them with the Set Alpha effect; any failed upload or null result falls back to the
     * input texture.
     */
    public final int renderSegmented(ByteBuffer inputBuddyVideoFramebuffer, int inputTexture, int width, int height) {
        int segmentTexId;
        if (frontFacing) {
            rotation = 0;
        } else {
            rotation = 270;
        }
        long startTime = System.currentTimeMillis();
        imageBuilder = new FacePPImage.Builder()
                .setWidth(width)
                .setHeight(height)
                .setMode(2)
                .setRotation(rotation);
        byte[] bytes = toByteArray(inputBuddyVideoFramebuffer);
        SegmentResult result = BodySegmentApi.getInstance().segmentFrame(imageBuilder.setData(bytes).build());
        Log.w("meicam", "睿视分割人像耗时  = " + (System.currentTimeMillis() - startTime));
        if (result != null) {
            int rc;
            // Each mask float becomes one byte, so the mask array length equals the number of
            // segmentation values.
            maskBytes = floatsToBytes(result.getSegResult());
            segmentWidth = result.getImageWidth();
            segmentHeight = result.getImageHeight();
            originImage = result.getOriginImage();
            long sign2 = System.currentTimeMillis();
            frameInfo.frameWidth = segmentWidth;
            frameInfo.frameHeight = segmentHeight;
            frameInfo.pixelFormat = 5;
            frameInfo.displayRotation = 0;
            // Back-camera frames are mirrored on upload, matching the 270 rotation given to the
            // segmentation API.
            frameInfo.flipHorizontally = !frontFacing;
            frameInfo.isRec601 = false;
            frameInfo.isFullRangeYuv = false;
            //分割图，只是透明度mask图，用来做mask
            if (maskTexture == -1) {
                maskTexture = createTexture(segmentWidth, segmentHeight);
            }
            startTime = System.currentTimeMillis();
            rc = renderCore.uploadVideoFrameToTexture(maskBytes, frameInfo, maskTexture);
            Log.e("meicam", "上传mask耗时 =" + (System.currentTimeMillis() - startTime));
            if (rc != 0) {
                return inputTexture;
            }

            if (imageTexture == -1) {
                imageTexture = createTexture(segmentWidth, segmentHeight);
            }

            // The frame descriptor is switched from mask settings to image settings before the
            // second upload; swapping these steps would upload with the wrong format.
            frameInfo.pixelFormat = 0;
            frameInfo.isRec601 = true;
            frameInfo.isFullRangeYuv = true;

            startTime = System.currentTimeMillis();
            rc = renderCore.uploadVideoFrameToTexture(result.getOriginImage(), frameInfo, imageTexture);
            Log.e("meicam", "上传前景图耗时 =" + (System.currentTimeMillis() - startTime));
            if (rc != 0) {
                return inputTexture;
            }

            //上传完成后通过set alpha特技生成结果图
            int[] inputTextures = new int[]{imageTexture, maskTexture};
            videoResolution.imageWidth = width;
            videoResolution.imageHeight = height;
            // Covers a start time never set by createEffects so that effect time starts at zero
            // rather than the full epoch.
            if (startTimeMillis == 0) {
                startTimeMillis = System.currentTimeMillis();
            }
            long timeUs = System.currentTimeMillis() - startTimeMillis;
            if (outputTexture == -1) {
                outputTexture = createTexture(segmentWidth, segmentHeight);
            }

            startTime = System.currentTimeMillis();
            rc = renderCore.renderEffect(alphaEffect, inputTextures, 2, videoResolution, outputTexture, timeUs * 1000, 0);
            Log.e("meicam", "渲染特技耗时 =" + (System.currentTimeMillis() - startTime));
            // Render code 0 means success; any other code discards the composite and returns the
            // input texture.
            segmentTexId = rc == 0 ? outputTexture : inputTexture;
        } else {
            segmentTexId = inputTexture;
        }
        return segmentTexId;
    }


    /**
     * 抠视频中的人像的逻辑
     */
    public final int renderSegmentFrame(ByteBuffer buffer, int inputTexture, int width, int height, int displayRotation) {
        // Segments the frame, runs the mask and the source image through the Transform 2D effect,
        // then blends them over the configured background with Blend With Mask; it uses textures
        // allocated in onRender and returns the input texture on any failure.
        int segmentTexId;
        if (frontFacing) {
            rotation = 0;
        } else {
            rotation = 270;
        }
        long startTime = System.currentTimeMillis();
        imageBuilder = new FacePPImage.Builder()
                .setWidth(width)
                .setHeight(height)
                .setMode(2)
                .setRotation(rotation);
        byte[] bytes = toByteArray(buffer);
        SegmentResult result = BodySegmentApi.getInstance().segmentFrame(imageBuilder.setData(bytes).build());
        long endTime = System.currentTimeMillis();
        if (result != null) {
            int rc;
            maskBytes = floatsToBytes(result.getSegResult());
            segmentWidth = result.getImageWidth();
            segmentHeight = result.getImageHeight();
            originImage = result.getOriginImage();
            startTime = System.currentTimeMillis();
            frameInfo.frameWidth = segmentWidth;
            frameInfo.frameHeight = segmentHeight;
            frameInfo.pixelFormat = 5;
            // Unlike renderSegmented, the caller's rotation is applied to the upload instead of a
            // fixed 0.
            frameInfo.displayRotation = displayRotation;
            frameInfo.flipHorizontally = !frontFacing;

            endTime = System.currentTimeMillis();

            startTime = System.currentTimeMillis();
            rc = renderCore.uploadVideoFrameToTexture(maskBytes, frameInfo, maskTexture);
            endTime = System.currentTimeMillis();
            if (rc != 0) {
                return inputTexture;
            }
            startTime = System.currentTimeMillis();
            // The transform applies the same offset and scale to the mask here and to the image
            // below, keeping both aligned in the blend.
            rc = renderCore.renderEffect(transformEffect, maskTexture, videoResolution, maskTransformTexture, 0, 0);
            endTime = System.currentTimeMillis();
            if (rc != 0) {
                return inputTexture;
            }
            // Only the pixel format changes for the image upload; the size and flip flags remain
            // those set for the mask.
            frameInfo.pixelFormat = 0;

            startTime = System.currentTimeMillis();
            rc = renderCore.uploadVideoFrameToTexture(result.getOriginImage(), frameInfo, imageTexture);
            endTime = System.currentTimeMillis();
            if (rc != 0) {
                return inputTexture;
            }

            startTime = System.currentTimeMillis();
            rc = renderCore.renderEffect(transformEffect, imageTexture, videoResolution, imageTransformTexture, 0, 0);
            endTime = System.currentTimeMillis();
            if (rc != 0) {
                return inputTexture;
            }

            // The background is loaded from disk only when no texture exists, that is on the first
            // frame, after pause, or after resetMaskTexture.
            if (maskTextureId == -1) {
                final RecordConfigBean config = AppSettings.getLiveConfig();
                Bitmap mask = MaskBitmapLoader.load(config.getSegmentPath(), config.isSegmentLand(), segmentOrientation);
                // The previous background is freed here on the render thread, just before its
                // replacement is created.
                deleteTexture(staleMaskTextureId);
                staleMaskTextureId = -1;
                maskTextureId = createTexture(mask.getWidth(), mask.getHeight());
                byte[] maskBytes = BitmapBytesUtil.toBytes(mask);
                // The frame descriptor now describes the bitmap's size; the next frame rewrites
                // width and height from the segmentation result before its first upload.
                frameInfo.pixelFormat = 2;
                frameInfo.frameWidth = mask.getWidth();
                frameInfo.frameHeight = mask.getHeight();
                renderCore.uploadVideoFrameToTexture(maskBytes, frameInfo, maskTextureId);
                // The bitmap is recycled after its bytes are uploaded, so the texture becomes the
                // only copy of the background.
                mask.recycle();
            }
            // Blend inputs in order: background, transformed person image, transformed mask.
            int[] inputTextures = new int[]{maskTextureId, imageTransformTexture, maskTransformTexture};
            videoResolution.imageWidth = width;
            videoResolution.imageHeight = height;
            if (startTimeMillis == 0) {
                startTimeMillis = System.currentTimeMillis();
            }
            long timeUs = System.currentTimeMillis() - startTimeMillis;
            startTime = System.currentTimeMillis();
            rc = renderCore.renderEffect(blendMaskEffect, inputTextures, 3, videoResolution, outputTexture, timeUs * 1000, 0);
            endTime = System.currentTimeMillis();
            if (rc == 0) {
                segmentTexId = outputTexture;
                return segmentTexId;
            }
        }
        return inputTexture;
    }

    /**
     * Runs the beauty renderer on the composited texture with the source image bytes, then draws
     * it as a full-screen quad into the output frame texture through the framebuffer attachment.
     */
    public final void drawToOutput(int texId, NvsCustomVideoFx.RenderContext renderContext) {
        //向芯SDK磨皮美白
        long time = System.currentTimeMillis();
        int processedTextureId = BeautyRenderManager.getInstance().processFrame(originImage, texId, renderContext.inputVideoFrame.width, renderContext.inputVideoFrame.height);
        Log.d("meicam", "向芯总耗时 = " + (System.currentTimeMillis() - time));
        Log.e("MyCustomVideoFx", "onRender: outputVideoFrame " + renderContext.outputVideoFrame.texId);
        // Nearest filtering is set on the output texture before it is attached as the color
        // target.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, renderContext.outputVideoFrame.texId);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);

        // Whatever framebuffer is bound receives the output texture as its color attachment; it is
        // detached again at the end of the draw.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, renderContext.outputVideoFrame.texId, 0);
        GLES20.glViewport(0, 0, renderContext.outputVideoFrame.width, renderContext.outputVideoFrame.height);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // The program and the saturation uniform must be set after the target is attached and
        // before the draw call.
        GLES20.glUseProgram(programId);
        GLES20.glUniform1f(saturationLocation, saturation);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        Log.e("MyCustomVideoFx", "onRender: inputVideoFrame " + renderContext.inputVideoFrame.texId);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, processedTextureId);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        // When the input is stored upside down, the v coordinates swap between 0 and 1, so top
        // vertices sample v=0 instead of v=1.
        boolean isUpsideDownTexture = renderContext.inputVideoFrame.isUpsideDownTexture;
        vertexData[0] = -1.0f;
        vertexData[1] = 1.0f;
        vertexData[2] = 0.0f;
        vertexData[3] = isUpsideDownTexture ? 0.0f : 1.0f;
        vertexData[4] = -1.0f;
        vertexData[5] = -1.0f;
        vertexData[6] = 0.0f;
        vertexData[7] = isUpsideDownTexture ? 1.0f : 0.0f;
        vertexData[8] = 1.0f;
        vertexData[9] = 1.0f;
        vertexData[10] = 1.0f;
        vertexData[11] = isUpsideDownTexture ? 0.0f : 1.0f;
        vertexData[12] = 1.0f;
        vertexData[13] = -1.0f;
        vertexData[14] = 1.0f;
        vertexData[15] = isUpsideDownTexture ? 1.0f : 0.0f;
        ((Buffer) vertexBuffer).position(0);
        vertexBuffer.put(vertexData);

        ((Buffer) vertexBuffer).position(0);
        // Stride 16 bytes is one vertex of four floats; positions start at float 0 and, after
        // moving to position 2, texture coordinates start at float 2.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 4 * 4, vertexBuffer);
        ((Buffer) vertexBuffer).position(2);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 4 * 4, vertexBuffer);

        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glEnableVertexAttribArray(texCoordLocation);

        // Four vertices as a triangle strip cover the whole viewport with two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);

        // Detaching the output texture leaves the framebuffer without a color target for later
        // users.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, 0, 0);
    }

    /**
     * 浮点型数组转换成字节型数组
     */
    public synchronized byte[] floatsToBytes(float[] floatMask) {
        // Scales each value by 255 and narrows to a byte: 0.5 gives 127.5, truncated to 127, and
        // 1.0 gives 255, stored as -1 but read as 255 unsigned.
        byte[] byteMask = new byte[floatMask.length];

        try {
            for (int i = 0; i < floatMask.length; i++) {

                byteMask[i] = (byte) (255 * floatMask[i]);
            }
        } catch (Exception ex) {
        } finally {
            return byteMask;
        }
    }

    /**
     * Takes effect from the next onRender call, which reads the flag inside the lock.
     */
    public void setSegmentEnabled(boolean enabled) {
        segmentEnabled = enabled;
    }

    /**
     * Writes the same scale to both axes so the image is scaled uniformly; it requires
     * transformEffect to exist.
     */
    public void setTransform(float x, float y, float scale) {
        transformEffect.setFloatVal("Trans X", x);
        transformEffect.setFloatVal("Trans Y", y);
        transformEffect.setFloatVal("Scale X", scale);
        transformEffect.setFloatVal("Scale Y", scale);
    }

    /**
     * Frees all textures while the render thread is blocked out, so every texture is recreated
     * after resume.
     */
    public void pause() {
        synchronized (lock) {
            paused = true;
            releaseTextures();
        }
    }

    /**
     * Only clears the flag; the textures and the background are rebuilt lazily by the next
     * rendered frame.
     */
    public void resume() {
        synchronized (lock) {
            paused = false;
        }
    }
}
