/*
 * Binds the text alignment layout and keeps its three alignment text views, center, left and
 * right, as fields next to the root. inflate builds the view tree and defers to bind. bind checks
 * each id in turn and throws an exception naming the first one that is absent.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class LayoutTextAlignmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Non-null once bind returns, because bind refuses to construct the object without it; the
   * constructor itself does not check.
   */
  @NonNull
  public final AppCompatTextView textAlignCenter;

  @NonNull
  public final AppCompatTextView textAlignLeft;

  @NonNull
  public final AppCompatTextView textAlignRight;

  public LayoutTextAlignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textAlignCenter, @NonNull AppCompatTextView textAlignLeft,
      @NonNull AppCompatTextView textAlignRight) {
    this.rootView = rootView;
    this.textAlignCenter = textAlignCenter;
    this.textAlignLeft = textAlignLeft;
    this.textAlignRight = textAlignRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextAlignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching waits for the step below, so bind is
    // handed this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_text_alignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextAlignmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The lookup order (center, left, right) decides which id is reported when more than one is
    // absent. For example, with both left and right gone, the error names text_align_left.
    missingId: {
      id = R.id.text_align_center;
      AppCompatTextView textAlignCenter = rootView.findViewById(id);
      if (textAlignCenter == null) {
        break missingId;
      }

      id = R.id.text_align_left;
      AppCompatTextView textAlignLeft = rootView.findViewById(id);
      if (textAlignLeft == null) {
        break missingId;
      }

      id = R.id.text_align_right;
      AppCompatTextView textAlignRight = rootView.findViewById(id);
      if (textAlignRight == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded. The cast fails if the root is not a
      // ConstraintLayout.
      return new LayoutTextAlignmentBinding((ConstraintLayout) rootView, textAlignCenter,
          textAlignLeft, textAlignRight);
    }
    // id still holds the failed lookup's id, because each break comes right after that id was
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
