/*
 * Exposes the views of the dialog_save_or_exit layout through final fields: a ConstraintLayout
 * root holding title, description, save and exit texts and a holder view. Callers get an instance
 * from an inflate overload, which inflates the layout and delegates to bind, or they call bind on
 * an existing root. bind resolves the five ids in a fixed order and stops at the first one
 * missing.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class DialogSaveOrExitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View because bind only needs the view to exist; it is taken from
   * R.id.view_holder.
   */
  @NonNull
  public final View viewHolder;

  public DialogSaveOrExitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exitButton,
      @NonNull TextView saveButton, @NonNull TextView descriptionText, @NonNull TextView titleText,
      @NonNull View viewHolder) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.saveButton = saveButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveOrExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root stays detached until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveOrExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets its layout params from parent when parent is non-null; attaching happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.dialog_save_or_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveOrExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order exit, save, description, title, holder; when several are missing,
      // only the first in this order is reported.
      id = R.id.tv_exit;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      return new DialogSaveOrExitBinding((ConstraintLayout) rootView, exitButton, saveButton,
          descriptionText, titleText, viewHolder);
    }
    // getResourceName turns the integer id into its package, type and entry name, so the message
    // names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
