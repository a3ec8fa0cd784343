/*
 * Holds typed references to the check marker, download icon and font image of the
 * item_text_font_style layout. Callers either inflate the layout, which hands the new root to
 * bind, or call bind on a root they already have. bind looks each child up by id and passes them
 * to the constructor, or throws naming the first one it cannot find.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemTextFontStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View fontChecked;

  @NonNull
  public final AppCompatImageView fontDownload;

  @NonNull
  public final ImageFilterView fontImage;

  public ItemTextFontStyleBinding(@NonNull ConstraintLayout rootView, @NonNull View fontChecked,
      @NonNull AppCompatImageView fontDownload, @NonNull ImageFilterView fontImage) {
    this.rootView = rootView;
    this.fontChecked = fontChecked;
    this.fontDownload = fontDownload;
    this.fontImage = fontImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextFontStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params for the root. The view is added to parent separately
    // below, and only on request.
    View root = inflater.inflate(R.layout.item_text_font_style, parent, false);
    // Parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextFontStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run font_checked, then font_download, then font_image. If the first and last are
    // both absent, only font_checked is named.
    missingId: {
      id = R.id.font_checked;
      View fontChecked = ViewBindings.findChildViewById(rootView, id);
      if (fontChecked == null) {
        break missingId;
      }

      id = R.id.font_download;
      AppCompatImageView fontDownload = ViewBindings.findChildViewById(rootView, id);
      if (fontDownload == null) {
        break missingId;
      }

      id = R.id.font_image;
      ImageFilterView fontImage = ViewBindings.findChildViewById(rootView, id);
      if (fontImage == null) {
        break missingId;
      }

      return new ItemTextFontStyleBinding((ConstraintLayout) rootView, fontChecked, fontDownload,
          fontImage);
    }
    // Reached only by a break, so id still holds the id that was looked up last and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
