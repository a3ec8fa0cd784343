/*
 * Binds the item_color_style layout. inflate turns the layout resource into a view tree and hands
 * its root to bind, which looks up the two required child views by ID and wraps the root in a
 * binding object. A missing child stops binding with a NullPointerException naming the resource,
 * so the layout must keep these IDs. getRoot returns the same ConstraintLayout that was bound.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemColorStyleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, set once in the constructor and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemColorStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView textColorChecked, @NonNull View textColorView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so a given parent only supplies layout
    // parameters; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_color_style, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so after a break id holds the first ID
      // not found; if text_color_checked is found but text_color_view is not, the message names
      // text_color_view.
      id = R.id.text_color_checked;
      AppCompatImageView textColorChecked = (AppCompatImageView) rootView.findViewById(id);
      if (textColorChecked == null) {
        break missingId;
      }

      id = R.id.text_color_view;
      View textColorView = rootView.findViewById(id);
      if (textColorView == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      return new ItemColorStyleBinding((ConstraintLayout) rootView, textColorChecked,
          textColorView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
