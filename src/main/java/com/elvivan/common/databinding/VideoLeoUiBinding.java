/*
 * Wraps the video_leo_ui layout: inflate builds the view tree from that layout and passes its root
 * to bind, which looks up each required child by id and stores them all in one holder with final
 * fields. Callers then reach the player view, play images, seek bar, time labels and bottom
 * controls through these fields instead of repeated findViewById calls. A holder comes out of bind
 * only when every looked-up view exists; otherwise bind throws and names the first absent id.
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

public final class VideoLeoUiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomControlview;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references in the
   * layout.
   */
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

  /**
   * Not a separate child: bind passes the root view for both this field and rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public VideoLeoUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomControlview, @NonNull Group groupVideoUi,
      @NonNull AppCompatImageView imgPlay, @NonNull AppCompatSeekBar progressSeekBar,
      @NonNull AppCompatImageView thumbImage, @NonNull TextView timeAll,
      @NonNull TextView timeStart, @NonNull ImageView videoFull, @NonNull TXCloudVideoView videoPlayer,
      @NonNull ImageView videoStart, @NonNull ConstraintLayout rootLayout) {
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
  public static VideoLeoUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLeoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a given parent still lets the inflater build fitting layout
    // params, and attaching happens separately through addView.
    View root = inflater.inflate(R.layout.video_leo_ui, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLeoUiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // A failed lookup jumps past the return to the throw below, and id still holds the value set
    // just before that lookup. The lookups run in this fixed order, so if time_all and video_start
    // are both absent the message names only time_all.
    missingId: {
      id = R.id.bottom_controlview;
      ConstraintLayout bottomControlview = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlview == null) {
        break missingId;
      }

      id = R.id.group_video_ui;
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

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new VideoLeoUiBinding((ConstraintLayout) rootView, bottomControlview, groupVideoUi,
          imgPlay, progressSeekBar, thumbImage, timeAll, timeStart, videoFull, videoPlayer,
          videoStart, (ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads as a layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
