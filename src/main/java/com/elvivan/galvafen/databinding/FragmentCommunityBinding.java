/*
 * Binds a layout with a ConstraintLayout root to three required descendants: an inner
 * ConstraintLayout, a SlidingTabExLayout and a ViewPager2. Both inflate overloads end in bind.
 * bind finds the three views by id in a fixed order and throws a NullPointerException naming the
 * first one missing. Nothing here links the tab layout to the pager; callers get only the view
 * references and must connect them themselves.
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

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A descendant found by its own id, distinct from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout tabLayoutContainer;

  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tabLayoutContainer, @NonNull SlidingTabExLayout slidingTabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayoutContainer = tabLayoutContainer;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added to parent only when attachToParent is true, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both cons_SlidingTabLayout and
      // mViewPager are missing, the message names cons_SlidingTabLayout.
      id = R.id.cons_SlidingTabLayout;
      ConstraintLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.mSlidingTabLayout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes last, so a missing id is reported before a wrong root type could raise
      // ClassCastException.
      return new FragmentCommunityBinding((ConstraintLayout) rootView, tabLayoutContainer,
          slidingTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
