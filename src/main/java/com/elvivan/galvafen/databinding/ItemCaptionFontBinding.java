/*
 * Gives typed access to the item_caption_font layout: two image views and a name text view under a
 * RelativeLayout root. The inflate overloads expand the layout and delegate to bind. bind resolves
 * each ID in a fixed order and stops at the first one that is missing, then reports that ID's
 * resource name in a NullPointerException.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemCaptionFontBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSelectBg;

  @NonNull
  public final TextView nameAsset;

  public ItemCaptionFontBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivSelectBg, @NonNull TextView nameAsset) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSelectBg = ivSelectBg;
    this.nameAsset = nameAsset;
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
    // Inflating with attach false and adding the root by hand keeps one code path for both cases;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_caption_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaptionFontBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_bg, iv_select_bg, nameAsset. If iv_bg and nameAsset are both
    // absent, the message names only iv_bg, because the first break ends the block.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_select_bg;
      ImageView ivSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBg == null) {
        break missingId;
      }

      id = R.id.nameAsset;
      TextView nameAsset = ViewBindings.findChildViewById(rootView, id);
      if (nameAsset == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException instead
      // of the missing-view error.
      return new ItemCaptionFontBinding((RelativeLayout) rootView, ivBg, ivSelectBg, nameAsset);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
