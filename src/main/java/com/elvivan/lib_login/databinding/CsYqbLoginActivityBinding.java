/*
 * Inflates or wraps the cs_yqb_login_activity view tree and holds typed references to its
 * children: the phone and code inputs, their buttons, the agreement check and text, a Lottie
 * loading animation, and an included layout wrapped in its own CsOnekeyLoginActivityBinding.
 * inflate builds the tree and hands its root to bind. bind looks up each id in turn and builds the
 * binding only when every lookup succeeds; otherwise it throws, naming the id that failed. The
 * nested binding is created inside bind, so an instance owns a second binding object whose root
 * sits inside this tree.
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
import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.lib_login.R;

/**
 * View binding for cs_yqb_login_activity. Every field is non-null once bind has returned.
 */
public final class CsYqbLoginActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ConstraintLayout mobileLayout;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ImageView userAgreement;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Unlike the other fields, this one is a binding, not a view. Its own fields reach the views of
   * the included layout found under onekey_login.
   */
  @NonNull
  public final CsOnekeyLoginActivityBinding oneKeyLayout;

  @NonNull
  public final LottieAnimationView loadingAnim;

  public CsYqbLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBg,
      @NonNull ConstraintLayout mobileLayout,
      @NonNull EditText etPhone,
      @NonNull EditText etCode,
      @NonNull TextView getCode,
      @NonNull TextView loginButton,
      @NonNull ImageView userAgreement,
      @NonNull TextView tvAgreement,
      @NonNull CsOnekeyLoginActivityBinding oneKeyLayout,
      @NonNull LottieAnimationView loadingAnim) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.mobileLayout = mobileLayout;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.getCode = getCode;
    this.loginButton = loginButton;
    this.userAgreement = userAgreement;
    this.tvAgreement = tvAgreement;
    this.oneKeyLayout = oneKeyLayout;
    this.loadingAnim = loadingAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsYqbLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, so the caller must add getRoot() to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsYqbLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make the inflater return the
    // parent, and bind needs this layout's ConstraintLayout root. The addView below attaches
    // instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.cs_yqb_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsYqbLoginActivityBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.mobile_layout;
      ConstraintLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      // Field names and ids differ here: etPhone comes from phone_edit and etCode from code_edit.
      // Renaming an id in the XML must be matched in these lookups.
      id = R.id.phone_edit;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      // userAgreement is the view with id check_view. findChildViewById searches only below
      // rootView, so this resolves to this layout's view even though other layouts use the same
      // id.
      id = R.id.check_view;
      ImageView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement_content;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.onekey_login;
      // Looked up as a plain View because it is the root of the included layout, which is then
      // handed to the nested binding's bind.
      View oneKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyLayout == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any exception thrown by this nested bind leaves this
      // method unchanged. It is thrown before lottie_loading is checked.
      CsOnekeyLoginActivityBinding binding_oneKeyLayout = CsOnekeyLoginActivityBinding.bind(oneKeyLayout);

      id = R.id.lottie_loading;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      // The nested binding is stored, not the raw View found above. The cast needs the view given
      // to bind to be this layout's ConstraintLayout root.
      return new CsYqbLoginActivityBinding((ConstraintLayout) rootView, imageBg, mobileLayout,
          etPhone, etCode, getCode, loginButton, userAgreement, tvAgreement, binding_oneKeyLayout,
          loadingAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
