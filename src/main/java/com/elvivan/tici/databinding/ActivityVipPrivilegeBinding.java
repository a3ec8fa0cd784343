/*
 * Binds the activity_vip_privilege layout: inflate creates the view tree, and bind checks that
 * four required child ids exist under its root before wrapping it. The binding holds the
 * ConstraintLayout root, which getRoot returns.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvivan.tici.R;

public final class ActivityVipPrivilegeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityVipPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfirm, @NonNull SlidingTabLayout mSlidingTabLayout,
      @NonNull ViewPager mViewPager, @NonNull TextView tvGuide) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_privilege, parent, false);
    // The layout is inflated with attachToRoot false and attached only when asked, so bind always
    // receives the inflated root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order bt_confirm, mSlidingTabLayout, mViewPager, tv_guide. The first null
    // lookup breaks out with id still set to that resource.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = (Button) rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.mSlidingTabLayout;
      SlidingTabLayout mSlidingTabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (mSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = (ViewPager) rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = (TextView) rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout or a subclass, or this cast throws
      // ClassCastException.
      return new ActivityVipPrivilegeBinding((ConstraintLayout) rootView, btConfirm,
          mSlidingTabLayout, mViewPager, tvGuide);
    }
    // Example: if tv_guide is absent, the first three lookups pass, id equals R.id.tv_guide, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
