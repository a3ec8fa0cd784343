/*
 * Binds the VIP tips item layout to its container, main image, new-tag image and name text.
 * inflate creates the view and passes it to bind. bind checks the three children that need an id
 * lookup, in order, and throws a NullPointerException naming the first one that is missing.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemCoverVipTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView mainImage;

  @NonNull
  public final AppCompatImageView newTagImage;

  @NonNull
  public final TextView nameText;

  /**
   * bind passes the same object as both containerLayout and rootView. The constructor only stores
   * what it is given.
   */
  public ItemCoverVipTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatImageView mainImage,
      @NonNull AppCompatImageView newTagImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.mainImage = mainImage;
    this.newTagImage = newTagImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverVipTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cover_vip_tips, parent, false);
    if (attachToParent) {
      // The view is added only after inflating with attach set to false, so the returned binding
      // wraps the item's root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverVipTipsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // The container is the root view itself rather than a looked-up child, so it has no id check
      // and can never trigger the missing-view error.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.image;
      AppCompatImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.img_new_tag;
      AppCompatImageView newTagImage = ViewBindings.findChildViewById(rootView, id);
      if (newTagImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemCoverVipTipsBinding((ConstraintLayout) rootView, containerLayout, mainImage,
          newTagImage, nameText);
    }
    // If the image lookup fails, id is still R.id.image here and the message names that id. The
    // later lookups for img_new_tag and tv_name are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
