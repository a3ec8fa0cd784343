/*
 * Holds typed references to the views of the fragment_course layout: a ConstraintLayout root, an
 * inner ConstraintLayout, a SlidingTabExLayout and a ViewPager2. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id, then either returns a
 * binding with every field set or throws for the first child it cannot find.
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

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consSlidingTabLayout;

  @NonNull
  public final SlidingTabExLayout mSlidingTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  public FragmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consSlidingTabLayout,
      @NonNull SlidingTabExLayout mSlidingTabLayout, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.consSlidingTabLayout = consSlidingTabLayout;
    this.mSlidingTabLayout = mSlidingTabLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater uses parent only to
    // build the root's LayoutParams. The addView call below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.cons_SlidingTabLayout;
      ConstraintLayout consSlidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (consSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.mSlidingTabLayout;
      SlidingTabExLayout mSlidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type ends in
      // a ClassCastException rather than the missing-view error.
      return new FragmentCourseBinding((ConstraintLayout) rootView, consSlidingTabLayout,
          mSlidingTabLayout, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
