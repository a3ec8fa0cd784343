/*
 * Binds the activity_question_list layout to a typed object whose only stored view is its
 * ConstraintLayout root. inflate creates the tree, adds it to parent if asked, and then calls
 * bind. bind checks six views by id in a fixed order, including a RecyclerView and a
 * SmartRefreshLayout. It throws a NullPointerException naming the first id it cannot find.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityQuestionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityQuestionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRemove, @NonNull ImageView imgBg, @NonNull ImageView ivStar,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root; a non-null parent is still
    // used to build its layout params.
    View root = inflater.inflate(R.layout.activity_question_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Suppose the first lookup succeeds but img_bg is absent. The break then skips the four later
    // lookups, id keeps R.id.img_bg, and the thrown message ends with that id's resource name.
    missingId: {
      id = 2131296712;
      FrameLayout flRemove = (FrameLayout) rootView.findViewById(id);
      if (flRemove == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = 2131296852;
      ImageView ivStar = (ImageView) rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      // A view that has this id but is not a SmartRefreshLayout throws ClassCastException here
      // instead of reaching the missing-view message.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups, so a missing child is reported before a
      // non-ConstraintLayout root would fail.
      return new ActivityQuestionListBinding((ConstraintLayout) rootView, flRemove, imgBg, ivStar,
          mRecyclerView, mSmartRefreshLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
