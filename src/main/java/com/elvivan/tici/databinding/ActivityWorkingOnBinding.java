/*
 * Binds the activity_working_on layout, whose root is a ConstraintLayout. Inflation goes through
 * inflate, which hands the root to bind. bind requires three ImageViews, a ProgressBar and a
 * TextView under fixed ids, checked in order, and throws naming the first one absent. The
 * resulting binding exposes the root through getRoot.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ActivityWorkingOnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityWorkingOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWorkingBack, @NonNull ImageView ivWorkingCover,
      @NonNull ImageView ivWorkingGif, @NonNull ProgressBar progreWorking,
      @NonNull TextView tvText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkingOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkingOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is always the layout root; the
    // optional addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_working_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkingOnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its null check. A break therefore leaves id equal to the
    // view that failed, and the code after the block relies on that.
    missingId: {
      id = R.id.iv_working_back;
      ImageView ivWorkingBack = (ImageView) rootView.findViewById(id);
      if (ivWorkingBack == null) {
        break missingId;
      }

      id = R.id.iv_working_cover;
      ImageView ivWorkingCover = (ImageView) rootView.findViewById(id);
      if (ivWorkingCover == null) {
        break missingId;
      }

      id = R.id.iv_working_gif;
      ImageView ivWorkingGif = (ImageView) rootView.findViewById(id);
      if (ivWorkingGif == null) {
        break missingId;
      }

      id = R.id.progre_working;
      // progre_working must be a ProgressBar or a subclass; any other class under that id throws
      // ClassCastException here rather than breaking out.
      ProgressBar progreWorking = (ProgressBar) rootView.findViewById(id);
      if (progreWorking == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast still requires the root to be
      // a ConstraintLayout.
      return new ActivityWorkingOnBinding((ConstraintLayout) rootView, ivWorkingBack,
          ivWorkingCover, ivWorkingGif, progreWorking, tvText);
    }
    // Example: if iv_working_gif is missing, the back and cover lookups succeed, id is left at
    // iv_working_gif, and getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
