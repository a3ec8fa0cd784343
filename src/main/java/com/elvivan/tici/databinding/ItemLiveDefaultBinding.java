/*
 * Inflates or wraps the item_live_default layout and checks it for an item_loading Lottie view,
 * tv_name and virtual_background_image. The inflate overloads pass the new root to bind. bind
 * casts the root to ConstraintLayout before any lookup, then checks the children in a fixed order
 * and throws on the first one it cannot find.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.tici.R;

public final class ItemLiveDefaultBinding implements ViewBinding {

/**
 * Returned unchanged by getRoot; bind supplies it after the cast succeeds.
 */
@NonNull
public final ConstraintLayout rootView;

public ItemLiveDefaultBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout constraintLayout, @NonNull LottieAnimationView itemLoading,
        @NonNull TextView tvName, @NonNull AppCompatImageView virtualBackgroundImage) {
    this.rootView = rootView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemLiveDefaultBinding inflate(@NonNull LayoutInflater inflater) {
  // Same as inflating with a null parent and attachToParent false.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemLiveDefaultBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The view is never attached here, even when a parent is given; attaching is left to the
  // explicit addView call.
  View root = inflater.inflate(R.layout.item_live_default, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemLiveDefaultBinding bind(@NonNull View rootView) {
  // Updated before each lookup, so the failure message names the first absent id in lookup order.
  int id;
  missingId: {
    // Comes before the first lookup, so a root of the wrong type fails with ClassCastException
    // before any missing-id check runs.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    id = R.id.item_loading;
    LottieAnimationView itemLoading = rootView.findViewById(id);
    if (itemLoading == null) {
      break missingId;
    }

    id = R.id.tv_name;
    TextView tvName = rootView.findViewById(id);
    if (tvName == null) {
      break missingId;
    }

    id = R.id.virtual_background_image;
    AppCompatImageView virtualBackgroundImage = rootView.findViewById(id);
    if (virtualBackgroundImage == null) {
      break missingId;
    }

    return new ItemLiveDefaultBinding((ConstraintLayout) rootView, constraintLayout, itemLoading,
        tvName, virtualBackgroundImage);
  }
  // The label and the local string share a name, but they live in separate namespaces; this line
  // only runs after a break.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
