/*
 * Maps the activity_material_detail layout, rooted at a ConstraintLayout, onto sixteen typed child
 * views: a GalvafenTitleView, five image views and ten TextViews. inflate builds the tree from the
 * layout resource and hands it to bind, which also accepts a tree inflated elsewhere. bind checks
 * the children one at a time. It either returns a binding holding all of them or throws, naming
 * the first one that is missing.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;

public final class ActivityMaterialDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final ImageView ivBg1;

  /**
   * The lookup in bind is typed by this declaration, so the view with id iv_detail must be an
   * ImageFilterView or a subclass. Otherwise the assignment fails at runtime with a
   * ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivDetail;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivMemberV;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvZizhi;

  /**
   * Assignment follows parameter order, and ten parameters share the TextView type. Swapping two
   * of those arguments still compiles but binds the wrong views, so calls must keep the order of
   * this list.
   */
  public ActivityMaterialDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvafenTitleView consTitle, @NonNull ImageView ivBg1,
      @NonNull ImageFilterView ivDetail, @NonNull AppCompatImageView ivHead,
      @NonNull ImageView ivMember, @NonNull ImageView ivMemberV, @NonNull TextView tvDetail,
      @NonNull TextView tvFree, @NonNull TextView tvGood, @NonNull TextView tvMember,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvService, @NonNull TextView tvSymbol, @NonNull TextView tvZizhi) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.ivBg1 = ivBg1;
    this.ivDetail = ivDetail;
    this.ivHead = ivHead;
    this.ivMember = ivMember;
    this.ivMemberV = ivMemberV;
    this.tvDetail = tvDetail;
    this.tvFree = tvFree;
    this.tvGood = tvGood;
    this.tvMember = tvMember;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvService = tvService;
    this.tvSymbol = tvSymbol;
    this.tvZizhi = tvZizhi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from for the root, and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params. The actual attach is left to addView
    // below, so the returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_material_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the success path. Any failed lookup jumps past the return to the
    // throw below, with id still set to the view that was not found.
    missingId: {
      // Lookups run in the same order as the fields. If both iv_head and tv_name are absent, for
      // example, iv_head is the one reported.
      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.iv_bg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageFilterView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_member;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.iv_member_v;
      ImageView ivMemberV = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberV == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_zizhi;
      TextView tvZizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvZizhi == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws a
      // ClassCastException before any binding is returned.
      return new ActivityMaterialDetailBinding((ConstraintLayout) rootView, consTitle, ivBg1,
          ivDetail, ivHead, ivMember, ivMemberV, tvDetail, tvFree, tvGood, tvMember, tvMoney,
          tvName, tvNum, tvService, tvSymbol, tvZizhi);
    }
    // Resolves the numeric id back to its entry name, so the exception message names the view the
    // layout lacks, such as id/tv_zizhi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
