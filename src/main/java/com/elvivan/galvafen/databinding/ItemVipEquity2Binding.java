/*
 * Binds the tag image, item image and name text of the item_vip_equity2 layout to typed fields.
 * inflate creates the layout, optionally adds it to parent, and passes the root to bind. bind
 * resolves the three children and constructs the binding, or throws naming the first missing id.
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

public final class ItemVipEquity2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tagImage;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatTextView itemName;

  public ItemVipEquity2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tagImage, @NonNull AppCompatImageView itemImage,
      @NonNull AppCompatTextView itemName) {
    this.rootView = rootView;
    this.tagImage = tagImage;
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipEquity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipEquity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument, when not null, is used for layout params only; attachment is handled by
    // the next branch.
    View root = inflater.inflate(R.layout.item_vip_equity2, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipEquity2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if img_tag is present but item_img is not, the break leaves id at R.id.item_img and
    // item_name is never looked up.
    missingId: {
      id = R.id.img_tag;
      AppCompatImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.item_img;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemVipEquity2Binding((ConstraintLayout) rootView, tagImage, itemImage, itemName);
    }
    // The message is the fixed prefix followed by the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
