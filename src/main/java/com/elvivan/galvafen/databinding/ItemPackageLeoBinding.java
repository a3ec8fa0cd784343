/*
 * Binds the package-offer card layout item_package_leo, which holds a countdown made of minute,
 * second and millisecond texts, a name, a head tag, a description, a price and a discount price,
 * spread over two nested ConstraintLayouts and a LinearLayoutCompat. Callers get a binding through
 * either inflate overload or by passing an inflated card to bind. bind resolves eleven child views
 * by id in a fixed order, then passes them with the root to the constructor. The binding keeps
 * only these references.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemPackageLeoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Container of the three countdown texts, declared as LinearLayoutCompat, so callers can hide or
   * show the whole countdown through this one view.
   */
  @NonNull
  public final LinearLayoutCompat countDownLayout;

  @NonNull
  public final AppCompatTextView countDownMillis;

  @NonNull
  public final AppCompatTextView countDownMin;

  @NonNull
  public final AppCompatTextView countDownSec;

  /**
   * descLayout and packageLayout are nested ConstraintLayouts found by id, separate objects from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final AppCompatTextView packageDiscountPrice;

  @NonNull
  public final ConstraintLayout packageLayout;

  @NonNull
  public final AppCompatTextView txtHeadTag;

  /**
   * txtMDes and txtPrice are declared as plain TextView, unlike the AppCompatTextView fields, so
   * callers reach them only through the TextView API.
   */
  @NonNull
  public final TextView txtMDes;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final TextView txtPrice;

  /**
   * Several parameters share a type, such as countDownMin and countDownSec, so an argument in the
   * wrong position still compiles but wires the wrong view; the argument order must follow the
   * field order.
   */
  public ItemPackageLeoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat countDownLayout, @NonNull AppCompatTextView countDownMillis,
      @NonNull AppCompatTextView countDownMin, @NonNull AppCompatTextView countDownSec,
      @NonNull ConstraintLayout descLayout, @NonNull AppCompatTextView packageDiscountPrice,
      @NonNull ConstraintLayout packageLayout, @NonNull AppCompatTextView txtHeadTag,
      @NonNull TextView txtMDes, @NonNull AppCompatTextView txtName, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.countDownLayout = countDownLayout;
    this.countDownMillis = countDownMillis;
    this.countDownMin = countDownMin;
    this.countDownSec = countDownSec;
    this.descLayout = descLayout;
    this.packageDiscountPrice = packageDiscountPrice;
    this.packageLayout = packageLayout;
    this.txtHeadTag = txtHeadTag;
    this.txtMDes = txtMDes;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageLeoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageLeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater derive LayoutParams from it while attachment is left
    // to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_package_leo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageLeoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed; if
    // count_down_min were absent, the search would stop at the third lookup and report it,
    // whatever follows.
    missingId: {
      id = R.id.count_down_layout;
      LinearLayoutCompat countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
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

      id = R.id.desc_layout;
      ConstraintLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.package_discount_price;
      AppCompatTextView packageDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (packageDiscountPrice == null) {
        break missingId;
      }

      id = R.id.package_layout;
      ConstraintLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      id = R.id.txt_head_tag;
      AppCompatTextView txtHeadTag = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadTag == null) {
        break missingId;
      }

      id = R.id.txt_m_des;
      TextView txtMDes = ViewBindings.findChildViewById(rootView, id);
      if (txtMDes == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed, so a card with
      // another root type fails with ClassCastException rather than the missing-view error.
      return new ItemPackageLeoBinding((ConstraintLayout) rootView, countDownLayout,
          countDownMillis, countDownMin, countDownSec, descLayout, packageDiscountPrice,
          packageLayout, txtHeadTag, txtMDes, txtName, txtPrice);
    }
    // Converts the failed id into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
