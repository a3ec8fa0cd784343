/*
 * Gives typed access to the views of the activity_making_done layout, among them a VideoLeoUiView,
 * an ImageFilterView and four DrawableTextViews. inflate turns the layout into a view tree and
 * passes its root to bind. bind looks up ten children by id in the order written and builds the
 * binding only if every one is found. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;
import com.elvivan.module.widget.DrawableTextView;
import com.elvivan.module.widget.VideoLeoUiView;

/**
 * All eleven fields are final and set once by the constructor; getRoot exposes rootView, and the
 * rest are read directly.
 */
public final class ActivityMakingDoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final DrawableTextView draMakingDownload;

  @NonNull
  public final VideoLeoUiView gsyVideoPlayer;

  @NonNull
  public final ImageFilterView imgWatermark;

  @NonNull
  public final ImageView ivMakingHome;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final DrawableTextView tvFriendCircleShare;

  @NonNull
  public final DrawableTextView tvJb;

  @NonNull
  public final DrawableTextView tvWechatShare;

  @NonNull
  public final View viewPanel;

  /**
   * Takes the views as given; bind is the path that checks each one for null before calling this.
   */
  public ActivityMakingDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvafenTitleView consTitle, @NonNull DrawableTextView draMakingDownload,
      @NonNull VideoLeoUiView gsyVideoPlayer, @NonNull ImageFilterView imgWatermark,
      @NonNull ImageView ivMakingHome, @NonNull LinearLayout llSave,
      @NonNull DrawableTextView tvFriendCircleShare, @NonNull DrawableTextView tvJb,
      @NonNull DrawableTextView tvWechatShare, @NonNull View viewPanel) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.draMakingDownload = draMakingDownload;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.imgWatermark = imgWatermark;
    this.ivMakingHome = ivMakingHome;
    this.llSave = llSave;
    this.tvFriendCircleShare = tvFriendCircleShare;
    this.tvJb = tvJb;
    this.tvWechatShare = tvWechatShare;
    this.viewPanel = viewPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false, so the
   * returned root has no parent.
   */
  @NonNull
  public static ActivityMakingDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params and
    // never adds the root to it.
    View root = inflater.inflate(R.layout.activity_making_done, parent, false);
    // Attaching happens here instead, after inflation; a null parent with attachToParent true
    // throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakingDoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // A missing view jumps past the return to the code below, with id naming it. For example, if
    // img_watermark is absent, then cons_title, dra_making_download and gsyVideoPlayer were
    // already found, id is R.id.img_watermark, and iv_making_home onward are never looked up.
    missingId: {
      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.dra_making_download;
      DrawableTextView draMakingDownload = ViewBindings.findChildViewById(rootView, id);
      if (draMakingDownload == null) {
        break missingId;
      }

      // Each lookup casts to the declared type on assignment, so a view of the wrong type under
      // this id throws ClassCastException instead of the missing-view error.
      id = R.id.gsyVideoPlayer;
      VideoLeoUiView gsyVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (gsyVideoPlayer == null) {
        break missingId;
      }

      id = R.id.img_watermark;
      ImageFilterView imgWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imgWatermark == null) {
        break missingId;
      }

      id = R.id.iv_making_home;
      ImageView ivMakingHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMakingHome == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tv_friend_circle_share;
      DrawableTextView tvFriendCircleShare = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCircleShare == null) {
        break missingId;
      }

      id = R.id.tv_jb;
      DrawableTextView tvJb = ViewBindings.findChildViewById(rootView, id);
      if (tvJb == null) {
        break missingId;
      }

      id = R.id.tv_wechat_share;
      DrawableTextView tvWechatShare = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatShare == null) {
        break missingId;
      }

      id = R.id.viewPanel;
      View viewPanel = ViewBindings.findChildViewById(rootView, id);
      if (viewPanel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is cast here, so a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new ActivityMakingDoneBinding((ConstraintLayout) rootView, consTitle,
          draMakingDownload, gsyVideoPlayer, imgWatermark, ivMakingHome, llSave,
          tvFriendCircleShare, tvJb, tvWechatShare, viewPanel);
    }
    // The message names the full resource, e.g. "com.elvivan.galvafen:id/cons_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
