/*
 * Inflates or wraps the activity_material_search layout and confirms that eight required child
 * views are present before returning an object that exposes the root RelativeLayout. Both inflate
 * overloads end in bind, so every route through the class runs the same presence check in a fixed
 * id order. A missing child raises a NullPointerException naming its resource instead of yielding
 * a partial binding.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;

public final class ActivityMaterialSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Receives the root plus every child that bind found, yet keeps only the root; bind never
   * reaches this call unless each child argument is non-null.
   */
  public ActivityMaterialSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout consSlidingTabLayout, @NonNull EditText etSearch,
      @NonNull ImageView ivCopywritingBj, @NonNull LinearLayout line1,
      @NonNull SlidingTabLayout mSlidingTabLayout, @NonNull ViewPager mViewPager,
      @NonNull ConstraintLayout rlTop, @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters; attaching is
    // done separately below, and when attachToParent is true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_material_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives one failure exit: each break skips the return and lands on the
    // lookup of whatever id was assigned last.
    missingId: {
      id = R.id.cons_SlidingTabLayout;
      ConstraintLayout consSlidingTabLayout = rootView.findViewById(id);
      if (consSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_copywriting_bj;
      ImageView ivCopywritingBj = rootView.findViewById(id);
      if (ivCopywritingBj == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mSlidingTabLayout;
      SlidingTabLayout mSlidingTabLayout = rootView.findViewById(id);
      if (mSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new ActivityMaterialSearchBinding((RelativeLayout) rootView, consSlidingTabLayout,
          etSearch, ivCopywritingBj, line1, mSlidingTabLayout, mViewPager, rlTop, tvSearchCancel);
    }
    // If et_search were missing, id would still hold R.id.et_search, so the message ends with the
    // full name in the package:id/et_search form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
