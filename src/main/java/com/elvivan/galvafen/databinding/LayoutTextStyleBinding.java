/*
 * Gives typed access to the text colour panel of layout_text_style: a color list, an alpha seek
 * bar, and that seek bar's title and content texts. The inflate overloads inflate that layout and
 * pass the root to bind, which resolves the four children in a fixed order and throws, naming the
 * first missing id, if any is absent.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class LayoutTextStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final AppCompatSeekBar textAlphaSeekBar;

  @NonNull
  public final AppCompatTextView textColorAlphaContent;

  @NonNull
  public final AppCompatTextView textColorAlphaTitle;

  /**
   * Keeps the root and the four views as final fields; a caller using this constructor directly
   * must supply non-null views itself.
   */
  public LayoutTextStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView colorRecyclerView, @NonNull AppCompatSeekBar textAlphaSeekBar,
      @NonNull AppCompatTextView textColorAlphaContent,
      @NonNull AppCompatTextView textColorAlphaTitle) {
    this.rootView = rootView;
    this.colorRecyclerView = colorRecyclerView;
    this.textAlphaSeekBar = textAlphaSeekBar;
    this.textColorAlphaContent = textColorAlphaContent;
    this.textColorAlphaTitle = textColorAlphaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params even when not attached; with attachToParent true it
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextStyleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The stroke panel's binding uses the same color_recycler_view id; the lookup searches only
      // below the rootView it is given, so each binding finds the list in its own layout.
      id = R.id.color_recycler_view;
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_alpha_seek_bar;
      AppCompatSeekBar textAlphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.text_color_alpha_content;
      AppCompatTextView textColorAlphaContent = ViewBindings.findChildViewById(rootView, id);
      if (textColorAlphaContent == null) {
        break missingId;
      }

      id = R.id.text_color_alpha_title;
      AppCompatTextView textColorAlphaTitle = ViewBindings.findChildViewById(rootView, id);
      if (textColorAlphaTitle == null) {
        break missingId;
      }

      // Only reached after all four lookups returned a view; a root that is not a ConstraintLayout
      // fails at this cast.
      return new LayoutTextStyleBinding((ConstraintLayout) rootView, colorRecyclerView,
          textAlphaSeekBar, textColorAlphaContent, textColorAlphaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
