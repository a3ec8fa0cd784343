/*
 * Wraps the update popup's version and content texts, a ProgressBar and the update, install and
 * cancel TextViews in a ConstraintLayout root. Both inflate overloads pass the inflated view to
 * bind, which finds the six children by id in declaration order and builds the binding only when
 * every one is found, otherwise throwing with the first missing id's name.
 */
package com.elvivan.module.common_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common_new.R;

/**
 * View binding for cs_popup_app_update. Every field is non-null once bind has returned.
 */
public final class CsPopupAppUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final TextView installButton;

  @NonNull
  public final TextView cancelButton;

  public CsPopupAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView versionText,
      @NonNull TextView contentText,
      @NonNull ProgressBar progressBar,
      @NonNull TextView updateButton,
      @NonNull TextView installButton,
      @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.versionText = versionText;
    this.contentText = contentText;
    this.progressBar = progressBar;
    this.updateButton = updateButton;
    this.installButton = installButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsPopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsPopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; when attachToParent is
    // true the view is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.cs_popup_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsPopupAppUpdateBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Each failed lookup jumps past the return to the throw; later children are not looked up.
    missingId: {
      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // findChildViewById is generic, so the ProgressBar type comes from the variable; a view of
      // another type under this id fails with ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.update_button;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.install_button;
      TextView installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new CsPopupAppUpdateBinding((ConstraintLayout) rootView, versionText, contentText,
          progressBar, updateButton, installButton, cancelButton);
    }
    // The full resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
