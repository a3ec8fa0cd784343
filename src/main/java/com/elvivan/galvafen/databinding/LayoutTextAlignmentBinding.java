/*
 * Holds typed references to the root and three text views of the layout_text_alignment layout, so
 * callers do not repeat id lookups. Both inflate overloads inflate that layout and then pass the
 * result to bind. Callers that already hold the view tree can call bind directly. bind creates an
 * instance only when all three children are found, and the fields never change after that.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class LayoutTextAlignmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without attaching;
    // attachment happens below, only on request. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_text_alignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextAlignmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_align_center;
      AppCompatTextView textAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (textAlignCenter == null) {
        break missingId;
      }

      id = R.id.text_align_left;
      AppCompatTextView textAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (textAlignLeft == null) {
        break missingId;
      }

      id = R.id.text_align_right;
      AppCompatTextView textAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (textAlignRight == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutTextAlignmentBinding((ConstraintLayout) rootView, textAlignCenter,
          textAlignLeft, textAlignRight);
    }
    // Reached only by a break, so id holds the first lookup that failed: if text_align_center is
    // found but text_align_left is not, the message names text_align_left and text_align_right is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
