/*
 * Gives typed access to the eleven views of the cs_activity_set_up layout: a LinearLayout root and
 * ten SettingBar rows. Both inflate overloads end in bind, and a caller can also call bind
 * directly on a view it already has. bind looks each row up under the root in a fixed order. It
 * then either builds the binding or throws, naming the first id it could not find. The result
 * holds only final references and never looks views up again, so a new view tree needs a new bind.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_servicecenter.R;
import me.charity.core.frame.SettingBar;

/**
 * View binding for cs_activity_set_up. Every field is non-null once bind has returned.
 */
public final class CsActivitySetUpBinding implements ViewBinding {
  /**
   * The same object the caller passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar userMobile;

  @NonNull
  public final SettingBar userInfoDetail;

  @NonNull
  public final SettingBar userAgreement;

  @NonNull
  public final SettingBar userPrivacy;

  @NonNull
  public final SettingBar partnerCenter;

  @NonNull
  public final SettingBar pureMode;

  @NonNull
  public final SettingBar recordScreen;

  @NonNull
  public final SettingBar cancelOrder;

  @NonNull
  public final SettingBar debugInfo;

  @NonNull
  public final SettingBar debugShowView;

  public CsActivitySetUpBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar userMobile,
      @NonNull SettingBar userInfoDetail,
      @NonNull SettingBar userAgreement,
      @NonNull SettingBar userPrivacy,
      @NonNull SettingBar partnerCenter,
      @NonNull SettingBar pureMode,
      @NonNull SettingBar recordScreen,
      @NonNull SettingBar cancelOrder,
      @NonNull SettingBar debugInfo,
      @NonNull SettingBar debugShowView) {
    this.rootView = rootView;
    this.userMobile = userMobile;
    this.userInfoDetail = userInfoDetail;
    this.userAgreement = userAgreement;
    this.userPrivacy = userPrivacy;
    this.partnerCenter = partnerCenter;
    this.pureMode = pureMode;
    this.recordScreen = recordScreen;
    this.cancelOrder = cancelOrder;
    this.debugInfo = debugInfo;
    this.debugShowView = debugShowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached. With no parent, the
    // layout root's own layout_ attributes get no LayoutParams until the caller adds the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to inflate whatever attachToParent says, so parent only builds the root's
    // LayoutParams. Attaching is done by hand below, so bind still gets the layout root; inflating
    // with true would return the parent instead.
    View root = inflater.inflate(R.layout.cs_activity_set_up, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivitySetUpBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // The first null lookup breaks out of this labelled block, which skips the constructor and
    // falls through to the throw below. The label and the String variable share a name but live in
    // separate Java namespaces.
    missingId: {
      // Order matters only for the error message. If user_privacy is absent, the first three
      // lookups succeed and id is left at R.id.user_privacy, which is the name reported even if
      // later rows are missing too.
      id = R.id.user_mobile;
      SettingBar userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_info_detail;
      SettingBar userInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (userInfoDetail == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      SettingBar userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_privacy;
      SettingBar userPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacy == null) {
        break missingId;
      }

      id = R.id.partner_center;
      SettingBar partnerCenter = ViewBindings.findChildViewById(rootView, id);
      if (partnerCenter == null) {
        break missingId;
      }

      id = R.id.pure_mode;
      SettingBar pureMode = ViewBindings.findChildViewById(rootView, id);
      if (pureMode == null) {
        break missingId;
      }

      id = R.id.record_screen;
      SettingBar recordScreen = ViewBindings.findChildViewById(rootView, id);
      if (recordScreen == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      SettingBar cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.debug_info;
      SettingBar debugInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugInfo == null) {
        break missingId;
      }

      id = R.id.debug_show_view;
      SettingBar debugShowView = ViewBindings.findChildViewById(rootView, id);
      if (debugShowView == null) {
        break missingId;
      }

      // The cast runs only after all ten rows were found. A root of another type therefore gives a
      // ClassCastException here, not the missing-view message.
      return new CsActivitySetUpBinding((LinearLayout) rootView, userMobile, userInfoDetail,
          userAgreement, userPrivacy, partnerCenter, pureMode, recordScreen, cancelOrder,
          debugInfo, debugShowView);
    }
    // getResourceName returns the package:type/entry form, for example <package>:id/debug_info
    // when that row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
