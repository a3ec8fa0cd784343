/*
 * Binds the view_multi_color_item layout: a RelativeLayout root with an ImageView and a plain
 * View, found by the ids iv_color and mask. The inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, and call bind. bind needs both ids to be
 * present and the root to be a RelativeLayout.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

/**
 * A view binding class for the layout {@code R.layout.view_multi_color_item}.
 *
 * <p>Instances of this class hold references to views that have IDs on the layout,
 * which allows direct access to those views.</p>
 */
public final class ViewMultiColorItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivColor;

  /**
   * Typed only as View, so the lookup succeeds whatever widget class carries the mask id in the
   * layout.
   */
  @NonNull
  public final View mask;

  public ViewMultiColorItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivColor,
      @NonNull View mask) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.mask = mask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent create the root's layout params. With
    // a null parent those params from the layout are not applied.
    View root = inflater.inflate(R.layout.view_multi_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiColorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The cast comes last, so a missing id is reported before a wrong root type would be.
      return new ViewMultiColorItemBinding((RelativeLayout) rootView, ivColor, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
