/*
 * Holds typed references to the tab strip and the pager of the activity_promotion_material layout.
 * inflate builds the tree and passes its root to bind. bind finds the tab layout first, then the
 * pager, and builds the binding; if either cannot be found, it throws a NullPointerException
 * naming the first missing id.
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

/**
 * View binding for activity_promotion_material. Every field is non-null once bind has returned.
 */
public final class ActivityPromotionMaterialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.tab_layout and assigned as the app's SlidingVpTabLayout type, so any other view
   * class under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final SlidingVpTabLayout tabLayout;

  /**
   * Found by R.id.mViewPager, an id spelled with the same mixed case as the field.
   */
  @NonNull
  public final ViewPager mViewPager;

  /**
   * Stores both views with no null checks. Only instances built through bind are guaranteed to
   * have non-null fields.
   */
  public ActivityPromotionMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingVpTabLayout tabLayout,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityPromotionMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the layout parameters while
    // the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_promotion_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionMaterialBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // If tab_layout is absent, the pager is never looked up and the message names tab_layout.
    missingId: {
      id = R.id.tab_layout;
      SlidingVpTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPromotionMaterialBinding((ConstraintLayout) rootView, tabLayout,
          mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
