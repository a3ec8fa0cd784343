/*
 * Connects VIPCenterActivity's annotated fields and click handler to the inflated layout, and
 * undoes that wiring in unbind. The constructor finds each view in source, casts it to the field's
 * type and stores it on the target. The back and buy views also get a debouncing listener that
 * forwards to onViewClick. Those two views are kept so that unbind can remove their listeners.
 * unbind may run only once.
 */
package com.elvivan.tici.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elvivan.tici.R;
import com.elvivan.tici.view.MyViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VIPCenterActivity_ViewBinding implements Unbinder {
  public VIPCenterActivity target;

  public View activityBackView;

  public View buyVipView;

  @UiThread
  public VIPCenterActivity_ViewBinding(final VIPCenterActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ConstraintLayout.class);
    // The raw view is kept so the same instance can be cast into the field, stored for unbind and
    // given the click listener.
    View view =
        Utils.findRequiredView(source, R.id.activity_back, "field 'activityBack' and method 'onViewClick'");
    target.activityBack = Utils.castView(view, R.id.activity_back, "field 'activityBack'", AppCompatImageView.class);
    activityBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call onViewClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    target.center_lst2 = Utils.findRequiredViewAsType(source, R.id.center_lst2, "field 'center_lst2'", RecyclerView.class);
    target.center_frame = Utils.findRequiredViewAsType(source, R.id.center_frame, "field 'center_frame'", MyViewPager.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'payLayout'", ConstraintLayout.class);
    target.mDiscountEndTimeLayout = Utils.findRequiredViewAsType(source, R.id.discount_end_time_layout, "field 'mDiscountEndTimeLayout'", ConstraintLayout.class);
    target.mDiscountEndTimeHour = Utils.findRequiredViewAsType(source, R.id.discount_end_time_hour, "field 'mDiscountEndTimeHour'", AppCompatTextView.class);
    target.mDiscountEndTimeMin = Utils.findRequiredViewAsType(source, R.id.discount_end_time_min, "field 'mDiscountEndTimeMin'", AppCompatTextView.class);
    target.mDiscountEndTimeSec = Utils.findRequiredViewAsType(source, R.id.discount_end_time_sec, "field 'mDiscountEndTimeSec'", AppCompatTextView.class);
    // The local variable is reused for the buy view, which gets the same treatment as the back
    // view.
    view = Utils.findRequiredView(source, R.id.buy_vip, "field 'mBuyVip' and method 'onViewClick'");
    target.mBuyVip = Utils.castView(view, R.id.buy_vip, "field 'mBuyVip'", AppCompatTextView.class);
    buyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    target.mVipOriginalPrice = Utils.findRequiredViewAsType(source, R.id.vip_original_price, "field 'mVipOriginalPrice'", AppCompatTextView.class);
    target.mDiscountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'mDiscountPrice'", AppCompatTextView.class);
    target.mPayPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'mPayPrice'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPCenterActivity target = this.target;
    // A second call finds target already null and fails instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent before the fields are reset.
    this.target = null;

    target.titleBar = null;
    target.activityBack = null;
    target.center_lst2 = null;
    target.center_frame = null;
    target.payLayout = null;
    target.mDiscountEndTimeLayout = null;
    target.mDiscountEndTimeHour = null;
    target.mDiscountEndTimeMin = null;
    target.mDiscountEndTimeSec = null;
    target.mBuyVip = null;
    target.mVipOriginalPrice = null;
    target.mDiscountPrice = null;
    target.mPayPrice = null;

    // Removing the listeners breaks the link from the views back to the activity through
    // onViewClick.
    activityBackView.setOnClickListener(null);
    activityBackView = null;
    buyVipView.setOnClickListener(null);
    buyVipView = null;
  }
}
