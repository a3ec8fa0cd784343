/*
 * Binds the fragment_ai_face layout: a ConstraintLayout root holding a FrameLayout under flTitle,
 * an ImageView under ivPublishVideo, a SlidingTabExLayout and a ViewPager2. Both inflate overloads
 * end in bind, which looks up the four children in a fixed order. bind stops at the first one
 * missing and throws a NullPointerException with that ID's resource name. Only when all four are
 * found does it build the binding.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.galvafen.R;

import me.charity.core.frame.tablayout.SlidingTabExLayout;

public final class FragmentAiFaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final ImageView publishVideoIcon;

  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentAiFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout titleLayout, @NonNull ImageView publishVideoIcon,
      @NonNull SlidingTabExLayout slidingTabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.publishVideoIcon = publishVideoIcon;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than the parent, which
    // bind needs. Attaching is a separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiFaceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the first missing view. For example, if
    // flTitle and ivPublishVideo are found but mSlidingTabLayout is not, id is
    // R.id.mSlidingTabLayout and the mViewPager lookup never runs.
    missingId: {
      id = R.id.flTitle;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ivPublishVideo;
      ImageView publishVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (publishVideoIcon == null) {
        break missingId;
      }

      id = R.id.mSlidingTabLayout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All four children were found at this point; the root cast throws ClassCastException unless
      // the layout root is a ConstraintLayout.
      return new FragmentAiFaceBinding((ConstraintLayout) rootView, titleLayout, publishVideoIcon,
          slidingTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
