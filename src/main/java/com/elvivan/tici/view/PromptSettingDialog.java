/*
 * Builds the teleprompter settings panel as a dialog. It inflates a layout, lets Butter Knife fill
 * the view fields, then loads one PromptSettingBean, either the floating-panel one or the normal
 * one depending on floatMode, and mirrors it into seek bars, labels and color swatches. Each user
 * change edits that shared bean and pushes the new value straight to the PromptSettingCallback so
 * the host can redraw. The bean is saved through AppSettings when a drag ends, a color is picked
 * or reset is pressed. A second tab lists prompt books loaded through a PromptBookPresenter, which
 * reports back through the PromptBookView methods, and applyRotation sizes, places and rotates the
 * window before showing it.
 */
package com.elvivan.tici.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.bean.PromptSettingBean;
import com.elvivan.tici.beauty.adapter.ColorListAdapter;
import com.elvivan.tici.beauty.adapter.SettingPromptAdapter;
import com.elvivan.tici.service.FBService;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.yanzhenjie.permission.overlay.OverlayRequest;
import app.prompt.member.AbstractPromptBookPresenter;
import app.prompt.member.PromptBookModel;
import app.prompt.member.PromptBookPresenter;
import app.prompt.member.PromptBookView;
import app.util.AppSettings;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own listener for the tab radio group, all four seek bars, the color list and the
 * book list's child buttons, so every event lands in one of the overrides below and is dispatched
 * by view id.
 */
public class PromptSettingDialog extends Dialog
        implements OnItemClickListener,
        SeekBar.OnSeekBarChangeListener,
        RadioGroup.OnCheckedChangeListener,
        OnItemChildClickListener,
        PromptBookView {

    /**
     * Resized by setPanelHeight; the window itself is sized separately in applyRotation.
     */
    @BindView(R.id.clPanel)
    public ConstraintLayout clPanel;
    @BindView(R.id.tabRadioGroup)
    public RadioGroup tabRadioGroup;
    @BindView(R.id.color_radio_group)
    public RadioGroup colorRadioGroup;
    /**
     * Holds the color list; it is shown when either color radio button is clicked and hidden again
     * after a color is picked.
     */
    @BindView(R.id.fl_color)
    public FrameLayout flColor;
    @BindView(R.id.color_recycler_view)
    public RecyclerView mColorRecyclerView;
    /**
     * Its progress is the text size minus 10, so progress 0 means size 10; the scroll speed bar
     * uses the same offset.
     */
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
    @BindView(R.id.mBookRecyclerView)
    public RecyclerView mBookRecyclerView;
    /**
     * Visible only while one folder's books are listed; clicking it hides itself and restores the
     * top-level list.
     */
    @BindView(R.id.iv_close_details)
    public ImageView ivCloseDetails;
    @BindView(R.id.rb_font_color)
    public DrawableRadioButton rbFontColor;
    @BindView(R.id.rb_bg_color)
    public DrawableRadioButton rbBgColor;
    @BindView(R.id.tv_open_float)
    public DrawableTextView tvOpenFloat;
    //AI提词 开启后文本均不滚动
    @BindView(R.id.tv_ai)
    public DrawableTextView tvAi;

    @BindView(R.id.rotateLayout)
    public RotateLayout rotateLayout;

    /**
     * Bound to R.id.mMarginSeekBar; its progress is stored directly as the margin percentage, and
     * marginGroup hides it outside float mode.
     */
    @BindView(R.id.mMarginSeekBar)
    public SeekBar mBgAlpmMarginSeekBarhaSeekBar;
    @BindView(R.id.tv_margin_value)
    public TextView tvMarginValue;

    @BindView(R.id.group_margin)
    public Group marginGroup;

    /**
     * Found by id after ButterKnife.bind instead of being bound; onCheckedChanged shows either
     * this pane or bookListView.
     */
    public View fontSettingView;

    public View bookListView;

    public Context context;
    public PromptSettingCallback callback;
    /**
     * The one bean every update method reads and every seek bar or color pick writes; it stays
     * null until initView picks it, so refreshSettingViews must not run earlier.
     */
    public PromptSettingBean setting;
    /**
     * Decides which stored setting is loaded and saved, whether the margin controls show, which
     * reset runs and the taller window height.
     */
    public boolean floatMode;
    /**
     * Last angle passed to applyRotation, used to rotate toasts; it is 0 until that call.
     */
    public int rotation;

    public PromptSettingDialog(@NonNull Context context, PromptSettingCallback callback) {
        this(context, false, callback);
    }

    /**
     * presenter is created before initView because initView calls refreshBookList, which falls
     * back to presenter.loadDefaultBooks when the cache is empty; callback must be set first too,
     * since initView reads the selected book from it.
     */
    public PromptSettingDialog(@NonNull Context context, boolean floatMode, PromptSettingCallback callback) {
        super(context, R.style.transDialog);
        this.context = context;
        this.callback = callback;
        this.floatMode = floatMode;
        this.presenter = new PromptBookPresenter(this, new PromptBookModel());
        initView();
    }

    /**
     * Twenty-six six-digit RGB hex strings without a leading '#'; updateBgColor prefixes "#FF" to
     * make an ARGB string, so an entry of any other length makes Color.parseColor throw. The field
     * initializer runs before the constructor body, so the array is ready when initView reads it.
     */
    public String[] colorHexValues = new String[]{
            //白色到黑色
            "FFFFFF","6C7877","000000",
            //红色
            "FD1919","FF387E","FFAAAA",
            //橙黄色
            "FA864B","FEF488","FEBE16","AA7332",
            //粉色到深粉色
            "FED8E7","FE609B","FD277D","8E1D49",
            //蓝紫色到深蓝紫色
            "C4C3FD","8E7FE4","413599",
            //天蓝色到深蓝色
            "87AAF4","479DF4","047AFC","2D5094",
            //浅绿色到深绿色
            "B8F5CB","69F0AE","01E676","19893F","C2CE46"
    };

    /**
     * Pushes the whole bean into the controls and, through the update methods, to the callback.
     * setProgress here reaches onProgressChanged with fromUser false, which returns at once, so
     * the update calls do the work explicitly. The AI toggle comes from AppSettings.isAutoScroll
     * and not from the bean: AI is on when auto-scroll is off, and the speed bar is then disabled.
     * Example: a stored text size of 30 puts the font bar at progress 20.
     */
    public final void refreshSettingViews() {
        tvLandscape.setSelected(ScreenUtils.isLandscape());
        tvAi.setSelected(!AppSettings.isAutoScroll());
        mFontSizeSeekBar.setProgress(setting.getTextSize() - 10);
        mScrollSpeedSeekBar.setProgress(setting.getScrollSpeed() - 10);
        mBgAlphaSeekBar.setProgress(setting.getBgAlpha());
        mBgAlpmMarginSeekBarhaSeekBar.setProgress(setting.getMargin());
        updateFontSize();
        updateFontColor();
        updateBgColor();
        updateScrollSpeed();
        updateMargin();
        if (tvAi.isSelected()) {
            disableScrollSpeed();
        } else {
            enableScrollSpeed();
        }
    }

    /**
     * Sends the margin to the callback and shows it as a percent; 15 becomes "15%".
     */
    public final void updateMargin() {
        callback.setMargin(setting.getMargin());
        tvMarginValue.setText(String.format("%s%%", setting.getMargin()));
    }

    public final void disableScrollSpeed() {
        mScrollSpeedSeekBar.setEnabled(false);
    }

    public final void enableScrollSpeed() {
        mScrollSpeedSeekBar.setEnabled(true);
    }

    /**
     * Order matters: ButterKnife.bind must run before any bound field is touched, the adapters
     * must exist before refreshBookList, and setting must be chosen before refreshSettingViews
     * reads it.
     */
    public final void initView() {
        View view = View.inflate(context, R.layout.dialog_prompt_setting, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        tvOpenFloat.setSelected(false);
        fontSettingView = view.findViewById(R.id.include_font);
        bookListView = view.findViewById(R.id.include_book_list);
        tabRadioGroup.setOnCheckedChangeListener(this);
        mFontSizeSeekBar.setOnSeekBarChangeListener(this);
        mBgAlphaSeekBar.setOnSeekBarChangeListener(this);
        mScrollSpeedSeekBar.setOnSeekBarChangeListener(this);
        mBgAlpmMarginSeekBarhaSeekBar.setOnSeekBarChangeListener(this);

        colorAdapter = new ColorListAdapter();
        // Lays the swatches out in one horizontal strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mColorRecyclerView.setLayoutManager(layoutManager);
        mColorRecyclerView.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        // Arrays.asList gives a fixed-size view of the array, so it is copied into an ArrayList
        // before being handed to the adapter.
        colorAdapter.setList(new ArrayList<>(Arrays.asList(colorHexValues)));

        bookAdapter = new SettingPromptAdapter();
        mBookRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBookRecyclerView.setAdapter(bookAdapter);
        bookAdapter.setOnItemChildClickListener(this);
        // Marks the host's current book so the list can highlight it; getSelectedBook must not
        // return null here.
        bookAdapter.setSelectedId(callback.getSelectedBook().getId());
        refreshBookList();
        if (floatMode) {
            setting = AppSettings.getPromptPanelSetting();
            marginGroup.setVisibility(View.VISIBLE);
        } else {
            setting = AppSettings.getPromptSetting();
            marginGroup.setVisibility(View.GONE);
        }
        refreshSettingViews();
    }

    /**
     * Reuses the books cached by showPromptBooks when there are any; otherwise it asks the
     * presenter, whose answer comes back through showPromptBooks and fills the cache.
     * showPageOfBooks never writes the cache, so after browsing a folder this brings the top level
     * back.
     */
    public final void refreshBookList() {
        if (!bookList.isEmpty()) {
           bookAdapter.setList(bookList);
        } else {
            presenter.loadDefaultBooks();
        }
    }

    public SettingPromptAdapter bookAdapter;
    public ColorListAdapter colorAdapter;
    /**
     * Set by its field initializer before the constructor body runs, so refreshBookList can test
     * it during initView; only showPromptBooks fills it.
     */
    public List<PromptBookBean> bookList = new ArrayList<>();

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Saves once per drag, when the finger lifts, and not on every progress step; the bean was
     * already updated in onProgressChanged.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (floatMode) {
            AppSettings.savePromptPanelSetting(setting);
        } else {
            AppSettings.savePromptSetting(setting);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Ignores setProgress calls made by code, such as those in refreshSettingViews, so only a
        // user drag edits the bean.
        if (!fromUser) {
            return;
        }
        switch (seekBar.getId()) {
            case R.id.mFontSizeSeekBar:
                int fontSize = seekBar.getProgress();
                // Adds back the offset subtracted in refreshSettingViews: progress 14 stores size
                // 24.
                setting.setTextSize(fontSize + 10);
                updateFontSize();
                break;
            case R.id.mScrollSpeedSeekBar:
                int speed = seekBar.getProgress();
                setting.setScrollSpeed(speed + 10);
                updateScrollSpeed();
                break;
            case R.id.mBgAlphaSeekBar:
                // Alpha and margin use no offset; progress is stored as it is.
                int alpha = seekBar.getProgress();
                setting.setBgAlpha(alpha);
                updateBgColor();
                break;
            case R.id.mMarginSeekBar:
                int margin = seekBar.getProgress();
                setting.setMargin(margin);
                updateMargin();
                break;
        }
    }

    public final void updateScrollSpeed() {
        callback.setScrollSpeed(setting.getScrollSpeed());
        tvScrollSpeedValue.setText(String.format("%s", setting.getScrollSpeed()));
    }

    public final void updateFontSize() {
        // The callback gets getFormatTextSize while the label shows the raw text size.
        callback.setFontSize(setting.getFormatTextSize());
        tvFontSizeValue.setText(String.format("%s", setting.getTextSize()));
    }

    public final void updateBgColor() {
        int color = setting.getFormatBgColor();
        callback.setBgColor(color);
        // The swatch is built from the stored six-digit color with a fixed FF alpha, so it stays
        // opaque whatever the alpha bar says; the callback gets getFormatBgColor instead. For
        // "047AFC" the parsed string is "#FF047AFC".
        ColorDrawable drawable = new ColorDrawable(Color.parseColor("#FF" + setting.getBgColor()));
        // setCompoundDrawables draws a drawable at its own bounds, unlike the WithIntrinsicBounds
        // variant, so a 17dp square is set first.
        drawable.setBounds(0, 0,
                context.getResources().getDimensionPixelSize(R.dimen.dp17),
                context.getResources().getDimensionPixelSize(R.dimen.dp17));
        rbBgColor.setCompoundDrawables(null, null,
                drawable, null);
        tvBgAlphaValue.setText(String.format("%s%%", setting.getBgAlpha()));
    }

    public final void updateFontColor() {
        String color = setting.getFormatTextColor();
        callback.setFontColor(color);
        // Unlike the background swatch, this parses getFormatTextColor exactly as returned, so
        // that value must be a string Color.parseColor accepts.
        ColorDrawable drawable = new ColorDrawable(Color.parseColor(color));
        drawable.setBounds(0, 0,
                context.getResources().getDimensionPixelSize(R.dimen.dp17),
                context.getResources().getDimensionPixelSize(R.dimen.dp17));
        rbFontColor.setCompoundDrawables(null, null,
                drawable, null);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the two tab ids switch panes; any other id leaves both as they are.
        switch (checkedId) {
            case R.id.rb_prompt_setting:
                fontSettingView.setVisibility(View.VISIBLE);
                bookListView.setVisibility(View.GONE);
                break;
            case R.id.rb_prompt_book_list:
                fontSettingView.setVisibility(View.GONE);
                bookListView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Handles every click target that PromptSettingDialog_ViewBinding wires to this method.
     */
    @OnClick({R.id.iv_close_details, R.id.rb_font_color, R.id.rb_bg_color, R.id.tv_open_float, R.id.tv_reset_setting, R.id.tv_ai, R.id.tv_landscape, R.id.iv_dialog_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_details:
                ivCloseDetails.setVisibility(View.GONE);
                refreshBookList();
                break;
            case R.id.iv_dialog_down:
                dismiss();
                break;
            case R.id.rb_font_color:
            case R.id.rb_bg_color:
                // Both color buttons only reveal the color list; onItemClick later decides which
                // color a pick changes from colorRadioGroup's checked button.
                flColor.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_open_float:
                // Requests the overlay permission. On grant the floating service starts with the
                // host's selected book, the activity's task moves to the back and the dialog
                // closes; on denial a rotated toast asks for the permission. context must be an
                // Activity here.
                OverlayRequest floatWindow = com.yanzhenjie.permission.AndPermission.with(context).overlay();
                floatWindow.onGranted(it -> {
                    FBService.Companion.start(callback.getSelectedBook(), getContext());
                    ((Activity)context).moveTaskToBack(true);
                    dismiss();
                });
                floatWindow.onDenied(it -> ToastUtil.showRotatedToast("请打开权限", rotation));
                floatWindow.start();
                break;
            case R.id.tv_reset_setting:
                // Resets with the method that matches the mode, saves at once, then redraws all
                // controls and notifies the callback.
                if (floatMode) {
                    setting.resetPanel();
                    AppSettings.savePromptPanelSetting(setting);
                } else {
                    setting.reset();
                    AppSettings.savePromptSetting(setting);
                }
                refreshSettingViews();
                break;

            case R.id.tv_ai:
                // Switching is refused while the host is recording, and the dialog state is left
                // unchanged.
                if (callback != null && callback.isRecording()) {
                    ToastUtil.showRotatedToast("录制中禁止切换提词模式", rotation);
                    return;
                }
                // Toggles first, so every later read of tvAi.isSelected sees the new state;
                // auto-scroll is saved as the opposite of the selection, the same relation
                // refreshSettingViews reads back.
                tvAi.setSelected(!tvAi.isSelected());
                callback.setAiMode(!tvAi.isSelected());
                String mode = tvAi.isSelected() ? "已切换到AI提词模式" : "已切换到滚动提词模式";
                ToastUtil.showRotatedToast(mode, rotation);
                AppSettings.setAutoScroll(!tvAi.isSelected());
                if (tvAi.isSelected()) {
                    disableScrollSpeed();
                } else {
                    enableScrollSpeed();
                }
                break;
            case R.id.tv_landscape:
                // Selected means landscape and full screen; context must be an Activity, and the
                // dialog is dismissed after either change.
                tvLandscape.setSelected(!tvLandscape.isSelected());
                if (tvLandscape.isSelected()) {
                    ScreenUtils.setLandscape((Activity)context);
                    ScreenUtils.setFullScreen((Activity)context);
                } else {
                    ScreenUtils.setPortrait((Activity)context);
                    ScreenUtils.setNonFullScreen((Activity)context);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A checked font-color button sends the pick to the text color; any other state, including
        // no checked button, changes the background color. The pick is saved at once and the list
        // is hidden.
        String color = colorAdapter.getItem(position);
        if (colorRadioGroup.getCheckedRadioButtonId() == R.id.rb_font_color) {
            setting.setFontColor(color);
            updateFontColor();
        } else {
            setting.setBgColor(color);
            updateBgColor();
        }
        flColor.setVisibility(View.GONE);
        if (floatMode) {
            AppSettings.savePromptPanelSetting(setting);
        } else {
            AppSettings.savePromptSetting(setting);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.iv_folder_details:
                ivCloseDetails.setVisibility(View.VISIBLE);
                // Shows the close button and loads that folder's books; the result arrives in
                // showPageOfBooks, which leaves the cached top-level list alone.
                presenter.loadPageOfBooks(bookAdapter.getItem(position).getId());
                break;
            case R.id.bt_select:
                // Blocked while recording; otherwise the host receives the book and the adapter
                // moves its highlight to it.
                if (callback.isRecording()) {
                    ToastUtil.showRotatedToast("录制中不能切换台本哦\n请点击【重录】后再切换", rotation);
                    return;
                }
                callback.selectBook(bookAdapter.getItem(position));
                bookAdapter.setSelectedId(bookAdapter.getItem(position).getId());
                break;
        }
    }

    @Override
    public void showPromptBooks(List<PromptBookBean> list) {
        // Caches the top-level list so refreshBookList can show it again without asking the
        // presenter.
        bookList.clear();
        bookList.addAll(list);
        bookAdapter.setList(list);
    }

    @Override
    public void showPageOfBooks(List<PromptBookBean> list) {
        bookAdapter.setList(list);
    }

    /**
     * The panel is sized for the given screen rotation in degrees. At 90 or 270 the fixed height
     * becomes the width and ScreenUtils.getScreenWidth() fills the other side. The floating panel uses the taller 342dp
     * height. The dialog is shown after sizing, and the window is re-sized each time this is
     * called.
     */
    public void applyRotation(int rotation) {
        // Stored before sizing so later toasts rotate to match.
        this.rotation = rotation;
        int height = context.getResources().getDimensionPixelOffset(R.dimen.dp302);
        if (floatMode) {
            height = context.getResources().getDimensionPixelOffset(R.dimen.dp342);
        }
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Example: at 90 in float mode the window is 342dp wide and as tall as the screen
            // width; 180 takes the else branch, like 0.
            if (rotation == 270 || rotation == 90) {

                lp.width = height;
                lp.height = ScreenUtils.getScreenWidth();

            } else {

                lp.width = ScreenUtils.getScreenWidth();
                lp.height = height;

            }
            window.setAttributes(lp);

            // Angle 0 docks to the bottom, 270 to the bottom start corner, and every other angle,
            // 90 and 180 included, to the bottom end corner.
            if (rotation == 0) {

                window.setGravity(Gravity.BOTTOM);
            } else if (rotation == 270) {

                window.setGravity(Gravity.START | Gravity.BOTTOM);

            } else {

                window.setGravity(Gravity.END | Gravity.BOTTOM);
            }

            rotateLayout.setAngle(rotation);
        }
        // Runs even when getWindow returned null, in which case nothing was sized or rotated.
        show();
    }

    /**
     * Changes only the inner panel's height, not the window's.
     */
    public void setPanelHeight(int height) {
        ViewGroup.LayoutParams lp = clPanel.getLayoutParams();
        lp.height = height;
        clPanel.setLayoutParams(lp);
    }

    /**
     * Loading UI is forwarded to the activity from ActivityUtils.getTopActivity(), which must be a BaseActivity.
     */
    @Override
    public void showWaitDialog(String text) {
        ((BaseActivity)ActivityUtils.getTopActivity()).showWaitDialog(text);
    }

    @Override
    public void dismissDialog2() {
        ((BaseActivity)ActivityUtils.getTopActivity()).dismissDialog2();
    }

    @Override
    public void onFailed(String message) {
        ((BaseActivity)ActivityUtils.getTopActivity()).onFailed(message);
    }

    /**
     * Returns the top activity's transformer, so presenter streams composed with it follow that
     * activity's lifecycle and not this dialog's.
     */
    @Override
    public <T> LifecycleTransformer<T> getLifecycleProvider() {
        return ((BaseActivity) ActivityUtils.getTopActivity()).getLifecycleProvider();
    }

    /**
     * Created in the constructor before initView, which needs it.
     */
    public AbstractPromptBookPresenter presenter;

    //提词设置回调接口
    public interface PromptSettingCallback {
        /**
         * Receives getFormatTextSize, not the raw size shown in the label.
         */
        void setFontSize(int size);

        void setFontColor(String color);

        /**
         * Receives an int color, while setFontColor receives a color string.
         */
        void setBgColor(int color);

        void setScrollSpeed(int speed);

        PromptBookBean getSelectedBook();

        void selectBook(PromptBookBean book);

        void setAiMode(boolean aiMode);

        /**
         * Checked before switching mode or book; while it is true, both actions are refused with a
         * toast.
         */
        boolean isRecording();

        /**
         * Receives the margin seek bar value, stored as a percentage.
         */
        void setMargin(int progress);
    }
}
