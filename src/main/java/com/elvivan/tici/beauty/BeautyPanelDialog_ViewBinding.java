/*
 * Binds BeautyPanelDialog's annotated fields to views found in a source view, wires three
 * clickable views to its onViewClicked, and unbind undoes both. Each id is looked up as required,
 * so a missing id or a wrong view class fails at bind time with a message naming the field. Each
 * click listener is a DebouncingOnClickListener, which drops rapid repeat clicks. The three held
 * view references exist so unbind can detach their listeners.
 */
package com.elvivan.tici.beauty;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BeautyPanelDialog_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; it is cleared first, so a second unbind throws IllegalStateException.
     */
    public BeautyPanelDialog target;

    public View viewDialogDown;
    public View viewReset;
    public View viewBeautySwitch;

    @UiThread
    public BeautyPanelDialog_ViewBinding(BeautyPanelDialog target, View source) {
        this.target = target;

        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.mSeekBar, "field 'mSeekBar'", SeekBar.class);
        target.mGroup = Utils.findRequiredViewAsType(source, R.id.mGroup, "field 'mGroup'", Group.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", CommonTabLayout.class);
        target.mFaceBeautyView = Utils.findRequiredViewAsType(source, R.id.mFaceBeautyView, "field 'mFaceBeautyView'", FaceBeautyView.class);
        target.tvProgressValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_value, "field 'tvProgressValue'", TextView.class);
        target.mFilterBeautyView = Utils.findRequiredViewAsType(source, R.id.mFilterBeautyView, "field 'mFilterBeautyView'", FilterBeautyView.class);

        // iv_beauty_switch is both a field and a click target, so it is looked up once, cast to
        // ImageView and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.iv_beauty_switch, "field 'ivBeautySwitch' and method 'onViewClicked'");
        target.ivBeautySwitch = Utils.castView(view, R.id.iv_beauty_switch, "field 'ivBeautySwitch'", ImageView.class);
        viewBeautySwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // ivBeautyCompare gets no click listener here; the dialog sets its touch listener itself.
        target.ivBeautyCompare = Utils.findRequiredViewAsType(source, R.id.iv_beauty_compare, "field 'ivBeautyCompare'", ImageView.class);

        // iv_dialog_down and tv_reset have no field in the dialog; only this class keeps
        // references to them.
        view = Utils.findRequiredView(source, R.id.iv_dialog_down, "method 'onViewClicked'");
        viewDialogDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy lets the rest of unbind clear the dialog's fields after this binding has
        // already marked itself cleared.
        BeautyPanelDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSeekBar = null;
        target.mGroup = null;
        target.mTabLayout = null;
        target.mFaceBeautyView = null;
        target.tvProgressValue = null;
        target.mFilterBeautyView = null;
        target.ivBeautySwitch = null;
        target.ivBeautyCompare = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the dialog after unbind.
        viewBeautySwitch.setOnClickListener(null);
        viewBeautySwitch = null;
        viewDialogDown.setOnClickListener(null);
        viewDialogDown = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
    }
}
