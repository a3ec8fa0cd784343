/*
 * Maps the activity_material layout onto typed references: a RelativeLayout root, three
 * ConstraintLayouts, two image views, a sliding tab strip, a ViewPager2 and a search text. Both
 * inflate overloads end in bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up all eight child views by id and builds the binding only when every one is found. The
 * fields are final, so a binding stays tied to the tree it was made from.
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

public final class ActivityMaterialBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout consSlidingTabLayout;

  @NonNull
  public final ConstraintLayout guide;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReuse;

  @NonNull
  public final SlidingTabLayout mSlidingTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final AppCompatTextView topSearch;

  /**
   * Stores the views as given, with no lookup or null checks. Going through bind ensures every
   * reference is non-null and comes from the same tree.
   */
  public ActivityMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout consSlidingTabLayout, @NonNull ConstraintLayout guide,
      @NonNull ImageView ivBack, @NonNull ImageView ivReuse,
      @NonNull SlidingTabLayout mSlidingTabLayout, @NonNull ViewPager2 mViewPager,
      @NonNull ConstraintLayout rlTop, @NonNull AppCompatTextView topSearch) {
    this.rootView = rootView;
    this.consSlidingTabLayout = consSlidingTabLayout;
    this.guide = guide;
    this.ivBack = ivBack;
    this.ivReuse = ivReuse;
    this.mSlidingTabLayout = mSlidingTabLayout;
    this.mViewPager = mViewPager;
    this.rlTop = rlTop;
    this.topSearch = topSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from the
    // parent. It still returns the layout's own root, so bind gets the RelativeLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_material, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching. Breaking out therefore leaves id holding the first
    // view not found, and the order of the lookups decides which id is reported when several are
    // absent.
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_reuse;
      ImageView ivReuse = ViewBindings.findChildViewById(rootView, id);
      if (ivReuse == null) {
        break missingId;
      }

      id = R.id.mSlidingTabLayout;
      SlidingTabLayout mSlidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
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

      // The root view must be a RelativeLayout; any other type fails this cast with a
      // ClassCastException.
      return new ActivityMaterialBinding((RelativeLayout) rootView, consSlidingTabLayout, guide,
          ivBack, ivReuse, mSlidingTabLayout, mViewPager, rlTop, topSearch);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing iv_back
    // gives a message ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
