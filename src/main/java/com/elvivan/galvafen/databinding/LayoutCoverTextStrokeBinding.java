/*
 * Wraps the inflated cover text stroke layout: a color list, a clear icon, an included mask
 * overlay, and two seek bars with titles, one for stroke alpha and one for stroke width. inflate
 * builds the tree and passes its root to bind. bind finds each child by ID in a fixed order and
 * either returns a complete binding or throws for the first missing child.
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
 * View binding for the cover text stroke layout.
 * Contains stroke color picker, alpha and width controls.
 */
public final class LayoutCoverTextStrokeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final ImageView colorClearIcon;

  /**
   * Nested binding for the included overlay, built from the view found under strokeMaskOverlay
   * once that lookup has succeeded.
   */
  @NonNull
  public final LayoutMaskOverlayBinding strokeMaskOverlay;

  @NonNull
  public final PercentageSeekBar strokeAlphaSeekBar;

  @NonNull
  public final AppCompatTextView strokeAlphaTitle;

  /**
   * The alpha and width controls share the PercentageSeekBar type and are told apart only by their
   * IDs, text_stroke_alpha_seek_bar and text_stroke_width_seek_bar.
   */
  @NonNull
  public final PercentageSeekBar strokeWidthSeekBar;

  @NonNull
  public final AppCompatTextView strokeWidthTitle;

  public LayoutCoverTextStrokeBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull RecyclerView colorRecyclerView, @NonNull ImageView colorClearIcon,
      @NonNull LayoutMaskOverlayBinding strokeMaskOverlay,
      @NonNull PercentageSeekBar strokeAlphaSeekBar, @NonNull AppCompatTextView strokeAlphaTitle,
      @NonNull PercentageSeekBar strokeWidthSeekBar,
      @NonNull AppCompatTextView strokeWidthTitle) {
    this.rootScrollView = rootScrollView;
    this.colorRecyclerView = colorRecyclerView;
    this.colorClearIcon = colorClearIcon;
    this.strokeMaskOverlay = strokeMaskOverlay;
    this.strokeAlphaSeekBar = strokeAlphaSeekBar;
    this.strokeAlphaTitle = strokeAlphaTitle;
    this.strokeWidthSeekBar = strokeWidthSeekBar;
    this.strokeWidthTitle = strokeWidthTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static LayoutCoverTextStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverTextStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params; the view is
    // added to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cover_text_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverTextStrokeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the sought ID,
    // which the error path turns into a readable name.
    missingId: {
      id = R.id.color_recycler_view;
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_color_clear;
      ImageView colorClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorClearIcon == null) {
        break missingId;
      }

      id = R.id.strokeMaskOverlay;
      View strokeMaskOverlay = ViewBindings.findChildViewById(rootView, id);
      if (strokeMaskOverlay == null) {
        break missingId;
      }
      // Created only after the null check above, so the nested bind always receives the overlay's
      // root view.
      LayoutMaskOverlayBinding strokeMaskOverlayBinding = LayoutMaskOverlayBinding.bind(strokeMaskOverlay);

      id = R.id.text_stroke_alpha_seek_bar;
      PercentageSeekBar strokeAlphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (strokeAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.text_stroke_alpha_title;
      AppCompatTextView strokeAlphaTitle = ViewBindings.findChildViewById(rootView, id);
      if (strokeAlphaTitle == null) {
        break missingId;
      }

      id = R.id.text_stroke_width_seek_bar;
      PercentageSeekBar strokeWidthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (strokeWidthSeekBar == null) {
        break missingId;
      }

      id = R.id.text_stroke_width_title;
      AppCompatTextView strokeWidthTitle = ViewBindings.findChildViewById(rootView, id);
      if (strokeWidthTitle == null) {
        break missingId;
      }

      // Reached once all seven lookups found a view; the unchecked cast throws ClassCastException
      // if the root is not a NestedScrollView.
      return new LayoutCoverTextStrokeBinding((NestedScrollView) rootView, colorRecyclerView,
          colorClearIcon, strokeMaskOverlayBinding, strokeAlphaSeekBar, strokeAlphaTitle,
          strokeWidthSeekBar, strokeWidthTitle);
    }
    // Example: if only the width title is missing, six lookups pass, id is
    // R.id.text_stroke_width_title, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
