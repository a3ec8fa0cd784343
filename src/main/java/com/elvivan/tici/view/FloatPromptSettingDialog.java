/*
 * Settings panel shown as an overlay window for a floating prompter: it edits font size, scroll
 * speed, background alpha, and font and background colors, and lets the user browse and pick a
 * prompt book. Every change is written into the shared PromptSettingBean `setting` and pushed at
 * once to the SettingCallback through the apply methods. It is persisted with
 * AppSettings.savePromptSetting. Books come from a PromptBookPresenter that talks back through the
 * PromptBookView methods, and the top-level list is cached in bookList so it can be restored after
 * a folder's page was shown. initDialog must run before anything else, because every other method
 * relies on the views, adapters, presenter and setting it prepares.
 */
package com.elvivan.tici.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.bean.PromptSettingBean;
import com.elvivan.tici.beauty.RecordingActivity;
import com.elvivan.tici.beauty.adapter.ColorListAdapter;
import com.elvivan.tici.beauty.adapter.SettingPromptAdapter;

import app.prompt.member.AbstractPromptBookPresenter;
import app.prompt.member.PromptBookModel;
import app.prompt.member.PromptBookPresenter;
import app.prompt.member.PromptBookView;
import app.util.AppSettings;
import app.util.ToastUtil;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FloatPromptSettingDialog extends Dialog implements OnItemClickListener, SeekBar.OnSeekBarChangeListener,
        RadioGroup.OnCheckedChangeListener, OnItemChildClickListener, PromptBookView {

    /**
     * Six-digit RGB hex codes without a leading '#', offered in the picker for both font and
     * background; applyBgColor prefixes the background code with "#FF" before parsing, so each
     * entry must stay exactly six hex digits.
     */
    public String[] colorValues = new String[]{
            "FFFFFF", "6C7877", "000000",
            "FD1919", "FF387E", "FFAAAA",
            "FA864B", "FEF488", "FEBE16", "AA7332",
            "FED8E7", "FE609B", "FD277D", "8E1D49",
            "C4C3FD", "8E7FE4", "413599",
            "87AAF4", "479DF4", "047AFC", "2D5094",
            "B8F5CB", "69F0AE", "01E676", "19893F", "C2CE46"
    };
    @BindView(R.id.tabRadioGroup)
    public RadioGroup tabRadioGroup;
    @BindView(R.id.color_radio_group)
    public RadioGroup colorRadioGroup;
    @BindView(R.id.fl_color)
    public FrameLayout flColor;
    @BindView(R.id.color_recycler_view)
    public RecyclerView mColorRecyclerView;
    @BindView(R.id.mFontSizeSeekBar)
    public SeekBar mFontSizeSeekBar;
    @BindView(R.id.tv_font_size_value)
    public TextView tvFontSizeValue;
    @BindView(R.id.mScrollSpeedSeekBar)
    public SeekBar mScrollSpeedSeekBar;
    @BindView(R.id.tv_scroll_speed_value)
    public TextView tvScrollSpeedValue;
    @BindView(R.id.mBgAlphaSeekBar)
    public SeekBar mBgAlphaSeekBar;
    @BindView(R.id.tv_bg_alpha_value)
    public TextView tvBgAlphaValue;
    @BindView(R.id.tv_landscape)
    public DrawableTextView tvLandscape;
    @BindView(R.id.tv_ai)
    public DrawableTextView tvAi;
    @BindView(R.id.mBookRecyclerView)
    public RecyclerView mBookRecyclerView;
    @BindView(R.id.iv_close_details)
    public ImageView ivCloseDetails;
    @BindView(R.id.rb_font_color)
    public DrawableRadioButton rbFontColor;
    @BindView(R.id.rb_bg_color)
    public DrawableRadioButton rbBgColor;
    @BindView(R.id.tv_open_float)
    public DrawableTextView tvOpenFloat;
    @BindView(R.id.rotateLayout)
    public RotateLayout rotateLayout;
    @BindView(R.id.group_margin)
    public Group groupMargin;
    /**
     * The two tab contents switched by onCheckedChanged; they are looked up by id in initDialog
     * rather than bound, and exactly one of them is made visible per tab.
     */
    public View fontSettingView;
    public View bookListView;
    public ColorListAdapter colorAdapter;
    public SettingPromptAdapter promptAdapter;
    /**
     * Cache of the top-level book list, filled only by showPromptBooks; loadBooks reuses it
     * instead of asking the presenter again, and showPageOfBooks leaves it untouched so closing a
     * folder can bring it back.
     */
    public List<PromptBookBean> bookList = new ArrayList<>();
    public AbstractPromptBookPresenter presenter;
    /**
     * Loaded from AppSettings in initDialog and reset in place; every control edits this one
     * object, and it is always saved as a whole.
     */
    public PromptSettingBean setting;
    public Context context;
    /**
     * Receives every applied value and book choice; initDialog calls getSelectedBook on it, so it
     * must be non-null and return a book when the dialog is built.
     */
    public SettingCallback callback;
    //竖屏时设置面板高度
    public int panelSize;

    /**
     * The whole panel is built here, so the callback must already answer getSelectedBook and its
     * setters before construction returns.
     */
    public FloatPromptSettingDialog(@NonNull Context context, SettingCallback callback) {
        super(context, R.style.transDialog);
        this.context = context;
        this.callback = callback;
        initDialog();
    }

    /**
     * Views are bound right after setContentView, and all the listener, adapter and presenter
     * setup below reads the bound fields, so this order must stay.
     */
    public final void initDialog() {
        View view = View.inflate(context, R.layout.dialog_float_prompt_setting, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        Window window = getWindow();
        // From Android O a window drawn over other apps must use TYPE_APPLICATION_OVERLAY, while
        // older versions use TYPE_SYSTEM_ALERT; both need the draw-over-other-apps permission or
        // showing the dialog fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        // Thickness of the panel in pixels; showRotated uses it as the width or the height
        // depending on the rotation.
        panelSize = context.getResources().getDimensionPixelOffset(R.dimen.dp302);
        presenter = new PromptBookPresenter(this, new PromptBookModel());
        tvOpenFloat.setSelected(true);
        fontSettingView = view.findViewById(R.id.include_font);
        bookListView = view.findViewById(R.id.include_book_list);
        tabRadioGroup.setOnCheckedChangeListener(this);
        mFontSizeSeekBar.setOnSeekBarChangeListener(this);
        mBgAlphaSeekBar.setOnSeekBarChangeListener(this);
        mScrollSpeedSeekBar.setOnSeekBarChangeListener(this);
        colorAdapter = new ColorListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mColorRecyclerView.setLayoutManager(layoutManager);
        mColorRecyclerView.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        // The adapter gets its own ArrayList built from the array, so changes made through the
        // adapter do not touch colorValues.
        colorAdapter.setList(new ArrayList<>(Arrays.asList(colorValues)));
        promptAdapter = new SettingPromptAdapter();
        mBookRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBookRecyclerView.setAdapter(promptAdapter);
        promptAdapter.setOnItemChildClickListener(this);
        // Marks the callback's current book before any books load, so the list shows it as
        // selected once rows appear.
        promptAdapter.setSelectedId(callback.getSelectedBook().getId());
        // Needs promptAdapter and presenter, both created above; on first use bookList is empty,
        // so this asks the presenter.
        loadBooks();
        // Must come before refreshSettingViews, which reads every value from setting.
        setting = AppSettings.getPromptSetting();
        refreshSettingViews();
    }

    /**
     * Pushes every value of setting into both the controls and the callback; used on creation and
     * after a reset.
     */
    public final void refreshSettingViews() {
        tvLandscape.setSelected(ScreenUtils.isLandscape());
        tvAi.setSelected(false);
        tvAi.setEnabled(false);
        tvAi.setVisibility(View.GONE);
        groupMargin.setVisibility(View.GONE);
        // The font size and scroll speed bars are offset by 10: a text size of 30 shows as
        // progress 20, and onProgressChanged adds the 10 back. These setProgress calls do not
        // write into setting because onProgressChanged ignores changes not made by the user.
        mFontSizeSeekBar.setProgress(setting.getTextSize() - 10);
        mScrollSpeedSeekBar.setProgress(setting.getScrollSpeed() - 10);
        mBgAlphaSeekBar.setProgress(setting.getBgAlpha());
        applyFontSize();
        applyFontColor();
        applyBgColor();
        applyScrollSpeed();
        // tvAi was deselected a few lines above, so this branch enables the scroll speed bar.
        if (tvAi.isSelected()) {
            disableScrollSeekBar();
        } else {
            enableScrollSeekBar();
        }
    }

    /**
     * Sizes and anchors the window for a panel rotated by degree, then shows it. For 90 or 270 the
     * panel stands on its side, with width panelSize and height equal to the screen width; for
     * other values it spans the screen width with height panelSize.
     */
    public void showRotated(int degree) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (degree == 270 || degree == 90) {
            params.width = panelSize;
            params.height = ScreenUtils.getScreenWidth();
        } else {
            params.width = ScreenUtils.getScreenWidth();
            params.height = panelSize;
        }
        // 0 anchors to the bottom, 270 to the bottom start corner, and any other value, such as 90
        // or 180, to the bottom end corner.
        if (degree == 0) {
            params.gravity = Gravity.BOTTOM;
        } else if (degree == 270) {
            params.gravity = Gravity.START | Gravity.BOTTOM;
        } else {
            params.gravity = Gravity.END | Gravity.BOTTOM;
        }
        // The content is turned by the same degree so it fits the window shape set above.
        rotateLayout.setAngle(degree);
        show();
    }

    /**
     * Shows the cached list when there is one; otherwise the presenter is asked for the default
     * books.
     */
    public final void loadBooks() {
        if (!bookList.isEmpty()) {
            promptAdapter.setList(bookList);
        } else {
            presenter.loadDefaultBooks();
        }
    }

    public final void enableScrollSeekBar() {
        mScrollSpeedSeekBar.setEnabled(true);
    }

    public final void disableScrollSeekBar() {
        mScrollSpeedSeekBar.setEnabled(false);
    }

    /**
     * One handler for all the listed buttons; the binding class routes each of their clicks here.
     */
    @OnClick({R.id.iv_dialog_down, R.id.tv_ai,
            R.id.iv_close_details, R.id.rb_bg_color,
            R.id.rb_font_color, R.id.tv_open_float, R.id.tv_reset_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_down:
                dismiss();
                break;
            // Closing a folder hides the close button and brings the top-level list back from the
            // cache.
            case R.id.iv_close_details:
                ivCloseDetails.setVisibility(View.GONE);
                loadBooks();
                break;
            // Either color tab opens the color picker; which color a swatch changes is decided
            // later in onItemClick from colorRadioGroup.
            case R.id.rb_bg_color:
            case R.id.rb_font_color:
                flColor.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_ai:
                // Toggles AI mode: the new selected state picks the toast text, the auto-scroll
                // flag saved to AppSettings is its opposite, and the scroll speed bar is disabled
                // while AI mode is on.
                tvAi.setSelected(!tvAi.isSelected());
                callback.setAiMode(!tvAi.isSelected());
                ToastUtil.showLongToast(tvAi.isSelected() ? "已切换到AI提词模式" : "已切换到滚动提词模式");
                AppSettings.setAutoScroll(!tvAi.isSelected());
                if (tvAi.isSelected()) {
                    disableScrollSeekBar();
                } else {
                    enableScrollSeekBar();
                }
                break;
            case R.id.tv_open_float:
                // Opens the recording screen and closes this panel.
                ActivityUtils.startActivity(RecordingActivity.class);
                dismiss();
                break;
            case R.id.tv_reset_setting:
                // Reset happens in place on setting and is saved first; refreshSettingViews then
                // pushes the defaults to the controls and callback, before the callback hears
                // resetSettings.
                setting.reset();
                AppSettings.savePromptSetting(setting);
                refreshSettingViews();
                callback.resetSettings();
                break;
            default:
                break;
        }
    }

    /**
     * A tapped swatch sets the font color when the font tab is checked and the background color in
     * every other case, including when no tab is checked. The picker then closes and the setting
     * is saved.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (colorRadioGroup.getCheckedRadioButtonId() == R.id.rb_font_color) {
            setting.setFontColor(colorAdapter.getItem(position));
            applyFontColor();
        } else {
            setting.setBgColor(colorAdapter.getItem(position));
            applyBgColor();
        }
        flColor.setVisibility(View.GONE);
        AppSettings.savePromptSetting(setting);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Values apply live on every user step, for example dragging the font bar to 25 sets text
        // size 35, but they are saved only once, in onStopTrackingTouch.
        if (!fromUser) {
            return;
        }
        switch (seekBar.getId()) {
            case R.id.mFontSizeSeekBar:
                setting.setTextSize(seekBar.getProgress() + 10);
                applyFontSize();
                break;
            case R.id.mBgAlphaSeekBar:
                setting.setBgAlpha(seekBar.getProgress());
                applyBgColor();
                break;
            case R.id.mScrollSpeedSeekBar:
                setting.setScrollSpeed(seekBar.getProgress() + 10);
                applyScrollSpeed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Only the font size and scroll speed bars wrap a drag in onSeekStart and onSeekStop; the
        // alpha bar does not.
        if (seekBar.getId() == R.id.mFontSizeSeekBar || seekBar.getId() == R.id.mScrollSpeedSeekBar) {
            callback.onSeekStart();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.mFontSizeSeekBar || seekBar.getId() == R.id.mScrollSpeedSeekBar) {
            callback.onSeekStop();
        }
        // One save per drag, made when the finger lifts, for any of the three bars.
        AppSettings.savePromptSetting(setting);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Shows exactly one of the two tab contents; any other id changes nothing.
        switch (checkedId) {
            case R.id.rb_prompt_setting:
                fontSettingView.setVisibility(View.VISIBLE);
                bookListView.setVisibility(View.GONE);
                break;
            case R.id.rb_prompt_book_list:
                fontSettingView.setVisibility(View.GONE);
                bookListView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * These PromptBookView calls are forwarded to the top activity, which must be a BaseActivity,
     * otherwise the cast throws ClassCastException.
     */
    @Override
    public void showWaitDialog(String msg) {
        ((BaseActivity) ActivityUtils.getTopActivity()).showWaitDialog(msg);
    }

    @Override
    public void dismissDialog2() {
        ((BaseActivity) ActivityUtils.getTopActivity()).dismissDialog2();
    }

    @Override
    public void onFailed(String msg) {
        ((BaseActivity) ActivityUtils.getTopActivity()).onFailed(msg);
    }

    /**
     * The presenter's streams are tied to the top activity's lifecycle, not to this dialog.
     */
    @Override
    public <T> LifecycleTransformer<T> getLifecycleProvider() {
        return ((BaseActivity) ActivityUtils.getTopActivity()).getLifecycleProvider();
    }

    /**
     * Replaces the cache with the new top-level list before showing it, so later loadBooks calls
     * reuse it.
     */
    @Override
    public void showPromptBooks(List<PromptBookBean> list) {
        bookList.clear();
        bookList.addAll(list);
        promptAdapter.setList(list);
    }

    /**
     * Shows one folder's books without touching bookList, so iv_close_details can restore the
     * top-level list.
     */
    @Override
    public void showPageOfBooks(List<PromptBookBean> books) {
        promptAdapter.setList(books);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The details icon opens the page of books for that row and reveals the close button; the
        // select button hands the book to the callback and marks it selected in the list.
        switch (view.getId()) {
            case R.id.iv_folder_details:
                ivCloseDetails.setVisibility(View.VISIBLE);
                presenter.loadPageOfBooks(promptAdapter.getItem(position).getId());
                break;
            case R.id.bt_select:
                callback.selectBook(promptAdapter.getItem(position));
                promptAdapter.setSelectedId(promptAdapter.getItem(position).getId());
                break;
            default:
                break;
        }
    }

    /**
     * The callback gets the formatted color from setting, while the swatch is drawn opaque with
     * "#FF" plus the six-digit code, whatever the alpha. Bounds are required because
     * setCompoundDrawables draws with the drawable's own bounds, and without them the swatch would
     * not show. The label reads like "40%", since the doubled percent sign is a literal.
     */
    public final void applyBgColor() {
        int argb = setting.getFormatBgColor();
        callback.setBgColor(argb);
        ColorDrawable d = new ColorDrawable(Color.parseColor("#FF" + setting.getBgColor()));
        d.setBounds(0, 0, context.getResources().getDimensionPixelSize(R.dimen.dp17), context.getResources().getDimensionPixelSize(R.dimen.dp17));
        rbBgColor.setCompoundDrawables(null, null, d, null);
        tvBgAlphaValue.setText(String.format("%s%%", setting.getBgAlpha()));
    }

    /**
     * Sends the speed to the callback and shows the same number in the label.
     */
    public final void applyScrollSpeed() {
        callback.setScrollSpeed(setting.getScrollSpeed());
        tvScrollSpeedValue.setText(String.format("%s", setting.getScrollSpeed()));
    }

    /**
     * Sends the formatted font color to the callback and draws it as a dp17 square swatch on the
     * font color tab; Color.parseColor throws if getFormatTextColor returns a string it cannot
     * parse.
     */
    public final void applyFontColor() {
        String valueColor = setting.getFormatTextColor();
        callback.setFontColor(valueColor);
        ColorDrawable d = new ColorDrawable(Color.parseColor(valueColor));
        d.setBounds(0, 0, context.getResources().getDimensionPixelSize(R.dimen.dp17), context.getResources().getDimensionPixelSize(R.dimen.dp17));
        rbFontColor.setCompoundDrawables(null, null, d, null);
    }

    /**
     * The callback gets the formatted size, while the label shows the raw text size that the seek
     * bar maps to.
     */
    public final void applyFontSize() {
        callback.setFontSize(setting.getFormatTextSize());
        tvFontSizeValue.setText(String.format("%s", setting.getTextSize()));

    }

    /**
     * Host-side receiver of the panel's changes: the setters get each applied value, onSeekStart
     * and onSeekStop wrap font size and scroll speed drags, getSelectedBook is read once at
     * construction, and selectBook reports a picked book.
     */
    public interface SettingCallback {

        void setScrollSpeed(int value);

        void setAiMode(boolean aiMode);

        void setFontColor(String value);

        void setBgColor(int value);

        void setFontSize(int value);

        void resetSettings();

        void onSeekStart();

        void onSeekStop();

        PromptBookBean getSelectedBook();

        void selectBook(PromptBookBean book);
    }
}
