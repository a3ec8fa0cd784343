/*
 * Connects a CopywritingFragment to its layout. It fills five view fields and sends clicks on
 * iv_copywriting_add, rl_top and iv_reuse to the fragment's onClick, which tells them apart by
 * view id. Each clickable view is kept in its own field so unbind can detach its listener. unbind
 * clears the fields and listeners and throws if called twice.
 */
package com.elvivan.tici.copywriting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CopywritingFragment_ViewBinding implements Unbinder {
  public CopywritingFragment target;

  public View viewIvCopywritingAdd;

  public View viewRlTop;

  public View viewIvReuse;

  @UiThread
  public CopywritingFragment_ViewBinding(final CopywritingFragment target, View root) {
    this.target = target;

    View view;
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(root, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(root, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // This view is both a field and a click target. It is found once, cast to ImageView for the
    // field, then given the listener.
    view = Utils.findRequiredView(root, R.id.iv_copywriting_add, "field 'ivCopywritingAdd' and method 'onClick'");
    target.ivCopywritingAdd = Utils.castView(view, R.id.iv_copywriting_add, "field 'ivCopywritingAdd'", ImageView.class);
    viewIvCopywritingAdd = view;
    // Debouncing drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        }
      });
    // Same pattern for rl_top, whose click opens the search screen in the fragment.
    view = Utils.findRequiredView(root, R.id.rl_top, "field 'rl_top' and method 'onClick'");
    target.rl_top = Utils.castView(view, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    viewRlTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        }
      });
    // Bound as a field only; it has no click handler.
    target.consSlidingTabLayout = Utils.findRequiredViewAsType(root, R.id.cons_SlidingTabLayout, "field 'consSlidingTabLayout'", ConstraintLayout.class);
    // The fragment has no field for iv_reuse. Only its click is wired, and the view is kept here
    // so unbind can detach it.
    view = Utils.findRequiredView(root, R.id.iv_reuse, "method 'onClick'");
    viewIvReuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        }
      });
    }

    @CallSuper
  @Override
  public void unbind() {
    CopywritingFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.ivCopywritingAdd = null;
    target.rl_top = null;
    target.consSlidingTabLayout = null;

    // Detaching the listeners stops the views from keeping the fragment alive through their click
    // handlers.
    viewIvCopywritingAdd.setOnClickListener(null);
    viewIvCopywritingAdd = null;
    viewRlTop.setOnClickListener(null);
    viewRlTop = null;
    viewIvReuse.setOnClickListener(null);
    viewIvReuse = null;
    }
  }
