/*
 * Connects FloatPromptSettingDialog to its layout: the constructor finds each view by id, stores
 * it in the dialog's public fields, and attaches click listeners that forward to onViewClicked.
 * Every view that got a listener is also kept here, so unbind can remove those listeners and clear
 * the dialog's fields. ButterKnife.bind in the dialog finds this class by name and calls the
 * constructor. unbind may run only once.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

/**
 * Lives from binding to unbinding and holds the dialog plus the seven views that carry click
 * listeners.
 */
public class FloatPromptSettingDialog_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses the null to detect a second call.
     */
    public FloatPromptSettingDialog target;

    /**
     * Kept only so unbind can detach the listeners; for tv_reset_setting and iv_dialog_down these
     * are the only references, since the dialog has no field for them.
     */
    public View aiView;
    public View closeDetailsView;
    public View fontColorView;
    public View bgColorView;
    public View openFloatView;
    public View resetView;
    public View closeDownView;

    /**
     * Must run on the main thread. Each lookup names its field or method in the message, so a
     * missing id or a wrong view type fails at once with a clear error instead of leaving a null
     * field.
     */
    @UiThread
    public FloatPromptSettingDialog_ViewBinding(FloatPromptSettingDialog target, View source) {
        this.target = target;

        target.tabRadioGroup = Utils.findRequiredViewAsType(source, R.id.tabRadioGroup, "field 'tabRadioGroup'", RadioGroup.class);
        target.colorRadioGroup = Utils.findRequiredViewAsType(source, R.id.color_radio_group, "field 'colorRadioGroup'", RadioGroup.class);
        target.flColor = Utils.findRequiredViewAsType(source, R.id.fl_color, "field 'flColor'", FrameLayout.class);
        target.mColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.color_recycler_view, "field 'mColorRecyclerView'", RecyclerView.class);
        target.mFontSizeSeekBar = Utils.findRequiredViewAsType(source, R.id.mFontSizeSeekBar, "field 'mFontSizeSeekBar'", SeekBar.class);
        target.tvFontSizeValue = Utils.findRequiredViewAsType(source, R.id.tv_font_size_value, "field 'tvFontSizeValue'", TextView.class);
        target.mScrollSpeedSeekBar = Utils.findRequiredViewAsType(source, R.id.mScrollSpeedSeekBar, "field 'mScrollSpeedSeekBar'", SeekBar.class);
        target.tvScrollSpeedValue = Utils.findRequiredViewAsType(source, R.id.tv_scroll_speed_value, "field 'tvScrollSpeedValue'", TextView.class);
        target.mBgAlphaSeekBar = Utils.findRequiredViewAsType(source, R.id.mBgAlphaSeekBar, "field 'mBgAlphaSeekBar'", SeekBar.class);
        target.tvBgAlphaValue = Utils.findRequiredViewAsType(source, R.id.tv_bg_alpha_value, "field 'tvBgAlphaValue'", TextView.class);
        target.tvLandscape = Utils.findRequiredViewAsType(source, R.id.tv_landscape, "field 'tvLandscape'", DrawableTextView.class);

        View view;
        // A view that has both a field and a click handler is found once as a plain View, cast to
        // the field's type, and then given its listener.
        view = Utils.findRequiredView(source, R.id.tv_ai, "field 'tvAi' and method 'onViewClicked'");
        target.tvAi = Utils.castView(view, R.id.tv_ai, "field 'tvAi'", DrawableTextView.class);
        aiView = view;
        // DebouncingOnClickListener drops clicks that come too fast after one another, so a double
        // tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The book list only needs a field; its row clicks go through the adapter listeners set in
        // the dialog.
        target.mBookRecyclerView = Utils.findRequiredViewAsType(source, R.id.mBookRecyclerView, "field 'mBookRecyclerView'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.iv_close_details, "field 'ivCloseDetails' and method 'onViewClicked'");
        target.ivCloseDetails = Utils.castView(view, R.id.iv_close_details, "field 'ivCloseDetails'", ImageView.class);
        closeDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_font_color, "field 'rbFontColor' and method 'onViewClicked'");
        target.rbFontColor = Utils.castView(view, R.id.rb_font_color, "field 'rbFontColor'", DrawableRadioButton.class);
        fontColorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_bg_color, "field 'rbBgColor' and method 'onViewClicked'");
        target.rbBgColor = Utils.castView(view, R.id.rb_bg_color, "field 'rbBgColor'", DrawableRadioButton.class);
        bgColorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_open_float, "field 'tvOpenFloat' and method 'onViewClicked'");
        target.tvOpenFloat = Utils.castView(view, R.id.tv_open_float, "field 'tvOpenFloat'", DrawableTextView.class);
        openFloatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rotateLayout = Utils.findRequiredViewAsType(source, R.id.rotateLayout, "field 'rotateLayout'", RotateLayout.class);
        target.groupMargin = Utils.findRequiredViewAsType(source, R.id.group_margin, "field 'groupMargin'", Group.class);
        // The reset and close-down buttons only have a click handler, so they are stored here and
        // never in the dialog.
        resetView = Utils.findRequiredView(source, R.id.tv_reset_setting, "method 'onViewClicked'");
        resetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        closeDownView = Utils.findRequiredView(source, R.id.iv_dialog_down, "method 'onViewClicked'");
        closeDownView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is nulled so the dialog's fields can still be
        // cleared; a second call finds null and throws.
        FloatPromptSettingDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the dialog's view fields are null, and any dialog method that touches them
        // would throw NullPointerException.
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
        target.tvAi = null;
        target.mBookRecyclerView = null;
        target.ivCloseDetails = null;
        target.rbFontColor = null;
        target.rbBgColor = null;
        target.tvOpenFloat = null;
        target.rotateLayout = null;
        target.groupMargin = null;

        // Listeners are removed too, because each anonymous listener holds the dialog and would
        // keep it reachable from the views.
        aiView.setOnClickListener(null);
        aiView = null;

        closeDetailsView.setOnClickListener(null);
        closeDetailsView = null;

        fontColorView.setOnClickListener(null);
        fontColorView = null;

        bgColorView.setOnClickListener(null);
        bgColorView = null;

        openFloatView.setOnClickListener(null);
        openFloatView = null;

        resetView.setOnClickListener(null);
        resetView = null;

        closeDownView.setOnClickListener(null);
        closeDownView = null;

    }
}
