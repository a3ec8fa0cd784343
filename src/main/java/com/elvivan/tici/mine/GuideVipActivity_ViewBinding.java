/*
 * Binds GuideVipActivity's three text views by id and type, and sends taps on iv_back to
 * onViewClicked without the view; unbind nulls the fields and removes that listener.
 */
package com.elvivan.tici.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class GuideVipActivity_ViewBinding implements Unbinder {
  public GuideVipActivity target;

  public View ivBackView;

  @UiThread
  public GuideVipActivity_ViewBinding(final GuideVipActivity target, View source) {
    this.target = target;

    View view;
    // Each missing id fails binding with the quoted field name.
    target.tvVipdetail = Utils.findRequiredViewAsType(source, R.id.tv_vipdetail, "field 'tvVipdetail'", TextView.class);
    target.tv_vipdesc = Utils.findRequiredViewAsType(source, R.id.tv_vipdesc, "field 'tv_vipdesc'", TextView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    // iv_back has no matching field, so the View is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideVipActivity target = this.target;
    // A second unbind throws, since the first clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvVipdetail = null;
    target.tv_vipdesc = null;
    target.textview = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
