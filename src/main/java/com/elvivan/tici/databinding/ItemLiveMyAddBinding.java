/*
 * Inflates or binds item_live_my_add and requires image_back, tv_back and virtual_background_image
 * under a ConstraintLayout root. inflate passes its result to bind. bind checks the ids one at a
 * time and throws with the resource name of the first one that is missing.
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

import com.elvivan.tici.R;

public final class ItemLiveMyAddBinding implements ViewBinding {

/**
 * The root ConstraintLayout. getRoot returns it as it is.
 */
@NonNull
public final ConstraintLayout rootView;

public ItemLiveMyAddBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView imageBack, @NonNull ConstraintLayout constraintLayout,
        @NonNull TextView tvBack, @NonNull AppCompatImageView virtualBackgroundImage) {
    this.rootView = rootView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemLiveMyAddBinding inflate(@NonNull LayoutInflater inflater) {
  // A convenience overload: it uses no parent and never attaches.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemLiveMyAddBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is used only for layout params; addView below does the attaching when requested.
  View root = inflater.inflate(R.layout.item_live_my_add, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemLiveMyAddBinding bind(@NonNull View rootView) {
  // Whichever id was last assigned here is the one reported if a lookup returns null.
  int id;
  missingId: {
    id = R.id.image_back;
    AppCompatImageView imageBack = rootView.findViewById(id);
    if (imageBack == null) {
      break missingId;
    }

    // The cast happens after image_back is found, so a missing image_back is reported before a
    // wrong root type is detected.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    id = R.id.tv_back;
    TextView tvBack = rootView.findViewById(id);
    if (tvBack == null) {
      break missingId;
    }

    id = R.id.virtual_background_image;
    AppCompatImageView virtualBackgroundImage = rootView.findViewById(id);
    if (virtualBackgroundImage == null) {
      break missingId;
    }

    return new ItemLiveMyAddBinding((ConstraintLayout) rootView, imageBack, constraintLayout,
        tvBack, virtualBackgroundImage);
  }
  // For example, if virtual_background_image is missing, both earlier lookups passed and this line
  // throws with the resource name of that id.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
