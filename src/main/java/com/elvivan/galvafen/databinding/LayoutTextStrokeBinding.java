/*
 * Gives typed access to the text stroke panel of layout_text_stroke: a color list, a cancel image,
 * and for both stroke alpha and stroke width a title, a content text and a seek bar. Each inflate
 * overload inflates the layout and hands the root to bind, which looks up the eight children by id
 * in a fixed order and builds the binding only if none is missing. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id, and the
 * ids after it are not checked.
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

public final class LayoutTextStrokeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final AppCompatTextView textStrokeAlphaContent;

  @NonNull
  public final AppCompatSeekBar textStrokeAlphaSeekBar;

  @NonNull
  public final AppCompatTextView textStrokeAlphaTitle;

  @NonNull
  public final AppCompatImageView textStrokeCancel;

  @NonNull
  public final AppCompatTextView textStrokeWidthContent;

  @NonNull
  public final AppCompatSeekBar textStrokeWidthSeekBar;

  @NonNull
  public final AppCompatTextView textStrokeWidthTitle;

  /**
   * Takes the eight views in the same order bind finds them and keeps them as final public fields;
   * no null checks happen here.
   */
  public LayoutTextStrokeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView colorRecyclerView, @NonNull AppCompatTextView textStrokeAlphaContent,
      @NonNull AppCompatSeekBar textStrokeAlphaSeekBar,
      @NonNull AppCompatTextView textStrokeAlphaTitle, @NonNull AppCompatImageView textStrokeCancel,
      @NonNull AppCompatTextView textStrokeWidthContent,
      @NonNull AppCompatSeekBar textStrokeWidthSeekBar,
      @NonNull AppCompatTextView textStrokeWidthTitle) {
    this.rootView = rootView;
    this.colorRecyclerView = colorRecyclerView;
    this.textStrokeAlphaContent = textStrokeAlphaContent;
    this.textStrokeAlphaSeekBar = textStrokeAlphaSeekBar;
    this.textStrokeAlphaTitle = textStrokeAlphaTitle;
    this.textStrokeCancel = textStrokeCancel;
    this.textStrokeWidthContent = textStrokeWidthContent;
    this.textStrokeWidthSeekBar = textStrokeWidthSeekBar;
    this.textStrokeWidthTitle = textStrokeWidthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root comes back detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_text_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextStrokeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups follow the field order, so when several ids are missing the exception reports the
    // earliest, color_recycler_view before any stroke control.
    missingId: {
      id = R.id.color_recycler_view;
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_stroke_alpha_content;
      AppCompatTextView textStrokeAlphaContent = ViewBindings.findChildViewById(rootView, id);
      if (textStrokeAlphaContent == null) {
        break missingId;
      }

      id = R.id.text_stroke_alpha_seek_bar;
      // Returns null if no view under rootView has the id, while a view of a different class fails
      // with a ClassCastException at this assignment rather than at first use.
      AppCompatSeekBar textStrokeAlphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textStrokeAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.text_stroke_alpha_title;
      AppCompatTextView textStrokeAlphaTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStrokeAlphaTitle == null) {
        break missingId;
      }

      id = R.id.text_stroke_cancel;
      AppCompatImageView textStrokeCancel = ViewBindings.findChildViewById(rootView, id);
      if (textStrokeCancel == null) {
        break missingId;
      }

      id = R.id.text_stroke_width_content;
      AppCompatTextView textStrokeWidthContent = ViewBindings.findChildViewById(rootView, id);
      if (textStrokeWidthContent == null) {
        break missingId;
      }

      id = R.id.text_stroke_width_seek_bar;
      AppCompatSeekBar textStrokeWidthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textStrokeWidthSeekBar == null) {
        break missingId;
      }

      id = R.id.text_stroke_width_title;
      AppCompatTextView textStrokeWidthTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStrokeWidthTitle == null) {
        break missingId;
      }

      return new LayoutTextStrokeBinding((ConstraintLayout) rootView, colorRecyclerView,
          textStrokeAlphaContent, textStrokeAlphaSeekBar, textStrokeAlphaTitle, textStrokeCancel,
          textStrokeWidthContent, textStrokeWidthSeekBar, textStrokeWidthTitle);
    }
    // Here id is the last id assigned, the one whose lookup returned null, for example
    // text_stroke_cancel when the first four views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
