/*
 * Wraps the fragment_txt_normal layout, a ConstraintLayout root holding a ViewPager2 and a
 * SlidingTabExLayout found by id. inflate builds the view tree and passes its root to bind. bind
 * returns a binding only when both children exist and otherwise throws a NullPointerException
 * naming the missing id.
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

public final class FragmentTxtNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 reuseViewPager;

  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  public FragmentTxtNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 reuseViewPager, @NonNull SlidingTabExLayout slidingTabLayout) {
    this.rootView = rootView;
    this.reuseViewPager = reuseViewPager;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTxtNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTxtNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so inflate hands back the layout root for bind. The optional addView below
    // then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_txt_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTxtNormalBinding bind(@NonNull View rootView) {
    int id;
    // reuse_ViewPager is checked before sliding_tab_layout, so when both are missing the message
    // names reuse_ViewPager.
    missingId: {
      id = R.id.reuse_ViewPager;
      ViewPager2 reuseViewPager = ViewBindings.findChildViewById(rootView, id);
      if (reuseViewPager == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      // The view must be a SlidingTabExLayout; any other class under this id makes the assignment
      // throw ClassCastException instead of breaking out.
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      return new FragmentTxtNormalBinding((ConstraintLayout) rootView, reuseViewPager,
          slidingTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
