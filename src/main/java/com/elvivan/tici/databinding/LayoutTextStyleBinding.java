/*
 * Binds the text style layout, which holds a color list and an alpha seek bar with its value text.
 * inflate creates the view tree and calls bind. bind checks four ids in a fixed order and throws,
 * naming the first one that is missing. Otherwise it keeps the root and the stored child views as
 * final, non-null fields.
 */
package com.elvivan.tici.databinding;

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

import com.elvivan.tici.R;

public final class LayoutTextStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView colorRecyclerView;

  /**
   * Paired with textColorAlphaContent. bind requires both, so after a successful bind neither
   * field is null.
   */
  @NonNull
  public final AppCompatSeekBar textAlphaSeekBar;

  @NonNull
  public final AppCompatTextView textColorAlphaContent;

  /**
   * Parameters follow bind's lookup order, and each one has already been checked for null by bind.
   */
  public LayoutTextStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView colorRecyclerView, @NonNull AppCompatSeekBar textAlphaSeekBar,
      @NonNull AppCompatTextView textColorAlphaContent,
      @NonNull AppCompatTextView textColorAlphaTitle) {
    this.rootView = rootView;
    this.colorRecyclerView = colorRecyclerView;
    this.textAlphaSeekBar = textAlphaSeekBar;
    this.textColorAlphaContent = textColorAlphaContent;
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
    // The parent only lends layout params. Attaching is done afterwards, so bind always receives
    // this layout's root.
    View root = inflater.inflate(R.layout.layout_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The lookup order fixes which id is reported. For example, if both the seek bar and the title
    // are missing, the message names text_alpha_seek_bar, because it is checked second and the
    // title fourth.
    missingId: {
      id = R.id.color_recycler_view;
      RecyclerView colorRecyclerView = rootView.findViewById(id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_alpha_seek_bar;
      AppCompatSeekBar textAlphaSeekBar = rootView.findViewById(id);
      if (textAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.text_color_alpha_content;
      AppCompatTextView textColorAlphaContent = rootView.findViewById(id);
      if (textColorAlphaContent == null) {
        break missingId;
      }

      id = R.id.text_color_alpha_title;
      AppCompatTextView textColorAlphaTitle = rootView.findViewById(id);
      if (textColorAlphaTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded. The cast throws if the root is not a
      // ConstraintLayout.
      return new LayoutTextStyleBinding((ConstraintLayout) rootView, colorRecyclerView,
          textAlphaSeekBar, textColorAlphaContent, textColorAlphaTitle);
    }
    // id holds the last assigned id, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
