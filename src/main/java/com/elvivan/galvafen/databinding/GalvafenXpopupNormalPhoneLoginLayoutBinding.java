/*
 * Binds galvafen_xpopup_normal_phone_login_layout, a ConstraintLayout root holding two
 * AppCompatEditText inputs, four AppCompatTextViews and a plain View. bind checks seven children
 * in a fixed order and throws a NullPointerException naming the first missing one. The root is not
 * looked up but reused, so rootView and containerLayout are one object. The inflate overloads only
 * create the tree from the layout and then call bind.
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

/**
 * Holds the views of galvafen_xpopup_normal_phone_login_layout. bind either fills every field or
 * throws, so no field is ever left null.
 */
public final class GalvafenXpopupNormalPhoneLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View codeInputView;

  @NonNull
  public final AppCompatEditText mobileInput;

  /**
   * Same object as rootView; bind passes the root for both parameters.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatTextView mobileLogin;

  @NonNull
  public final AppCompatTextView sendSmsCode;

  @NonNull
  public final AppCompatEditText smsCodeInput;

  @NonNull
  public final AppCompatTextView userAgreement;

  @NonNull
  public final AppCompatTextView userAgreementContent;

  public GalvafenXpopupNormalPhoneLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View codeInputView, @NonNull AppCompatEditText mobileInput,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatTextView mobileLogin,
      @NonNull AppCompatTextView sendSmsCode, @NonNull AppCompatEditText smsCodeInput,
      @NonNull AppCompatTextView userAgreement, @NonNull AppCompatTextView userAgreementContent) {
    this.rootView = rootView;
    this.codeInputView = codeInputView;
    this.mobileInput = mobileInput;
    this.containerLayout = containerLayout;
    this.mobileLogin = mobileLogin;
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
  public static GalvafenXpopupNormalPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvafenXpopupNormalPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.galvafen_xpopup_normal_phone_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvafenXpopupNormalPhoneLoginLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // code_input_view is assigned to a plain View, so any view class in the layout with that id
      // satisfies the lookup.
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

      // No lookup is made for the container: the root view is cast and used directly. A root that
      // is not a ConstraintLayout throws a ClassCastException here, before mobile_login is
      // searched.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.mobile_login;
      AppCompatTextView mobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (mobileLogin == null) {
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

      // Reached only when all seven lookups returned a view; the first argument is the same cast
      // root as containerLayout.
      return new GalvafenXpopupNormalPhoneLoginLayoutBinding((ConstraintLayout) rootView,
          codeInputView, mobileInput, containerLayout, mobileLogin, sendSmsCode, smsCodeInput,
          userAgreement, userAgreementContent);
    }
    // Example: if mobile_input is present but mobile_login is absent, id holds R.id.mobile_login
    // at the break. The message then ends with that name, and send_sms_code, sms_code_input and
    // both agreement views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
