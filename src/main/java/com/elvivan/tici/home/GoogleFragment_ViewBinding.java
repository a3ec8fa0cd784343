/*
 * Binds GoogleFragment's tab strip and pager from the inflated view, and clears them again on
 * unbind.
 */
package com.elvivan.tici.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;

public class GoogleFragment_ViewBinding implements Unbinder {
  public GoogleFragment target;

  @UiThread
  public GoogleFragment_ViewBinding(GoogleFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing from the layout or the view
    // has another type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.earnVp = Utils.findRequiredViewAsType(source, R.id.earn_vp, "field 'earnVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoogleFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.earnVp = null;
  }
}
