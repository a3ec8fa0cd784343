/*
 * Binds the item_text_font_style layout, requiring three AppCompatImageViews with IDs
 * font_checked, font_download and font_image under a ConstraintLayout root, and exposes each of
 * them as a final field. Both inflate overloads end in bind, which looks the three up in that
 * order and throws a NullPointerException naming the first missing one, so a binding is only built
 * when all three exist.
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

public final class ItemTextFontStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the view found under R.id.font_checked; final, so it refers to the same view for the
   * binding's whole life.
   */
  @NonNull
  public final AppCompatImageView fontChecked;

  /**
   * Holds the view found under R.id.font_download, assigned once in the constructor.
   */
  @NonNull
  public final AppCompatImageView fontDownload;

  /**
   * Holds the view found under R.id.font_image, assigned once in the constructor.
   */
  @NonNull
  public final AppCompatImageView fontImage;

  public ItemTextFontStyleBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView fontChecked, @NonNull AppCompatImageView fontDownload,
      @NonNull AppCompatImageView fontImage) {
    this.root = root;
    this.fontChecked = fontChecked;
    this.fontDownload = fontDownload;
    this.fontImage = fontImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTextFontStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_text_font_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextFontStyleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to its ID; e.g. a missing font_download stops before
    // font_image is even looked up.
    missingId: {
      id = R.id.font_checked;
      AppCompatImageView fontChecked = rootView.findViewById(id);
      if (fontChecked == null) {
        break missingId;
      }

      id = R.id.font_download;
      AppCompatImageView fontDownload = rootView.findViewById(id);
      if (fontDownload == null) {
        break missingId;
      }

      id = R.id.font_image;
      AppCompatImageView fontImage = rootView.findViewById(id);
      if (fontImage == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemTextFontStyleBinding((ConstraintLayout) rootView, fontChecked, fontDownload,
          fontImage);
    }
    // Resolves the failing numeric ID to a name like package:id/font_image for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
