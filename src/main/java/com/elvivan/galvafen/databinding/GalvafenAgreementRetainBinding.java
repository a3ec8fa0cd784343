/*
 * Binds the views of the galvafen_agreement_retain layout: a root ConstraintLayout and four
 * AppCompatTextView children. Inflating through either inflate overload runs bind on the new tree;
 * bind can also be used on a tree inflated elsewhere. Lookup order is exit_app, start_app,
 * user_retain_content, xpopup_title, and the first absent id is the one reported.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

/**
 * Holds the views of galvafen_agreement_retain. All four text views must exist in the layout, or
 * bind throws instead of returning a partial binding.
 */
public final class GalvafenAgreementRetainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView exitApp;

  @NonNull
  public final AppCompatTextView startApp;

  @NonNull
  public final AppCompatTextView userRetainContent;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  public GalvafenAgreementRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView exitApp, @NonNull AppCompatTextView startApp,
      @NonNull AppCompatTextView userRetainContent, @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.exitApp = exitApp;
    this.startApp = startApp;
    this.userRetainContent = userRetainContent;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvafenAgreementRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvafenAgreementRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that the returned view is this layout's root; with a
    // parent given, its layout params still apply, and the root is added to it below.
    View root = inflater.inflate(R.layout.galvafen_agreement_retain, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvafenAgreementRetainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only these four ids are checked; other views in the layout get no field.
      id = R.id.exit_app;
      AppCompatTextView exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.start_app;
      AppCompatTextView startApp = ViewBindings.findChildViewById(rootView, id);
      if (startApp == null) {
        break missingId;
      }

      id = R.id.user_retain_content;
      AppCompatTextView userRetainContent = ViewBindings.findChildViewById(rootView, id);
      if (userRetainContent == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, otherwise a ClassCastException is thrown
      // instead of the NullPointerException below.
      return new GalvafenAgreementRetainBinding((ConstraintLayout) rootView, exitApp, startApp,
          userRetainContent, xpopupTitle);
    }
    // Reached only through a break, so id is the first id whose lookup returned null, shown by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
