/*
 * Binds the cover template item layout, whose root is a ShadowLayout, to typed references for the
 * cover image, badge and name text. Both inflate overloads end in bind. bind checks the required
 * child ids in a fixed order and stops at the first one it cannot find.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.CornersImageView;
import com.lihang.ShadowLayout;

public final class ItemCoverTemplateBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final CornersImageView coverImage;

  @NonNull
  public final ImageView vipBadge;

  @NonNull
  public final TextView nameText;

  public ItemCoverTemplateBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout shadowLayout, @NonNull CornersImageView coverImage,
      @NonNull ImageView vipBadge, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.coverImage = coverImage;
    this.vipBadge = vipBadge;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cover_template, parent, false);
    // parent must be non-null when attachToParent is true, because the view is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverTemplateBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // The shadow layout is the root itself, so shadowLayout and rootView in the returned binding
      // point to the same view. A root of any other type fails this cast with a
      // ClassCastException.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = R.id.iv_cover;
      CornersImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView vipBadge = ViewBindings.findChildViewById(rootView, id);
      if (vipBadge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemCoverTemplateBinding((ShadowLayout) rootView, shadowLayout, coverImage,
          vipBadge, nameText);
    }
    // id still holds the lookup that failed. For example, if iv_cover and iv_vip are found but
    // tv_name is not, the message ends in the resource name of tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
