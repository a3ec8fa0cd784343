/*
 * Binds the item_newsrecharge layout, whose ConstraintLayout root contains a linear container,
 * four price and notice texts, and a label made of a constraint Group with an image and a name.
 * inflate creates the tree and calls bind. bind checks eight child IDs in sequence and then
 * supplies the root itself as rootLayout. The resulting binding stores only the root, so any code
 * that changes the children reaches them through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemNewsrechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes ten views, with rootView and rootLayout being the same object when called from bind, but
   * stores only rootView.
   */
  public ItemNewsrechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat itemLl, @NonNull AppCompatTextView itemNotice,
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
  public static ItemNewsrechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsrechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No automatic attach. When attachToParent is true, parent must be non-null and gets the root
    // via addView before binding.
    View root = inflater.inflate(R.layout.item_newsrecharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsrechargeBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID into id before calling findViewById, so the labelled break carries
    // the first missing ID out of the block. The order is item_ll, notice, old price, price,
    // title, label group, label image, label name. For example, if only recharge_label_image is
    // absent, the first six checks pass and the exception names R.id.recharge_label_image.
    missingId: {
      id = R.id.item_ll;
      LinearLayoutCompat itemLl = (LinearLayoutCompat) rootView.findViewById(id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.item_notice;
      AppCompatTextView itemNotice = (AppCompatTextView) rootView.findViewById(id);
      if (itemNotice == null) {
        break missingId;
      }

      id = R.id.item_oldprice;
      AppCompatTextView itemOldprice = (AppCompatTextView) rootView.findViewById(id);
      if (itemOldprice == null) {
        break missingId;
      }

      id = R.id.item_price;
      AppCompatTextView itemPrice = (AppCompatTextView) rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = (AppCompatTextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.recharge_label_group;
      // A constraint Group is itself a view with an ID, so it must be present in the layout like
      // any other child.
      Group rechargeLabelGroup = (Group) rootView.findViewById(id);
      if (rechargeLabelGroup == null) {
        break missingId;
      }

      id = R.id.recharge_label_image;
      AppCompatImageView rechargeLabelImage = (AppCompatImageView) rootView.findViewById(id);
      if (rechargeLabelImage == null) {
        break missingId;
      }

      id = R.id.recharge_label_name;
      AppCompatTextView rechargeLabelName = (AppCompatTextView) rootView.findViewById(id);
      if (rechargeLabelName == null) {
        break missingId;
      }

      // rootLayout is not looked up. It is the root view cast to ConstraintLayout, so no
      // missing-ID check applies to it, and a root of another type fails here with
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemNewsrechargeBinding((ConstraintLayout) rootView, itemLl, itemNotice,
          itemOldprice, itemPrice, itemTitle, rechargeLabelGroup, rechargeLabelImage,
          rechargeLabelName, rootLayout);
    }
    // Maps the first missing ID to its resource name and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
