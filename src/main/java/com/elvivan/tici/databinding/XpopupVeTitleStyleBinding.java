/*
 * Binds the xpopup_ve_title_style popup layout to typed view references. inflate builds the view
 * tree and hands it to bind, which looks up each required view by ID, stops at the first one that
 * is absent, and passes the views it found to the constructor. Callers then reach the tabs, the
 * size seek bar, the close and submit text views and the two recycler views through final public
 * fields, and use getRoot to attach or show the tree. An instance holds nothing but these
 * references, so it stays valid only as long as the views it points to.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class XpopupVeTitleStyleBinding implements ViewBinding {
  /**
   * The top view of the tree, which is the same object bind received, cast to ConstraintLayout;
   * getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogClose;

  @NonNull
  public final AppCompatTextView dialogSubmit;

  @NonNull
  public final RecyclerView fontStyleRecyclerView;

  @NonNull
  public final AppCompatTextView tabText;

  @NonNull
  public final AppCompatTextView tabTextAlignment;

  @NonNull
  public final AppCompatTextView tabTextBackground;

  @NonNull
  public final AppCompatTextView tabTextStroke;

  @NonNull
  public final AppCompatTextView textSizeContent;

  @NonNull
  public final AppCompatSeekBar textSizeSeekBar;

  @NonNull
  public final AppCompatImageView textStrokeCancel;

  @NonNull
  public final RecyclerView textStrokeRecyclerView;

  /**
   * Assigns the references it is given with no null checks. bind is the path that guarantees every
   * argument was found in one inflated tree, so a direct caller must provide the same guarantee.
   */
  public XpopupVeTitleStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogClose, @NonNull AppCompatTextView dialogSubmit,
      @NonNull RecyclerView fontStyleRecyclerView, @NonNull AppCompatTextView tabText,
      @NonNull AppCompatTextView tabTextAlignment, @NonNull AppCompatTextView tabTextBackground,
      @NonNull AppCompatTextView tabTextStroke, @NonNull ViewStub textAlignmentViewStub,
      @NonNull ViewStub textBackgroundViewStub, @NonNull AppCompatTextView textSizeContent,
      @NonNull AppCompatSeekBar textSizeSeekBar, @NonNull AppCompatTextView textSizeTitle,
      @NonNull AppCompatImageView textStrokeCancel, @NonNull RecyclerView textStrokeRecyclerView,
      @NonNull ViewStub textStrokeViewStub, @NonNull ViewStub textStyleViewStub) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogSubmit = dialogSubmit;
    this.fontStyleRecyclerView = fontStyleRecyclerView;
    this.tabText = tabText;
    this.tabTextAlignment = tabTextAlignment;
    this.tabTextBackground = tabTextBackground;
    this.tabTextStroke = tabTextStroke;
    this.textSizeContent = textSizeContent;
    this.textSizeSeekBar = textSizeSeekBar;
    this.textStrokeCancel = textStrokeCancel;
    this.textStrokeRecyclerView = textStrokeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_* attributes are not resolved against any container, and
   * the tree stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static XpopupVeTitleStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false lets the inflater build layout params suited to
   * parent, and addView then attaches the tree as a separate step. If attachToParent is true and
   * parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static XpopupVeTitleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_ve_title_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before calling findViewById, so when a break leaves the labeled block, id
   * still holds the ID of the first missing view. The lookups run in a fixed order: if both
   * dialog_close and tab_text are absent, only dialog_close is reported.
   */
  @NonNull
  public static XpopupVeTitleStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_close;
      AppCompatTextView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_submit;
      AppCompatTextView dialogSubmit = rootView.findViewById(id);
      if (dialogSubmit == null) {
        break missingId;
      }

      id = R.id.font_style_recycler_view;
      RecyclerView fontStyleRecyclerView = rootView.findViewById(id);
      if (fontStyleRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_text;
      AppCompatTextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.tab_text_alignment;
      AppCompatTextView tabTextAlignment = rootView.findViewById(id);
      if (tabTextAlignment == null) {
        break missingId;
      }

      id = R.id.tab_text_background;
      AppCompatTextView tabTextBackground = rootView.findViewById(id);
      if (tabTextBackground == null) {
        break missingId;
      }

      id = R.id.tab_text_stroke;
      AppCompatTextView tabTextStroke = rootView.findViewById(id);
      if (tabTextStroke == null) {
        break missingId;
      }

      // Stubs can be found only while they are still in the tree. A ViewStub removes itself from
      // its parent when it is inflated, so binding a root after one of these four stubs has been
      // inflated normally fails at that stub's lookup.
      id = R.id.text_alignment_view_stub;
      ViewStub textAlignmentViewStub = rootView.findViewById(id);
      if (textAlignmentViewStub == null) {
        break missingId;
      }

      id = R.id.text_background_view_stub;
      ViewStub textBackgroundViewStub = rootView.findViewById(id);
      if (textBackgroundViewStub == null) {
        break missingId;
      }

      id = R.id.text_size_content;
      AppCompatTextView textSizeContent = rootView.findViewById(id);
      if (textSizeContent == null) {
        break missingId;
      }

      id = R.id.text_size_seek_bar;
      AppCompatSeekBar textSizeSeekBar = rootView.findViewById(id);
      if (textSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.text_size_title;
      AppCompatTextView textSizeTitle = rootView.findViewById(id);
      if (textSizeTitle == null) {
        break missingId;
      }

      id = R.id.text_stroke_cancel;
      AppCompatImageView textStrokeCancel = rootView.findViewById(id);
      if (textStrokeCancel == null) {
        break missingId;
      }

      id = R.id.text_stroke_recycler_view;
      RecyclerView textStrokeRecyclerView = rootView.findViewById(id);
      if (textStrokeRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_stroke_view_stub;
      ViewStub textStrokeViewStub = rootView.findViewById(id);
      if (textStrokeViewStub == null) {
        break missingId;
      }

      id = R.id.text_style_view_stub;
      ViewStub textStyleViewStub = rootView.findViewById(id);
      if (textStyleViewStub == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have returned a view. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new XpopupVeTitleStyleBinding((ConstraintLayout) rootView, dialogClose, dialogSubmit,
          fontStyleRecyclerView, tabText, tabTextAlignment, tabTextBackground, tabTextStroke,
          textAlignmentViewStub, textBackgroundViewStub, textSizeContent, textSizeSeekBar,
          textSizeTitle, textStrokeCancel, textStrokeRecyclerView, textStrokeViewStub,
          textStyleViewStub);
    }
    // getResourceName turns the integer ID into a readable "package:id/entry" string. For example,
    // a missing dialog_submit produces "Missing required view with ID: <package>:id/dialog_submit"
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
