/*
 * Binds the item_face_off layout, whose only required child is a CornersImageView under
 * iv_face_image. bind casts the root to ConstraintLayout before any lookup, then finds the image
 * and constructs the binding with the root supplied as both rootView and layout. A missing image
 * view raises a NullPointerException with that ID's resource name.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.CornersImageView;

public final class ItemFaceOffBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives the same ConstraintLayout as rootView and layout when called from bind.
   */
  public ItemFaceOffBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull CornersImageView ivFaceImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_face_off, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceOffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout is passed both as root and as the layout view
      ConstraintLayout layout = (ConstraintLayout) rootView;
      // The cast above comes before this lookup, so a root of the wrong type fails with
      // ClassCastException before the ID is checked, unlike bindings that cast last.
      id = R.id.iv_face_image;
      CornersImageView ivFaceImage = (CornersImageView) rootView.findViewById(id);
      if (ivFaceImage == null) {
        break missingId;
      }

      // getRoot of the result returns this same instance.
      return new ItemFaceOffBinding(layout, layout, ivFaceImage);
    }
    // Only one lookup can fail, so the message always names iv_face_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
