/*
 * Binds the scan_xpopup_mobile_login layout, which holds a title, a close button and two included
 * sub-layouts that get their own binding objects. Inflating and calling bind on an existing tree
 * both end in bind, which finds each child in order. For each included layout, bind finds its root
 * view and passes it to the nested binding's bind method. The outer instance is returned only
 * after both nested bindings are built.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ScanXpopupMobileLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loginTitle;

  /**
   * This is a nested binding rather than a view. Its inner views are reached through its fields,
   * and its root through its getRoot.
   */
  @NonNull
  public final ScanXpopupNormalPhoneLoginLayoutBinding normalLoginLayout;

  /**
   * Filled from the view with ID onekey_login, a name that does not match this field.
   */
  @NonNull
  public final ScanXpopupOnekeyLoginLayoutBinding onekeyLoginLayout;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public ScanXpopupMobileLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loginTitle,
      @NonNull ScanXpopupNormalPhoneLoginLayoutBinding normalLoginLayout,
      @NonNull ScanXpopupOnekeyLoginLayoutBinding onekeyLoginLayout,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.loginTitle = loginTitle;
    this.normalLoginLayout = normalLoginLayout;
    this.onekeyLoginLayout = onekeyLoginLayout;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanXpopupMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanXpopupMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.scan_xpopup_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanXpopupMobileLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.login_title;
      AppCompatTextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.normal_login_layout;
      View normalLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLoginLayout == null) {
        break missingId;
      }
      // The nested bind throws on its own if a view is missing inside the included layout. It also
      // casts the included root to ConstraintLayout, so the include must resolve to that class.
      ScanXpopupNormalPhoneLoginLayoutBinding binding_normalLoginLayout = ScanXpopupNormalPhoneLoginLayoutBinding.bind(normalLoginLayout);

      id = R.id.onekey_login;
      View onekeyLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (onekeyLoginLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates straight out of this method and skips the
      // message built below.
      ScanXpopupOnekeyLoginLayoutBinding binding_onekeyLoginLayout = ScanXpopupOnekeyLoginLayoutBinding.bind(onekeyLoginLayout);

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // All four direct lookups and both nested bindings succeeded before this point.
      return new ScanXpopupMobileLoginBinding((ConstraintLayout) rootView, loginTitle,
          binding_normalLoginLayout, binding_onekeyLoginLayout, xpopupClose);
    }
    // Reached only from the four direct lookups; id names the first one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
