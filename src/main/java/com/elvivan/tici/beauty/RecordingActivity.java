/*
 * Runs a camera recording screen with a teleprompter panel, two orientation-specific control
 * layouts and dialogs for beauty and aspect ratio. Each dialog hides the current control set, and
 * onDismiss shows it again. Pressing record disables both record buttons and asks the presenter
 * for user info. setPromptMessage then shows a countdown, and when it ends the recorder starts
 * with recordCallback. That callback sets the recording flag, starts audio capture and, unless the
 * prompt panel is auto-scrolling, a speech socket that receives PCM in chunks of at least 5120
 * bytes. Every stop goes through toggleRecording, whose argument decides whether
 * onRecorderComplete deletes the file or goes on to save a usage log.
 */
package com.elvivan.tici.beauty;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ar.audio.AudioParams;
import com.baidu.ar.audio.EasyAudio;
import com.baidu.ar.audio.EasyAudioCallback;
import com.baidu.ar.record.RecordCallback;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseBeautyActivity;
import com.elvivan.tici.bean.PanelParamsBean;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.bean.CynotroLog;
import com.elvivan.tici.bean.UserInfoBean;
import com.elvivan.tici.service.FBService;
import com.elvivan.tici.view.AutoFitGLSurfaceView;
import com.elvivan.tici.view.CountDownDialog;
import com.elvivan.tici.view.GuideView;
import com.elvivan.tici.view.MoveLayout;
import com.elvivan.tici.view.PromptPanel;
import com.elvivan.tici.view.RatioDialog;
import com.tencent.bugly.crashreport.CrashReport;

import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import app.feature.CynotroBasePresenter;
import app.feature.CynotroModel;
import app.feature.CynotroPresenter;
import app.feature.CynotroView;
import app.util.DndUtil;
import app.util.ToastUtil;
import app.util.TimerUtil;
import app.util.AppSettings;
import app.util.DelayUtils;
import app.asr.SpeechWebSocket;
import app.feature.audio.AudioFrameBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.json.JSONException;

/**
 * 描述当前屏幕多媒体录制
 */
public class RecordingActivity extends BaseBeautyActivity<CynotroBasePresenter> implements RatioDialog.RatioListener, CynotroView, DialogInterface.OnDismissListener, PromptPanel.PanelListener, EasyAudioCallback {
    /**
     * Returned by createGLSurfaceView. Its size is set by switchToPortrait and switchToLandscape,
     * and its clip ratio by updateRatioUi.
     */
    @BindView(R.id.gl_surface_view)
    public AutoFitGLSurfaceView glSurfaceView;
    /**
     * Record buttons for each orientation. toggleRecording disables both while a start is pending,
     * and they are re-enabled in onRecorderStart, onResume and showError.
     */
    @BindView(R.id.iv_record)
    public ImageView ivRecord;
    @BindView(R.id.iv_record_land)
    public ImageView ivRecordLand;
    /**
     * Preview controls for each orientation. They are made invisible while recording and replaced
     * by the matching time label, then restored in onRecorderComplete.
     */
    @BindView(R.id.group_preview)
    public Group groupPreview;
    @BindView(R.id.group_preview_land)
    public Group groupPreviewLand;
    @BindView(R.id.tv_ratio)
    public TextView tvRatio;
    @BindView(R.id.tv_ratio_land)
    public TextView tvRatioLand;
    @BindView(R.id.tv_record_time)
    public TextView tvRecordTime;
    @BindView(R.id.tv_record_time_land)
    public TextView tvRecordTimeLand;
    @BindView(R.id.promptPanel)
    public PromptPanel promptPanel;
    @BindView(R.id.cl_group)
    public ConstraintLayout clGroup;
    /**
     * Appears when the prompt panel asks to hide (onHideRequested). Tapping it hides it again and
     * shows the panel.
     */
    @BindView(R.id.ml_float_panel)
    public MoveLayout mlFloatPanel;
    @BindView(R.id.fl_panel)
    public FrameLayout flPanel;
    /**
     * Included layouts for each orientation, looked up in onCreate. The switch methods keep
     * exactly one visible, while hidePanelLayout hides the current one while a dialog is open.
     */
    public ConstraintLayout portRecordingLayout;
    public ConstraintLayout landRecordingLayout;

    /**
     * Created lazily, then reused. Both dismiss into onDismiss.
     */
    public BeautyPanelDialog beautyDialog;
    public RatioDialog ratioDialog;

    /**
     * recording is set by recordCallback rather than at the start request. deleteOnStop is written
     * on every stop and read in onRecorderComplete.
     */
    public boolean recording = false, deleteOnStop = false;
    public CountDownDialog countDownDialog;
    /**
     * Created when a countdown finishes, then completed and saved after a successful recording
     * while logged in.
     */
    public CynotroLog cynotroLog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recording;
    }

    /**
     * The included layouts are found before switchToPortrait, which sets the visibility of both.
     * The beauty dialog is made here so the countdown can call isComparing on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        portRecordingLayout = findViewById(R.id.include_port_recording);
        landRecordingLayout = findViewById(R.id.include_land_recording);
        hideToolbar();
        switchToPortrait();
        ensureBeautyDialog();
        promptPanel.bindBook((PromptBookBean) getIntent().getSerializableExtra("bean"), this);
        //开启免打扰
        DndUtil.setSilentMode(true);
        // The guide overlay fills clGroup. Its listener removes it and stores the flag, so it is
        // shown only until the first dismissal.
        if (!AppSettings.isGuideRecord()) {
            GuideView guideView = new GuideView(this);
            guideView.setOnGuideListener(() -> {
                clGroup.removeView(guideView);
                AppSettings.setGuideRecord(true);
            });
            guideView.setGuideType(2);
            clGroup.addView(guideView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

    }

    @Override
    public void onLandscapeToggled() {

    }

    @Override
    public AutoFitGLSurfaceView createGLSurfaceView() {
        return glSurfaceView;
    }

    @Override
    public void onResolutionSelected(int value) {
    }

    /**
     * Portrait and landscape ids share a case, so both control sets behave the same.
     */
    @OnClick({R.id.tv_beauty, R.id.tv_reverse, R.id.iv_back_land, R.id.tv_native_land, R.id.tv_ratio, R.id.tv_reverse_land, R.id.tv_beauty_land, R.id.iv_back, R.id.iv_record, R.id.tv_ratio_land, R.id.iv_record_land, R.id.ml_float_panel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reverse:
            case R.id.tv_reverse_land:
                // Flips the inherited front-camera flag, then requests the camera switch.
                mIsFront ^= true;
                switchCamera();
                break;
            case R.id.iv_record_land:
            case R.id.iv_record:
                // False means a stop from this button keeps the file. Back, pause and reset pass
                // true instead.
                toggleRecording(false);
                break;
            case R.id.iv_back:
            case R.id.iv_back_land:
                onBackPressed();
                break;
            case R.id.tv_beauty:
            case R.id.tv_beauty_land:
                ensureBeautyDialog();
                // The dialog is shown first, then the controls are hidden. onDismiss brings them
                // back.
                beautyDialog.show();
                hidePanelLayout();
                beautyDialog.applyCompare(false);
                break;
            case R.id.tv_ratio:
            case R.id.tv_ratio_land:
                // Created on first use and kept, so the ratio dialog keeps its state between
                // openings.
                if (ratioDialog == null) {
                    ratioDialog = new RatioDialog(this, this);
                    ratioDialog.setOnDismissListener(this);
                }
                ratioDialog.show();
                hidePanelLayout();
                break;
            case R.id.tv_native_land:
                if (beautyDialog != null) {
                    beautyDialog.applyCompare(true);
                }
                break;
            case R.id.ml_float_panel:
                mlFloatPanel.setVisibility(View.GONE);
                promptPanel.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the dialog once with the inherited mix controller and routes its dismissal to
     * onDismiss.
     */
    public final void ensureBeautyDialog() {
        if (beautyDialog == null) {
            beautyDialog = new BeautyPanelDialog(this, mMixController);
            beautyDialog.setOnDismissListener(this);
        }
    }

    @Override
    public void updateRatioUi(int width, int height, int iconRes) {
        // Clip ratio is height over width. For example, 1080 by 1920 gives about 1.78.
        float ratio = height * 1.0f / width;
        glSurfaceView.setClipRatio(ratio);
        // Each label loads its own Drawable so each has its own instance and bounds.
        // setCompoundDrawables uses the bounds set here, from the 16 and 21 dp dimensions.
        Drawable drawable = getResources().getDrawable(iconRes);
        drawable.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp16), getResources().getDimensionPixelSize(R.dimen.dp21));
        tvRatio.setCompoundDrawables(null, drawable, null, null);

        Drawable landDrawable = getResources().getDrawable(iconRes);
        landDrawable.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp16), getResources().getDimensionPixelSize(R.dimen.dp21));
        tvRatioLand.setCompoundDrawables(null, landDrawable, null, null);
    }


    @Override
    public CynotroBasePresenter createPresenter() {
        return new CynotroPresenter(this, new CynotroModel());
    }

    /**
     * Stops FBService, fetches the prompt, resyncs the panel's auto-scroll, and re-enables the
     * record buttons in case a start request left them disabled.
     */
    @Override
    public void onResume() {
        super.onResume();
        FBService.Companion.stop(this);
        presenter.fetchPrompt();
        if (promptPanel != null) {
            promptPanel.syncAutoScrollState();
        }
        ivRecord.setEnabled(true);
        ivRecordLand.setEnabled(true);
    }

    /**
     * Reports the message, then re-enables both record buttons so a failed request does not leave
     * them disabled.
     */
    @Override
    public void showError(String message) {
        onFailed(message);
        ivRecord.setEnabled(true);
        ivRecordLand.setEnabled(true);
    }

    @Override
    public void onSettingsOpened() {
        hidePanelLayout();
    }

    /**
     * Reuses onDismiss to restore the controls (it ignores its argument), then hides the status
     * bar in either orientation.
     */
    @Override
    public void onSettingsDismissed() {
        onDismiss(null);
        ImmersionBar.with(this).reset().hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    @Override
    public void onHideRequested() {
        mlFloatPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Turns whole seconds into mm:ss. For example, 125 gives 02:05. Minutes are not capped, so
     * 6000 gives 100:00.
     */
    public final String formatTime(long time) {
        StringBuilder stringBuilder = new StringBuilder();
        long minute = time / 60;
        long second = time % 60;
        stringBuilder.append(minute < 10 ? "0" + minute : minute + "");
        stringBuilder.append(":");
        stringBuilder.append(second < 10 ? "0" + second : second + "");
        return stringBuilder.toString();
    }


    @Override
    public void showUserInfo(UserInfoBean bean) {
        AppSettings.saveUserInfo(bean);
    }

    /**
     * Hides only the layout for the current orientation, matching what onDismiss later shows
     * again.
     */
    public final void hidePanelLayout() {
        if (ScreenUtils.isPortrait()) {
            portRecordingLayout.setVisibility(View.GONE);
        } else {
            landRecordingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each call shows the toast and makes a new countdown. When it ends, the log records the start
     * time and whether auto-scroll and beauty comparison are on, as 1 or 0.
     */
    @Override
    public void setPromptMessage(String message) {
        ToastUtil.showToast(message);
        countDownDialog = new CountDownDialog(this, () -> {
            cynotroLog = new CynotroLog(1, System.currentTimeMillis(), AppSettings.isAutoScroll() ? 1 : 0, 0, beautyDialog.isComparing() ? 1 : 0);
            // The limit is 24 hours in milliseconds, 86,400,000, which fits in an int.
            startRecording(24 * 60 * 60 * 1000, recordCallback);
        });
        countDownDialog.show();
    }


    @Override
    public boolean isRecording() {
        return recording;
    }

    /**
     * Recorder events. UI changes are posted through DelayUtils.post rather than done inline.
     */
    public RecordCallback recordCallback = new RecordCallback() {
        @Override
        public void onRecorderStart(boolean startSuccess) {
            // Set before audio and the encoder start, so onBackPressed and onPause can stop the
            // recording from this point on.
            recording = true;
            startEncoder();
            // 初始化音频控制器和缓冲区
            if (audioParams == null) {
                audioParams = new AudioParams();
            }
            if (audioFrameBuffer == null) {
                audioFrameBuffer = new AudioFrameBuffer(audioParams.getFrameSize(), audioParams.getFrameBufferCount());
            }
            // 启动音频录制，将回调转换为音频帧
            EasyAudio.getInstance().startAudio(audioParams, RecordingActivity.this);
            // Sends UiMessageUtils message 20000 (start auto-scroll) alongside each recording.
            UiMessageUtils.getInstance().send(20000);
            // Only the current orientation's views change. The timer restarts from 00:00 and
            // updates the label once a second.
            DelayUtils.post(() -> {
                if (ScreenUtils.isPortrait()) {
                    groupPreview.setVisibility(View.INVISIBLE);
                    tvRecordTime.setVisibility(View.VISIBLE);
                    tvRecordTime.setText(String.format("%s", "00:00"));
                    TimerUtil.startInterval(0, 1000, elapsedSeconds -> {
                        tvRecordTime.setText(formatTime(elapsedSeconds));
                    });
                    ivRecord.setSelected(true);
                } else {
                    groupPreviewLand.setVisibility(View.INVISIBLE);
                    tvRecordTimeLand.setVisibility(View.VISIBLE);
                    tvRecordTimeLand.setText(String.format("%s", "00:00"));
                    TimerUtil.startInterval(0, 1000, elapsedSeconds -> {
                        tvRecordTimeLand.setText(formatTime(elapsedSeconds));
                    });
                    ivRecordLand.setSelected(true);
                }
                ivRecord.setEnabled(true);
                ivRecordLand.setEnabled(true);
            });
        }

        @Override
        public void onRecorderComplete(boolean success, String outputFilePath) {
            // Cleared right away, so isRecording reports false before the posted UI work runs.
            recording = false;
            DelayUtils.post(() -> {
                // Restores the current orientation's controls. TimerUtil.disposeTimer stops the
                // interval started in onRecorderStart.
                if (ScreenUtils.isPortrait()) {
                    if (groupPreview != null) {
                        groupPreview.setVisibility(View.VISIBLE);
                        tvRecordTime.setVisibility(View.GONE);
                        TimerUtil.disposeTimer();
                        ivRecord.setSelected(false);
                    }
                } else {
                    if (groupPreviewLand != null) {
                        groupPreviewLand.setVisibility(View.VISIBLE);
                        tvRecordTimeLand.setVisibility(View.GONE);
                        TimerUtil.disposeTimer();
                        ivRecordLand.setSelected(false);
                    }
                }
                // After a forced stop (back, pause or reset), the file is deleted and neither the
                // log nor the failure toast happens.
                if (deleteOnStop) {
                    FileUtils.delete(outputFile);
                    return;
                }
                if (success) {
                    if (AppSettings.isLoggedIn()) {
                        // cynotroLog is only set when a countdown has finished. Use time is the
                        // elapsed wall clock in whole seconds, for example 125400 ms becomes 125.
                        if (cynotroLog != null) {
                            cynotroLog.setEndtime(System.currentTimeMillis());
                            cynotroLog.setUse_time((cynotroLog.getEndtime() - cynotroLog.getStarttime()) / 1000);
                            cynotroLog.setCynotro_id(promptPanel.getPromptBeanId());
                            presenter.saveLog(cynotroLog);
                        }
                    }
                } else {
                    ToastUtil.showToast("录制失败");
                }
            });
        }

        @Override
        public void onRecorderProcess(int duration) {
        }
    };

    /**
     * Shared by both dialogs and onSettingsDismissed. The argument is never read, so null is
     * accepted.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (ScreenUtils.isPortrait()) {
            portRecordingLayout.setVisibility(View.VISIBLE);
        } else {
            landRecordingLayout.setVisibility(View.VISIBLE);
            ImmersionBar.with(this).reset().hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        }
    }

    /**
     * While recording, back stops and discards the recording instead of leaving. It leaves only
     * once onRecorderComplete has cleared the flag.
     */
    @Override
    public void onBackPressed() {
        if (recording) {
            toggleRecording(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reapplies the layout for the current orientation.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (ScreenUtils.isPortrait()) {
            switchToPortrait();
        } else {
            switchToLandscape();
        }
    }

    /**
     * Dismisses any pending countdown and stops an active recording with deletion, before calling
     * super.onPause.
     */
    @Override
    public void onPause() {
        if (countDownDialog != null) {
            countDownDialog.dismiss();
        }
        if (recording) {
            toggleRecording(true);
        }
        super.onPause();
    }

    /**
     * Holds raw PCM until at least 5120 bytes build up. onAudioStart resets it at the start of
     * each capture.
     */
    public ByteArrayOutputStream pcmBuffer = new ByteArrayOutputStream();
    public AudioFrameBuffer audioFrameBuffer;

    /**
     * Created in startEncoder. onAudioStop or onDestroy drops the reference.
     */
    public SpeechWebSocket audioEncoder;
    public AudioParams audioParams;

    @Override
    public void onDestroy() {
        // Stops the record-time interval and turns the silent mode set in onCreate back off.
        super.onDestroy();
        TimerUtil.disposeTimer();
        if (audioEncoder != null) {
            audioEncoder = null;
        }
        //关闭免打扰
        DndUtil.setSilentMode(false);
    }


    /**
     * The GL view takes the full screen height, with width at 16:9. For example, height 1080 gives
     * width 1920. flPanel is inset by the status bar on the left and by the 200 dp dimension on
     * the right.
     */
    public final void switchToLandscape() {
        portRecordingLayout.setVisibility(View.GONE);
        landRecordingLayout.setVisibility(View.VISIBLE);
        ImmersionBar.with(this).reset().hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        ConstraintLayout.LayoutParams glParams = (ConstraintLayout.LayoutParams) glSurfaceView.getLayoutParams();
        glParams.height = ScreenUtils.getScreenHeight();
        glParams.width = (int) (glParams.height * 16f / 9);
        glSurfaceView.setLayoutParams(glParams);

        ConstraintLayout.LayoutParams flParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        flParams.leftMargin = ImmersionBar.getStatusBarHeight(this);
        flParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp200);
        flPanel.setLayoutParams(flParams);

        // The prompt panel's size and offsets come from the saved landscape parameters.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) promptPanel.getLayoutParams();
        PanelParamsBean panelParamsBean = AppSettings.getLandscapePanelParams();
        lp.width = panelParamsBean.getWidth();
        lp.height = panelParamsBean.getHeight();
        lp.leftMargin = panelParamsBean.getLeft();
        lp.topMargin = panelParamsBean.getTop();

        promptPanel.setLayoutParams(lp);

        // In landscape the floating button sits top-right.
        FrameLayout.LayoutParams floatPanelParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        floatPanelParams.gravity = Gravity.RIGHT | Gravity.TOP;
        mlFloatPanel.setLayoutParams(floatPanelParams);
    }


    /**
     * Any orientation other than portrait, including undefined, takes the landscape layout.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            switchToPortrait();
        } else {
            switchToLandscape();
        }
    }

    /**
     * The GL view takes the full screen width, with height at 16:9. For example, width 1080 gives
     * height 1920. flPanel is inset by the status bar at the top and by 200 dp at the bottom.
     */
    public final void switchToPortrait() {
        landRecordingLayout.setVisibility(View.GONE);
        portRecordingLayout.setVisibility(View.VISIBLE);
        ImmersionBar.with(this).reset().statusBarColor(R.color.transparent).statusBarDarkFont(false).flymeOSStatusBarFontColor(R.color.white).init();
        ConstraintLayout.LayoutParams glParams = (ConstraintLayout.LayoutParams) glSurfaceView.getLayoutParams();
        glParams.width = ScreenUtils.getScreenWidth();
        glParams.height = (int) (glParams.width * 16f / 9);
        glSurfaceView.setLayoutParams(glParams);

        ConstraintLayout.LayoutParams flParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        flParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        flParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp200);
        flPanel.setLayoutParams(flParams);


        // Uses the saved portrait parameters, and the floating button goes bottom-right.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) promptPanel.getLayoutParams();
        PanelParamsBean panelParamsBean = AppSettings.getPortraitPanelParams();
        lp.width = panelParamsBean.getWidth();
        lp.height = panelParamsBean.getHeight();
        lp.leftMargin = panelParamsBean.getLeft();
        lp.topMargin = panelParamsBean.getTop();

        promptPanel.setLayoutParams(lp);

        FrameLayout.LayoutParams floatPanelParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        floatPanelParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        mlFloatPanel.setLayoutParams(floatPanelParams);

    }

    /**
     * No speech socket is opened when the panel is missing or auto-scrolling. An IOException from
     * start is reported to Bugly and logged, and recording continues.
     */
    public final void startEncoder() {
        if (promptPanel == null || promptPanel.isAutoScrolling()) {
            return;
        }

        try {
            audioEncoder = new SpeechWebSocket();
            audioEncoder.start();
        } catch (IOException e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        }
    }

    /**
     * Stopping records the delete choice, stops the recorder, restarts the panel scroll and stops
     * audio. Starting only disables the buttons and asks the presenter for user info.
     */
    public final void toggleRecording(boolean autoStopRecorder) {
        if (recording) {
            deleteOnStop = autoStopRecorder;
            stopRecording();
            promptPanel.restartScroll();
            EasyAudio.getInstance().stopAudio(this);
        } else {
            ivRecord.setEnabled(false);
            ivRecordLand.setEnabled(false);
            presenter.fetchUserInfo();
        }
    }

    /**
     * When recording, this stops and deletes the file. When not recording, it takes
     * toggleRecording's start path instead.
     */
    @Override
    public void onReset() {
        toggleRecording(true);
    }

    /**
     * Clears bytes left from an earlier capture, so the socket never gets PCM from a previous
     * recording.
     */
    @Override
    public void onAudioStart(boolean success, AudioParams audioParams) {
        LogUtils.i("audio", "b = " + success);
        try {
            if (pcmBuffer != null) {
                pcmBuffer.reset();
            } else {
                pcmBuffer = new ByteArrayOutputStream();
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        }
    }

    /**
     * Flushes the frame buffer. If a socket exists and isRunning is false, it sends the end
     * message and drops the socket.
     */
    @Override
    public void onAudioStop(boolean success) {
        LogUtils.i("audio", "onAudioStop = " + success);
        if (audioFrameBuffer != null) {
            audioFrameBuffer.flush();
        }
        try {
            if (audioEncoder != null && !audioEncoder.isRunning()) {

                audioEncoder.sendEnd();
                audioEncoder = null;
            }
        } catch (JSONException e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onAudioFrameAvailable(ByteBuffer byteBuffer, int size, long timestamp) {
        // Every frame goes into the frame buffer, whether or not a socket exists.
        audioFrameBuffer.append(byteBuffer);
        try {
            // isRunning() turns true only once the socket has closed or failed
            // (SpeechWebSocket.stopRecognition), so frames go out while it is false.
            if (audioEncoder != null && !audioEncoder.isRunning()) {
                // This writes only the size bytes reported for this frame.
                pcmBuffer.write(byteBuffer.array(), byteBuffer.arrayOffset(), size);
                // Sends once at least 5120 bytes have built up. For example, three 2048-byte
                // frames make 6144 bytes, sent as one chunk.
                if (pcmBuffer.size() >= 5120) {
                    // toByteArray returns a copy, so resetting the buffer afterwards does not
                    // affect the bytes sent.
                    audioEncoder.sendAudio(pcmBuffer.toByteArray());
                    pcmBuffer.reset();
                }
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        }
    }


}
