/*
 * Inflates the fragment_vip_center2 layout and gathers its required child views into one object
 * with public final fields. Both inflate overloads end in bind. bind looks up ten child IDs in a
 * fixed order under a NestedScrollView root. It either builds the binding or throws, naming the
 * first ID it did not find. The constructor sets each field once, and getRoot returns that same
 * root on every call.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class FragmentVipCenter2Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView aliPay;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final RecyclerView equityRecyclerView;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  @NonNull
  public final RecyclerView vipPackageRecyclerView;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  /**
   * Takes views that bind has already found. It does no lookup or null check of its own, so a
   * direct caller must pass the matching views from one inflated tree.
   */
  public FragmentVipCenter2Binding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull RecyclerView commentRecyclerView, @NonNull AppCompatImageView commentTitle,
      @NonNull RecyclerView equityRecyclerView, @NonNull AppCompatTextView paymentAgreement,
      @NonNull AppCompatImageView vipEquityTitle, @NonNull RecyclerView vipPackageRecyclerView,
      @NonNull AppCompatTextView wxPay, @NonNull LinearLayoutCompat wxPayLayout) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.commentRecyclerView = commentRecyclerView;
    this.equityRecyclerView = equityRecyclerView;
    this.paymentAgreement = paymentAgreement;
    this.vipPackageRecyclerView = vipPackageRecyclerView;
    this.wxPay = wxPay;
    this.wxPayLayout = wxPayLayout;
  }

  /**
   * Returns the NestedScrollView that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and its layout_ attributes have no
    // parent to turn them into layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind expects. A given parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_vip_center2, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipCenter2Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the ID whose
    // lookup returned null.
    int id;
    // Each step sets id before findViewById, and the first null breaks out of missingId, skipping
    // the constructor. For example, if ali_pay is found but ali_pay_layout is not, id equals
    // R.id.ali_pay_layout when control reaches the throw.
    missingId: {
      id = R.id.ali_pay;
      // The cast is not checked by the lookup. A view of another class under this ID throws
      // ClassCastException rather than the missing-view error.
      AppCompatTextView aliPay = (AppCompatTextView) rootView.findViewById(id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.comment_recycler_view;
      RecyclerView commentRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.comment_title;
      AppCompatImageView commentTitle = (AppCompatImageView) rootView.findViewById(id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.equity_recycler_view;
      RecyclerView equityRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (equityRecyclerView == null) {
        break missingId;
      }

      id = R.id.payment_agreement;
      AppCompatTextView paymentAgreement = (AppCompatTextView) rootView.findViewById(id);
      if (paymentAgreement == null) {
        break missingId;
      }

      id = R.id.vip_equity_title;
      AppCompatImageView vipEquityTitle = (AppCompatImageView) rootView.findViewById(id);
      if (vipEquityTitle == null) {
        break missingId;
      }

      id = R.id.vip_package_recycler_view;
      RecyclerView vipPackageRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (vipPackageRecyclerView == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      AppCompatTextView wxPay = (AppCompatTextView) rootView.findViewById(id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayoutCompat wxPayLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast requires the layout's outermost
      // view to be a NestedScrollView.
      return new FragmentVipCenter2Binding((NestedScrollView) rootView, aliPay, aliPayLayout,
          commentRecyclerView, commentTitle, equityRecyclerView, paymentAgreement, vipEquityTitle,
          vipPackageRecyclerView, wxPay, wxPayLayout);
    }
    // The resource name gives a readable ID, for example "com.elvivan.tici:id/wx_pay", instead of a
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first missing ID in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
