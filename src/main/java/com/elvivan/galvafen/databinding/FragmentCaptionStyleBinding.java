/*
 * Binds a layout whose root is a NestedScrollView, exposing that root twice (as rootView and as
 * contentScrollView) plus fourteen required descendants found by id, four of which are ViewStubs.
 * Both inflate overloads end in bind. bind looks the descendants up one at a time inside a labeled
 * block and either builds the binding or throws naming the first id it could not find. The
 * ViewStub fields keep the stubs as they were at bind time. Once ViewStub.inflate replaces a stub
 * in its parent, the field points at a detached stub, not at the inflated content.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class FragmentCaptionStyleBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView fontStyleRecyclerView;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final AppCompatTextView tabText;

  @NonNull
  public final AppCompatTextView tabTextAlignment;

  @NonNull
  public final AppCompatTextView tabTextBackground;

  @NonNull
  public final AppCompatTextView tabTextStroke;

  @NonNull
  public final ViewStub textAlignmentViewStub;

  @NonNull
  public final ViewStub textBackgroundViewStub;

  @NonNull
  public final AppCompatTextView textSizeContent;

  @NonNull
  public final AppCompatSeekBar textSizeSeekBar;

  @NonNull
  public final AppCompatTextView textSizeTitle;

  @NonNull
  public final AppCompatImageView textStrokeCancel;

  @NonNull
  public final RecyclerView textStrokeRecyclerView;

  @NonNull
  public final ViewStub textStrokeViewStub;

  @NonNull
  public final ViewStub textStyleViewStub;

  /**
   * Stores the views exactly as given, with no checks of its own. Going through bind is what
   * guarantees that none of them is null.
   */
  public FragmentCaptionStyleBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView fontStyleRecyclerView,
      @NonNull NestedScrollView contentScrollView, @NonNull AppCompatTextView tabText,
      @NonNull AppCompatTextView tabTextAlignment,
      @NonNull AppCompatTextView tabTextBackground, @NonNull AppCompatTextView tabTextStroke,
      @NonNull ViewStub textAlignmentViewStub, @NonNull ViewStub textBackgroundViewStub,
      @NonNull AppCompatTextView textSizeContent, @NonNull AppCompatSeekBar textSizeSeekBar,
      @NonNull AppCompatTextView textSizeTitle, @NonNull AppCompatImageView textStrokeCancel,
      @NonNull RecyclerView textStrokeRecyclerView,
      @NonNull ViewStub textStrokeViewStub, @NonNull ViewStub textStyleViewStub) {
    this.rootView = rootView;
    this.fontStyleRecyclerView = fontStyleRecyclerView;
    this.contentScrollView = contentScrollView;
    this.tabText = tabText;
    this.tabTextAlignment = tabTextAlignment;
    this.tabTextBackground = tabTextBackground;
    this.tabTextStroke = tabTextStroke;
    this.textAlignmentViewStub = textAlignmentViewStub;
    this.textBackgroundViewStub = textBackgroundViewStub;
    this.textSizeContent = textSizeContent;
    this.textSizeSeekBar = textSizeSeekBar;
    this.textSizeTitle = textSizeTitle;
    this.textStrokeCancel = textStrokeCancel;
    this.textStrokeRecyclerView = textStrokeRecyclerView;
    this.textStrokeViewStub = textStrokeViewStub;
    this.textStyleViewStub = textStyleViewStub;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptionStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptionStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here. Attaching happens through the addView
    // below, so the method still binds the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_caption_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptionStyleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can report which
    // view was missing.
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing font_style_recycler_view is reported
      // even when the root has the wrong type.
      id = R.id.font_style_recycler_view;
      RecyclerView fontStyleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleRecyclerView == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups. A root that is not a NestedScrollView
      // throws ClassCastException here, ahead of any missing-id error for tab_text onward.
      NestedScrollView contentScrollView = (NestedScrollView) rootView;

      id = R.id.tab_text;
      AppCompatTextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.tab_text_alignment;
      AppCompatTextView tabTextAlignment = ViewBindings.findChildViewById(rootView, id);
      if (tabTextAlignment == null) {
        break missingId;
      }

      id = R.id.tab_text_background;
      AppCompatTextView tabTextBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabTextBackground == null) {
        break missingId;
      }

      id = R.id.tab_text_stroke;
      AppCompatTextView tabTextStroke = ViewBindings.findChildViewById(rootView, id);
      if (tabTextStroke == null) {
        break missingId;
      }

      // The four ViewStub lookups succeed only while their stubs are still in the tree. Once a
      // stub has been inflated it is removed, so binding the same root again breaks out at that
      // stub's id, unless the inflated view carries the same id.
      id = R.id.text_alignment_view_stub;
      ViewStub textAlignmentViewStub = ViewBindings.findChildViewById(rootView, id);
      if (textAlignmentViewStub == null) {
        break missingId;
      }

      id = R.id.text_background_view_stub;
      ViewStub textBackgroundViewStub = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundViewStub == null) {
        break missingId;
      }

      id = R.id.text_size_content;
      AppCompatTextView textSizeContent = ViewBindings.findChildViewById(rootView, id);
      if (textSizeContent == null) {
        break missingId;
      }

      id = R.id.text_size_seek_bar;
      AppCompatSeekBar textSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.text_size_title;
      AppCompatTextView textSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSizeTitle == null) {
        break missingId;
      }

      id = R.id.text_stroke_cancel;
      AppCompatImageView textStrokeCancel = ViewBindings.findChildViewById(rootView, id);
      if (textStrokeCancel == null) {
        break missingId;
      }

      id = R.id.text_stroke_recycler_view;
      RecyclerView textStrokeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (textStrokeRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_stroke_view_stub;
      ViewStub textStrokeViewStub = ViewBindings.findChildViewById(rootView, id);
      if (textStrokeViewStub == null) {
        break missingId;
      }

      id = R.id.text_style_view_stub;
      ViewStub textStyleViewStub = ViewBindings.findChildViewById(rootView, id);
      if (textStyleViewStub == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbouring
      // parameters share a type, such as the four AppCompatTextView tabs and the four ViewStubs,
      // so a swapped pair would still compile.
      return new FragmentCaptionStyleBinding((NestedScrollView) rootView, fontStyleRecyclerView,
          contentScrollView, tabText, tabTextAlignment, tabTextBackground, tabTextStroke,
          textAlignmentViewStub, textBackgroundViewStub, textSizeContent, textSizeSeekBar,
          textSizeTitle, textStrokeCancel, textStrokeRecyclerView, textStrokeViewStub,
          textStyleViewStub);
    }
    // getResourceName turns the int id into its package:type/entry name, for example one ending in
    // id/text_size_seek_bar when that view is absent, and the NullPointerException message carries
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
