/*
 * Binds the VIP header layout, which must contain two price views, one for month and one for year.
 * inflate builds the view tree and passes the root to bind. bind looks up both ids in order and
 * throws, naming the first one that is missing. On success, the root is wrapped and returned by
 * getRoot.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.VipPriceView;

public final class LayoutVipHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives the two price views in the order bind found them. bind has already ensured that both
   * are non-null.
   */
  public LayoutVipHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull VipPriceView vipPriceMonth, @NonNull VipPriceView vipPriceYear) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added to the parent separately, so bind
    // works on this layout's root.
    View root = inflater.inflate(R.layout.layout_vip_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Month is checked before year, so if both are absent the message names vip_price_month.
    missingId: {
      id = R.id.vip_price_month;
      VipPriceView vipPriceMonth = rootView.findViewById(id);
      if (vipPriceMonth == null) {
        break missingId;
      }

      id = R.id.vip_price_year;
      VipPriceView vipPriceYear = rootView.findViewById(id);
      if (vipPriceYear == null) {
        break missingId;
      }

      // Reached only when both price views were found. The root must be a ConstraintLayout or the
      // cast throws.
      return new LayoutVipHeaderBinding((ConstraintLayout) rootView, vipPriceMonth, vipPriceYear);
    }
    // Turns the failed numeric id into its resource name, such as one ending in id/vip_price_year
    // when only the year view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
