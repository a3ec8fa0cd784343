package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_vip.R;

/**
 * View binding for csvip_xpopup_item_integeral_pay. Every field is non-null once bind has returned.
 */
public final class CsvipXpopupItemIntegeralPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final View selectedView;

  public CsvipXpopupItemIntegeralPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topText,
      @NonNull TextView priceView,
      @NonNull TextView bottomText,
      @NonNull TextView tagView,
      @NonNull View selectedView) {
    this.rootView = rootView;
    this.topText = topText;
    this.priceView = priceView;
    this.bottomText = bottomText;
    this.tagView = tagView;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsvipXpopupItemIntegeralPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsvipXpopupItemIntegeralPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.csvip_xpopup_item_integeral_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsvipXpopupItemIntegeralPayBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      id = com.elvivan.galvafen.R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.product_label;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.selectView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      return new CsvipXpopupItemIntegeralPayBinding((ConstraintLayout) rootView, topText,
          priceView, bottomText, tagView, selectedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
