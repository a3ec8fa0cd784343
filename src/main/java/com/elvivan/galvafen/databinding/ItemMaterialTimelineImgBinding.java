/*
 * Wraps a layout that consists of a single ImageFilterView. With no children to look up, bind only
 * checks for null and casts the root.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.galvafen.R;

public final class ItemMaterialTimelineImgBinding implements ViewBinding {
  @NonNull
  public final ImageFilterView rootView;

  /**
   * Same instance as rootView, because the layout consists of the image alone.
   */
  @NonNull
  public final ImageFilterView imageView;

  public ItemMaterialTimelineImgBinding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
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
    // Without this check a null root would pass the cast and be stored, since casting null does
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    ImageFilterView imageView = (ImageFilterView) rootView;

    return new ItemMaterialTimelineImgBinding((ImageFilterView) rootView, imageView);
  }
}
