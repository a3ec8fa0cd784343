/*
 * Binds the item_face_beauty layout. inflate builds the view tree, and bind checks that an
 * ImageView under iv_image and a TextView under tv_name exist, then wraps the ConstraintLayout
 * root. The first absent ID stops binding with a NullPointerException naming it.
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

public final class ItemFaceBeautyBinding implements ViewBinding {
  /**
   * Final reference to the bound root, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemFaceBeautyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation does not attach, the returned view is the layout's own root, which bind
    // then searches and casts.
    View root = inflater.inflate(R.layout.item_face_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceBeautyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_image is looked up before tv_name, so when both are missing only iv_image appears in
      // the message.
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Cast after both lookups; a root of another type throws ClassCastException here.
      return new ItemFaceBeautyBinding((ConstraintLayout) rootView, ivImage, tvName);
    }
    // getResourceName resolves id through the root's Resources to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
