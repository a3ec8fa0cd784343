/*
 * Runs the teleprompter recording screen on top of the camera-effect base activity: it binds the
 * chosen prompt book to a scrolling panel, offers beauty, virtual-background and ratio controls,
 * and drives each take. Pressing record asks the presenter for a prompt message, setPromptMessage
 * shows a countdown, and the countdown's end creates a usage log and calls startRecording. When
 * capture starts, a SpeechWebSocket is opened unless the panel auto-scrolls, and camera audio is
 * buffered and sent in chunks while a 2-second reconnect check runs. When recording stops,
 * recordDiscarded decides between deleting the file and opening SaveVideoActivity with a usage log
 * upload. Pause and retake set that flag, and a normal stop from the record button clears it.
 */
package com.elvivan.tici.faceunity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.PanelParamsBean;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.bean.CynotroLog;
import com.elvivan.tici.bean.TiciConfigBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.IxbeLiaBean;
import com.elvivan.tici.beauty.SaveVideoActivity;
import com.elvivan.tici.faceunity.control.BeautyMakeupControlView;
import com.elvivan.tici.faceunity.data.FaceBeautyDataFactory;
import com.elvivan.tici.fictitious.VirtualBackgroundInfoBean;
import com.elvivan.tici.fictitious.VirtualBackgroundView;
import com.elvivan.tici.service.FBService;
import com.elvivan.tici.view.CountDownDialog;
import com.elvivan.tici.view.GuideView;
import com.elvivan.tici.view.MoveLayout;
import com.elvivan.tici.view.PromptPanel;
import com.elvivan.tici.view.RatioDialog;
import com.elvivan.tici.view.RotateLayout;
import com.kongzue.dialog.v3.CustomDialog;
import com.meicam.sdk.NvsAudioSampleBuffers;
import com.tencent.bugly.crashreport.CrashReport;

import app.asr.SpeechWebSocket;
import app.live.download.BackgroundInfoListener;
import app.cynotro.presenter.CynotroModel;
import app.cynotro.presenter.CynotroPresenter;
import app.cynotro.presenter.CynotroPresenterImpl;
import app.cynotro.presenter.CynotroView;
import app.util.AppSettings;
import app.util.DelayUtils;
import app.util.DndUtil;
import app.util.TimerUtil;
import app.util.ToastUtil;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.FileUtils;
import com.zzhoujay.richtext.RichText;
import app.cynotro.storage.BackgroundBitmapSaver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.json.JSONException;

public class FaceBeautyActivity extends BaseFuActivity<CynotroPresenter> implements CynotroView,
        PromptPanel.PanelListener,
        View.OnClickListener {

    /**
     * When true at onResume, the beauty and makeup data sources are re-bound to the control view
     * once and the flag is cleared; being static, it is shared by every instance.
     */
    public static boolean sBeautyNeedSync;

    public static void start(Context context, PromptBookBean selectedBook) {
        startWithVirtual(context, selectedBook, false);
    }

    /**
     * onCreate reads back both extras, casting "bean" through getSerializableExtra, and a true
     * "isDefaultVirtual" opens the float panel instead of the prompt panel.
     */
    public static void startWithVirtual(Context context, PromptBookBean selectedBook, boolean showVirtual) {
        Intent intent = new Intent(context, FaceBeautyActivity.class);
        intent.putExtra("bean", selectedBook);
        intent.putExtra("isDefaultVirtual", showVirtual);
        context.startActivity(intent);
    }

    public ImageView ivRecord;
    public Group groupPreview;
    public TextView tvRecordTime;

    public PromptPanel promptPanel;
    public FrameLayout flPanel;
    public MoveLayout floatPanel;
    public ConstraintLayout portRecordingLayout;

    public RotateLayout rotateRecord;
    public RotateLayout rotateRetake;
    public RotateLayout rotateBeauty;
    public RotateLayout rotateVirtual;
    public RotateLayout rotateRatio;
    public RotateLayout rotateReverse;
    public RotateLayout rotateBack;
    public RotateLayout rotateFloatPanel;

    public BeautyMakeupControlView beautyMakeupView;
    public VirtualBackgroundView virtualBackgroundView;
    public RatioDialog ratioDialog;

    public IxbeLiaBean virtualRemindBean;
    public CountDownDialog countDownDialog;
    public SpeechWebSocket recorder;
    public CynotroLog cynotroLog;
    /**
     * Collects raw audio bytes between sends; onAudioSampleArrived flushes it to the recorder once
     * it holds at least 5120 bytes.
     */
    public ByteArrayOutputStream audioStream = new ByteArrayOutputStream();

    /**
     * Set only when the user stops a take with the record button, and compared with ticiConfig's
     * progress in onRecordingStopped.
     */
    public int promptProgress;
    /**
     * Starts as a default instance and is replaced by showTiciConfig once the presenter delivers
     * the config.
     */
    public TiciConfigBean ticiConfig = new TiciConfigBean();

    /**
     * True means the take that is stopping is thrown away; onRecordingStopped deletes the file
     * instead of opening the save screen.
     */
    public boolean recordDiscarded;

    @Override
    public void initView() {
        // All view fields come from panelView, so every method touching them needs this lookup to
        // have run first.
        super.initView();

        ivRecord = panelView.findViewById(R.id.iv_record);
        groupPreview = panelView.findViewById(R.id.group_preview);
        tvRecordTime = panelView.findViewById(R.id.tv_record_time);
        promptPanel = panelView.findViewById(R.id.prompt_panel);
        flPanel = panelView.findViewById(R.id.fl_panel);
        floatPanel = panelView.findViewById(R.id.ml_float_panel);
        portRecordingLayout = panelView.findViewById(R.id.include_port_recording);
        beautyMakeupView = panelView.findViewById(R.id.mBeautyMakeupControlView);
        virtualBackgroundView = panelView.findViewById(R.id.mVirtualBg);

        rotateRecord = panelView.findViewById(R.id.mRotateRecord);
        rotateRetake = panelView.findViewById(R.id.mRotateRetake);
        rotateBeauty = panelView.findViewById(R.id.mRotateBeauty);
        rotateVirtual = panelView.findViewById(R.id.mRotateVirtual);
        rotateRatio = panelView.findViewById(R.id.mRotateRatio);
        rotateReverse = panelView.findViewById(R.id.mRotateReverse);
        rotateBack = panelView.findViewById(R.id.mRotateBack);
        rotateFloatPanel = panelView.findViewById(R.id.mRotateFloatPanel);

    }

    /**
     * 初始化竖屏布局
     */
    public final void initPortLayout() {
        portRecordingLayout.setVisibility(View.VISIBLE);

        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();

        // The panel container fills the parent, less the status bar height at the top and the
        // dp200 dimension at the bottom.
        ConstraintLayout.LayoutParams flLP = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        flLP.topMargin = ImmersionBar.getStatusBarHeight(this);
        flLP.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp200);

        flPanel.setLayoutParams(flLP);

        // Set panel params
        FrameLayout.LayoutParams panelLP = (FrameLayout.LayoutParams) promptPanel.getLayoutParams();
        // Restores the prompt panel's saved portrait width, height and left/top offsets.
        PanelParamsBean paramsBean = AppSettings.getPortraitPanelParams();
        panelLP.width = paramsBean.getWidth();
        panelLP.height = paramsBean.getHeight();
        panelLP.leftMargin = paramsBean.getLeft();
        panelLP.topMargin = paramsBean.getTop();
        promptPanel.setLayoutParams(panelLP);
    }

    public final void updateRotateAngles() {
        // Every rotate wrapper, the float panel's included, gets the same saved screen rotation so
        // the buttons turn with the screen.
        int angle = AppSettings.getScreenRotate();
        rotateRecord.setAngle(angle);
        rotateRetake.setAngle(angle);
        rotateBeauty.setAngle(angle);
        rotateVirtual.setAngle(angle);
        rotateRatio.setAngle(angle);
        rotateReverse.setAngle(angle);
        rotateBack.setAngle(angle);

        rotateFloatPanel.setAngle(angle);
    }

    @Override
    public void onSettingsOpened() {
        // Both effect panels and the recording controls are hidden so settings have the screen;
        // onSettingsDismissed brings the controls back.
        beautyMakeupView.setVisibility(View.GONE);
        virtualBackgroundView.setVisibility(View.GONE);
        hideRecordPanel();
    }

    @Override
    public void onLandscapeToggled() {
        updateRotateAngles();
        pauseEffect();
    }

    @Override
    public void onSettingsDismissed() {
        showRecordingPanel();
        // Resetting the bar with the status bar hidden returns to full screen after the settings.
        ImmersionBar.with(this)
                .reset()
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    @Override
    public void onHideRequested() {
        floatPanel.setVisibility(View.VISIBLE);
    }

    /**
     * The dialog is built once and reused; a resolution of 720 enables face beauty and any other
     * value disables it, and a chosen ratio is applied as long and short sides.
     */
    public final void showRatioDialog() {
        if (ratioDialog == null) {
            ratioDialog = new RatioDialog(this, new RatioDialog.RatioListener() {
                @Override
                public void onResolutionSelected(int resolution) {
                    setFaceBeautyEnabled(resolution == 720);
                }

                @Override
                public void onAspectRatioSelected(int longSide, int shortSide, int ratio) {
                    setAspectRatio(longSide, shortSide);
                }
            });
            // Dismissing the dialog restores the recording panel that the call below hides.
            ratioDialog.setOnDismissListener(dialog -> {
                showRecordingPanel();
            });
        }
        ratioDialog.show();

        hideRecordPanel();
    }

    /**
     * The stored count is read before being incremented, so a stored 3 shows the "no more" option
     * and saves 4; choosing it saves -1, which showRecordRemind treats as opted out. Not
     * cancelable, so it closes only through one of its two buttons.
     */
    public final void showRecordRemindDialog(IxbeLiaBean ixbeLiaBean) {
        CustomDialog.show(this, R.layout.dialog_remind_record, (dialog, customView) -> {
            int count = AppSettings.getRecordConfig().getRemindRecord();
            AppSettings.setRemindRecord(count + 1);

            TextView tvTitle = customView.findViewById(R.id.tvTitle);
            TextView tvContent = customView.findViewById(R.id.tvContent);
            TextView tvNoMoreRemind = customView.findViewById(R.id.tvNoMoreRemind);
            tvTitle.setText(ixbeLiaBean.getTitle());
            RichText.from(ixbeLiaBean.getContent()).into(tvContent);
            tvNoMoreRemind.setVisibility(count >= 3 ? View.VISIBLE : View.GONE);
            tvNoMoreRemind.setOnClickListener(v -> {
                AppSettings.setRemindRecord(-1);
                dialog.doDismiss();
            });

            customView.findViewById(R.id.ivGotIt).setOnClickListener(v -> dialog.doDismiss());
        }).setCancelable(false);
    }

    public final void showRecordingPanel() {
        portRecordingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Same counting scheme as the record reminder but with its own counter; it reads
     * virtualRemindBean, which showIxbeLia or showVirtualRemind ensures is set before this is
     * called.
     */
    public final void showVirtualRemindDialog() {
        CustomDialog.show(this, R.layout.dialog_remind_virtual, (dialog, customView) -> {
            int count = AppSettings.getRecordConfig().getRemindVirtual();
            AppSettings.setRemindVirtual(count + 1);
            TextView tvTitle = customView.findViewById(R.id.tvTitle);
            TextView tvContent = customView.findViewById(R.id.tvContent);
            TextView tvNoMoreRemind = customView.findViewById(R.id.tvNoMoreRemind);
            tvTitle.setText(virtualRemindBean.getTitle());
            RichText.from(virtualRemindBean.getContent()).into(tvContent);
            tvNoMoreRemind.setVisibility(count >= 3 ? View.VISIBLE : View.GONE);
            tvNoMoreRemind.setOnClickListener(v -> {
                AppSettings.setRemindVirtual(-1);
                dialog.doDismiss();
            });

            customView.findViewById(R.id.ivGotIt).setOnClickListener(v -> dialog.doDismiss());
        }).setCancelable(false);
    }

    public final void startRecorder() {
        // No speech recorder is created while the panel auto-scrolls or before it exists.
        if (promptPanel == null || promptPanel.isAutoScrolling()) {
            return;
        }
        try {
            // The field is assigned before start(), so an IOException leaves an unstarted recorder
            // in it; the error goes to crash reporting and no reconnect check is scheduled.
            recorder = new SpeechWebSocket();
            recorder.start();

            DelayUtils.postDelayed(reconnectRunnable, 2000L);
        } catch (IOException e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        }
    }

    public final void stopRecorder() {
        // The pending check is cancelled first so it cannot start a new recorder after stopping.
        DelayUtils.removeCallbacks(reconnectRunnable);

        try {
            // The end message is sent and the reference dropped only when isRunning() is false;
            // otherwise the recorder stays assigned.
            if (recorder != null && !recorder.isRunning()) {
                recorder.sendEnd();
                recorder = null;
            }
        } catch (JSONException e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        }
    }

    /**
     * Checks every 2000 ms. It starts a new recorder when the current one reports isRunning() and
     * NetworkUtils.isConnected() holds. startRecorder then schedules the next check, so only one check chain
     * stays active.
     */
    public final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (recorder != null && recorder.isRunning() && NetworkUtils.isConnected()) {
                LogUtils.i("断线重连");
                startRecorder();
            } else {
                DelayUtils.postDelayed(reconnectRunnable, 2000L);
            }
        }
    };

    @Override
    public void onAudioSampleArrived(NvsAudioSampleBuffers buffers) {
        try {
            // Samples are dropped when there is no recorder or it reports isRunning().
            if (recorder == null || recorder.isRunning()) {
                return;
            }
            ByteBuffer buffer = buffers.audioBuffer;
            // Copies the remaining bytes, which also advances the source buffer's position.
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            audioStream.write(data);
            // With 2048-byte samples, the third one brings the stream to 6144 bytes, which is at
            // least 5120, so all 6144 are sent and the stream is emptied.
            if (audioStream.size() >= 5120) {
                recorder.sendAudio(audioStream.toByteArray());
                audioStream.reset();
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onCaptureRecordingStarted(int errorCode) {
        // Clearing the buffer first keeps bytes left from a previous take out of the new stream.
        resetAudioStream();

        startRecorder();
        UiMessageUtils.getInstance().send(20000);

        // View changes are posted to the main thread; the timer ticks every 1000 ms from 0 and the
        // record button is re-enabled after onClick disabled it.
        DelayUtils.runOnMain(() -> {
            groupPreview.setVisibility(View.INVISIBLE);
            tvRecordTime.setVisibility(View.VISIBLE);
            rotateRetake.setVisibility(View.VISIBLE);
            tvRecordTime.setText(String.format("%s", "00:00"));
            TimerUtil.startInterval(0L, 1000L, duration ->
                    tvRecordTime.setText(AppSettings.formatDuration(duration))
            );
            ivRecord.setSelected(true);
            ivRecord.setEnabled(true);
        });
    }

    @Override
    public void onRecordingStopped() {
        // The recorder is stopped before the UI work that is posted to the main thread.
        stopRecorder();

        DelayUtils.runOnMain(() -> {
            TimerUtil.disposeTimer();

            if (groupPreview != null) {
                groupPreview.setVisibility(View.VISIBLE);
                tvRecordTime.setVisibility(View.GONE);
                rotateRetake.setVisibility(View.GONE);

                ivRecord.setSelected(false);
            }
            // A discarded take only has its file deleted; no log is uploaded and no save screen
            // opens.
            if (recordDiscarded) {
                FileUtils.delete(new File(recordPath));
                return;
            }
            if (AppSettings.isLoggedIn()) {

                if (cynotroLog != null) {
                    cynotroLog.setEndtime(System.currentTimeMillis());
                    // Use time is in whole seconds by integer division, e.g. start 10000 ms and
                    // end 75500 ms give 65.
                    cynotroLog.setUse_time((cynotroLog.getEndtime() - cynotroLog.getStarttime()) / 1000L);
                    cynotroLog.setCynotro_id(promptPanel.getPromptBeanId());
                    presenter.uploadCynotroLog(cynotroLog);
                }
            }

            boolean isBreak;
            // isBreak is true when no config arrived or it is not open (is_open other than 1);
            // otherwise it is true only if progress strictly exceeds the configured value, so 80
            // against 80 gives false.
            if (ticiConfig == null || ticiConfig.getIs_open() != 1) {
                isBreak = true;
            } else {
                isBreak = promptProgress > ticiConfig.getProgress();
            }
            SaveVideoActivity.start(this, promptPanel.isAutoScrolling(), isLandscape, isBreak, recordPath, promptPanel.getSelectedBook().getId());
        });
    }


    /**
     * Routes every control button through onClick and gives the beauty view its data sources.
     */
    public void initListeners() {
        beautyMakeupView.setDataSources(beautyDataProvider.beautySource, beautyDataProvider.makeupSource);


        ivRecord.setOnClickListener(this);
        floatPanel.setOnClickListener(this);
        findViewById(R.id.mRotateBeauty).setOnClickListener(this);
        findViewById(R.id.mRotateRatio).setOnClickListener(this);
        findViewById(R.id.mRotateReverse).setOnClickListener(this);
        findViewById(R.id.mRotateVirtual).setOnClickListener(this);
        findViewById(R.id.mRotateBack).setOnClickListener(this);
        findViewById(R.id.mRotateRetake).setOnClickListener(this);
    }


    @Override
    public CynotroPresenter createPresenter() {
        return new CynotroPresenterImpl(this, new CynotroModel());
    }

    @Override
    public int getPanelLayoutId() {
        return R.layout.layout_control_face_beauty;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initListeners();
        initPortLayout();
        updateRotateAngles();

        // Set up prompt panel with selected book
        PromptBookBean selectedBook = (PromptBookBean) getIntent().getSerializableExtra("bean");
        promptPanel.bindBook(selectedBook, this);

        virtualBackgroundView.setup(getSupportFragmentManager(), new BackgroundInfoListener() {
            @Override
            public void onPositionChanged(int position) {
                // Integer division turns the slider position into an effect level, e.g. 57 becomes
                // 5.
                setEffectLevel(position / 10);
            }

            @Override
            public void onBackgroundSelected(VirtualBackgroundInfoBean backgroundInfoBean) {
                LogUtils.d("点击了虚拟背景", "1111", backgroundInfoBean.getId());
                // A screen value of 1 is passed as the boolean flag of applySegmentBackground; the
                // ratio dialog is refreshed only if it was already built.
                applySegmentBackground(backgroundInfoBean.getImagePath(), backgroundInfoBean.getScreen() == 1);
                if (ratioDialog != null) {
                    ratioDialog.refresh();
                }
            }
        });

        // Silent mode stays on for the whole screen and is turned off in onDestroy.
        DndUtil.setSilentMode(true);

        // The guide is shown only until finished once; finishing removes it, saves the flag and
        // then fetches the record reminder, which otherwise is fetched at once.
        if (!AppSettings.isGuideRecord()) {
            GuideView guideView = new GuideView(this);
            guideView.setOnGuideListener(() -> {
                rootLayout.removeView(guideView);
                AppSettings.setGuideRecord(true);
                showRecordRemind();
            });
            guideView.setGuideType(2);
            rootLayout.addView(guideView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        } else {
            showRecordRemind();
        }

        // Results arrive later in showBanner and showTiciConfig.
        presenter.loadBanner(26);
        presenter.loadTiciConfig();

        // Show the float panel and, if none is set yet, a default virtual background
        if (getIntent().getBooleanExtra("isDefaultVirtual", false)) {
            floatPanel.setVisibility(View.VISIBLE);
            promptPanel.setVisibility(View.GONE);
            // A default background is installed only when no segment path is saved yet. doInBackground() saves
            // the bundled drawable to a file, and onSuccess() applies the returned path.
            if (TextUtils.isEmpty(AppSettings.getRecordConfig().getSegmentPath())) {
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                    @Override
                    public String doInBackground() throws Throwable {
                        Bitmap bitmap = ImageUtils.getBitmap(R.drawable.ic_default_virtual);
                        return BackgroundBitmapSaver.saveBitmap(FaceBeautyActivity.this, bitmap);
                    }

                    @Override
                    public void onSuccess(String result) {
                        applySegmentBackground(result, false);
                        if (ratioDialog != null) {
                            ratioDialog.refresh();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the recorder, turns silent mode off and ends the record timer before the base
        // teardown.
        stopRecorder();
        DndUtil.setSilentMode(false);
        TimerUtil.disposeTimer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The flag is set before stopping so onRecordingStopped deletes the take rather than
        // opening the save screen.
        recordDiscarded = true;
        stopRecordingIfActive();
        super.onPause();

        promptPanel.restartScroll();
        // Beauty settings are saved on every pause, and a showing countdown is dismissed.
        AppSettings.saveFaceBeautySetting(FaceBeautyDataFactory.faceBeauty);
        if (countDownDialog != null) {
            countDownDialog.dismiss();
        }
    }

    @Override
    public void onReset() {
        // Retake follows the same discard rule as pause, then restarts the scroll.
        recordDiscarded = true;
        stopRecordingIfActive();
        promptPanel.restartScroll();
    }

    @Override
    public void onResume() {
        // The resync runs before super.onResume, and the record button is re-enabled afterwards.
        if (sBeautyNeedSync) {
            beautyMakeupView.setDataSources(beautyDataProvider.beautySource, beautyDataProvider.makeupSource);
            sBeautyNeedSync = false;
        }

        super.onResume();
        FBService.Companion.stop(this);
        if (promptPanel != null) {
            promptPanel.syncAutoScrollState();
        }
        ivRecord.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_record:
                // Starting only disables the button and requests a prompt message; the take itself
                // begins in setPromptMessage's countdown.
                if (!isRecording()) {
                    promptPanel.setState(false);
                    ivRecord.setEnabled(false);
                    presenter.loadPromptMessage();
                } else {
                    // The take is kept, and progress is captured before restartScroll resets the
                    // panel, since onRecordingStopped reads it.
                    recordDiscarded = false;
                    promptProgress = promptPanel.getPromptProgress();
                    stopRecordingIfActive();
                    promptPanel.restartScroll();
                }
                break;
            // Tapping the float panel swaps it back for the prompt panel.
            case R.id.ml_float_panel:
                floatPanel.setVisibility(View.GONE);
                promptPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.mRotateRatio:
                showRatioDialog();
                break;
            case R.id.mRotateReverse:
                switchCamera();
                break;
            case R.id.mRotateBeauty:
                hideRecordPanel();
                beautyMakeupView.setVisibility(View.VISIBLE);
                break;
            case R.id.mRotateVirtual:
                // The reminder may open a dialog above the background view.
                showVirtualRemind();
                hideRecordPanel();
                virtualBackgroundView.setVisibility(View.VISIBLE);
                break;
            case R.id.mRotateRetake:
                onReset();
                break;
            case R.id.mRotateBack:
                onBackPressed();
                break;
        }
    }

    public final void showRecordRemind() {
        // A stored -1 means the user opted out; otherwise the text is fetched as type 1 and shown
        // through showIxbeLia.
        if (AppSettings.getRecordConfig().getRemindRecord() == -1) {
            return;
        }
        presenter.loadIxbeLia(1);
    }

    public final void showVirtualRemind() {
        if (AppSettings.getRecordConfig().getRemindVirtual() == -1) {
            return;
        }
        // The type 2 text is fetched once and reused from virtualRemindBean afterwards.
        if (virtualRemindBean == null) {
            presenter.loadIxbeLia(2);
        } else {
            showVirtualRemindDialog();
        }
    }

    @Override
    public void showIxbeLia(int type, IxbeLiaBean ixbeLiaBean) {
        // Type 1 is the record reminder; any other type is cached as the virtual-background
        // reminder.
        if (type == 1) {
            showRecordRemindDialog(ixbeLiaBean);
        } else {
            virtualRemindBean = ixbeLiaBean;
            showVirtualRemindDialog();
        }
    }

    @Override
    public void setPromptMessage(String password) {
        int rotation = AppSettings.getScreenRotate();
        // A non-empty message is shown as a toast rotated with the screen.
        if (!TextUtils.isEmpty(password)) {
            ToastUtil.showRotatedToast(password, rotation);
        }

        // When the countdown ends, a usage log starts with the current time and the auto-scroll
        // and landscape flags as 1 or 0, then recording begins.
        countDownDialog = new CountDownDialog(this, () -> {
            cynotroLog = new CynotroLog(1, System.currentTimeMillis(), AppSettings.isAutoScroll() ? 1 : 0, 0, (isLandscape ? 1 : 0));
            startRecording();
        });
        countDownDialog.showCountDown(rotation);
    }

    @Override
    public void showBanner(UserConfigBean.BannerBean.ImgBean imgBean) {
        virtualBackgroundView.setCourseData(imgBean);
    }

    @Override
    public void showTiciConfig(TiciConfigBean ticiConfigBean) {
        // May store null; onRecordingStopped treats a null config as not open.
        this.ticiConfig = ticiConfigBean;
    }


    // ==================== Helper Methods ====================

    public final void hideRecordPanel() {
        portRecordingLayout.setVisibility(View.GONE);
    }

    public final void resetAudioStream() {
        // Mirrors startRecorder: while auto-scrolling no buffer is prepared because no audio is
        // sent.
        if (promptPanel == null || promptPanel.isAutoScrolling()) {
            return;
        }
        if (audioStream != null) {
            audioStream.reset();
        } else {
            audioStream = new ByteArrayOutputStream();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch the views do not consume closes both effect panels and restores the recording
        // controls before the base handling.
        showRecordingPanel();

        beautyMakeupView.setVisibility(View.GONE);
        virtualBackgroundView.setVisibility(View.GONE);

        return super.onTouchEvent(event);
    }

}
