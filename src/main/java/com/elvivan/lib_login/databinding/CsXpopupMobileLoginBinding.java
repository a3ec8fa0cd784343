/*
 * Binds the mobile login popup, which holds a close icon, a holder view and two included layouts:
 * the normal phone form and the one-key panel. bind looks up each direct child in order, and after
 * finding each include it hands that include's root to its nested binding's bind, which checks its
 * own views. The composite is built only after every step has returned a view.
 */
package com.elvivan.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_login.R;

/**
 * View binding for cs_xpopup_mobile_login. Every field is non-null once bind has returned.
 */
public final class CsXpopupMobileLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  /**
   * holderView is kept as a plain View, so any view class under holderView satisfies the lookup.
   */
  @NonNull
  public final View holderView;

  @NonNull
  public final CsXpopupNormalPhoneLoginLayoutBinding normalLoginLayout;

  @NonNull
  public final CsXpopupOnekeyLoginLayoutBinding onekeyLogin;

  public CsXpopupMobileLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView,
      @NonNull View holderView,
      @NonNull CsXpopupNormalPhoneLoginLayoutBinding normalLoginLayout,
      @NonNull CsXpopupOnekeyLoginLayoutBinding onekeyLogin) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.holderView = holderView;
    this.normalLoginLayout = normalLoginLayout;
    this.onekeyLogin = onekeyLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_xpopup_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupMobileLoginBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      id = R.id.xpopup_close;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.holderView;
      View holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.normal_login_layout;
      View normalLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLoginLayout == null) {
        break missingId;
      }
      // A view missing inside the normal form throws from this nested bind with that form's
      // missing id, and in that case the onekey_login lookup below never runs.
      CsXpopupNormalPhoneLoginLayoutBinding binding_normalLoginLayout = CsXpopupNormalPhoneLoginLayoutBinding.bind(normalLoginLayout);

      id = R.id.onekey_login;
      View onekeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (onekeyLogin == null) {
        break missingId;
      }
      // The onekey_login id is bound with CsXpopupOnekeyLoginLayoutBinding here, whereas
      // CsRingActivityLoginBinding binds the same id with CsOnekeyLoginActivityBinding.
      CsXpopupOnekeyLoginLayoutBinding binding_onekeyLogin = CsXpopupOnekeyLoginLayoutBinding.bind(onekeyLogin);

      // The nested bindings are passed in rather than their root views; callers reach the include
      // roots through normalLoginLayout.getRoot() and onekeyLogin.getRoot().
      return new CsXpopupMobileLoginBinding((ConstraintLayout) rootView, closeView, holderView,
          binding_normalLoginLayout, binding_onekeyLogin);
    }
    // Only direct lookups end up here: xpopup_close, holderView, normal_login_layout or
    // onekey_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
