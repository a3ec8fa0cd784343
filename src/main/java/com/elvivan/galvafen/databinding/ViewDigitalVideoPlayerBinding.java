/*
 * Holds references to the root and the seven views of the view_digital_video_player layout: a
 * FrameLayout, three AppCompatImageViews, a seek bar, a TextView and a TXCloudVideoView. A caller
 * gets an instance either from inflateIntoParent, which inflates the layout into an existing
 * parent, or from bind on a view that already holds the layout. Both paths end in bind, which
 * looks up every id and throws as soon as one is absent. A returned instance therefore has every
 * field set.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewDigitalVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final AppCompatImageView imgWatermark;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TXCloudVideoView videoPlayer;

  public ViewDigitalVideoPlayerBinding(@NonNull View rootView, @NonNull FrameLayout flVideo,
      @NonNull AppCompatImageView imgWatermark, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvTime, @NonNull TXCloudVideoView videoPlayer) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.imgWatermark = imgWatermark;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tvTime = tvTime;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDigitalVideoPlayerBinding inflateIntoParent(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs despite the annotation, so a null parent fails here with the message "parent"
    // and never reaches the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into the parent, which then serves as the root
    inflater.inflate(R.layout.view_digital_video_player, parent);
    // Inflating with a parent and no attach flag adds the layout's views to the parent, so bind
    // then finds the ids among the parent's children.
    return bind(parent);
  }

  @NonNull
  public static ViewDigitalVideoPlayerBinding bind(@NonNull View rootView) {
    // Holds the id being checked at each step, so after a break it still names the view that was
    // missing.
    int id;
    // Lookups run in a fixed order and stop at the first null; if both iv_cover and tv_time are
    // missing, only iv_cover is reported.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.img_watermark;
      AppCompatImageView imgWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imgWatermark == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_player;
      TXCloudVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view, which keeps the non-null annotations
      // true.
      return new ViewDigitalVideoPlayerBinding(rootView, flVideo, imgWatermark, ivCover, ivPlay,
          seekBar, tvTime, videoPlayer);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like <package>:id/iv_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
