/*
 * Runs a camera preview through the streaming context, passes each captured frame through a custom
 * video effect driven by a beauty data factory, and lets subclasses add their own panel through a
 * view stub. onCreate has to run its steps in a fixed order, because the first step creates the
 * streaming context that the later ones use. The accelerometer sets the renderer's display
 * rotation. A tap starts autofocus and shows a focus marker and an exposure slider, which both
 * hide two seconds after the last touch. Changes to ratio, resolution, background or camera save
 * the settings where needed and restart the preview.
 */
package com.elvivan.galvafen.faceunity;

import LanraZo.AdmFlag;
import LanraZo.CameraFacing;

import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import camera.FuCameraFacing;
import app.faceunity.CustomVideoFxRenderer;
import app.faceunity.FaceBeautyRenderer;
import app.io.RecordPathHelper;
import app.media.resource.AppSettings;
import app.sample.BeautySwitchConfig;
import app.sample.FaceUnityDataFactory;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.RecordConfigBean;
import com.elvivan.galvafen.databinding.ActivityBaseFuBinding;
import com.elvivan.galvafen.faceunity.widget.CameraFocus;
import com.meicam.effect.sdk.NvsEffectSdkContext;
import com.meicam.sdk.NvsAudioSampleBuffers;
import com.meicam.sdk.NvsLiveWindow;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;

import mvp.MvpPresenter;
import mvp.MvpView;

import me.charity.core.base.activity.BaseMvpActivity;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * The type parameters are passed straight to the MVP base activity, and the implemented callbacks
 * are registered with the streaming context in initLiveWindow.
 */
public abstract class BaseFuActivity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>>
        extends BaseMvpActivity<VB, V, P>
        implements SensorEventListener, NvsStreamingContext.CaptureRecordingStartedCallback,
        NvsStreamingContext.CaptureRecordingDurationCallback, NvsStreamingContext.CapturedAudioCallback {
    /**
     * It is registered for the accelerometer in initLiveWindow and again in onResume, and
     * unregistered in onPause and onDestroy.
     */
    private SensorManager mSensorManager;
    /*相机资源工具类*/
    private NvsStreamingContext mStreamingContext;
    /**
     * It is appended to the capture pipeline once, then paused and resumed around preview restarts
     * in changeRatio, changeDefinition and updateSegmentBg.
     */
    private CustomVideoFxRenderer m_myCustomVideoFx;
    public FaceUnityDataFactory mFaceUnityDataFactory;

    /*当前使用的摄像头,默认前置*/
    private int mCameraDeviceId = 1;
    /**
     * This is the portrait width:height ratio, which startCapturePreview swaps in landscape, so 9
     * and 16 become 16:9.
     */
    private int mRatioX = 9, mRatioY = 16;

    /**
     * Only the beauty listener built in initLiveWindow sets this.
     */
    public boolean isBeauty = true;
    public BaseFuActivity() {
    }

    /**
     * Returning 0 means initView inflates no panel.
     */
    public abstract int getStubPanelLayoutResID();

    public ConstraintLayout mRootView;
    public ViewStub mStubPanel;
    public View mStubView;
    public CameraFocus mCameraFocusView;
    public ActivityBaseFuBinding baseFuBinding;
    private FaceBeautyRenderer mFURenderer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseFuBinding = ActivityBaseFuBinding.inflate(LayoutInflater.from(this));
        super.setContentView(baseFuBinding.getRoot());
        // This has to come before initLiveWindow and initCameraLight, because it creates
        // mStreamingContext, which both of them use.
        initFuRender();
        initView();
        initLiveWindow();
        initCameraLight();
    }


    @Override
    public boolean isCreateBaseTitleBar() {
        return false;
    }

    private void initFuRender() {
        // Releasing first resets the shared instance before init, so state left over from an
        // earlier use does not carry over.
        FaceBeautyRenderer.getInstance().release();
        FaceBeautyRenderer.getInstance().init(this);
        mFURenderer = FaceBeautyRenderer.getInstance();
        mFURenderer.setCameraPosition(CameraFacing.CAMERA_FRONT);
        // The rotation for device 1 matches the default front camera in mCameraDeviceId.
        mFURenderer.setCameraRotation(FuCameraFacing.Companion.rotationFor(1));
        mFURenderer.setTextureFlag(AdmFlag.FU_ADM_FLAG_COMMON_TEXTURE);
        mStreamingContext = NvsStreamingContext.init(this, "assets:/dumixar.lic", 327681);// 初始化SDK
        NvsEffectSdkContext.init(this, "assets:/dumixar.lic", 0);
    }

    public void initView() {
        mRootView = baseFuBinding.rootContent;
        mStubPanel = baseFuBinding.stubPanel;
        // After inflation, the panel's root view takes the id stub_panel in place of the layout's
        // own id.
        mStubPanel.setInflatedId(R.id.stub_panel);
        if (getStubPanelLayoutResID() != 0) {
            mStubPanel.setLayoutResource(getStubPanelLayoutResID());
            this.mStubView = mStubPanel.inflate();
        }
        mCameraFocusView = findViewById(com.elvivan.galvafen.R.id.focus);
    }

    /**
     * startRecord sets this to a new path each time, so it stays empty until the first recording.
     */
    public String mRecordPath = "";
    private void initLiveWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        NvsLiveWindow liveWindow = findViewById(R.id.liveWindow);
        liveWindow.setFillMode(NvsLiveWindow.FILLMODE_PRESERVEASPECTFIT);
        mStreamingContext.connectCapturePreviewWithLiveWindow(liveWindow);
        // Only onBeautyChanged acts: it copies the switch state into isBeauty, while level changes
        // are ignored.
        mFaceUnityDataFactory = new FaceUnityDataFactory(0, new BeautySwitchConfig.BeautyListener() {
            @Override
            public void onBeautyChanged(boolean open) {
                isBeauty = open;
            }

            @Override
            public void onLevelChanged(int level) {

            }
        });
        m_myCustomVideoFx = new CustomVideoFxRenderer(mFaceUnityDataFactory);
        mStreamingContext.appendCustomCaptureVideoFx(m_myCustomVideoFx);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        NvsStreamingContext.NvsCapturedAudioSampleInfo audioInfo = new NvsStreamingContext.NvsCapturedAudioSampleInfo();
        // Captured audio reaches onAudioSampleArrived at a 16000 Hz sample rate.
        audioInfo.sampleRate = 16000;
        mStreamingContext.setAudioSampleInfoForCallback(audioInfo);
        mStreamingContext.setCapturedAudioCallback(this);
        mStreamingContext.setCaptureRecordingStartedCallback(this);
        mStreamingContext.setCaptureRecordingDurationCallback(this);
    }

    @Override
    public void onDestroy() {
        // The streaming context is closed before the sensor listener is removed, and only then is
        // the base teardown run.
        NvsStreamingContext.close();
        mSensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Capture stops while the activity is paused, and onResume starts a fresh preview.
        stopStreamingContext();
        mSensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        startCapturePreview();
    }

    private void startCapturePreview() {
        if (mStreamingContext == null) {
            return;
        }

        // If a preview is already running it is stopped first, so a new camera, resolution or
        // ratio takes effect on restart.
        int enCameraType = getCurrentEngineState();
        if (enCameraType == NvsStreamingContext.STREAMING_ENGINE_STATE_CAPTUREPREVIEW) {
            stopStreamingContext();
        }

        boolean is720P = AppSettings.getRecordConfig().is720P();
        // The 720P setting picks resolution grade 2, otherwise grade 3.
        int resolutionGrade = is720P ? 2 : 3;
        mStreamingContext.startCapturePreview(mCameraDeviceId,
                resolutionGrade,
                556,
                ScreenUtils.isLandscape() ? new NvsRational(mRatioY, mRatioX) : new NvsRational(mRatioX, mRatioY));

    }

    public NvsStreamingContext getStreamingContext() {
        return this.mStreamingContext;
    }

    private int getCurrentEngineState() {
        return mStreamingContext.getStreamingEngineState();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // These are the accelerometer's x and y readings in m/s². When both are at or under 3, as
        // with the device lying flat, the event is ignored and the rotation stays as it was.
        float u = event.values[0];
        float v = event.values[1];
        if (Math.abs(u) > 3 || Math.abs(v) > 3) {
            int orientation = 0;
            // The axis with the larger reading decides the angle: u=9.8 and v=0.2 give 0, while
            // u=0.5 and v=-9 give 270.
            if (Math.abs(u) > Math.abs(v)) {
                if (u > 0) {
                    orientation = 0;
                } else {
                    orientation = 180;
                }
            } else {//上下模式
                if (v > 0) {
                    orientation = 90;
                } else {
                    orientation = 270;
                }
            }
            // The background is only re-oriented when the new angle falls in a different pair
            // (0/180 versus 90/270) from the last stored one. For example, with the last angle at
            // 90, a new angle of 0 updates it; 180 after 0 then changes nothing.
            boolean isFromLandToPort = mLastSensorOrientation == 0 || mLastSensorOrientation == 180;
            boolean isCurrentPort = orientation == 0 || orientation == 180;
            if (isFromLandToPort != isCurrentPort) {
                mLastSensorOrientation = orientation;
                FaceBeautyRenderer.updateBgOrientation(orientation);
            }
            //设置当前旋转角度
            mFURenderer.setDisplayRotation(orientation);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    private void stopStreamingContext() {
        if (mStreamingContext != null) {
            mStreamingContext.stop();
        }
    }

    public boolean isRecording() {
        // Recording is read from the engine state, not tracked in a field.
        return getCurrentEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_CAPTURERECORDING;
    }

    @Override
    public void onCaptureRecordingDuration(int currentDurationMs, long totalDurationMs) {

    }

    @Override
    public void onAudioSampleArrived(NvsAudioSampleBuffers nvsAudioSampleBuffers) {

    }

    @Override
    public void onCaptureRecordingStarted(int errorCode) {

    }

    private DisplayMetrics getScreenInfo() {
        // Returns the default display's metrics, which onTouchEvent uses only for the screen
        // width.
        DisplayMetrics outDisplayMetrics = new DisplayMetrics();
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE))
                .getDefaultDisplay();
        display.getMetrics(outDisplayMetrics);
        return outDisplayMetrics;
    }

    /**
     * Shrinks the focus marker to a zero-size layout and hides the exposure panel. It is posted
     * two seconds after each tap or slider move.
     */
    private final Runnable cameraFocusDismiss = () -> {
        mCameraFocusView.layout(0, 0, 0, 0);
        findViewById(R.id.lyt_photograph_light).setVisibility(View.INVISIBLE);
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps are only handled when the base activity did not consume the event. A single-finger
        // down press shows the exposure panel whether or not focus follows.
        if (!super.onTouchEvent(event)) {
            if (event.getPointerCount() == 1 && (event.getAction() == MotionEvent.ACTION_DOWN)) {
                findViewById(R.id.lyt_photograph_light).setVisibility(View.VISIBLE);
                float x = event.getRawX();
                float y = event.getRawY();
                int size = getResources().getDimensionPixelSize(me.charity.core.R.dimen.dp_80);
                DisplayMetrics displayMetrics = getScreenInfo();
                int screenWidth = displayMetrics.widthPixels;
                int pwTop = getResources().getDimensionPixelSize(me.charity.core.R.dimen.dp_100);
                int pwX = getResources().getDimensionPixelSize(me.charity.core.R.dimen.dp_220);
                int pwY = getResources().getDimensionPixelSize(me.charity.core.R.dimen.dp_180);
                // Taps are ignored in a band along the right edge, 80dp wide, and between -120dp
                // and 500dp vertically (100-220 and 100+180+220). In that case the method returns
                // false.
                boolean outRange = x > screenWidth - size && y > pwTop - pwX && y < pwTop + pwY + pwX;
                if (!outRange) {
                    // The focus area is a size×size square centred on the tap in raw screen
                    // coordinates.
                    mStreamingContext.startAutoFocus(new RectF(x - size / 2F, y - size / 2F, x + size / 2F, y + size / 2F));
                    mCameraFocusView.showAt(x, y);
                    // Removing the callback before posting restarts the two-second hide timer, so
                    // repeated taps keep the marker up.
                    mMainHandler.removeCallbacks(cameraFocusDismiss);
                    mMainHandler.postDelayed(cameraFocusDismiss, 2000);
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * It is created in initCameraLight and used by both the touch and the slider handlers to post
     * the hide step.
     */
    public Handler mMainHandler;
    /**
     * This starts at 90, so the first sensor reading with angle 0 or 180 triggers a background
     * update.
     */
    private int mLastSensorOrientation = 90;
    /**
     * The slider runs from 0 to 80, and progress divided by this factor indexes exposureArr's nine
     * entries.
     */
    private final int EXPOSE_ZOOM_FACTOR = 10;
    /**
     * Progress 80 gives index 8 and exposure 4, and progress 35 gives index 3 and exposure -1.
     */
    private int[] exposureArr = {-4, -3, -2, -1, 0, 1, 2, 3, 4};
    private void initCameraLight() {
        mMainHandler = new Handler();
        SeekBar mSeekBarLight = findViewById(R.id.seek_photograph_light);

        // 设置最大刻度
        mSeekBarLight.setMax(8 * EXPOSE_ZOOM_FACTOR);
        // 设置当前刻度
        mSeekBarLight.setProgress(getProgressFromExposure());

        mSeekBarLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mStreamingContext != null) {
                    int value = getExposureFromProgress(progress);
                    mStreamingContext.setExposureCompensation(value);
                }

                // Moving the slider keeps the panel visible by restarting the two-second hide
                // timer.
                mMainHandler.removeCallbacks(cameraFocusDismiss);
                mMainHandler.postDelayed(cameraFocusDismiss, 2000);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * 功能：将获取的progress转换为曝光值
     */
    private int getExposureFromProgress(int progress) {
        return exposureArr[progress / EXPOSE_ZOOM_FACTOR];
    }

    /**
     * 功能：初始化滑动条的位置
     */
    private int getProgressFromExposure() {
        if (mStreamingContext != null) {
            int exposure = mStreamingContext.getExposureCompensation();
            // The slider starts at the position of the camera's current exposure in exposureArr,
            // times the zoom factor, so exposure 0 gives progress 40.
            int i =  ArrayUtils.indexOf(exposureArr,exposure);
            return i * EXPOSE_ZOOM_FACTOR;
        }
        return 0;
    }

    public boolean startRecord() {
        // Each call creates a new output path and returns whether the streaming context accepted
        // the start.
        mRecordPath = RecordPathHelper.createRecordPath();
        return mStreamingContext.startRecording(mRecordPath);
    }

    public void stopRecord() {
        // Stopping only happens while the engine is recording. The completion hook runs right
        // after stopRecording returns.
        if (isRecording()) {
            mStreamingContext.stopRecording();
            onCaptureRecordingComplete();
        }
    }

    /**
     * This is an empty hook for subclasses, called only from stopRecord.
     */
    public void onCaptureRecordingComplete() {

    }

    public void resetSegmentPath() {
        if(m_myCustomVideoFx !=null){
            // Clears the effect's mask texture, if the effect exists.
            m_myCustomVideoFx.clearMaskTexture();
        }
    }


    public void changeRatio(int x, int y) {
        mRatioX = x;
        mRatioY = y;
        RecordConfigBean recordConfig = AppSettings.getRecordConfig();
        // Only the edited flag is saved here; the new ratio lives in the fields that
        // startCapturePreview reads.
        recordConfig.setEdited(true);
        AppSettings.saveRecordConfig(recordConfig);
        if (m_myCustomVideoFx != null) {
            m_myCustomVideoFx.pause();
        }
        startCapturePreview();

        m_myCustomVideoFx.resume();
    }

    public void changeDefinition(boolean is720P) {
        // The setting is saved before the restart, because startCapturePreview reads the
        // resolution grade from it.
        AppSettings.set720P(is720P);
        if (m_myCustomVideoFx != null) {
            m_myCustomVideoFx.pause();
        }
        startCapturePreview();
        m_myCustomVideoFx.resume();
    }

    public void switchCamera() {
        // This flips 1 to 0 and 0 to 1, and the renderer's position and rotation follow before the
        // preview restarts on the new device.
        mCameraDeviceId = 1 - mCameraDeviceId;
        mFURenderer.setCameraPosition(mCameraDeviceId == 1 ? CameraFacing.CAMERA_FRONT : CameraFacing.CAMERA_BACK);
        mFURenderer.setCameraRotation(FuCameraFacing.Companion.rotationFor(mCameraDeviceId));
        startCapturePreview();
    }

    public void updateSegmentBg(String bgPath, boolean isLand) {
        FaceBeautyRenderer.setBgImage(bgPath, isLand);
        RecordConfigBean recordConfig = AppSettings.getRecordConfig();
        // The 720P value is compared before and after the segment path and orientation are saved,
        // and the preview is only restarted when it changed.
        boolean was720P = recordConfig.is720P();
        recordConfig.setSegmentPath(bgPath);
        recordConfig.setSegmentLand(isLand);
        boolean is720P = recordConfig.is720P();
        AppSettings.saveRecordConfig(recordConfig);

        if (was720P != is720P) {
            if (m_myCustomVideoFx != null) {
                m_myCustomVideoFx.pause();
            }
            startCapturePreview();
            if (m_myCustomVideoFx != null) {
                m_myCustomVideoFx.resume();
            }
        }

    }

    public void updateBlur(int level){
        // The blur level is passed to the effect as its track index. The config is saved
        // unchanged, and the blur is applied with the stored segment path and orientation.
        m_myCustomVideoFx.setTrackIndex(level);
        RecordConfigBean recordConfig = AppSettings.getRecordConfig();
        String segmentPath = recordConfig.getSegmentPath();
        boolean segmentLand = recordConfig.isSegmentLand();
        AppSettings.saveRecordConfig(recordConfig);
        FaceBeautyRenderer.setSegmentBlur(segmentPath,segmentLand,level);
    }

}
