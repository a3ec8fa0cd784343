/*
 * Binds the galvafen_xpopup_mobile_login layout, combining two plain views with two nested
 * bindings built from child subtrees. bind resolves login_title, then each included root, binding
 * it with that type's own bind, then xpopup_close, and throws naming the first absent id. Because
 * nested binds run in the middle of the sequence, a failure inside one stops the later lookups.
 * Entry through inflate builds the tree first and then calls bind.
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

/**
 * Holds the views of galvafen_xpopup_mobile_login. Two fields are bindings of included layouts
 * rather than plain views.
 */
public final class GalvafenXpopupMobileLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loginTitle;

  @NonNull
  public final GalvafenXpopupNormalPhoneLoginLayoutBinding normalLoginLayout;

  @NonNull
  public final GalvafenXpopupOnekeyLoginLayoutBinding onekeyLogin;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public GalvafenXpopupMobileLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loginTitle,
      @NonNull GalvafenXpopupNormalPhoneLoginLayoutBinding normalLoginLayout,
      @NonNull GalvafenXpopupOnekeyLoginLayoutBinding onekeyLogin,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.loginTitle = loginTitle;
    this.normalLoginLayout = normalLoginLayout;
    this.onekeyLogin = onekeyLogin;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvafenXpopupMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvafenXpopupMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added by hand below so the returned
    // binding still wraps this layout rather than the parent.
    View root = inflater.inflate(R.layout.galvafen_xpopup_mobile_login, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvafenXpopupMobileLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_title;
      AppCompatTextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.normal_login_layout;
      // Looked up as a plain View, since the included element is handed whole to its own binding's
      // bind rather than stored directly.
      View normalLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLoginLayout == null) {
        break missingId;
      }
      // Runs before onekey_login is looked up; if this call throws, that exception leaves this
      // method and the remaining lookups never run.
      GalvafenXpopupNormalPhoneLoginLayoutBinding binding_normalLoginLayout = GalvafenXpopupNormalPhoneLoginLayoutBinding.bind(normalLoginLayout);

      id = R.id.onekey_login;
      View onekeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (onekeyLogin == null) {
        break missingId;
      }
      // Binds the onekey_login subtree the same way, before xpopup_close is checked.
      GalvafenXpopupOnekeyLoginLayoutBinding binding_onekeyLogin = GalvafenXpopupOnekeyLoginLayoutBinding.bind(onekeyLogin);

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The nested binding objects, not the raw include views, are stored, so callers reach the
      // included views through normalLoginLayout and onekeyLogin.
      return new GalvafenXpopupMobileLoginBinding((ConstraintLayout) rootView, loginTitle,
          binding_normalLoginLayout, binding_onekeyLogin, xpopupClose);
    }
    // Only plain lookups in this method break here; id names the first of them that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
