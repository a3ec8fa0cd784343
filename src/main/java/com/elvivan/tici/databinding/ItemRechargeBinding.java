/*
 * Binds the item_recharge layout, whose RelativeLayout root holds a LinearLayout container and
 * four price and notice texts. inflate builds the tree and calls bind. bind checks the five child
 * IDs in sequence and passes the root itself as rootLayout. It throws a NullPointerException
 * naming the first absent child, and the binding keeps only the root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemRechargeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind's cast fails with ClassCastException if the layout root is
   * any other type.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Receives seven views, of which rootView and rootLayout are the same object when called from
   * bind, and retains only rootView.
   */
  public ItemRechargeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout itemLl,
      @NonNull TextView itemNotice, @NonNull TextView itemOldprice, @NonNull TextView itemPrice,
      @NonNull TextView itemTitle, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. When attachToParent is true, parent must be non-null and
    // receives the root via addView before bind.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run item_ll, notice, old price, price, title, each with id set first. For example,
    // if item_price is missing, the three earlier views are found, the break leaves id as
    // R.id.item_price, and item_title is never searched.
    missingId: {
      id = R.id.item_ll;
      LinearLayout itemLl = (LinearLayout) rootView.findViewById(id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.item_notice;
      TextView itemNotice = (TextView) rootView.findViewById(id);
      if (itemNotice == null) {
        break missingId;
      }

      id = R.id.item_oldprice;
      TextView itemOldprice = (TextView) rootView.findViewById(id);
      if (itemOldprice == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = (TextView) rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Not searched by ID: rootLayout is the root view itself, so it cannot be missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ItemRechargeBinding((RelativeLayout) rootView, itemLl, itemNotice, itemOldprice,
          itemPrice, itemTitle, rootLayout);
    }
    // Reached only after a break; converts the missing ID to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
