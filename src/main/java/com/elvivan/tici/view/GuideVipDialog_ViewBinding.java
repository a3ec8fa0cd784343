/*
 * Connects GuideVipDialog to its inflated layout: the constructor assigns tvContent and routes
 * taps on tvConfirm and ivClose to onViewClicked, and unbind reverses all of it. The two clickable
 * views are kept in fields so unbind can detach their listeners.
 */
package com.elvivan.tici.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class GuideVipDialog_ViewBinding implements Unbinder {
  public GuideVipDialog target;

  public View confirmView;

  public View closeView;

  @UiThread
  public GuideVipDialog_ViewBinding(final GuideVipDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from source, naming the field or method in
    // the message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    confirmView = view;
    // The debouncing listener drops a tap that arrives right after another, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideVipDialog target = this.target;
    // Clearing target on the first unbind makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
