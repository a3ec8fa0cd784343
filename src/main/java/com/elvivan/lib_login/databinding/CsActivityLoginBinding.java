/*
 * bind looks up each child of the root by id. It wraps the two included layouts in their own
 * bindings and, at the first lookup that finds nothing, leaves the labelled block and throws,
 * naming that id. inflate never lets the inflater attach the view. It adds the root to the parent
 * afterwards, and only when asked to. Nothing is cached, so every bind call creates a new binding
 * object.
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
 * View binding for cs_activity_login. Every field is non-null once bind has returned.
 */
public final class CsActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CsOnekeyLoginActivityBinding oneKeyLogin;

  @NonNull
  public final CsNormalPhoneLoginLayoutBinding normalLogin;

  @NonNull
  public final LottieAnimationView lottieView;

  public CsActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logo,
      @NonNull CsOnekeyLoginActivityBinding oneKeyLogin,
      @NonNull CsNormalPhoneLoginLayoutBinding normalLogin,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.logo = logo;
    this.oneKeyLogin = oneKeyLogin;
    this.normalLogin = normalLogin;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root and not the parent. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cs_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Each break skips the constructor and goes to the throw after the block.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.onekey_login;
      View oneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyLogin == null) {
        break missingId;
      }
      // The nested bind checks that included layout's own children and throws if one of them is
      // missing.
      CsOnekeyLoginActivityBinding binding_oneKeyLogin = CsOnekeyLoginActivityBinding.bind(oneKeyLogin);

      id = R.id.normal_login;
      View normalLogin = ViewBindings.findChildViewById(rootView, id);
      if (normalLogin == null) {
        break missingId;
      }
      CsNormalPhoneLoginLayoutBinding binding_normalLogin = CsNormalPhoneLoginLayoutBinding.bind(normalLogin);

      id = R.id.lottie_loading;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The root of this layout is cast to ConstraintLayout. A root of any other type would throw
      // a ClassCastException here.
      return new CsActivityLoginBinding((ConstraintLayout) rootView, logo, binding_oneKeyLogin,
          binding_normalLogin, lottieView);
    }
    // getResourceName gives the full form, such as "com.elvivan.lib_login:id/lottie_loading" when
    // the Lottie view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
