/*
 * Binds the item_insp_recommend_hsection layout, whose root is itself the RecyclerView, so bind
 * needs no child lookup and has no missing-id path. inflate builds the view, optionally adds it to
 * parent, then passes it to bind, and rootView and recyclerView end up as the same object.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.galvafen.R;

/**
 * View binding for the layout <code>item_insp_recommend_hsection</code>.
 */
public final class ItemInspRecommendHsectionBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemInspRecommendHsectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspRecommendHsectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspRecommendHsectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added afterward, so the returned view is the RecyclerView
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_insp_recommend_hsection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspRecommendHsectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ItemInspRecommendHsectionBinding((RecyclerView) rootView, recyclerView);
  }
}
