/*
 * Wraps the inflated cover-style background layout in one object with typed references to its
 * controls: a color list, a clear icon, an alpha seek bar with its title, and an included mask
 * overlay. inflate creates the layout and hands its root to bind. bind can also be called directly
 * on a root that already exists. bind looks up each child by ID and throws on the first one it
 * cannot find, so a returned binding always has every field set.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.PercentageSeekBar;

/**
 * View binding for the cover style background layout.
 * Contains background color picker and alpha controls.
 */
public final class LayoutCoverStyleBackgroundBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootScrollView;

  /**
   * Holds a nested binding built from the included overlay's root, so the overlay's own children
   * are reached through this object rather than through fields here.
   */
  @NonNull
  public final LayoutMaskOverlayBinding maskOverlay;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final ImageView backgroundColorClear;

  @NonNull
  public final PercentageSeekBar alphaSeekBar;

  @NonNull
  public final AppCompatTextView alphaTitle;

  public LayoutCoverStyleBackgroundBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull LayoutMaskOverlayBinding maskOverlay, @NonNull RecyclerView colorRecyclerView,
      @NonNull ImageView backgroundColorClear, @NonNull PercentageSeekBar alphaSeekBar,
      @NonNull AppCompatTextView alphaTitle) {
    this.rootScrollView = rootScrollView;
    this.maskOverlay = maskOverlay;
    this.colorRecyclerView = colorRecyclerView;
    this.backgroundColorClear = backgroundColorClear;
    this.alphaSeekBar = alphaSeekBar;
    this.alphaTitle = alphaTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static LayoutCoverStyleBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverStyleBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot forced to false, so the inflater can build layout
    // params from it without adding the view; the addView below attaches the view only when asked.
    View root = inflater.inflate(R.layout.layout_cover_style_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverStyleBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID it was
    // seeking, so the error below names the first missing view in lookup order.
    missingId: {
      id = R.id.backgroundMaskOverlay;
      View backgroundMaskOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMaskOverlay == null) {
        break missingId;
      }
      LayoutMaskOverlayBinding maskOverlay = LayoutMaskOverlayBinding.bind(backgroundMaskOverlay);

      id = R.id.color_recycler_view;
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_background_color_clear;
      ImageView backgroundColorClear = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorClear == null) {
        break missingId;
      }

      id = R.id.text_stroke_alpha_seek_bar;
      PercentageSeekBar alphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeekBar == null) {
        break missingId;
      }

      id = R.id.text_stroke_alpha_title;
      AppCompatTextView alphaTitle = ViewBindings.findChildViewById(rootView, id);
      if (alphaTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new LayoutCoverStyleBackgroundBinding((NestedScrollView) rootView, maskOverlay,
          colorRecyclerView, backgroundColorClear, alphaSeekBar, alphaTitle);
    }
    // Example: if the clear icon is absent, the overlay and color list lookups pass, id stays at
    // R.id.iv_background_color_clear, and the exception message ends with that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
