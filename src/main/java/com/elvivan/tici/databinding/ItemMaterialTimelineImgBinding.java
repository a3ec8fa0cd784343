/*
 * Inflates or wraps item_material_timeline_img, a layout that is just an ImageView. The inflate
 * overloads pass the inflated view to bind. bind makes no child lookups; it casts the root and
 * uses that one view as both the root and the image.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemMaterialTimelineImgBinding implements ViewBinding {

/**
 * The ImageView that forms the whole layout.
 */
@NonNull
public final ImageView rootView;

public ItemMaterialTimelineImgBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
  this.rootView = rootView;
}

@Override
@NonNull
public ImageView getRoot() {
  return rootView;
}

@NonNull
public static ItemMaterialTimelineImgBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemMaterialTimelineImgBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.item_material_timeline_img, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemMaterialTimelineImgBinding bind(@NonNull View rootView) {
  // This binding has no id lookups, so an explicit null check gives a null argument a message,
  // where the siblings would fail at their first findViewById.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  // Throws ClassCastException if the root is not an ImageView; the same object is passed to the
  // constructor as both the root and the image.
  ImageView image = (ImageView) rootView;
  return new ItemMaterialTimelineImgBinding(image, image);
}
}
