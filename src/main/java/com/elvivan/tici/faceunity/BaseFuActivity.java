/*
 * Base activity for camera capture screens that couples a NvsStreamingContext preview and recorder
 * with the BeautyRenderManager pipeline and a VirtualBackgroundRenderer capture effect. Requesting
 * the layout initializes the render manager and streaming SDKs. onCreate then inflates the
 * subclass panel, connects the live window and effect, registers the accelerometer and audio
 * callbacks, and wires the exposure slider. onResume starts the preview and onPause stops it.
 * Changes to aspect ratio, 720p, background or camera pause the effect and restart the preview
 * through restartPreview.
 */
package com.elvivan.tici.faceunity;

import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.bean.RecordConfigBean;
import com.elvivan.tici.faceunity.data.FaceBeautyDataFactory;
import com.elvivan.tici.faceunity.widget.CameraFocus;
import com.meicam.effect.sdk.NvsEffectSdkContext;
import com.meicam.sdk.NvsAudioSampleBuffers;
import com.meicam.sdk.NvsLiveWindow;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;

import app.base.view.BasePresenter;
import app.beauty.render.BeautyRenderManager;
import app.beauty.render.VirtualBackgroundRenderer;
import app.beauty.render.callback.PreloadCallback;
import app.storage.ImageFileUtils;
import app.util.AppSettings;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ArrayUtils;
import camera.FuCameraFacing;

public abstract class BaseFuActivity<T extends BasePresenter> extends BaseActivity<T> implements SensorEventListener,
        NvsStreamingContext.CaptureRecordingStartedCallback, NvsStreamingContext.CaptureRecordingDurationCallback,
        NvsStreamingContext.CapturedAudioCallback {


    public ViewStub panelStub;
    public View panelView;
    public ConstraintLayout rootLayout;

    public BeautyRenderManager faceUnityManager;
    public NvsStreamingContext streamingContext;
    public CameraFocus cameraFocus;
    public VirtualBackgroundRenderer captureEffect;
    public PreloadCallback beautyDataProvider;

    /**
     * 1 selects the front camera and 0 the back, matching the mapping in switchCamera and the
     * initial rotation set in initFaceUnity.
     */
    public int cameraFacing = 1;//摄像头 前置 为1
    /**
     * Passed to the preview as aspectX:aspectY, swapped when the screen is landscape.
     */
    public int aspectX = 9, aspectY = 16;//宽高比例
    public SensorManager sensorManager;
    /**
     * Updated by the beauty data listener created in setupCapture.
     */
    public boolean isLandscape = true;
    public Handler handler;
    /**
     * Collapses the focus indicator to a zero-size layout and hides the light panel; touches and
     * slider moves repost it, so it runs 2 seconds after the last one.
     */
    public final Runnable hideLightRunnable = () -> {
        cameraFocus.layout(0, 0, 0, 0);
        findViewById(R.id.lyt_photograph_light).setVisibility(View.INVISIBLE);
    };
    public String recordPath = "";

    @Override
    public int getLayoutId() {
        initFaceUnity();
        return R.layout.activity_base_fu;
    }

    public abstract int getPanelLayoutId();

    /**
     * Stores the flag through AppSettings.setRecord720P and restarts the preview with the capture
     * effect paused around the restart.
     */
    public void setFaceBeautyEnabled(boolean isEnabled) {
        AppSettings.setRecord720P(isEnabled);
        if (captureEffect != null) {
            captureEffect.pause();
        }
        restartPreview();
        captureEffect.resume();
    }

    /**
     * The new ratio reaches the camera through restartPreview; the saved record config is marked
     * as edited first.
     */
    public void setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        RecordConfigBean recordConfig = AppSettings.getRecordConfig();
        recordConfig.setEdited(true);
        AppSettings.saveRecordConfig(recordConfig);
        if (captureEffect != null) {
            captureEffect.pause();
        }
        restartPreview();
        captureEffect.resume();
    }

    public final int getEngineState() {
        return streamingContext.getStreamingEngineState();
    }

    /**
     * Nine exposure compensation values; the slider position divided by 10 indexes into this
     * array.
     */
    public int[] exposureSteps = new int[]{-4, -3, -2, -1, 0, 1, 2, 3, 4};

    /**
     * Example: progress 45 gives index 4 and value 0; the maximum progress of 80 gives index 8 and
     * value 4.
     */
    public final int toExposureValue(int progress) {
        return exposureSteps[progress / 10];
    }

    /**
     * With no streaming context the slider starts at 0; otherwise the result of ArrayUtils.indexOf is scaled by
     * 10 to the slider range.
     */
    public final int getExposureProgress() {
        int value = 0;
        if (streamingContext != null) {
            int exposure = streamingContext.getExposureCompensation();
            // Example: compensation 0 is found at index 4, which becomes slider progress 40.
            value = ArrayUtils.indexOf(exposureSteps, exposure);
        }
        return value * 10;
    }

    public final DisplayMetrics getScreenMetrics() {
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return dm;
    }

    public final void setupExposureSeekBar() {
        // The handler is created here, so touch focus and slider moves depend on this having run
        // in onCreate.
        handler = new Handler();
        SeekBar lightSeekBar = findViewById(R.id.seek_photograph_light);
        lightSeekBar.setMax(80);
        lightSeekBar.setProgress(getExposureProgress());
        lightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (streamingContext != null) {
                    streamingContext.setExposureCompensation(toExposureValue(progress));
                }
                // Removing before reposting leaves at most one pending hide, so the panel stays up
                // while the user keeps sliding.
                handler.removeCallbacks(hideLightRunnable);
                handler.postDelayed(hideLightRunnable, 2000);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public final void initFaceUnity() {
        // Camera facing and input rotation start on the front camera, matching the initial
        // cameraFacing of 1.
        BeautyRenderManager.getInstance().init(this);
        faceUnityManager = BeautyRenderManager.getInstance();
        faceUnityManager.setCameraFacing(CameraFacingEnum.CAMERA_FRONT);//默认前置摄像头
        faceUnityManager.setInputRotation(FuCameraFacing.Companion.rotationFor(1));
        faceUnityManager.setInputTexture(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        streamingContext = NvsStreamingContext.init(this, "assets:/dumixar.lic", 327681);
        NvsEffectSdkContext.init(this, "assets:/dumixar.lic", 0);
    }

    public final void setupCapture() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        NvsLiveWindow liveWindow = findViewById(R.id.liveWindow);
        liveWindow.setFillMode(1);
        streamingContext.connectCapturePreviewWithLiveWindow(liveWindow);
        // Only landscape changes are acted on; the listener copies them into isLandscape.
        beautyDataProvider = new PreloadCallback(0, new FaceBeautyDataFactory.BeautyDataListener() {
            @Override
            public void onLandscapeChanged(boolean isLandscape) {
                BaseFuActivity.this.isLandscape = isLandscape;
            }

            @Override
            public void onLevelChanged(int index) {

            }
        });
        // The capture effect is appended to the capture video effects, so it processes captured
        // frames.
        captureEffect = new VirtualBackgroundRenderer(beautyDataProvider);
        streamingContext.appendCustomCaptureVideoFx(captureEffect);
        // Accelerometer readings drive onSensorChanged, which sets the beauty output rotation;
        // onDestroy removes the listener.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        // Captured audio is delivered to onAudioSampleArrived at 16000 Hz; recording start and
        // duration events go to the matching callbacks, which do nothing here.
        NvsStreamingContext.NvsCapturedAudioSampleInfo sampleInfo = new NvsStreamingContext.NvsCapturedAudioSampleInfo();
        sampleInfo.sampleRate = 16000;
        streamingContext.setAudioSampleInfoForCallback(sampleInfo);
        streamingContext.setCapturedAudioCallback(this);
        streamingContext.setCaptureRecordingStartedCallback(this);
        streamingContext.setCaptureRecordingDurationCallback(this);
    }

    public void initView() {
        rootLayout = findViewById(R.id.fyt_root);
        panelStub = findViewById(R.id.stub_panel);
        // The inflated panel takes the stub's own id. Inflation happens only when the subclass
        // returns a nonzero layout; otherwise panelView stays null.
        panelStub.setInflatedId(R.id.stub_panel);
        if (getPanelLayoutId() != 0) {
            panelStub.setLayoutResource(getPanelLayoutId());
            panelView = panelStub.inflate();
        }
        cameraFocus = findViewById(R.id.focus);
    }

    /**
     * Clears the effect's mask rather than pausing it; applySegmentBackground calls it on every
     * background change.
     */
    public void pauseEffect() {
        if (captureEffect != null) {
            captureEffect.resetMask();
        }
    }

    /**
     * Does nothing without a streaming context. A running preview is stopped first. The 720p
     * setting selects resolution 2, otherwise 3, and the aspect ratio is swapped when ScreenUtils.isLandscape() is
     * true.
     */
    public final void restartPreview() {
        if (streamingContext == null) return;
        // engine state 1: capture preview is running
        if (streamingContext.getStreamingEngineState() == 1) {
            stopStreaming();
        }
        // The resolution is read from the saved record config on every restart, so a 720p change
        // saved by applySegmentBackground takes effect here.
        int videoRes = AppSettings.getRecordConfig().is720P() ? 2 : 3;
        streamingContext.startCapturePreview(cameraFacing, videoRes,
                556,
                ScreenUtils.isLandscape() ? new NvsRational(aspectY, aspectX) : new NvsRational(aspectX, aspectY));
    }

    public boolean startRecording() {
        // A new file path is created for every recording, and the result of startRecording is
        // returned unchanged.
        recordPath = ImageFileUtils.createRecordPath();
        return streamingContext.startRecording(recordPath);
    }

    public boolean isRecording() {
        // engine state 2: capture recording
        return getEngineState() == 2;
    }

    /**
     * onRecordingStopped runs only when a recording was actually stopped here.
     */
    public void stopRecordingIfActive() {
        if (isRecording()) {
            streamingContext.stopRecording();
            onRecordingStopped();
        }
    }

    public void onRecordingStopped() {
    }

    public final void stopStreaming() {
        if (streamingContext != null) {
            streamingContext.stop();
        }
    }

    /**
     * captureEffect is created in setupCapture, so this is only valid after onCreate has run.
     */
    public void setEffectLevel(int level) {
        captureEffect.setSegmentOrientation(level);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: initView provides cameraFocus and the panel, setupCapture connects the
        // live window from the layout, and setupExposureSeekBar creates the handler that touches
        // use.
        super.onCreate(savedInstanceState);
        hideToolbar();
        initView();
        setupCapture();
        setupExposureSeekBar();
    }

    @Override
    public void onDestroy() {
        NvsStreamingContext.close();
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        stopStreaming();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        restartPreview();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings of 3 or less on both axes, such as a phone lying flat, leave the rotation
        // unchanged; otherwise the stronger axis and its sign pick one of four rotations.
        int mPreValue = 3;
        float valueX = event.values[0];
        float valueY = event.values[1];
        if (Math.abs(valueX) > mPreValue || Math.abs(valueY) > mPreValue) {
            // Example: x = -8 and y = 2 gives 180, while an upright reading with y near 9.8 gives
            // 90.
            if (Math.abs(valueX) > Math.abs(valueY)) {
                if (valueX > 0) {
                    faceUnityManager.setOutputRotation(0);
                } else {
                    faceUnityManager.setOutputRotation(180);
                }
            } else {
                if (valueY > 0) {
                    faceUnityManager.setOutputRotation(90);
                } else {
                    faceUnityManager.setOutputRotation(270);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onCaptureRecordingStarted(int errorCode) {

    }

    @Override
    public void onCaptureRecordingDuration(int errorCode, long recordingDuration) {

    }

    @Override
    public void onAudioSampleArrived(NvsAudioSampleBuffers nvsAudioSampleBuffers) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (super.onTouchEvent(event)) {
            return true;
        }
        // Only a single-finger press starts focus. The light panel is shown before the slider-area
        // check, so it appears even when no focus is started.
        if (event.getPointerCount() == 1 && event.getAction() == MotionEvent.ACTION_DOWN) {
            findViewById(R.id.lyt_photograph_light).setVisibility(View.VISIBLE);
            float originX = event.getRawX(), originY = event.getRawY();
            int seekSize = getResources().getDimensionPixelSize(R.dimen.dp80);//近似焦点seekBar的宽
            int screenWidth = getScreenMetrics().widthPixels;//屏幕宽
            int topExclusion = getResources().getDimensionPixelSize(R.dimen.dp100);
            int bottomExclusion = getResources().getDimensionPixelSize(R.dimen.dp220);
            int deviceName = getResources().getDimensionPixelSize(R.dimen.dp180);
            // 判断触摸的位置是否在近似焦点seckBar区域
            if (originX > screenWidth - seekSize && originY > topExclusion - bottomExclusion && originY < topExclusion + deviceName + bottomExclusion) {
                // Touches in the right-edge band bounded by seekSize, topExclusion, deviceName and
                // bottomExclusion are left to the slider, not treated as focus requests.
                return false;
            }
            // Focus is requested on a seekSize-wide square centred on the raw touch point, the
            // focus animation starts there, and the light panel is set to hide after 2 seconds.
            streamingContext.startAutoFocus(new RectF(originX - (float) seekSize / 2, originY - (float) seekSize / 2, originX + (float) seekSize / 2, originY + (float) seekSize / 2));
            cameraFocus.startFocus(originX, originY);
            handler.removeCallbacks(hideLightRunnable);
            handler.postDelayed(hideLightRunnable, 2000);
            return true;
        }
        return false;
    }

    public void applySegmentBackground(String filePath, boolean isVertical) {
        // The 720p setting is read before and after the background path and orientation are
        // stored. The preview restarts only when it changes, since restartPreview chooses the
        // resolution.
        RecordConfigBean config = AppSettings.getRecordConfig();
        boolean oldRecord720 = config.is720P();
        config.setSegmentPath(filePath);
        config.setSegmentLand(isVertical);
        boolean newRecord720 = config.is720P();
        AppSettings.saveRecordConfig(config);
        pauseEffect();
        LogUtils.d("点击了虚拟背景", "22222", oldRecord720, newRecord720, oldRecord720 != newRecord720);
        if (oldRecord720 != newRecord720) {
            if (captureEffect != null) {
                captureEffect.pause();
            }
            restartPreview();
            if (captureEffect != null) {
                captureEffect.resume();
            }
        }
    }

    public void switchCamera() {
        // Toggles between 1 (front) and 0 (back), then updates the render manager's facing and
        // input rotation before the preview restarts with the new camera.
        cameraFacing = 1 - cameraFacing;
        faceUnityManager.setCameraFacing(cameraFacing == 1 ? CameraFacingEnum.CAMERA_FRONT : CameraFacingEnum.CAMERA_BACK);
        faceUnityManager.setInputRotation(FuCameraFacing.Companion.rotationFor(cameraFacing));
        restartPreview();
    }
}
