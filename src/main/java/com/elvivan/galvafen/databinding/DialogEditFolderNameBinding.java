/*
 * Binds dialog_edit_folder_name under a FrameLayout root. It holds the layout's edit field, title
 * and confirm texts, an image found under tv_cancel, and two plain views. bind resolves six IDs in
 * order and constructs the binding only when all exist; otherwise the first absent ID is reported
 * through the exception. The inflate overloads differ only in whether a parent supplies layout
 * parameters and receives the view.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class DialogEditFolderNameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText contentEdit;

  /**
   * Looked up by tv_cancel but typed as AppCompatImageView, so the layout's view with that ID must
   * be an image view or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView cancelImage;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so any widget class under view_space or view_top satisfies bind.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final View topView;

  public DialogEditFolderNameBinding(@NonNull FrameLayout rootView,
      @NonNull EditText contentEdit, @NonNull AppCompatImageView cancelImage,
      @NonNull TextView confirmText, @NonNull TextView titleText, @NonNull View spaceView,
      @NonNull View topView) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.cancelImage = cancelImage;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.spaceView = spaceView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditFolderNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditFolderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout parameters still apply. The addView below is the
    // only attachment and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_edit_folder_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditFolderNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.view_top;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, since none of the six child lookups checks the
      // root's type.
      return new DialogEditFolderNameBinding((FrameLayout) rootView, contentEdit, cancelImage,
          confirmText, titleText, spaceView, topView);
    }
    // Example: with et_content present but tv_cancel absent, id holds R.id.tv_cancel here and the
    // remaining four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
