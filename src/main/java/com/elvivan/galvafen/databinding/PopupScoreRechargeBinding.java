/*
 * Holds direct references to the views of the popup_score_recharge layout, so callers can reach
 * each one without repeated lookups. Callers get an instance by inflating the layout through
 * either inflate method or by calling bind on a tree that is already inflated. Both inflate
 * methods end in bind. bind looks up thirteen child views in a fixed order and throws on the first
 * one it cannot find. Otherwise it returns an instance whose final fields are all non-null for the
 * life of the object.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class PopupScoreRechargeBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, which getRoot returns. bind casts whatever root it
   * receives to ConstraintLayout, so any other root type fails with ClassCastException, but only
   * after every child lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat aliPay;

  @NonNull
  public final ConstraintLayout clPayArea;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llDoublePay;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat singleAliPay;

  @NonNull
  public final LinearLayoutCompat singleWxPay;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat wxPay;

  /**
   * Stores the given views as they are, with no checks. Only bind ensures that every argument came
   * from the same inflated tree, so anyone calling this directly must keep that rule themselves.
   */
  public PopupScoreRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat aliPay, @NonNull ConstraintLayout clPayArea,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llDoublePay, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayoutCompat singleAliPay, @NonNull LinearLayoutCompat singleWxPay,
      @NonNull AppCompatTextView startPay, @NonNull AppCompatTextView tvAgreement,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayoutCompat wxPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.clPayArea = clPayArea;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llDoublePay = llDoublePay;
    this.recyclerView = recyclerView;
    this.singleAliPay = singleAliPay;
    this.singleWxPay = singleWxPay;
    this.startPay = startPay;
    this.tvAgreement = tvAgreement;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupScoreRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent,
    // and the caller must add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupScoreRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is always false here and is done by hand below, so the returned view is the layout's own
    // root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.popup_score_recharge, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static PopupScoreRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup, so when a lookup returns null the
      // variable still names the missing view. Lookups after the first failure are never tried.
      id = R.id.ali_pay;
      LinearLayoutCompat aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.cl_pay_area;
      ConstraintLayout clPayArea = ViewBindings.findChildViewById(rootView, id);
      if (clPayArea == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_double_pay;
      LinearLayoutCompat llDoublePay = ViewBindings.findChildViewById(rootView, id);
      if (llDoublePay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.single_ali_pay;
      LinearLayoutCompat singleAliPay = ViewBindings.findChildViewById(rootView, id);
      if (singleAliPay == null) {
        break missingId;
      }

      id = R.id.single_wx_pay;
      LinearLayoutCompat singleWxPay = ViewBindings.findChildViewById(rootView, id);
      if (singleWxPay == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      LinearLayoutCompat wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast happens here, after the
      // child checks.
      return new PopupScoreRechargeBinding((ConstraintLayout) rootView, aliPay, clPayArea, ivClose,
          llBottom, llDoublePay, recyclerView, singleAliPay, singleWxPay, startPay, tvAgreement,
          tvSubtitle, tvTitle, wxPay);
    }
    // Turns the numeric ID into its resource name for the message. For example, if every view up
    // to ivClose is found but ll_bottom is not, id still holds R.id.ll_bottom, and the message
    // ends with a name of the form package:id/ll_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
