/*
 * Wires a PromptPanel to its inflated layout. The constructor looks up each required view by id,
 * stores it in the panel's public fields, and attaches click listeners that all call the panel's
 * onViewClicked, which tells the buttons apart by id. Views that only carry a click handler are
 * kept in this object's own fields, so unbind can detach every listener and clear every reference
 * it set. After unbind the binding can't be used again.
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

/**
 * 提词面板视图的View Binding类，通过ButterKnife管理视图绑定与事件绑定
 */
public class PromptPanel_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public PromptPanel target;  // 持有绑定的目标视图对象

    /**
     * Kept only so unbind can remove their listeners; the setting and hide buttons have no field
     * on the panel.
     */
    public View audioView, resetView, landscapeView, settingView, hideView;

    /**
     * 构造方法，绑定资源ID到视图，并为按钮绑定点击事件
     *
     * @param target 提词面板对象
     * @param source 根布局 View，用于 findViewById
     */
    @UiThread
    public PromptPanel_ViewBinding(PromptPanel target, View source) {
        // Each findRequired lookup fails with an exception naming the field or method if the id is
        // missing from the layout, so a layout mismatch shows up at bind time rather than as a
        // later null.
        this.target = target;
        View view;

        // 绑定主面板容器、移动按钮等不涉及事件的控件
        target.clPanel = Utils.findRequiredViewAsType(source, R.id.cl_panel, "field 'clPanel'", ConstraintLayout.class);
        target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
        target.ivScale = Utils.findRequiredViewAsType(source, R.id.iv_scale, "field 'ivScale'", ImageView.class);
        // The content view must be an AsrTextView; a view of another type fails the cast with a
        // message naming mAsrTextView.
        target.mAsrTextView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mAsrTextView'", AsrTextView.class);

        // 绑定并为 ivAudio 添加点击监听器
        view = Utils.findRequiredView(source, R.id.iv_audio, "field 'ivAudio' and method 'onViewClicked'");
        target.ivAudio = Utils.castView(view, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
        audioView = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap doesn't toggle
        // the mode twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // 绑定并为 ivReset 添加点击监听器
        view = Utils.findRequiredView(source, R.id.iv_reset, "field 'ivReset' and method 'onViewClicked'");
        target.ivReset = Utils.castView(view, R.id.iv_reset, "field 'ivReset'", ImageView.class);
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // 绑定并为 ivLandscape 添加点击监听器
        view = Utils.findRequiredView(source, R.id.iv_landscape, "field 'ivLandscape' and method 'onViewClicked'");
        target.ivLandscape = Utils.castView(view, R.id.iv_landscape, "field 'ivLandscape'", ImageView.class);
        landscapeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // 绑定旋转布局
        target.rotateLayout = Utils.findRequiredViewAsType(source, R.id.rotateLayout, "field 'rotateLayout'", RotateLayout.class);

        // 绑定并为设置、隐藏按钮添加点击监听器
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
        // These two ids are looked up for their click handler only, and their views are kept here,
        // not on the panel.
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_hide, "method 'onViewClicked'");
        hideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * 解绑视图和事件监听器，防止内存泄漏
     */
    @CallSuper
    @Override
    public void unbind() {
        PromptPanel target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // 清空绑定的控件引用
        target.clPanel = null;
        // After this, the panel's methods that lack a null check would throw if called, while
        // syncAutoScrollState simply does nothing.
        target.ivMove = null;
        target.ivScale = null;
        target.mAsrTextView = null;
        target.ivAudio = null;
        target.ivReset = null;
        target.ivLandscape = null;
        target.rotateLayout = null;

        // 注销按钮点击监听器
        audioView.setOnClickListener(null);
        // Listeners are removed before the references are dropped, so the buttons no longer call
        // back into the panel.
        audioView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        landscapeView.setOnClickListener(null);
        landscapeView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        hideView.setOnClickListener(null);
        hideView = null;
    }
}
