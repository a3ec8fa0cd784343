/*
 * A draggable teleprompter panel that shows a prompt book's text in an AsrTextView wrapped in a
 * RotateLayout and responds to its buttons. Text, rotation and style come from the bound book and
 * from AppSettings. bindBook should run first, because getPromptBeanId dereferences promptBook and
 * the click handlers only notify a listener once one is set. Clicks arrive through onViewClicked,
 * which saves mode and rotation changes to AppSettings and reports hide, reset, rotation and
 * settings events to a PanelListener. onDragEnd saves size and position, and the
 * PromptSettingDialog callbacks update the text view directly.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvivan.tici.R;
import com.elvivan.tici.bean.PanelParamsBean;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.bean.PromptSettingBean;

import app.util.AppSettings;
import app.util.DelayUtils;
import app.util.ToastUtil;

/**
 * <pre>desc: 提词面板，负责显示和控制提词器功能</pre>
 */
public class PromptPanel extends DragLayout implements PromptSettingDialog.PromptSettingCallback {

    @BindView(R.id.cl_panel)
    public ConstraintLayout clPanel;                  // 主面板容器
    @BindView(R.id.iv_move)
    public ImageView ivMove;                          // 移动按钮，用于拖动面板
    @BindView(R.id.iv_scale)
    public ImageView ivScale;                         // 缩放按钮，用于调整面板大小
    @BindView(R.id.tv_content)
    public AsrTextView mAsrTextView;                  // 语音识别文本显示区域，用于展示提词内容
    @BindView(R.id.iv_audio)
    public ImageView ivAudio;                         // 模式按钮，切换AI提词/滚动提词模式
    @BindView(R.id.iv_reset)
    public ImageView ivReset;                         // 重置按钮
    @BindView(R.id.iv_landscape)
    public ImageView ivLandscape;                     // 旋转按钮，切换显示方向
    @BindView(R.id.rotateLayout)
    public RotateLayout rotateLayout;                 // 旋转布局，包装文本以支持旋转显示

    public PanelListener listener;            // 面板操作回调接口
    public PromptBookBean promptBook;         // 当前选择的提词本对象

    public PromptSettingDialog settingDialog; // 设置弹窗实例，用于调整提词器参数

    public PromptPanel(Context context) {
        this(context, null);
    }

    public PromptPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromptPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the parent attaches the inflated layout directly under the panel, and
        // binding right after fills every @BindView field, so no method that touches a view works
        // until construction finishes.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_prompt_panel, this);
        ButterKnife.bind(this, root);
    }

    @Override
    public void setMargin(int value) {
        // 空实现
    }


    @Override
    public void setScrollSpeed(int speed) {
        // 更新滚动速度
        mAsrTextView.setSpeed(speed);
    }

    @Override
    public void setFontSize(int size) {
        // 更新字体大小
        mAsrTextView.setTextSize(size);
    }

    @Override

    public void setFontColor(String hexColor) {
        // 更新字体颜色
        mAsrTextView.setTextColor(hexColor);
    }

    @Override
    public int getDragRegion(int x, int y) {
        // 根据坐标点和当前旋转角度判断是否位于缩放按钮区域，返回对应的命中类型
        int rotation = AppSettings.getScreenRotate();

        // The hit test against the scale handle depends on the stored rotation: 0, 90 and 270 each
        // check their own condition and return their own code. A miss, or any other rotation value
        // such as 180, falls through to 25. For example, at 0 with the handle at left 300 and top
        // 500, a touch at (320, 510) returns 20.
        switch (rotation) {
            case 90:
                if (x >= ivScale.getTop() && y <= ivScale.getWidth()) {
                    return 18;
                }
                break;
            case 270:
                if (x <= ivScale.getWidth() && y >= getHeight() - ivScale.getHeight()) {
                    return 19;
                }
                break;
            case 0:
                if (x >= ivScale.getLeft() && y >= ivScale.getTop()) {
                    return 20;
                }
                break;
        }

        return 25;
    }


    @Override
    public void onDragEnd(int scrollState) {
        // 拖动或缩放完成后保存当前布局参数到配置
        try {
            PanelParamsBean panelParamsBean = new PanelParamsBean();
            // The cast assumes the panel sits in a FrameLayout; any other parent type throws
            // ClassCastException, which the catch below swallows, so nothing is saved.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
            panelParamsBean.setWidth(layoutParams.width);
            panelParamsBean.setHeight(layoutParams.height);
            panelParamsBean.setLeft(layoutParams.leftMargin);
            panelParamsBean.setTop(layoutParams.topMargin);
            // Width, height and margins are stored through the portrait-params setter whatever the
            // current rotation.
            AppSettings.savePortraitPanelParams(panelParamsBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定提词本对象和事件监听器
     *
     * @param book     提词本实体
     * @param listener 面板事件监听
     */
    public void bindBook(PromptBookBean book, PanelListener listener) {
        this.promptBook = book;
        this.listener = listener;
        // book must be non-null here; its content replaces the text without a reset, unlike
        // selectBook.
        mAsrTextView.setText(book.getContent());
        // The angle comes from the stored rotation, so a freshly bound panel matches the
        // orientation last chosen with the rotate button.
        rotateLayout.setAngle(AppSettings.getScreenRotate());
    }

    /** 判断当前是否处于自动滚动状态 */
    public boolean isAutoScrolling() {
        return mAsrTextView.isAutoScroll();
    }

    public int getPromptBeanId() {
        // Throws NullPointerException if neither bindBook nor selectBook has set a book yet.
        return promptBook.getId();
    }

    /** 获取当前提词进度 */
    public int getPromptProgress() {
        return mAsrTextView.getProgress();
    }

    @Override
    public PromptBookBean getSelectedBook() {
        return promptBook;
    }

    @Override
    public void selectBook(PromptBookBean book) {
        this.promptBook = book;
        mAsrTextView.setText(book.getContent());
        // Resetting after the text swap restarts the view for the new book; the listener and
        // rotation angle stay as they were.
        mAsrTextView.reset();
    }

    public final void applySettings() {
        // Re-reads the stored settings on every call and pushes them through the same setters the
        // settings dialog uses, so the panel matches whatever was last saved.
        PromptSettingBean setting = AppSettings.getPromptSetting();
        setFontSize(setting.getFormatTextSize());
        setFontColor(setting.getFormatTextColor());
        setBgColor(setting.getFormatBgColor());
        setScrollSpeed(setting.getScrollSpeed());
    }

    public void restartScroll() {
        mAsrTextView.reset();
    }

    @OnClick({R.id.iv_audio, R.id.iv_reset, R.id.iv_landscape, R.id.iv_setting, R.id.iv_hide})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_audio:
                // The mode can't change while recording; a missing listener counts as not
                // recording.
                if (listener != null && listener.isRecording()) {
                    ToastUtil.showRotatedToast("录制中禁止切换提词模式", AppSettings.getScreenRotate());
                    return;
                }
                v.setSelected(!v.isSelected());
                ToastUtil.showRotatedToast(v.isSelected() ? "已切换到AI提词模式" : "已切换到滚动提词模式", AppSettings.getScreenRotate());
                // Selected means AI mode, so auto scroll is the inverse of the selection. Going
                // from unselected to selected turns auto scroll off both in the view and in
                // AppSettings. syncAutoScrollState applies the same inversion in reverse.
                mAsrTextView.setAutoScroll(!v.isSelected());
                AppSettings.setAutoScroll(!v.isSelected());

                break;
            case R.id.iv_reset:
                if (listener != null) {
                    listener.onReset();
                }

                break;
            case R.id.iv_landscape:
                int currentRotation = AppSettings.getScreenRotate();
                // The rotation is read before the recording check, so the refusal toast itself
                // appears in the current orientation.
                if (listener != null && listener.isRecording()) {
                    ToastUtil.showRotatedToast("录制中禁止旋转", currentRotation);
                    return;
                }

                int newRotation;

                // 旋转逻辑：0° → 270° → 90° → 0°
                switch (currentRotation) {
                    case 0:
                        newRotation = 270;
                        break;
                    case 270:
                        newRotation = 90;
                        break;
                    case 90:
                    // Any unexpected stored value, 180 included, goes back to 0, which keeps the
                    // cycle within the three handled angles.
                    default:
                        newRotation = 0;
                        break;
                }

                // 更新布局与配置
                rotateLayout.setAngle(newRotation);
                // Saving the angle makes later getDragRegion calls, toasts and bindBook use the
                // new orientation.
                AppSettings.setScreenRotateValue(newRotation);

                // 回调通知外部
                if (listener != null) {
                    listener.onLandscapeToggled();
                }
                break;

            case R.id.iv_setting:
                showSettingDialog();
                break;
            case R.id.iv_hide:
                // The panel hides itself before notifying, so the listener already sees it as
                // GONE.
                setVisibility(GONE);
                if (listener != null) {
                    listener.onHideRequested();
                }
                break;
        }
    }

    public void syncAutoScrollState() {
        if (mAsrTextView != null) {
            // Restores the view and the mode button from saved state. A stored auto scroll of true
            // leaves ivAudio unselected (scroll mode), and false selects it (AI mode). The null
            // check covers a panel whose bindings were cleared by unbind.
            mAsrTextView.setAutoScroll(AppSettings.isAutoScroll());
            ivAudio.setSelected(!AppSettings.isAutoScroll());
            applySettings();
        }
    }

    /**
     * 外部切换是否启用自动滚动
     */
    @Override
    public void setAiMode(boolean enabled) {
        // Changes only the view, unlike the mode button, which also saves the choice and updates
        // ivAudio.
        mAsrTextView.setAutoScroll(enabled);
    }

    /**
     * 显示设置弹窗
     */
    public final void showSettingDialog() {
        // The dialog is created once and reused, so it keeps the first context and callback.
        if (settingDialog == null) {
            settingDialog = new PromptSettingDialog(getContext(), this);
        }
        settingDialog.applyRotation(AppSettings.getScreenRotate());
        // The dismiss listener is replaced on every call. After a dismissal the listener is told
        // first and auto scroll resumes 500 ms later, but only when a listener is set.
        settingDialog.setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onSettingsDismissed();
                DelayUtils.postDelayed(() -> {
                    try {
                        if (mAsrTextView != null) {
                            mAsrTextView.resumeAutoScroll();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 500L);
            }
        });
        // Opening is announced to the listener only here, after the dialog is prepared.
        if (listener != null) {
            listener.onSettingsOpened();
        }
    }


    // 将状态同步到文本视图
    public void setState(boolean state) {
        mAsrTextView.setState(state);
    }

    // 判断当前是否正在录音，依赖外部提供的监听器实现
    @Override
    public boolean isRecording() {
        // Without a listener the panel reports that it is not recording, which lets mode switches
        // and rotation go ahead.
        return listener != null && listener.isRecording();
    }

    /**
     * 设置提词面板背景色并加圆角
     *
     * @param bgColor 背景颜色
     */
    @Override
    public void setBgColor(int bgColor) {
        // 创建一个圆角矩形的背景
        GradientDrawable backgroundDrawable = new GradientDrawable();
        // A fresh rounded drawable is built on each call; the radius comes from the dp10 dimension
        // resource, so the corners stay the same whatever color is applied.
        backgroundDrawable.setCornerRadius(getResources().getDimension(R.dimen.dp10));  // 设置圆角半径
        backgroundDrawable.setColor(bgColor);  // 设置背景色

        // 设置背景
        clPanel.setBackground(backgroundDrawable);
    }


    // 面板操作回调接口，供外部实现
    public interface PanelListener {
        void onHideRequested();

        void onReset();

        void onLandscapeToggled();

        void onSettingsOpened();

        void onSettingsDismissed();

        /**
         * Queried before mode switches and rotation; returning true blocks both.
         */
        boolean isRecording();
    }
}
