/*
 * Binds the digital avatar change screen's layout to typed references for a handle image, a
 * content column, a sliding tab strip, a ViewPager2, a confirm text and a dim view. The inflate
 * overloads inflate the layout and pass the root to bind. Bind resolves each child in turn, uses
 * the root itself as rootLayout, and throws as soon as a required view is absent.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.galvafen.R;

import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class ActivityDigitalAvatarChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SlidingTabLayout mSlidingTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * The same object as rootView; bind casts the root to fill both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View vDim;

  public ActivityDigitalAvatarChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHandle, @NonNull LinearLayout llContent,
      @NonNull SlidingTabLayout mSlidingTabLayout, @NonNull ViewPager2 mViewPager,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvConfirm, @NonNull View vDim) {
    this.rootView = rootView;
    this.ivHandle = ivHandle;
    this.llContent = llContent;
    this.mSlidingTabLayout = mSlidingTabLayout;
    this.mViewPager = mViewPager;
    this.rootLayout = rootLayout;
    this.tvConfirm = tvConfirm;
    this.vDim = vDim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalAvatarChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalAvatarChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means parent only supplies layout params;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_digital_avatar_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalAvatarChangeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the failing view's ID for the message after the block; later lookups
    // are skipped.
    missingId: {
      id = R.id.iv_handle;
      ImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      // The cast sits after four lookups, so a bad root type only surfaces as ClassCastException
      // once iv_handle, ll_content, mSlidingTabLayout and mViewPager have all been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.v_dim;
      View vDim = ViewBindings.findChildViewById(rootView, id);
      if (vDim == null) {
        break missingId;
      }

      return new ActivityDigitalAvatarChangeBinding((ConstraintLayout) rootView, ivHandle,
          llContent, mSlidingTabLayout, mViewPager, rootLayout, tvConfirm, vDim);
    }
    // Only the first missing view in the lookup order above is named, so a layout lacking both
    // tv_confirm and v_dim reports tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
