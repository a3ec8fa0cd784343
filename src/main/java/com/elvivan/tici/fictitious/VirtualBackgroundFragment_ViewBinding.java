/*
 * Assigns the tab layout and view pager fields from the inflated view, each looked up by id and
 * checked for its type. unbind nulls both fields. Unbinding twice throws IllegalStateException
 * because the first call clears the target reference, so a later call finds it null.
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

public class VirtualBackgroundFragment_ViewBinding implements Unbinder {
    public VirtualBackgroundFragment target;

    @UiThread
    public VirtualBackgroundFragment_ViewBinding(VirtualBackgroundFragment target, View source) {
        this.target = target;

        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VirtualBackgroundFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;
    }
}
