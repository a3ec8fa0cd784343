/*
 * Wraps the layout_cover_text_style layout in a holder that exposes a RecyclerView, a seek bar and
 * two text views as final fields. Callers get the holder in one of two ways: through either
 * inflate overload, both of which end in bind, or by calling bind on a view tree they already
 * inflated. bind resolves each child once and fails with a NullPointerException if any child is
 * absent.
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

public final class LayoutCoverTextStyleBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the tree's root to ConstraintLayout, so a
   * root of any other class raises ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from R.id.color_recycler_view, not from an id spelled like the field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar textAlphaSeekBar;

  @NonNull
  public final AppCompatTextView textColorAlphaContent;

  @NonNull
  public final AppCompatTextView textColorAlphaTitle;

  public LayoutCoverTextStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatSeekBar textAlphaSeekBar,
      @NonNull AppCompatTextView textColorAlphaContent,
      @NonNull AppCompatTextView textColorAlphaTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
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
  public static LayoutCoverTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams,
    // and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams of the
    // parent's type. Attaching is always left to the addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_cover_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverTextStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.color_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      return new LayoutCoverTextStyleBinding((ConstraintLayout) rootView, recyclerView,
          textAlphaSeekBar, textColorAlphaContent, textColorAlphaTitle);
    }
    // getResourceName gives a package:type/entry string. For example, if the seek bar is absent,
    // the message ends in id/text_alpha_seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
