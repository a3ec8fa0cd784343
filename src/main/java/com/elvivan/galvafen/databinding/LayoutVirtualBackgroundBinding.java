/*
 * Gives typed access to the layout_virtual_background panel: blur and progress containers, a
 * course image, a blur seek bar and text, and a tab strip with its pager. Both inflate overloads
 * finish in bind, which checks seven ids in a fixed order and either builds the binding from all
 * of them or throws a NullPointerException naming the first id that found no view. Every reference
 * is final and set once.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.SlidingVpTabLayout;
import com.elvivan.module.widget.DrawableTextView;

public final class LayoutVirtualBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blurLayout;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final SeekBar blurSeekBar;

  @NonNull
  public final SlidingVpTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final DrawableTextView blurTextView;

  /**
   * Stores the views without checking them; bind passes them in the order it looks them up.
   */
  public LayoutVirtualBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blurLayout, @NonNull ConstraintLayout progressLayout,
      @NonNull ImageView courseImage, @NonNull SeekBar blurSeekBar,
      @NonNull SlidingVpTabLayout slidingTabLayout, @NonNull ViewPager viewPager,
      @NonNull DrawableTextView blurTextView) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.progressLayout = progressLayout;
    this.courseImage = courseImage;
    this.blurSeekBar = blurSeekBar;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
    this.blurTextView = blurTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVirtualBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached and has no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVirtualBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the root is added once, by
    // addView below; a null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_virtual_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVirtualBackgroundBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.clBlur;
      // The nested clBlur container is found like any other child; null means no view under
      // rootView has the id.
      ConstraintLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.clProgress;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.ivCourse;
      ImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.mSeekBlur;
      SeekBar blurSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (blurSeekBar == null) {
        break missingId;
      }

      // The live background binding also resolves mSlidingTabLayout and mViewPager; each lookup
      // searches only under the rootView it is given, so here the ids resolve within this layout.
      id = R.id.mSlidingTabLayout;
      SlidingVpTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tvBlurText;
      DrawableTextView blurTextView = ViewBindings.findChildViewById(rootView, id);
      if (blurTextView == null) {
        break missingId;
      }

      return new LayoutVirtualBackgroundBinding((ConstraintLayout) rootView, blurLayout,
          progressLayout, courseImage, blurSeekBar, slidingTabLayout, viewPager, blurTextView);
    }
    // id still holds the constant assigned just before the failed lookup, for example
    // R.id.tvBlurText when the six earlier views were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
