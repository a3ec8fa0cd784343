/*
 * Binds the views of the material-search layout to typed final fields, so callers can reach the
 * clear and reuse icons, search field, cancel text, title bar, tab strip and pager without
 * repeated lookups. Callers either inflate the layout through inflate, which ends in bind, or pass
 * an already inflated root straight to bind. bind resolves each required child in turn and throws
 * for the first one it cannot find, so any binding it returns holds nine non-null views.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.galvafen.R;

import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class ActivityMaterialSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ConstraintLayout consSlidingTabLayout;

  @NonNull
  public final ImageView ivReuse;

  @NonNull
  public final SlidingTabLayout mSlidingTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final EditText topSearch;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Stores the references as given, with no checks of its own; bind is the path that guarantees
   * each view exists.
   */
  public ActivityMaterialSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clear, @NonNull ConstraintLayout consSlidingTabLayout,
      @NonNull ImageView ivReuse, @NonNull SlidingTabLayout mSlidingTabLayout,
      @NonNull ViewPager2 mViewPager, @NonNull ConstraintLayout titleBar,
      @NonNull EditText topSearch, @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.clear = clear;
    this.consSlidingTabLayout = consSlidingTabLayout;
    this.ivReuse = ivReuse;
    this.mSlidingTabLayout = mSlidingTabLayout;
    this.mViewPager = mViewPager;
    this.titleBar = titleBar;
    this.topSearch = topSearch;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies its layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_material_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialSearchBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break the error message names the view
    // that failed rather than a later one.
    int id;
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.cons_SlidingTabLayout;
      ConstraintLayout consSlidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (consSlidingTabLayout == null) {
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

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topSearch;
      EditText topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityMaterialSearchBinding((ConstraintLayout) rootView, clear,
          consSlidingTabLayout, ivReuse, mSlidingTabLayout, mViewPager, titleBar, topSearch,
          tvSearchCancel);
    }
    // Turns the numeric ID into its full resource name, so a missing cons_SlidingTabLayout, for
    // example, is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
