/*
 * Wires the partner-center screen's views into its activity. The constructor looks up the back
 * image, the title text and the apply image in the given root view and stores them on the target.
 * Taps on both images go to the target's click(View). unbind() reverses this once, clearing the
 * target's fields and both listeners.
 */
package com.elvivan.tici.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class ParternerCenterActivity_ViewBinding implements Unbinder {
  public ParternerCenterActivity target;

  /**
   * Kept here, not only on the target, so unbind() can still detach this view's listener after the
   * target's fields are cleared.
   */
  public View viewIvBack;

  public View viewImgApply;

  @UiThread
  public ParternerCenterActivity_ViewBinding(final ParternerCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches click() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_apply, "field 'imgApply' and method 'click'");
    target.imgApply = Utils.castView(view, R.id.img_apply, "field 'imgApply'", ImageView.class);
    viewImgApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParternerCenterActivity target = this.target;
    // A second unbind() fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.imgApply = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewImgApply.setOnClickListener(null);
    viewImgApply = null;
  }
}
