/*
 * Binds the item_insp_face layout, a ConstraintLayout root with two ImageViews, to final fields.
 * Callers get instances from inflate, which builds the tree, or from bind on an existing tree.
 * bind finds iv_face_image and then iv_vip, and throws if either is absent.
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

/**
 * View binding for item_insp_face. Every field is non-null once bind has returned.
 */
public final class ItemInspFaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFaceImage;

  @NonNull
  public final ImageView ivVip;

  public ItemInspFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFaceImage,
      @NonNull ImageView ivVip) {
    this.rootView = rootView;
    this.ivFaceImage = ivFaceImage;
    this.ivVip = ivVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller has to add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the inflater returns the item root rather than parent, and bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.item_insp_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspFaceBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // With only two checks, the message names iv_face_image when it is absent and iv_vip
    // otherwise.
    missingId: {
      id = R.id.iv_face_image;
      ImageView ivFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceImage == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemInspFaceBinding((ConstraintLayout) rootView, ivFaceImage, ivVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
