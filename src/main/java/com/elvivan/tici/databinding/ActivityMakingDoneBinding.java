/*
 * Inflates the activity_making_done layout and confirms that nine child views are present, among
 * them a StandardGSYVideoPlayer. It then wraps the ConstraintLayout root. The inflater itself
 * never attaches the view; it is added to the parent by hand only when asked. bind checks the
 * children in a fixed order and reports the first missing one by its resource name.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.DrawableTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityMakingDoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is assigned. The nine child views given here are not kept as fields.
   */
  public ActivityMakingDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView draMakingDownload,
      @NonNull StandardGSYVideoPlayer gsyVideoPlayer, @NonNull ImageView ivMakingBack,
      @NonNull ImageView ivMakingHome, @NonNull LinearLayout llSave,
      @NonNull DrawableTextView tvFriendCircleShare, @NonNull DrawableTextView tvJb,
      @NonNull DrawableTextView tvWechatShare, @NonNull View viewPanel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakingDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the return value stays the layout's own root. With true, the inflater would
    // return parent instead, and bind would search the wrong view and cast it.
    View root = inflater.inflate(R.layout.activity_making_done, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView is called on null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakingDoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dra_making_download;
      // Lookups run in the order listed. The first one that returns null ends the block, so only
      // that view is named.
      DrawableTextView draMakingDownload = rootView.findViewById(id);
      if (draMakingDownload == null) {
        break missingId;
      }

      id = R.id.gsyVideoPlayer;
      StandardGSYVideoPlayer gsyVideoPlayer = rootView.findViewById(id);
      if (gsyVideoPlayer == null) {
        break missingId;
      }

      id = R.id.iv_making_back;
      ImageView ivMakingBack = rootView.findViewById(id);
      if (ivMakingBack == null) {
        break missingId;
      }

      id = R.id.iv_making_home;
      ImageView ivMakingHome = rootView.findViewById(id);
      if (ivMakingHome == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tv_friend_circle_share;
      DrawableTextView tvFriendCircleShare = rootView.findViewById(id);
      if (tvFriendCircleShare == null) {
        break missingId;
      }

      id = R.id.tv_jb;
      DrawableTextView tvJb = rootView.findViewById(id);
      if (tvJb == null) {
        break missingId;
      }

      id = R.id.tv_wechat_share;
      DrawableTextView tvWechatShare = rootView.findViewById(id);
      if (tvWechatShare == null) {
        break missingId;
      }

      // viewPanel is declared as a plain View, so a view of any type with this id passes. The
      // typed lookups above throw ClassCastException on a type mismatch.
      id = R.id.viewPanel;
      View viewPanel = rootView.findViewById(id);
      if (viewPanel == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a wrong root type
      // could raise ClassCastException.
      return new ActivityMakingDoneBinding((ConstraintLayout) rootView, draMakingDownload,
          gsyVideoPlayer, ivMakingBack, ivMakingHome, llSave, tvFriendCircleShare, tvJb,
          tvWechatShare, viewPanel);
    }
    // id still holds the value set just before the failed check, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
