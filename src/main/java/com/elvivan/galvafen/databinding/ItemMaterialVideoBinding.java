/*
 * Binds a layout whose ShadowLayout root holds a CornersImageView and a TextView, with
 * contentLayout pointing to the root. bind looks up image first and then tv_name, and throws
 * naming the first one that is absent.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.CornersImageView;
import com.lihang.ShadowLayout;

public final class ItemMaterialVideoBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final CornersImageView image;

  /**
   * Holds the root itself, not a child, so it is the same object as rootView.
   */
  @NonNull
  public final ShadowLayout contentLayout;

  @NonNull
  public final TextView tvName;

  public ItemMaterialVideoBinding(@NonNull ShadowLayout rootView, @NonNull CornersImageView image,
      @NonNull ShadowLayout contentLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.contentLayout = contentLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand. attachToParent set to true with a null
   * parent throws at addView.
   */
  @NonNull
  public static ItemMaterialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      CornersImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast follows the image lookup, so a missing image is reported before a wrong root type
      // would be.
      ShadowLayout contentLayout = (ShadowLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMaterialVideoBinding((ShadowLayout) rootView, image, contentLayout, tvName);
    }
    // id keeps the value from the lookup that broke out. For example, it is tv_name when the image
    // exists but the text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
