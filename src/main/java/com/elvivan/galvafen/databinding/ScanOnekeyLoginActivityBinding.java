/*
 * Keeps direct references to the views of the scan_onekey_login_activity layout: an
 * ImageFilterView, a plain ImageView, a nested ConstraintLayout and six text views. Both inflate
 * methods inflate that layout and pass its root to bind, which is also the entry point for a tree
 * that is already inflated. bind finds the nine child views in a fixed order and throws on the
 * first missing one. Otherwise it builds an instance whose final fields are all non-null.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ScanOnekeyLoginActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView appIcon;

  @NonNull
  public final ImageView checkView;

  /**
   * This is a layout nested below the root, found among its children, so it is a different view
   * from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout loginView;

  @NonNull
  public final AppCompatTextView okeyLogin;

  @NonNull
  public final AppCompatTextView otherLogin;

  @NonNull
  public final AppCompatTextView phoneNumber;

  @NonNull
  public final AppCompatTextView privacyView;

  @NonNull
  public final AppCompatTextView privacyViewPlaceholder;

  @NonNull
  public final AppCompatTextView telecomText;

  /**
   * Assigns the views without checks; bind is the path that guarantees all of them were found in
   * one tree.
   */
  public ScanOnekeyLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView appIcon, @NonNull ImageView checkView,
      @NonNull ConstraintLayout loginView, @NonNull AppCompatTextView okeyLogin,
      @NonNull AppCompatTextView otherLogin, @NonNull AppCompatTextView phoneNumber,
      @NonNull AppCompatTextView privacyView, @NonNull AppCompatTextView privacyViewPlaceholder,
      @NonNull AppCompatTextView telecomText) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.checkView = checkView;
    this.loginView = loginView;
    this.okeyLogin = okeyLogin;
    this.otherLogin = otherLogin;
    this.phoneNumber = phoneNumber;
    this.privacyView = privacyView;
    this.privacyViewPlaceholder = privacyViewPlaceholder;
    this.telecomText = telecomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanOnekeyLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanOnekeyLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the returned view as the layout's own root, which bind
    // needs to cast to ConstraintLayout; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.scan_onekey_login_activity, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanOnekeyLoginActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // The lookup's return type is inferred from the variable, so a view of the wrong class under
      // this ID fails with ClassCastException at the assignment rather than returning null.
      id = R.id.app_icon;
      ImageFilterView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.login_view;
      ConstraintLayout loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.okey_login;
      AppCompatTextView okeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (okeyLogin == null) {
        break missingId;
      }

      id = R.id.other_login;
      AppCompatTextView otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      id = R.id.phone_number;
      AppCompatTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      AppCompatTextView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.privacy_view_placeholder;
      AppCompatTextView privacyViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (privacyViewPlaceholder == null) {
        break missingId;
      }

      // This ID is camel case, unlike the others, so the lookup and any error message use the
      // spelling telecomText.
      id = R.id.telecomText;
      AppCompatTextView telecomText = ViewBindings.findChildViewById(rootView, id);
      if (telecomText == null) {
        break missingId;
      }

      // Reached only after all nine children were found; this is where a root that is not a
      // ConstraintLayout would throw.
      return new ScanOnekeyLoginActivityBinding((ConstraintLayout) rootView, appIcon, checkView,
          loginView, okeyLogin, otherLogin, phoneNumber, privacyView, privacyViewPlaceholder,
          telecomText);
    }
    // For example, if app_icon is found but check_view is missing, id still holds R.id.check_view
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
