/*
 * Holds typed references to the check marker and image of the item_text_stroke layout. bind fills
 * them in, either from a root that inflate has just created or from one the caller supplies.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemTextStrokeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View strokeChecked;

  @NonNull
  public final AppCompatImageView strokeImage;

  /**
   * Stores the views as given, with no lookup or null check of its own, so callers outside bind
   * must supply all three.
   */
  public ItemTextStrokeBinding(@NonNull ConstraintLayout rootView, @NonNull View strokeChecked,
      @NonNull AppCompatImageView strokeImage) {
    this.rootView = rootView;
    this.strokeChecked = strokeChecked;
    this.strokeImage = strokeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextStrokeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If text_stroke_checked is missing, the text_stroke_image lookup never runs and the exception
    // names text_stroke_checked.
    missingId: {
      id = R.id.text_stroke_checked;
      View strokeChecked = ViewBindings.findChildViewById(rootView, id);
      if (strokeChecked == null) {
        break missingId;
      }

      id = R.id.text_stroke_image;
      AppCompatImageView strokeImage = ViewBindings.findChildViewById(rootView, id);
      if (strokeImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when both children
      // were found.
      return new ItemTextStrokeBinding((ConstraintLayout) rootView, strokeChecked, strokeImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
