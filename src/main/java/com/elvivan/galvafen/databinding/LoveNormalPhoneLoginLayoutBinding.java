/*
 * Holds typed references to the views of the phone login layout so callers can reach them without
 * repeated lookups. Each inflate overload reads the layout and hands the new root to bind. bind
 * finds each child by ID and throws at the first absent one; otherwise it builds the instance
 * through the constructor. The root is used twice: as rootView and, by a cast rather than a
 * lookup, as phoneContainerLayout, so both fields hold the same object. All fields are final, so
 * the references never change after construction.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class LoveNormalPhoneLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView QQLogin;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final View bottomLine1;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final AppCompatTextView bottomTitle;

  @NonNull
  public final TextView btCountry;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final AppCompatTextView getCode;

  @NonNull
  public final ImageFilterView ivSlogan;

  @NonNull
  public final AppCompatTextView loginButton;

  /**
   * Not found by ID: bind casts the root into this field, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout phoneContainerLayout;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final AppCompatTextView phoneLabel;

  @NonNull
  public final ImageView userAgreement;

  @NonNull
  public final AppCompatTextView userAgreementContent;

  @NonNull
  public final AppCompatTextView wechatLogin;

  @NonNull
  public final AppCompatTextView youkeLogin;

  /**
   * Stores each view as given, without checks; bind calls this only after every lookup has
   * succeeded, while direct callers must supply matching views themselves.
   */
  public LoveNormalPhoneLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView QQLogin, @NonNull Group bottomGroup, @NonNull View bottomLine1,
      @NonNull View bottomLine2, @NonNull AppCompatTextView bottomTitle, @NonNull TextView btCountry,
      @NonNull EditText codeEdit, @NonNull AppCompatTextView getCode,
      @NonNull ImageFilterView ivSlogan, @NonNull AppCompatTextView loginButton,
      @NonNull ConstraintLayout phoneContainerLayout, @NonNull EditText phoneEdit,
      @NonNull AppCompatTextView phoneLabel, @NonNull ImageView userAgreement,
      @NonNull AppCompatTextView userAgreementContent, @NonNull AppCompatTextView wechatLogin,
      @NonNull AppCompatTextView youkeLogin) {
    this.rootView = rootView;
    this.QQLogin = QQLogin;
    this.bottomGroup = bottomGroup;
    this.bottomLine1 = bottomLine1;
    this.bottomLine2 = bottomLine2;
    this.bottomTitle = bottomTitle;
    this.btCountry = btCountry;
    this.codeEdit = codeEdit;
    this.getCode = getCode;
    this.ivSlogan = ivSlogan;
    this.loginButton = loginButton;
    this.phoneContainerLayout = phoneContainerLayout;
    this.phoneEdit = phoneEdit;
    this.phoneLabel = phoneLabel;
    this.userAgreement = userAgreement;
    this.userAgreementContent = userAgreementContent;
    this.wechatLogin = wechatLogin;
    this.youkeLogin = youkeLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveNormalPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveNormalPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while
    // leaving attachment to the step below.
    View root = inflater.inflate(R.layout.love_normal_phone_login_layout, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveNormalPhoneLoginLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // with id still holding the ID that failed. The block can only be left by that break or by the
    // return at its end.
    missingId: {
      id = R.id.QQ_login;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and yields null when nothing matches.
      AppCompatTextView QQLogin = ViewBindings.findChildViewById(rootView, id);
      if (QQLogin == null) {
        break missingId;
      }

      id = R.id.bottom_group;
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.bottom_line1;
      View bottomLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine1 == null) {
        break missingId;
      }

      id = R.id.bottom_line2;
      View bottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.bottom_title;
      AppCompatTextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.btCountry;
      TextView btCountry = ViewBindings.findChildViewById(rootView, id);
      if (btCountry == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.get_code;
      AppCompatTextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.ivSlogan;
      ImageFilterView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.login_button;
      AppCompatTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, because the child search never checks
      // the root. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // later IDs are checked.
      ConstraintLayout phoneContainerLayout = (ConstraintLayout) rootView;

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      // phoneLabel is bound to the view whose ID is txt_place_holder2, not to an ID matching the
      // field's name.
      id = R.id.txt_place_holder2;
      AppCompatTextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      ImageView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement_content;
      AppCompatTextView userAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementContent == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      AppCompatTextView wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      id = R.id.youke_login;
      AppCompatTextView youkeLogin = ViewBindings.findChildViewById(rootView, id);
      if (youkeLogin == null) {
        break missingId;
      }

      return new LoveNormalPhoneLoginLayoutBinding((ConstraintLayout) rootView, QQLogin,
          bottomGroup, bottomLine1, bottomLine2, bottomTitle, btCountry, codeEdit, getCode,
          ivSlogan, loginButton, phoneContainerLayout, phoneEdit, phoneLabel, userAgreement,
          userAgreementContent, wechatLogin, youkeLogin);
    }
    // Example: if every lookup succeeds up to get_code and that one returns null, id still holds
    // R.id.get_code. getResourceName turns it into the full name in package:id/entry form for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so callers can never get a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
