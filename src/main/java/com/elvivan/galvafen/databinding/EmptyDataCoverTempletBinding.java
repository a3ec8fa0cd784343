/*
 * Binds the empty_data_cover_templet layout, a FrameLayout root with one DrawableTextView under
 * the id tv_empty_text. inflate produces the tree and hands it to bind, which either finds that
 * view and returns the binding or throws. The returned binding therefore never has a null
 * emptyText.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.DrawableTextView;

public final class EmptyDataCoverTempletBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DrawableTextView emptyText;

  public EmptyDataCoverTempletBinding(@NonNull FrameLayout rootView,
      @NonNull DrawableTextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static EmptyDataCoverTempletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataCoverTempletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps inflation from adding the view, and the add happens below.
    // That step requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.empty_data_cover_templet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataCoverTempletBinding bind(@NonNull View rootView) {
    // The single required view is checked inline. When it is absent, the thrown message includes
    // the full resource name of tv_empty_text.
    int id = R.id.tv_empty_text;
    DrawableTextView emptyText = ViewBindings.findChildViewById(rootView, id);
    if (emptyText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to FrameLayout, which throws ClassCastException for any other root type.
    return new EmptyDataCoverTempletBinding((FrameLayout) rootView, emptyText);
  }
}
