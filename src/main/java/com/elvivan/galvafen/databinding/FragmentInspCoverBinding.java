/*
 * Binds the fragment_insp_cover layout, a ConstraintLayout holding a ViewPager2 and a
 * SlidingTabExLayout. The inflate overloads inflate it and call bind, which resolves both views by
 * id or throws naming the first missing one.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.galvafen.R;

import me.charity.core.frame.tablayout.SlidingTabExLayout;

public final class FragmentInspCoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  public FragmentInspCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager, @NonNull SlidingTabExLayout slidingTabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params but is only attached to when asked, so it must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_insp_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspCoverBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The pager is looked up first. If reuse_ViewPager is absent, sliding_tab_layout is never
    // searched, and the error names reuse_ViewPager.
    missingId: {
      id = R.id.reuse_ViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast fails after both children were
      // found.
      return new FragmentInspCoverBinding((ConstraintLayout) rootView, viewPager, slidingTabLayout);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
