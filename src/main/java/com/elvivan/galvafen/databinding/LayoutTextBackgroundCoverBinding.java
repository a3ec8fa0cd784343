/*
 * Gives typed access to the layout_text_background_cover layout, whose root is a NestedScrollView.
 * The layout holds twenty required children: a RecyclerView and one LinearLayout, plus six groups
 * of title text, content text and seek bar. Four of those groups use text_bg height, offset x,
 * offset y and width ids, and two use text_radius and text_stroke_alpha ids. Both inflate
 * overloads end in bind, and bind can also wrap an existing tree. bind looks up the children one
 * at a time in constructor order and builds the instance only after all twenty are found. Any gap
 * throws a NullPointerException that names the first missing id. The fields are final and are set
 * once by the constructor.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class LayoutTextBackgroundCoverBinding implements ViewBinding {
  /**
   * Unlike the other text bindings, the root here is a NestedScrollView, and getRoot and bind's
   * cast both depend on that type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView colorRecyclerView;

  /**
   * The text_bg groups use plain TextView, while the radius and stroke-alpha groups use
   * AppCompatTextView; each field type must match what the layout declares, because
   * findChildViewById's result is assigned to it.
   */
  @NonNull
  public final TextView textBgHeightContent;

  @NonNull
  public final AppCompatSeekBar textBgHeightSeekBar;

  @NonNull
  public final TextView textBgHeightTitle;

  @NonNull
  public final TextView textBgOffsetXContent;

  @NonNull
  public final AppCompatSeekBar textBgOffsetXSeekBar;

  @NonNull
  public final TextView textBgOffsetXTitle;

  @NonNull
  public final TextView textBgOffsetYContent;

  @NonNull
  public final AppCompatSeekBar textBgOffsetYSeekBar;

  @NonNull
  public final TextView textBgOffsetYTitle;

  /**
   * The only LinearLayout among the children, and the only child outside the RecyclerView, title,
   * content and seek-bar pattern.
   */
  @NonNull
  public final LinearLayout textBgReset;

  @NonNull
  public final TextView textBgWidthContent;

  @NonNull
  public final AppCompatSeekBar textBgWidthSeekBar;

  @NonNull
  public final TextView textBgWidthTitle;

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
   * Takes twenty-one views, the root plus twenty children, in the same order that bind looks them
   * up; nothing is validated here, so non-null values come only through bind.
   */
  public LayoutTextBackgroundCoverBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView colorRecyclerView, @NonNull TextView textBgHeightContent,
      @NonNull AppCompatSeekBar textBgHeightSeekBar, @NonNull TextView textBgHeightTitle,
      @NonNull TextView textBgOffsetXContent, @NonNull AppCompatSeekBar textBgOffsetXSeekBar,
      @NonNull TextView textBgOffsetXTitle, @NonNull TextView textBgOffsetYContent,
      @NonNull AppCompatSeekBar textBgOffsetYSeekBar, @NonNull TextView textBgOffsetYTitle,
      @NonNull LinearLayout textBgReset, @NonNull TextView textBgWidthContent,
      @NonNull AppCompatSeekBar textBgWidthSeekBar, @NonNull TextView textBgWidthTitle,
      @NonNull AppCompatTextView textRadiusContent, @NonNull AppCompatSeekBar textRadiusSeekBar,
      @NonNull AppCompatTextView textRadiusTitle, @NonNull AppCompatTextView textStrokeAlphaContent,
      @NonNull AppCompatSeekBar textStrokeAlphaSeekBar,
      @NonNull AppCompatTextView textStrokeAlphaTitle) {
    this.rootView = rootView;
    this.colorRecyclerView = colorRecyclerView;
    this.textBgHeightContent = textBgHeightContent;
    this.textBgHeightSeekBar = textBgHeightSeekBar;
    this.textBgHeightTitle = textBgHeightTitle;
    this.textBgOffsetXContent = textBgOffsetXContent;
    this.textBgOffsetXSeekBar = textBgOffsetXSeekBar;
    this.textBgOffsetXTitle = textBgOffsetXTitle;
    this.textBgOffsetYContent = textBgOffsetYContent;
    this.textBgOffsetYSeekBar = textBgOffsetYSeekBar;
    this.textBgOffsetYTitle = textBgOffsetYTitle;
    this.textBgReset = textBgReset;
    this.textBgWidthContent = textBgWidthContent;
    this.textBgWidthSeekBar = textBgWidthSeekBar;
    this.textBgWidthTitle = textBgWidthTitle;
    this.textRadiusContent = textRadiusContent;
    this.textRadiusSeekBar = textRadiusSeekBar;
    this.textRadiusTitle = textRadiusTitle;
    this.textStrokeAlphaContent = textStrokeAlphaContent;
    this.textStrokeAlphaSeekBar = textStrokeAlphaSeekBar;
    this.textStrokeAlphaTitle = textStrokeAlphaTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView type itself, so callers can scroll it without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutTextBackgroundCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the scroll root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextBackgroundCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is left to the check below so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.layout_text_background_cover, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws before bind is
      // reached.
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing child throws after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTextBackgroundCoverBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.color_recycler_view;
      // findChildViewById searches below rootView, so every id here must belong to a descendant of
      // the scroll root, not the root.
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_bg_height_content;
      TextView textBgHeightContent = ViewBindings.findChildViewById(rootView, id);
      if (textBgHeightContent == null) {
        break missingId;
      }

      id = R.id.text_bg_height_seek_bar;
      AppCompatSeekBar textBgHeightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textBgHeightSeekBar == null) {
        break missingId;
      }

      id = R.id.text_bg_height_title;
      TextView textBgHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBgHeightTitle == null) {
        break missingId;
      }

      id = R.id.text_bg_offset_x_content;
      TextView textBgOffsetXContent = ViewBindings.findChildViewById(rootView, id);
      if (textBgOffsetXContent == null) {
        break missingId;
      }

      id = R.id.text_bg_offset_x_seek_bar;
      AppCompatSeekBar textBgOffsetXSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textBgOffsetXSeekBar == null) {
        break missingId;
      }

      id = R.id.text_bg_offset_x_title;
      TextView textBgOffsetXTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBgOffsetXTitle == null) {
        break missingId;
      }

      id = R.id.text_bg_offset_y_content;
      TextView textBgOffsetYContent = ViewBindings.findChildViewById(rootView, id);
      if (textBgOffsetYContent == null) {
        break missingId;
      }

      id = R.id.text_bg_offset_y_seek_bar;
      AppCompatSeekBar textBgOffsetYSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textBgOffsetYSeekBar == null) {
        break missingId;
      }

      id = R.id.text_bg_offset_y_title;
      TextView textBgOffsetYTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBgOffsetYTitle == null) {
        break missingId;
      }

      // The reset control is looked up like the others, so a layout without it fails binding even
      // though it is not part of any seek-bar group.
      id = R.id.text_bg_reset;
      LinearLayout textBgReset = ViewBindings.findChildViewById(rootView, id);
      if (textBgReset == null) {
        break missingId;
      }

      id = R.id.text_bg_width_content;
      TextView textBgWidthContent = ViewBindings.findChildViewById(rootView, id);
      if (textBgWidthContent == null) {
        break missingId;
      }

      id = R.id.text_bg_width_seek_bar;
      AppCompatSeekBar textBgWidthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textBgWidthSeekBar == null) {
        break missingId;
      }

      id = R.id.text_bg_width_title;
      TextView textBgWidthTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBgWidthTitle == null) {
        break missingId;
      }

      // These radius and stroke-alpha ids are the same names the background layout uses, so an
      // error message naming one does not by itself show which layout was being bound.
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

      // Runs only after all twenty lookups have returned non-null; the cast throws
      // ClassCastException if the layout root is not a NestedScrollView.
      return new LayoutTextBackgroundCoverBinding((NestedScrollView) rootView, colorRecyclerView,
          textBgHeightContent, textBgHeightSeekBar, textBgHeightTitle, textBgOffsetXContent,
          textBgOffsetXSeekBar, textBgOffsetXTitle, textBgOffsetYContent, textBgOffsetYSeekBar,
          textBgOffsetYTitle, textBgReset, textBgWidthContent, textBgWidthSeekBar,
          textBgWidthTitle, textRadiusContent, textRadiusSeekBar, textRadiusTitle,
          textStrokeAlphaContent, textStrokeAlphaSeekBar, textStrokeAlphaTitle);
    }
    // Reached only through a break, so id holds the failed lookup: if text_bg_reset is missing,
    // ten lookups have succeeded, the eleventh fails, the message names text_bg_reset, and the
    // nine after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
