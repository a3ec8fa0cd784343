/*
 * Connects the back icon in LiveTeachActivity's layout to onViewClicked through a debouncing click
 * listener. unbind removes that listener and drops the activity. unbind works once: a second call
 * finds target null and throws.
 */
package com.elvivan.tici.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class LiveTeachActivity_ViewBinding implements Unbinder {
  public LiveTeachActivity target;

  public View view;

  @UiThread
  public LiveTeachActivity_ViewBinding(LiveTeachActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no iv_first_back; the string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_first_back, "method 'onViewClicked'");
    this.view = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
