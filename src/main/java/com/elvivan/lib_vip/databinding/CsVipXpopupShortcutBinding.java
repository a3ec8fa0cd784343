/*
 * Binds the cs_vip_xpopup_shortcut layout: a header image and a close image, three countdown
 * texts, four payment-option containers, a check image, an agreement text and a start-pay text,
 * all under a ConstraintLayout root. Both inflate overloads route into bind. bind resolves the
 * twelve views in a fixed order, using ids from this module's R only, and either builds the
 * binding or throws, naming the first absent id. The constructor only stores the references.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_vip.R;

/**
 * View binding for cs_vip_xpopup_shortcut. Every field is non-null once bind has returned.
 */
public final class CsVipXpopupShortcutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView xpopupImage;

  @NonNull
  public final ImageView xpopupClose;

  /**
   * The three countdown fields are found under count_down_min, count_down_sec and
   * count_down_millis, not under ids matching their field names.
   */
  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvMillisecond;

  /**
   * This and the three containers below come from wx_pay_layout, ali_pay_layout and their single_
   * variants; bind requires all four ids to resolve.
   */
  @NonNull
  public final ConstraintLayout wxPayLayout;

  @NonNull
  public final ConstraintLayout aliPayLayout;

  @NonNull
  public final ConstraintLayout singleWxPayLayout;

  @NonNull
  public final ConstraintLayout singleAliPayLayout;

  /**
   * Found under the camel-case id checkedView, unlike the snake-case ids around it.
   */
  @NonNull
  public final ImageView checkedView;

  @NonNull
  public final TextView agreementContent;

  @NonNull
  public final TextView startPay;

  public CsVipXpopupShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView xpopupImage,
      @NonNull ImageView xpopupClose,
      @NonNull TextView tvMinute,
      @NonNull TextView tvSecond,
      @NonNull TextView tvMillisecond,
      @NonNull ConstraintLayout wxPayLayout,
      @NonNull ConstraintLayout aliPayLayout,
      @NonNull ConstraintLayout singleWxPayLayout,
      @NonNull ConstraintLayout singleAliPayLayout,
      @NonNull ImageView checkedView,
      @NonNull TextView agreementContent,
      @NonNull TextView startPay) {
    this.rootView = rootView;
    this.xpopupImage = xpopupImage;
    this.xpopupClose = xpopupClose;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvMillisecond = tvMillisecond;
    this.wxPayLayout = wxPayLayout;
    this.aliPayLayout = aliPayLayout;
    this.singleWxPayLayout = singleWxPayLayout;
    this.singleAliPayLayout = singleAliPayLayout;
    this.checkedView = checkedView;
    this.agreementContent = agreementContent;
    this.startPay = startPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsVipXpopupShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies only layout params to the inflater; addView attaches the root when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static CsVipXpopupShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_vip_xpopup_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsVipXpopupShortcutBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Twelve lookups run in field order, and each writes id first, so a miss breaks out with id
    // naming exactly the view that was not found.
    missingId: {
      id = R.id.xpopup_image;
      ImageView xpopupImage = ViewBindings.findChildViewById(rootView, id);
      if (xpopupImage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      ImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.count_down_min;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.count_down_sec;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.count_down_millis;
      TextView tvMillisecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMillisecond == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      ConstraintLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      ConstraintLayout aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.single_wx_pay_layout;
      ConstraintLayout singleWxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleWxPayLayout == null) {
        break missingId;
      }

      id = R.id.single_ali_pay_layout;
      ConstraintLayout singleAliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleAliPayLayout == null) {
        break missingId;
      }

      id = R.id.checkedView;
      ImageView checkedView = ViewBindings.findChildViewById(rootView, id);
      if (checkedView == null) {
        break missingId;
      }

      id = R.id.agreement_content;
      TextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.start_pay;
      TextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      // Reached only after all twelve views were found; the root must be a ConstraintLayout for
      // the cast.
      return new CsVipXpopupShortcutBinding((ConstraintLayout) rootView, xpopupImage, xpopupClose,
          tvMinute, tvSecond, tvMillisecond, wxPayLayout, aliPayLayout, singleWxPayLayout,
          singleAliPayLayout, checkedView, agreementContent, startPay);
    }
    // For example, if the first eleven lookups resolve and start_pay does not, id is
    // R.id.start_pay here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
