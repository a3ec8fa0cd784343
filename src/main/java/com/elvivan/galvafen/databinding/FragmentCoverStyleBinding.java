/*
 * Holds the three child views of the fragment_cover_style layout under a FrameLayout root. inflate
 * builds the tree and hands it to bind, which looks up each child by id in a fixed order. bind
 * returns a complete binding or throws for the first view it cannot find.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.SlidingVpTabLayout;

public final class FragmentCoverStyleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up from cover_style_content, while tabLayout and viewPager come from style_tab_layout
   * and style_view_pager.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SlidingVpTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public FragmentCoverStyleBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull SlidingVpTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params for that container, while
    // attach stays false so the method returns the layout root itself.
    View root = inflater.inflate(R.layout.fragment_cover_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverStyleBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, the break leaves id set to that view's id, and the code after the block
    // uses it to name the missing view.
    missingId: {
      id = R.id.cover_style_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.style_tab_layout;
      SlidingVpTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.style_view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a FrameLayout.
      return new FragmentCoverStyleBinding((FrameLayout) rootView, contentLayout, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
