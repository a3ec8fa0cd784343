/*
 * Binds the text background layout, which holds a color list, a cancel image, and two
 * seek-bar-and-value-text pairs, one for radius and one for stroke alpha. inflate creates the view
 * tree and passes its root to bind. bind looks up all eight children in a fixed order and throws
 * on the first one that is missing. On success, the root and the views exposed as fields are
 * stored as final references.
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

public final class LayoutTextBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Uses the id color_recycler_view, which other layouts here also use. The lookup is limited to
   * this binding's root, so the id resolves to this layout's list.
   */
  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final AppCompatImageView textBackgroundCancel;

  @NonNull
  public final AppCompatTextView textRadiusContent;

  /**
   * Seek bars and their content text views come in pairs. bind requires both members of each pair,
   * so neither field is null after a successful bind.
   */
  @NonNull
  public final AppCompatSeekBar textRadiusSeekBar;

  @NonNull
  public final AppCompatTextView textStrokeAlphaContent;

  @NonNull
  public final AppCompatSeekBar textStrokeAlphaSeekBar;

  /**
   * The parameter order matches the lookup order in bind, where each value has already been
   * checked for null.
   */
  public LayoutTextBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView colorRecyclerView, @NonNull AppCompatImageView textBackgroundCancel,
      @NonNull AppCompatTextView textRadiusContent, @NonNull AppCompatSeekBar textRadiusSeekBar,
      @NonNull AppCompatTextView textRadiusTitle, @NonNull AppCompatTextView textStrokeAlphaContent,
      @NonNull AppCompatSeekBar textStrokeAlphaSeekBar,
      @NonNull AppCompatTextView textStrokeAlphaTitle) {
    this.rootView = rootView;
    this.colorRecyclerView = colorRecyclerView;
    this.textBackgroundCancel = textBackgroundCancel;
    this.textRadiusContent = textRadiusContent;
    this.textRadiusSeekBar = textRadiusSeekBar;
    this.textStrokeAlphaContent = textStrokeAlphaContent;
    this.textStrokeAlphaSeekBar = textStrokeAlphaSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens afterwards, so bind works on this
    // layout's root.
    View root = inflater.inflate(R.layout.layout_text_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Title views are looked up and required just like the others, so removing any one of the
    // eight ids from the layout makes bind throw.
    missingId: {
      id = R.id.color_recycler_view;
      RecyclerView colorRecyclerView = rootView.findViewById(id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_background_cancel;
      AppCompatImageView textBackgroundCancel = rootView.findViewById(id);
      if (textBackgroundCancel == null) {
        break missingId;
      }

      id = R.id.text_radius_content;
      AppCompatTextView textRadiusContent = rootView.findViewById(id);
      if (textRadiusContent == null) {
        break missingId;
      }

      id = R.id.text_radius_seek_bar;
      AppCompatSeekBar textRadiusSeekBar = rootView.findViewById(id);
      if (textRadiusSeekBar == null) {
        break missingId;
      }

      id = R.id.text_radius_title;
      AppCompatTextView textRadiusTitle = rootView.findViewById(id);
      if (textRadiusTitle == null) {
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

      // Reached only when all eight views are present. The root must be a ConstraintLayout or the
      // cast throws.
      return new LayoutTextBackgroundBinding((ConstraintLayout) rootView, colorRecyclerView,
          textBackgroundCancel, textRadiusContent, textRadiusSeekBar, textRadiusTitle,
          textStrokeAlphaContent, textStrokeAlphaSeekBar, textStrokeAlphaTitle);
    }
    // For example, if every view except text_stroke_alpha_seek_bar is present, the first six
    // lookups pass, the seventh breaks out, and the message names text_stroke_alpha_seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
