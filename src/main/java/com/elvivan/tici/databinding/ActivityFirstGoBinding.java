/*
 * Binds the first-go layout, which mixes image and text views with a VideoView from the imported
 * player package. Inflate inflates the layout and passes the root to bind. Bind requires all eight
 * listed children, then wraps the root ConstraintLayout that getRoot returns. A missing child ends
 * in a NullPointerException that names it.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityFirstGoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityFirstGoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consFirstGo, @NonNull ImageView ivFirstBt,
      @NonNull ImageView ivImage, @NonNull ImageView ivPanel, @NonNull VideoView mVideoPlayer,
      @NonNull TextView tvFirstCount, @NonNull TextView tvFirstName,
      @NonNull TextView tvFirstTlite) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params. A true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_first_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstGoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookups run in declared order and stop at the first null, so once one view is missing the
    // later views are not searched. id always holds the id of the last lookup made.
    missingId: {
      id = R.id.cons_first_go;
      ConstraintLayout consFirstGo = rootView.findViewById(id);
      if (consFirstGo == null) {
        break missingId;
      }

      id = R.id.iv_first_bt;
      ImageView ivFirstBt = rootView.findViewById(id);
      if (ivFirstBt == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPanel;
      ImageView ivPanel = rootView.findViewById(id);
      if (ivPanel == null) {
        break missingId;
      }

      id = R.id.mVideoPlayer;
      // findViewById is generic, so this assignment casts to VideoView. A view with this id of
      // another class throws ClassCastException here rather than returning null.
      VideoView mVideoPlayer = rootView.findViewById(id);
      if (mVideoPlayer == null) {
        break missingId;
      }

      id = R.id.tv_first_count;
      TextView tvFirstCount = rootView.findViewById(id);
      if (tvFirstCount == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_first_tlite;
      TextView tvFirstTlite = rootView.findViewById(id);
      if (tvFirstTlite == null) {
        break missingId;
      }

      // All eight children were found. The layout root must itself be a ConstraintLayout for this
      // cast.
      return new ActivityFirstGoBinding((ConstraintLayout) rootView, consFirstGo, ivFirstBt,
          ivImage, ivPanel, mVideoPlayer, tvFirstCount, tvFirstName, tvFirstTlite);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
