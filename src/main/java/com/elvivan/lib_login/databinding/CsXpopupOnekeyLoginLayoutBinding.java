/*
 * Inflates or wraps the cs_xpopup_onekey_login_layout view tree and exposes its six named children
 * and its ConstraintLayout root as final fields. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order. It either builds the binding in one constructor call or
 * throws, naming the first id it could not find. An instance holds nothing but these view
 * references and never changes after construction.
 */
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
 * View binding for cs_xpopup_onekey_login_layout. Every field is non-null once bind has returned.
 */
public final class CsXpopupOnekeyLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView phoneNumber;

  @NonNull
  public final AppCompatTextView telecomText;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView otherLoginBtn;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final AppCompatTextView privacyView;

  public CsXpopupOnekeyLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView phoneNumber,
      @NonNull AppCompatTextView telecomText,
      @NonNull TextView loginBtn,
      @NonNull TextView otherLoginBtn,
      @NonNull ImageView checkView,
      @NonNull AppCompatTextView privacyView) {
    this.rootView = rootView;
    this.phoneNumber = phoneNumber;
    this.telecomText = telecomText;
    this.loginBtn = loginBtn;
    this.otherLoginBtn = otherLoginBtn;
    this.checkView = checkView;
    this.privacyView = privacyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupOnekeyLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the inflater has no parent from which to build
    // the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupOnekeyLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent, while bind
    // needs this layout's own root. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.cs_xpopup_onekey_login_layout, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupOnekeyLoginLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and a successful run always
    // leaves through the return at its end. For example, if other_login is absent, the first three
    // lookups succeed, id is left at R.id.other_login, and the exception names that id.
    missingId: {
      id = R.id.phone_number;
      AppCompatTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.telecomText;
      AppCompatTextView telecomText = ViewBindings.findChildViewById(rootView, id);
      if (telecomText == null) {
        break missingId;
      }

      // loginBtn is found under okey_login, so renaming that id in the XML means changing this
      // lookup, not the field.
      id = R.id.okey_login;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.other_login;
      TextView otherLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginBtn == null) {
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

      // The cast requires rootView to be a ConstraintLayout, which holds when it came from inflate
      // of this layout. Any other root type fails here with ClassCastException, even after every
      // child was found.
      return new CsXpopupOnekeyLoginLayoutBinding((ConstraintLayout) rootView, phoneNumber,
          telecomText, loginBtn, otherLoginBtn, checkView, privacyView);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
