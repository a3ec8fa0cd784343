/*
 * Binds the item_color_style_cover layout: an AppCompatImageView and a plain View inside a
 * ConstraintLayout root. The inflate overloads expand the layout and delegate to bind. bind looks
 * up the two IDs in order and either returns a holder with both children or throws a
 * NullPointerException naming the first one missing.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemColorStyleCoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView textColorChecked;

  @NonNull
  public final View textColorView;

  public ItemColorStyleCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView textColorChecked, @NonNull View textColorView) {
    this.rootView = rootView;
    this.textColorChecked = textColorChecked;
    this.textColorView = textColorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorStyleCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorStyleCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_color_style_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorStyleCoverBinding bind(@NonNull View rootView) {
    int id;
    // The order is text_color_checked, then text_color_view. When both are missing, the error
    // reports text_color_checked.
    missingId: {
      id = R.id.text_color_checked;
      AppCompatImageView textColorChecked = ViewBindings.findChildViewById(rootView, id);
      if (textColorChecked == null) {
        break missingId;
      }

      id = R.id.text_color_view;
      // text_color_view is typed as View, so any widget class under this ID passes, while
      // text_color_checked must be an AppCompatImageView or the generic lookup fails with
      // ClassCastException at assignment.
      View textColorView = ViewBindings.findChildViewById(rootView, id);
      if (textColorView == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout.
      return new ItemColorStyleCoverBinding((ConstraintLayout) rootView, textColorChecked,
          textColorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
