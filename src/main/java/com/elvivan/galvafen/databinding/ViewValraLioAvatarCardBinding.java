/*
 * Connects the video view, cover image and name text of view_valra_lio_avatar_card to typed
 * fields. The two inflate overloads create the layout and hand its root to bind. bind looks up
 * video_player, iv_cover and tv_name in that order, and returns a binding holding all of them or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.galvafen.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * View binding for view_valra_lio_avatar_card. Every field is non-null once bind has returned.
 */
public final class ViewValraLioAvatarCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TXCloudVideoView videoPlayer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  public ViewValraLioAvatarCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TXCloudVideoView videoPlayer,
      @NonNull ImageView ivCover,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewValraLioAvatarCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root has no parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewValraLioAvatarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens in addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_valra_lio_avatar_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewValraLioAvatarCardBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      id = R.id.video_player;
      // The result is cast to TXCloudVideoView at this assignment, so a view of another type under
      // this id throws ClassCastException rather than being reported as missing.
      TXCloudVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a ConstraintLayout throws ClassCastException
      // here, even though every child was found.
      return new ViewValraLioAvatarCardBinding((ConstraintLayout) rootView, videoPlayer, ivCover,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
