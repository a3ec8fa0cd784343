/*
 * Gives typed access to the views of the phone and code login layout, including its back, QQ,
 * WeChat and youke entries. One path is for inflate to build the view tree and pass its root to
 * bind; the other is for a caller to pass an existing root to bind directly. bind looks up eleven
 * ids in a fixed order and builds the binding only after every lookup has returned a view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_login.R;

/**
 * View binding for cs_normal_phone_login_layout. Every field is non-null once bind has returned.
 */
public final class CsNormalPhoneLoginLayoutBinding implements ViewBinding {
  /**
   * The root is the layout itself rather than a child found by id, so bind casts it from the view
   * it is given instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText normalEditPhone;

  @NonNull
  public final EditText normalEditCode;

  @NonNull
  public final AppCompatTextView codeView;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ImageView normalAgreementCheckBox;

  @NonNull
  public final AppCompatTextView normalUserAgreement;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final ImageView qqLoginBtn;

  @NonNull
  public final ImageView wechatLoginBtn;

  @NonNull
  public final TextView youkeLoginBtn;

  /**
   * The constructor only stores references and does no checks; bind is the path that passes in
   * views all found under the same root.
   */
  public CsNormalPhoneLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn,
      @NonNull EditText normalEditPhone,
      @NonNull EditText normalEditCode,
      @NonNull AppCompatTextView codeView,
      @NonNull TextView loginButton,
      @NonNull ImageView normalAgreementCheckBox,
      @NonNull AppCompatTextView normalUserAgreement,
      @NonNull Group bottomGroup,
      @NonNull ImageView qqLoginBtn,
      @NonNull ImageView wechatLoginBtn,
      @NonNull TextView youkeLoginBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.normalEditPhone = normalEditPhone;
    this.normalEditCode = normalEditCode;
    this.codeView = codeView;
    this.loginButton = loginButton;
    this.normalAgreementCheckBox = normalAgreementCheckBox;
    this.normalUserAgreement = normalUserAgreement;
    this.bottomGroup = bottomGroup;
    this.qqLoginBtn = qqLoginBtn;
    this.wechatLoginBtn = wechatLoginBtn;
    this.youkeLoginBtn = youkeLoginBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsNormalPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true parent.addView is
   * called on it directly.
   */
  @NonNull
  public static CsNormalPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so the add happens at most once, in the next step.
    View root = inflater.inflate(R.layout.cs_normal_phone_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsNormalPhoneLoginLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // A break from this labeled block skips the return and lands on the error path below, with id
    // still set to the lookup that failed. Lookups run in the order written, so only the first
    // missing view is reported: if phone_edit and code_edit are both absent, the message names
    // phone_edit.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment; a
      // view of another class under this id throws ClassCastException instead of taking the
      // missing-id path.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The id phone_edit maps to the field normalEditPhone; field names differ from ids, so
      // renaming an id means changing the R.id constant here and not the field.
      id = R.id.phone_edit;
      EditText normalEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (normalEditPhone == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText normalEditCode = ViewBindings.findChildViewById(rootView, id);
      if (normalEditCode == null) {
        break missingId;
      }

      id = R.id.get_code;
      AppCompatTextView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.check_view;
      ImageView normalAgreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (normalAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.user_agreement_content;
      AppCompatTextView normalUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (normalUserAgreement == null) {
        break missingId;
      }

      id = R.id.bottom_group;
      // Group is a ConstraintLayout helper view, so it is found by id like any widget.
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.QQ_login;
      ImageView qqLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (qqLoginBtn == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      ImageView wechatLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatLoginBtn == null) {
        break missingId;
      }

      id = R.id.youke_login;
      TextView youkeLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (youkeLoginBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout, and the lookups above have already run by then.
      return new CsNormalPhoneLoginLayoutBinding((ConstraintLayout) rootView, backBtn,
          normalEditPhone, normalEditCode, codeView, loginButton, normalAgreementCheckBox,
          normalUserAgreement, bottomGroup, qqLoginBtn, wechatLoginBtn, youkeLoginBtn);
    }
    // getResourceName turns the int id into its package:type/entry name, for example a name ending
    // in id/back when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
