/*
 * Holds direct references to the views of the fragment_cover_highlight layout, so callers can
 * reach each control without repeated lookups. The two inflate methods build the view tree and
 * pass it to bind, or a caller can call bind on a tree that is already inflated. bind looks up
 * seventeen child views by id and stops at the first one it cannot find. If all are found, it
 * passes them with the root to the constructor, and every field is final, so an instance stays
 * tied to one tree.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.PercentageSeekBar;

public final class FragmentCoverHighlightBinding implements ViewBinding {
  /**
   * bind casts the view it is given to FrameLayout, so a layout whose root is another type fails
   * there with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Field names do not always match layout ids, as the lookups in bind show. boldButton,
   * italicButton and underlineButton come from btn_bold, btn_italic and btn_underline,
   * contentLayout from cover_highlight_content, and zoomSeekBar from seek_zoom.
   */
  @NonNull
  public final LinearLayout boldButton;

  @NonNull
  public final LinearLayout italicButton;

  @NonNull
  public final LinearLayout underlineButton;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final ImageView ivHighlightColorClear;

  @NonNull
  public final LinearLayout llTextFormat;

  @NonNull
  public final LinearLayout llWordChoice;

  @NonNull
  public final RecyclerView rvHighlightColor;

  @NonNull
  public final HorizontalScrollView scrollWordChoice;

  @NonNull
  public final PercentageSeekBar zoomSeekBar;

  @NonNull
  public final TextView boldIcon;

  @NonNull
  public final TextView boldText;

  @NonNull
  public final TextView italicIcon;

  @NonNull
  public final TextView italicText;

  @NonNull
  public final TextView underlineIcon;

  @NonNull
  public final TextView underlineText;

  @NonNull
  public final TextView tvZoomTitle;

  /**
   * Stores the arguments as given, with no checks. The guarantee that each one is non-null and
   * lies under rootView comes from bind.
   */
  public FragmentCoverHighlightBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout boldButton, @NonNull LinearLayout italicButton,
      @NonNull LinearLayout underlineButton, @NonNull NestedScrollView contentLayout,
      @NonNull ImageView ivHighlightColorClear, @NonNull LinearLayout llTextFormat,
      @NonNull LinearLayout llWordChoice, @NonNull RecyclerView rvHighlightColor,
      @NonNull HorizontalScrollView scrollWordChoice, @NonNull PercentageSeekBar zoomSeekBar,
      @NonNull TextView boldIcon, @NonNull TextView boldText, @NonNull TextView italicIcon,
      @NonNull TextView italicText, @NonNull TextView underlineIcon,
      @NonNull TextView underlineText, @NonNull TextView tvZoomTitle) {
    this.rootView = rootView;
    this.boldButton = boldButton;
    this.italicButton = italicButton;
    this.underlineButton = underlineButton;
    this.contentLayout = contentLayout;
    this.ivHighlightColorClear = ivHighlightColorClear;
    this.llTextFormat = llTextFormat;
    this.llWordChoice = llWordChoice;
    this.rvHighlightColor = rvHighlightColor;
    this.scrollWordChoice = scrollWordChoice;
    this.zoomSeekBar = zoomSeekBar;
    this.boldIcon = boldIcon;
    this.boldText = boldText;
    this.italicIcon = italicIcon;
    this.italicText = italicText;
    this.underlineIcon = underlineIcon;
    this.underlineText = underlineText;
    this.tvZoomTitle = tvZoomTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, so
   * the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentCoverHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentCoverHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params for that parent type. The inflater still returns the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_cover_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverHighlightBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. Lookups run in the order written, so only the first missing view is reported: with
    // both btn_italic and tv_zoom_title absent, the message names btn_italic.
    missingId: {
      id = R.id.btn_bold;
      // findChildViewById returns null when no descendant of rootView has the id. A view whose
      // real class does not match the declared type fails the assignment with a
      // ClassCastException.
      LinearLayout boldButton = ViewBindings.findChildViewById(rootView, id);
      if (boldButton == null) {
        break missingId;
      }

      id = R.id.btn_italic;
      LinearLayout italicButton = ViewBindings.findChildViewById(rootView, id);
      if (italicButton == null) {
        break missingId;
      }

      id = R.id.btn_underline;
      LinearLayout underlineButton = ViewBindings.findChildViewById(rootView, id);
      if (underlineButton == null) {
        break missingId;
      }

      id = R.id.cover_highlight_content;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_highlight_color_clear;
      ImageView ivHighlightColorClear = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlightColorClear == null) {
        break missingId;
      }

      id = R.id.ll_text_format;
      LinearLayout llTextFormat = ViewBindings.findChildViewById(rootView, id);
      if (llTextFormat == null) {
        break missingId;
      }

      id = R.id.ll_word_choice;
      LinearLayout llWordChoice = ViewBindings.findChildViewById(rootView, id);
      if (llWordChoice == null) {
        break missingId;
      }

      id = R.id.rv_highlight_color;
      RecyclerView rvHighlightColor = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlightColor == null) {
        break missingId;
      }

      id = R.id.scroll_word_choice;
      HorizontalScrollView scrollWordChoice = ViewBindings.findChildViewById(rootView, id);
      if (scrollWordChoice == null) {
        break missingId;
      }

      id = R.id.seek_zoom;
      PercentageSeekBar zoomSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (zoomSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_bold_icon;
      TextView boldIcon = ViewBindings.findChildViewById(rootView, id);
      if (boldIcon == null) {
        break missingId;
      }

      id = R.id.tv_bold_text;
      TextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.tv_italic_icon;
      TextView italicIcon = ViewBindings.findChildViewById(rootView, id);
      if (italicIcon == null) {
        break missingId;
      }

      id = R.id.tv_italic_text;
      TextView italicText = ViewBindings.findChildViewById(rootView, id);
      if (italicText == null) {
        break missingId;
      }

      id = R.id.tv_underline_icon;
      TextView underlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (underlineIcon == null) {
        break missingId;
      }

      id = R.id.tv_underline_text;
      TextView underlineText = ViewBindings.findChildViewById(rootView, id);
      if (underlineText == null) {
        break missingId;
      }

      id = R.id.tv_zoom_title;
      TextView tvZoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZoomTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Several parameters share a type, so the argument
      // order must follow the constructor exactly, because a swap would still compile.
      return new FragmentCoverHighlightBinding((FrameLayout) rootView, boldButton, italicButton,
          underlineButton, contentLayout, ivHighlightColorClear, llTextFormat, llWordChoice,
          rvHighlightColor, scrollWordChoice, zoomSeekBar, boldIcon, boldText, italicIcon,
          italicText, underlineIcon, underlineText, tvZoomTitle);
    }
    // Converts the numeric id into its resource name in the package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time as an exception rather than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
