/*
 * Binds the item_face_filter layout. inflate creates the view tree and passes it to bind, which
 * requires the same ivImage and tvName IDs that ItemFaceBeautyShapeBinding uses. When both are
 * found, it wraps the ConstraintLayout root. A missing ID ends binding with a NullPointerException
 * carrying its resource name.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemFaceFilterBinding implements ViewBinding {
  /**
   * The only view the binding keeps; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemFaceFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Deferring attachment keeps the returned view the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_face_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first; when both views are absent, the message names ivImage.
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout follows the lookups, so missing children are reported before
      // a wrong root type.
      return new ItemFaceFilterBinding((ConstraintLayout) rootView, ivImage, tvName);
    }
    // Reached only by break, with id set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
