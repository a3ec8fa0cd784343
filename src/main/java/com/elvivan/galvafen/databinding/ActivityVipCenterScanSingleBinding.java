/*
 * Holds typed references to the root and eighteen child views of
 * R.layout.activity_vip_center_scan_single so callers skip repeated findViewById calls. Either
 * inflate overload builds the view tree and hands it to bind, and bind can also be called on a
 * tree that already exists. bind looks up each child id in a fixed order and throws at the first
 * one that is absent, naming that id. Only when every lookup succeeds does it cast the root to
 * ConstraintLayout and call the constructor. Every reference is final and set once, so the binding
 * reflects the tree as it was when bind ran.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.lib_common_new.widget.AutoPollRecyclerView;
import com.elvivan.module.widget.VideoLeoView;

import me.charity.core.frame.RoundImageView;
import me.charity.core.frame.XRecyclerView;

public final class ActivityVipCenterScanSingleBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind gets it by casting the view it was passed, so the
   * layout's top element must be a ConstraintLayout or bind fails with a ClassCastException even
   * after all lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoPollRecyclerView carouselImageRecyclerView;

  @NonNull
  public final ConstraintLayout focusRecordLayout;

  @NonNull
  public final AppCompatTextView focusRecordTime;

  @NonNull
  public final RoundImageView focusUserAvatar;

  @NonNull
  public final AppCompatTextView focusUserName;

  @NonNull
  public final ImageFilterView imageFirstIn;

  @NonNull
  public final AppCompatImageView imgVipCover;

  @NonNull
  public final XRecyclerView packageRecyclerView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  /**
   * Held only as a plain View, so any checkbox-specific state needs a cast by the caller.
   */
  @NonNull
  public final View paymentAgreementCheckbox;

  @NonNull
  public final AppCompatImageView paymentAgreementDesc;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final AppCompatTextView startPayReal;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final VideoLeoView videoPlayer;

  @NonNull
  public final View viewCheckExpand;

  public ActivityVipCenterScanSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoPollRecyclerView carouselImageRecyclerView,
      @NonNull ConstraintLayout focusRecordLayout, @NonNull AppCompatTextView focusRecordTime,
      @NonNull RoundImageView focusUserAvatar, @NonNull AppCompatTextView focusUserName,
      @NonNull ImageFilterView imageFirstIn, @NonNull AppCompatImageView imgVipCover,
      @NonNull XRecyclerView packageRecyclerView, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView paymentAgreement, @NonNull View paymentAgreementCheckbox,
      @NonNull AppCompatImageView paymentAgreementDesc, @NonNull AppCompatTextView startPay,
      @NonNull AppCompatTextView startPayReal, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView txtDes, @NonNull VideoLeoView videoPlayer, @NonNull View viewCheckExpand) {
    this.rootView = rootView;
    this.carouselImageRecyclerView = carouselImageRecyclerView;
    this.focusRecordLayout = focusRecordLayout;
    this.focusRecordTime = focusRecordTime;
    this.focusUserAvatar = focusUserAvatar;
    this.focusUserName = focusUserName;
    this.imageFirstIn = imageFirstIn;
    this.imgVipCover = imgVipCover;
    this.packageRecyclerView = packageRecyclerView;
    this.pageFinish = pageFinish;
    this.paymentAgreement = paymentAgreement;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.paymentAgreementDesc = paymentAgreementDesc;
    this.startPay = startPay;
    this.startPayReal = startPayReal;
    this.titleLayout = titleLayout;
    this.txtDes = txtDes;
    this.videoPlayer = videoPlayer;
    this.viewCheckExpand = viewCheckExpand;
  }

  /**
   * Returns the ConstraintLayout the binding was made from, typed narrower than the View the
   * ViewBinding interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityVipCenterScanSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterScanSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is given only so LayoutInflater
    // can build matching layout params, and attaching happens through addView below. Passing true
    // would make inflate return the parent rather than the layout's own top view, and bind needs
    // that top view.
    View root = inflater.inflate(R.layout.activity_vip_center_scan_single, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterScanSingleBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the id that failed and the
    // throw below can name it.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw, so only the first missing id in this order is reported. Example: if focus_user_name
    // is absent, the four lookups before it succeed, id is left at R.id.focus_user_name, and the
    // message names that entry.
    missingId: {
      id = R.id.carousel_image_recycler_view;
      // findChildViewById searches rootView's descendants and returns null on no match; the
      // local's declared type must match the layout's element, or the generic return fails with a
      // ClassCastException instead of taking the missing-id path.
      AutoPollRecyclerView carouselImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.focus_record_layout;
      ConstraintLayout focusRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusRecordLayout == null) {
        break missingId;
      }

      id = R.id.focus_record_time;
      AppCompatTextView focusRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (focusRecordTime == null) {
        break missingId;
      }

      id = R.id.focus_user_avatar;
      RoundImageView focusUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (focusUserAvatar == null) {
        break missingId;
      }

      id = R.id.focus_user_name;
      AppCompatTextView focusUserName = ViewBindings.findChildViewById(rootView, id);
      if (focusUserName == null) {
        break missingId;
      }

      id = R.id.image_first_in;
      ImageFilterView imageFirstIn = ViewBindings.findChildViewById(rootView, id);
      if (imageFirstIn == null) {
        break missingId;
      }

      id = R.id.img_vip_cover;
      AppCompatImageView imgVipCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVipCover == null) {
        break missingId;
      }

      id = R.id.package_recycler_view;
      XRecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.payment_agreement;
      AppCompatTextView paymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreement == null) {
        break missingId;
      }

      id = R.id.payment_agreement_checkbox;
      View paymentAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.payment_agreement_desc;
      AppCompatImageView paymentAgreementDesc = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementDesc == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.start_pay_real;
      AppCompatTextView startPayReal = ViewBindings.findChildViewById(rootView, id);
      if (startPayReal == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoLeoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_check_expand;
      View viewCheckExpand = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckExpand == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null.
      return new ActivityVipCenterScanSingleBinding((ConstraintLayout) rootView,
          carouselImageRecyclerView, focusRecordLayout, focusRecordTime, focusUserAvatar,
          focusUserName, imageFirstIn, imgVipCover, packageRecyclerView, pageFinish,
          paymentAgreement, paymentAgreementCheckbox, paymentAgreementDesc, startPay, startPayReal,
          titleLayout, txtDes, videoPlayer, viewCheckExpand);
    }
    // Turns the numeric id into its readable resource name for the message. A NullPointerException
    // is thrown, matching the null a @NonNull field would otherwise have received.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
