/*
 * Inflates or wraps the cs_item_member_package_single view tree and holds its package card
 * children as final fields. These are the same thirteen views under the same ids as
 * CsItemMemberPackageHorizontalBinding, without the second discountText name. inflate passes the
 * new root to bind. bind checks each id in a fixed order and either builds the binding in one
 * constructor call or throws, naming the first id not found below the root. Nothing is stored but
 * these view references, and none of them change after construction.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_vip.R;
import com.elvivan.lib_vip.widget.LightingAnimationView;

/**
 * View binding for cs_item_member_package_single. Every field is non-null once bind has returned.
 */
public final class CsItemMemberPackageSingleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout packageLayout;

  @NonNull
  public final LightingAnimationView lightingView;

  @NonNull
  public final TextView packageLabel;

  @NonNull
  public final TextView packageTime;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final ConstraintLayout discountInfo;

  @NonNull
  public final TextView discountInfoText;

  @NonNull
  public final ImageView jiantou;

  @NonNull
  public final ConstraintLayout layoutBorad;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final AppCompatTextView packageDiscountPrice;

  @NonNull
  public final TextView packageOriginPrice;

  /**
   * Takes exactly the thirteen views bind finds, in the same order as its lookups.
   */
  public CsItemMemberPackageSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout packageLayout,
      @NonNull LightingAnimationView lightingView,
      @NonNull TextView packageLabel,
      @NonNull TextView packageTime,
      @NonNull TextView countDownText,
      @NonNull ConstraintLayout discountInfo,
      @NonNull TextView discountInfoText,
      @NonNull ImageView jiantou,
      @NonNull ConstraintLayout layoutBorad,
      @NonNull ConstraintLayout descLayout,
      @NonNull AppCompatTextView packageDiscountPrice,
      @NonNull TextView packageOriginPrice) {
    this.rootView = rootView;
    this.packageLayout = packageLayout;
    this.lightingView = lightingView;
    this.packageLabel = packageLabel;
    this.packageTime = packageTime;
    this.countDownText = countDownText;
    this.discountInfo = discountInfo;
    this.discountInfoText = discountInfoText;
    this.jiantou = jiantou;
    this.layoutBorad = layoutBorad;
    this.descLayout = descLayout;
    this.packageDiscountPrice = packageDiscountPrice;
    this.packageOriginPrice = packageOriginPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsItemMemberPackageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, so the caller has to add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsItemMemberPackageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root rather than the parent.
    // A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.cs_item_member_package_single, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsItemMemberPackageSingleBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Any failed lookup breaks out to the throw below with id still holding that lookup's id. For
    // example, if jiantou is missing, the seven lookups before it succeed and the message names
    // jiantou.
    missingId: {
      id = R.id.package_layout;
      ConstraintLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      // The field is lightingView while the id is lighting_animation_view, so a rename in the XML
      // must change this lookup, not the field name.
      id = R.id.lighting_animation_view;
      LightingAnimationView lightingView = ViewBindings.findChildViewById(rootView, id);
      if (lightingView == null) {
        break missingId;
      }

      id = R.id.package_label;
      TextView packageLabel = ViewBindings.findChildViewById(rootView, id);
      if (packageLabel == null) {
        break missingId;
      }

      id = R.id.package_time;
      TextView packageTime = ViewBindings.findChildViewById(rootView, id);
      if (packageTime == null) {
        break missingId;
      }

      id = R.id.count_down_text;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.discount_info;
      ConstraintLayout discountInfo = ViewBindings.findChildViewById(rootView, id);
      if (discountInfo == null) {
        break missingId;
      }

      // This id is taken from com.elvivan.galvafen.R rather than this module's R. The lookup is
      // still limited to views below rootView.
      id = com.elvivan.galvafen.R.id.discount_info_text;
      TextView discountInfoText = ViewBindings.findChildViewById(rootView, id);
      if (discountInfoText == null) {
        break missingId;
      }

      id = R.id.jiantou;
      ImageView jiantou = ViewBindings.findChildViewById(rootView, id);
      if (jiantou == null) {
        break missingId;
      }

      id = R.id.layout_borad;
      ConstraintLayout layoutBorad = ViewBindings.findChildViewById(rootView, id);
      if (layoutBorad == null) {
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

      id = R.id.package_origin_price;
      TextView packageOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (packageOriginPrice == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. A root inflated from this layout
      // meets that; any other type fails here with ClassCastException.
      return new CsItemMemberPackageSingleBinding((ConstraintLayout) rootView, packageLayout,
          lightingView, packageLabel, packageTime, countDownText, discountInfo, discountInfoText,
          jiantou, layoutBorad, descLayout, packageDiscountPrice, packageOriginPrice);
    }
    // getResourceName resolves the integer id into its package:type/entry name, which is placed in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
