/*
 * Gives typed, final references to eighteen child views of the fragment_vipcenter_galvafen layout.
 * These are views with ids such as ali_pay, wx_pay and payment_agreement, a Barrier and three
 * lists. Both inflate overloads inflate that layout and pass its root to bind. bind resolves each
 * id in a fixed order and stops at the first missing one with a NullPointerException naming it;
 * otherwise it hands every view to the constructor. The binding holds no state beyond these final
 * references.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

import me.charity.core.frame.XRecyclerView;

/**
 * Typed references to R.layout.fragment_vipcenter_galvafen. The root is a NestedScrollView, not a
 * ConstraintLayout, so this binding only fits a layout with that root tag.
 */
public final class FragmentVipcenterGalvafenBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView aliPayText;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final AppCompatTextView aliPaySingleText;

  /**
   * A ConstraintLayout Barrier helper, looked up and required like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final AppCompatImageView commentTitle;

  @NonNull
  public final RecyclerView equityRecyclerView;

  /**
   * Typed as XRecyclerView, not RecyclerView, so the view with id package_recycler_view must be of
   * that type or a subtype. commentRecyclerView and equityRecyclerView only need to be
   * RecyclerViews.
   */
  @NonNull
  public final XRecyclerView packageRecyclerView;

  @NonNull
  public final AppCompatTextView paymentAgreementText;

  /**
   * paymentAgreementCheckbox and paymentAgreementDesc are both image views, while the agreement
   * text itself is paymentAgreementText.
   */
  @NonNull
  public final AppCompatImageView paymentAgreementCheckbox;

  @NonNull
  public final AppCompatImageView paymentAgreementDesc;

  /**
   * Bound to ids single_ali_pay and single_wx_pay, which are separate views from ali_pay_layout
   * and wx_pay_layout. All four layouts are required.
   */
  @NonNull
  public final LinearLayoutCompat singleAliPayLayout;

  @NonNull
  public final LinearLayoutCompat singleWxPayLayout;

  @NonNull
  public final AppCompatTextView placeHolderText;

  @NonNull
  public final AppCompatImageView vipEquityTitle;

  @NonNull
  public final AppCompatTextView wxPayText;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  @NonNull
  public final AppCompatTextView wxPaySingleText;

  /**
   * Only stores the references. bind is what guarantees each one exists before calling this.
   */
  public FragmentVipcenterGalvafenBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView aliPayText, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull AppCompatTextView aliPaySingleText, @NonNull Barrier barrier,
      @NonNull RecyclerView commentRecyclerView, @NonNull AppCompatImageView commentTitle,
      @NonNull RecyclerView equityRecyclerView, @NonNull XRecyclerView packageRecyclerView,
      @NonNull AppCompatTextView paymentAgreementText,
      @NonNull AppCompatImageView paymentAgreementCheckbox,
      @NonNull AppCompatImageView paymentAgreementDesc,
      @NonNull LinearLayoutCompat singleAliPayLayout, @NonNull LinearLayoutCompat singleWxPayLayout,
      @NonNull AppCompatTextView placeHolderText, @NonNull AppCompatImageView vipEquityTitle,
      @NonNull AppCompatTextView wxPayText, @NonNull LinearLayoutCompat wxPayLayout,
      @NonNull AppCompatTextView wxPaySingleText) {
    this.rootView = rootView;
    this.aliPayText = aliPayText;
    this.aliPayLayout = aliPayLayout;
    this.aliPaySingleText = aliPaySingleText;
    this.barrier = barrier;
    this.commentRecyclerView = commentRecyclerView;
    this.commentTitle = commentTitle;
    this.equityRecyclerView = equityRecyclerView;
    this.packageRecyclerView = packageRecyclerView;
    this.paymentAgreementText = paymentAgreementText;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.paymentAgreementDesc = paymentAgreementDesc;
    this.singleAliPayLayout = singleAliPayLayout;
    this.singleWxPayLayout = singleWxPayLayout;
    this.placeHolderText = placeHolderText;
    this.vipEquityTitle = vipEquityTitle;
    this.wxPayText = wxPayText;
    this.wxPayLayout = wxPayLayout;
    this.wxPaySingleText = wxPaySingleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows ViewBinding's View return type to NestedScrollView, so callers get scroll methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentVipcenterGalvafenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipcenterGalvafenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the NestedScrollView itself. Attaching is done
    // by addView below only when asked, using params built from parent.
    View root = inflater.inflate(R.layout.fragment_vipcenter_galvafen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after attaching, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVipcenterGalvafenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this block past the return. The code after it runs only on
    // failure, with id naming the view not found.
    missingId: {
      id = R.id.ali_pay;
      // findChildViewById returns null when no descendant of rootView has the id. A view of
      // another type fails with ClassCastException at this assignment instead.
      AppCompatTextView aliPayText = ViewBindings.findChildViewById(rootView, id);
      if (aliPayText == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.ali_pay_single;
      AppCompatTextView aliPaySingleText = ViewBindings.findChildViewById(rootView, id);
      if (aliPaySingleText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.comment_recycler_view;
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.comment_title;
      AppCompatImageView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.equity_recycler_view;
      RecyclerView equityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (equityRecyclerView == null) {
        break missingId;
      }

      id = R.id.package_recycler_view;
      XRecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.payment_agreement;
      AppCompatTextView paymentAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementText == null) {
        break missingId;
      }

      id = R.id.payment_agreement_checkbox;
      AppCompatImageView paymentAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.payment_agreement_desc;
      AppCompatImageView paymentAgreementDesc = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementDesc == null) {
        break missingId;
      }

      id = R.id.single_ali_pay;
      LinearLayoutCompat singleAliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleAliPayLayout == null) {
        break missingId;
      }

      id = R.id.single_wx_pay;
      LinearLayoutCompat singleWxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleWxPayLayout == null) {
        break missingId;
      }

      id = R.id.txt_place_holder;
      AppCompatTextView placeHolderText = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderText == null) {
        break missingId;
      }

      id = R.id.vip_equity_title;
      AppCompatImageView vipEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipEquityTitle == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      AppCompatTextView wxPayText = ViewBindings.findChildViewById(rootView, id);
      if (wxPayText == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.wx_pay_single;
      AppCompatTextView wxPaySingleText = ViewBindings.findChildViewById(rootView, id);
      if (wxPaySingleText == null) {
        break missingId;
      }

      // The NestedScrollView cast is the last check. It runs only once every one of the eighteen
      // views has been found.
      return new FragmentVipcenterGalvafenBinding((NestedScrollView) rootView, aliPayText,
          aliPayLayout, aliPaySingleText, barrier, commentRecyclerView, commentTitle,
          equityRecyclerView, packageRecyclerView, paymentAgreementText, paymentAgreementCheckbox,
          paymentAgreementDesc, singleAliPayLayout, singleWxPayLayout, placeHolderText,
          vipEquityTitle, wxPayText, wxPayLayout, wxPaySingleText);
    }
    // Example: with only wx_pay_single absent, seventeen lookups succeed, id is
    // R.id.wx_pay_single, and the message ends in id/wx_pay_single. Had ali_pay also been absent,
    // only ali_pay would be reported, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
