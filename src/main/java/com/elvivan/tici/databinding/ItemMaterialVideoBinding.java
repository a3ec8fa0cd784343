/*
 * Inflates or binds item_material_video, whose ShadowLayout root must contain an image view of
 * type CornersImageView and a tv_name text view. inflate hands the root to bind. bind looks up
 * image, casts the root, then looks up tv_name, and throws with the resource name of the first id
 * that is missing.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.CornersImageView;
import com.lihang.ShadowLayout;

public final class ItemMaterialVideoBinding implements ViewBinding {

/**
 * The layout's ShadowLayout root. getRoot returns it.
 */
@NonNull
public final ShadowLayout rootView;

public ItemMaterialVideoBinding(@NonNull ShadowLayout rootView, @NonNull CornersImageView image,
        @NonNull ShadowLayout shadowLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
}

@Override
@NonNull
public ShadowLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemMaterialVideoBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemMaterialVideoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attachToRoot false keeps the view detached; the parent only supplies layout
  // params.
  View root = inflater.inflate(R.layout.item_material_video, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemMaterialVideoBinding bind(@NonNull View rootView) {
  // Keeps the id of the current lookup so the exception can name the view that was not found.
  int id;
  missingId: {
    id = R.id.image;
    CornersImageView image = rootView.findViewById(id);
    if (image == null) {
      break missingId;
    }

    // Runs after the image check, so a missing image is reported before a root that is not a
    // ShadowLayout raises ClassCastException.
    ShadowLayout shadowLayout = (ShadowLayout) rootView;

    id = R.id.tv_name;
    TextView tvName = rootView.findViewById(id);
    if (tvName == null) {
      break missingId;
    }

    return new ItemMaterialVideoBinding((ShadowLayout) rootView, image, shadowLayout, tvName);
  }
  // For example, if image exists but tv_name does not, id is R.id.tv_name and that id's resource
  // name is appended to the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
