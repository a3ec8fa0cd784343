/*
 * Holds typed references to the views of the activity_ai_human layout. The inflate overloads build
 * the tree and delegate to bind. bind casts the root to ConstraintLayout and then resolves seven
 * children by id in a fixed order, either returning a filled holder or throwing on the first
 * missing one. The root becomes both rootView and rootContent, so getRoot and rootContent return
 * the same object.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;

import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class ActivityValraLioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Here viewPager comes before tvPoints, the reverse of the field order. The two have different
   * types, so swapping them at a call site fails to compile rather than mixing them up.
   */
  public ActivityValraLioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContent, @NonNull GalvafenTitleView consTitle,
      @NonNull AppCompatImageView ivBanner, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llPoints, @NonNull LinearLayout llScore,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager2 viewPager,
      @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.rootContent = rootContent;
    this.ivBanner = ivBanner;
    this.llHistory = llHistory;
    this.llPoints = llPoints;
    this.llScore = llScore;
    this.slidingTabLayout = slidingTabLayout;
    this.tvPoints = tvPoints;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValraLioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValraLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource loaded here is activity_ai_human. The parent supplies layout parameters
    // only. A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_ai_human, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValraLioBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the first view that is missing. The
    // ordering decides which id is reported: if both ll_points and tv_points are absent, the
    // message names ll_points.
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any missing-id check.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      // The tab layout and pager come from ids with an m prefix that their field names drop.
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

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The root fills both rootView and rootContent. The argument order follows the constructor's
      // signature rather than the order of the fields.
      return new ActivityValraLioBinding(rootContent, rootContent, consTitle,
          ivBanner, llHistory, llPoints, llScore, slidingTabLayout, viewPager, tvPoints);
    }
    // This is reached only by a break. The resource name of the stored id tells which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
