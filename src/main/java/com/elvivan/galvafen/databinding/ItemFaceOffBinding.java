/*
 * Binds the item_face_off layout: a ConstraintLayout that is exposed both as the root and as the
 * face container, holding a rounded face image and a VIP badge. Both inflate overloads pass the
 * new root to bind. bind looks up the two image children and returns the holder, or throws naming
 * the first ID it cannot find.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.CornersImageView;

/**
 * Bindings for {@code item_face_off.xml}.
 */
public final class ItemFaceOffBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layoutFace;

  @NonNull
  public final CornersImageView ivFaceImage;

  @NonNull
  public final ImageView ivVip;

  public ItemFaceOffBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layoutFace,
      @NonNull CornersImageView ivFaceImage, @NonNull ImageView ivVip) {
    this.root = root;
    this.layoutFace = layoutFace;
    this.ivFaceImage = ivFaceImage;
    this.ivVip = ivVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFaceOffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is a separate addView call that runs
    // only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_face_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceOffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the face container.
      ConstraintLayout layoutFace = (ConstraintLayout) rootView;

      // Only the two images are searched for. findChildViewById looks among the root's children,
      // so the root's own ID would not be found that way, and the container is taken directly
      // instead.
      id = R.id.iv_face_image;
      CornersImageView ivFaceImage = (CornersImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFaceImage == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // root and layoutFace are the same object, so any change made through one field is seen
      // through the other.
      return new ItemFaceOffBinding((ConstraintLayout) rootView, layoutFace, ivFaceImage, ivVip);
    }
    // id holds iv_face_image or iv_vip, whichever lookup failed first, and getResourceName renders
    // it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
