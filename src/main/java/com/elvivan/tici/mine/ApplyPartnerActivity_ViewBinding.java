/*
 * Binds ApplyPartnerActivity's back button, three text inputs and confirm button from a layout
 * root, and sends both button taps to its click method along with the tapped view.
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

public class ApplyPartnerActivity_ViewBinding implements Unbinder {
  public ApplyPartnerActivity target;

  public View ivBackView;

  public View btConfimView;

  @UiThread
  public ApplyPartnerActivity_ViewBinding(final ApplyPartnerActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing iv_back view is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The three EditTexts are bound by type only; they get no listener and so need no stored View
    // for unbind.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confim, "field 'btConfim' and method 'click'");
    target.btConfim = Utils.castView(view, R.id.bt_confim, "field 'btConfim'", Button.class);
    btConfimView = view;
    // Both listeners call the same click method and pass the tapped view, so the two buttons can
    // be told apart there.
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
    ApplyPartnerActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a repeat unbind throw; the activity's fields and both listeners
    // are then dropped so the views no longer hold it.
    this.target = null;

    target.ivBack = null;
    target.etName = null;
    target.etMobile = null;
    target.etNote = null;
    target.btConfim = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btConfimView.setOnClickListener(null);
    btConfimView = null;
  }
}
