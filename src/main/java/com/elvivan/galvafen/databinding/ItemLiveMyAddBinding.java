/*
 * Binds the item_live_my_add layout, keeping the root ConstraintLayout plus image_back, tv_back
 * and virtual_background_image. containerLayout is not a child but the root itself, so it and
 * rootView always hold the same object. Inflating always ends in bind, which returns a binding
 * only when every looked-up view exists.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemLiveMyAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * Same reference as rootView, set from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final AppCompatImageView virtualBackgroundImage;

  public ItemLiveMyAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView tvBack, @NonNull AppCompatImageView virtualBackgroundImage) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.containerLayout = containerLayout;
    this.tvBack = tvBack;
    this.virtualBackgroundImage = virtualBackgroundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root only if asked. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_live_my_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMyAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image_back, tv_back, virtual_background_image, and the first null
    // result breaks out with id naming it.
    missingId: {
      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // Because the root is cast here rather than looked up, a wrong root type fails with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.virtual_background_image;
      AppCompatImageView virtualBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (virtualBackgroundImage == null) {
        break missingId;
      }

      return new ItemLiveMyAddBinding((ConstraintLayout) rootView, imageBack, containerLayout,
          tvBack, virtualBackgroundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
