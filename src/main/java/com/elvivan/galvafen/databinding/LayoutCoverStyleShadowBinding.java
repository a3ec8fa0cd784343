/*
 * Wraps the inflated cover-style shadow layout: a scroll view holding a color list, a clear icon,
 * an included mask overlay, and an alpha seek bar with its title. inflate creates the view tree
 * and passes it to bind, which resolves every child by ID in a fixed order. bind either returns a
 * fully populated binding or throws for the first child it could not find.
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
 * View binding for the cover style shadow layout.
 * Contains shadow color picker and alpha controls.
 */
public final class LayoutCoverStyleShadowBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final ImageView shadowColorClear;

  /**
   * Nested binding for the included overlay, built in bind from the view found under
   * shadowMaskOverlay.
   */
  @NonNull
  public final LayoutMaskOverlayBinding shadowMaskOverlay;

  @NonNull
  public final PercentageSeekBar alphaSeekBar;

  @NonNull
  public final AppCompatTextView alphaTitle;

  public LayoutCoverStyleShadowBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull RecyclerView colorRecyclerView, @NonNull ImageView shadowColorClear,
      @NonNull LayoutMaskOverlayBinding shadowMaskOverlay, @NonNull PercentageSeekBar alphaSeekBar,
      @NonNull AppCompatTextView alphaTitle) {
    this.rootScrollView = rootScrollView;
    this.colorRecyclerView = colorRecyclerView;
    this.shadowColorClear = shadowColorClear;
    this.shadowMaskOverlay = shadowMaskOverlay;
    this.alphaSeekBar = alphaSeekBar;
    this.alphaTitle = alphaTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static LayoutCoverStyleShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverStyleShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cover_style_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverStyleShadowBinding bind(@NonNull View rootView) {
    int id;
    // A missing view jumps past the return to the throw, with id holding the ID that failed.
    missingId: {
      id = R.id.color_recycler_view;
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_shadow_color_clear;
      ImageView shadowColorClear = ViewBindings.findChildViewById(rootView, id);
      if (shadowColorClear == null) {
        break missingId;
      }

      id = R.id.shadowMaskOverlay;
      View shadowMaskOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shadowMaskOverlay == null) {
        break missingId;
      }
      // Built only after the overlay view is known to exist, so LayoutMaskOverlayBinding.bind
      // never receives null here.
      LayoutMaskOverlayBinding shadowMaskOverlayBinding = LayoutMaskOverlayBinding.bind(shadowMaskOverlay);

      id = R.id.text_shadow_alpha_seek_bar;
      PercentageSeekBar alphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeekBar == null) {
        break missingId;
      }

      id = R.id.text_shadow_alpha_title;
      AppCompatTextView alphaTitle = ViewBindings.findChildViewById(rootView, id);
      if (alphaTitle == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root of another view type fails here with
      // ClassCastException.
      return new LayoutCoverStyleShadowBinding((NestedScrollView) rootView, colorRecyclerView,
          shadowColorClear, shadowMaskOverlayBinding, alphaSeekBar, alphaTitle);
    }
    // Example: with the color list and clear icon present but the overlay missing, id is
    // R.id.shadowMaskOverlay, and the message reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
