/*
 * Binds the video_leo_list layout, a player item with a TXCloudVideoView, a thumbnail, play and
 * fullscreen images, a bottom control bar with a seek bar and two time labels, and a constraint
 * Group. Both inflate overloads end in bind, which resolves ten child views in a fixed order and
 * returns a binding only if every one exists. The root is cast to ConstraintLayout once and stored
 * as both rootView and rootLayout.
 */
package com.elvivan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.common.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * A view binding for a layout file.
 * <p>
 * Instances of this class can be used to access views in a layout file with compile-time safety.
 */
public final class VideoLeoListBinding implements ViewBinding {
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
  public final ImageView videoFull;

  @NonNull
  public final TXCloudVideoView videoPlayer;

  @NonNull
  public final ImageView videoStart;

  // The root layout again, exposed as its own view
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The constructor stores each argument as given and performs no lookup or null check, so callers
   * other than bind must supply the views themselves.
   */
  public VideoLeoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomControlview, @NonNull Group groupVideoUi,
      @NonNull AppCompatImageView imgPlay, @NonNull AppCompatSeekBar progressSeekBar,
      @NonNull AppCompatImageView thumbImage, @NonNull TextView timeAll,
      @NonNull TextView timeStart, @NonNull ImageView videoFull,
      @NonNull TXCloudVideoView videoPlayer, @NonNull ImageView videoStart,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.bottomControlview = bottomControlview;
    this.groupVideoUi = groupVideoUi;
    this.imgPlay = imgPlay;
    this.progressSeekBar = progressSeekBar;
    this.thumbImage = thumbImage;
    this.timeAll = timeAll;
    this.timeStart = timeStart;
    this.videoFull = videoFull;
    this.videoPlayer = videoPlayer;
    this.videoStart = videoStart;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLeoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLeoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the flag instead of the inflater keeps the returned view as the layout
    // root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.video_leo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLeoListBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after any break it identifies exactly the view
    // that was absent.
    int id;
    missingId: {
      // Lookups stop at the first missing view. If, say, bottom_controlview exists but
      // group_video_ui does not, the remaining eight views are never searched and the error names
      // group_video_ui.
      id = R.id.bottom_controlview;
      ConstraintLayout bottomControlview = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlview == null) {
        break missingId;
      }

      id = R.id.group_video_ui;
      // The Group is a ConstraintLayout helper rather than a visible widget, but it is still found
      // by id like any other child.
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

      id = R.id.video_full;
      ImageView videoFull = ViewBindings.findChildViewById(rootView, id);
      if (videoFull == null) {
        break missingId;
      }

      id = R.id.video_player;
      TXCloudVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_start;
      ImageView videoStart = ViewBindings.findChildViewById(rootView, id);
      if (videoStart == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // ten lookups have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new VideoLeoListBinding(rootLayout, bottomControlview, groupVideoUi,
          imgPlay, progressSeekBar, thumbImage, timeAll, timeStart, videoFull, videoPlayer,
          videoStart, rootLayout);
    }
    // getResourceName converts the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
