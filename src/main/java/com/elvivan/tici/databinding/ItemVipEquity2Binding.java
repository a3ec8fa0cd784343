/*
 * Binds item_vip_equity2, a RelativeLayout row with an image and a name text. inflate inflates the
 * resource and sends the root to bind, which requires both child IDs to resolve before it builds
 * the binding. A failed lookup makes bind throw an exception naming that ID rather than return a
 * partial binding.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemVipEquity2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemVipEquity2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemImg, @NonNull AppCompatTextView itemName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipEquity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipEquity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from the parent but does not attach; addView below does, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_equity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipEquity2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves the name of the missing view ready for
    // the exception message.
    missingId: {
      id = R.id.item_img;
      AppCompatImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Unlike most sibling bindings, this root must be a RelativeLayout; any other root type
      // makes the cast throw.
      return new ItemVipEquity2Binding((RelativeLayout) rootView, itemImg, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
