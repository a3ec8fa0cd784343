/*
 * Wraps the fragment_tool_scanner layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout. It exposes seven children found by id: three ConstraintLayouts, an ImageView,
 * a SlidingTabLayout, a ViewPager2 and an AppCompatTextView. inflate builds the tree and delegates
 * to bind, which checks the children in a fixed order and builds the binding only if all seven
 * exist. Callers get either a fully populated binding or a NullPointerException naming the first
 * missing id.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.galvafen.R;

import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class FragmentToolScannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout consSlidingTabLayout;

  @NonNull
  public final ConstraintLayout guide;

  @NonNull
  public final ImageView ivReuse;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * rlTop and guide share the ConstraintLayout type, so swapping their ids would still compile and
   * bind without any error.
   */
  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final AppCompatTextView topSearch;

  public FragmentToolScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout consSlidingTabLayout, @NonNull ConstraintLayout guide,
      @NonNull ImageView ivReuse, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout rlTop,
      @NonNull AppCompatTextView topSearch) {
    this.rootView = rootView;
    this.consSlidingTabLayout = consSlidingTabLayout;
    this.guide = guide;
    this.ivReuse = ivReuse;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
    this.rlTop = rlTop;
    this.topSearch = topSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attach is false here. When
    // attachToParent is true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tool_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolScannerBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in declaration order, and a break leaves id on the failing one. For
    // example, with cons_SlidingTabLayout and guide present but iv_reuse absent, the message names
    // iv_reuse.
    missingId: {
      id = R.id.cons_SlidingTabLayout;
      ConstraintLayout consSlidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (consSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.guide;
      ConstraintLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_reuse;
      ImageView ivReuse = ViewBindings.findChildViewById(rootView, id);
      if (ivReuse == null) {
        break missingId;
      }

      // mSlidingTabLayout is also the id looked up by FragmentStickerBinding with a different
      // type. Here the view must be a SlidingTabLayout, or the assigning cast throws
      // ClassCastException.
      id = R.id.mSlidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.top_search;
      AppCompatTextView topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match the field type; any other root class makes
      // this throw ClassCastException.
      return new FragmentToolScannerBinding((RelativeLayout) rootView, consSlidingTabLayout, guide,
          ivReuse, slidingTabLayout, viewPager, rlTop, topSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
