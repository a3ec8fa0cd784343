/*
 * Binds the item_filter_beauty layout. inflate builds the view tree and bind looks up iv_image,
 * tv_name and view_checked in that order, creating the binding around the ConstraintLayout root
 * only when all three exist. The first missing ID becomes the message of a NullPointerException.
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

public final class ItemFilterBeautyBinding implements ViewBinding {
  /**
   * Final reference to the root that bind received, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemFilterBeautyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvName, @NonNull View viewChecked) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value passed to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_filter_beauty, parent, false);
    // Attaching happens only on request and needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBeautyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first; missing iv_image is reported even if later IDs are also absent.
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

      id = R.id.view_checked;
      // No cast here, so any View type is accepted under view_checked, and only its absence can
      // fail.
      View viewChecked = rootView.findViewById(id);
      if (viewChecked == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; the root cast can still throw ClassCastException.
      return new ItemFilterBeautyBinding((ConstraintLayout) rootView, ivImage, tvName,
          viewChecked);
    }
    // id holds the ID of the failed lookup, for example R.id.view_checked when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
