/*
 * Binds dialog_digital_integral_not_enough and exposes a close image, an inner LinearLayout and
 * four TextViews under a LinearLayout root. bind resolves the six IDs strictly in the order listed
 * and stops at the first absent one. The exception therefore reports only that ID, even if later
 * ones are also missing. Building through inflate or bind guarantees every field is non-null.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class DialogDigitalIntegralNotEnoughBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Typed as LinearLayout, so if the view with ll_open_diamond is another widget type, bind fails
   * with ClassCastException rather than a missing-ID error.
   */
  @NonNull
  public final LinearLayout openDiamondLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView consumeText;

  @NonNull
  public final TextView lackText;

  @NonNull
  public final TextView rechargeText;

  public DialogDigitalIntegralNotEnoughBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull LinearLayout openDiamondLayout,
      @NonNull TextView balanceText, @NonNull TextView consumeText, @NonNull TextView lackText,
      @NonNull TextView rechargeText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.openDiamondLayout = openDiamondLayout;
    this.balanceText = balanceText;
    this.consumeText = consumeText;
    this.lackText = lackText;
    this.rechargeText = rechargeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDigitalIntegralNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDigitalIntegralNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout parameters apply. addView below attaches
    // only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_digital_integral_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDigitalIntegralNotEnoughBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_open_diamond;
      LinearLayout openDiamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (openDiamondLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      TextView consumeText = ViewBindings.findChildViewById(rootView, id);
      if (consumeText == null) {
        break missingId;
      }

      id = R.id.tv_lack;
      TextView lackText = ViewBindings.findChildViewById(rootView, id);
      if (lackText == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView rechargeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      // Example: a layout holding all six IDs reaches this line. One lacking tv_consume breaks out
      // with id set to R.id.tv_consume, and tv_lack and tv_recharge are never checked.
      return new DialogDigitalIntegralNotEnoughBinding((LinearLayout) rootView, closeImage,
          openDiamondLayout, balanceText, consumeText, lackText, rechargeText);
    }
    // The message is built from the resource name rather than the raw integer, so it can be
    // matched against the layout file directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
