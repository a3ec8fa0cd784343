/*
 * Gives typed access to the item_face_filter layout's image and name label under a
 * ConstraintLayout root. Both inflate paths funnel into bind, which builds the holder after
 * confirming both children exist and throws otherwise.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

/**
 * Bindings for {@code item_face_filter.xml}.
 */
public final class ItemFaceFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  public ItemFaceFilterBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivImage,
      @NonNull TextView tvName) {
    this.root = root;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFaceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the layout params match it. The explicit
    // addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_face_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceFilterBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so the exception after a break names exactly the first
    // absent view: ivImage if it is missing, else tvName.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a ConstraintLayout fails with
      // ClassCastException instead.
      return new ItemFaceFilterBinding((ConstraintLayout) rootView, ivImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
