/*
 * Gives typed access to the views of layout fragment_mine_galvafen. inflate builds the tree from
 * that layout and always routes it through bind. bind walks its IDs in a fixed order, stops at the
 * first absent one and throws NullPointerException with its resource name; otherwise it passes
 * every found view to the constructor in matching order. Several field types do not follow their
 * names: imgIsvip is a TextView, while tvMineHistory, tvPartner, tvQuestions, tvQy, tvScore and
 * tvSetting are ConstraintLayouts.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.youth.banner.Banner;

/**
 * Holds the views of fragment_mine_galvafen with a NestedScrollView root. bind returns an instance
 * only when all nineteen views are found, so no field is ever null.
 */
public final class FragmentMineGalvafenBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Declared as TextView and bound from img_isvip, so text methods apply here, not image ones.
   */
  @NonNull
  public final TextView imgIsvip;

  @NonNull
  public final ImageView imgTovip;

  /**
   * An ImageFilterView from the ConstraintLayout utils package, found under iv_header.
   */
  @NonNull
  public final ImageFilterView ivHeader;

  @NonNull
  public final AppCompatImageView ivScoreArrow;

  /**
   * Banner widget from the com.youth.banner library, bound from the ID mBanner.
   */
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final TextView tvLogin;

  /**
   * This field and the other tv-prefixed fields typed ConstraintLayout are containers, so they
   * expose no setText.
   */
  @NonNull
  public final ConstraintLayout tvMineHistory;

  @NonNull
  public final ConstraintLayout tvPartner;

  @NonNull
  public final ConstraintLayout tvQuestions;

  @NonNull
  public final ConstraintLayout tvQy;

  @NonNull
  public final ConstraintLayout tvScore;

  @NonNull
  public final TextView tvScoreCount;

  @NonNull
  public final ConstraintLayout tvSetting;

  @NonNull
  public final TextView tvTovip;

  /**
   * Typed only as View, so any widget under tv_tovip_hot satisfies the lookup; the same holds for
   * vMineHistoryDivider.
   */
  @NonNull
  public final View tvTovipHot;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final TextView tvVipDuring;

  @NonNull
  public final View vMineHistoryDivider;

  @NonNull
  public final ImageView viewBg;

  /**
   * Six parameters share the ConstraintLayout type and several share TextView, so swapping two of
   * them still compiles yet binds the wrong view; keep the order identical to the call in bind.
   */
  public FragmentMineGalvafenBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView imgIsvip, @NonNull ImageView imgTovip, @NonNull ImageFilterView ivHeader,
      @NonNull AppCompatImageView ivScoreArrow, @NonNull Banner mBanner,
      @NonNull TextView tvLogin, @NonNull ConstraintLayout tvMineHistory,
      @NonNull ConstraintLayout tvPartner, @NonNull ConstraintLayout tvQuestions,
      @NonNull ConstraintLayout tvQy, @NonNull ConstraintLayout tvScore,
      @NonNull TextView tvScoreCount, @NonNull ConstraintLayout tvSetting,
      @NonNull TextView tvTovip, @NonNull View tvTovipHot, @NonNull AppCompatTextView tvUserName,
      @NonNull TextView tvVipDuring, @NonNull View vMineHistoryDivider,
      @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.imgIsvip = imgIsvip;
    this.imgTovip = imgTovip;
    this.ivHeader = ivHeader;
    this.ivScoreArrow = ivScoreArrow;
    this.mBanner = mBanner;
    this.tvLogin = tvLogin;
    this.tvMineHistory = tvMineHistory;
    this.tvPartner = tvPartner;
    this.tvQuestions = tvQuestions;
    this.tvQy = tvQy;
    this.tvScore = tvScore;
    this.tvScoreCount = tvScoreCount;
    this.tvSetting = tvSetting;
    this.tvTovip = tvTovip;
    this.tvTovipHot = tvTovipHot;
    this.tvUserName = tvUserName;
    this.tvVipDuring = tvVipDuring;
    this.vMineHistoryDivider = vMineHistoryDivider;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView itself, matching the covariant return type so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentMineGalvafenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineGalvafenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for its layout params; attaching is the separate addView step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_galvafen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineGalvafenBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing ID is reported: if tv_login and view_bg were both absent, the break
    // after tv_login leaves id pointing at it and view_bg is never checked.
    missingId: {
      id = R.id.img_isvip;
      TextView imgIsvip = ViewBindings.findChildViewById(rootView, id);
      if (imgIsvip == null) {
        break missingId;
      }

      id = R.id.img_tovip;
      ImageView imgTovip = ViewBindings.findChildViewById(rootView, id);
      if (imgTovip == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageFilterView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_score_arrow;
      // Typed assignment from the generic lookup: a view under iv_score_arrow that is not an
      // AppCompatImageView throws ClassCastException here rather than breaking out.
      AppCompatImageView ivScoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreArrow == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_mine_history;
      ConstraintLayout tvMineHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMineHistory == null) {
        break missingId;
      }

      id = R.id.tv_partner;
      ConstraintLayout tvPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      ConstraintLayout tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_qy;
      ConstraintLayout tvQy = ViewBindings.findChildViewById(rootView, id);
      if (tvQy == null) {
        break missingId;
      }

      id = R.id.tv_score;
      ConstraintLayout tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_count;
      TextView tvScoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCount == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      ConstraintLayout tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_tovip;
      TextView tvTovip = ViewBindings.findChildViewById(rootView, id);
      if (tvTovip == null) {
        break missingId;
      }

      id = R.id.tv_tovip_hot;
      View tvTovipHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTovipHot == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_during;
      TextView tvVipDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDuring == null) {
        break missingId;
      }

      // Reached only when the seventeen earlier views exist; a failure here or at view_bg still
      // reports its own ID.
      id = R.id.v_mine_history_divider;
      View vMineHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMineHistoryDivider == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The NestedScrollView cast requires that root type; the found views follow in constructor
      // parameter order.
      return new FragmentMineGalvafenBinding((NestedScrollView) rootView, imgIsvip, imgTovip,
          ivHeader, ivScoreArrow, mBanner, tvLogin, tvMineHistory, tvPartner, tvQuestions, tvQy,
          tvScore, tvScoreCount, tvSetting, tvTovip, tvTovipHot, tvUserName, tvVipDuring,
          vMineHistoryDivider, viewBg);
    }
    // id holds the last ID assigned before the break, which is the view that was not found;
    // getResourceName expands it into the package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
