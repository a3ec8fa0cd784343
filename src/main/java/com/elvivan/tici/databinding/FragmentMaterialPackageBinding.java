/*
 * Binds the fragment_material_package layout, whose root is a RelativeLayout. inflate always ends
 * in bind, which requires the SlidingTabLayout and the ViewPager by id and throws naming the first
 * one absent. The binding keeps only the root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;

public final class FragmentMaterialPackageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Both children are checked by bind but not stored, so rootView is the only field.
   */
  public FragmentMaterialPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout mSlidingTabLayout, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_material_package, parent, false);
    // Needs a non-null parent when true. It attaches before bind runs, so a bind failure leaves
    // the view added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialPackageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // If both views are missing, only mSlidingTabLayout is reported, because it is looked up first
    // and id still holds its value at the break.
    missingId: {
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

      return new FragmentMaterialPackageBinding((RelativeLayout) rootView, mSlidingTabLayout,
          mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
