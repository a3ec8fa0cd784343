/*
 * Binds the item_text_stroke layout, requiring two AppCompatImageViews with IDs
 * text_stroke_checked and text_stroke_image under a ConstraintLayout root, and exposes both as
 * final fields. inflate always ends in bind, which checks the two IDs in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemTextStrokeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the view found under R.id.text_stroke_checked, set once in the constructor.
   */
  @NonNull
  public final AppCompatImageView textStrokeChecked;

  /**
   * Holds the view found under R.id.text_stroke_image, set once in the constructor.
   */
  @NonNull
  public final AppCompatImageView textStrokeImage;

  public ItemTextStrokeBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView textStrokeChecked, @NonNull AppCompatImageView textStrokeImage) {
    this.root = root;
    this.textStrokeChecked = textStrokeChecked;
    this.textStrokeImage = textStrokeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTextStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent true with a null parent fails
    // at addView below.
    View root = inflater.inflate(R.layout.item_text_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextStrokeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes both missing-view checks to one error path, with id recording the
    // lookup that failed.
    missingId: {
      id = R.id.text_stroke_checked;
      AppCompatImageView textStrokeChecked = rootView.findViewById(id);
      if (textStrokeChecked == null) {
        break missingId;
      }

      id = R.id.text_stroke_image;
      AppCompatImageView textStrokeImage = rootView.findViewById(id);
      if (textStrokeImage == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemTextStrokeBinding((ConstraintLayout) rootView, textStrokeChecked,
          textStrokeImage);
    }
    // If both views are missing, only text_stroke_checked is reported, since its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
