/*
 * Gives typed access to the root and eight child views of the layout_text_background layout: a
 * RecyclerView, an image view, two seek bars, and two text views for each bar. Both inflate
 * overloads end in bind, and bind can also wrap a view tree the caller already has. bind searches
 * for the children in the same order as the constructor parameters. It returns an instance only if
 * all eight exist and otherwise throws, so a caller never gets a partly filled binding. The fields
 * are final, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.elvivan.galvafen.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class LayoutTextBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final AppCompatImageView textBackgroundCancel;

  @NonNull
  public final AppCompatTextView textRadiusContent;

  @NonNull
  public final AppCompatSeekBar textRadiusSeekBar;

  @NonNull
  public final AppCompatTextView textRadiusTitle;

  @NonNull
  public final AppCompatTextView textStrokeAlphaContent;

  @NonNull
  public final AppCompatSeekBar textStrokeAlphaSeekBar;

  @NonNull
  public final AppCompatTextView textStrokeAlphaTitle;

  /**
   * Stores the views as given and checks none of them; bind is the path that guarantees each
   * reference is non-null before this runs.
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
    this.textRadiusTitle = textRadiusTitle;
    this.textStrokeAlphaContent = textStrokeAlphaContent;
    this.textStrokeAlphaSeekBar = textStrokeAlphaSeekBar;
    this.textStrokeAlphaTitle = textStrokeAlphaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the concrete ConstraintLayout type rather than View, so callers can use it without a
    // cast.
    return rootView;
  }

  @NonNull
  public static LayoutTextBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is inflated detached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the root is added to parent below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_text_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTextBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.color_recycler_view;
      // ViewBindings.findChildViewById searches below rootView, so the RecyclerView must sit under
      // the root rather than be the root itself.
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_background_cancel;
      AppCompatImageView textBackgroundCancel = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundCancel == null) {
        break missingId;
      }

      id = R.id.text_radius_content;
      AppCompatTextView textRadiusContent = ViewBindings.findChildViewById(rootView, id);
      if (textRadiusContent == null) {
        break missingId;
      }

      id = R.id.text_radius_seek_bar;
      AppCompatSeekBar textRadiusSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textRadiusSeekBar == null) {
        break missingId;
      }

      id = R.id.text_radius_title;
      AppCompatTextView textRadiusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRadiusTitle == null) {
        break missingId;
      }

      id = R.id.text_stroke_alpha_content;
      AppCompatTextView textStrokeAlphaContent = ViewBindings.findChildViewById(rootView, id);
      if (textStrokeAlphaContent == null) {
        break missingId;
      }

      id = R.id.text_stroke_alpha_seek_bar;
      AppCompatSeekBar textStrokeAlphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textStrokeAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.text_stroke_alpha_title;
      AppCompatTextView textStrokeAlphaTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStrokeAlphaTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutTextBackgroundBinding((ConstraintLayout) rootView, colorRecyclerView,
          textBackgroundCancel, textRadiusContent, textRadiusSeekBar, textRadiusTitle,
          textStrokeAlphaContent, textStrokeAlphaSeekBar, textStrokeAlphaTitle);
    }
    // id still holds the lookup that broke out, so only the first missing view is reported: if
    // text_radius_seek_bar is absent, the three views before it were found, the message names
    // text_radius_seek_bar, and the four after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
