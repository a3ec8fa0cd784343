/*
 * Binds the activity_video_play_down layout. inflate builds the tree, and bind checks five
 * required children by id before building the binding, throwing a NullPointerException that names
 * the first missing one. The root must be a ConstraintLayout and is what getRoot returns.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.tici.R;

public final class ActivityVideoPlayDownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityVideoPlayDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSave, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivStartBack, @NonNull ViewPager2 mViewpager2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params, so bind always gets the layout root.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_video_play_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayDownBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      // The root itself serves as the constraintLayout argument. The cast runs after bt_save is
      // found, so a root that is not a ConstraintLayout fails with ClassCastException at this
      // point.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_start_back;
      ImageView ivStartBack = rootView.findViewById(id);
      if (ivStartBack == null) {
        break missingId;
      }

      id = R.id.mViewpager2;
      ViewPager2 mViewpager2 = rootView.findViewById(id);
      if (mViewpager2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityVideoPlayDownBinding((ConstraintLayout) rootView, btSave, constraintLayout,
          ivBack, ivStartBack, mViewpager2, tvTitle);
    }
    // For example, if iv_start_back is missing, the bt_save and iv_back lookups pass and id stays
    // at R.id.iv_start_back. Its resource name, of the form package:id/iv_start_back, then ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
