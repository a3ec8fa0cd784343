/*
 * Binds the video_leo layout, which holds a thumbnail image over a TXCloudVideoView player inside
 * a ConstraintLayout root. bind looks up the thumbnail and then the player, and builds the binding
 * only when both are found. The root is stored twice, as rootView and as rootLayout.
 */
package com.elvivan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.common.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * A view binding for a layout file.
 * <p>
 * Instances of this class can be used to access views in a layout file with compile-time safety.
 */
public final class VideoLeoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView thumbImage;

  @NonNull
  public final TXCloudVideoView videoPlayer;

  // The root layout again, exposed as its own view
  @NonNull
  public final ConstraintLayout rootLayout;

  public VideoLeoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView thumbImage, @NonNull TXCloudVideoView videoPlayer,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.thumbImage = thumbImage;
    this.videoPlayer = videoPlayer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLeoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns the layout's own root, not the
    // parent; any attachment happens in the next step.
    View root = inflater.inflate(R.layout.video_leo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLeoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // thumb_image is checked before video_player, so if both are missing the error names
      // thumb_image.
      id = R.id.thumb_image;
      AppCompatImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.video_player;
      // findChildViewById searches the views below the root, so the root's own id is never matched
      // here.
      TXCloudVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The one cast root is passed for both rootView and rootLayout, so both fields always point
      // at the same view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new VideoLeoBinding(rootLayout, thumbImage, videoPlayer, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
