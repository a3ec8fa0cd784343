/*
 * Holds typed references to the views of the item_cover_word_art layout, so callers do not repeat
 * view lookups. Both inflate methods inflate that layout and pass the result to bind. bind finds
 * eight child views by id in a fixed order and wraps them, with the root, in a new instance. The
 * first id that cannot be found ends the search and is named in a NullPointerException. getRoot
 * returns the ConstraintLayout at the top of the layout.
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

public final class ItemCoverWordArtBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout and stores it here, so this is the exact
   * view that was passed to bind.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout downloadingView;

  @NonNull public final AppCompatImageView ivDownload;

  @NonNull public final ImageView ivLoadingGif;

  @NonNull public final ImageFilterView ivPreview;

  @NonNull public final ConstraintLayout topLayout;

  @NonNull public final TextView tvFontName;

  /**
   * Found by R.id.tv_vip and typed as ImageView, not TextView, so TextView methods cannot be
   * called on it.
   */
  @NonNull public final ImageView tvVip;

  @NonNull public final View viewSelected;

  public ItemCoverWordArtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout downloadingView, @NonNull AppCompatImageView ivDownload,
      @NonNull ImageView ivLoadingGif, @NonNull ImageFilterView ivPreview,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvFontName, @NonNull ImageView tvVip,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.downloadingView = downloadingView;
    this.ivDownload = ivDownload;
    this.ivLoadingGif = ivLoadingGif;
    this.ivPreview = ivPreview;
    this.topLayout = topLayout;
    this.tvFontName = tvFontName;
    this.tvVip = tvVip;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverWordArtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverWordArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // still return the new view detached. Attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.item_cover_word_art, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverWordArtBinding bind(@NonNull View rootView) {
    // After each assignment below, id holds the last id tried, so after a break it names the first
    // child that was not found.
    int id;
    // Each lookup leaves this labeled block as soon as it gets null. The return inside runs only
    // when all eight lookups succeed.
    missingId: {
      id = R.id.downloading_view;
      ConstraintLayout downloadingView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingView == null) {
        break missingId;
      }

      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_loading_gif;
      ImageView ivLoadingGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingGif == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageFilterView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_font_name;
      TextView tvFontName = ViewBindings.findChildViewById(rootView, id);
      if (tvFontName == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ImageView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemCoverWordArtBinding((ConstraintLayout) rootView, downloadingView, ivDownload,
          ivLoadingGif, ivPreview, topLayout, tvFontName, tvVip, viewSelected);
    }
    // getResourceName gives the full name. For example, a missing iv_download gives a message
    // ending in com.elvivan.galvafen:id/iv_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
