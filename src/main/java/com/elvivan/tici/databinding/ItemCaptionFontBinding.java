/*
 * Inflates item_caption_font, whose RelativeLayout root holds two ImageViews, iv_bg and
 * iv_select_bg, and a TextView, nameAsset. bind checks them in that order and throws with the
 * first missing ID. The binding stores only the root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemCaptionFontBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemCaptionFontBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivSelectBg, @NonNull TextView nameAsset) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaptionFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaptionFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the RelativeLayout root is returned, and a given parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_caption_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaptionFontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_bg is looked up first, so if it and later views are all missing, the message names
      // iv_bg.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_select_bg;
      ImageView ivSelectBg = (ImageView) rootView.findViewById(id);
      if (ivSelectBg == null) {
        break missingId;
      }

      id = R.id.nameAsset;
      TextView nameAsset = (TextView) rootView.findViewById(id);
      if (nameAsset == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the cast fails with ClassCastException otherwise.
      return new ItemCaptionFontBinding((RelativeLayout) rootView, ivBg, ivSelectBg, nameAsset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
