/*
 * Binds the recharge-package item layout item_score_recharge_package, exposing a points text and a
 * price text under a ConstraintLayout root. Both inflate overloads route through bind. Unlike the
 * other fields, layout is not looked up by id but is the root itself, so layout and rootView
 * always refer to the same object and changes made through one show through the other.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemScoreRechargePackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvPrice;

  public ItemScoreRechargePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView tvPoints,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvPoints = tvPoints;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreRechargePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreRechargePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because attaching is left to addView while the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_score_recharge_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreRechargePackageBinding bind(@NonNull View rootView) {
    // The root view doubles as the "layout" view
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before any missing view can be reported.
    int id;
    // Only tv_points and tv_price are searched, so a missing-view error can name only one of those
    // two, whichever fails first in that order.
    missingId: {
      id = R.id.tv_points;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemScoreRechargePackageBinding((ConstraintLayout) rootView, layout, tvPoints,
          tvPrice);
    }
    // The failed id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
