/*
 * Shows and edits teleprompter display settings: text size, background alpha, scroll speed,
 * margin, text and background colors, and the prompt book list. The constructor stores the
 * context, listener and mode flags, binds a presenter to this view, then runs initViews to build
 * the views, load the stored settings and sync the controls. User edits write into promptSetting
 * and reach PromptSettingListener through the notify methods. Seek-bar releases, color picks and
 * resets also save to AppSettings, in a landscape, float or normal store. Book data comes back
 * from the presenter through showBooks and showPrompts, and the show variants size and place the
 * window for a rotation before showing it.
 */
package com.elvivan.galvafen.view;

import app.util.ToastUtil;

import app.analytics.events.UmengTracker;

import app.cover2.ViewAnimator;

import app.media.resource.AppSettings;

import telneRa.PromptSettingContract;
import telneRa.PromptSettingPresenter;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.PromptSettingBean;
import com.elvivan.galvafen.beauty.adapter.ColorListAdapter;
import com.elvivan.galvafen.beauty.adapter.SettingPromptAdapter;
import com.elvivan.galvafen.faceunity.seekbar.DiscreteSeekBarLeo;
import com.elvivan.galvafen.widget.RotateLayout;
import com.elvivan.module.bean.PromptBookBean;
import com.elvivan.module.widget.DrawableTextView;
import com.lihang.ScrollViewIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.VibrateUtils;

/**
 * One object serves as the click, tab, row-child, seek-bar and presenter-view callback, so each
 * handler tells its source apart by view id.
 */
public class PromptSettingDialog extends Dialog implements OnItemClickListener,
        RadioGroup.OnCheckedChangeListener,
        OnItemChildClickListener,
        PromptSettingContract.PromptSettingView,
        DiscreteSeekBarLeo.OnProgressChangeListener,
        View.OnClickListener {

    /**
     * Stays null until near the end of initViews. Which store it was loaded from (panel, float or
     * normal) must match the store every save writes back to.
     */
    public PromptSettingBean promptSetting;

    public RadioGroup tabRadioGroup;
    public View fontPanel;
    public View bookListPanel;
    public RadioGroup colorRadioGroup;
    public RecyclerView fontColorRecycler;
    public RecyclerView bgColorRecycler;
    public RecyclerView bookRecycler;
    public FrameLayout colorPanel;
    public ConstraintLayout panelLayout;
    public RotateLayout rotateLayout;

    public DiscreteSeekBarLeo fontSizeSeekBar;
    public TextView fontSizeValue;
    public DiscreteSeekBarLeo bgAlphaSeekBar;
    public TextView bgAlphaValue;
    public DiscreteSeekBarLeo scrollSpeedSeekBar;
    public TextView scrollSpeedTitle;
    public TextView scrollSpeedValue;
    public TextView scrollSpeedFirstValue;
    public DrawableTextView landscapeButton;
    public ScrollView scrollView;
    public ImageView closeDetailsIcon;
    public DrawableRadioButton fontColorRadio;
    public DrawableRadioButton bgColorRadio;
    public DrawableTextView openFloatButton;
    public DrawableTextView aiToggle;
    public LinearLayout scrollDefaultLayout;
    public DiscreteSeekBarLeo marginSeekBar;
    public TextView marginValue;
    public Group marginGroup;
    public Context context;
    public PromptSettingListener listener;
    /**
     * Cache of the last list given to showBooks. When it is not empty, refreshPromptList reuses it
     * instead of asking the presenter again.
     */
    public List<PromptBookBean> bookList = new ArrayList<>();
    /**
     * Fixed at construction. It picks the panel settings store, shows the margin controls and
     * shifts the font-size vibration point from 30 to 35.
     */
    public boolean landscape;

    public PromptSettingContract.Presenter presenter;

    public SettingPromptAdapter promptAdapter;
    public ColorListAdapter fontColorAdapter;
    public ColorListAdapter bgColorAdapter;

    /**
     * The font seek bar holds text size minus this offset, so progress 0 means size 10 and
     * progress 20 means size 30.
     */
    public final int fontSizeOffset = 10;
    /**
     * The speed seek bar holds speed minus this offset, so progress 35 means speed 45.
     */
    public final int scrollSpeedOffset = 10;

    /**
     * Angle last passed to a show method; toasts are rotated by it so they line up with the
     * rotated panel.
     */
    public int rotation;

    public RadioButton promptSettingTab;
    public RadioButton bookListTab;
    public View settingLine;
    public View bookListLine;
    public ScrollViewIndicator scrollIndicator;

    public View bgAlphaStartWeight;
    public View bgAlphaEndWeight;
    public View fontStartWeight;
    public View fontEndWeight;
    public View emptyListText;
    public View bottomLine;
    /**
     * Hex color strings without a leading '#'. The same array fills both the text-color and
     * background-color lists.
     */
    public String[] colorPresets = new String[]{"FFFFFF",
            "6C7877",
            "000000",

            "FD1919",
            "FF387E",
            "FFAAAA",
            "FA864B",

            "FEF488",
            "FEBE16",
            "AA7332",
            "FED8E7",
            "FE609B",
            "FD277D",
            "8E1D49",

            "C4C3FD",
            "8E7FE4",
            "413599",

            "87AAF4",
            "479DF4",
            "047AFC",
            "2D5094",

            "B8F5CB",
            "69F0AE",
            "01E676",
            "19893F",

            "C2CE46",
            "0D0D0F",};

    /**
     * When true, initViews gives the window an overlay type, and saves go to the float store
     * unless landscape is set.
     */
    public boolean floatMode = false;
    /**
     * When true, picking a book from the list is refused with a toast.
     */
    public boolean digitalHumanMode = false;

    public void setDigitalHumanMode(boolean digitalHumanMode) {
        this.digitalHumanMode = digitalHumanMode;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBarLeo seekBar, int value, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        if (seekBar.getId() == R.id.mFontSizeSeekBar) {
            // Example: progress 20 plus offset 10 gives size 30, which vibrates in portrait;
            // landscape vibrates at progress 25.
            int fontSize = seekBar.getProgress() + fontSizeOffset;
            LogUtils.d("看看这些是傻子哈", "0000", fontSize);
            promptSetting.setTextSize(fontSize);
            notifyTextSizeChanged();
            //当值为30（横屏为35）的时候震动一下
            if (fontSize == (landscape ? 35 : 30)) {
                VibrateUtils.vibrate(50L);
            }
        } else if (seekBar.getId() == R.id.mBgAlphaSeekBar) {
            // Alpha is taken as raw progress with no offset, and notifyBgColorChanged shows it as
            // a percent label.
            int alpha = seekBar.getProgress();
            promptSetting.setBgAlpha(alpha);
            notifyBgColorChanged();
            //当值为默认值的时候震动一下
            if (alpha == (floatMode ? 40 : (landscape ? 0 : 70))) {
                VibrateUtils.vibrate(50L);
            }
        } else if (seekBar.getId() == R.id.mScrollSpeedSeekBar) {
            // Example: progress 35 plus offset 10 gives speed 45, the only speed that vibrates.
            int speed = seekBar.getProgress() + scrollSpeedOffset;
            promptSetting.setScrollSpeed(speed);
            notifyScrollSpeedChanged();
            if (speed == 45) {
                VibrateUtils.vibrate(50L);
            }
        } else if (seekBar.getId() == R.id.mMarginSeekBar) {
            // Margin is raw progress, and the vibration fires when the thumb returns to 0.
            promptSetting.setMargin(seekBar.getProgress());
            notifyMarginChanged();
            if (seekBar.getProgress() == 0) {
                VibrateUtils.vibrate(50L);
            }
        }
    }

    @Override
    public void onProgressStarted(DiscreteSeekBarLeo seekBar) {

    }

    @Override
    public void onProgressStopped(DiscreteSeekBarLeo seekBar) {
        if (landscape) {
            AppSettings.savePromptPanelSetting(promptSetting);
        } else if (floatMode) {
            AppSettings.saveFloatPromptSetting(promptSetting);
        } else {
            AppSettings.savePromptSetting(promptSetting);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.bt_select) {

            if (digitalHumanMode) {
                ToastUtil.showRotatedToast("数字人定制不允许切换台词", rotation);
                return;
            }
            // The listener is used without a null check here. While recording, the switch is
            // refused and the highlighted row stays unchanged.
            if (listener.isRecording()) {
                ToastUtil.showRotatedToast("录制中不能切换台本哦\n请点击【重录】后再切换", rotation);
            } else {
                // The listener hears of the new book first, then the adapter highlight moves to
                // that book's id.
                listener.onPromptBookChanged(promptAdapter.getItem(position));
                promptAdapter.setSelectedId(promptAdapter.getItem(position).getId());
            }

        } else if (view.getId() == R.id.iv_folder_details) {
            // Shows the close icon so the user can get back; clicking it hides the icon and
            // restores the book list through refreshPromptList.
            closeDetailsIcon.setVisibility(View.VISIBLE);
            presenter.loadPromptsByBookId(promptAdapter.getItem(position).getId());
        }

    }

    @Override
    public void showBooks(@Nullable List<? extends PromptBookBean> data) {
        bookList.clear();
        bookList.addAll(data);
        promptAdapter.setList(data);
    }

    @Override
    public void showPrompts(@Nullable List<? extends PromptBookBean> data) {
        // The empty-list text is only shown here, never hidden; the close-details click hides it
        // again.
        if (data == null || data.isEmpty()) {
            emptyListText.setVisibility(View.VISIBLE);
        }
        promptAdapter.setList(data);
    }

    /**
     * Convenience constructor that always builds the portrait (non-landscape) form.
     */
    public PromptSettingDialog(@NonNull Context context, PromptSettingListener listener, boolean isFloat) {
        this(context, false, listener, isFloat);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    //禁用滚动提词
    public final void disableScrollSpeedControls() {
        // Used when the AI toggle is selected: the speed seek bar stops taking input and it and
        // its labels are dimmed to 0.2 alpha.
        scrollSpeedSeekBar.setEnabled(false);
        scrollSpeedSeekBar.setAlpha(0.2f);
        scrollSpeedTitle.setAlpha(0.2f);
        scrollSpeedValue.setAlpha(0.2f);
        scrollSpeedFirstValue.setAlpha(0.2f);
        //设置隐藏布局
        scrollDefaultLayout.setVisibility(View.GONE);

    }

    //启用滚动提词
    public final void enableScrollSpeedControls() {
        // Reverses disableScrollSpeedControls: input back on, full alpha, and the default-speed
        // row shown again.
        scrollSpeedSeekBar.setEnabled(true);
        scrollSpeedSeekBar.setAlpha(1.0f);
        scrollSpeedTitle.setAlpha(1.0f);
        scrollSpeedValue.setAlpha(1.0f);
        scrollSpeedFirstValue.setAlpha(1.0f);
        //设置显示布局
        scrollDefaultLayout.setVisibility(View.VISIBLE);

    }


    public void hideColorPanel() {
        // Works even when colorPanel is still null, before initViews has found it.
        if (colorPanel != null) {
            colorPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Resizes only the inner panel, not the dialog window.
     */
    public void setPanelHeight(int panelHeight) {
        ViewGroup.LayoutParams p = panelLayout.getLayoutParams();
        p.height = panelHeight;
        panelLayout.setLayoutParams(p);
    }

    /**
     * Sizes the window and panel for the given angle, then shows the dialog.
     */
    public void showWithRotation(int rotation) {
        try {
            this.rotation = rotation;
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            ViewGroup.LayoutParams p = panelLayout.getLayoutParams();
            // A sideways angle swaps screen sides. Example: on a 1080x2340 screen, rotation 90
            // gives window width 2340, height 1080 and panel height 2340.
            if (rotation == 270 || rotation == 90) {
                params.width = ScreenUtils.getScreenHeight();
                params.height = ScreenUtils.getScreenWidth();
                p.height = params.width;
                panelLayout.setLayoutParams(p);
                bottomLine.setVisibility(View.GONE);
            } else {
                // Throws Resources.NotFoundException if the dimension is missing; the catch below
                // then swallows it and show() is never reached.
                int height = context.getResources().getDimensionPixelOffset(me.charity.core.R.dimen.dp_410);
                params.width = ScreenUtils.getScreenWidth();
                params.height = height;
                p.height = height;
                panelLayout.setLayoutParams(p);
                bottomLine.setVisibility(View.VISIBLE);
            }
            // 0 anchors the panel at the bottom, 270 at bottom-start, and any other angle (90,
            // 180) at bottom-end.
            if (rotation == 0) {
                params.gravity = Gravity.BOTTOM;
            } else if (rotation == 270) {
                params.gravity = Gravity.BOTTOM | Gravity.START;
            } else {
                params.gravity = Gravity.BOTTOM | Gravity.END;
            }
            // In float mode the spacers around the alpha bar are split 4 to 6.
            if (floatMode) {
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) bgAlphaStartWeight.getLayoutParams();
                param.weight = 4;
                bgAlphaStartWeight.setLayoutParams(param);

                LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) bgAlphaEndWeight.getLayoutParams();
                param1.weight = 6;
                bgAlphaEndWeight.setLayoutParams(param1);
            }
            rotateLayout.setAngle(this.rotation);
            show();
        } catch (Resources.NotFoundException ignored) {

        }
    }

    /**
     * Uses the same sizing as showWithRotation, but writes the parameters back with setAttributes
     * and places the panel through setGravity. With no window it still shows the dialog, just
     * unsized.
     */
    public void showWithGravity(int rotation) {
        this.rotation = rotation;
        Window window = getWindow();

        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            ViewGroup.LayoutParams p = panelLayout.getLayoutParams();
            if (rotation == 270 || rotation == 90) {
                params.width = ScreenUtils.getScreenHeight();
                params.height = ScreenUtils.getScreenWidth();
                p.height = params.width;
                panelLayout.setLayoutParams(p);
                bottomLine.setVisibility(View.GONE);
            } else {
                int height = context.getResources().getDimensionPixelOffset(me.charity.core.R.dimen.dp_410);
                params.width = ScreenUtils.getScreenWidth();
                params.height = height;
                p.height = height;
                panelLayout.setLayoutParams(p);
                bottomLine.setVisibility(View.VISIBLE);
            }
            window.setAttributes(params);
            if (rotation == 0) {
                window.setGravity(Gravity.BOTTOM);
            } else if (rotation == 270) {
                window.setGravity(Gravity.BOTTOM | Gravity.START);
            } else {
                window.setGravity(Gravity.BOTTOM | Gravity.END);
            }
            rotateLayout.setAngle(this.rotation);
        }
        show();
    }

    /**
     * The landscape parameter only picks the layout here and does not change the landscape field.
     * Window width is always the screen height and gravity is always bottom-end; rotation is used
     * only for the RotateLayout angle.
     */
    public void showWithLandscape(int rotation, boolean landscape) {
        this.rotation = rotation;
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            ViewGroup.LayoutParams p = panelLayout.getLayoutParams();
            if (landscape) {
                // In landscape the panel takes the full screen height; otherwise it takes the
                // dp_457 dimension.
                int screenHeight = ScreenUtils.getScreenHeight();
                params.width = ScreenUtils.getScreenHeight();
                params.height = screenHeight;
                p.height = screenHeight;
                panelLayout.setLayoutParams(p);
                bottomLine.setVisibility(View.GONE);
            } else {
                int height = context.getResources().getDimensionPixelOffset(me.charity.core.R.dimen.dp_457);
                params.width = ScreenUtils.getScreenHeight();
                params.height = height;
                p.height = height;
                panelLayout.setLayoutParams(p);
                bottomLine.setVisibility(View.VISIBLE);
            }
            window.setAttributes(params);

            window.setGravity(Gravity.BOTTOM | Gravity.END);

            // Moves the alpha spacer to a fixed start margin and splits the font spacers 25 to 65.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) bgAlphaStartWeight.getLayoutParams();
            param.weight = 0;
            param.leftMargin = (int) getContext().getResources().getDimension(me.charity.core.R.dimen.dp_16);
            bgAlphaStartWeight.setLayoutParams(param);

            LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) fontStartWeight.getLayoutParams();
            param1.weight = 25;
            fontStartWeight.setLayoutParams(param1);

            LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) fontEndWeight.getLayoutParams();
            param2.weight = 65;
            fontEndWeight.setLayoutParams(param2);
            // With the offset of 10, a max of 90 lets text size reach 100.
            fontSizeSeekBar.setMax(90);
            rotateLayout.setAngle(this.rotation);
        }
        show();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_prompt_setting) {
            fontPanel.setVisibility(View.VISIBLE);
            bookListPanel.setVisibility(View.GONE);
            settingLine.setVisibility(View.VISIBLE);
            bookListLine.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);
            promptSettingTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            bookListTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (checkedId == R.id.rb_prompt_book_list) {
            fontPanel.setVisibility(View.GONE);
            bookListPanel.setVisibility(View.VISIBLE);
            settingLine.setVisibility(View.GONE);
            bookListLine.setVisibility(View.VISIBLE);
            colorPanel.setVisibility(View.GONE);

            promptSettingTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            bookListTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_reset_setting) {

            // The reset method and the store match the mode, in the same order as every save.
            // syncViewsFromSettings then pushes the reset values to the seek bars and the
            // listener.
            colorPanel.setVisibility(View.GONE);
            if (landscape) {
                promptSetting.resetPanel();
                AppSettings.savePromptPanelSetting(promptSetting);
            } else if (floatMode) {
                promptSetting.resetFloat();
                AppSettings.saveFloatPromptSetting(promptSetting);
            } else {
                promptSetting.reset();
                AppSettings.savePromptSetting(promptSetting);

            }
            syncViewsFromSettings();
        } else if (v.getId() == R.id.iv_dialog_down) {
            dismiss();
        } else if (v.getId() == R.id.rb_font_color || v.getId() == R.id.rb_bg_color) {
            colorPanel.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.iv_close_details) {
            emptyListText.setVisibility(View.GONE);
            closeDetailsIcon.setVisibility(View.GONE);
            // Brings back the book list after a book's prompts were shown.
            refreshPromptList();
        } else if (v.getId() == R.id.tv_open_float) {

        } else if (v.getId() == R.id.tv_landscape) {
            // Flips the button, then asks for the matching orientation; context must be an
            // Activity for this cast. The dialog closes afterwards.
            landscapeButton.setSelected(!landscapeButton.isSelected());
            if (landscapeButton.isSelected()) {
                ScreenUtils.setLandscape((Activity) context);
            } else {
                ScreenUtils.setPortrait((Activity) context);
            }
            dismiss();
        } else if (v.getId() == R.id.tv_ai) {
            // Recording blocks a mode change. Selected means AI mode, so the listener and
            // AppSettings get the inverse as the auto-scroll flag (true means steady scrolling).
            if (listener != null && listener.isRecording()) {
                ToastUtil.showRotatedToast("录制中禁止切换提词模式", rotation);
                return;
            }
            aiToggle.setSelected(!aiToggle.isSelected());
            listener.onAutoScrollChanged(!aiToggle.isSelected());
            ToastUtil.showRotatedToast(aiToggle.isSelected() ? "已切换为AI提词，提词跟着语速走" : "已切换为匀速提词，提词将匀速滚动", rotation);
            AppSettings.setAutoScroll(!aiToggle.isSelected());
            Map<String, String> mapType = new HashMap<>();

            // The stored auto-scroll flag is read back to set the float or record mode flag: 1 for
            // AI, 0 for steady. The analytics key for the mode differs: is_Ai_flag in float mode,
            // is_Ai otherwise.
            if (floatMode) {
                mapType.put("is_recod_flag", "xf");
                if (!AppSettings.isAutoScroll()) {
                    AppSettings.setFloatModeScroll(1);
                    mapType.put("is_Ai_flag", "ai");
                } else {
                    AppSettings.setFloatModeScroll(0);
                    mapType.put("is_Ai_flag", "ys");
                }
            } else {
                mapType.put("is_recod_flag", "lz");
                if (!AppSettings.isAutoScroll()) {
                    AppSettings.setRecordmodeScroll(1);
                    mapType.put("is_Ai", "ai");
                } else {
                    AppSettings.setRecordmodeScroll(0);
                    mapType.put("is_Ai", "ys");
                }
            }
            UmengTracker.trackEventWithContext(Utils.getApp(), "floatMode.click", mapType);
            // The speed controls apply only to steady scrolling, so AI mode dims them.
            if (aiToggle.isSelected()) {
                disableScrollSpeedControls();
            } else {
                enableScrollSpeedControls();
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {
        super.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    /**
     * Receives setting changes from the dialog. isRecording and getSelectedBook are queried, not
     * notified; getSelectedBook must return non-null when the dialog is built, because initViews
     * reads its id.
     */
    public interface PromptSettingListener {
        void onTextSizeChanged(int textSize);

        void onTextColorChanged(String startColor);

        void onBgColorChanged(int bgColor);

        void onScrollSpeedChanged(int speed);

        void onAutoScrollChanged(boolean simple);

        void onMarginChanged(int margin);

        void onPromptBookChanged(PromptBookBean book);

        boolean isRecording();

        PromptBookBean getSelectedBook();
    }


    @Override
    public void show() {
        super.show();
        scrollView.post(PromptSettingDialog.this::checkScrollIndicator);
    }

    //检查滚动指示
    private void checkScrollIndicator() {
        if (scrollView.getMeasuredHeight() < scrollView.getChildAt(0).getMeasuredHeight()) {
            scrollIndicator.setVisibility(View.VISIBLE);
            ViewAnimator.cancelAnimation(scrollIndicator);
            ViewAnimator.fadeOutAndHide(scrollIndicator, 500L, 1.0f, 0.0f, 1500L);
        }
    }

    /**
     * Pushes the stored values into the controls, then notifies the listener of every value.
     * Notifying here is needed because code-driven setProgress is ignored by onProgressChanged.
     */
    public final void syncViewsFromSettings() {
        // The button follows the real screen orientation, not the landscape field.
        landscapeButton.setSelected(ScreenUtils.isLandscape());
        aiToggle.setSelected(!AppSettings.isAutoScroll());
        int displayFontSize = promptSetting.getTextSize();
        // Example: a stored size of 30 sets progress 20.
        fontSizeSeekBar.setProgress(displayFontSize - fontSizeOffset);
        scrollSpeedSeekBar.setProgress(promptSetting.getScrollSpeed() - scrollSpeedOffset);
        bgAlphaSeekBar.setProgress(promptSetting.getBgAlpha());
        marginSeekBar.setProgress(promptSetting.getMargin());

        notifyTextSizeChanged();
        notifyTextColorChanged();
        notifyBgColorChanged();
        notifyScrollSpeedChanged();
        notifyMarginChanged();

        if (aiToggle.isSelected()) {
            disableScrollSpeedControls();
        } else {
            enableScrollSpeedControls();
        }
    }

    // 刷新台本列表
    public final void refreshPromptList() {
        // The cached list is used when present; otherwise the presenter loads books and answers
        // through showBooks.
        if (!bookList.isEmpty()) {
            promptAdapter.setList(bookList);
        } else {
            presenter.loadBooks();
        }
    }

    public final void notifyTextSizeChanged() {
        // In every branch the listener gets getFormatTextSize(), not the raw size held on the seek
        // bar.
        if (landscape) {
            int fontSize = promptSetting.getTextSize();
            if (fontSize <= 50) {
                listener.onTextSizeChanged(promptSetting.getFormatTextSize());
            } else {
                listener.onTextSizeChanged(promptSetting.getFormatTextSize());
            }
        } else {
            listener.onTextSizeChanged(promptSetting.getFormatTextSize());
        }
    }

    public final void notifyBgColorChanged() {
        // The listener gets the formatted integer color, while the adapter highlight is posted to
        // run after the list's pending layout.
        int bgColor = promptSetting.getFormatBgColor();
        listener.onBgColorChanged(bgColor);
        bgColorRecycler.post(this::applyBgColor);
        bgAlphaValue.setText(String.format("%s%%", promptSetting.getBgAlpha()));
    }

    private void applyBgColor() {
        // Adds "#FF" in front of the stored hex to build the selection string. The text color path
        // passes getFormatTextColor unchanged instead.
        bgColorAdapter.setSelectedColor("#FF" + promptSetting.getBgColor());
    }

    public final void notifyMarginChanged() {
        listener.onMarginChanged(promptSetting.getMargin());
        // The margin is shown as a percent label, e.g. 12 becomes "12%".
        marginValue.setText(String.format("%s%%", promptSetting.getMargin()));
    }

    public final void notifyScrollSpeedChanged() {
        // Only the listener is told; no speed label is updated here.
        listener.onScrollSpeedChanged(promptSetting.getScrollSpeed());

    }

    public final void notifyTextColorChanged() {
        // The same formatted string goes to the listener and, after layout, to the font color
        // adapter's highlight.
        String startColor = promptSetting.getFormatTextColor();
        listener.onTextColorChanged(startColor);
        fontColorRecycler.post(() -> applyFontColor(startColor));
    }

    private void applyFontColor(String color) {
        fontColorAdapter.setSelectedColor(color);
    }

    public final void initViews() {
        // The order matters. Views are found before listeners are attached, the book list is
        // requested, promptSetting is loaded before syncViewsFromSettings reads it, and the scroll
        // indicator is bound last.
        View contentView = View.inflate(context, R.layout.dialog_prompt_setting, null);
        setContentView(contentView);

        tabRadioGroup = contentView.findViewById(R.id.tabRadioGroup);
        colorRadioGroup = contentView.findViewById(R.id.color_radio_group);
        colorPanel = contentView.findViewById(R.id.fl_color);
        fontColorRecycler = contentView.findViewById(R.id.color_recycler_view);
        bgColorRecycler = contentView.findViewById(R.id.colorbg_recycler_view);
        fontSizeSeekBar = contentView.findViewById(R.id.mFontSizeSeekBar);
        fontSizeValue = contentView.findViewById(R.id.tv_font_size_value);
        scrollSpeedSeekBar = contentView.findViewById(R.id.mScrollSpeedSeekBar);
        scrollSpeedTitle = contentView.findViewById(R.id.tv_scroll_speed_title);
        scrollSpeedValue = contentView.findViewById(R.id.tv_scroll_speed_value);
        scrollSpeedFirstValue = contentView.findViewById(R.id.tv_scroll_speed_value_first);
        bgAlphaSeekBar = contentView.findViewById(R.id.mBgAlphaSeekBar);
        bgAlphaValue = contentView.findViewById(R.id.tv_bg_alpha_value);
        landscapeButton = contentView.findViewById(R.id.tv_landscape);
        bookRecycler = contentView.findViewById(R.id.mBookRecyclerView);
        closeDetailsIcon = contentView.findViewById(R.id.iv_close_details);
        fontColorRadio = contentView.findViewById(R.id.rb_font_color);
        bgColorRadio = contentView.findViewById(R.id.rb_bg_color);
        openFloatButton = contentView.findViewById(R.id.tv_open_float);
        aiToggle = contentView.findViewById(R.id.tv_ai);
        marginSeekBar = contentView.findViewById(R.id.mMarginSeekBar);
        marginValue = contentView.findViewById(R.id.tv_margin_value);
        marginGroup = contentView.findViewById(R.id.group_margin);
        panelLayout = contentView.findViewById(R.id.clPanel);
        rotateLayout = contentView.findViewById(R.id.rotateLayout);
        settingLine = contentView.findViewById(R.id.view_line_set);
        bookListLine = contentView.findViewById(R.id.view_line_tb);

        promptSettingTab = contentView.findViewById(R.id.rb_prompt_setting);
        bookListTab = contentView.findViewById(R.id.rb_prompt_book_list);
        scrollDefaultLayout = contentView.findViewById(R.id.liner_scroll_default);
        bgAlphaStartWeight = contentView.findViewById(R.id.view_bgalpha_startweight);
        bgAlphaEndWeight = contentView.findViewById(R.id.view_bgalpha_endweight);
        fontStartWeight = contentView.findViewById(R.id.view_font_startweight);
        fontEndWeight = contentView.findViewById(R.id.view_font_endtweight);
        emptyListText = contentView.findViewById(R.id.txt_listfold_empty);
        bottomLine = contentView.findViewById(R.id.view_bottom_line);


        contentView.findViewById(R.id.tv_reset_setting).setOnClickListener(this);
        contentView.findViewById(R.id.iv_dialog_down).setOnClickListener(this);
        contentView.findViewById(R.id.rb_font_color).setOnClickListener(this);
        contentView.findViewById(R.id.rb_bg_color).setOnClickListener(this);
        contentView.findViewById(R.id.iv_close_details).setOnClickListener(this);
        contentView.findViewById(R.id.tv_open_float).setOnClickListener(this);
        contentView.findViewById(R.id.tv_landscape).setOnClickListener(this);
        contentView.findViewById(R.id.tv_ai).setOnClickListener(this);

        LogUtils.d("看看当前dialog的状态", floatMode);
        // A floating dialog needs an overlay window type: TYPE_APPLICATION_OVERLAY from Android O
        // on, TYPE_SYSTEM_ALERT before. Both need the draw-over-other-apps permission.
        if (floatMode) {
            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
        }
        openFloatButton.setSelected(false);
        fontPanel = contentView.findViewById(R.id.include_font);
        bookListPanel = contentView.findViewById(R.id.include_book_list);

        tabRadioGroup.setOnCheckedChangeListener(this);
        fontSizeSeekBar.setOnProgressChangeListener(this);

        bgAlphaSeekBar.setOnProgressChangeListener(this);
        scrollSpeedSeekBar.setOnProgressChangeListener(this);
        marginSeekBar.setOnProgressChangeListener(this);


        fontColorAdapter = new ColorListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fontColorRecycler.setLayoutManager(linearLayoutManager);
        fontColorRecycler.setAdapter(fontColorAdapter);

        // Stores the picked hex, notifies, closes the panel and saves to the store that matches
        // the mode.
        fontColorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                promptSetting
                        .setFontColor(fontColorAdapter.getItem(position));
                notifyTextColorChanged();
                colorPanel.setVisibility(View.GONE);
                if (landscape) {
                    AppSettings.savePromptPanelSetting(promptSetting);
                } else if (floatMode) {
                    AppSettings.saveFloatPromptSetting(promptSetting);
                } else {
                    AppSettings.savePromptSetting(promptSetting);
                }
            }
        });
        fontColorAdapter.setList(new ArrayList<String>(Arrays.asList(colorPresets)));


        bgColorAdapter = new ColorListAdapter();
        LinearLayoutManager linearLayoutBgManager = new LinearLayoutManager(context);
        linearLayoutBgManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bgColorRecycler.setLayoutManager(linearLayoutBgManager);

        bgColorRecycler.setAdapter(bgColorAdapter);

        bgColorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Both adapters hold the same colorPresets list, so a position gives the same hex
                // string from either adapter.
                promptSetting
                        .setBgColor(fontColorAdapter.getItem(position));
                notifyBgColorChanged();
                colorPanel.setVisibility(View.GONE);
                if (landscape) {
                    AppSettings.savePromptPanelSetting(promptSetting);
                } else if (floatMode) {
                    AppSettings.saveFloatPromptSetting(promptSetting);
                } else {
                    AppSettings.savePromptSetting(promptSetting);
                }
            }
        });
        bgColorAdapter.setList(new ArrayList<String>(Arrays.asList(colorPresets)));


        promptAdapter = new SettingPromptAdapter();
        bookRecycler.setLayoutManager(new LinearLayoutManager(context));
        bookRecycler.setAdapter(promptAdapter);
        promptAdapter.setOnItemChildClickListener(this);
        // Highlights the listener's current book before the list arrives.
        promptAdapter.setSelectedId(listener.getSelectedBook().getId());
        // bookList is still empty here, so this asks the presenter to load books.
        refreshPromptList();

        // Landscape wins over float: the float store is only used when landscape is false. The
        // margin controls are shown only in landscape.
        if (landscape) {
            promptSetting = AppSettings.getPromptPanelSetting();
            marginGroup.setVisibility(View.VISIBLE);
        } else {
            promptSetting = AppSettings.getPromptSetting();
            if (floatMode) {
                promptSetting = AppSettings.getFloatPromptSetting();
            }
            marginGroup.setVisibility(View.GONE);
        }
        syncViewsFromSettings();
        initScrollIndicator(contentView);
    }

    public final void initScrollIndicator(View contentView) {
        // Binds the indicator to the scroll view, which show() later measures.
        scrollIndicator = contentView.findViewById(R.id.mNumberProgressBar);
        scrollView = contentView.findViewById(R.id.mScrollView);
        scrollIndicator.bindScrollView(scrollView);
    }

    /**
     * floatMode is set before initViews because initViews reads it to pick the window type and the
     * settings store. The presenter is also created first, since refreshPromptList may call it.
     */
    public PromptSettingDialog(@NonNull Context context, boolean isLandscape, PromptSettingListener listener, boolean floatMode) {
        super(context, R.style.transDialog);
        this.context = context;
        this.listener = listener;
        this.landscape = isLandscape;
        presenter = new PromptSettingPresenter(this);
        this.floatMode = floatMode;
        initViews();
    }
}
