/*
 * Gives typed access to the views of the activity_hot_text layout, whose root must be a
 * RelativeLayout. Both inflate overloads lead into bind, which looks up ten child views by ID in a
 * fixed order and passes them, with the root, to the constructor. The resulting object holds only
 * final references and does no further lookups. Callers either inflate a new view tree or bind one
 * that is already inflated, and must do one of these before using any field.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.BorderTextView;

import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class ActivityHotTextBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to RelativeLayout; getRoot returns it to satisfy
   * the ViewBinding interface.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ConstraintLayout consSlidingTabLayout;

  @NonNull
  public final ConstraintLayout guide;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopywritingAdd;

  @NonNull
  public final ImageView ivCopywritingBj;

  @NonNull
  public final ImageView ivReuse;

  @NonNull
  public final SlidingTabLayout mSlidingTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final BorderTextView topSearch;

  public ActivityHotTextBinding(@NonNull RelativeLayout root,
      @NonNull ConstraintLayout consSlidingTabLayout, @NonNull ConstraintLayout guide,
      @NonNull ImageView ivBack, @NonNull ImageView ivCopywritingAdd,
      @NonNull ImageView ivCopywritingBj, @NonNull ImageView ivReuse,
      @NonNull SlidingTabLayout mSlidingTabLayout, @NonNull ViewPager2 mViewPager,
      @NonNull LinearLayout rlTop, @NonNull BorderTextView topSearch) {
    this.root = root;
    this.consSlidingTabLayout = consSlidingTabLayout;
    this.guide = guide;
    this.ivBack = ivBack;
    this.ivCopywritingAdd = ivCopywritingAdd;
    this.ivCopywritingBj = ivCopywritingBj;
    this.ivReuse = ivReuse;
    this.mSlidingTabLayout = mSlidingTabLayout;
    this.mViewPager = mViewPager;
    this.rlTop = rlTop;
    this.topSearch = topSearch;
  }

  @NonNull
  public static ActivityHotTextBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not turned into
    // layout params, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHotTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new layout root rather than the
    // parent. Passing parent still lets the inflater build matching layout params, and attaching
    // by hand afterwards keeps bind working on the right view.
    final View view = inflater.inflate(R.layout.activity_hot_text, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return ActivityHotTextBinding.bind(view);
  }

  @NonNull
  public static ActivityHotTextBinding bind(@NonNull final View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the view that
    // was not found.
    int id;
    // Any failed lookup leaves the block at once, so the first missing ID in this order is the one
    // reported, even if later views are missing too.
    missingId: {
      id = R.id.cons_SlidingTabLayout;
      final ConstraintLayout consSlidingTab = ViewBindings.findChildViewById(rootView, id);
      if (consSlidingTab == null) {
        break missingId;
      }

      id = R.id.guide;
      final ConstraintLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_back;
      final ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_copywriting_add;
      final ImageView ivCopywritingAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCopywritingAdd == null) {
        break missingId;
      }

      id = R.id.iv_copywriting_bj;
      final ImageView ivCopywritingBj = ViewBindings.findChildViewById(rootView, id);
      if (ivCopywritingBj == null) {
        break missingId;
      }

      id = R.id.iv_reuse;
      final ImageView ivReuse = ViewBindings.findChildViewById(rootView, id);
      if (ivReuse == null) {
        break missingId;
      }

      id = R.id.mSlidingTabLayout;
      final SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      final ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rl_top;
      final LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.top_search;
      final BorderTextView topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityHotTextBinding((RelativeLayout) rootView, consSlidingTab, guide, ivBack,
          ivCopywritingAdd, ivCopywritingBj, ivReuse, slidingTabLayout, viewPager, rlTop,
          topSearch);
    }
    // Example: if iv_back is absent, id still equals R.id.iv_back, so the message ends with a
    // resource name of the form "package:id/iv_back".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
