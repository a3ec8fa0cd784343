/*
 * Binds the fragment_material layout, whose root is a RelativeLayout. inflate always ends in bind,
 * which requires seven children by id, including the SlidingTabLayout, the ViewPager and the
 * BorderTextView top_search, and throws naming the first one absent. Only the root is kept, so the
 * binding checks the tree's shape at creation rather than handing out view fields.
 */
package com.elvivan.tici.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;
import com.elvivan.tici.view.BorderTextView;

public final class FragmentMaterialBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Seven found views come in and none is stored; rootView is the only field.
   */
  public FragmentMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout consSlidingTabLayout, @NonNull ImageView ivCopywritingBj,
      @NonNull LinearLayout line1, @NonNull SlidingTabLayout mSlidingTabLayout,
      @NonNull ViewPager mViewPager, @NonNull RelativeLayout rlTop,
      @NonNull BorderTextView topSearch) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent only supplies layout params until the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing view's id. The
    // checks run in the order written, so with line1 and rl_top both absent only line1 is
    // reported.
    missingId: {
      id = R.id.cons_SlidingTabLayout;
      ConstraintLayout consSlidingTabLayout = rootView.findViewById(id);
      if (consSlidingTabLayout == null) {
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
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.top_search;
      BorderTextView topSearch = rootView.findViewById(id);
      if (topSearch == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new FragmentMaterialBinding((RelativeLayout) rootView, consSlidingTabLayout,
          ivCopywritingBj, line1, mSlidingTabLayout, mViewPager, rlTop, topSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
