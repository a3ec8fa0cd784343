/*
 * Binds SuperVIPFragment's three lists and two pay labels to its layout and sends clicks on both
 * labels and both surrounding layouts to onViewClicked; unbind reverses this. Each lookup is
 * required, so a layout missing any of these ids fails in the constructor with a message naming
 * the field or method. The four clicked views are kept in fields of their own so unbind can detach
 * their listeners.
 */
package com.elvivan.tici.mine.fragmment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SuperVIPFragment_ViewBinding implements Unbinder {
  public SuperVIPFragment target;

  public View viewWxPay;

  public View viewAliPay;

  public View viewWxPayLayout;

  public View viewAliPayLayout;

  @UiThread
  public SuperVIPFragment_ViewBinding(SuperVIPFragment target, View source) {
    this.target = target;

    View view;
    target.equityLst = Utils.findRequiredViewAsType(source, R.id.equity_lst, "field 'equityLst'", RecyclerView.class);
    target.supervip_lst = Utils.findRequiredViewAsType(source, R.id.supervip_lst, "field 'supervip_lst'", RecyclerView.class);
    target.evaluate_lst = Utils.findRequiredViewAsType(source, R.id.evaluate_lst, "field 'evaluate_lst'", RecyclerView.class);
    // The WeChat label is both a field and a click source, so one lookup serves both, cast to
    // AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.wx_pay, "field 'mWxPay' and method 'onViewClicked'");
    target.mWxPay = Utils.castView(view, R.id.wx_pay, "field 'mWxPay'", AppCompatTextView.class);
    viewWxPay = view;
    // Debounced: a second tap before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_pay, "field 'mAliPay' and method 'onViewClicked'");
    target.mAliPay = Utils.castView(view, R.id.ali_pay, "field 'mAliPay'", AppCompatTextView.class);
    viewAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The layouts are click targets only and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.wx_pay_layout, "method 'onViewClicked'");
    viewWxPayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_pay_layout, "method 'onViewClicked'");
    viewAliPayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperVIPFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.equityLst = null;
    target.supervip_lst = null;
    target.evaluate_lst = null;
    target.mWxPay = null;
    target.mAliPay = null;

    // Detaching the listeners means the views no longer hold listeners that point at the fragment.
    viewWxPay.setOnClickListener(null);
    viewWxPay = null;
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
    viewWxPayLayout.setOnClickListener(null);
    viewWxPayLayout = null;
    viewAliPayLayout.setOnClickListener(null);
    viewAliPayLayout = null;
  }
}
