/*
 * Gives typed access to the xpopup_ve_title_style layout: a ConstraintLayout root and sixteen
 * children, among them four tab text views, four ViewStubs, two RecyclerViews, a size seek bar and
 * a stroke cancel image. Both inflate overloads produce the tree and call bind. bind resolves the
 * children one by one in a fixed order and throws naming the first one absent; when all are
 * present it passes them to the constructor. The object holds only final references and configures
 * nothing. It sets no adapter, stub inflation or listener. The stub fields keep pointing at the
 * stub objects even after a stub is inflated and leaves the hierarchy.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class XpopupVeTitleStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogClose;

  @NonNull
  public final AppCompatTextView dialogSubmit;

  /**
   * Found by ID only; no adapter or layout manager is attached here.
   */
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

  /**
   * Holds the stub itself; once a stub is inflated it removes itself from the hierarchy, so this
   * reference no longer points at shown content and the inflated view must be taken from inflate's
   * return value.
   */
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

  /**
   * Like fontStyleRecyclerView, this gets no adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView textStrokeRecyclerView;

  @NonNull
  public final ViewStub textStrokeViewStub;

  @NonNull
  public final ViewStub textStyleViewStub;

  /**
   * Stores all sixteen references as given, without checks; bind is the path that guarantees each
   * is non-null.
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
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static XpopupVeTitleStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVeTitleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is a separate
    // step.
    View root = inflater.inflate(R.layout.xpopup_ve_title_style, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVeTitleStyleBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is written before each of the sixteen lookups, so a break leaves it holding the failed
    // ID; if the first seven views resolve but text_alignment_view_stub does not, the eighth break
    // fires and that ID is reported.
    missingId: {
      id = R.id.dialog_close;
      AppCompatTextView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_submit;
      AppCompatTextView dialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmit == null) {
        break missingId;
      }

      id = R.id.font_style_recycler_view;
      RecyclerView fontStyleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleRecyclerView == null) {
        break missingId;
      }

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

      // The stubs are found only while still in the tree; after a stub has been inflated, its ID
      // is found only if the inflated view carries that same ID.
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

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new XpopupVeTitleStyleBinding((ConstraintLayout) rootView, dialogClose, dialogSubmit,
          fontStyleRecyclerView, tabText, tabTextAlignment, tabTextBackground, tabTextStroke,
          textAlignmentViewStub, textBackgroundViewStub, textSizeContent, textSizeSeekBar,
          textSizeTitle, textStrokeCancel, textStrokeRecyclerView, textStrokeViewStub,
          textStyleViewStub);
    }
    // Converts the failing ID into its package:id/name string so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
