/*
 * Binds the activity_video_preview layout and exposes its four required children as public final
 * fields next to the root. inflate builds the tree and passes it to bind. bind looks up
 * page_finish, start_video_editing, video_player and video_save in that order, throwing a
 * NullPointerException that names the first one not found.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.EmptyUIVideoView;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView startVideoEditing;

  /**
   * The view under video_player must be an EmptyUIVideoView or a subclass. Any other type fails
   * with ClassCastException in bind rather than with the missing-view error.
   */
  @NonNull
  public final EmptyUIVideoView videoPlayer;

  @NonNull
  public final AppCompatTextView videoSave;

  public ActivityVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView startVideoEditing,
      @NonNull EmptyUIVideoView videoPlayer, @NonNull AppCompatTextView videoSave) {
    this.rootView = rootView;
    this.pageFinish = pageFinish;
    this.startVideoEditing = startVideoEditing;
    this.videoPlayer = videoPlayer;
    this.videoSave = videoSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the layout root, while a given parent only
    // resolves the root's layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.page_finish;
      AppCompatImageView pageFinish = rootView.findViewById(id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.start_video_editing;
      AppCompatTextView startVideoEditing = rootView.findViewById(id);
      if (startVideoEditing == null) {
        break missingId;
      }

      id = R.id.video_player;
      EmptyUIVideoView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_save;
      AppCompatTextView videoSave = rootView.findViewById(id);
      if (videoSave == null) {
        break missingId;
      }

      return new ActivityVideoPreviewBinding((ConstraintLayout) rootView, pageFinish,
          startVideoEditing, videoPlayer, videoSave);
    }
    // For example, if only video_save is missing, three lookups pass and the message names it as
    // package:id/video_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
