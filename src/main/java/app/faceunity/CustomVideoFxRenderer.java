/*
 * Renders a custom video effect by passing each input frame through a face beauty processor and
 * then a LUT effect into the output texture. onInit registers a status listener, closes the host
 * and builds the render core and effects; onRender initializes the core the first time it runs and
 * renders under a lock. pause and resume toggle a flag under that same lock, and pause also
 * deletes any GL textures that are held. onCleanup frees the effects and the core. Helpers
 * allocate GL textures and convert float arrays to byte arrays.
 */
package app.faceunity;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.blankj.utilcode.util.LogUtils;
import com.meicam.effect.sdk.NvsEffectRenderCore;
import com.meicam.effect.sdk.NvsEffectSdkContext;
import com.meicam.effect.sdk.NvsVideoEffect;
import com.meicam.sdk.NvsCustomVideoFx;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsVideoFrameInfo;
import com.meicam.sdk.NvsVideoResolution;

import java.nio.ByteBuffer;

import app.sample.FaceUnityDataFactory;
import listener.StatusListener;
import LanraZo.ProcessorType;

public class CustomVideoFxRenderer implements NvsCustomVideoFx.Renderer {
    public NvsEffectRenderCore renderCore;
    /**
     * Guards paused and the frame render, so pause cannot delete textures while onRender is in the
     * middle of a frame.
     */
    public final Object lock;
    public boolean paused;
    public FaceUnityDataFactory host;
    public CustomVideoFxRenderer(FaceUnityDataFactory host) {
        lock = new Object();
        // The final scale is set once here, and initEffects applies it to both axes of the
        // Transform 2D effect.
        initialScale = 1.1f;
        mIntensity = 0.0f;
        // The listener is handed to FaceBeautyRenderer in onInit, and only onStreamEnd acts on the
        // host.
        listener=new StatusListener() {
            @Override
            public void onTrackStatusChanged(ProcessorType track, int status) {
                StringBuilder sb=new StringBuilder();
                sb.append("onTrackStatusChanged: status ");
                sb.append(status);
            }

            @Override
            public void onStreamEnd() {
                // host is read when the callback runs, not when the listener is built, so it sees
                // the value assigned after this block.
                CustomVideoFxRenderer.this.host.close();
            }

            @Override
            public void onProgress(double total, double current) {

            }


            @Override
            public void onRelease() {
            }

        };
        this.host = host;
    }

    public boolean initialized;
    public int trackIndex;

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
        // -1 means no texture; deleteTexture skips any id ≤ 0.
        maskTexture = -1;
    }

    public static final String VIDEO_FX_NAME = "MyCustomVideoFx";
    public int frameCounter;
    public byte[] alphaBytes ;
    public final float initialScale;
    public NvsVideoEffect blendFx;
    public StatusListener listener;
    public NvsVideoEffect transformFx;    // 缩放特效Transform 2D
    public byte[] scratchBytes;
    public int sourceTexture = -1;
    public int tempTextureB = -1;
    public int tempTextureC = -1;
    public int tempTextureD = -1;
    public int maskTexture = -1;
    public int tempTextureE = -1;
    /**
     * One-slot array, and createTexture generates a framebuffer only when this is null.
     */
    public int[] fboIds = new int[1];
    public NvsVideoResolution resolution;
    public NvsVideoFrameInfo frameInfo;
    public NvsVideoEffect lutFx;
    public long startTimeMs = 0;
    public void clearMaskTexture() {
        maskTexture = -1;
    }

    @Override
    public void onCleanup() {
        FaceBeautyRenderer.getInstance().release();
        if (renderCore != null) {
            if (blendFx != null) {
                renderCore.clearEffectResources(blendFx);
                blendFx = null;
            }
            if (transformFx != null) {
                renderCore.clearEffectResources(transformFx);
                transformFx = null;
            }
            if (lutFx != null) {
                renderCore.clearEffectResources(lutFx);      //滤镜
                lutFx = null;
            }
            renderCore.clearCacheResources();
            renderCore.cleanUp();
            renderCore = null;
            initialized = false;
        }
    }



    @Override
    public void onInit() {
        FaceBeautyRenderer.getInstance().setListener(listener);
        host.close();
        // Creates a fresh render core and restarts the clock that onRender uses for timestamps.
        initEffects();
    }

    @Override
    public void onPreloadResources() {
    }

    @Override
    public void onRender(NvsCustomVideoFx.RenderContext renderContext) {
        // This runs before the lock and the paused check, so the core is initialized even while
        // paused.
        ensureInitialized();
        synchronized (lock) {
            if (paused) {
                return;
            }
            NvsCustomVideoFx.VideoFrame vfIn = renderContext.inputVideoFrame;
            int inWidth = vfIn.width;
            int inHeight = vfIn.height;
            int srcTextureId = vfIn.texId;
            // The texture returned by the beauty processor, not the raw input, becomes the LUT's
            // source.
            int dstTextureId = FaceBeautyRenderer.getInstance().processBuffer(null, srcTextureId, inWidth, inHeight);
            // Milliseconds since initEffects; it becomes microseconds at the renderEffect call, e.g.
            // 2500 ms gives 2,500,000.
            long elapsedMs = (System.currentTimeMillis() - startTimeMs);
            // The shared resolution is resized to each frame; its 1:1 pixel aspect ratio is set
            // once in initEffects.
            resolution.imageWidth = inWidth;
            resolution.imageHeight = inHeight;
            // The LUT renders straight into the output frame's texture.
            renderCore.renderEffect(lutFx, dstTextureId, resolution, renderContext.outputVideoFrame.texId, elapsedMs * 1000, 0);
        }

    }

    public void pause() {
        synchronized (lock) {
            paused = true;
            // Holding the lock means the deletion cannot overlap a frame in progress.
            releaseTextures();
        }
    }

    public void resume() {
        synchronized (lock) {
            paused = false;
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean enabled = true;

    public float getIntensity() {
        return mIntensity;
    }

    public float mIntensity;

    public float getMaxIntensity() {
        return 2.0f;
    }

    public float getMinIntensity() {
        return 0.0f;
    }

    public void setIntensity(float intensity) {
        // Clamps to [0, 2], e.g. 3.5 becomes 2.0 and -1 becomes 0.0.
        mIntensity = Math.max(Math.min(intensity, getMaxIntensity()), getMinIntensity());
    }


    /**
     * Scales each value by 255 and narrows it to a byte in a new array: 0.5 gives 127, and 1.0
     * gives 255, which is stored as byte -1.
     */
    public synchronized byte[] toByteArraySafe(float[] values) {
        byte[] array = new byte[values.length];
        try {
            for (int i = 0; i < values.length; i++) {
                array[i] = (byte) (values[i] * 255);
            }
        } catch (Exception ex) {

        } catch (Throwable ex) {

        }
        return array;
    }



    public int tempTexture;

    public final void deleteTexture(int texId) {
        // Ids of zero or below, including the -1 marker, never reach GL.
        if (texId > 0) {
            int tex_data[] = new int[1];
            tex_data[0] = texId;
            GLES20.glDeleteTextures(1, tex_data, 0);
        }
    }

    /**
     * Each handle is set to -1 after deletion, so a second call deletes nothing.
     */
    public final void releaseTextures() {
        LogUtils.d("点击了虚拟背景"
                , "33333",sourceTexture
                , tempTextureB
                , tempTextureC
                , tempTextureD
                , maskTexture
                , tempTextureE);
        deleteTexture(sourceTexture);
        sourceTexture = -1;
        deleteTexture(tempTextureB);
        tempTextureB = -1;
        deleteTexture(tempTextureC);
        tempTextureC = -1;
        deleteTexture(tempTextureD);
        tempTextureD = -1;
        deleteTexture(maskTexture);
        maskTexture = -1;
        deleteTexture(tempTextureE);
        tempTextureE = -1;
        }

    public void initEffects() {
        NvsEffectSdkContext nvsEffectSdkContext = NvsEffectSdkContext.getInstance();
        renderCore = nvsEffectSdkContext.createEffectRenderCore();
        startTimeMs = System.currentTimeMillis();
        // The 9:16 ratio is passed to every effect created below.
        NvsRational par = new NvsRational(9, 16);
        // Effects are built only once; a later call gets a new core and a reset clock but keeps
        // these effects.
        if (blendFx == null) {
            blendFx = nvsEffectSdkContext.createVideoEffect("Blend With Mask", par);
            transformFx = nvsEffectSdkContext.createVideoEffect("Transform 2D", par);
            // setTransform writes to transformFx, so it must come after transformFx is created.
            setTransform(0, 0, initialScale);
            resolution = new NvsVideoResolution();
            lutFx = nvsEffectSdkContext.createVideoEffect("Lut", par);
            resolution.imagePAR = new NvsRational(1, 1);
            frameInfo = new NvsVideoFrameInfo();
        }
    }

    public final void ensureInitialized() {
        LogUtils.d("点击了虚拟背景"
                , "?????",initialized);
        if (!initialized) {
            // The result is stored, so if initialization returns false it is tried again on the
            // next frame.
            initialized = this.renderCore.initialize(7);
            LogUtils.d("点击了虚拟背景"
                    , "?????","====1111",initialized);
        }
    }


    /**
     * The same scale goes to X and Y, which keeps the aspect ratio.
     */
    public void setTransform(float xOffset, float yOffset, float scale) {

        transformFx.setFloatVal("Trans X", xOffset);
        transformFx.setFloatVal("Trans Y", yOffset);
        transformFx.setFloatVal("Scale X", scale);
        transformFx.setFloatVal("Scale Y", scale);
    }



    public final void dumpTextureToBitmap(int textureId, int width, int height) {
        NvsVideoResolution resolution = new NvsVideoResolution();
        resolution.imageWidth = width;
        resolution.imageHeight = height;
        resolution.imagePAR = new NvsRational(1, 1);
        int[] param = new int[1];
        // The current framebuffer binding is saved so it can be rebound after the download.
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, param, 0);
        ByteBuffer hwFBData = renderCore.downloadFromTexture(textureId, resolution, 2, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, param[0]);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(hwFBData);
        bitmap.recycle();
    }

    /**
     * Allocates an RGBA texture with no pixel data on unit 0 and leaves it bound to TEXTURE_2D;
     * the caller owns the returned id.
     */
    public final int createTexture(int width, int height) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        int[] inputTextureIds = new int[1];
        GLES20.glGenTextures(1, inputTextureIds, 0);
        // Throws a RuntimeException if a GL error is pending.
        checkGlError("Texture generate");
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTextureIds[0]);

        // The field starts as a one-element array, so this branch runs only if it has been set to
        // null.
        if (null == fboIds) {
            fboIds = new int[1];
            GLES20.glGenFramebuffers(1, fboIds, 0);
        }


        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        return inputTextureIds[0];
    }
    public void checkGlError(String op) {
        int error;
        // Reads only one error from GL's queue per call.
        if ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {

            throw new RuntimeException(op + ": glError " + error);
        }
    }
    public byte[] spareBuffer ;


    public final byte[] byteBufferToArray(ByteBuffer outputImage) {

        if (outputImage == null) {
            return null;
        }
        // Copies from position 0 for the buffer's full capacity; a null buffer gives null.
        int imageSize = outputImage.capacity();
        byte[] temp = new byte[imageSize];
        outputImage.position(0);
        outputImage.get(temp);
        return temp;
    }
    public final byte[] floatsToBytes(float[] fvalues) {
        int size = fvalues.length;
        // alphaBytes is reused while its size matches, so the returned array is overwritten by the
        // next call to this method or floatsToArgbBytes.
        if(alphaBytes == null || alphaBytes.length != size) {
            alphaBytes = new byte[size];
        }
        for(int i = 0; i < size; i++) {
            alphaBytes[i] = (byte) (fvalues[i]*255);
        }
        return alphaBytes;
    }
    // 每个值写入 RGBA 的 alpha 分量，其余分量为 0
    public final byte[] floatsToArgbBytes(float[] fvalues) {
        // Needs four bytes per value, e.g. 100 values need a 400-byte buffer, which is shared with
        // floatsToBytes.
        if(alphaBytes == null || alphaBytes.length != fvalues.length * 4) {
            alphaBytes = new byte[fvalues.length*4];
        }

        for(int i = 0; i < fvalues.length; i++) {
            alphaBytes[i*4+0] = 0;
            alphaBytes[i*4+1] = 0;
            alphaBytes[i*4+2] = 0;
            alphaBytes[i*4+3] = (byte) (fvalues[i]*255);

        }
        return alphaBytes;
    }

}
