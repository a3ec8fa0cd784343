/*
 * Runs a camera preview screen that sends captured frames through a custom GL video effect and can
 * record them to a file. onCreate sets up the renderer and streaming context first, then the
 * views, live window, effect, sensor and callbacks, then the exposure seek bar; each step uses
 * objects made by the one before it. Preview runs from onResume to onPause. Camera, ratio,
 * definition and background changes all restart it through startCapturePreview, with the effect
 * paused around the restart. Taps start autofocus and show a focus frame, which one shared delayed
 * runnable hides after two seconds.
 */
package com.elvivan.galvafen.faceunity.live;

import LanraZo.AdmFlag;
import LanraZo.CameraFacing;

import android.content.Context;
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

import effect.GlEffectRenderer;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.RecordConfigBean;
import com.elvivan.galvafen.databinding.ActivityBaseFuBinding;
import com.elvivan.galvafen.faceunity.widget.CameraFocus;
import com.meicam.effect.sdk.NvsEffectSdkContext;
import com.meicam.sdk.NvsAudioSampleBuffers;
import com.meicam.sdk.NvsLiveWindow;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;

import mvp.MvpView;
import mvp.MvpPresenter;

import me.charity.core.base.activity.BaseMvpActivity;

import app.sample.FaceUnityDataFactory;
import app.sample.BeautySwitchConfig;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ScreenUtils;

import app.faceunity.FaceBeautyRenderer;
import camera.CameraUtils;
import app.io.RecordPathHelper;
import app.media.resource.AppSettings;

/**
 * Subclasses pick the binding, view and presenter types through the MVP base and must supply the
 * stub panel layout. The activity registers itself as the accelerometer, recording-start,
 * recording-duration and captured-audio listener in initLiveWindow.
 */
public abstract class BaseFuLiveActivity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>> extends BaseMvpActivity<VB,V,P> implements SensorEventListener, NvsStreamingContext.CaptureRecordingStartedCallback, NvsStreamingContext.CaptureRecordingDurationCallback, NvsStreamingContext.CapturedAudioCallback {
    public ActivityBaseFuBinding baseFuBinding;
    private FaceBeautyRenderer mFURenderer;
    public Handler mMainHandler;
    private NvsLiveWindow liveWindow;
    private NvsStreamingContext mStreamingContext;
    private GlEffectRenderer m_myCustomVideoFx;
    public FaceUnityDataFactory mFaceUnityDataFactory;
    public ConstraintLayout mRootView;
    public ViewStub mStubPanel;
    public View mStubView;
    // 1 = front camera, 0 = back camera
    private int mCameraDeviceId = 1;
    private SensorManager mSensorManager;
    private int mRatioX = 9;
    private int mRatioY = 16;
    public boolean isBeauty = true;
    /**
     * The same Runnable instance is both posted and removed, so each removeCallbacks then
     * postDelayed pair restarts the two-second hide timer instead of stacking timers.
     */
    private final Runnable cameraFocusDismiss = () -> dismissCameraFocus();
    public CameraFocus mCameraFocusView;
    /**
     * Each exposure step takes this many seek-bar units. With nine entries in exposureArr, the bar
     * runs from 0 to 80.
     */
    private final int EXPOSE_ZOOM_FACTOR = 10;
    public String mRecordPath="";
    /**
     * When false, taps no longer reveal the exposure panel. Only setFocusGone clears it.
     */
    private boolean photographLightFlag = true;
    private int[] exposureArr = {-4, -3, -2, -1, 0, 1, 2, 3, 4};

    private int getCurrentEngineState() {
        return mStreamingContext.getStreamingEngineState();
    }

    /**
     * Integer division maps each block of ten progress units to one array slot. For example,
     * progress 57 gives index 5, which is exposure 1, and progress 80 gives index 8, which is
     * exposure 4. Progress must stay within 0..89 or the lookup goes out of bounds; the seek bar
     * max of 80 keeps it there.
     */
    private int getExposureFromProgress(int progress) {
        int index = progress / EXPOSE_ZOOM_FACTOR;
        return exposureArr[index];
    }

    /**
     * This is the reverse mapping, so the bar opens at the current camera exposure. An exposure of
     * 0 sits at index 4, giving progress 40. It returns 0 when the streaming context has not been
     * created.
     */
    private int getProgressFromExposure() {
        if (mStreamingContext != null) {
            int exposure = mStreamingContext.getExposureCompensation();
            return ArrayUtils.indexOf(exposureArr, exposure) * EXPOSE_ZOOM_FACTOR;
        }
        return 0;
    }


    //获取屏幕信息
    private DisplayMetrics getScreenInfo() {
        Display defaultDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        return displayMetrics;
    }

    private void initCameraLight() {
        // The Handler is created here, so onTouchEvent relies on onCreate having already called
        // this method.
        mMainHandler = new Handler();
        SeekBar seekBarLight = findViewById(R.id.seek_photograph_light);
        // A max of 80 gives nine reachable step boundaries, 0, 10, …, 80, matching the nine
        // exposure values.
        seekBarLight.setMax(EXPOSE_ZOOM_FACTOR * 8);
        seekBarLight.setProgress(getProgressFromExposure());
        seekBarLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (mStreamingContext != null) {
                    mStreamingContext.setExposureCompensation(getExposureFromProgress(i));
                }
                // Every slider move pushes the panel's hide time back another two seconds.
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


    private void initFuRender() {
        // The renderer is a shared singleton. It starts out set for the front camera to match the
        // default mCameraDeviceId of 1, and switchCamera later keeps the two in step.
        FaceBeautyRenderer.getInstance().init(this);
        mFURenderer = FaceBeautyRenderer.getInstance();
        mFURenderer.setCameraPosition(CameraFacing.CAMERA_FRONT);
        mFURenderer.setCameraRotation(CameraUtils.Companion.getCameraOrientation(1));
        mFURenderer.setTextureFlag(AdmFlag.FU_ADM_FLAG_COMMON_TEXTURE);
        //初始化视频编辑SDK
        mStreamingContext = NvsStreamingContext.init(this, "assets:/dumixar.lic", 327681);
        NvsEffectSdkContext.init(this, "assets:/dumixar.lic", 0);
    }

    private void initLiveWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        liveWindow = findViewById(R.id.liveWindow);
        LogUtils.d("虚拟直播测试", "0000",liveWindow == null);
        liveWindow.setFillMode(0);
        //视频预览 窗口和视频编辑SDK 关联，设置视频预览画布
        mStreamingContext.connectCapturePreviewWithLiveWindow(liveWindow);
        // The beauty-switch callback only records the on/off state in isBeauty; position changes
        // are ignored.
        mFaceUnityDataFactory = new FaceUnityDataFactory(0, new BeautySwitchConfig.Callback() {
            @Override
            public void onBeautyChanged(boolean bool) {
                isBeauty = bool;
            }

            @Override
            public void onPositionChanged(int position) {

            }
        });
        m_myCustomVideoFx = new GlEffectRenderer(mFaceUnityDataFactory);
        m_myCustomVideoFx.initEffects();
        // The custom effect is appended to the capture chain, so every previewed and recorded
        // frame passes through it. pause, resume and setInputTexture on this object act on that
        // live chain.
        mStreamingContext.appendCustomCaptureVideoFx(m_myCustomVideoFx);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // The registration is matched by unregisterListener in onDestroy.
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        // Set the audio capture parameters
        NvsStreamingContext.NvsCapturedAudioSampleInfo nvsCapturedAudioSampleInfo = new NvsStreamingContext.NvsCapturedAudioSampleInfo();
        // Only the sample rate is set before the info is handed to the context;
        // onAudioSampleArrived then receives samples in that format.
        nvsCapturedAudioSampleInfo.sampleRate = 16000;
        mStreamingContext.setAudioSampleInfoForCallback(nvsCapturedAudioSampleInfo);
        mStreamingContext.setCapturedAudioCallback(this);
        // Set the callback for the recording start and recording duration
        mStreamingContext.setCaptureRecordingStartedCallback(this);
        mStreamingContext.setCaptureRecordingDurationCallback(this);

    }

    private void dismissCameraFocus() {
        // Laying the focus frame out with zero size hides it while leaving it visible, so a later
        // showAt can place it again.
        mCameraFocusView.layout(0, 0, 0, 0);
        View photoGraphLightView = findViewById(R.id.lyt_photograph_light);
        photoGraphLightView.setVisibility(View.INVISIBLE);
    }

    public void resetSegmentPath() {
        if(null!=m_myCustomVideoFx){
            m_myCustomVideoFx.clearPendingTexture();
        }
    }
    /**
     * The background image is loaded and stored in the record config. Preview restarts only when
     * the new path or orientation flips the config's 720P result; otherwise the running preview
     * keeps going.
     */
    public void updateSegmentBg(String path, boolean land) {
        FaceBeautyRenderer.loadBgImage(path, land);
        RecordConfigBean bean = AppSettings.getRecordConfig();
        final boolean oldPreview720P = bean.is720P();
        bean.setSegmentPath(path);
        bean.setSegmentLand(land);
        final boolean newPreview720P = bean.is720P();
        AppSettings.saveRecordConfig(bean);
        if (oldPreview720P != newPreview720P) {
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
        m_myCustomVideoFx.setInputTexture(level);
    }

    /**
     * Any running preview is stopped before a new one starts, so this method can restart preview
     * after a setting changes. In landscape the ratio is swapped, so the default 9:16 becomes
     * 16:9.
     */
    private void startCapturePreview() {
        if (mStreamingContext == null) {
            return;
        }
        if (mStreamingContext.getStreamingEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_CAPTUREPREVIEW) {
            stopStreamingContext();
        }
        NvsRational rational;
        if (ScreenUtils.isLandscape())
            rational = new NvsRational(mRatioY, mRatioX);
        else
            rational = new NvsRational(mRatioX, mRatioY);

        mStreamingContext.startCapturePreview(mCameraDeviceId, 2
                , 556
                , rational);
    }

    private void stopStreamingContext() {
        if (mStreamingContext != null) {
            mStreamingContext.stop();
        }
    }

    @Override
    public boolean isCreateBaseTitleBar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseFuBinding = ActivityBaseFuBinding.inflate(LayoutInflater.from(this));
        setContentView(baseFuBinding.getRoot());
        initFuRender();
        initView();
        initLiveWindow();
        initCameraLight();
    }


    public void initView() {
        mRootView = baseFuBinding.rootContent;
        mStubPanel = baseFuBinding.stubPanel;
        // Whatever the stub inflates into takes this id, so the panel can be looked up by that id
        // afterwards.
        mStubPanel.setInflatedId(R.id.stub_panel);
        // A subclass that returns 0 gets no panel, and mStubView stays null.
        if (getStubPanelLayoutResID() != 0) {
            mStubPanel.setLayoutResource(getStubPanelLayoutResID());
            mStubView = mStubPanel.inflate();
        }
        mCameraFocusView = findViewById(R.id.focus);
    }

    @Override
    public void onDestroy() {
        // This releases the streaming context that initFuRender created, after which no preview or
        // recording call can succeed.
        NvsStreamingContext.close();
        mSensorManager.unregisterListener(this);
        super.onDestroy();
    }

    /**
     * The accelerometer reading sets the renderer's display rotation. Tilts of 3 m/s² or less on
     * both axes leave it unchanged, and otherwise the axis with the larger reading decides. For
     * example, x=9.8, y=0.5 gives 0; x=-9.8 gives 180; y=9.8 gives 90; y=-9.8 gives 270.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        if ((Math.abs(x) > 3 || Math.abs(y) > 3)) {
            if (Math.abs(x) > Math.abs(y)) {
                if (x > 0) {
                    mFURenderer.setDisplayRotation(0);
                } else {
                    mFURenderer.setDisplayRotation(180);
                }
            } else {
                if (y > 0) {
                    mFURenderer.setDisplayRotation(90);
                } else {
                    mFURenderer.setDisplayRotation(270);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }


    public void setFocusGone(){
        mCameraFocusView.setVisibility(View.GONE);
        photographLightFlag = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches the base class consumes never reach the focus logic.
        if(super.onTouchEvent(event))
            return true;
        if (event.getPointerCount() == 1 && event.getAction() == MotionEvent.ACTION_DOWN) {
            if(photographLightFlag){
                View photoGraphLightView = findViewById(R.id.lyt_photograph_light);
                photoGraphLightView.setVisibility(View.VISIBLE);
            }
            float x = event.getRawX();
            float y = event.getRawY();
            int focusViewWidth =
                    getResources().getDimensionPixelSize(me.charity.core.R.dimen.dp_80);
            int photographLightTopMargin = getResources().getDimensionPixelSize(me.charity.core.R.dimen.dp_100);
            int exposureDragWidth =
                    getResources().getDimensionPixelSize(me.charity.core.R.dimen.dp_220);
            int exposureDragHeight =
                    getResources().getDimensionPixelSize(me.charity.core.R.dimen.dp_180);
            int screenWidth = getScreenInfo().widthPixels;

            //判断聚焦的位置是否靠近曝光调节拖动条，如果靠近则不展示聚焦框
            if (x > screenWidth - focusViewWidth && y > photographLightTopMargin - exposureDragWidth && y < photographLightTopMargin + exposureDragHeight + exposureDragWidth) {
                return false;
            }

            // The focus area is a square the size of the focus frame, centred on the raw tap
            // point.
            RectF rect = new RectF(x - focusViewWidth / 2.0F, y - focusViewWidth / 2.0F, x + focusViewWidth / 2.0F, y + focusViewWidth / 2.0F);
            mStreamingContext.startAutoFocus(rect);
            mCameraFocusView.showAt(x, y);
            // Each tap restarts the timer that hides the focus frame and exposure panel after two
            // seconds.
            mMainHandler.removeCallbacks(cameraFocusDismiss);
            mMainHandler.postDelayed(cameraFocusDismiss, 2000);
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        // Preview is stopped whenever the screen leaves the foreground, and onResume starts it
        // again with the current camera and ratio.
        stopStreamingContext();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startCapturePreview();
    }

    /**
     * The new definition is saved first, so the restarted preview and the effect pick it up.
     */
    public void changeDefinition(boolean is720P) {
        AppSettings.set720P(is720P);
        if (null != m_myCustomVideoFx) {
            m_myCustomVideoFx.pause();
        }
        startCapturePreview();
        m_myCustomVideoFx.resume();
    }

    public void switchCamera() {
        // Toggles between 1 (front) and 0 (back). The renderer's position and rotation are updated
        // before the restart so the first new frames match the camera.
        mCameraDeviceId = 1 - mCameraDeviceId;
        mFURenderer.setCameraPosition(mCameraDeviceId == 1 ? CameraFacing.CAMERA_FRONT : CameraFacing.CAMERA_BACK);
        mFURenderer.setCameraRotation(CameraUtils.Companion.getCameraOrientation(mCameraDeviceId));
        startCapturePreview();
    }

    /**
     * In image mode the effect draws directly; either way the background image is reset.
     */
    public void switchImageVideo(boolean isImage) {
        m_myCustomVideoFx.setUseDirectDraw(isImage);
        FaceBeautyRenderer.resetBgImage();
    }

    /**
     * The new ratio is kept only in these fields, and startCapturePreview applies it, swapped in
     * landscape. The record config is marked as edited.
     */
    public void changeRatio(int ratioX, int ratioY) {
        mRatioX = ratioX;
        mRatioY = ratioY;
        RecordConfigBean bean = AppSettings.getRecordConfig();
        bean.setEdited(true);
        AppSettings.saveRecordConfig(bean);
        if (m_myCustomVideoFx != null) {
            m_myCustomVideoFx.pause();
        }
        startCapturePreview();
        m_myCustomVideoFx.resume();
    }

    public boolean isRecording(){
        return getCurrentEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_CAPTURERECORDING;
    }

    /**
     * Each call makes a fresh path and keeps it in mRecordPath. The result is whatever the context
     * returns when recording starts.
     */
    public boolean startRecord() {
        mRecordPath = RecordPathHelper.createRecordPath();
        return mStreamingContext.startRecording(mRecordPath);
    }

    @Override
    public void onCaptureRecordingStarted(int errorCode) {

    }

    @Override
    public void onCaptureRecordingDuration(int errorCode, long lDuration) {

    }

    @Override
    public void onAudioSampleArrived(NvsAudioSampleBuffers nvsAudioSampleBuffers) {

    }

    /**
     * Empty here. stopRecord calls it right after stopping, so subclasses can override it to
     * handle the file at mRecordPath.
     */
    public void onCaptureRecordingComplete() {

    }

    /**
     * This does nothing unless the engine is in the recording state, so the completion hook runs
     * once per recording that really stopped.
     */
    public void stopRecord() {
        if (isRecording()) {
            mStreamingContext.stopRecording();
            onCaptureRecordingComplete();
        }
    }

    @Nullable
    public NvsLiveWindow getLiveWindow() {
        if (null != liveWindow) {
            return liveWindow;
        }
        return null;
    }
    public NvsStreamingContext getStreamingContext() {
        return mStreamingContext;
    }

    /**
     * Returning 0 means no panel is inflated into the stub.
     */
    public abstract int getStubPanelLayoutResID();
}
