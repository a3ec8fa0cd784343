/*
 * Fills FloatBookView's two child fields by id. findRequiredViewAsType throws if a view is absent
 * or of another type. unbind() nulls both fields and forgets the target, so a second call throws
 * IllegalStateException.
 */
package com.elvivan.tici.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class FloatBookView_ViewBinding implements Unbinder {
    public FloatBookView target;

    @UiThread
    public FloatBookView_ViewBinding(FloatBookView target, View source) {
        this.target = target;

        target.tvContent =  Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.mScrollView =  Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", SmoothScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FloatBookView target = this.target;
        // Guards against double unbinding: the first call clears target, and any later call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.mScrollView = null;
    }
}
