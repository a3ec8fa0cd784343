/*
 * Binds the item_start_making_head layout, requiring an ImageView with ID iv_start_image and a
 * view with ID viewSelector under a ConstraintLayout root. inflate ends in bind, which casts the
 * root first, then checks both children in order and throws with the first missing ID; the root is
 * handed to the constructor twice, as root and as rootView.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemStartMakingHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemStartMakingHeadBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivStartImage,
      @NonNull View viewSelector) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStartMakingHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartMakingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added here, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_start_making_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartMakingHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout throws
      // ClassCastException even if both children exist.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.iv_start_image;
      ImageView ivStartImage = rootView.findViewById(id);
      if (ivStartImage == null) {
        break missingId;
      }

      // viewSelector is only required to exist; it is looked up as a plain View, so any view type
      // with this ID is accepted.
      id = R.id.viewSelector;
      View viewSelector = rootView.findViewById(id);
      if (viewSelector == null) {
        break missingId;
      }

      // The same root object fills both the root and rootView parameters.
      return new ItemStartMakingHeadBinding((ConstraintLayout) rootView, rootView_, ivStartImage,
          viewSelector);
    }
    // Reached only through a break; id names whichever child was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
