/*
 * Binds the activity_question_details layout. inflate builds the ConstraintLayout-rooted tree, and
 * bind checks five views by id in order, throwing a NullPointerException that names the first id
 * not found. Only the root is stored; the other views are verified and handed to the constructor.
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
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ActivityQuestionDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityQuestionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRemove, @NonNull ImageView ivStar, @NonNull View line,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Two ids here are numeric literals rather than R.id constants. They go through the same
      // null check, and getResourceName reports them the same way, since it takes the number
      // directly.
      id = 2131296712;
      FrameLayout flRemove = (FrameLayout) rootView.findViewById(id);
      if (flRemove == null) {
        break missingId;
      }

      id = 2131296852;
      ImageView ivStar = (ImageView) rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      // line is fetched as a plain View, so any view type with this id passes and only its absence
      // fails.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityQuestionDetailsBinding((ConstraintLayout) rootView, flRemove, ivStar, line,
          tvContent, tvTitle);
    }
    // If the id is not a known resource, getResourceName throws Resources.NotFoundException and
    // this NullPointerException is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
