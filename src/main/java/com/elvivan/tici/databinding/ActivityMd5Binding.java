/*
 * Produces a checked view binding for the activity_md5 layout: inflate creates the view tree, then
 * bind requires sixteen descendants, including a constraint Group, a VideoView from the doikki
 * player library and two BorderTextViews, and only when all are found wraps the root
 * ConstraintLayout. Both inflate overloads feed into bind, so a layout edit that drops or renames
 * one of these ids surfaces as a NullPointerException at inflation time, naming the first missing
 * id in lookup order.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.BorderTextView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityMd5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root survives construction; the sixteen child arguments are accepted and dropped, so
   * getRoot is the sole handle a caller gets.
   */
  public ActivityMd5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTop, @NonNull Group group1, @NonNull ImageView ivFirstBack,
      @NonNull ImageView ivNew, @NonNull ImageView ivOld, @NonNull VideoView mVideoPlayer,
      @NonNull TextView tvCenter, @NonNull TextView tvNew, @NonNull TextView tvNewTop,
      @NonNull BorderTextView tvNext, @NonNull TextView tvOldTop, @NonNull TextView tvOrigin,
      @NonNull TextView tvSelect, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull TextView tvTitle, @NonNull BorderTextView viewBg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMd5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMd5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters for the root; the view is
    // attached by the explicit addView below, which throws on a null parent if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_md5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMd5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first miss, so if both tv_tips1 and tv_tips2 are
    // absent only tv_tips1 is reported.
    missingId: {
      id = R.id.con_top;
      ConstraintLayout conTop = rootView.findViewById(id);
      if (conTop == null) {
        break missingId;
      }

      id = R.id.group1;
      // A Group is a View subclass, so findViewById finds it like any other child.
      Group group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.iv_first_back;
      ImageView ivFirstBack = rootView.findViewById(id);
      if (ivFirstBack == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_old;
      ImageView ivOld = rootView.findViewById(id);
      if (ivOld == null) {
        break missingId;
      }

      id = R.id.mVideoPlayer;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException here instead of being reported as missing.
      VideoView mVideoPlayer = rootView.findViewById(id);
      if (mVideoPlayer == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_new_top;
      TextView tvNewTop = rootView.findViewById(id);
      if (tvNewTop == null) {
        break missingId;
      }

      id = R.id.tv_next;
      BorderTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_old_top;
      TextView tvOldTop = rootView.findViewById(id);
      if (tvOldTop == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = rootView.findViewById(id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      BorderTextView viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after every child lookup has passed.
      return new ActivityMd5Binding((ConstraintLayout) rootView, conTop, group1, ivFirstBack, ivNew,
          ivOld, mVideoPlayer, tvCenter, tvNew, tvNewTop, tvNext, tvOldTop, tvOrigin, tvSelect,
          tvTips1, tvTips2, tvTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
