/*
 * Binds the tab strip and pager of MaterialVideoFragment by id and nulls them again in unbind.
 * Missing views throw at bind time, and a second unbind throws.
 */
package com.elvivan.tici.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;

import butterknife.internal.Utils;

public class MaterialVideoFragment_ViewBinding implements Unbinder {
    public MaterialVideoFragment target;

    @UiThread
    public MaterialVideoFragment_ViewBinding(MaterialVideoFragment target, View source) {
        this.target = target;

        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialVideoFragment target = this.target;
        // The target is cleared on the first call, so calling again hits this check.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;

    }
}
