/*
 * Binds the views of the fragment_video_caption layout to final fields. Each inflate overload
 * creates the layout and passes its root to bind, which looks up sliding_tab_layout,
 * view_drag_area, view_line and view_pager in that order and returns an instance only when every
 * one is found; the first missing one makes it throw a NullPointerException with that id's
 * resource name.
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

public final class FragmentVideoCaptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to ConstraintLayout, so another root type throws
   * ClassCastException.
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

  public FragmentVideoCaptionBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentVideoCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params, and addView
    // below attaches when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_video_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCaptionBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the view that was not found; if
    // sliding_tab_layout is missing, the later three are never searched and the message names it.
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

      return new FragmentVideoCaptionBinding((ConstraintLayout) rootView, slidingTabLayout,
          viewDragArea, viewLine, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
