/*
 * Wraps the view tree of the activity_start_making layout. inflate builds the tree from the layout
 * resource, may attach it to a parent, and then passes it to bind. bind looks up each required
 * child by id in a fixed order, and if one is absent it throws a NullPointerException naming the
 * first such id instead of returning a partial binding. getRoot returns the root, which must be a
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.tici.R;

public final class ActivityStartMakingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityStartMakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btStartMaking, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutTitle,
      @NonNull ImageView ivJbBack, @NonNull ImageView ivStartAdd, @NonNull ImageView ivStartBack,
      @NonNull RecyclerView mRecyclerView, @NonNull ViewPager2 mViewpager2,
      @NonNull TextView tvStartName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root rather than the parent. A
    // given parent only resolves the root's layout params. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_start_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartMakingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_start_making;
      Button btStartMaking = rootView.findViewById(id);
      if (btStartMaking == null) {
        break missingId;
      }

      // The cast runs after bt_start_making is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once that first lookup passes.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.constraintLayout_title;
      ConstraintLayout constraintLayoutTitle = rootView.findViewById(id);
      if (constraintLayoutTitle == null) {
        break missingId;
      }

      id = R.id.iv_jb_back;
      ImageView ivJbBack = rootView.findViewById(id);
      if (ivJbBack == null) {
        break missingId;
      }

      id = R.id.iv_start_add;
      ImageView ivStartAdd = rootView.findViewById(id);
      if (ivStartAdd == null) {
        break missingId;
      }

      id = R.id.iv_start_back;
      ImageView ivStartBack = rootView.findViewById(id);
      if (ivStartBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mViewpager2;
      ViewPager2 mViewpager2 = rootView.findViewById(id);
      if (mViewpager2 == null) {
        break missingId;
      }

      id = R.id.tv_start_name;
      TextView tvStartName = rootView.findViewById(id);
      if (tvStartName == null) {
        break missingId;
      }

      // The root is passed both as the root and as the constraintLayout argument, and no child
      // lookup is made for that one.
      return new ActivityStartMakingBinding(rootView_, btStartMaking, rootView_,
          constraintLayoutTitle, ivJbBack, ivStartAdd, ivStartBack, mRecyclerView, mViewpager2,
          tvStartName);
    }
    // For example, with iv_jb_back missing, the first two lookups pass and break leaves id at
    // R.id.iv_jb_back. The message then ends with its resource name, of the form
    // package:id/iv_jb_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
