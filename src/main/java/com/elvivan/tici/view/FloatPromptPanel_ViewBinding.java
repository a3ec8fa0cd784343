/*
 * Binds FloatPromptPanel's child views by id and routes clicks to onViewClicked. Every lookup is
 * required, so a missing view or a wrong type throws during construction. Each clickable view is
 * kept in a field of its own. This lets unbind() detach its listener after clearing the panel's
 * fields. A second unbind() throws IllegalStateException.
 */
package com.elvivan.tici.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class FloatPromptPanel_ViewBinding implements Unbinder {
    public FloatPromptPanel target;

    public View startView;
    public View closeView;
    public View landscapeView;
    public View resetView;
    public View settingView;
    public View audioView;

    @UiThread
    public FloatPromptPanel_ViewBinding(final FloatPromptPanel target, View source) {
        this.target = target;

        target.clPanel =  Utils.findRequiredViewAsType(source, R.id.cl_panel, "field 'clPanel'", ConstraintLayout.class);
        target.ivMove =  Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
        View view;
        // One lookup serves both the ivStart field and the click listener. castView checks that
        // the type is ImageView.
        view =  Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
        target.ivStart =  Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
        startView = view;
        // DebouncingOnClickListener drops a click arriving right after another, guarding against
        // double starts.
        startView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivScale =  Utils.findRequiredViewAsType(source, R.id.iv_scale, "field 'ivScale'", ImageView.class);
        target.mFloatBookView =  Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mFloatBookView'", FloatBookView.class);
        view =  Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose =  Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view =  Utils.findRequiredView(source, R.id.iv_landscape, "field 'ivLandscape' and method 'onViewClicked'");
        target.ivLandscape =  Utils.castView(view, R.id.iv_landscape, "field 'ivLandscape'", ImageView.class);
        landscapeView = view;
        landscapeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view =  Utils.findRequiredView(source, R.id.iv_reset, "field 'ivReset' and method 'onViewClicked'");
        target.ivReset =  Utils.castView(view, R.id.iv_reset, "field 'ivReset'", ImageView.class);
        resetView = view;
        resetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rotateLayout =  Utils.findRequiredViewAsType(source, R.id.rotateLayout, "field 'rotateLayout'", RotateLayout.class);
        // The settings button gets a listener only and no panel field. It is still stored so
        // unbind can detach it.
        view =  Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view =  Utils.findRequiredView(source, R.id.iv_audio, "method 'onViewClicked'");
        audioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FloatPromptPanel target = this.target;
        // The first unbind nulls target, so any repeat call fails here before touching the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clPanel = null;
        target.ivMove = null;
        target.ivStart = null;
        target.ivScale = null;
        target.mFloatBookView = null;
        target.ivClose = null;
        target.ivLandscape = null;
        target.ivReset = null;
        target.rotateLayout = null;

        // Removing the listeners drops the anonymous classes that hold the panel reference, so the
        // views no longer reach it.
        startView.setOnClickListener(null);
        startView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        landscapeView.setOnClickListener(null);
        landscapeView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        audioView.setOnClickListener(null);
        audioView = null;
    }
}
