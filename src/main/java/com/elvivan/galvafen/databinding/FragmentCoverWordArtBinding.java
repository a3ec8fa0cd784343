/*
 * Binds the fragment_cover_word_art layout: a ConstraintLayout root holding a RecyclerView and a
 * ViewPager2. inflate builds the tree and passes it to bind, which looks up both children in
 * order. bind returns a complete binding or throws for the first view it cannot find.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.galvafen.R;

public final class FragmentCoverWordArtBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from rv_word_art_category, while viewPagerWordArtList comes from
   * view_pager_word_art_list.
   */
  @NonNull
  public final RecyclerView rvWordArtCategory;

  @NonNull
  public final ViewPager2 viewPagerWordArtList;

  public FragmentCoverWordArtBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWordArtCategory, @NonNull ViewPager2 viewPagerWordArtList) {
    this.rootView = rootView;
    this.rvWordArtCategory = rvWordArtCategory;
    this.viewPagerWordArtList = viewPagerWordArtList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverWordArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverWordArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params for that container, while attach stays false so
    // the layout root is returned for bind.
    View root = inflater.inflate(R.layout.fragment_cover_word_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverWordArtBinding bind(@NonNull View rootView) {
    int id;
    // The category list is checked first, so if both views are missing the message names
    // rv_word_art_category.
    missingId: {
      id = R.id.rv_word_art_category;
      RecyclerView rvWordArtCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvWordArtCategory == null) {
        break missingId;
      }

      id = R.id.view_pager_word_art_list;
      ViewPager2 viewPagerWordArtList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerWordArtList == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCoverWordArtBinding((ConstraintLayout) rootView, rvWordArtCategory,
          viewPagerWordArtList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
