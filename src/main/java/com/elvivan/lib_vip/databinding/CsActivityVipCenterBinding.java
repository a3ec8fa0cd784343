/*
 * Holds typed references to the views of the cs_activity_vip_center layout, so callers reach each
 * view through a field instead of repeated id lookups. Both inflate overloads build the view tree
 * from that layout and hand its root to bind; bind can also be called directly on a tree that is
 * already inflated. bind looks up each required child by id in a fixed order and passes them all
 * to the constructor. If any child is absent, it stops at the first missing one and throws with
 * that id's resource name, so a binding only exists when every field has a view. The root must be
 * a ConstraintLayout, and rootLayout is that same root object.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.lib_common_new.widget.AutoPollRecyclerView;
import com.elvivan.lib_common_new.widget.video.VideoView;
import com.elvivan.lib_vip.R;
import com.zhpan.bannerview.BannerViewPager;

import me.charity.core.frame.RoundImageView;
import me.charity.core.frame.XRecyclerView;

/**
 * Immutable holder: every field is final, assigned once in the constructor, and annotated
 * non-null.
 */
public final class CsActivityVipCenterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; rootLayout holds the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPay;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final View aliPayView;

  @NonNull
  public final AutoPollRecyclerView carouselImageRecyclerView;

  @NonNull
  public final BannerViewPager carouselTextBanner;

  @NonNull
  public final AppCompatTextView countDownMillis;

  @NonNull
  public final AppCompatTextView countDownMin;

  @NonNull
  public final AppCompatTextView countDownSec;

  @NonNull
  public final ConstraintLayout focusRecordLayout;

  @NonNull
  public final AppCompatTextView focusRecordTime;

  @NonNull
  public final RoundImageView focusUserAvatar;

  @NonNull
  public final AppCompatTextView focusUserName;

  @NonNull
  public final AppCompatTextView maohao1;

  @NonNull
  public final AppCompatTextView maohao2;

  @NonNull
  public final LinearLayoutCompat newUserEnjoyCountDownLayout;

  @NonNull
  public final AppCompatTextView newUserEnjoyLabel;

  /**
   * A ConstraintLayout Group, whose visibility setting is applied to every view it references.
   */
  @NonNull
  public final Group newUserEnjoyLayoutGroup;

  @NonNull
  public final AppCompatImageView packageInfoImage;

  @NonNull
  public final XRecyclerView packageRecyclerView;

  @NonNull
  public final AppCompatImageView pageFinish;

  /**
   * A ConstraintLayout Barrier, which draws nothing and is placed at the edge of the views it
   * references so other views can be constrained to it.
   */
  @NonNull
  public final Barrier payBarrier;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  /**
   * Declared as plain View, so only View methods are available without a cast; aliPayView,
   * taocanBgView and wxPayView are typed the same way.
   */
  @NonNull
  public final View paymentAgreementCheckbox;

  @NonNull
  public final AppCompatImageView paymentAgreementDesc;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView singleAliIcon;

  @NonNull
  public final ConstraintLayout singleAliPay;

  @NonNull
  public final AppCompatTextView singleAliText;

  @NonNull
  public final AppCompatImageView singleWxIcon;

  @NonNull
  public final ConstraintLayout singleWxPay;

  @NonNull
  public final AppCompatTextView singleWxText;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final ConstraintLayout startPayLayout;

  @NonNull
  public final View taocanBgView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  @NonNull
  public final View wxPayView;

  /**
   * Stores each argument as given with no checks of its own; bind is the path that ensures every
   * argument was found in the layout. Parameters follow the field names in alphabetical order, and
   * bind's final call must keep that order.
   */
  public CsActivityVipCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull View aliPayView, @NonNull AutoPollRecyclerView carouselImageRecyclerView,
      @NonNull BannerViewPager carouselTextBanner, @NonNull AppCompatTextView countDownMillis,
      @NonNull AppCompatTextView countDownMin, @NonNull AppCompatTextView countDownSec,
      @NonNull ConstraintLayout focusRecordLayout, @NonNull AppCompatTextView focusRecordTime,
      @NonNull RoundImageView focusUserAvatar, @NonNull AppCompatTextView focusUserName,
      @NonNull AppCompatTextView maohao1, @NonNull AppCompatTextView maohao2,
      @NonNull LinearLayoutCompat newUserEnjoyCountDownLayout,
      @NonNull AppCompatTextView newUserEnjoyLabel, @NonNull Group newUserEnjoyLayoutGroup,
      @NonNull AppCompatImageView packageInfoImage, @NonNull XRecyclerView packageRecyclerView,
      @NonNull AppCompatImageView pageFinish, @NonNull Barrier payBarrier,
      @NonNull AppCompatTextView paymentAgreement, @NonNull View paymentAgreementCheckbox,
      @NonNull AppCompatImageView paymentAgreementDesc, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView singleAliIcon, @NonNull ConstraintLayout singleAliPay,
      @NonNull AppCompatTextView singleAliText, @NonNull AppCompatImageView singleWxIcon,
      @NonNull ConstraintLayout singleWxPay, @NonNull AppCompatTextView singleWxText,
      @NonNull AppCompatTextView startPay, @NonNull ConstraintLayout startPayLayout,
      @NonNull View taocanBgView, @NonNull ConstraintLayout titleLayout,
      @NonNull VideoView videoPlayer, @NonNull AppCompatTextView wxPay,
      @NonNull LinearLayoutCompat wxPayLayout, @NonNull View wxPayView) {
    // Assignments only; no view is modified, attached or inspected here.
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.aliPayView = aliPayView;
    this.carouselImageRecyclerView = carouselImageRecyclerView;
    this.carouselTextBanner = carouselTextBanner;
    this.countDownMillis = countDownMillis;
    this.countDownMin = countDownMin;
    this.countDownSec = countDownSec;
    this.focusRecordLayout = focusRecordLayout;
    this.focusRecordTime = focusRecordTime;
    this.focusUserAvatar = focusUserAvatar;
    this.focusUserName = focusUserName;
    this.maohao1 = maohao1;
    this.maohao2 = maohao2;
    this.newUserEnjoyCountDownLayout = newUserEnjoyCountDownLayout;
    this.newUserEnjoyLabel = newUserEnjoyLabel;
    this.newUserEnjoyLayoutGroup = newUserEnjoyLayoutGroup;
    this.packageInfoImage = packageInfoImage;
    this.packageRecyclerView = packageRecyclerView;
    this.pageFinish = pageFinish;
    this.payBarrier = payBarrier;
    this.paymentAgreement = paymentAgreement;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.paymentAgreementDesc = paymentAgreementDesc;
    this.rootLayout = rootLayout;
    this.singleAliIcon = singleAliIcon;
    this.singleAliPay = singleAliPay;
    this.singleAliText = singleAliText;
    this.singleWxIcon = singleWxIcon;
    this.singleWxPay = singleWxPay;
    this.singleWxText = singleWxText;
    this.startPay = startPay;
    this.startPayLayout = startPayLayout;
    this.taocanBgView = taocanBgView;
    this.titleLayout = titleLayout;
    this.videoPlayer = videoPlayer;
    this.wxPay = wxPay;
    this.wxPayLayout = wxPayLayout;
    this.wxPayView = wxPayView;
  }

  /**
   * Returns the ConstraintLayout that bind received as its root view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not build layout params for the root, so the root
   * element's layout_ attributes are ignored until a parent applies its own.
   */
  @NonNull
  public static CsActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static CsActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent without adding the view; the add is done below only when asked.
    View root = inflater.inflate(R.layout.cs_activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached, so lookups behave the same in
    // both cases.
    return bind(root);
  }

  /**
   * Works on any already inflated tree. Each found view must have its declared type, because the
   * generic result of findChildViewById is cast on assignment and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public static CsActivityVipCenterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // id is written before every lookup so that after a break it still holds the view that failed.
    // For example, if ali_pay and wx_pay are both absent, the first check breaks with id =
    // R.id.ali_pay and only that name is reported.
    missingId: {
      id = R.id.ali_pay;
      // findChildViewById returns null when no view with this id is found under rootView; that
      // null is the only failure each check detects.
      AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.ali_pay_view;
      View aliPayView = ViewBindings.findChildViewById(rootView, id);
      if (aliPayView == null) {
        break missingId;
      }

      id = R.id.carousel_image_recycler_view;
      AutoPollRecyclerView carouselImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.carousel_text_banner;
      BannerViewPager carouselTextBanner = ViewBindings.findChildViewById(rootView, id);
      if (carouselTextBanner == null) {
        break missingId;
      }

      id = R.id.count_down_millis;
      AppCompatTextView countDownMillis = ViewBindings.findChildViewById(rootView, id);
      if (countDownMillis == null) {
        break missingId;
      }

      id = R.id.count_down_min;
      AppCompatTextView countDownMin = ViewBindings.findChildViewById(rootView, id);
      if (countDownMin == null) {
        break missingId;
      }

      id = R.id.count_down_sec;
      AppCompatTextView countDownSec = ViewBindings.findChildViewById(rootView, id);
      if (countDownSec == null) {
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

      id = R.id.maohao1;
      AppCompatTextView maohao1 = ViewBindings.findChildViewById(rootView, id);
      if (maohao1 == null) {
        break missingId;
      }

      id = R.id.maohao2;
      AppCompatTextView maohao2 = ViewBindings.findChildViewById(rootView, id);
      if (maohao2 == null) {
        break missingId;
      }

      id = R.id.new_user_enjoy_count_down_layout;
      LinearLayoutCompat newUserEnjoyCountDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (newUserEnjoyCountDownLayout == null) {
        break missingId;
      }

      id = R.id.new_user_enjoy_label;
      AppCompatTextView newUserEnjoyLabel = ViewBindings.findChildViewById(rootView, id);
      if (newUserEnjoyLabel == null) {
        break missingId;
      }

      id = R.id.new_user_enjoy_layout_group;
      Group newUserEnjoyLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (newUserEnjoyLayoutGroup == null) {
        break missingId;
      }

      id = R.id.package_info_image;
      AppCompatImageView packageInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (packageInfoImage == null) {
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

      id = R.id.pay_barrier;
      Barrier payBarrier = ViewBindings.findChildViewById(rootView, id);
      if (payBarrier == null) {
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

      // Taken from the root instead of looked up, so it has no id check. The cast runs at this
      // point, so a root that is not a ConstraintLayout throws ClassCastException only if every
      // earlier lookup succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.single_ali_icon;
      AppCompatImageView singleAliIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleAliIcon == null) {
        break missingId;
      }

      id = R.id.single_ali_pay;
      ConstraintLayout singleAliPay = ViewBindings.findChildViewById(rootView, id);
      if (singleAliPay == null) {
        break missingId;
      }

      id = R.id.single_ali_text;
      AppCompatTextView singleAliText = ViewBindings.findChildViewById(rootView, id);
      if (singleAliText == null) {
        break missingId;
      }

      id = R.id.single_wx_icon;
      AppCompatImageView singleWxIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleWxIcon == null) {
        break missingId;
      }

      id = R.id.single_wx_pay;
      ConstraintLayout singleWxPay = ViewBindings.findChildViewById(rootView, id);
      if (singleWxPay == null) {
        break missingId;
      }

      id = R.id.single_wx_text;
      AppCompatTextView singleWxText = ViewBindings.findChildViewById(rootView, id);
      if (singleWxText == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.start_pay_layout;
      ConstraintLayout startPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPayLayout == null) {
        break missingId;
      }

      id = R.id.taocan_bg_view;
      View taocanBgView = ViewBindings.findChildViewById(rootView, id);
      if (taocanBgView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      AppCompatTextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.wx_pay_view;
      View wxPayView = ViewBindings.findChildViewById(rootView, id);
      if (wxPayView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; no partial binding is ever returned.
      return new CsActivityVipCenterBinding((ConstraintLayout) rootView, aliPay, aliPayLayout,
          aliPayView, carouselImageRecyclerView, carouselTextBanner, countDownMillis, countDownMin,
          countDownSec, focusRecordLayout, focusRecordTime, focusUserAvatar, focusUserName,
          maohao1, maohao2, newUserEnjoyCountDownLayout, newUserEnjoyLabel,
          newUserEnjoyLayoutGroup, packageInfoImage, packageRecyclerView, pageFinish, payBarrier,
          paymentAgreement, paymentAgreementCheckbox, paymentAgreementDesc, rootLayout,
          singleAliIcon, singleAliPay, singleAliText, singleWxIcon, singleWxPay, singleWxText,
          startPay, startPayLayout, taocanBgView, titleLayout, videoPlayer, wxPay, wxPayLayout,
          wxPayView);
    }
    // Turns the failing id into its full resource name, in the form package:type/entry, so the
    // message ends in id/ followed by the layout's id name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, i.e. when a required view is missing; id then holds that view's
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
