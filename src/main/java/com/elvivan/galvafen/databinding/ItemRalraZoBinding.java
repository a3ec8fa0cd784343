/*
 * Inflates the item_cover_font layout and wraps it in ItemRalraZoBinding, exposing eight child
 * views plus the root. inflate builds the view and delegates to bind, which resolves the children
 * one by one in a fixed order. The first child that is absent ends the search and becomes a
 * NullPointerException carrying that id's resource name, so a returned binding always has every
 * field set.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemRalraZoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout downloadingView;

  @NonNull
  public final AppCompatImageView downloadIcon;

  @NonNull
  public final ImageView loadingGif;

  @NonNull
  public final ImageFilterView previewImage;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView fontName;

  @NonNull
  public final ImageView vipBadge;

  @NonNull
  public final View selectedIndicator;

  /**
   * Stores the nine views as given. bind is the path that guarantees each one is present, and it
   * supplies rootView cast from the inflated root.
   */
  public ItemRalraZoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout downloadingView, @NonNull AppCompatImageView downloadIcon,
      @NonNull ImageView loadingGif, @NonNull ImageFilterView previewImage,
      @NonNull ConstraintLayout topLayout, @NonNull TextView fontName, @NonNull ImageView vipBadge,
      @NonNull View selectedIndicator) {
    this.rootView = rootView;
    this.downloadingView = downloadingView;
    this.downloadIcon = downloadIcon;
    this.loadingGif = loadingGif;
    this.previewImage = previewImage;
    this.topLayout = topLayout;
    this.fontName = fontName;
    this.vipBadge = vipBadge;
    this.selectedIndicator = selectedIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRalraZoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRalraZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind requires all eight child ids below to exist in item_cover_font, so removing any of them
    // from that layout makes every inflate call throw.
    View root = inflater.inflate(R.layout.item_cover_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRalraZoBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each step sets id before its lookup so the code after the block knows which view failed. The
    // order here decides which id is reported when several are missing.
    missingId: {
      id = R.id.downloading_view;
      ConstraintLayout downloadingView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingView == null) {
        break missingId;
      }

      id = R.id.iv_download;
      AppCompatImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.iv_loading_gif;
      ImageView loadingGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageFilterView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.top;
      // top is a child found by id, unlike the root, so its absence is reported like any other
      // missing view.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_font_name;
      TextView fontName = ViewBindings.findChildViewById(rootView, id);
      if (fontName == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ImageView vipBadge = ViewBindings.findChildViewById(rootView, id);
      if (vipBadge == null) {
        break missingId;
      }

      id = R.id.view_selected;
      // A plain View is enough here because the binding needs no subtype-specific methods on this
      // id, and any view type passes the assignment.
      View selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      return new ItemRalraZoBinding((ConstraintLayout) rootView, downloadingView, downloadIcon,
          loadingGif, previewImage, topLayout, fontName, vipBadge, selectedIndicator);
    }
    // For example, if downloading_view through iv_preview resolve but top does not, id equals
    // R.id.top here. The lookups for tv_font_name, tv_vip and view_selected never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
