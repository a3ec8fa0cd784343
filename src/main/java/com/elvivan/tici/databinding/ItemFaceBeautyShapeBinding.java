/*
 * Binds the item_face_beauty_shape layout by the same inflate-then-bind path as the other item
 * bindings. bind looks up the IDs ivImage and tvName, which are separate resources from iv_image
 * and tv_name, so this layout must declare exactly these IDs. When both are found, the
 * ConstraintLayout root is wrapped. Otherwise a NullPointerException names the first missing ID.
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

public final class ItemFaceBeautyShapeBinding implements ViewBinding {
  /**
   * Set once from the bound root and never reassigned, as it is final.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemFaceBeautyShapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceBeautyShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceBeautyShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching during inflation, so a given parent contributes only layout parameters, and the
    // result is the layout's own root.
    View root = inflater.inflate(R.layout.item_face_beauty_shape, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceBeautyShapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.ivImage, not R.id.iv_image; a layout that uses the underscored ID fails this lookup.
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

      // Both lookups succeeded; the root cast can still fail if the layout root is not a
      // ConstraintLayout.
      return new ItemFaceBeautyShapeBinding((ConstraintLayout) rootView, ivImage, tvName);
    }
    // id holds whichever of the two IDs returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
