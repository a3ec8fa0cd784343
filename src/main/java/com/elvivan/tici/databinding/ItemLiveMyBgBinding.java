/*
 * Inflates or binds item_live_my_bg and checks for five child views: item_loading, ivDelete,
 * tv_name, virtual_background_image and virtual_background_image2. The inflate overloads produce a
 * detached or attached root and hand it to bind. bind first casts the root to ConstraintLayout,
 * then walks the ids in that order. On the first null lookup it leaves the labelled block and
 * throws with that id's resource name.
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
import com.elvivan.tici.view.CornersImageView;

public final class ItemLiveMyBgBinding implements ViewBinding {

/**
 * The inflated ConstraintLayout. getRoot returns this object.
 */
@NonNull
public final ConstraintLayout rootView;

public ItemLiveMyBgBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout constraintLayout, @NonNull LottieAnimationView itemLoading,
        @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tvName,
        @NonNull AppCompatImageView virtualBackgroundImage,
        @NonNull CornersImageView virtualBackgroundImage2) {
    this.rootView = rootView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemLiveMyBgBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemLiveMyBgBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attachToRoot false while still passing parent gives the root params suited to
  // that parent without adding it there yet.
  View root = inflater.inflate(R.layout.item_live_my_bg, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemLiveMyBgBinding bind(@NonNull View rootView) {
  // Tracks the id being checked, so the exception after the block reports exactly which required
  // view was absent.
  int id;
  missingId: {
    // The cast runs first, so a root that is not a ConstraintLayout fails with ClassCastException
    // before any id is checked.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    id = R.id.item_loading;
    LottieAnimationView itemLoading = rootView.findViewById(id);
    if (itemLoading == null) {
      break missingId;
    }

    // This id is written in camel case, unlike the snake-case ids around it; R.id.ivDelete must
    // match the layout exactly.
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

    id = R.id.virtual_background_image2;
    CornersImageView virtualBackgroundImage2 = rootView.findViewById(id);
    if (virtualBackgroundImage2 == null) {
      break missingId;
    }

    return new ItemLiveMyBgBinding((ConstraintLayout) rootView, constraintLayout, itemLoading,
        ivDelete, tvName, virtualBackgroundImage, virtualBackgroundImage2);
  }
  // For example, if only virtual_background_image2 is missing, the four earlier lookups succeed,
  // id ends as that id, and its name is put into the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
