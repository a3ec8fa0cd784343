/*
 * Binds the ring login screen, which nests two child bindings, one for the phone login form and
 * one for the one-key login panel, beside a back button, a logo and a Lottie loading view. bind
 * finds the root of each included layout by id and hands it to that child's own bind. The child
 * then checks its own views, so a missing inner view is reported by the child's exception. The
 * composite is returned only after both nested binds and all direct lookups succeed.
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
import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.lib_login.R;

/**
 * View binding for cs_ring_activity_login. Every field is non-null once bind has returned.
 */
public final class CsRingActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView logoImage;

  /**
   * Nested binding over the included ring_login_layout view; its views are reached through this
   * field rather than directly on this class.
   */
  @NonNull
  public final CsRingPhoneLoginLayoutBinding ringLoginLayout;

  @NonNull
  public final CsOnekeyLoginActivityBinding onekeyLogin;

  @NonNull
  public final LottieAnimationView loadingView;

  public CsRingActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull ImageView logoImage,
      @NonNull CsRingPhoneLoginLayoutBinding ringLoginLayout,
      @NonNull CsOnekeyLoginActivityBinding onekeyLogin,
      @NonNull LottieAnimationView loadingView) {
    this.rootView = rootView;
    this.back = back;
    this.logoImage = logoImage;
    this.ringLoginLayout = ringLoginLayout;
    this.onekeyLogin = onekeyLogin;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsRingActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsRingActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_ring_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsRingActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ring_login_layout;
      View ringLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringLoginLayout == null) {
        break missingId;
      }
      // This nested bind searches from ringLoginLayout, so ids like check_view, which the one-key
      // panel also uses, resolve to the view inside this include.
      CsRingPhoneLoginLayoutBinding binding_ringLoginLayout = CsRingPhoneLoginLayoutBinding.bind(ringLoginLayout);

      id = R.id.onekey_login;
      View onekeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (onekeyLogin == null) {
        break missingId;
      }
      // CsOnekeyLoginActivityBinding.bind fills several alias fields with one view, so
      // onekeyLogin.loginBtn and onekeyLogin.okeyLogin refer to the same TextView.
      CsOnekeyLoginActivityBinding binding_onekeyLogin = CsOnekeyLoginActivityBinding.bind(onekeyLogin);

      id = R.id.lottie_loading;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new CsRingActivityLoginBinding((ConstraintLayout) rootView, back, logoImage,
          binding_ringLoginLayout, binding_onekeyLogin, loadingView);
    }
    // A failure inside a nested bind throws from that call and never reaches here, so this path
    // only reports ids that were looked up directly in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
