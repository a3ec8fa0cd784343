/*
 * Binds the phone and SMS code form used inside the ring login screen, including the agreement
 * check and the youke, QQ and WeChat entries. It is built either by its own inflate or, as
 * CsRingActivityLoginBinding does, by calling bind on the root of an included layout. bind checks
 * nine ids in order and stops at the first absent one.
 */
package com.elvivan.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_login.R;

/**
 * View binding for cs_ring_phone_login_layout. Every field is non-null once bind has returned.
 */
public final class CsRingPhoneLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText mobileEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ImageView userAgreement;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView youkeLogin;

  @NonNull
  public final ImageView QQLogin;

  @NonNull
  public final ImageView wechatLogin;

  /**
   * Parameter order follows the lookup order in bind: phone_edit, code_edit, get_code,
   * login_button, check_view, user_agreement_content, youke_login, QQ_login, wechat_login.
   */
  public CsRingPhoneLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mobileEdit,
      @NonNull EditText codeEdit,
      @NonNull TextView getCode,
      @NonNull TextView loginButton,
      @NonNull ImageView userAgreement,
      @NonNull TextView agreementText,
      @NonNull TextView youkeLogin,
      @NonNull ImageView QQLogin,
      @NonNull ImageView wechatLogin) {
    this.rootView = rootView;
    this.mobileEdit = mobileEdit;
    this.codeEdit = codeEdit;
    this.getCode = getCode;
    this.loginButton = loginButton;
    this.userAgreement = userAgreement;
    this.agreementText = agreementText;
    this.youkeLogin = youkeLogin;
    this.QQLogin = QQLogin;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsRingPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsRingPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind later casts this inflated root to ConstraintLayout, so the top element of the layout
    // must be one.
    View root = inflater.inflate(R.layout.cs_ring_phone_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsRingPhoneLoginLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      id = R.id.phone_edit;
      // Each break leaves id at the lookup that failed, so the order written here decides which
      // missing id is named when several are absent.
      EditText mobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The check_view id maps to the field userAgreement as an ImageView, unlike agreementText,
      // which is read as a TextView from user_agreement_content next.
      id = R.id.check_view;
      ImageView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement_content;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.youke_login;
      TextView youkeLogin = ViewBindings.findChildViewById(rootView, id);
      if (youkeLogin == null) {
        break missingId;
      }

      id = R.id.QQ_login;
      ImageView QQLogin = ViewBindings.findChildViewById(rootView, id);
      if (QQLogin == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      ImageView wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      // When CsRingActivityLoginBinding is the caller, rootView is the included ring_login_layout
      // view, so this cast requires the top element of that included layout to be a
      // ConstraintLayout.
      return new CsRingPhoneLoginLayoutBinding((ConstraintLayout) rootView, mobileEdit, codeEdit,
          getCode, loginButton, userAgreement, agreementText, youkeLogin, QQLogin, wechatLogin);
    }
    // getResourceName throws Resources.NotFoundException for an id it cannot resolve, and that
    // exception replaces this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
