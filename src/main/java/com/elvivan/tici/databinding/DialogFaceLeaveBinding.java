/*
 * Binds the dialog_face_leave layout, whose root is a FrameLayout. The layout holds ten
 * ImageViews, two ConstraintLayout Groups (mGroupBuy and mGroupShare) and a VideoView from the
 * xyz.doikki video player library. Both inflate overloads create the view tree and pass it to
 * bind. bind checks all thirteen views in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. Only when every lookup succeeds does it build the binding, whose
 * getRoot returns the root layout.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class DialogFaceLeaveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogFaceLeaveBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivContent, @NonNull ImageView ivGiveUp, @NonNull ImageView ivLeaveCover,
      @NonNull ImageView ivLeaveGif, @NonNull ImageView ivShareConfirm,
      @NonNull ImageView ivShareContent, @NonNull ImageView ivShareGiveUp,
      @NonNull ImageView ivShareTitle, @NonNull ImageView ivTitle, @NonNull Group mGroupBuy,
      @NonNull Group mGroupShare, @NonNull VideoView mLeavePlayer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. It receives the view only through
    // addView below, when attachToParent is true, and that path requires the parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_face_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceLeaveBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the thirteen lookups, so after a break it holds the ID that
    // failed. For example, if the first five image views are found but ivShareConfirm is not, the
    // sixth check breaks out and the message names ivShareConfirm. The remaining seven views,
    // ivShareContent through mLeavePlayer, are then never looked up.
    missingId: {
      id = R.id.ivConfirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivGiveUp;
      ImageView ivGiveUp = rootView.findViewById(id);
      if (ivGiveUp == null) {
        break missingId;
      }

      id = R.id.ivLeaveCover;
      ImageView ivLeaveCover = rootView.findViewById(id);
      if (ivLeaveCover == null) {
        break missingId;
      }

      id = R.id.ivLeaveGif;
      ImageView ivLeaveGif = rootView.findViewById(id);
      if (ivLeaveGif == null) {
        break missingId;
      }

      id = R.id.ivShareConfirm;
      ImageView ivShareConfirm = rootView.findViewById(id);
      if (ivShareConfirm == null) {
        break missingId;
      }

      id = R.id.ivShareContent;
      ImageView ivShareContent = rootView.findViewById(id);
      if (ivShareContent == null) {
        break missingId;
      }

      id = R.id.ivShareGiveUp;
      ImageView ivShareGiveUp = rootView.findViewById(id);
      if (ivShareGiveUp == null) {
        break missingId;
      }

      id = R.id.ivShareTitle;
      ImageView ivShareTitle = rootView.findViewById(id);
      if (ivShareTitle == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.mGroupBuy;
      // The Group lookups work like the view lookups. A matching ID on a view that is not a Group
      // throws ClassCastException at this assignment rather than being reported as missing.
      Group mGroupBuy = rootView.findViewById(id);
      if (mGroupBuy == null) {
        break missingId;
      }

      id = R.id.mGroupShare;
      Group mGroupShare = rootView.findViewById(id);
      if (mGroupShare == null) {
        break missingId;
      }

      id = R.id.mLeavePlayer;
      // The player is found by ID like the other views. Its type comes from the imported
      // xyz.doikki.videoplayer library, so the layout must declare that same VideoView class for
      // this assignment to succeed.
      VideoView mLeavePlayer = rootView.findViewById(id);
      if (mLeavePlayer == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException before a binding is built.
      return new DialogFaceLeaveBinding((FrameLayout) rootView, ivConfirm, ivContent, ivGiveUp,
          ivLeaveCover, ivLeaveGif, ivShareConfirm, ivShareContent, ivShareGiveUp, ivShareTitle,
          ivTitle, mGroupBuy, mGroupShare, mLeavePlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message combines a fixed prefix with the resource name of the first missing
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
