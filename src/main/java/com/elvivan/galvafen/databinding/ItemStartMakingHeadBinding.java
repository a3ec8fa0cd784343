/*
 * Binds the item_start_making_head layout, whose ConstraintLayout root doubles as layoutContent
 * and holds an ImageFilterView and a selector view. The inflate overloads build the tree and rely
 * on bind. Bind looks up iv_start_image, then viewSelector, and throws a NullPointerException
 * naming the first one it cannot find. An instance returned by bind therefore has all four fields
 * set.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemStartMakingHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ImageFilterView ivStartImage;

  /**
   * Typed as a plain View, so callers get no widget-specific methods for it without a cast.
   */
  @NonNull
  public final View viewSelector;

  public ItemStartMakingHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull ImageFilterView ivStartImage,
      @NonNull View viewSelector) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.ivStartImage = ivStartImage;
    this.viewSelector = viewSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartMakingHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartMakingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout attributes be resolved against the parent
    // without adding it. The addView below does the attaching only when asked, and then needs a
    // non-null parent.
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
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.iv_start_image;
      ImageFilterView ivStartImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStartImage == null) {
        break missingId;
      }

      id = R.id.viewSelector;
      View viewSelector = ViewBindings.findChildViewById(rootView, id);
      if (viewSelector == null) {
        break missingId;
      }

      // rootView is cast again here even though layoutContent already holds the cast result, so
      // both reach the constructor as the same object.
      return new ItemStartMakingHeadBinding((ConstraintLayout) rootView, layoutContent,
          ivStartImage, viewSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
