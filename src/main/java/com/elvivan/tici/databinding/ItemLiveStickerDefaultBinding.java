/*
 * Inflates or binds item_live_sticker_default and requires an item_loading Lottie view, ivDelete,
 * tv_name and virtual_background_image inside a ConstraintLayout root. Each inflate path ends in
 * bind. bind casts the root first, then looks the children up in that order, and throws with the
 * resource name of the first id it cannot find.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.tici.R;

public final class ItemLiveStickerDefaultBinding implements ViewBinding {

/**
 * The layout's root. It is set once in the constructor and returned by getRoot.
 */
@NonNull
public final ConstraintLayout rootView;

public ItemLiveStickerDefaultBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout constraintLayout, @NonNull LottieAnimationView itemLoading,
        @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tvName,
        @NonNull AppCompatImageView virtualBackgroundImage) {
    this.rootView = rootView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemLiveStickerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemLiveStickerDefaultBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // With attachToParent false and a parent given, the parent only shapes the layout params; the
  // root stays detached.
  View root = inflater.inflate(R.layout.item_live_sticker_default, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemLiveStickerDefaultBinding bind(@NonNull View rootView) {
  // Assigned before every findViewById, so after a break it still holds the failing id.
  int id;
  missingId: {
    // A root of any other type throws ClassCastException here, before the child checks run.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    id = R.id.item_loading;
    LottieAnimationView itemLoading = rootView.findViewById(id);
    if (itemLoading == null) {
      break missingId;
    }

    // If item_loading was found but ivDelete is missing, the break leaves id equal to
    // R.id.ivDelete.
    id = R.id.ivDelete;
    AppCompatImageView ivDelete = rootView.findViewById(id);
    if (ivDelete == null) {
      break missingId;
    }

    id = R.id.tv_name;
    AppCompatTextView tvName = rootView.findViewById(id);
    if (tvName == null) {
      break missingId;
    }

    id = R.id.virtual_background_image;
    AppCompatImageView virtualBackgroundImage = rootView.findViewById(id);
    if (virtualBackgroundImage == null) {
      break missingId;
    }

    return new ItemLiveStickerDefaultBinding((ConstraintLayout) rootView, constraintLayout,
        itemLoading, ivDelete, tvName, virtualBackgroundImage);
  }
  // Runs only after a break; getResourceName turns the integer id into its package:type/name form
  // for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
