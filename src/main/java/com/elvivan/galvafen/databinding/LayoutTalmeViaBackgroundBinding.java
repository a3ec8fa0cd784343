/*
 * Gives typed access to the tab strip, pager and divider of the layout_virtual_live_background
 * layout, either by inflating that layout or by binding a view already inflated. Both inflate
 * overloads end in bind, which finds each child by id in a fixed order and fails on the first one
 * that is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.SlidingVpTabLayout;

public final class LayoutTalmeViaBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SlidingVpTabLayout liveSlidingTabLayout;

  @NonNull
  public final ViewPager liveViewPager;

  @NonNull
  public final View viewLine;

  public LayoutTalmeViaBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingVpTabLayout liveSlidingTabLayout, @NonNull ViewPager liveViewPager,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.liveSlidingTabLayout = liveSlidingTabLayout;
    this.liveViewPager = liveViewPager;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTalmeViaBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTalmeViaBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching the root; with attachToParent true a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_virtual_live_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTalmeViaBackgroundBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.mSlidingTabLayout;
      // Returns null when no view under rootView has this id; the generic result is cast at this
      // assignment, so a view of another type throws a ClassCastException here.
      SlidingVpTabLayout liveSlidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager liveViewPager = ViewBindings.findChildViewById(rootView, id);
      if (liveViewPager == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; none of the id lookups above
      // checks the root's own type.
      return new LayoutTalmeViaBackgroundBinding((ConstraintLayout) rootView,
          liveSlidingTabLayout, liveViewPager, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
