/*
 * Binds the view_insp_study_video layout, a ConstraintLayout holding an inner ConstraintLayout, a
 * constraint Group, two image views, a seek bar, two TextViews and a TXCloudVideoView. Each
 * inflate overload creates the layout and forwards its root to bind. bind looks up eight views by
 * id in a fixed order and throws a NullPointerException naming the first one it cannot find. The
 * root is then exposed twice, as rootView and rootContainer; when built by bind, both fields point
 * to the same object.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewInspStudyVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomControlview;

  @NonNull
  public final Group groupVideoUi;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  @NonNull
  public final AppCompatImageView thumbImage;

  @NonNull
  public final TextView timeAll;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final TXCloudVideoView videoPlayer;

  /**
   * bind fills this from the same cast it uses for rootView, so on that path it is the same view
   * under a second name; only the public constructor could make the two differ.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  public ViewInspStudyVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomControlview, @NonNull Group groupVideoUi,
      @NonNull AppCompatImageView imgPlay, @NonNull AppCompatSeekBar progressSeekBar,
      @NonNull AppCompatImageView thumbImage, @NonNull TextView timeAll,
      @NonNull TextView timeStart, @NonNull TXCloudVideoView videoPlayer,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.bottomControlview = bottomControlview;
    this.groupVideoUi = groupVideoUi;
    this.imgPlay = imgPlay;
    this.progressSeekBar = progressSeekBar;
    this.thumbImage = thumbImage;
    this.timeAll = timeAll;
    this.timeStart = timeStart;
    this.videoPlayer = videoPlayer;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInspStudyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInspStudyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params because attachToRoot is false. The
    // optional addView below is the only step that attaches the view.
    View root = inflater.inflate(R.layout.view_insp_study_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInspStudyVideoBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so the exception after the block names the exact view that
    // was absent.
    int id;
    missingId: {
      id = R.id.bottom_controlview;
      ConstraintLayout bottomControlview = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlview == null) {
        break missingId;
      }

      id = R.id.group_video_ui;
      // A ConstraintLayout Group is found by id like any other child, so it must carry
      // group_video_ui in the layout for bind to succeed.
      Group groupVideoUi = ViewBindings.findChildViewById(rootView, id);
      if (groupVideoUi == null) {
        break missingId;
      }

      id = R.id.img_play;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.progress_seek_bar;
      AppCompatSeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      AppCompatImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.time_all;
      TextView timeAll = ViewBindings.findChildViewById(rootView, id);
      if (timeAll == null) {
        break missingId;
      }

      id = R.id.time_start;
      TextView timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.video_player;
      TXCloudVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, after all eight lookups have
      // passed.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ViewInspStudyVideoBinding((ConstraintLayout) rootView, bottomControlview,
          groupVideoUi, imgPlay, progressSeekBar, thumbImage, timeAll, timeStart, videoPlayer,
          rootContainer);
    }
    // Example: if time_all is missing but the five views before it exist, id still holds
    // R.id.time_all, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
