/*
 * Wraps an inflated dialog layout so its views can be reached as typed final fields: a FrameLayout
 * root, ten ImageViews, two ConstraintLayout Groups and one VideoLeoView. Both inflate overloads
 * end in bind. bind looks up every child by id in a fixed order and calls the constructor only
 * after all of them are found, so every field of an instance returned by bind is non-null. Callers
 * either inflate a new tree or pass an existing root to bind, and getRoot hands back that same
 * FrameLayout.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.VideoLeoView;

public final class DialogFaceLeaveBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind gets it by casting the view it was given, so it is
   * the same object the caller passed in.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivGiveUp;

  @NonNull
  public final ImageView ivLeaveCover;

  @NonNull
  public final ImageView ivLeaveGif;

  @NonNull
  public final ImageView ivShareConfirm;

  @NonNull
  public final ImageView ivShareContent;

  @NonNull
  public final ImageView ivShareGiveUp;

  @NonNull
  public final ImageView ivShareTitle;

  @NonNull
  public final ImageView ivTitle;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * field shows or hides that whole set of views at once.
   */
  @NonNull
  public final Group mGroupBuy;

  @NonNull
  public final Group mGroupShare;

  @NonNull
  public final VideoLeoView mLeavePlayer;

  /**
   * Stores the references as given, with no checks. The non-null guarantee comes from bind, which
   * calls this constructor only after every lookup has succeeded.
   */
  public DialogFaceLeaveBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivContent, @NonNull ImageView ivGiveUp, @NonNull ImageView ivLeaveCover,
      @NonNull ImageView ivLeaveGif, @NonNull ImageView ivShareConfirm,
      @NonNull ImageView ivShareContent, @NonNull ImageView ivShareGiveUp,
      @NonNull ImageView ivShareTitle, @NonNull ImageView ivTitle, @NonNull Group mGroupBuy,
      @NonNull Group mGroupShare, @NonNull VideoLeoView mLeavePlayer) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
    this.ivContent = ivContent;
    this.ivGiveUp = ivGiveUp;
    this.ivLeaveCover = ivLeaveCover;
    this.ivLeaveGif = ivLeaveGif;
    this.ivShareConfirm = ivShareConfirm;
    this.ivShareContent = ivShareContent;
    this.ivShareGiveUp = ivShareGiveUp;
    this.ivShareTitle = ivShareTitle;
    this.ivTitle = ivTitle;
    this.mGroupBuy = mGroupBuy;
    this.mGroupShare = mGroupShare;
    this.mLeavePlayer = mLeavePlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static DialogFaceLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params for the
    // root from parent without adding it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_face_leave, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout, because the constructor call casts it. Any other
   * type fails with a ClassCastException, but only after all lookups have passed.
   */
  @NonNull
  public static DialogFaceLeaveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so when a lookup returns null, the break leaves id
      // set to exactly that view's id. Example: if ivConfirm and ivContent are found but ivGiveUp
      // is not, id holds R.id.ivGiveUp and the later views are never searched.
      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivGiveUp;
      ImageView ivGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (ivGiveUp == null) {
        break missingId;
      }

      id = R.id.ivLeaveCover;
      ImageView ivLeaveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaveCover == null) {
        break missingId;
      }

      id = R.id.ivLeaveGif;
      ImageView ivLeaveGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaveGif == null) {
        break missingId;
      }

      id = R.id.ivShareConfirm;
      ImageView ivShareConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivShareConfirm == null) {
        break missingId;
      }

      id = R.id.ivShareContent;
      ImageView ivShareContent = ViewBindings.findChildViewById(rootView, id);
      if (ivShareContent == null) {
        break missingId;
      }

      id = R.id.ivShareGiveUp;
      ImageView ivShareGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareGiveUp == null) {
        break missingId;
      }

      id = R.id.ivShareTitle;
      ImageView ivShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTitle == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.mGroupBuy;
      Group mGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (mGroupBuy == null) {
        break missingId;
      }

      id = R.id.mGroupShare;
      Group mGroupShare = ViewBindings.findChildViewById(rootView, id);
      if (mGroupShare == null) {
        break missingId;
      }

      id = R.id.mLeavePlayer;
      VideoLeoView mLeavePlayer = ViewBindings.findChildViewById(rootView, id);
      if (mLeavePlayer == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups returned non-null.
      return new DialogFaceLeaveBinding((FrameLayout) rootView, ivConfirm, ivContent, ivGiveUp,
          ivLeaveCover, ivLeaveGif, ivShareConfirm, ivShareContent, ivShareGiveUp, ivShareTitle,
          ivTitle, mGroupBuy, mGroupShare, mLeavePlayer);
    }
    // Only reached through a break, so id is the first lookup that failed, e.g.
    // "com.elvivan.galvafen:id/mLeavePlayer".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a dedicated type, so callers that
    // want to handle a missing view must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
