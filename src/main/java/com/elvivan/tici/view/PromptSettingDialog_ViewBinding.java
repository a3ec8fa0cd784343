/*
 * Connects PromptSettingDialog's annotated fields and click handler to the inflated layout.
 * ButterKnife.bind(this, view) in the dialog finds this class by name and calls its constructor
 * with the dialog and the root view. The constructor finds each required view by id, casts it into
 * the dialog's field, and on eight views attaches a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind undoes both steps and may run only once.
 */
package com.elvivan.tici.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

/**
 * Keeps the views that got click listeners so unbind can remove them; two of them, reset and the
 * down arrow, have no field in the dialog.
 */
public class PromptSettingDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public PromptSettingDialog target;

    /**
     * One reference for each clickable view, kept only so unbind can detach its listener.
     */
    public View aiView;
    public View closeDetailsView;
    public View resetSettingView;
    public View openFloatView;
    public View landscapeView;
    public View fontColorView;
    public View bgColorView;
    public View dialogDownView;

    /**
     * Every lookup is required: findRequiredView throws IllegalStateException with the description
     * string when the id is missing, and castView throws when the view has the wrong type, so the
     * layout must hold all these ids. The dialog's fontSettingView and bookListView are not set
     * here; initView finds them itself.
     */
    @UiThread
    public PromptSettingDialog_ViewBinding(PromptSettingDialog target, View source) {
        this.target = target;
        View view;

        target.tabRadioGroup = Utils.findRequiredViewAsType(source, R.id.tabRadioGroup, "field 'tabRadioGroup'", RadioGroup.class);
        target.colorRadioGroup = Utils.findRequiredViewAsType(source, R.id.color_radio_group, "field 'colorRadioGroup'", RadioGroup.class);
        target.flColor = Utils.findRequiredViewAsType(source, R.id.fl_color, "field 'flColor'", FrameLayout.class);
        target.mColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.color_recycler_view, "field 'mColorRecyclerView'", RecyclerView.class);
        target.mFontSizeSeekBar = Utils.findRequiredViewAsType(source, R.id.mFontSizeSeekBar, "field 'mFontSizeSeekBar'", SeekBar.class);
        target.tvFontSizeValue = Utils.findRequiredViewAsType(source, R.id.tv_font_size_value, "field 'tvFontSizeValue'", TextView.class);
        target.mScrollSpeedSeekBar = Utils.findRequiredViewAsType(source, R.id.mScrollSpeedSeekBar, "field 'mScrollSpeedSeekBar'", SeekBar.class);
        target.tvScrollSpeedValue = Utils.findRequiredViewAsType(source, R.id.tv_scroll_speed_value, "field 'tvScrollSpeedValue'", TextView.class);
        target.mBgAlphaSeekBar = Utils.findRequiredViewAsType(source, R.id.mBgAlphaSeekBar, "field 'mBgAlphaSeekBar'",
                SeekBar.class);
        target.tvBgAlphaValue = Utils.findRequiredViewAsType(source, R.id.tv_bg_alpha_value, "field 'tvBgAlphaValue'", TextView.class);
        // The local view is reused for later clickable lookups, so landscapeView keeps this one
        // for unbind.
        view = Utils.findRequiredView(source, R.id.tv_landscape, "field 'tvLandscape' and method 'onViewClicked'");
        target.tvLandscape = Utils.castView(view, R.id.tv_landscape, "field 'tvLandscape'",
                DrawableTextView.class);
        landscapeView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot run onViewClicked
        // twice, for example starting the float window twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mBookRecyclerView = Utils.findRequiredViewAsType(source, R.id.mBookRecyclerView, "field 'mBookRecyclerView'", RecyclerView.class);
        // Fetched untyped and cast afterwards because the same View also needs a click listener.
        closeDetailsView = Utils.findRequiredView(source, R.id.iv_close_details, "field 'ivCloseDetails' and method 'onViewClicked'");
        target.ivCloseDetails = Utils.castView(closeDetailsView, R.id.iv_close_details, "field 'ivCloseDetails'", ImageView.class);
        closeDetailsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both color buttons reach the same case in onViewClicked, which only reveals the color
        // list.
        fontColorView = Utils.findRequiredView(source, R.id.rb_font_color, "field 'rbFontColor' and method 'onViewClicked'");
        target.rbFontColor = Utils.castView(fontColorView, R.id.rb_font_color, "field 'rbFontColor'", DrawableRadioButton.class);
        fontColorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        bgColorView = Utils.findRequiredView(source, R.id.rb_bg_color, "field 'rbBgColor' and method 'onViewClicked'");
        target.rbBgColor = Utils.castView(bgColorView, R.id.rb_bg_color, "field 'rbBgColor'", DrawableRadioButton.class);
        bgColorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Leads to the overlay-permission request in onViewClicked.
        openFloatView = Utils.findRequiredView(source, R.id.tv_open_float, "field 'tvOpenFloat' and method 'onViewClicked'");
        target.tvOpenFloat = Utils.castView(openFloatView, R.id.tv_open_float, "field 'tvOpenFloat'", DrawableTextView.class);
        openFloatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only forwards the click; the dialog keeps the AI toggle's selection state.
        aiView = Utils.findRequiredView(source, R.id.tv_ai, "field 'tvAi' and method 'onViewClicked'");
        target.tvAi = Utils.castView(aiView, R.id.tv_ai, "field 'tvAi'", DrawableTextView.class);
        aiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The dialog's field name differs from the id R.id.mMarginSeekBar; the description string
        // uses the field name, so a lookup error names that field.
        target.mBgAlpmMarginSeekBarhaSeekBar = Utils.findRequiredViewAsType(source, R.id.mMarginSeekBar, "field 'mBgAlpmMarginSeekBarhaSeekBar'",
                SeekBar.class);
        target.tvMarginValue = Utils.findRequiredViewAsType(source, R.id.tv_margin_value, "field 'tvMarginValue'", TextView.class);
        target.marginGroup = Utils.findRequiredViewAsType(source, R.id.group_margin, "field 'marginGroup'", Group.class);
        target.clPanel = Utils.findRequiredViewAsType(source, R.id.clPanel, "field 'clPanel'", ConstraintLayout.class);
        target.rotateLayout = Utils.findRequiredViewAsType(source, R.id.rotateLayout, "field 'rotateLayout'", RotateLayout.class);
        // Bound only for its click method, so no dialog field is set; the description mentions the
        // method alone.
        view = Utils.findRequiredView(source, R.id.tv_reset_setting, "method 'onViewClicked'");
        resetSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Dismisses the dialog through onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_dialog_down, "method 'onViewClicked'");
        dialogDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the guard first so a repeated call throws IllegalStateException before touching
     * fields that are already null; overrides must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        PromptSettingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set on the dialog, so the dialog must not touch its
        // bound views after this.
        target.tabRadioGroup = null;
        target.colorRadioGroup = null;
        target.flColor = null;
        target.mColorRecyclerView = null;
        target.mFontSizeSeekBar = null;
        target.tvFontSizeValue = null;
        target.mScrollSpeedSeekBar = null;
        target.tvScrollSpeedValue = null;
        target.mBgAlphaSeekBar = null;
        target.tvBgAlphaValue = null;
        target.tvLandscape = null;
        target.mBookRecyclerView = null;
        target.ivCloseDetails = null;
        target.rbFontColor = null;
        target.rbBgColor = null;
        target.tvOpenFloat = null;
        target.tvAi = null;
        target.mBgAlpmMarginSeekBarhaSeekBar = null;
        target.tvMarginValue = null;
        target.marginGroup = null;
        target.clPanel = null;
        target.rotateLayout = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // callbacks into the dialog.
        landscapeView.setOnClickListener(null);
        landscapeView = null;
        closeDetailsView.setOnClickListener(null);
        closeDetailsView = null;
        fontColorView.setOnClickListener(null);
        fontColorView = null;
        bgColorView.setOnClickListener(null);
        bgColorView = null;
        openFloatView.setOnClickListener(null);
        openFloatView = null;
        aiView.setOnClickListener(null);
        aiView = null;
        resetSettingView.setOnClickListener(null);
        resetSettingView = null;
        dialogDownView.setOnClickListener(null);
        dialogDownView = null;
    }
}
