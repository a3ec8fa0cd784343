/*
 * Wraps the fragment_play_video layout, rooted in a ConstraintLayout, once bind has confirmed it
 * holds an ImageView and a VideoView from the doikki video player library. Both inflate overloads
 * pass the inflated root to bind, which throws naming the first missing id. Only the root is
 * stored and returned by getRoot.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class FragmentPlayVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // The child views are checked in bind() but only the root view is kept.
  public FragmentPlayVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull VideoView mVideoPlayer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayVideoBinding bind(@NonNull View rootView) {
    int id;
    // The check order is fixed, so a missing ivImage is reported even when mVideoPlayer is also
    // absent.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mVideoPlayer;
      VideoView mVideoPlayer = rootView.findViewById(id);
      if (mVideoPlayer == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentPlayVideoBinding((ConstraintLayout) rootView, ivImage, mVideoPlayer);
    }
    // Converts the failing id into its package:id/entry name, for example one ending in
    // id/mVideoPlayer, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
