/*
 * Inflates fragment_virtual_background, whose ConstraintLayout root must contain a
 * SlidingTabLayout with ID mSlidingTabLayout and a ViewPager with ID mViewPager. bind checks both
 * in that order and throws, naming the first one that is absent. The resulting binding exposes
 * only the root, through rootView and getRoot.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;

public final class FragmentVirtualBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentVirtualBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout mSlidingTabLayout, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends layout params to the root. attachToRoot false keeps the return
    // value as the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_virtual_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mSlidingTabLayout is checked first, so when both views are absent the error names it.
      id = R.id.mSlidingTabLayout;
      SlidingTabLayout mSlidingTabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (mSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = (ViewPager) rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root class throws ClassCastException.
      return new FragmentVirtualBackgroundBinding((ConstraintLayout) rootView, mSlidingTabLayout,
          mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
