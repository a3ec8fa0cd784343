/*
 * Binds the phone and SMS code form shown inside the mobile login popup, with its tips title, an
 * error line, an agreement check and a login button. CsXpopupMobileLoginBinding calls bind on the
 * included normal_login_layout root, and inflate does the same on a freshly inflated tree. bind
 * resolves eight ids in order and constructs the binding only when all of them are present.
 */
package com.elvivan.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_login.R;

/**
 * View binding for cs_xpopup_normal_phone_login_layout. Every field is non-null once bind has returned.
 */
public final class CsXpopupNormalPhoneLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bindTips;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatTextView sendSmsCode;

  /**
   * phoneBindError is the view with id des; because the name and the id differ, search for
   * R.id.des when tracing it in the layout.
   */
  @NonNull
  public final AppCompatTextView phoneBindError;

  @NonNull
  public final ImageView userAgreementCheckBox;

  @NonNull
  public final AppCompatTextView userAgreementContent;

  @NonNull
  public final TextView loginBtn;

  /**
   * The arguments arrive in the same order bind looks them up, from title to login_button.
   */
  public CsXpopupNormalPhoneLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindTips,
      @NonNull AppCompatEditText mobileInput,
      @NonNull AppCompatEditText codeInput,
      @NonNull AppCompatTextView sendSmsCode,
      @NonNull AppCompatTextView phoneBindError,
      @NonNull ImageView userAgreementCheckBox,
      @NonNull AppCompatTextView userAgreementContent,
      @NonNull TextView loginBtn) {
    this.rootView = rootView;
    this.bindTips = bindTips;
    this.mobileInput = mobileInput;
    this.codeInput = codeInput;
    this.sendSmsCode = sendSmsCode;
    this.phoneBindError = phoneBindError;
    this.userAgreementCheckBox = userAgreementCheckBox;
    this.userAgreementContent = userAgreementContent;
    this.loginBtn = loginBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupNormalPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupNormalPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind checks ids from cs_xpopup_normal_phone_login_layout, so a different layout passed to it
    // would fail on its first absent id.
    View root = inflater.inflate(R.layout.cs_xpopup_normal_phone_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupNormalPhoneLoginLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // A break jumps past the return to the throw below, so the id named is the first one among the
    // eight that failed.
    missingId: {
      id = R.id.title;
      TextView bindTips = ViewBindings.findChildViewById(rootView, id);
      if (bindTips == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      // mobile_input and sms_code_input are AppCompatEditText, not the EditText found under
      // phone_edit and code_edit in the other phone forms.
      AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.sms_code_input;
      AppCompatEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.send_sms_code;
      AppCompatTextView sendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCode == null) {
        break missingId;
      }

      id = R.id.des;
      AppCompatTextView phoneBindError = ViewBindings.findChildViewById(rootView, id);
      if (phoneBindError == null) {
        break missingId;
      }

      id = R.id.check_view;
      ImageView userAgreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.user_agreement_content;
      // user_agreement_content is looked up after check_view, so if both are missing the message
      // names check_view.
      AppCompatTextView userAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementContent == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // The unchecked root cast runs last, after all eight lookups have succeeded.
      return new CsXpopupNormalPhoneLoginLayoutBinding((ConstraintLayout) rootView, bindTips,
          mobileInput, codeInput, sendSmsCode, phoneBindError, userAgreementCheckBox,
          userAgreementContent, loginBtn);
    }
    // The resolved name is appended to the message, for example a name ending in id/des when
    // phoneBindError is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
