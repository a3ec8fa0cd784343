/*
 * Connects the partner introduction layout to its activity. Four required views are looked up in
 * source and assigned to the activity's fields. Taps on the back and confirm views both go to
 * onViewClicked(View), which tells them apart by id. unbind() clears the fields and both
 * listeners, and it may run only once.
 */
package com.elvivan.tici.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.tici.R;

public class PartnerIntroduceActivity_ViewBinding implements Unbinder {
  public PartnerIntroduceActivity target;

  public View viewIvBack;

  public View viewBtConfirm;

  @UiThread
  public PartnerIntroduceActivity_ViewBinding(final PartnerIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
    target.image_target = Utils.findRequiredViewAsType(source, R.id.image_target, "field 'image_target'", ImageView.class);
    target.image_bottom = Utils.findRequiredViewAsType(source, R.id.image_bottom, "field 'image_bottom'", ImageView.class);
    target.image_qr_code = Utils.findRequiredViewAsType(source, R.id.image_qr_code, "field 'image_qr_code'", ImageView.class);
    // The back view has no field on the activity and is held only here, since it is needed just to
    // attach its listener and later detach it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btConfirm, "method 'onViewClicked'");
    viewBtConfirm = view;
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
    PartnerIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.flTitle = null;
    target.image_target = null;
    target.image_bottom = null;
    target.image_qr_code = null;

    // Detaching the listeners drops the anonymous classes that hold the final target reference.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
  }
}
