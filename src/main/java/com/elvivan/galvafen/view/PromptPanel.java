/*
 * Runs a draggable teleprompter panel that shows a prompt book's text and either auto-scrolls it
 * or, in the AI mode chosen with the audio button, streams microphone audio to a speech runner.
 * Taps on the panel's buttons all go through onClick. In AI mode the start button connects the
 * runner and asks the presenter to load; setPromptMessage then shows a countdown, and its
 * confirmation starts the audio pump thread. dismissPanel releases the input, the runner and the
 * reconnect check, and it also runs when the view leaves its window. The showClose flag selects
 * floating mode (true) or record mode, each with its own stored settings.
 */
package com.elvivan.galvafen.view;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.PanelParamsBean;
import com.elvivan.galvafen.bean.PromptSettingBean;
import com.elvivan.galvafen.floatai.FloatPermissionActivity;
import com.elvivan.galvafen.floatai.MyAccessibilityService;
import com.elvivan.galvafen.service.FBService;
import com.elvivan.galvafen.ui.function.words.WordsEditActivity;
import com.elvivan.galvafen.widget.RotateLayout;
import com.elvivan.module.bean.PromptBookBean;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import util.AsrState;
import app.util.DelayUtils;
import app.util.ToastUtil;
import asr.AsrRunner;
import asr.AudioUtils;
import audio.AudioInput;
import event.EventBus2;
import app.prompt.ChickenSoupPresenter;
import app.prompt.PromptContracts;
import app.analytics.events.UmengTracker;
import app.media.resource.AppSettings;

public class PromptPanel extends DragLayout
        implements PromptSettingDialog.PromptSettingListener,
        PromptContracts.PromptView, View.OnClickListener {

    public ConstraintLayout panelLayout;
    public ImageView moveView;
    public ImageView scaleView;
    public AsrTextView contentView;
    public ImageView audioView;
    public ImageView resetView;
    public ImageView landscapeView;
    public RotateLayout rotateLayout;
    public ImageView closeView;
    public ImageView startView;
    public View lineHeightView;

    /**
     * Created on first showSettingBoard call and reused after that.
     */
    public PromptSettingDialog settingBoard;
    public CountDownDialog tipDialog;
    public AsrRunner audioSender;
    public PromptBookBean promptBook;
    public PanelListener listener;
    /**
     * Set by a tap pause so the next countdown confirmation resumes from the current position
     * instead of rewinding; cleared by reset, book change and scroll finish.
     */
    public boolean needsReset = false;
    public boolean digitalCustomShoot = false;

    /**
     * Assigned only in enableRecordingMode, and the start button's branches call loadPrompt on it.
     */
    public PromptContracts.PromptLoader recorder;
    public AudioInput audioInput;
    /**
     * True once enableRecordingMode runs; selects float-mode storage keys, float settings and
     * window layout params throughout.
     */
    public boolean showClose = false;


    /**
     * Interval between reconnect checks; the same delay is used for the first check after
     * connecting.
     */
    public final long reconnectDelayMs = 2000L;

//LineHeightListener回调触发，面板应用行高；
    private void applyLineHeight(int lineHeight) {
        AppSettings.setAsrLineHeight(lineHeight);
        applyTopMargin(lineHeight);
    }

    /**
     * The scroll restart is delayed 500 ms and only happens when a host listener is bound.
     */
    private void onSettingDismissed(DialogInterface dialog) {
        this.settingBoard.hideColorPanel();
        if (this.listener != null) {
            this.listener.onSettingDismiss();
            DelayUtils.postDelayed(() -> PromptPanel.this.restartContentScroll(), 500);
        }
    }


    private void restartContentScroll() {
        try {
            if (this.contentView != null) {
                this.contentView.restart();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //点击提示框确认
    private void onTipConfirmed() {
        // Re-enables the start button that the start click disabled, so a double tap cannot start
        // twice during the countdown.
        this.startView.setClickable(true);
        this.startView.setVisibility(View.GONE);
        // After a tap pause needsReset is true, so the text keeps its position; otherwise it
        // rewinds to the top.
        if (!this.needsReset) {
            this.contentView.reset();
        }
        this.contentView.setState(false);
        // Only AI mode records audio; the runner was already connected on the start click, so it
        // can link up while the countdown runs.
        if (!AppSettings.isAutoScroll()) {
            AsrState.setFinished(false);
            startAudioPump();
        }
        // 20000 is the prompter's start message: AsrTextView clears its pending reset and runs.
        EventBus2.getDefault().post(20000);
    }

    // 断线重连建立runnable Task
    public final Runnable reconnectTask = new Runnable() {
        @Override public void run() {
            if (PromptPanel.this.audioSender != null && PromptPanel.this.audioSender.isClosed() &&
                    NetworkUtils.isConnected()) {
                LogUtils.i("断线重连");
                // startAudioSending builds a fresh runner and posts this task again, so the loop
                // continues with the new runner.
                PromptPanel.this.startAudioSending();
            } else {
                DelayUtils.postDelayed(PromptPanel.this.reconnectTask, PromptPanel.this.reconnectDelayMs);
            }
        }
    };

//打开录音 线程
    public final void startAudioPump() {
        // The input is created here on the caller's thread, before the pump thread starts reading
        // it.
        this.audioInput = new AudioInput();
        new Thread(() -> pumpAudio()).start();
    }

    /**
     * Reads the microphone in 5120-byte chunks and paces each read so audio is sent no faster than
     * real time.
     */
    private void pumpAudio() {
        byte[] audioBuffer = new byte[5120];
        long nextAllowedSendTime = System.currentTimeMillis();
        int bytesRead;

        while (true) {
            // Sleeps until the previous chunk's play time has passed; on the first pass the target
            // is now, so the wait is about zero.
            long sleepMs = nextAllowedSendTime - System.currentTimeMillis();
            AudioUtils.sleepMillis(sleepMs);

            // A failed read leaves -2, so any exception ends the thread; once releaseAudioInput
            // nulls the field, the next read throws NullPointerException, which is caught here and
            // stops the loop.
            bytesRead = -2;
            try {
                bytesRead = this.audioInput.read(audioBuffer);
            } catch (IOException ioException) {
            }
            catch (RuntimeException runtimeException) {
            }

            AsrRunner sender = this.audioSender;
            // Zero bytes, or no runner yet, skips the chunk and retries; only a negative count
            // ends the thread.
            if (bytesRead <= 0 || sender == null){
                if (bytesRead < 0) {
                    return;
                }
                continue;
            }
            LogUtils.d("录音没有数据吗", bytesRead);
            // The next send is allowed after the duration the chunk represents, as computed by
            // bytesToMillis.
            nextAllowedSendTime = System.currentTimeMillis() +
                    AudioUtils.bytesToMillis(bytesRead);
            // Only the bytesRead bytes that were filled are passed here.
            sender.sendAudioFrames(Arrays.copyOf(audioBuffer, bytesRead));
        }
    }


    @Override public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_setting) {
            showSettingBoard();

        } else if (viewId == R.id.iv_hide) {
            setVisibility(GONE);
            if (this.listener != null) {
                this.listener.onPanelDismiss();
            }
        }else if (viewId == R.id.iv_audio) {
//            判断该拖动提词器是否正在进则录制流程，是则提示
            if (this.listener != null && this.listener.isRecording()) {
                ToastUtil.showRotatedToast("录制中禁止切换提词模式", AppSettings.getScreenRotate());
                return;
            }

            // A selected audio button means AI mode, so auto-scroll is stored as the opposite of
            // the new selection.
            boolean willBeSelected = !view.isSelected();
            view.setSelected(willBeSelected);

            String modeTip = willBeSelected ? "已切换到AI提词模式" : "已切换到滚动提词模式";
            ToastUtil.showRotatedToast(modeTip, AppSettings.getScreenRotate());
            this.contentView.setAutoScroll(!willBeSelected);
            AppSettings.setAutoScroll(!willBeSelected);
            // Stores 1 for AI mode and 0 for scroll mode, under the float key or the record key;
            // refreshAutoScroll reads it back with the same mapping.
            if (showClose) {
                if (!AppSettings.isAutoScroll()) {//AI提词
                    AppSettings.setFloatModeScroll(1);
                } else {//滚动提词
                    AppSettings.setFloatModeScroll(0);
                }
            } else {
                if (!AppSettings.isAutoScroll()) {//AI提词
                    AppSettings.setRecordmodeScroll(1);
                } else {//滚动提词
                    AppSettings.setRecordmodeScroll(0);
                }
            }
        }else if (viewId == R.id.iv_reset) {
            // Clearing needsReset here makes the next confirmation rewind the text.
            this.needsReset = false;
            dismissPanel();
            this.listener.onReset();

        }else if (viewId == R.id.iv_landscape) {
//            录制时不让点击旋转；
            int screenRotate = AppSettings.getScreenRotate();
            if (this.listener != null && this.listener.isRecording()) {
                ToastUtil.showRotatedToast("录制中禁止旋转", screenRotate);
                return;
            }
            // Cycles 0 to 270 to 90 and back to 0; any other stored angle also goes to 0, so 180
            // is never produced.
            screenRotate = screenRotate == 0 ? 270 : (screenRotate == 270 ? 90 : 0);
            this.rotateLayout.setAngle(screenRotate);
            AppSettings.setScreenRotate(screenRotate);
            if (this.listener != null) {
                this.listener.onRotateChanged();
            }

        }else if (viewId == R.id.iv_close) {
            dismissPanel();
            // Closing also removes the floating views and stops the foreground service, unlike
            // iv_hide, which only hides the panel.
            FloatPromptManager.getInstance().removeViews();
            FBService.Companion.stop(Utils.getApp());
        }else if (view.getId() == R.id.iv_edit) {
            if (this.digitalCustomShoot) {
                ToastUtil.showRotatedToast("数字人定制不允许编辑", AppSettings.getScreenRotate());
                return;
            }

            if (this.listener != null && this.listener.isRecording()) {
                ToastUtil.showRotatedToast("录制中禁止编辑", AppSettings.getScreenRotate());
                return;
            }
            this.dismissPanel();
            // The service is stopped before the editor opens; the activity is started from the
            // application context, which Android allows only with FLAG_ACTIVITY_NEW_TASK.
            FBService.Companion.stop(Utils.getApp());
            Intent intent = new Intent(getContext(), WordsEditActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("bean", this.promptBook);
            intent.putExtra("mShowClose", showClose);
            Utils.getApp().startActivity(intent);
        } else if (viewId == R.id.iv_start) {
            if (!AppSettings.isAutoScroll()) {
//                无障碍服务未开启或没有录音权限
                if (MyAccessibilityService.serviceInstance == null ||
                        ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    dismissPanel();
                    Intent intent = new Intent(getContext(), FloatPermissionActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("bean", promptBook);
                    Utils.getApp().startActivity(intent);
                    FBService.Companion.stop(Utils.getApp());
                    return;
                }
                // Clicks are blocked until onTipConfirmed makes the button clickable again.
                this.startView.setClickable(false);
                startAudioSending();
                recorder.loadPrompt();
            } else {
//                滚动提词模式
                this.startView.setClickable(false);
                recorder.loadPrompt();
            }
        }
    }
    /**
     * Posting the watchdog comes after connect, so if connect throws, no reconnect check is
     * scheduled and audioSender keeps the runner that failed.
     */
    public final void startAudioSending() {
        try {
            audioSender = new AsrRunner();
            audioSender.connect();
            DelayUtils.postDelayed(reconnectTask, reconnectDelayMs);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window stops recording and the runner so no audio thread or reconnect check
        // outlives the view.
        dismissPanel();
    }

//    释放录音资源
    public final void releaseAudioInput() {
        // Nulling the field also ends the pump thread on its next read, as handled in pumpAudio.
        try {
            if (this.audioInput != null) {
                this.audioInput.close();
                this.audioInput = null;
            }
        } catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
        }
        catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }


    public final void releaseAudioSender() {
        // The watchdog is removed first so it cannot start a new runner while this one is being
        // finished.
        DelayUtils.remove(this.reconnectTask);
        try {
            // The finish frame is sent only to an open runner; a runner that is already closed is
            // left in the field and is not set to null.
            if (this.audioSender != null && !this.audioSender.isClosed()) {
                this.audioSender.sendFinishFrame();
                this.audioSender = null;
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    public PromptPanel(Context context) {
        this(context, null);
    }

    public PromptPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromptPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView;

        // Inflating with this as root attaches the layout directly to the panel, so all the finds
        // below search inside it.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_prompt_panel, this);
        this.panelLayout = rootView.findViewById(R.id.cl_panel);
        this.moveView = rootView.findViewById(R.id.iv_move);
        this.scaleView = rootView.findViewById(R.id.iv_scale);
        this.contentView = rootView.findViewById(R.id.tv_content);
        this.audioView = rootView.findViewById(R.id.iv_audio);
        this.resetView = rootView.findViewById(R.id.iv_reset);
        this.landscapeView = rootView.findViewById(R.id.iv_landscape);
        this.rotateLayout = rootView.findViewById(R.id.rotateLayout);
        this.closeView = rootView.findViewById(R.id.iv_close);
        this.startView = rootView.findViewById(R.id.iv_start);
        this.lineHeightView = rootView.findViewById(R.id.view_line_height);
        rootView.findViewById(R.id.iv_setting).setOnClickListener(this);
        rootView.findViewById(R.id.iv_hide).setOnClickListener(this);
        rootView.findViewById(R.id.iv_audio).setOnClickListener(this);
        rootView.findViewById(R.id.iv_reset).setOnClickListener(this);
        rootView.findViewById(R.id.iv_landscape).setOnClickListener(this);
        rootView.findViewById(R.id.iv_close).setOnClickListener(this);
        rootView.findViewById(R.id.iv_start).setOnClickListener(this);
        rootView.findViewById(R.id.iv_edit).setOnClickListener(this);
    }

    /**
     * Reports whether the start button is GONE, not whether the panel itself is visible.
     */
    public boolean isHidden() {
        return this.startView.getVisibility() == GONE;
    }


    public final void showSettingBoard() {
        if (this.settingBoard == null) {
            this.settingBoard = new PromptSettingDialog(getContext(), this, showClose);
        }
        // Digital-human mode is pushed on every show because the flag can change after the dialog
        // is created.
        this.settingBoard.setDigitalHumanMode(digitalCustomShoot);
        Map<String, String> params = new HashMap<>();
        // The analytics flag and the show method both follow the mode: float mode shows with
        // rotation, record mode with gravity.
        if (showClose) {
            params.put("is_recod_flag", "xf");
            this.settingBoard.showWithRotation(AppSettings.getScreenRotate());
        } else {
            params.put("is_recod_flag", "lz");
            this.settingBoard.showWithGravity(AppSettings.getScreenRotate());
        }
        UmengTracker.trackEventWithContext(Utils.getApp(), "floatSetBoard.show", params);

        // Reset on each show so the dismiss handler always targets this panel's current listener.
        this.settingBoard.setOnDismissListener(this::onSettingDismissed);

        if (this.listener != null) {
            this.listener.onSettingShow();
        }
    }

    // 根据触点和屏幕旋转角度返回面板的拖拽区域
    @Override public int getTouchRegion(int touchX, int touchY) {
        int screenRotation = AppSettings.getScreenRotate();
        switch (screenRotation) {
            case 0:
                if (touchX >= this.scaleView.getLeft() && touchY >= this.scaleView.getTop()) {
                    return 20;
                }
                break;
            case 90:
                if (touchX >= this.scaleView.getTop() && touchY <= this.scaleView.getWidth()) {
                    return 18;
                }
                break;
            case 270:
                if (touchX <= this.scaleView.getWidth() && touchY >= this.getHeight() - this.scaleView.getHeight()) {
                    return 19;
                }
                break;
        }

        return 25;
    }

    /**
     * Rewinds the text and, in float mode, shows the start button again so the user can run it
     * once more.
     */
    public void resumeAfterTip() {
        LogUtils.d("这边点击什么情况","1111","有人调用");
        this.contentView.reset();
        if(showClose){
            startView.setVisibility(VISIBLE);
        }
    }

    /**
     * The countdown dialog is dismissed too, so its confirmation cannot start audio after
     * teardown.
     */
    public void dismissPanel() {
        if (this.tipDialog != null) {
            this.tipDialog.dismiss();
        }
        releaseAudioInput();
        releaseAudioSender();
    }

    /**
     * A new book always starts from the top, so any pending pause position is discarded.
     */
    @Override public void onPromptBookChanged(PromptBookBean bean) {
        this.promptBook = bean;
        this.contentView.setText(bean.getContent());
        this.contentView.reset();
        this.needsReset = false;
    }

    @Override public void onAutoScrollChanged(boolean autoScroll) {
        this.contentView.setAutoScroll(autoScroll);
    }

    //修改字号
    @Override public void onTextSizeChanged(int textSize) {
        LogUtils.d("字体数据是否是空", "1111", textSize);
        this.contentView.setTextSize(textSize);
    }
//修改字体颜色
    @Override public void onTextColorChanged(String textColor) {
        this.contentView.setTextColor(textColor);
    }
//修改背景颜色
    @Override public void onBgColorChanged(int bgColor) {
        // A new rounded drawable is built each time, so the color change does not alter a
        // background shared with other views.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(getResources().getDimension(me.charity.core.R.dimen.dp_10));
        background.setColor(bgColor);
        this.panelLayout.setBackground(background);
    }
//修改滚动速度
    @Override public void onScrollSpeedChanged(int scrollSpeed) {
        this.contentView.setSpeed(scrollSpeed);
    }

    @Override public void onMarginChanged(int margin) {
    }

//    判断录音模式是否结束 提词
    public boolean isTextFinished() {
        return this.contentView.isAutoScroll();
    }

    /**
     * A value of 0 is ignored so an unset height keeps the layout's default; for 40 px the spacer
     * gets a 40 px top margin and a 40 px height.
     */
    public void applyTopMargin(int px) {
        if (px != 0) {
            // The cast requires the spacer's parent to be a ConstraintLayout.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) this.lineHeightView.getLayoutParams();
            params.topMargin = px;
            params.height = px;
            this.lineHeightView.setLayoutParams(params);
        }
    }

    @Override
    public PromptBookBean getSelectedBook() {
        return this.promptBook;
    }

    public String getPromptBeanId() {
        return this.promptBook.getId();
    }

    public int getPromptProgress() {
        return this.contentView.getProgress();
    }

    /**
     * An unset or 0 stored mode means scroll mode; only 1 selects AI mode, and the audio button's
     * selection is synced to match.
     */
    public void refreshAutoScroll() {
        if (this.contentView != null) {
            if (showClose) {
                AppSettings.setAutoScroll(AppSettings.getFloatModeScroll() != 1);
            } else {
                AppSettings.setAutoScroll(AppSettings.getRecordmodeScroll() != 1);
            }

            this.contentView.setAutoScroll(AppSettings.isAutoScroll());
            this.audioView.setSelected(!AppSettings.isAutoScroll());
            applyPromptSettings();
        }
    }

    /**
     * Float mode reads the float settings; otherwise the general prompt settings are used. They
     * are applied through the same callbacks the settings dialog uses.
     */
    public final void applyPromptSettings() {
        PromptSettingBean setting = AppSettings.getPromptSetting();
        if (showClose) {
            setting = AppSettings.getFloatPromptSetting();
        }

        onTextSizeChanged(setting.getFormatTextSize());
        onTextColorChanged(setting.getFormatTextColor());
        onBgColorChanged(setting.getFormatBgColor());
        onScrollSpeedChanged(setting.getScrollSpeed());
    }

    /**
     * Float mode lives in a window, so its position comes from WindowManager x and y; in record
     * mode it sits in a FrameLayout and the position comes from the margins.
     */
    @Override
    public void onRegionReleased(int touchRegion) {
        try {
            if(showClose){
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
                AppSettings.saveFloatPanelParams(new PanelParamsBean(params.x, params.y, params.width, params.height));
            }else {
                PanelParamsBean paramsBean = new PanelParamsBean();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
                paramsBean.setWidth(params.width);
                paramsBean.setHeight(params.height);
                paramsBean.setLeft(params.leftMargin);
                paramsBean.setTop(params.topMargin);
                AppSettings.savePortraitPanelParams(paramsBean);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override public boolean isRecording() {
        return this.listener != null && this.listener.isRecording();
    }

    @Override
    public void setPromptMessage(String message) {
        ToastUtil.showRotatedToast(message, AppSettings.getScreenRotate());
        // Each message replaces tipDialog with a new countdown whose confirmation runs
        // onTipConfirmed.
        this.tipDialog = new CountDownDialog(getContext(), this::onTipConfirmed);
        this.tipDialog.showWithAngle(AppSettings.getScreenRotate());
    }

    /**
     * The stored line height is applied before the text is set, and the listener keeps the height
     * in sync with later changes from the content view.
     */
    public void bindBook(PromptBookBean bean, PanelListener panelListener) {
        this.promptBook = bean;
        this.listener = panelListener;
        LogUtils.d("当前带进来的数据", "0000", bean.getContent());
        applyTopMargin(AppSettings.getAsrLineHeight());
        this.contentView.setText(bean.getContent());
        this.contentView.setLineHeightListener(this::applyLineHeight);
        this.rotateLayout.setAngle(AppSettings.getScreenRotate());
    }

    public void setDigitalCustomShoot(boolean digital) {
        this.digitalCustomShoot = digital;
    }

    public void setState(boolean state) {
        this.contentView.setState(state);
    }

    /**
     * Switches the panel into float mode: presenter, tap handling, close and start buttons, and
     * finish and tap callbacks.
     */
    public void enableRecordingMode() {
        this.recorder = new ChickenSoupPresenter(this);
        this.showClose = true;
        this.contentView.enableTap();
        findViewById(R.id.iv_close).setVisibility(VISIBLE);
        findViewById(R.id.iv_start).setVisibility(VISIBLE);
        this.contentView.setmFloatUniforFinishListener(
                new AsrTextView.ScrollFinishListener() {
            private void resumeFromFinish() {
                PromptPanel.this.needsReset = false;
                PromptPanel.this.resumeAfterTip();
            }

            // Audio is torn down at once, and the rewind waits 500 ms on the content view's queue.
            @Override public void onFinish() {
                PromptPanel.this.dismissPanel();
                PromptPanel.this.contentView.postDelayed(this::resumeFromFinish, 500);
            }

            // Pausing keeps the text position by setting needsReset, stops audio and scrolling,
            // and shows start so the user can resume.
            @Override public void onTap() {
                PromptPanel.this.needsReset = true;
                PromptPanel.this.dismissPanel();
                PromptPanel.this.contentView.stop();
                PromptPanel.this.startView.setVisibility(View.VISIBLE);

            }
        });
    }

    public interface LineHeightListener {
        void onLineHeightChanged(int height);
    }

    /**
     * Host callbacks; isRecording gates mode switching, rotation and editing, and onSettingDismiss
     * is required for the delayed scroll restart.
     */
    public interface PanelListener {
        boolean isRecording();
        void onPanelDismiss();
        void onReset();
        void onRotateChanged();
        void onSettingDismiss();
        void onSettingShow();
    }
}
