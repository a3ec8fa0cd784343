/*
 * Inflates the activity_material_details layout and confirms that seventeen required children are
 * present. These are image views and text views, one of them a BorderTextView. It then wraps the
 * ConstraintLayout root. inflate leaves attaching to the parent as a separate manual step, then
 * passes the root to bind. bind stops at the first missing child and names it in the exception.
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
import com.elvivan.tici.view.BorderTextView;

public final class ActivityMaterialDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only rootView is assigned. The seventeen child views passed in are not kept in any field.
   */
  public ActivityMaterialDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg1, @NonNull ImageView ivDetail, @NonNull ImageView ivFirstBack,
      @NonNull ImageView ivHead, @NonNull ImageView ivMember, @NonNull ImageView ivMemberV,
      @NonNull TextView tvDetail, @NonNull BorderTextView tvFree, @NonNull TextView tvGood,
      @NonNull TextView tvMember, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvService, @NonNull TextView tvSymbol,
      @NonNull TextView tvTitle, @NonNull TextView tvZizhi) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, which
    // is the view bind searches and casts.
    View root = inflater.inflate(R.layout.activity_material_details, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent whenever attachToParent is true, or addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any break from this labeled block skips the return and lands on the exception code, with id
    // set to the failed lookup.
    missingId: {
      // Checks run in source order. If both iv_head and tv_zizhi are missing, only iv_head is
      // reported.
      id = R.id.iv_bg1;
      ImageView ivBg1 = rootView.findViewById(id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_first_back;
      ImageView ivFirstBack = rootView.findViewById(id);
      if (ivFirstBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_member;
      ImageView ivMember = rootView.findViewById(id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.iv_member_v;
      ImageView ivMemberV = rootView.findViewById(id);
      if (ivMemberV == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_free;
      // tv_free must be on a BorderTextView or a subclass of it. Otherwise the assignment throws
      // ClassCastException rather than reporting a missing view.
      BorderTextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      // findViewById searches only this root's own tree, so ids named the same in other layouts,
      // such as tv_title, cannot be picked up here.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zizhi;
      TextView tvZizhi = rootView.findViewById(id);
      if (tvZizhi == null) {
        break missingId;
      }

      // The cast runs after every lookup, so a missing child is reported before a wrong root type
      // would throw ClassCastException.
      return new ActivityMaterialDetailsBinding((ConstraintLayout) rootView, ivBg1, ivDetail,
          ivFirstBack, ivHead, ivMember, ivMemberV, tvDetail, tvFree, tvGood, tvMember, tvMoney,
          tvName, tvNum, tvService, tvSymbol, tvTitle, tvZizhi);
    }
    // getResourceName turns the stored id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
