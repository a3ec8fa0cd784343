/*
 * Holds references to the views of the scan_xpopup_normal_phone_login_layout: two text inputs,
 * four text views, a plain View field and the root layout itself. It is used on its own through
 * inflate, and also as the nested binding that ScanXpopupMobileLoginBinding builds by calling bind
 * on an included view. bind finds seven children in a fixed order and throws NullPointerException
 * naming the first one absent. Otherwise it returns an instance whose fields are all non-null.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ScanXpopupNormalPhoneLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view class under code_input_view satisfies the lookup;
   * callers need a cast to use more than View methods.
   */
  @NonNull
  public final View codeInputView;

  @NonNull
  public final AppCompatEditText mobileInput;

  /**
   * This is always the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout mobileLoginLayout;

  /**
   * Bound from the ID mobile_login; the field name adds a View suffix that the ID lacks.
   */
  @NonNull
  public final AppCompatTextView mobileLoginView;

  @NonNull
  public final AppCompatTextView sendSmsCode;

  @NonNull
  public final AppCompatEditText smsCodeInput;

  @NonNull
  public final AppCompatTextView userAgreement;

  @NonNull
  public final AppCompatTextView userAgreementContent;

  /**
   * Takes the root twice, once as rootView and once as mobileLoginLayout; bind passes the same
   * object for both.
   */
  public ScanXpopupNormalPhoneLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View codeInputView, @NonNull AppCompatEditText mobileInput,
      @NonNull ConstraintLayout mobileLoginLayout, @NonNull AppCompatTextView mobileLoginView,
      @NonNull AppCompatTextView sendSmsCode, @NonNull AppCompatEditText smsCodeInput,
      @NonNull AppCompatTextView userAgreement, @NonNull AppCompatTextView userAgreementContent) {
    this.rootView = rootView;
    this.codeInputView = codeInputView;
    this.mobileInput = mobileInput;
    this.mobileLoginLayout = mobileLoginLayout;
    this.mobileLoginView = mobileLoginView;
    this.sendSmsCode = sendSmsCode;
    this.smsCodeInput = smsCodeInput;
    this.userAgreement = userAgreement;
    this.userAgreementContent = userAgreementContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanXpopupNormalPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanXpopupNormalPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the inflated root, not the parent, reaches bind; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.scan_xpopup_normal_phone_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanXpopupNormalPhoneLoginLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Each ID is stored before its lookup so the error below can name whichever view was missing
      // first.
      id = R.id.code_input_view;
      View codeInputView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputView == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, because this layout's own root is
      // the view wanted here. Unlike the other bindings, the ConstraintLayout cast runs at this
      // point, so a wrong root type throws ClassCastException before the remaining four lookups.
      ConstraintLayout mobileLoginLayout = (ConstraintLayout) rootView;

      id = R.id.mobile_login;
      AppCompatTextView mobileLoginView = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginView == null) {
        break missingId;
      }

      id = R.id.send_sms_code;
      AppCompatTextView sendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCode == null) {
        break missingId;
      }

      id = R.id.sms_code_input;
      AppCompatEditText smsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInput == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      AppCompatTextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement_content;
      AppCompatTextView userAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementContent == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held in mobileLoginLayout.
      return new ScanXpopupNormalPhoneLoginLayoutBinding((ConstraintLayout) rootView, codeInputView,
          mobileInput, mobileLoginLayout, mobileLoginView, sendSmsCode, smsCodeInput, userAgreement,
          userAgreementContent);
    }
    // For example, if mobile_input is present but mobile_login is absent, id holds
    // R.id.mobile_login and the message names that resource. When this binding is built from
    // ScanXpopupMobileLoginBinding.bind, the exception reaches that method's caller unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
