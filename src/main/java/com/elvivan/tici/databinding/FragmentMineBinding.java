/*
 * Gives typed access to the fragment_mine layout, whose root is a NestedScrollView. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up twenty-two child views in
 * a fixed order and throws at the first absent one, naming its resource. When every view is
 * present, bind wraps the root in a new instance, and getRoot returns that same NestedScrollView.
 * The child views found are not stored, so callers must look them up again from the root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Assigned once in the constructor and returned unchanged by getRoot; it is the same view object
   * that was passed to bind.
   */
  @NonNull
  public final NestedScrollView rootView;

  // The child views are checked in bind() but only the root view is kept.
  public FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull ImageView imgArticle,
      @NonNull ImageView imgInvite, @NonNull TextView imgIsvip, @NonNull ImageView imgPartner,
      @NonNull ImageView imgTovip, @NonNull ImageView ivHeader, @NonNull Layer layerTuig,
      @NonNull TextView tvCopy, @NonNull TextView tvEndorseName, @NonNull TextView tvInviteUser,
      @NonNull TextView tvPartner, @NonNull TextView tvPid, @NonNull TextView tvQuestions,
      @NonNull TextView tvQy, @NonNull TextView tvSetting, @NonNull TextView tvTovip,
      @NonNull TextView tvTutorials, @NonNull TextView tvUserName, @NonNull TextView tvVipDuring,
      @NonNull TextView tvVipend, @NonNull ImageView viewBg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater only uses parent to build layout params; attaching is
    // done separately below, so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the block is left early it names the view
    // that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below; the
    // block itself always ends in a return, so reaching the throw means a lookup failed.
    missingId: {
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = rootView.findViewById(id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.img_article;
      ImageView imgArticle = rootView.findViewById(id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.img_invite;
      ImageView imgInvite = rootView.findViewById(id);
      if (imgInvite == null) {
        break missingId;
      }

      id = R.id.img_isvip;
      // img_isvip is looked up as a TextView; findViewById is generic, so a view of another type
      // with this id makes the assignment throw ClassCastException instead of taking the
      // missing-id path.
      TextView imgIsvip = rootView.findViewById(id);
      if (imgIsvip == null) {
        break missingId;
      }

      id = R.id.img_partner;
      ImageView imgPartner = rootView.findViewById(id);
      if (imgPartner == null) {
        break missingId;
      }

      id = R.id.img_tovip;
      ImageView imgTovip = rootView.findViewById(id);
      if (imgTovip == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layer_tuig;
      // Layer is a ConstraintLayout helper but is itself a View, so findViewById can return it
      // like any other child.
      Layer layerTuig = rootView.findViewById(id);
      if (layerTuig == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvEndorseName;
      TextView tvEndorseName = rootView.findViewById(id);
      if (tvEndorseName == null) {
        break missingId;
      }

      id = R.id.tv_invite_user;
      TextView tvInviteUser = rootView.findViewById(id);
      if (tvInviteUser == null) {
        break missingId;
      }

      id = R.id.tv_partner;
      TextView tvPartner = rootView.findViewById(id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tv_pid;
      TextView tvPid = rootView.findViewById(id);
      if (tvPid == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      TextView tvQuestions = rootView.findViewById(id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_qy;
      TextView tvQy = rootView.findViewById(id);
      if (tvQy == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_tovip;
      TextView tvTovip = rootView.findViewById(id);
      if (tvTovip == null) {
        break missingId;
      }

      id = R.id.tv_tutorials;
      TextView tvTutorials = rootView.findViewById(id);
      if (tvTutorials == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_during;
      TextView tvVipDuring = rootView.findViewById(id);
      if (tvVipDuring == null) {
        break missingId;
      }

      id = R.id.tv_vipend;
      TextView tvVipend = rootView.findViewById(id);
      if (tvVipend == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, for example when
      // bind is given the root of another layout that still contains all these ids.
      return new FragmentMineBinding((NestedScrollView) rootView, adContainerView, imgArticle,
          imgInvite, imgIsvip, imgPartner, imgTovip, ivHeader, layerTuig, tvCopy, tvEndorseName,
          tvInviteUser, tvPartner, tvPid, tvQuestions, tvQy, tvSetting, tvTovip, tvTutorials,
          tvUserName, tvVipDuring, tvVipend, viewBg);
    }
    // Example: if tv_pid is the first absent id in lookup order, the eleven earlier lookups
    // succeed and id is R.id.tv_pid here. The message then reads "Missing required view with ID:"
    // followed by a name of the form package:id/tv_pid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
