/*
 * Connects a MaterialFragment to its layout. The constructor stores the tab bar, the pager and the
 * top bar in the fragment and sends clicks on the top bar to the fragment's onClick. unbind clears
 * those fields and the top bar's listener, and throws if it is called a second time.
 */
package com.elvivan.tici.material;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;

public class MaterialFragment_ViewBinding implements Unbinder {
  public MaterialFragment target;

  public View rlTopView;

  @UiThread
  public MaterialFragment_ViewBinding(final MaterialFragment target, View source) {
    this.target = target;

    View view;
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // rl_top is both a field and a click target, so it is found once and then cast to
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rl_top' and method 'onClick'");
    target.rl_top = Utils.castView(view, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    rlTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before anything else is what makes a repeated unbind throw.
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.rl_top = null;

    // Removing the listener drops the view's reference to the fragment, which the anonymous
    // listener captures.
    rlTopView.setOnClickListener(null);
    rlTopView = null;
  }
}
