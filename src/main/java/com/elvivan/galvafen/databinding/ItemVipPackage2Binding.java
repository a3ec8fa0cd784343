/*
 * Wraps the views of the item_vip_package2 layout in one object whose final fields point straight
 * at the price, title, label and container views, so callers skip repeated lookups. Callers get
 * one by inflating through either inflate method or by handing an already inflated root to bind.
 * Both paths end in bind, which resolves each child by id and only then calls the constructor. A
 * binding exists only when every required child was found, so all fields stay non-null for its
 * lifetime.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.MyNoPaddingTextView;

public final class ItemVipPackage2Binding implements ViewBinding {
  /**
   * The inflated root; rootLayout below is this same object, because bind casts the root instead
   * of looking up a child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout discountInfo;

  @NonNull
  public final AppCompatTextView itemOldprice;

  @NonNull
  public final MyNoPaddingTextView itemPrice;

  @NonNull
  public final MyNoPaddingTextView itemTitle;

  @NonNull
  public final AppCompatImageView jiantou;

  @NonNull
  public final View layoutBorad;

  @NonNull
  public final ConstraintLayout packageLayout;

  @NonNull
  public final AppCompatTextView rechargeLabelName;

  /**
   * Same instance as rootView, not a separate child, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyNoPaddingTextView txtSymbol;

  @NonNull
  public final MyNoPaddingTextView upgradeText;

  /**
   * Stores the views as given, without checks; bind is the path that takes them all from one
   * inflated tree.
   */
  public ItemVipPackage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout discountInfo, @NonNull AppCompatTextView itemOldprice,
      @NonNull MyNoPaddingTextView itemPrice, @NonNull MyNoPaddingTextView itemTitle,
      @NonNull AppCompatImageView jiantou, @NonNull View layoutBorad,
      @NonNull ConstraintLayout packageLayout, @NonNull AppCompatTextView rechargeLabelName,
      @NonNull ConstraintLayout rootLayout, @NonNull MyNoPaddingTextView txtSymbol,
      @NonNull MyNoPaddingTextView upgradeText) {
    this.rootView = rootView;
    this.discountInfo = discountInfo;
    this.itemOldprice = itemOldprice;
    this.itemPrice = itemPrice;
    this.itemTitle = itemTitle;
    this.jiantou = jiantou;
    this.layoutBorad = layoutBorad;
    this.packageLayout = packageLayout;
    this.rechargeLabelName = rechargeLabelName;
    this.rootLayout = rootLayout;
    this.txtSymbol = txtSymbol;
    this.upgradeText = upgradeText;
  }

  /**
   * Returns the outer ConstraintLayout, the view callers place into a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPackage2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPackage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching; attaching happens below only on request. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_vip_package2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPackage2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.discount_info;
      // findChildViewById searches below rootView and yields null when no descendant has the id.
      // Lookups run in this order, so if both discount_info and item_title are missing, the error
      // names discount_info.
      ConstraintLayout discountInfo = ViewBindings.findChildViewById(rootView, id);
      if (discountInfo == null) {
        break missingId;
      }

      id = R.id.item_oldprice;
      AppCompatTextView itemOldprice = ViewBindings.findChildViewById(rootView, id);
      if (itemOldprice == null) {
        break missingId;
      }

      id = R.id.item_price;
      MyNoPaddingTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_title;
      MyNoPaddingTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.jiantou;
      AppCompatImageView jiantou = ViewBindings.findChildViewById(rootView, id);
      if (jiantou == null) {
        break missingId;
      }

      id = R.id.layout_borad;
      View layoutBorad = ViewBindings.findChildViewById(rootView, id);
      if (layoutBorad == null) {
        break missingId;
      }

      id = R.id.package_layout;
      ConstraintLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      id = R.id.recharge_label_name;
      AppCompatTextView rechargeLabelName = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLabelName == null) {
        break missingId;
      }

      // No lookup and no null check here, since root_layout is the root itself; the cast throws
      // ClassCastException when bind gets a root that is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txt_symbol;
      MyNoPaddingTextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      id = R.id.upgrade_text;
      MyNoPaddingTextView upgradeText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded.
      return new ItemVipPackage2Binding((ConstraintLayout) rootView, discountInfo, itemOldprice,
          itemPrice, itemTitle, jiantou, layoutBorad, packageLayout, rechargeLabelName, rootLayout,
          txtSymbol, upgradeText);
    }
    // Reached only through a break, so id still holds the failed lookup; a missing item_price
    // gives a resource name of the package, then :id/item_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
