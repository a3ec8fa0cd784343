/*
 * Binds dialog_pay, a FrameLayout root that must hold bt_confirm, radio_group_pay and the two
 * DrawableRadioButtons rb_alipay and rb_wechat_pay. bind checks them in that order and either
 * builds the binding or throws naming the first absent ID. inflate supplies the tree that bind
 * inspects.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.DrawableRadioButton;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogPayBinding(@NonNull FrameLayout rootView, @NonNull Button btConfirm,
      @NonNull RadioGroup radioGroupPay, @NonNull DrawableRadioButton rbAlipay,
      @NonNull DrawableRadioButton rbWechatPay) {
    this.rootView = rootView;
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.radio_group_pay;
      // Lookups search the whole tree, so the radio buttons are found whether or not they sit
      // inside radio_group_pay; bind does not check that nesting.
      RadioGroup radioGroupPay = rootView.findViewById(id);
      if (radioGroupPay == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      DrawableRadioButton rbAlipay = rootView.findViewById(id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_wechat_pay;
      DrawableRadioButton rbWechatPay = rootView.findViewById(id);
      if (rbWechatPay == null) {
        break missingId;
      }

      return new DialogPayBinding((FrameLayout) rootView, btConfirm, radioGroupPay, rbAlipay,
          rbWechatPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the full resource name, for example the one for rb_wechat_pay when only
    // that button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    // parent is @Nullable, but reaching addView with attachToParent true and a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
