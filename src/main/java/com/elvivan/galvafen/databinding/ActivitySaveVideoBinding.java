/*
 * Gives typed access to the activity_save_video layout: its ConstraintLayout root, a title view,
 * three text views and a VideoView. inflate builds the tree and passes the root to bind, which
 * looks up the five children by id in a fixed order. It throws on the first one that is absent,
 * naming its id.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;

public final class ActivitySaveVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GalvafenTitleView flTitle;

  @NonNull
  public final AppCompatTextView tvRetake;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final AppCompatTextView tvVideoEditing;

  @NonNull
  public final VideoView videoView;

  public ActivitySaveVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvafenTitleView flTitle, @NonNull AppCompatTextView tvRetake,
      @NonNull TextView tvSave, @NonNull AppCompatTextView tvVideoEditing,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.tvRetake = tvRetake;
    this.tvSave = tvSave;
    this.tvVideoEditing = tvVideoEditing;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are ignored and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned View is the layout root that bind expects;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_save_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each break leaves id on the lookup that failed, which the throw at the end reports.
      id = R.id.flTitle;
      GalvafenTitleView flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.tv_retake;
      AppCompatTextView tvRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tv_save;
      // Declared as TextView, so any TextView subclass with this id fits. The AppCompatTextView
      // lookups require that class or a subclass, or they throw ClassCastException on assignment.
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_video_editing;
      AppCompatTextView tvVideoEditing = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoEditing == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ActivitySaveVideoBinding((ConstraintLayout) rootView, flTitle, tvRetake, tvSave,
          tvVideoEditing, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
