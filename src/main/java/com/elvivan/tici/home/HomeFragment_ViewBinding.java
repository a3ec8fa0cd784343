/*
 * Binds HomeFragment's views and routes taps on the PC and search buttons to onViewClicked. The
 * constructor looks up every required view. unbind clears the fragment's fields, removes both
 * click listeners and drops the target, so it can run only once.
 */
package com.elvivan.tici.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;
import com.elvivan.tici.view.MoveLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * The tapped views are kept so that unbind can detach their listeners.
   */
  public View viewIvPc;

  public View viewIvSearch;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tp_tablayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.clTitle, "field 'clTitle'", ConstraintLayout.class);
    target.floatPanel = Utils.findRequiredViewAsType(source, R.id.ml_float_panel, "field 'floatPanel'", MoveLayout.class);
    target.floatPanelImg = Utils.findRequiredViewAsType(source, R.id.float_img, "field 'floatPanelImg'", ImageView.class);
    // Both buttons call the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ivPc, "method 'onViewClicked'");
    viewIvPc = view;
    // DebouncingOnClickListener drops taps that follow too closely on another, so a double tap does
    // not open the agreement dialog or the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewIvSearch = view;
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
    HomeFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.clTitle = null;
    target.floatPanel = null;
    target.floatPanelImg = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    viewIvPc.setOnClickListener(null);
    viewIvPc = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
