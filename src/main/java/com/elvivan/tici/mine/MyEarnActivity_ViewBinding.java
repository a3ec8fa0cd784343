/*
 * Connects MyEarnActivity to its layout. Each bound id is looked up and stored in the activity's
 * field, and the back and time views forward clicks to MyEarnActivity.click through a debouncing
 * listener. Those two views are also kept here, so unbind can detach their listeners after
 * clearing the activity's fields; a second unbind throws.
 */
package com.elvivan.tici.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;

public class MyEarnActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  public MyEarnActivity target;

  public View ivBackView;

  public View tvSelTimeView;

  @UiThread
  public MyEarnActivity_ViewBinding(MyEarnActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is missing or has a different type,
    // so a layout change fails as soon as the activity binds.
    view = Utils.findRequiredView(source,R.id.iv_back,"field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view,R.id.iv_back,"field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source,R.id.tv_sel_time,"field 'tvSelTime' and method 'click'");
    target.tvSelTime = Utils.castView(view,R.id.tv_sel_time,"field 'tvSelTime'", TextView.class);
    tvSelTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.imgArrow = Utils.findRequiredViewAsType(source,R.id.img_arrow,"field 'imgArrow'", ImageView.class);
    target.tablayout = Utils.findRequiredViewAsType(source,R.id.tablayout,"field 'tablayout'", SlidingTabLayout.class);
    target.earnVp = Utils.findRequiredViewAsType(source,R.id.earn_vp,"field 'earnVp'", ViewPager.class);
    // views is bound as a plain View because it serves only as the popup's anchor.
    target.views = Utils.findRequiredView(source,R.id.view,"field 'views'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEarnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSelTime = null;
    target.imgArrow = null;
    target.tablayout = null;
    target.earnVp = null;
    target.views = null;

    // Listeners are removed through the stored views, because the activity's fields are already
    // null at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSelTimeView.setOnClickListener(null);
    tvSelTimeView = null;
  }
}
