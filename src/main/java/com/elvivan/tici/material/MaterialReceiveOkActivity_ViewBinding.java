/*
 * Connects MaterialReceiveOkActivity to its layout. The constructor finds each view in source,
 * stores it in the activity's fields, and gives tv_copy, iv_back and iv_kefu click listeners that
 * all forward to the activity's click(View). unbind undoes this exactly once: it nulls the
 * activity's view fields, detaches the three listeners and drops its reference to the activity.
 */
package com.elvivan.tici.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MaterialReceiveOkActivity_ViewBinding implements Unbinder {
    public MaterialReceiveOkActivity target;

    /**
     * These are kept only so unbind can detach the listeners attached in the constructor.
     */
    public View tvCopyView;
    public View ivBackView;
    public View ivKefuView;

    @UiThread
    public MaterialReceiveOkActivity_ViewBinding(final MaterialReceiveOkActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type, and the quoted description goes into that error message.
        target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        View view;
        // tv_copy is found untyped first so the same View can both be cast into the field and
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'click'");
        target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
        tvCopyView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps runs click only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through, and click tells the three sources apart by
                // getId.
                target.click(v);
            }
        });
        target.tv_pwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tv_pwd'", TextView.class);
        target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'iv_kefu' and method 'click'");
        target.iv_kefu = Utils.castView(view, R.id.iv_kefu, "field 'iv_kefu'", ImageView.class);
        ivKefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialReceiveOkActivity target = this.target;
        // A second unbind throws, because the target was cleared on the first call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_ok = null;
        target.tv_copy = null;
        target.tv_pwd = null;
        target.tv_url = null;
        target.ivBack = null;
        target.iv_kefu = null;

        // Removing the listeners stops the views from holding the anonymous classes, which in turn
        // hold the activity.
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivKefuView.setOnClickListener(null);
        ivKefuView = null;
    }
}
