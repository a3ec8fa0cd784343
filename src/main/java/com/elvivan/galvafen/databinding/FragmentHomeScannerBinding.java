/*
 * Gives typed access to the fragment_home_scanner layout: a title bar with icons, a tab strip over
 * a ViewPager2, and a floating panel held as a MoveLayout with its own image. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves all seven children by id before
 * constructing the binding, and otherwise throws for the first one it cannot find.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.view.MoveLayout;

import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class FragmentHomeScannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView floatImage;

  @NonNull
  public final ImageView pcImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MoveLayout floatPanel;

  public FragmentHomeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout titleLayout, @NonNull ImageView floatImage,
      @NonNull ImageView pcImage, @NonNull ImageView searchImage,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull MoveLayout floatPanel) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.floatImage = floatImage;
    this.pcImage = pcImage;
    this.searchImage = searchImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.floatPanel = floatPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the returned root has no parent and no container-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value while still using parent for
    // layout params. Adding to parent happens only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScannerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. The exception therefore names
    // only one missing id even if several are absent, and id always holds the one that failed.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.float_img;
      ImageView floatImage = ViewBindings.findChildViewById(rootView, id);
      if (floatImage == null) {
        break missingId;
      }

      id = R.id.ivPc;
      ImageView pcImage = ViewBindings.findChildViewById(rootView, id);
      if (pcImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.ml_float_panel;
      MoveLayout floatPanel = ViewBindings.findChildViewById(rootView, id);
      if (floatPanel == null) {
        break missingId;
      }

      // All seven children are non-null here. The root view must itself be a ConstraintLayout for
      // this cast to succeed.
      return new FragmentHomeScannerBinding((ConstraintLayout) rootView, titleLayout, floatImage,
          pcImage, searchImage, tabLayout, viewPager, floatPanel);
    }
    // The full resource name, rather than the bare integer id, makes the failure readable in a
    // stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
