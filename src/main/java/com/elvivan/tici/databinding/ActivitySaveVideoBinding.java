/*
 * Binds the activity_save_video layout, which callers get either through an inflate overload or by
 * calling bind on an existing view. bind checks six child ids in order: frame_container, iv_back,
 * tv_retake, tv_save, tv_video_editing and video_view. A binding rooted at the ConstraintLayout is
 * built only when all six are present. Otherwise bind stops at the first missing id and throws a
 * NullPointerException that names it.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ActivitySaveVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySaveVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvRetake, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvVideoEditing, @NonNull VideoView videoView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails at parent.addView. Inflating
   * unattached keeps the returned view as the layout root that bind expects.
   */
  @NonNull
  public static ActivitySaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_save_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message after the block reports the exact
    // view that failed.
    int id;
    // A break skips the remaining checks. For example, a missing tv_save means video_view is never
    // looked up and the message names tv_save.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_retake;
      AppCompatTextView tvRetake = (AppCompatTextView) rootView.findViewById(id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = (AppCompatTextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_video_editing;
      AppCompatTextView tvVideoEditing = (AppCompatTextView) rootView.findViewById(id);
      if (tvVideoEditing == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = (VideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, and the cast requires the root passed to bind
      // to be a ConstraintLayout.
      return new ActivitySaveVideoBinding((ConstraintLayout) rootView, frameContainer, ivBack,
          tvRetake, tvSave, tvVideoEditing, videoView);
    }
    // getResourceName returns the package:type/entry form of the numeric id, which gives a
    // readable name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
