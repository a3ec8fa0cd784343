/*
 * Looks up the countdown text view and the rotate layout in a CountDownDialog's root view, casts
 * each to its expected type and stores it in the dialog's fields. unbind reverses this by clearing
 * both fields and the stored target. A second unbind finds the target already null and throws
 * IllegalStateException.
 */
package com.elvivan.tici.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.Utils;

public class CountDownDialog_ViewBinding implements Unbinder {
  public CountDownDialog target;

  @UiThread
  public CountDownDialog_ViewBinding(CountDownDialog target, View source) {
    this.target = target;

    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.rotateLayout = Utils.findRequiredViewAsType(source, R.id.rotateLayout, "field 'rotateLayout'", RotateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountDownDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountdown = null;
    target.rotateLayout = null;
  }
}
