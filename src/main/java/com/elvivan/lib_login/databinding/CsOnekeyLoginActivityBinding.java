package com.elvivan.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_login.R;

/**
 * View binding for cs_onekey_login_activity. Every field is non-null once bind has returned.
 * tvPhoneNumber is the same view as phoneNumberView: the callers use both names.
 * number is the same view as phoneNumberView: the callers use both names.
 * tvProvider is the same view as telecomText: the callers use both names.
 * telecomName is the same view as telecomText: the callers use both names.
 * okeyLogin is the same view as loginBtn: the callers use both names.
 * otherLogin is the same view as otherLoginView: the callers use both names.
 * protocolText is the same view as privacyView: the callers use both names.
 * tvAgreement is the same view as privacyView: the callers use both names.
 */
public final class CsOnekeyLoginActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView phoneNumberView;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView telecomText;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView telecomName;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView okeyLogin;

  @NonNull
  public final TextView otherLoginView;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final AppCompatTextView privacyView;

  @NonNull
  public final AppCompatTextView protocolText;

  @NonNull
  public final AppCompatTextView tvAgreement;

  public CsOnekeyLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView phoneNumberView,
      @NonNull TextView telecomText,
      @NonNull TextView loginBtn,
      @NonNull TextView otherLoginView,
      @NonNull ImageView checkView,
      @NonNull AppCompatTextView privacyView) {
    this.rootView = rootView;
    this.phoneNumberView = phoneNumberView;
    this.tvPhoneNumber = phoneNumberView;
    this.number = phoneNumberView;
    this.telecomText = telecomText;
    this.tvProvider = telecomText;
    this.telecomName = telecomText;
    this.loginBtn = loginBtn;
    this.okeyLogin = loginBtn;
    this.otherLoginView = otherLoginView;
    this.otherLogin = otherLoginView;
    this.checkView = checkView;
    this.privacyView = privacyView;
    this.protocolText = privacyView;
    this.tvAgreement = privacyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsOnekeyLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsOnekeyLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_onekey_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsOnekeyLoginActivityBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      id = R.id.phone_number;
      TextView phoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberView == null) {
        break missingId;
      }

      id = R.id.telecomText;
      TextView telecomText = ViewBindings.findChildViewById(rootView, id);
      if (telecomText == null) {
        break missingId;
      }

      id = R.id.okey_login;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.other_login;
      TextView otherLoginView = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginView == null) {
        break missingId;
      }

      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      AppCompatTextView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      return new CsOnekeyLoginActivityBinding((ConstraintLayout) rootView, phoneNumberView,
          telecomText, loginBtn, otherLoginView, checkView, privacyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
