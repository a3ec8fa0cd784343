/*
 * Binds the views of the fragment_ve_background layout to final fields so callers reach them
 * without id lookups. Each inflate overload inflates the layout and passes its root to bind, which
 * finds the four child views in a fixed order and builds the instance only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentVeBackgroundBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's root must
   * be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SlidingVpTabLayout slidingTabLayout;

  @NonNull
  public final ConstraintLayout viewDragArea;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  public FragmentVeBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingVpTabLayout slidingTabLayout, @NonNull ConstraintLayout viewDragArea,
      @NonNull View viewLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewDragArea = viewDragArea;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params here; attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.fragment_ve_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVeBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id holding the lookup that failed; if view_line is absent,
    // the message names R.id.view_line, and view_pager after it is never searched.
    missingId: {
      id = R.id.sliding_tab_layout;
      SlidingVpTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_drag_area;
      ConstraintLayout viewDragArea = ViewBindings.findChildViewById(rootView, id);
      if (viewDragArea == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentVeBackgroundBinding((ConstraintLayout) rootView, slidingTabLayout,
          viewDragArea, viewLine, viewPager);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
