/*
 * Draggable floating panel built around a FloatBookView. It acts as the log presenter's view, the
 * settings dialog's callback and the book view's callback. Tapping start while idle asks the
 * presenter for a prompt message. setPromptMessage then shows a rotated toast and a countdown, and
 * the countdown's end opens a usage log and starts scrolling. A reset or detachment closes that
 * log, computes the elapsed seconds and uploads it. The rotation field cycles 0, 270, 90. It feeds
 * the rotate layout, countdown, settings dialog, toasts and scale-handle hit tests. Drags on the
 * scale handle pause scrolling and save the window geometry.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.base.MyApplication;
import com.elvivan.tici.bean.PanelParamsBean;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.bean.PromptSettingBean;
import com.elvivan.tici.bean.CynotroLog;
import com.elvivan.tici.service.FBService;

import app.ui.base.FloatPromptManager;
import app.prompt.member.AbstractLogPresenter;
import app.prompt.member.LogModel;
import app.prompt.member.LogPresenter;
import app.prompt.member.PromptMessageView;
import app.util.AppSettings;
import app.util.ToastUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.yanzhenjie.permission.overlay.OverlayRequest;

public class FloatPromptPanel extends DragLayout implements PromptMessageView, FloatPromptSettingDialog.SettingCallback, FloatBookView.FloatBookCallback {
    @BindView(R.id.cl_panel)
    public ConstraintLayout clPanel;
    @BindView(R.id.iv_move)
    public ImageView ivMove;

    @BindView(R.id.iv_start)
    public ImageView ivStart;

    @BindView(R.id.iv_scale)
    public ImageView ivScale;
    @BindView(R.id.tv_content)
    public FloatBookView mFloatBookView;
    @BindView(R.id.iv_close)
    public ImageView ivClose;

    @BindView(R.id.iv_landscape)
    public ImageView ivLandscape;
    @BindView(R.id.iv_reset)
    public ImageView ivReset;
    @BindView(R.id.rotateLayout)
    public RotateLayout rotateLayout;

    /**
     * Replaced by a new dialog on each prompt message. Dismissed on detach.
     */
    public FloatCountdownDialog countdownDialog;
    public FloatPromptSettingDialog settingDialog;
    public AbstractLogPresenter presenter;
    public PromptBookBean book;
    /**
     * Non-null from countdown end until the next reset or detach. It is uploaded once, then
     * cleared.
     */
    public CynotroLog usageLog;
    /**
     * Holds only 0, 270 or 90, set by the landscape button.
     */
    public int rotation;

    public FloatPromptPanel(Context context) {
        this(context, null);
    }

    public FloatPromptPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatPromptPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_float_prompt_panel, this);
        ButterKnife.bind(this, view);
        // The presenter reports back through the PromptMessageView methods: setPromptMessage,
        // onFailed and the wait dialog calls.
        presenter = new LogPresenter(this, new LogModel());
    }

    @Override
    public void setAiMode(boolean aiMode) {

    }

    @Override
    public void setBgColor(int color) {
        //背景
        GradientDrawable background = new GradientDrawable();
        // A fresh rounded drawable each call, so the corner radius survives color changes.
        background.setCornerRadius(getResources().getDimension(R.dimen.dp10));
        background.setColor(color);
        clPanel.setBackground(background);
    }

    @Override
    public void setFontColor(String color) {
        mFloatBookView.setTextColor(color);
    }

    @Override
    public void setScrollSpeed(int scrollSpeed) {
        mFloatBookView.setSpeed(scrollSpeed);
    }

    @Override
    public void setFontSize(int sizePx) {
        mFloatBookView.setTextSize(sizePx);
    }

    @Override
    public void onSeekStart() {
        //seek滚动暂停
        mFloatBookView.pauseScroll(false);
    }

    @Override
    public void onSeekStop() {
        mFloatBookView.resumeScroll();
    }

    @Override
    public void resetSettings() {
        mFloatBookView.resumeScroll();
    }

    @Override
    public void showWaitDialog(String msg) {
        ((BaseActivity) ActivityUtils.getTopActivity()).showWaitDialog(msg);
    }

    @Override
    public void dismissDialog2() {
        ((BaseActivity) ActivityUtils.getTopActivity()).dismissDialog2();
    }

    @Override
    public <T> LifecycleTransformer<T> getLifecycleProvider() {
        return ((BaseActivity) ActivityUtils.getTopActivity()).getLifecycleProvider();
    }

    public void loadBook(PromptBookBean book) {
        this.book = book;
        mFloatBookView.setText(book.getContent());
        // Registers this panel for onReset and onPause before applying the stored settings.
        mFloatBookView.setCallback(this);
        //应用设置
        applySettings();
    }

    @Override
    public PromptBookBean getSelectedBook() {
        return book;
    }

    @Override
    public void selectBook(PromptBookBean book) {
        this.book = book;
        mFloatBookView.setText(book.getContent());
        // reset() triggers onReset, which shows the start button and uploads any open usage log.
        mFloatBookView.reset();
    }

    @Override
    public void onDragStart(int position) {
        // getDragRegion returns 25 outside the scale handle. So only drags that start on the
        // handle pause scrolling.
        if (position != 25) {
            //暂停滚动
            mFloatBookView.pauseScroll(false);
        }
    }

    @Override
    public void onDragEnd(int position) {
        if (position != 25) {
            mFloatBookView.resumeScroll();
            try {
                // The cast holds only when the panel sits in a WindowManager window. Any failure
                // is caught, so saving the geometry cannot break the drag.
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
                AppSettings.saveFloatPanelParams(new PanelParamsBean(layoutParams.x, layoutParams.y, layoutParams.width, layoutParams.height));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //缩放按钮的位置随旋转角度变化，其余位置返回25
    @Override
    public int getDragRegion(int touchX, int touchY) {
        // The scale handle's hit area moves with rotation, and each angle returns its own code. At
        // 90 the touch x is compared against the handle's top. At 0, a touch at or right of the
        // handle's left edge and at or below its top returns 20.
        switch (rotation) {
            case 90:
                if (touchX >= ivScale.getTop() && touchY <= ivScale.getWidth()) {
                    return 18;
                }
                break;
            case 270:
                if (touchX <= ivScale.getWidth() && touchY >= getHeight() - ivScale.getHeight()) {
                    return 19;
                }
                break;
            case 0:
                if (touchX >= ivScale.getLeft() && touchY >= ivScale.getTop()) {
                    return 20;
                }
                break;
        }
        return 25;
    }

    @OnClick({R.id.iv_start, R.id.iv_close, R.id.iv_setting, R.id.iv_reset, R.id.iv_landscape})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_start:
                // Idle: disable the button and wait for the presenter, which ends in
                // setPromptMessage or in onFailed to re-enable it. Paused: restart directly
                // without a countdown. Running: taps do nothing.
                if (mFloatBookView.getStatus() == FloatBookView.STATUS_IDLE) {
                    ivStart.setVisibility(GONE);
                    ivStart.setSelected(true);
                    ivStart.setClickable(false);
                    presenter.fetchPromptMessage();
                } else if (mFloatBookView.getStatus() == FloatBookView.STATUS_PAUSE) {
                    ivStart.setSelected(true);
                    ivStart.setVisibility(GONE);
                    mFloatBookView.start();
                }
                break;
            case R.id.iv_close:
                //点击悬浮窗关闭图标
                FloatPromptManager.getInstance().startTopActivity(getContext());
                FBService.Companion.stop(MyApplication.getInstance());
                break;
            case R.id.iv_setting:
                //打开设置
                OverlayRequest request = com.yanzhenjie.permission.AndPermission.with(getContext()).overlay();
                request.onGranted(granted -> showSettingDialog());
                request.onDenied(denied -> ToastUtil.showLongToast("请打开悬浮窗权限"));
                request.start();
                break;
            case R.id.iv_reset:
                mFloatBookView.reset();
                break;
            case R.id.iv_landscape:
                if (mFloatBookView.getStatus() == FloatBookView.STATUS_RUNNING) {
                    // A forced pause sets PAUSE and, through onPause, shows the start button
                    // again, so rotating never leaves text scrolling.
                    mFloatBookView.pauseScroll(true);
                }
                //横竖屏
                if (rotation == 0) {
                    rotation = 270;
                } else if (rotation == 270) {
                    rotation = 90;
                } else {
                    rotation = 0;
                }
                rotateLayout.setAngle(rotation);
                break;
            default:
                break;
        }

    }

    @Override
    public void setPromptMessage(String message) {
        ToastUtil.showRotatedToast(message, rotation);
        // The lambda runs when the countdown hits zero. It opens the usage log with the current
        // time as its start, then starts scrolling.
        countdownDialog = new FloatCountdownDialog(getContext(), () -> {
            //开启数据记录
            usageLog = new CynotroLog(0, System.currentTimeMillis(), 1, 0, 0);

            // Re-enables the start button that was disabled when the fetch began.
            ivStart.setClickable(true);
            mFloatBookView.start();
        });
        countdownDialog.startCountdown(rotation);
    }

    @Override
    public void onReset() {
        ivStart.setVisibility(VISIBLE);
        ivStart.setSelected(false);
        //计算阅读时长
        if (usageLog != null) {

            usageLog.setEndtime(System.currentTimeMillis());
            // The elapsed time in whole seconds, with the remainder dropped. For example, a start
            // of 10000 ms and an end of 75500 ms give 65.
            usageLog.setUse_time((usageLog.getEndtime() - usageLog.getStarttime()) / 1000);
            usageLog.setCynotro_id(book.getId());

            presenter.uploadLog(usageLog);
            // Clearing the log means each reading session is uploaded at most once.
            usageLog = null;
        }

    }

    @Override
    public void onPause() {
        // Shows the start button again so that a tap resumes from PAUSE.
        ivStart.setVisibility(VISIBLE);
        ivStart.setSelected(false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The countdown lives in its own overlay window, so it is closed here explicitly.
        if (countdownDialog != null) {
            countdownDialog.dismiss();
        }

        // Same closing steps as onReset. Any exception during teardown is only printed.
        try {
            if (usageLog != null) {
                usageLog.setEndtime(System.currentTimeMillis());
                usageLog.setUse_time((usageLog.getEndtime() - usageLog.getStarttime()) / 1000);
                usageLog.setCynotro_id(book.getId());

                presenter.uploadLog(usageLog);
                usageLog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailed(String msg) {
        ivStart.setClickable(true);
        ((BaseActivity) ActivityUtils.getTopActivity()).onFailed(msg);
    }

    //应用设置
    public final void applySettings() {
        // Reads the stored settings and pushes size, colors and speed through the same setters the
        // settings dialog uses.
        PromptSettingBean settingBean = AppSettings.getPromptSetting();

        //文字大小
        setFontSize(settingBean.getFormatTextSize());
        //字体颜色
        setFontColor(settingBean.getFormatTextColor());
        //背景颜色
        setBgColor(settingBean.getFormatBgColor());
        setScrollSpeed(settingBean.getScrollSpeed());
    }

    public final void showSettingDialog() {
        // Created lazily and reused afterwards. Each showing takes the current rotation.
        if (settingDialog == null) {
            settingDialog = new FloatPromptSettingDialog(getContext(), this);
        }
        settingDialog.showRotated(rotation);
    }
}
