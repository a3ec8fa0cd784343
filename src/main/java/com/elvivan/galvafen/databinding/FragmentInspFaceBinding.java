/*
 * Binds the fragment_insp_face layout, a ConstraintLayout with a ViewPager2 and a
 * SlidingTabExLayout found under the same ids as the cover screen's layout. The inflate overloads
 * delegate to bind, which fails fast with the name of the first view it cannot find.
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

public final class FragmentInspFaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  public FragmentInspFaceBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentInspFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params during inflation. Attaching is explicit and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_insp_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspFaceBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups go pager then tab strip. A null result at either step skips the constructor and
    // jumps to the exception below with that step's id.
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

      // Reached only when both children exist. The cast fails if the layout root is not a
      // ConstraintLayout.
      return new FragmentInspFaceBinding((ConstraintLayout) rootView, viewPager, slidingTabLayout);
    }
    // Converts the failing id into its full resource name so the message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
