/*
 * Wraps the activity_insp_study_detail layout, which has a ConstraintLayout root, in four typed
 * view fields plus that root. Lookups happen once, in bind, which inflate calls or which can be
 * called directly on an existing tree, and bind stops at the first absent ID.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.galvafen.R;

public final class ActivityInspStudyDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ViewPager2 mViewpager2;

  @NonNull
  public final AppCompatTextView tvComplaint;

  public ActivityInspStudyDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout consTitle, @NonNull AppCompatImageView ivBack,
      @NonNull ViewPager2 mViewpager2, @NonNull AppCompatTextView tvComplaint) {
    this.root = root;
    this.consTitle = consTitle;
    this.ivBack = ivBack;
    this.mViewpager2 = mViewpager2;
    this.tvComplaint = tvComplaint;
  }

  @NonNull
  public static ActivityInspStudyDetailBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // params and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInspStudyDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false keeps the returned view as the layout root; the view is then attached by hand only
    // when requested, which requires a non-null parent.
    final View view = inflater.inflate(R.layout.activity_insp_study_detail, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return ActivityInspStudyDetailBinding.bind(view);
  }

  @NonNull
  public static ActivityInspStudyDetailBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // Lookups run in the order cons_title, iv_back, mViewpager2, tv_complaint; if both iv_back
      // and tv_complaint are missing, the error names iv_back.
      id = R.id.cons_title;
      final ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      final AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mViewpager2;
      final ViewPager2 mViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewpager2 == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      final AppCompatTextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      // All four views were found; the cast fails if the layout's root is not a ConstraintLayout.
      return new ActivityInspStudyDetailBinding((ConstraintLayout) rootView, consTitle, ivBack,
          mViewpager2, tvComplaint);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
