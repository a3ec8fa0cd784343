/*
 * Wraps the FURenderKit singleton to run camera frames through face effects and to manage a
 * background-segmentation image. Static methods decode an image file, optionally rotate and blur
 * it, copy its raw pixel bytes and hand them to the first prop in the kit's container, which they
 * treat as a BgSegCustom. On each frame, processBuffer first runs tasks queued from other threads
 * and reports frame rate and tracking-result changes to the StatusListener, then renders. init
 * registers the kit and loads the AI processors, and setListener turns rendering on; release turns
 * it off and frees the kit.
 */
package app.faceunity;

import com.faceunity.core.callback.OperateCallback;

import com.faceunity.core.enumeration.FUAITypeEnum;
import LanraZo.CameraFacing;
import LanraZo.ProcessorType;
import LanraZo.SegMode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import app.agreement.ImageRotator;
import com.faceunity.core.model.prop.bgSegCustom.BgSegCustom;
import com.faceunity.core.utils.FULogger;
import app.imaging.ImageTransform;
import com.faceunity.core.faceunity.FURenderManager;
import com.faceunity.core.faceunity.FURenderKit;

import com.faceunity.core.model.prop.Prop;

import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.entity.FURenderOutputData;

import listener.StatusListener;

import app.beauty.render.HashPrefixSearch;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.enumeration.FUInputBufferEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 相芯人脸特效渲染器
 */
public class FaceBeautyRenderer extends CameraRenderer {
    /**
     * Shared instance, created lazily by getInstance and used by every static background method.
     */
    public static volatile FaceBeautyRenderer instance;
    public FURenderKit sdk;
    /**
     * Divisor that turns nanoseconds into milliseconds for the frame-time figure.
     */
    public static final int ONE_MILLION = 1000000;
    public static final int NANOS_PER_SECOND = 1000000000;
    /**
     * Number of frames in each frame-rate sample window.
     */
    public static final int FPS_SAMPLE_COUNT = 20;
    public static final String TAG = "FURenderer";
    public static boolean mirrorImage = false;
    /**
     * Blur level of the current background; 0 means no blur, and setBgImage sets -1 to force a
     * reapply.
     */
    public static int lastBlurLevel = 0;
    /**
     * Last background path given to setBgImage, reread when the orientation changes.
     */
    public static String bgImagePath;
    public volatile boolean initialized = false;
    public volatile boolean released = false;
    /**
     * Id of the thread that runs frames; 0 until the first queued task records it.
     */
    public Long threadId = 0L;
    public long timeReserved;
    public final Object lock = new Object();
    /**
     * Tasks waiting for the render thread; guarded by lock and run in insertion order.
     */
    public ArrayList<Runnable> pendingTasks = new ArrayList<>(16);
    public ProcessorType processorType = ProcessorType.FACE_PROCESSOR;
    /**
     * Last reported tracking result; -1 makes the next frame report whatever it sees.
     */
    public int lastMode = -1;
    /**
     * The three fields below hold the state of the current frame-rate window: frames counted,
     * window start time and summed render time in nanoseconds.
     */
    public int frameCount;
    public long lastFpsTime;
    public long frameTimeTotal;
    public StatusListener callback;
    /**
     * Frame-rate sampling only runs while this is true.
     */
    public boolean mirror = false;

    /**
     * Double-checked locking on the volatile field, so the instance and its FURenderKit binding
     * are created once.
     */
    public static FaceBeautyRenderer getInstance() {
        if (instance == null) {
            synchronized (FaceBeautyRenderer.class) {
                if (instance == null) {
                    instance = new FaceBeautyRenderer();
                    instance.sdk = FURenderKit.getInstance();
                }
            }
        }
        return instance;
    }

    private void updateThreadId() {
        threadId = Thread.currentThread().getId();
    }

    /**
     * The method is synchronized, so two callers cannot both pass the check at the same moment.
     */
    public static synchronized void scheduleBgImage(String path, boolean mirror, int blurLevel) {
        // Only a changed blur level schedules work. The decode and upload then run on the executor,
        // not on the caller's thread.
        if (lastBlurLevel != blurLevel) {
            ThreadUtils.getFixedPool(10).execute(() -> {
                applyBgImage(blurLevel, path, mirror);
            });
        }
    }

    public static void applyBgImage(int blurLevel, String path, boolean mirror){
        // When there is no prop or the file fails to decode, the method returns before
        // lastBlurLevel changes, so a later call with the same level is not skipped.
        LogUtils.d("看看当前的东西","2222",lastBlurLevel, blurLevel);
        // The first tracker control is assumed to be the background BgSegCustom.
        List<Prop> controls = FaceBeautyRenderer.getInstance().sdk.getPropContainer().getAllProp();
        if (controls.isEmpty()) {
            return;
        }
        BgSegCustom control = (BgSegCustom) controls.get(0);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        if (mirror) {
            bitmap = ImageRotator.rotate(bitmap, 90f);
        }
        Bitmap blurred = ImageTransform.applyBlur(bitmap, blurLevel);
        int bw = blurred.getWidth();
        int bh = blurred.getHeight();
        int sz = blurred.getByteCount();
        // The array is sized to the bitmap's byte count, so the copy fills it exactly; for 4-byte
        // pixels a 100x50 image gives 20,000 bytes.
        byte[] nv21Bytes = new byte[sz];
        blurred.copyPixelsToBuffer(ByteBuffer.wrap(nv21Bytes));
        // The blurred bitmap is recycled once its pixels are copied; it must not be used after
        // this point.
        blurred.recycle();
        control.createBgSegment(nv21Bytes, bw, bh);
        // lastBlurLevel changes only after the frame has been handed to the control.
        lastBlurLevel = blurLevel;
    }

    /**
     * Removing every prop first makes the new BgSegCustom the only prop, at index 0, where the
     * other background methods look for it.
     */
    public static void loadBgImage(String path, boolean mirror) {
        FaceBeautyRenderer.getInstance().sdk.getPropContainer().removeAllProp();
        // With an empty path the container is left with no props, so later background calls return
        // early or fail until a new one is added.
        if (!TextUtils.isEmpty(path)) {
            BgSegCustom loading = new BgSegCustom(new FUBundleData(BundleConfig.BG_IMAGE_BUNDLE));
            FaceBeautyRenderer.getInstance().sdk.getPropContainer().addProp(loading);
            // RGBA
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                return;
            }
            if (mirror) {
                bitmap = ImageRotator.rotate(bitmap, 90f);
            }
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            int sz = bitmap.getByteCount();
            byte[] nv21Bytes = new byte[sz];
            bitmap.copyPixelsToBuffer(ByteBuffer.wrap(nv21Bytes));
            bitmap.recycle();
            loading.createBgSegment(nv21Bytes, bw, bh);
        }
    }

    /**
     * The path and mirror flag are saved first so updateBgForOrientation can rebuild the image
     * later.
     */
    public static void setBgImage(String path, boolean mirror) {
        bgImagePath = path;
        FaceBeautyRenderer.mirrorImage = mirror;
        // With a blur active the work goes to the executor and the image is blurred; otherwise it
        // runs on this thread without blur.
        if (FaceBeautyRenderer.lastBlurLevel != 0 && path != null && !path.isEmpty()) {
            int blurLevel = FaceBeautyRenderer.lastBlurLevel;
            // Setting -1 makes scheduleBgImage's change check pass even when the saved blur level
            // equals the current one, so the image is always reapplied.
            FaceBeautyRenderer.lastBlurLevel = -1;
            FaceBeautyRenderer.scheduleBgImage(path, mirror, blurLevel);
            return;
        }
        BgSegCustom loading;
        List<Prop> controls = FaceBeautyRenderer.getInstance().sdk.getPropContainer().getAllProp();
        // An existing first prop is reused so repeated calls do not stack props.
        if (controls.size() <= 0) {
            loading = new BgSegCustom(new FUBundleData(BundleConfig.BG_IMAGE_BUNDLE));
            FaceBeautyRenderer.getInstance().sdk.getPropContainer().addProp(loading);
        } else {
            loading = (BgSegCustom) controls.get(0);
        }

        if (path != null && !path.isEmpty()) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                return;
            }
            if (mirror) {
                bitmap = ImageRotator.rotate(bitmap, 90f);
            }
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            int sz = bitmap.getByteCount();
            byte[] nv21Bytes = new byte[sz];
            bitmap.copyPixelsToBuffer(ByteBuffer.wrap(nv21Bytes));
            bitmap.recycle();
            loading.createBgSegment(nv21Bytes, bw, bh);
        } else {
            // A null or empty path clears the segment image but keeps the prop.
            loading.removeBgSegment();
        }
    }

    /**
     * The blur level itself goes to the video effect (its track index); here the saved background
     * is applied again so the change shows.
     */
    public static void setSegmentBlur(String path, boolean mirror, int level) {
        setBgImage(path, mirror);
    }

    /**
     * Replaces every prop with a single prop built from the default bundle.
     */
    public static void resetBgImage() {
        FaceBeautyRenderer.getInstance().sdk.getPropContainer().removeAllProp();
        BgSegCustom loading = new BgSegCustom(new FUBundleData(BundleConfig.DEFAULT_BG_BUNDLE));
        FaceBeautyRenderer.getInstance().sdk.getPropContainer().addProp(loading);
    }

    @Override
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public int processTexture(int texture, int width, int height) {
        // Texture-only frame: a null buffer means no image buffer is attached.
        return processBuffer(null, texture, width, height);
    }

    public int processBytes(byte[] bytes, int width, int height) {
        // Buffer-only frame: -1 tells processBuffer there is no texture, and -1 is also what comes
        // back if rendering is off.
        return processBuffer(bytes, -1, width, height);
    }

    @Override
    public int processBuffer(byte[] bytes, int texture, int width, int height) {
        // Queued tasks run even before initialization, which is how setListener's task records the
        // render thread.
        drainPendingTasks();
        if (!initialized) {
            return texture;
        }
        // The capture settings are held in the app's own copies of the kit's enums; they map to the
        // kit's enums by constant name.
        FURenderInputData sb = new FURenderInputData(width, height);
        if (bytes != null) {
            // Enum.valueOf throws IllegalArgumentException if a name has no matching kit constant.
            sb.setImageBuffer(new FURenderInputData.FUImageBuffer(FUInputBufferEnum.valueOf(this.format.name()), bytes));
        }
        if (texture != -1) {
            sb.setTexture(new FURenderInputData.FUTexture(FUInputTextureEnum.valueOf(this.textureFlag.name()), texture));
        }
        FURenderInputData.FURenderConfig view = sb.getRenderConfig();
        view.setExternalInputType(FUExternalInputEnum.valueOf(this.inputType.name()));
        view.setInputOrientation(this.cameraRotation);
        view.setDeviceOrientation(this.displayRotation);
        view.setInputTextureMatrix(this.outputRotation);
        view.setInputBufferMatrix(this.defaultRotation);
        view.setCameraFacing(CameraFacingEnum.valueOf(this.cameraPosition.name()));
        // Only the kit's render call is timed; the sum feeds the per-frame milliseconds reported
        // by updateFps.
        timeReserved = System.nanoTime();
        FURenderOutputData result = sdk.renderWithInput(sb);
        frameTimeTotal += System.nanoTime() - timeReserved;
        // The kit's texture is returned when it made one; otherwise the input texture.
        if (result.getTexture() != null && result.getTexture().getTexId() > 0) {
            return result.getTexture().getTexId();
        }
        return texture;
    }

    @Override
    public void queueEvent(Runnable r) {
        if (r == null) {
            return;
        }
        // threadId unboxes to a long here, so this compares values; calls on the render thread run
        // at once, others wait for the next frame.
        if (threadId == Thread.currentThread().getId()) {
            r.run();
        } else {
            synchronized (lock) {
                pendingTasks.add(r);
            }
        }
    }

    @Override
    public void setDisplayRotation(int rotation) {
        // Front camera adds 90 modulo 360, so 270 gives 0; back camera gives 270 minus the
        // rotation, so 90 gives 180.
        super.setDisplayRotation(cameraPosition == CameraFacing.CAMERA_FRONT ? (rotation + 90) % 360 : 270 - rotation);
    }

    @Override
    public void setOutputMode(ProcessorType processorType) {
        this.processorType = processorType;
        // Resetting the last mode makes the next frame report the new processor's result even if
        // the number is unchanged.
        lastMode = -1;
    }

    public static void updateBgOrientation(int newOrientation) {
        String currentBgPath = bgImagePath;
        // Work is scheduled only when a background path is saved and at least one prop exists.
        if (currentBgPath != null && !currentBgPath.isEmpty()) {
            List<Prop> controls = FaceBeautyRenderer.getInstance().sdk.getPropContainer().getAllProp();
            if (controls != null && !controls.isEmpty()) {
                ThreadUtils.getFixedPool(10).execute(() -> {
                    updateBgForOrientation(newOrientation);
                });
            }
        }
    }

    public static void updateBgForOrientation(int newOrientation) {
        // Any failure, such as an empty prop list or a first prop of another type, is caught and
        // logged.
        try {
            BgSegCustom loading = (BgSegCustom) FaceBeautyRenderer.getInstance().sdk.getPropContainer().getAllProp().get(0);
            Bitmap scaled = BitmapFactory.decodeFile(bgImagePath);

            if (scaled == null) return;

            // Map the device orientation to the rotation applied to the background image
            int relativeRotation;
            if (FaceBeautyRenderer.getInstance().cameraPosition == CameraFacing.CAMERA_FRONT) {
                // Front: 90 gives (180 % 360) - 180 = 0. Back: 270 - o - 180, so 90 also gives 0;
                // a mirrored image then adds 90 degrees.
                relativeRotation = (newOrientation + 90) % 360 - 180;
            } else {
                relativeRotation = 270 - newOrientation - 180;
            }
            float rotationAngle = relativeRotation + (mirrorImage ? 90f : 0f);
            if (rotationAngle != 0f) {
                scaled = ImageRotator.rotate(scaled, rotationAngle);
            }

            // The saved blur level is applied again, so turning the device keeps the blur; -1 and
            // 0 skip it.
            if (lastBlurLevel > 0) {
                scaled = ImageTransform.applyBlur(scaled, lastBlurLevel);
            }

            int bw = scaled.getWidth();
            int bh = scaled.getHeight();
            byte[] nv21Bytes = new byte[scaled.getByteCount()];
            scaled.copyPixelsToBuffer(ByteBuffer.wrap(nv21Bytes));
            scaled.recycle();
            loading.createBgSegment(nv21Bytes, bw, bh);
        } catch (Exception e) {
            LogUtils.e("FURenderer", "updateBgForOrientation error", e);
        }
    }

    public final void updateFps() {
        if (!mirror) {
            return;
        }
        frameCount++;
        if (frameCount == FPS_SAMPLE_COUNT) {
            long now = System.nanoTime();
            // For 20 frames over 0.5 s the average is 25,000,000 ns, so fps = 1e9 / 25e6 = 40;
            // 200,000,000 ns of render time gives 10 ms per frame.
            double avgFrameTime = (now - lastFpsTime) / (double) FPS_SAMPLE_COUNT;
            double fps = (double) NANOS_PER_SECOND / avgFrameTime;
            double frameMs = (frameTimeTotal / (double) FPS_SAMPLE_COUNT) / ONE_MILLION;
            lastFpsTime = now;
            frameTimeTotal = 0;
            frameCount = 0;
            if (callback != null) {
                callback.onFps(fps, frameMs);
            }
        }
    }

    public final void notifyModeChanged() {
        int newMode;
        // The value compared depends on the processor: hand or human result counts, or the face
        // tracking value otherwise.
        if (processorType == ProcessorType.HAND_GESTURE_PROCESSOR) {
            newMode = sdk.getFUAIController().handProcessorGetNumResults();
        } else if (processorType == ProcessorType.HUMAN_PROCESSOR) {
            newMode = sdk.getFUAIController().humanProcessorGetNumResults();
        } else {
            newMode = sdk.getFUAIController().isTracking();
        }
        // The listener hears only changes, not every frame.
        if (newMode != lastMode) {
            lastMode = newMode;
            if (callback != null) {
                callback.onModeChanged(processorType, newMode);
            }
        }
    }

    public final void drainPendingTasks() {
        updateFps();
        synchronized (lock) {
            // Tasks run while holding lock, so a queueEvent from another thread waits until the
            // drain ends; released stops the loop early.
            while (!pendingTasks.isEmpty() && !released) {
                pendingTasks.remove(0).run();
            }
        }
        notifyModeChanged();
    }

    @Override
    public void release() {
        // Clearing initialized first makes processBuffer return frames unrendered, and resetting
        // threadId makes later queueEvent calls queue instead of running at once.
        initialized = false;
        released = true;
        threadId = 0L;
        synchronized (lock) {
            pendingTasks.clear();
            released = false;
            if (sdk != null) {
                sdk.release();
            }
            lastMode = -1;
            // onRelease is called at most once per listener, because the callback is dropped right
            // after.
            if (callback != null) {
                callback.onRelease();
                callback = null;
            }
        }
    }

    @Override
    public void setListener(final StatusListener listener) {
        this.callback = listener;
        // Rendering is enabled before the thread-id task is queued, so the first frame both
        // records the render thread and renders.
        initialized = true;
        released = false;
        queueEvent(() -> updateThreadId());
        listener.onReady();
    }

    @Override
    public void init(Context context) {
        FURenderManager.setKitDebug(FULogger.LogLevel.OFF);
        FURenderManager.setCoreDebug(FULogger.LogLevel.OFF);
        // The kit is registered with the key from HashPrefixSearch.solve(); the AI processors load
        // only when the callback reports code 200.
        FURenderManager.registerFURender(context, HashPrefixSearch.solve(), new OperateCallback() {
            @Override
            public void onSuccess(int code, @NotNull String msg) {
                LogUtils.d("相芯SDK相关", "0000_初始化", code, msg);
                if (code == 200) {
                    sdk.getFUAIController().loadAIProcessor(BundleConfig.AI_FACE_BUNDLE, FUAITypeEnum.FUAITYPE_FACEPROCESSOR);
                    // Segmentation mode is set between the face and human processor loads.
                    sdk.getFUAIController().setSegMode(SegMode.MODE_SEG_GPU_COMMON.getIndex());
                    sdk.getFUAIController().loadAIProcessor(BundleConfig.AI_HUMAN_BUNDLE, FUAITypeEnum.FUAITYPE_HUMAN_PROCESSOR);
                }

            }

            @Override
            public void onFail(int code, @NotNull String msg) {
            }
        });
    }

    public String getSdkVersion(){
        return sdk.getVersion();
    }


}
