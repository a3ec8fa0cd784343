/*
 * Looks up a GuideActivity's pager, dot indicator and finger image in its inflated view and clears
 * them on unbind.
 */
package com.elvivan.tici.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.elvivan.tici.R;

import butterknife.internal.Utils;

public class GuideActivity_ViewBinding implements Unbinder {
  public GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view type, so binding fails at once
    // instead of leaving a null field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", CommonTabLayout.class);
    target.fingerImg = Utils.findRequiredViewAsType(source, R.id.fingerImg, "field 'fingerImg'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a second unbind finds null and
    // throws.
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.fingerImg = null;
  }
}
