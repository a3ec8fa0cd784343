/*
 * Wraps the activity_more_setting layout in an object holding a typed, non-null reference to its
 * root ConstraintLayout and to each of 26 child views found by id. Views arrive either through
 * inflate, which builds the tree from XML and hands its root to bind, or through bind directly
 * with a root that was inflated elsewhere. bind looks up every child in a fixed order and calls
 * the constructor only when all lookups succeed. The first missing id aborts binding with a
 * NullPointerException that names that resource. All fields are final, so a binding keeps the
 * references it found at bind time.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;
import com.lihang.ShadowLayout;

import me.charity.core.frame.SettingBar;

/**
 * Implements ViewBinding so the object can be used wherever a binding is expected, with the root
 * available through getRoot; it only holds view references and adds no behaviour to them.
 */
public final class ActivityMoreSettingBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of any other class fails with
   * ClassCastException before this field is ever set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SettingBar appUpdate;

  @NonNull
  public final ImageView btnLoginOff;

  @NonNull
  public final AppCompatTextView btnLoginOut;

  @NonNull
  public final SettingBar btnPermissionSet;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final SettingBar contactService;

  @NonNull
  public final ConstraintLayout layerAccountLocation;

  @NonNull
  public final Layer layerBeian;

  @NonNull
  public final SettingBar privacyAgreement;

  @NonNull
  public final ShadowLayout shadowLayoutLoginOut;

  @NonNull
  public final ShadowLayout shadowLayoutWebview;

  @NonNull
  public final ShadowLayout shadowLayoutWebviewTwo;

  @NonNull
  public final SwitchCompat switchAccountLocation;

  @NonNull
  public final SwitchCompat switchDoNotDisturb;

  @NonNull
  public final SwitchCompat switchDoNotPush;

  @NonNull
  public final SwitchCompat switchNoAd;

  @NonNull
  public final ConstraintLayout tvDoNotDisturb;

  @NonNull
  public final ConstraintLayout tvNoAd;

  @NonNull
  public final ConstraintLayout tvNoPush;

  @NonNull
  public final AppCompatTextView txtAccountAction;

  @NonNull
  public final AppCompatTextView txtAccountDesc;

  @NonNull
  public final AppCompatTextView txtAccountLocationLabel;

  @NonNull
  public final AppCompatTextView txtCompany;

  @NonNull
  public final AppCompatTextView txtFaceBeian;

  @NonNull
  public final AppCompatTextView txtNum;

  @NonNull
  public final SettingBar userAgreement;

  public ActivityMoreSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingBar appUpdate, @NonNull ImageView btnLoginOff,
      @NonNull AppCompatTextView btnLoginOut, @NonNull SettingBar btnPermissionSet,
      @NonNull GalvafenTitleView consTitle, @NonNull SettingBar contactService,
      @NonNull ConstraintLayout layerAccountLocation, @NonNull Layer layerBeian,
      @NonNull SettingBar privacyAgreement, @NonNull ShadowLayout shadowLayoutLoginOut,
      @NonNull ShadowLayout shadowLayoutWebview, @NonNull ShadowLayout shadowLayoutWebviewTwo,
      @NonNull SwitchCompat switchAccountLocation, @NonNull SwitchCompat switchDoNotDisturb,
      @NonNull SwitchCompat switchDoNotPush, @NonNull SwitchCompat switchNoAd,
      @NonNull ConstraintLayout tvDoNotDisturb, @NonNull ConstraintLayout tvNoAd,
      @NonNull ConstraintLayout tvNoPush, @NonNull AppCompatTextView txtAccountAction,
      @NonNull AppCompatTextView txtAccountDesc,
      @NonNull AppCompatTextView txtAccountLocationLabel, @NonNull AppCompatTextView txtCompany,
      @NonNull AppCompatTextView txtFaceBeian, @NonNull AppCompatTextView txtNum,
      @NonNull SettingBar userAgreement) {
    this.rootView = rootView;
    this.appUpdate = appUpdate;
    this.btnLoginOff = btnLoginOff;
    this.btnLoginOut = btnLoginOut;
    this.btnPermissionSet = btnPermissionSet;
    this.consTitle = consTitle;
    this.contactService = contactService;
    this.layerAccountLocation = layerAccountLocation;
    this.layerBeian = layerBeian;
    this.privacyAgreement = privacyAgreement;
    this.shadowLayoutLoginOut = shadowLayoutLoginOut;
    this.shadowLayoutWebview = shadowLayoutWebview;
    this.shadowLayoutWebviewTwo = shadowLayoutWebviewTwo;
    this.switchAccountLocation = switchAccountLocation;
    this.switchDoNotDisturb = switchDoNotDisturb;
    this.switchDoNotPush = switchDoNotPush;
    this.switchNoAd = switchNoAd;
    this.tvDoNotDisturb = tvDoNotDisturb;
    this.tvNoAd = tvNoAd;
    this.tvNoPush = tvNoPush;
    this.txtAccountAction = txtAccountAction;
    this.txtAccountDesc = txtAccountDesc;
    this.txtAccountLocationLabel = txtAccountLocationLabel;
    this.txtCompany = txtCompany;
    this.txtFaceBeian = txtFaceBeian;
    this.txtNum = txtNum;
    this.userAgreement = userAgreement;
  }

  /**
   * Returns the exact root given to bind, typed as ConstraintLayout, so a caller can pass it
   * straight to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, LayoutInflater creates no layout
   * params for the root, which suits handing the root to setContentView.
   */
  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree from the layout resource and binds it; when attachToParent is true the
   * root is added as the last child of parent.
   */
  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, which is
    // what bind needs, while parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id makes this throw, so callers never receive a partly filled binding; with
    // attachToParent true the root has already been added to parent by this point.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id with ViewBindings.findChildViewById
   * and builds the binding only if all 26 are found, whether the root came from inflate or
   * elsewhere.
   */
  @NonNull
  public static ActivityMoreSettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup reach the error path below with a single break,
    // while the success path returns from inside the block and never gets there.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported; once that one is present, the next run may name another.
      id = R.id.app_update;
      // findChildViewById is generic, so its result is cast at this assignment; a view that has
      // this id but a different class throws ClassCastException here instead of taking the null
      // branch.
      SettingBar appUpdate = ViewBindings.findChildViewById(rootView, id);
      if (appUpdate == null) {
        break missingId;
      }

      id = R.id.btn_loginOff;
      ImageView btnLoginOff = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOff == null) {
        break missingId;
      }

      id = R.id.btn_loginOut;
      AppCompatTextView btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.btn_permission_set;
      SettingBar btnPermissionSet = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionSet == null) {
        break missingId;
      }

      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.contact_service;
      SettingBar contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.layer_account_location;
      ConstraintLayout layerAccountLocation = ViewBindings.findChildViewById(rootView, id);
      if (layerAccountLocation == null) {
        break missingId;
      }

      id = R.id.layer_beian;
      // Layer is a ConstraintLayout helper, yet it is looked up and required like any ordinary
      // child, so the layout must still give it this id.
      Layer layerBeian = ViewBindings.findChildViewById(rootView, id);
      if (layerBeian == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      SettingBar privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.shadowLayout_login_out;
      ShadowLayout shadowLayoutLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutLoginOut == null) {
        break missingId;
      }

      id = R.id.shadowLayout_webview;
      ShadowLayout shadowLayoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutWebview == null) {
        break missingId;
      }

      id = R.id.shadowLayout_webview_two;
      ShadowLayout shadowLayoutWebviewTwo = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutWebviewTwo == null) {
        break missingId;
      }

      id = R.id.switch_account_location;
      SwitchCompat switchAccountLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountLocation == null) {
        break missingId;
      }

      id = R.id.switch_do_not_disturb;
      SwitchCompat switchDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.switch_do_not_push;
      SwitchCompat switchDoNotPush = ViewBindings.findChildViewById(rootView, id);
      if (switchDoNotPush == null) {
        break missingId;
      }

      id = R.id.switch_no_ad;
      SwitchCompat switchNoAd = ViewBindings.findChildViewById(rootView, id);
      if (switchNoAd == null) {
        break missingId;
      }

      id = R.id.tv_do_not_disturb;
      ConstraintLayout tvDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.tv_no_ad;
      ConstraintLayout tvNoAd = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAd == null) {
        break missingId;
      }

      id = R.id.tv_no_push;
      ConstraintLayout tvNoPush = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPush == null) {
        break missingId;
      }

      id = R.id.txt_account_action;
      AppCompatTextView txtAccountAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountAction == null) {
        break missingId;
      }

      id = R.id.txt_account_desc;
      AppCompatTextView txtAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountDesc == null) {
        break missingId;
      }

      id = R.id.txt_account_location_label;
      AppCompatTextView txtAccountLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountLocationLabel == null) {
        break missingId;
      }

      id = R.id.txt_company;
      AppCompatTextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_face_beian;
      AppCompatTextView txtFaceBeian = ViewBindings.findChildViewById(rootView, id);
      if (txtFaceBeian == null) {
        break missingId;
      }

      id = R.id.txt_num;
      AppCompatTextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      // Last required lookup; reaching the return below means every local holds a non-null view.
      SettingBar userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; neighbours often share a
      // type, such as the four SwitchCompat views, so a swap would still compile but bind the
      // wrong view to a field.
      return new ActivityMoreSettingBinding((ConstraintLayout) rootView, appUpdate, btnLoginOff,
          btnLoginOut, btnPermissionSet, consTitle, contactService, layerAccountLocation, layerBeian,
          privacyAgreement, shadowLayoutLoginOut, shadowLayoutWebview, shadowLayoutWebviewTwo,
          switchAccountLocation, switchDoNotDisturb, switchDoNotPush, switchNoAd, tvDoNotDisturb,
          tvNoAd, tvNoPush, txtAccountAction, txtAccountDesc, txtAccountLocationLabel, txtCompany,
          txtFaceBeian, txtNum, userAgreement);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into the package:type/entry form, for example a name ending in id/app_update.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
