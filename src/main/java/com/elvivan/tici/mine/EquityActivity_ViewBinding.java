/*
 * Wires EquityActivity's back button, code field and open button to their fields, and the back,
 * open and free buttons to its click method; unbind clears the fields and all three listeners.
 */
package com.elvivan.tici.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class EquityActivity_ViewBinding implements Unbinder {
  public EquityActivity target;

  public View ivBackView;

  public View btnOpenView;

  public View freeBtnView;

  @UiThread
  public EquityActivity_ViewBinding(final EquityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // etEquity gets no listener; the activity reads its text when btn_open is clicked.
    target.etEquity = Utils.findRequiredViewAsType(source, R.id.et_equity, "field 'etEquity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btn_open' and method 'click'");
    target.btn_open = Utils.castView(view, R.id.btn_open, "field 'btn_open'", Button.class);
    btnOpenView = view;
    // Each DebouncingOnClickListener ignores a repeat click that lands before the previous one is
    // dispatched, and hands the view to click so it can switch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The free button has a click handler but no field, so its View is held only here and released
    // in unbind.
    view = Utils.findRequiredView(source, R.id.freeBtn, "method 'click'");
    freeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.etEquity = null;
    target.btn_open = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
    freeBtnView.setOnClickListener(null);
    freeBtnView = null;
  }
}
