/*
 * Wraps the inflated cover-style text layout. The layout has bold, italic and underline buttons,
 * each with its own icon and label, plus a format row, a color list, a clear icon, and a font size
 * seek bar with its title. inflate builds the view tree and forwards its root to bind. bind
 * resolves all fourteen children by ID in a fixed order and then builds the binding. If any child
 * is absent, bind throws naming the first one missing, so callers never see a partly filled
 * binding.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * View binding for the cover style text layout.
 * Contains text formatting tools (bold, italic, underline) and font size control.
 */
public final class LayoutCoverStyleTextBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootScrollView;

  /**
   * The three button containers and their icon and text children are separate fields, each found
   * by its own ID, so a caller can style an icon or label without walking the button's children.
   */
  @NonNull
  public final LinearLayout boldButton;

  @NonNull
  public final LinearLayout italicButton;

  @NonNull
  public final LinearLayout underlineButton;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final ImageView colorClearIcon;

  @NonNull
  public final LinearLayout formatLayout;

  @NonNull
  public final PercentageSeekBar fontSizeSeekBar;

  @NonNull
  public final TextView fontSizeTitle;

  @NonNull
  public final ImageView boldIcon;

  @NonNull
  public final TextView boldText;

  @NonNull
  public final ImageView italicIcon;

  @NonNull
  public final TextView italicText;

  @NonNull
  public final ImageView underlineIcon;

  @NonNull
  public final TextView underlineText;

  public LayoutCoverStyleTextBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull LinearLayout boldButton, @NonNull LinearLayout italicButton,
      @NonNull LinearLayout underlineButton, @NonNull RecyclerView colorRecyclerView,
      @NonNull ImageView colorClearIcon, @NonNull LinearLayout formatLayout,
      @NonNull PercentageSeekBar fontSizeSeekBar, @NonNull TextView fontSizeTitle,
      @NonNull ImageView boldIcon, @NonNull TextView boldText, @NonNull ImageView italicIcon,
      @NonNull TextView italicText, @NonNull ImageView underlineIcon,
      @NonNull TextView underlineText) {
    this.rootScrollView = rootScrollView;
    this.boldButton = boldButton;
    this.italicButton = italicButton;
    this.underlineButton = underlineButton;
    this.colorRecyclerView = colorRecyclerView;
    this.colorClearIcon = colorClearIcon;
    this.formatLayout = formatLayout;
    this.fontSizeSeekBar = fontSizeSeekBar;
    this.fontSizeTitle = fontSizeTitle;
    this.boldIcon = boldIcon;
    this.boldText = boldText;
    this.italicIcon = italicIcon;
    this.italicText = italicText;
    this.underlineIcon = underlineIcon;
    this.underlineText = underlineText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static LayoutCoverStyleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverStyleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is deferred to the addView call,
    // which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cover_style_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverStyleTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and each failure leaves id at the ID it tried before
    // breaking out, so the thrown message names the earliest missing view.
    missingId: {
      id = R.id.btn_bold;
      // findChildViewById searches the root's descendants, so views nested inside the button rows,
      // such as the icons and labels, are found directly from the root.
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

      id = R.id.ll_text_format;
      LinearLayout formatLayout = ViewBindings.findChildViewById(rootView, id);
      if (formatLayout == null) {
        break missingId;
      }

      id = R.id.text_font_size_seek_bar;
      PercentageSeekBar fontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.text_font_size_title;
      TextView fontSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeTitle == null) {
        break missingId;
      }

      // The icon and label lookups come after the format row and font size controls, so a missing
      // label is reported only if everything before it was found.
      id = R.id.tv_bold_icon;
      ImageView boldIcon = ViewBindings.findChildViewById(rootView, id);
      if (boldIcon == null) {
        break missingId;
      }

      id = R.id.tv_bold_text;
      TextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.tv_italic_icon;
      ImageView italicIcon = ViewBindings.findChildViewById(rootView, id);
      if (italicIcon == null) {
        break missingId;
      }

      id = R.id.tv_italic_text;
      TextView italicText = ViewBindings.findChildViewById(rootView, id);
      if (italicText == null) {
        break missingId;
      }

      id = R.id.tv_underline_icon;
      ImageView underlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (underlineIcon == null) {
        break missingId;
      }

      id = R.id.tv_underline_text;
      TextView underlineText = ViewBindings.findChildViewById(rootView, id);
      if (underlineText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the root is cast to NestedScrollView
      // without a check.
      return new LayoutCoverStyleTextBinding((NestedScrollView) rootView, boldButton, italicButton,
          underlineButton, colorRecyclerView, colorClearIcon, formatLayout, fontSizeSeekBar,
          fontSizeTitle, boldIcon, boldText, italicIcon, italicText, underlineIcon, underlineText);
    }
    // Example: if only tv_italic_text is missing, the first eleven lookups pass, id is
    // R.id.tv_italic_text at the break, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
