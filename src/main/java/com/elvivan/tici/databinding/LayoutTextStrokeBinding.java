/*
 * Binds the text stroke layout, which holds a color list, a cancel image, and
 * seek-bar-and-value-text pairs for stroke alpha and stroke width. inflate builds the view tree
 * and hands the root to bind. bind finds all eight children in a fixed order and throws, naming
 * the first id it cannot find. After a successful bind, the root and the stored child views are
 * final and non-null.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class LayoutTextStrokeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the same color_recycler_view id as in the other text layouts. The search is limited
   * to this root, so the id resolves to this layout's list.
   */
  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final AppCompatTextView textStrokeAlphaContent;

  /**
   * Paired with textStrokeAlphaContent, and the width seek bar is paired with
   * textStrokeWidthContent in the same way. bind requires all four before the object is
   * constructed.
   */
  @NonNull
  public final AppCompatSeekBar textStrokeAlphaSeekBar;

  @NonNull
  public final AppCompatImageView textStrokeCancel;

  @NonNull
  public final AppCompatTextView textStrokeWidthContent;

  @NonNull
  public final AppCompatSeekBar textStrokeWidthSeekBar;

  /**
   * The arguments arrive in bind's lookup order, each one already checked for null.
   */
  public LayoutTextStrokeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView colorRecyclerView,
      @NonNull AppCompatTextView textStrokeAlphaContent,
      @NonNull AppCompatSeekBar textStrokeAlphaSeekBar,
      @NonNull AppCompatTextView textStrokeAlphaTitle,
      @NonNull AppCompatImageView textStrokeCancel,
      @NonNull AppCompatTextView textStrokeWidthContent,
      @NonNull AppCompatSeekBar textStrokeWidthSeekBar,
      @NonNull AppCompatTextView textStrokeWidthTitle) {
    this.rootView = rootView;
    this.colorRecyclerView = colorRecyclerView;
    this.textStrokeAlphaContent = textStrokeAlphaContent;
    this.textStrokeAlphaSeekBar = textStrokeAlphaSeekBar;
    this.textStrokeCancel = textStrokeCancel;
    this.textStrokeWidthContent = textStrokeWidthContent;
    this.textStrokeWidthSeekBar = textStrokeWidthSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only. The root is added to the parent separately,
    // so bind receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_text_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextStrokeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Once any lookup returns null, control leaves this block, and id names the view that was not
    // found.
    missingId: {
      id = R.id.color_recycler_view;
      RecyclerView colorRecyclerView = rootView.findViewById(id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_stroke_alpha_content;
      AppCompatTextView textStrokeAlphaContent = rootView.findViewById(id);
      if (textStrokeAlphaContent == null) {
        break missingId;
      }

      id = R.id.text_stroke_alpha_seek_bar;
      AppCompatSeekBar textStrokeAlphaSeekBar = rootView.findViewById(id);
      if (textStrokeAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.text_stroke_alpha_title;
      AppCompatTextView textStrokeAlphaTitle = rootView.findViewById(id);
      if (textStrokeAlphaTitle == null) {
        break missingId;
      }

      // The cancel image is checked after the three alpha views and before the width views. Its
      // absence is therefore reported only when all three alpha views are present.
      id = R.id.text_stroke_cancel;
      AppCompatImageView textStrokeCancel = rootView.findViewById(id);
      if (textStrokeCancel == null) {
        break missingId;
      }

      id = R.id.text_stroke_width_content;
      AppCompatTextView textStrokeWidthContent = rootView.findViewById(id);
      if (textStrokeWidthContent == null) {
        break missingId;
      }

      id = R.id.text_stroke_width_seek_bar;
      AppCompatSeekBar textStrokeWidthSeekBar = rootView.findViewById(id);
      if (textStrokeWidthSeekBar == null) {
        break missingId;
      }

      id = R.id.text_stroke_width_title;
      AppCompatTextView textStrokeWidthTitle = rootView.findViewById(id);
      if (textStrokeWidthTitle == null) {
        break missingId;
      }

      // Reached only after all eight views have been found. A root that is not a ConstraintLayout
      // makes the cast throw.
      return new LayoutTextStrokeBinding((ConstraintLayout) rootView, colorRecyclerView,
          textStrokeAlphaContent, textStrokeAlphaSeekBar, textStrokeAlphaTitle, textStrokeCancel,
          textStrokeWidthContent, textStrokeWidthSeekBar, textStrokeWidthTitle);
    }
    // For example, with text_stroke_width_title missing and everything else present, seven lookups
    // pass and the message names text_stroke_width_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
