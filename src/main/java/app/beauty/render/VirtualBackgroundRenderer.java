/*
 * Custom video effect renderer that can replace the camera background in each frame, then applies
 * beauty processing and a final Lut pass into the output frame. When a segment background path is
 * configured, renderFrame segments the person from the frame's CPU buffer and uploads the mask and
 * the segmenter's image. It scales both through Transform 2D and blends them with a background
 * image through Blend With Mask. That result goes through BeautyRenderManager.processFrame and the
 * Lut effect. Textures are made lazily on the render thread and deleted by pause or onCleanup, and
 * frameLock keeps pause from overlapping a frame.
 */
package app.beauty.render;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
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

import app.beauty.render.callback.PreloadCallback;
import app.beauty.render.image.BitmapBytesUtil;
import app.beauty.render.image.MaskBitmapLoader;
import app.beauty.render.listener.RenderStatusListener;
import app.util.AppSettings;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class VirtualBackgroundRenderer implements NvsCustomVideoFx.Renderer {

    private NvsEffectRenderCore renderCore;
    private boolean initialized;
    NvsVideoEffect blendEffect;
    private NvsVideoEffect transformEffect;

    private NvsVideoEffect lutEffect;
    private NvsVideoResolution videoResolution;
    private boolean paused;

    /**
     * Sets the segmenter rotation and the mask's horizontal flip in renderFrame.
     */
    private boolean frontCamera = true;
    private int rotation = 90;

    private int[] framebufferIds = new int[1];
    private long startTime = 0;


    private final Object frameLock = new Object();

    /**
     * Passed to BeautyRenderManager.start, which calls onPrepare at once, so each onInit reaches
     * the host's onPrepared twice: once here and once directly.
     */
    private RenderStatusListener beautyListener = new RenderStatusListener() {

        @Override
        public void onPrepare() {
            hostCallback.onPrepared();
        }

        @Override
        public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {
            Log.e("MyCustomVideoFx", "onTrackStatusChanged: status " + status);
        }

        @Override
        public void onFpsChanged(double fps, double size) {
        }

        @Override
        public void onRelease() {
        }
    };

    FacePPImage.Builder mBuilder;
    private PreloadCallback hostCallback;
    /**
     * Orientation given to MaskBitmapLoader whenever the background image is reloaded.
     */
    int mSegmentOrientation;

    public VirtualBackgroundRenderer(PreloadCallback hostCallback) {
        this.hostCallback = hostCallback;
    }

    @Override
    public void onPreloadResources() {
    }

    /**
     * Copies capacity bytes starting at position 0 and leaves the source position at the end; a
     * null buffer gives null.
     */
    private byte[] copyBuffer(ByteBuffer srcBuffer) {
        if (srcBuffer == null) {
            return null;
        }
        byte[] dstBuffer = new byte[srcBuffer.capacity()];
        ((Buffer) srcBuffer).position(0);
        srcBuffer.get(dstBuffer);
        return dstBuffer;
    }

    /**
     * Throws on any pending GL error, so a failed texture generation stops the frame instead of
     * going on with a bad id.
     */
    public void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Log.e("MyCustomVideoFx", op + ": glError " + error);
            throw new RuntimeException(op + ": glError " + error);
        }
    }

    /**
     * Allocates an RGBA texture of w by h with no pixel data on texture unit 0, leaves it bound to
     * GL_TEXTURE_2D and needs a current GL context.
     */
    private int createTexture(int w, int h) {

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        checkGlError("Texture generate");
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);

        if (framebufferIds == null) {
            framebufferIds = new int[1];
            GLES20.glGenFramebuffers(1, framebufferIds, 0);
        }

        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, w, h, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);

        return textures[0];
    }

    /**
     * Texture ids are -1 until created and go back to -1 in releaseTextures, which makes the next
     * frame recreate them. backgroundTexture receives the uploaded segmentation mask, while
     * maskTexture holds the background image.
     */
    private int backgroundTexture = -1;

    private int maskedTexture = -1;

    private int foregroundTexture = -1;

    private int lutTexture = -1;

    private int maskTexture = -1;

    private int outputTexture = -1;

    /**
     * Set by resetMask and setSegmentOrientation from any thread and consumed in renderFrame,
     * hence volatile.
     */
    private volatile boolean maskStale;


    private void releaseTextures() {
        LogUtils.d("点击了虚拟背景", "33333", backgroundTexture, maskedTexture,
                foregroundTexture, lutTexture, maskTexture, outputTexture);

        deleteTexture(backgroundTexture);
        backgroundTexture = -1;
        deleteTexture(maskedTexture);
        maskedTexture = -1;
        deleteTexture(foregroundTexture);
        foregroundTexture = -1;
        deleteTexture(lutTexture);
        lutTexture = -1;
        deleteTexture(maskTexture);
        maskTexture = -1;
        deleteTexture(outputTexture);
        outputTexture = -1;
    }

    /**
     * Ids of 0 or less are skipped, which covers the -1 not-created marker.
     */
    private void deleteTexture(int textureId) {
        if (textureId <= 0) {
            return;
        }
        GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
    }

    /**
     * The render core itself is initialised later, on the first onRender.
     */
    @Override
    public void onInit() {
        BeautyRenderManager.getInstance().start(beautyListener);
        hostCallback.onPrepared();
        initEffects();
    }

    private byte[] maskBytes;
    private int maskWidth;
    private int maskHeight;
    private NvsVideoFrameInfo frameInfo;

    /**
     * Creates a new render core on each call, but builds the effects only when blendEffect is
     * null, as on first use and after onCleanup. setTransform(0, 0, 1.1) then scales the mask and
     * person images up by 10% with no offset.
     */
    public void initEffects() {
        NvsEffectSdkContext context = NvsEffectSdkContext.getInstance();
        renderCore = context.createEffectRenderCore();
        initialized = false;
        startTime = System.currentTimeMillis();
        NvsRational aspectRatio = new NvsRational(9, 16);


        if (blendEffect == null) {
            blendEffect = context.createVideoEffect("Blend With Mask", aspectRatio);
            transformEffect = context.createVideoEffect("Transform 2D", aspectRatio);
            setTransform(0, 0, 1.1F);
            videoResolution = new NvsVideoResolution();
            lutEffect = context.createVideoEffect("Lut", aspectRatio);
            videoResolution.imagePAR = new NvsRational(1, 1);
            frameInfo = new NvsVideoFrameInfo();
        }

    }

    /**
     * A false result from initialize is retried on the next frame.
     */
    private void initRenderCore() {
        LogUtils.d("点击了虚拟背景", "?????", initialized);
        if (!initialized) {
            initialized = renderCore.initialize(7);
            LogUtils.d("点击了虚拟背景", "?????", "====1111", initialized);
        }
    }

    /**
     * While paused the method returns without rendering into outputVideoFrame.
     */
    @Override
    public void onRender(NvsCustomVideoFx.RenderContext renderContext) {

        initRenderCore();
        synchronized (frameLock) {

            if (paused) {
                return;
            }

            int sourceTexture = renderContext.inputVideoFrame.texId;
            int textureWidth = renderContext.inputVideoFrame.width;
            int textureHeight = renderContext.inputVideoFrame.height;

            RecordConfigBean bean = AppSettings.getRecordConfig();
            // Without a segment path the input texture goes straight to beauty processing.
            if (!TextUtils.isEmpty(bean.getSegmentPath())) {

                // The five frame-sized textures take the size of the first frame after creation or
                // release and are reused for later frames.
                if (backgroundTexture == -1) {
                    backgroundTexture = createTexture(textureWidth, textureHeight);
                }

                if (maskedTexture == -1) {
                    maskedTexture = createTexture(textureWidth, textureHeight);
                }
                if (lutTexture == -1) {
                    lutTexture = createTexture(textureWidth, textureHeight);
                }

                if (foregroundTexture == -1) {
                    foregroundTexture = createTexture(textureWidth, textureHeight);
                }

                if (outputTexture == -1) {
                    outputTexture = createTexture(textureWidth, textureHeight);
                }

                sourceTexture = renderFrame(renderContext.inputBuddyVideoFramebuffer ,
                        sourceTexture, textureWidth, textureHeight, 0);
            }

            // This local shadows the outputTexture field and holds the beauty result, which may be
            // the input id unchanged.
            int outputTexture = BeautyRenderManager.getInstance().processFrame(null, sourceTexture,
                    textureWidth, textureHeight);

            // The effect timestamp is in microseconds: milliseconds since initEffects times 1000.
            long currentTimeStamp = System.currentTimeMillis() - startTime;
            videoResolution.imageWidth = textureWidth;
            videoResolution.imageHeight = textureHeight;
            renderCore.renderEffect(lutEffect, outputTexture, videoResolution, renderContext.outputVideoFrame.texId, currentTimeStamp * 1000, 0);
        }
    }

    /**
     * Returns outputTexture with the composited frame, or srcTexture when segmentation yields
     * nothing or any upload or effect call returns non-zero, so a failure shows the plain frame.
     * alignMode becomes the mask's display rotation.
     */
    private int renderFrame(ByteBuffer inVideoFrame, int srcTexture, int w, int h, int alignMode) {

        // Rotation given to the segmenter: 0 for the front camera, 270 otherwise.
        if (frontCamera) {
            rotation = 0;
        } else {
            rotation = 270;
        }

        long current = System.currentTimeMillis();
        mBuilder = new FacePPImage.Builder()
                .setWidth(w)
                .setHeight(h).setMode(2)
                .setRotation(rotation);

        // The segmenter reads the frame's CPU buffer, not srcTexture.
        byte[] data = copyBuffer(inVideoFrame);

        SegmentResult segmentResult = BodySegmentApi.getInstance().segmentFrame(mBuilder.setData(data).build());
        Log.w("meicam", "\u7736\u89c6\u5206\u5272\u4eba\u50cf\u8017\u65f6  = " + (System.currentTimeMillis() - current));

        if (segmentResult != null) {
            maskBytes = floatsToBytes(segmentResult.getSegResult());

            maskWidth = segmentResult.getImageWidth();
            maskHeight = segmentResult.getImageHeight();

            byte[] inputFrame = segmentResult.getOriginImage();


            long frameTimestamp = System.currentTimeMillis();
            // frameInfo is shared by every upload, so width and height are set here each frame;
            // the background-image upload below overwrites them.
            frameInfo.frameWidth = maskWidth;
            frameInfo.frameHeight = maskHeight;

            int result;

            // the segmentation mask is a single alpha channel
            frameInfo.pixelFormat = 5;
            frameInfo.displayRotation = alignMode;
            frameInfo.flipHorizontally = !frontCamera;

            long beginTime = System.currentTimeMillis();
            // The mask is transformed from backgroundTexture into maskedTexture so it is scaled
            // exactly like the person image.
            result = renderCore.uploadVideoFrameToTexture(maskBytes, frameInfo, backgroundTexture);
            Log.e("meicam", "上传mask耗时 =" + (System.currentTimeMillis() - beginTime));

            if (result != 0) {
                return srcTexture;
            }
            result = renderCore.renderEffect(transformEffect, backgroundTexture, videoResolution, maskedTexture, 0, 0);
            if (result != 0) {
                return srcTexture;
            }

            // The segmenter's image is uploaded with the mask's width and height still in
            // frameInfo, then transformed into lutTexture.
            frameInfo.pixelFormat = 0;
            beginTime = System.currentTimeMillis();
            result = renderCore.uploadVideoFrameToTexture(inputFrame, frameInfo, foregroundTexture);
            Log.e("meicam", "上传前景图耗时 =" + (System.currentTimeMillis() - beginTime));

            if (result != 0) {
                return srcTexture;
            }

            result = renderCore.renderEffect(transformEffect, foregroundTexture, videoResolution, lutTexture, 0, 0);
            if (result != 0) {
                return srcTexture;
            }

            // The background image is decoded once and kept until resetMask, setSegmentOrientation
            // or pause clear it. resetMask and setSegmentOrientation only mark it stale; it is
            // deleted here on the GL thread.
            if (maskStale) {
                maskStale = false;
                deleteTexture(maskTexture);
                maskTexture = -1;
            }
            if (maskTexture == -1) {
                RecordConfigBean bean = AppSettings.getRecordConfig();
                Bitmap bitmap = MaskBitmapLoader.load(bean.getSegmentPath(), bean.isSegmentLand(), mSegmentOrientation);
                // maskTexture takes the bitmap's own size, not the frame's.
                maskTexture = createTexture(bitmap.getWidth(), bitmap.getHeight());
                byte[] maskData = BitmapBytesUtil.toBytes(bitmap);
                frameInfo.pixelFormat = 2;
                frameInfo.frameWidth = bitmap.getWidth();
                frameInfo.frameHeight = bitmap.getHeight();
                renderCore.uploadVideoFrameToTexture(maskData, frameInfo, maskTexture);

                bitmap.recycle();
            }

            // Blend inputs in this order: background image, transformed person image, transformed
            // mask.
            int[] textures = {maskTexture, lutTexture, maskedTexture};
            videoResolution.imageWidth = w;
            videoResolution.imageHeight = h;
            if (startTime == 0) startTime = System.currentTimeMillis();
            long currentTimeStamp = System.currentTimeMillis() - startTime;

            beginTime = System.currentTimeMillis();
            result = renderCore.renderEffect(blendEffect, textures, 3, videoResolution, outputTexture, currentTimeStamp * 1000, 0);
            Log.e("meicam", "渲染特技耗时 =" + (System.currentTimeMillis() - beginTime));
            if (result != 0) {
                LogUtils.d("点击了虚拟背景", "4444", "11", srcTexture);
                return srcTexture;
            }

            LogUtils.d("点击了虚拟背景", "4444", "00", outputTexture);
            return outputTexture;
        }

        LogUtils.d("点击了虚拟背景", "4444", "22", srcTexture);
        return srcTexture;
    }

    /**
     * Deletes every texture under frameLock, so a frame in progress finishes first; GL deletion
     * needs the render context current on this thread.
     */
    public void pause() {
        synchronized (frameLock) {
            paused = true;
            releaseTextures();
        }
    }

    public void resume() {
        synchronized (frameLock) {
            paused = false;
        }
    }

    /**
     * Also stops the beauty manager. renderCore is null afterwards, so initEffects must run again
     * before the next onRender.
     */
    @Override
    public void onCleanup() {
        BeautyRenderManager.getInstance().stop();
        releaseTextures();
        if (renderCore != null) {
            if (transformEffect != null) {
                renderCore.clearEffectResources(transformEffect);
                transformEffect = null;
            }
            if (blendEffect != null) {
                renderCore.clearEffectResources(blendEffect);
                blendEffect = null;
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

    /**
     * Only flags the background image; renderFrame deletes and reloads it on the GL thread at the
     * next segmented frame.
     */
    public void resetMask() {
        maskStale = true;
    }

    /**
     * Scales each value by 255 and narrows it to a byte: 0.5 gives 127, and 1.0 gives 255, stored
     * as -1 in a signed byte with the same bits. input must not be null, since its length is read
     * before the try.
     */
    public synchronized byte[] floatsToBytes(float[] input) {
        byte[] bytes = new byte[input.length];

        try {
            for (int i = 0; i < input.length; i++) {
                bytes[i] = (byte) (255 * input[i]);
            }
        } catch (Exception e) {
            // return whatever has been converted so far
        } catch (Throwable e) {
            // return whatever has been converted so far
        }

        return bytes;
    }

    /**
     * Needs transformEffect, so it works only after initEffects; both scales take one value, which
     * keeps the aspect ratio.
     */
    public void setTransform(float transformX, float transformY, float scale) {
        transformEffect.setFloatVal("Trans X", transformX);
        transformEffect.setFloatVal("Trans Y", transformY);
        transformEffect.setFloatVal("Scale X", scale);
        transformEffect.setFloatVal("Scale Y", scale);
    }

    /**
     * The new orientation takes effect when the flagged background image reloads on the next
     * segmented frame.
     */
    public void setSegmentOrientation(int segmentOrientation) {
        mSegmentOrientation = segmentOrientation;
        maskStale = true;
    }

}
