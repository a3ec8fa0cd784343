/*
 * Binds the item_insp_study_category layout: a ConstraintLayout root with a NestedScrollableHost,
 * a RecyclerView and a category-name text beneath it. inflate builds the tree, optionally adds it
 * to parent, and passes it to bind, which looks up each child by id in order and stores it. The
 * first lookup to fail ends binding with a NullPointerException that names the missing id.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.common.view.NestedScrollableHost;

/**
 * View binding for the layout <code>item_insp_study_category</code>.
 */
public final class ItemInspStudyCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollableHost hostView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final AppCompatTextView categoryNameText;

  public ItemInspStudyCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost hostView, @NonNull RecyclerView contentList,
      @NonNull AppCompatTextView categoryNameText) {
    this.rootView = rootView;
    this.hostView = hostView;
    this.contentList = contentList;
    this.categoryNameText = categoryNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspStudyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root, which the caller can add to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspStudyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params while the return value stays this
    // layout's root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_insp_study_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspStudyCategoryBinding bind(@NonNull View rootView) {
    // Falls through to the exception with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.host_content;
      // Lookups search the whole subtree below the root, so host_content and mRvContent are each
      // found by id however deeply they nest.
      NestedScrollableHost hostView = ViewBindings.findChildViewById(rootView, id);
      if (hostView == null) {
        break missingId;
      }

      id = R.id.mRvContent;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      AppCompatTextView categoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameText == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups, and a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemInspStudyCategoryBinding((ConstraintLayout) rootView, hostView, contentList,
          categoryNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
