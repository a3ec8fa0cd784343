/*
 * Stores the tab bar and pager views from source into a MaterialPackageFragment, and unbind sets
 * them back to null. No click listeners are bound here, and a second unbind throws because the
 * first one clears target.
 */
package com.elvivan.tici.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;

public class MaterialPackageFragment_ViewBinding implements Unbinder {
  public MaterialPackageFragment target;

  @UiThread
  public MaterialPackageFragment_ViewBinding(MaterialPackageFragment target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes the lookup throw with the field named in the
    // message.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialPackageFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
