/*
 * Binds and clears EvviRixView's tab layout and view pager fields for ButterKnife. The constructor
 * looks up each view by id in the given source and assigns it with a type check, and unbind
 * releases both fields.
 */
package com.elvivan.tici.fictitious;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;

import butterknife.internal.Utils;

public class EvviRixView_ViewBinding implements Unbinder {
    public EvviRixView target;

    @UiThread
    public EvviRixView_ViewBinding(EvviRixView target, View source) {
        this.target = target;

        // Throws if the id is missing from source or the view has another type, naming the field
        // in the message.
        target.mDialogTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mDialogTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EvviRixView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDialogTabLayout = null;
        target.mViewPager = null;
    }
}
