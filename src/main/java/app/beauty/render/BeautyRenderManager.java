/*
 * Wraps the beauty render kit as one shared instance that turns each camera frame into a
 * beautified texture. A host calls init once to register the kit and load the face and human AI
 * processors, then start to turn rendering on, then processFrame on its GL thread for every frame.
 * Each processFrame first runs tasks that other threads queued through runOnGlThread and reports
 * FPS and tracking changes to the listener. It then renders with the camera settings inherited
 * from CameraParams. stop turns rendering off, drops queued tasks and releases the kit.
 */
package app.beauty.render;

import android.content.Context;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUAITypeEnum;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.utils.FULogger;

import app.beauty.render.listener.RenderStatusListener;
import com.faceunity.core.callback.OperateCallback;
import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.faceunity.FURenderManager;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class BeautyRenderManager extends CameraParams {
    public static volatile BeautyRenderManager instance;
    /**
     * Tasks queued by runOnGlThread from other threads, guarded by taskLock and run first-in
     * first-out, since drainTasks always removes index 0.
     */
    public ArrayList<Runnable> pendingTasks = new ArrayList<>(16);
    private final Object taskLock = new Object();

    private long fpsTimeBegin;
    private int fpsCount;
    /**
     * Number of frames per FPS sample, so updateFps reports once every 20 frames.
     */
    private int fpsInterval = 20;
    private long fpsFrameSize;

    private RenderStatusListener renderListener;
    private FURenderKit renderKit;
    /**
     * Id of the thread that drains the queue. It stays 0 until the task queued by start runs
     * inside processFrame, so runOnGlThread queues every call made before that.
     */
    private Long glThreadId = 0L;

    /**
     * While false, processFrame hands frames back unchanged, though queued tasks still run.
     */
    private volatile boolean initialized = false;

    /**
     * While true, drainTasks stops running queued tasks.
     */
    private volatile boolean released = false;


    private FUAIProcessorEnum trackerType = FUAIProcessorEnum.FACE_PROCESSOR;
    /**
     * Last reported tracking result; starting at -1 makes the first non-negative reading count as
     * a change.
     */
    private int lastTrackStatus = -1;

    /**
     * False by default, so updateFps returns at once unless this is set.
     */
    private boolean fpsEnabled = false;

    /**
     * Double-checked locking on a volatile field. The render kit is assigned inside the lock,
     * before the field is published, so a thread skipping the lock always sees it set.
     */
    public static BeautyRenderManager getInstance() {
        if (instance == null) {
            synchronized (BeautyRenderManager.class) {
                if (instance == null) {
                    BeautyRenderManager created = new BeautyRenderManager();
                    created.renderKit = FURenderKit.getInstance();
                    instance = created;
                }
            }
        }
        return instance;
    }

    /**
     * Example: front camera with 270 stores (270 + 90) % 360 = 0; back camera with 90 stores 270 -
     * 90 = 180.
     */
    @Override
    public void setOutputRotation(int outputRotation) {
        // the front camera is mirrored, so its rotation is derived differently
        super.setOutputRotation(cameraFacing == CameraFacingEnum.CAMERA_FRONT
                ? (outputRotation + 90) % 360 : 270 - outputRotation);
    }

    /**
     * Counts frames and, every fpsInterval frames, derives the rate from the elapsed nanoseconds:
     * 20 frames in 0.5 s is 25 ms per frame, so 1e9 / 25e6 = 40 fps. The counters restart after
     * each report.
     */
    private void updateFps() {
        if (!fpsEnabled) {
            return;
        }
        fpsCount++;
        if (fpsCount == fpsInterval) {
            long curTime = System.nanoTime();
            double fps = (1000000000.0 / ((curTime - fpsTimeBegin) / (double) fpsInterval));
            double size = fpsFrameSize / (double) fpsInterval / 1000000;
            fpsTimeBegin = curTime;
            fpsFrameSize = 0;
            fpsCount = 0;
            if (renderListener != null) {
                renderListener.onFpsChanged(fps, size);
            }
        }
    }

    /**
     * Renders one frame and returns the texture to show; pass a null buffer or a texture of -1 to
     * leave that input out. When rendering is off, or the kit returns no texture or an id of 0 or
     * less, the input texture id comes back unchanged, so callers can always use the result.
     */
    public int processFrame(byte[] buffer, int texture, int w, int h) {

        // Queued tasks run before the initialized check, so work posted before start still runs on
        // this thread.
        this.drainTasks();

        if (!initialized) {
            return texture;
        }

        FURenderInputData frameInput = new FURenderInputData(w, h);

        if (buffer != null) {
            frameInput.setImageBuffer(new FURenderInputData.FUImageBuffer(bufferType, buffer));
        }
        if (texture != -1) {
            frameInput.setTexture(new FURenderInputData.FUTexture(textureType, texture));
        }

        FURenderInputData.FURenderConfig inputFrame = frameInput.getRenderConfig();

        inputFrame.setExternalInputType(externalInputType);
        inputFrame.setInputOrientation(inputRotation);
        inputFrame.setDeviceOrientation(outputRotation);
        inputFrame.setInputBufferMatrix(defaultTransformMatrix);
        inputFrame.setInputTextureMatrix(transformMatrix);
        inputFrame.setCameraFacing(cameraFacing);

        FURenderOutputData frameOutput = renderKit.renderWithInput(frameInput);
        if (frameOutput.getTexture() != null) {
            if (frameOutput.getTexture().getTexId() > 0) {
                return frameOutput.getTexture().getTexId();
            }
        }
        return texture;
    }

    /**
     * Runs once per frame: the FPS update, then queued tasks under taskLock, then a tracking
     * check. Tasks run while the lock is held, so another thread queuing work waits until the
     * drain finishes.
     */
    private void drainTasks() {
        this.updateFps();

        synchronized (taskLock) {
            while (!pendingTasks.isEmpty() && !released) {
                Runnable task = pendingTasks.remove(0);
                task.run();
            }
        }

        this.updateTrackStatus();
    }


    /**
     * The queued task records the id of the thread that first drains it in processFrame, so
     * glThreadId becomes the render thread, not the caller. listener must be non-null, because
     * onPrepare is called on it directly on the calling thread.
     */
    public void start(RenderStatusListener listener) {
        this.renderListener = listener;
        initialized = true;
        released = false;
        runOnGlThread(() -> {
            glThreadId = Thread.currentThread().getId();
        });
        listener.onPrepare();
    }

    /**
     * Runs task at once when called on the recorded render thread, otherwise queues it for the
     * next processFrame. Null tasks are dropped.
     */
    public void runOnGlThread(Runnable task) {
        if (task == null) {
            return;
        }
        // glThreadId is a Long, so this compares the unboxed values.
        if (glThreadId == Thread.currentThread().getId()) {
            task.run();
        } else {
            synchronized (taskLock) {
                pendingTasks.add(task);
            }
        }
    }

    /**
     * Discards queued tasks without running them, releases the kit, then notifies and drops the
     * listener. Resetting lastTrackStatus to -1 makes the next start report tracking afresh.
     * Resetting the id makes runOnGlThread queue again until the next start's task runs.
     */
    public void stop() {
        initialized = false;
        released = true;
        glThreadId = 0L;
        synchronized (taskLock) {
            pendingTasks.clear();
            released = false;
            renderKit.release();
            lastTrackStatus = -1;
            if (renderListener != null) {
                renderListener.onRelease();
                renderListener = null;
            }
        }
    }

    /**
     * Turns kit logging off, then registers the kit with the key from HashPrefixSearch.solve().
     * The face and human processors load only when the callback reports code 200.
     */
    public void init(Context context) {
        FURenderManager.setKitDebug(FULogger.LogLevel.OFF);
        FURenderManager.setCoreDebug(FULogger.LogLevel.OFF);
        FURenderManager.registerFURender(context, HashPrefixSearch.solve(), new OperateCallback() {
            @Override
            public void onSuccess(int code, @NotNull String msg) {
                if (code == 200) {
                    renderKit.getFUAIController().loadAIProcessor(
                            AiModelPaths.faceProcessor, FUAITypeEnum.FUAITYPE_FACEPROCESSOR);
                    renderKit.getFUAIController().loadAIProcessor(
                            AiModelPaths.humanProcessor, FUAITypeEnum.FUAITYPE_HUMAN_PROCESSOR);
                }
            }

            @Override
            public void onFail(int i, @NotNull String s) {
            }
        });
    }

    /**
     * Queries the result count for the current trackerType, with face tracking as the fallback,
     * and notifies the listener only when the value differs from the last one.
     */
    private void updateTrackStatus() {
        int status;
        if (trackerType == FUAIProcessorEnum.HAND_GESTURE_PROCESSOR) {
            status = renderKit.getFUAIController().handProcessorGetNumResults();
        } else if (trackerType == FUAIProcessorEnum.HUMAN_PROCESSOR) {
            status = renderKit.getFUAIController().humanProcessorGetNumResults();
        } else {
            status = renderKit.getFUAIController().isTracking();
        }
        if (status != lastTrackStatus) {
            lastTrackStatus = status;
            // Read once into a local so the null check and the call see the same listener even if
            // stop clears the field from another thread.
            RenderStatusListener listener = renderListener;
            if (listener != null) {
                listener.onTrackStatusChanged(trackerType, lastTrackStatus);
            }
        }
    }
}
