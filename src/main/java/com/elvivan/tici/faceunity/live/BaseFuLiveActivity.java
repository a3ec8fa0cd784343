/*
 * Base activity for a beauty-filtered camera preview: it sets up the render manager and streaming
 * context, binds the capture preview to a live window with a custom beauty video effect, and
 * restarts that preview on resume, camera switch or resolution change. onCreate runs view setup,
 * capture setup and the exposure bar in that order, and later touch and seek handling depends on
 * the handler and focus view these create. Accelerometer readings set the renderer's output
 * rotation, and touches start autofocus and show an exposure bar that one shared delayed runnable
 * hides again. Subclasses supply an optional panel layout and can override the recording hooks.
 */
package com.elvivan.tici.faceunity.live;

import android.content.Context;
import android.graphics.RectF;
import android.hardware.Camera;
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
import app.beauty.render.callback.PreloadCallback;
import app.video.segment.SegmentVideoFx;
import app.util.AppSettings;
import camera.FuCameraFacing;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * 美颜Activity基类
 */
public abstract class BaseFuLiveActivity<T extends BasePresenter> extends BaseActivity<T>
    implements SensorEventListener, NvsStreamingContext.CaptureRecordingStartedCallback,
    NvsStreamingContext.CaptureRecordingDurationCallback,
    NvsStreamingContext.CapturedAudioCallback {
  // 视图
  public ViewStub stubPanel;
  public CameraFocus cameraFocus;
  /**
   * Stays null when getPanelLayoutRes returns 0, because the stub is then never inflated.
   */
  public View panelView;
  // 视图状态
  // 渲染的相机Id，默认前置
  public int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

  // 当前视频比例
  public int aspectShort = 9;
  /**
   * Used by startPreview, which builds a 16:9 rational in portrait and 9:16 in landscape from
   * these two sides.
   */
  public int aspectLong = 16;

  //曝光
  public Handler handler;
  /**
   * Collapses the focus indicator to a zero-size frame and hides the exposure bar; cameraFocus
   * must already be set by initView before this runs.
   */
  public final Runnable hideFocusRunnable = () -> {
    cameraFocus.layout(0, 0, 0, 0);
    findViewById(R.id.lyt_photograph_light).setVisibility(View.INVISIBLE);
  };
  /**
   * Cleared by hideCameraFocus so that touches still focus but no longer reveal the exposure bar.
   */
  public boolean lightEnabled = true;
  public NvsLiveWindow liveWindow;
  /**
   * Nine steps that map to seek bar progress 0 to 80 in blocks of ten, with compensation 0 at
   * progress 40.
   */
  public int[] exposureSteps = new int[]{
      -4, -3, -2, -1, 0, 1, 2, 3, 4
  };

  @Override
  public int getLayoutId() {
    // Besides returning the layout, this creates streamingContext, which initCaptureRecording and
    // the preview methods use without checking for null.
    initFaceUnity();
    return R.layout.activity_base_fu;
  }

  // 设置美颜效果
  public NvsStreamingContext streamingContext;
  public SegmentVideoFx beautyFx;
  public PreloadCallback beautyData;
  public BeautyRenderManager faceUnity;
  public boolean beautyEnabled;

  public final int getStreamingEngineState() {
    return streamingContext.getStreamingEngineState();
  }

  public SensorManager sensorManager;

  /**
   * Integer division picks the block, so progress 45 gives index 4 and compensation 0, and the
   * maximum of 80 gives index 8 and compensation 4.
   */
  public final int toExposureCompensation(int progress) {
    return exposureSteps[progress / 10];
  }

  public NvsLiveWindow getLiveWindow() {
    return liveWindow == null ? null : liveWindow;
  }

  /**
   * Inverse of toExposureCompensation: the engine's current compensation is looked up among the
   * steps (index -1 when it is none of them) and scaled by 10, so a compensation of 2 becomes
   * index 6, progress 60. Returns 0 (the -4 end) when no streaming context exists yet.
   */
  public final int getExposureProgress() {
    if (streamingContext != null) {
      int exposureCompensation = streamingContext.getExposureCompensation();
      exposureCompensation = ArrayUtils.indexOf(exposureSteps, exposureCompensation);
      return exposureCompensation * 10;
    } else {
      return 0;
    }
  }

  public final DisplayMetrics getScreenMetrics() {
    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    display.getMetrics(displayMetrics);
    return displayMetrics;
  }

  public final void initLightSeekBar() {
    // Created here, so onTouchEvent and the seek listener need onCreate to have run before they
    // use it.
    handler = new Handler();
    SeekBar seekBar = findViewById(R.id.seek_photograph_light);
    seekBar.setMax(80);
    seekBar.setProgress(getExposureProgress());
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (streamingContext != null) {
          streamingContext.setExposureCompensation(toExposureCompensation(progress));
        }

        // Removing the pending hide first restarts the two-second timer, so the bar stays visible
        // while the user keeps sliding.
        handler.removeCallbacks(hideFocusRunnable);
        handler.postDelayed(hideFocusRunnable, 2000);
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
    BeautyRenderManager.getInstance().init(this);
    faceUnity = BeautyRenderManager.getInstance();
    faceUnity.setCameraFacing(CameraFacingEnum.CAMERA_FRONT);
    // Front-facing input rotation here matches the front default of cameraFacing; switchCamera
    // recomputes it from the new facing.
    faceUnity.setInputRotation(FuCameraFacing.Companion.rotationFor(1));
    faceUnity.setInputTexture(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);


    // 录制API初始化
    streamingContext = NvsStreamingContext.init(this, "assets:/dumixar.lic", 327681);
    NvsEffectSdkContext.init(this, "assets:/dumixar.lic", 0);
  }

  public final void initCaptureRecording() {
    // 保持屏幕常亮
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    liveWindow = findViewById(R.id.liveWindow);
    liveWindow.setFillMode(0);
    // The preview must be connected to the live window before startPreview starts capture into it.
    streamingContext.connectCapturePreviewWithLiveWindow(liveWindow);

    // 初始化美颜绑定数据
    beautyData = new PreloadCallback(0, new FaceBeautyDataFactory.BeautyDataListener() {
      @Override
      public void onLevelChanged(int intensity) {

      }

      @Override
      public void onLandscapeChanged(boolean enabled) {
        // Only the landscape callback is used, and it mirrors the effect's state into
        // beautyEnabled.
        beautyEnabled = enabled;
      }
    });

    beautyFx = new SegmentVideoFx(beautyData);
    beautyFx.createEffects();
    // Registers the custom effect on the capture chain, so every preview frame passes through it.
    streamingContext.appendCustomCaptureVideoFx(beautyFx);
    sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    // Registers this activity for accelerometer events; onDestroy unregisters it.
    sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    //回调数据的采样率改为16000
    NvsStreamingContext.NvsCapturedAudioSampleInfo  info = new NvsStreamingContext.NvsCapturedAudioSampleInfo();
    info.sampleRate = 16000;
    streamingContext.setAudioSampleInfoForCallback(info);

    streamingContext.setCapturedAudioCallback(this);
    // The recording callbacks are no-ops here and serve as override points for subclasses.
    streamingContext.setCaptureRecordingStartedCallback(this);
    streamingContext.setCaptureRecordingDurationCallback(this);

  }

  public void stopBeautyFx() {
    if (beautyFx != null) {
      beautyFx.resetMaskTexture();
    }
  }

  public void initView() {
    ConstraintLayout fytRoot = findViewById(R.id.fyt_root);
    stubPanel = findViewById(R.id.stub_panel);
    // Giving the inflated view the stub's own id lets later lookups by that id find the panel.
    stubPanel.setInflatedId(R.id.stub_panel);
    // A result of 0 means the subclass has no side panel, so inflation is skipped.
    if (getPanelLayoutRes() != 0) {
      stubPanel.setLayoutResource(getPanelLayoutRes());
      panelView = stubPanel.inflate();
    }
    cameraFocus = findViewById(R.id.focus);
  }

  public void hideCameraFocus() {
    cameraFocus.setVisibility(View.GONE);
    lightEnabled = false;
  }

  public abstract int getPanelLayoutRes();

  @Override
  public void onCaptureRecordingDuration(int captureDeviceIndex, long duration) {
  }

  @Override
  public void onCaptureRecordingStarted(int captureDeviceIndex) {
  }

  public final void startPreview() {
    if (streamingContext == null) {
      return;
    }
    // Portrait gives a 16 by 9 rational and landscape gives 9 by 16.
    NvsRational aspect = ScreenUtils.isPortrait() ? new NvsRational(aspectLong, aspectShort) :
        new NvsRational(aspectShort, aspectLong);

    // A running preview is stopped before it is restarted with a new facing or aspect.
    if (getStreamingEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_CAPTUREPREVIEW) {
      stopStreaming();
    }
    streamingContext.startCapturePreview(cameraFacing, 2, 556, aspect);
  }

  @Override
  public void onAudioSampleArrived(NvsAudioSampleBuffers pcmBuffers) {
  }

  public void stopRecordingIfRunning() {
    if (isRecording()) {
      streamingContext.stopRecording();
      // The hook runs only when the engine was actually recording, so subclasses are not told
      // about stops that did not happen.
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

  public void setBeautyRendering(boolean enabled) {
    beautyFx.setSegmentEnabled(enabled);
  }

  public void onSegmentChanged(String bgPath, boolean segmentLand) {
    // The current capture scene is removed before the new background path and orientation are
    // saved.
    streamingContext.removeCurrentCaptureScene();
    RecordConfigBean config = AppSettings.getLiveConfig();
    boolean old720p = config.is720P();
    config.setSegmentPath(bgPath);
    config.setSegmentLand(segmentLand);
    boolean p720 = config.is720P();
    AppSettings.saveLiveConfig(config);
    stopBeautyFx();
    // The preview restarts only when the saved 720p flag differs from before, and the effect is
    // paused around the restart.
    if (old720p != p720) {
      if (beautyFx != null) {
        beautyFx.pause();
      }
      startPreview();
      if (beautyFx != null) {
        beautyFx.resume();
      }
    }
  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The order matters: initView finds the focus view, initCaptureRecording binds the live window
    // and effect, and initLightSeekBar reads exposure from the ready context.
    super.onCreate(savedInstanceState);
    hideToolbar();
    initView();
    initCaptureRecording();
    initLightSeekBar();
  }

  @Override
  public void onDestroy() {
    // 并且close api
    NvsStreamingContext.close();
    // Balances the registration made in initCaptureRecording.
    sensorManager.unregisterListener(this);
    super.onDestroy();
  }

  @Override
  public void onPause() {
    // Capture stops while the activity is hidden, and onResume starts the preview again.
    stopStreaming();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    startPreview();
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    float x = event.values[0];
    float y = event.values[1];
    // Readings at or below 3 on both axes leave the previous rotation in place, so a device lying
    // flat does not flip the output.
    if (Math.abs(x) > 3 || Math.abs(y) > 3) {
      // The dominant axis picks the rotation: x of 8 and y of 1 gives 0, and x of -2 and y of -9
      // gives 270.
      if (Math.abs(x) > Math.abs(y)) {
        if (x > 0) {
          faceUnity.setOutputRotation(0);
        } else {
          faceUnity.setOutputRotation(180);
        }
      } else {
        if (y > 0) {
          faceUnity.setOutputRotation(90);
        } else {
          faceUnity.setOutputRotation(270);
        }
      }
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {

  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (super.onTouchEvent(event)) {
      return true;
    }

    if (event.getPointerCount() == 1 && event.getAction() == MotionEvent.ACTION_DOWN) {
      // 对焦
      // 显示曝光进度条
      if (lightEnabled) {
        findViewById(R.id.lyt_photograph_light).setVisibility(View.VISIBLE);
      }

      float touchX = event.getRawX();
      float touchY = event.getRawY();
      // Half of an 80dp square, which both sizes the focus rectangle and sets the width of the
      // right-edge strip that is excluded.
      float touchRectHalfSize =
          getResources().getDimensionPixelSize(R.dimen.dp80) / 2.0F;
      float displayWidth = getScreenMetrics().widthPixels;
      int naviHeight = getResources().getDimensionPixelSize(R.dimen.dp100);
      int topHeight = getResources().getDimensionPixelSize(R.dimen.dp220);
      int bottomHeight = getResources().getDimensionPixelSize(R.dimen.dp180);

      // 右侧面板区域内的触摸不做对焦
      if (touchX > displayWidth - touchRectHalfSize * 2
          && touchY > naviHeight - topHeight
          && touchY < naviHeight + bottomHeight + topHeight) {
        return false;
      }
      // The focus area is the 80dp square centred on the raw screen touch point.
      streamingContext.startAutoFocus(new RectF(touchX - touchRectHalfSize,
          touchY - touchRectHalfSize, touchX + touchRectHalfSize, touchY + touchRectHalfSize));
      cameraFocus.startFocus(touchX, touchY);

      // Each tap restarts the two-second timer after which the focus ring and exposure bar are
      // hidden.
      handler.removeCallbacks(hideFocusRunnable);
      handler.postDelayed(hideFocusRunnable, 2000);
      return true;
    }
    return false;
  }

  public void switchCamera() {
    // Facing toggles between the platform constants 0 for back and 1 for front.
    cameraFacing = 1 - cameraFacing;
    faceUnity.setCameraFacing(cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
        ? CameraFacingEnum.CAMERA_FRONT : CameraFacingEnum.CAMERA_BACK);
    faceUnity.setInputRotation(FuCameraFacing.Companion.rotationFor(cameraFacing));
    startPreview();
  }

  public boolean isRecording() {
    return getStreamingEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_CAPTURERECORDING;
  }
}
