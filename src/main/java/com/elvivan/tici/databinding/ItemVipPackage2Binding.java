/*
 * Binds item_vip_package2, a ConstraintLayout card with an inner ConstraintLayout, title, price,
 * old price and notice texts, and a recharge label made of an image, a name and a ConstraintLayout
 * Group. inflate builds the view tree and always ends in bind. bind resolves eight child IDs in
 * order, then reuses the root as the rootLayout argument. A binding is returned only when every
 * lookup succeeds; otherwise bind throws naming the first ID that was not found.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemVipPackage2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemVipPackage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLl, @NonNull AppCompatTextView itemNotice,
      @NonNull AppCompatTextView itemOldprice, @NonNull AppCompatTextView itemPrice,
      @NonNull AppCompatTextView itemTitle, @NonNull Group rechargeLabelGroup,
      @NonNull AppCompatImageView rechargeLabelImage, @NonNull AppCompatTextView rechargeLabelName,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPackage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPackage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only, and attachment happens in the explicit addView;
    // that call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_vip_package2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPackage2Binding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are missing: a layout lacking
    // both item_price and recharge_label_name reports item_price, since the break fires there
    // first.
    missingId: {
      id = R.id.item_ll;
      ConstraintLayout itemLl = rootView.findViewById(id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.item_notice;
      AppCompatTextView itemNotice = rootView.findViewById(id);
      if (itemNotice == null) {
        break missingId;
      }

      id = R.id.item_oldprice;
      AppCompatTextView itemOldprice = rootView.findViewById(id);
      if (itemOldprice == null) {
        break missingId;
      }

      id = R.id.item_price;
      AppCompatTextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.recharge_label_group;
      // A Group is a ConstraintLayout helper that controls the visibility of the views it
      // references, so the label image and name can be shown or hidden together through it.
      Group rechargeLabelGroup = rootView.findViewById(id);
      if (rechargeLabelGroup == null) {
        break missingId;
      }

      id = R.id.recharge_label_image;
      AppCompatImageView rechargeLabelImage = rootView.findViewById(id);
      if (rechargeLabelImage == null) {
        break missingId;
      }

      id = R.id.recharge_label_name;
      AppCompatTextView rechargeLabelName = rootView.findViewById(id);
      if (rechargeLabelName == null) {
        break missingId;
      }

      // rootLayout is not looked up; it is the same object as the root, so the constructor
      // receives that view twice.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemVipPackage2Binding((ConstraintLayout) rootView, itemLl, itemNotice,
          itemOldprice, itemPrice, itemTitle, rechargeLabelGroup, rechargeLabelImage,
          rechargeLabelName, rootLayout);
    }
    // getResourceName turns the numeric ID back into its full resource name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
