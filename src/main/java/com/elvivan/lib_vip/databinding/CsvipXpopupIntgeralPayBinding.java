package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_vip.R;

/**
 * View binding for csvip_xpopup_intgeral_pay. Every field is non-null once bind has returned.
 */
public final class CsvipXpopupIntgeralPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout singleAliPay;

  @NonNull
  public final ConstraintLayout singleWxPay;

  @NonNull
  public final ConstraintLayout aliPay;

  @NonNull
  public final ConstraintLayout wxPay;

  @NonNull
  public final TextView startPayBtn;

  @NonNull
  public final TextView purchaseDetails;

  @NonNull
  public final AppCompatTextView bottomText;

  public CsvipXpopupIntgeralPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout singleAliPay,
      @NonNull ConstraintLayout singleWxPay,
      @NonNull ConstraintLayout aliPay,
      @NonNull ConstraintLayout wxPay,
      @NonNull TextView startPayBtn,
      @NonNull TextView purchaseDetails,
      @NonNull AppCompatTextView bottomText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.singleAliPay = singleAliPay;
    this.singleWxPay = singleWxPay;
    this.aliPay = aliPay;
    this.wxPay = wxPay;
    this.startPayBtn = startPayBtn;
    this.purchaseDetails = purchaseDetails;
    this.bottomText = bottomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsvipXpopupIntgeralPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsvipXpopupIntgeralPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.csvip_xpopup_intgeral_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsvipXpopupIntgeralPayBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.single_ali_pay;
      ConstraintLayout singleAliPay = ViewBindings.findChildViewById(rootView, id);
      if (singleAliPay == null) {
        break missingId;
      }

      id = R.id.single_wx_pay;
      ConstraintLayout singleWxPay = ViewBindings.findChildViewById(rootView, id);
      if (singleWxPay == null) {
        break missingId;
      }

      id = R.id.ali_pay;
      ConstraintLayout aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      ConstraintLayout wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.start_pay;
      TextView startPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (startPayBtn == null) {
        break missingId;
      }

      id = R.id.purchase_details;
      TextView purchaseDetails = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetails == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      AppCompatTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      return new CsvipXpopupIntgeralPayBinding((ConstraintLayout) rootView, recyclerView,
          singleAliPay, singleWxPay, aliPay, wxPay, startPayBtn, purchaseDetails, bottomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
