/*
 * Binds the item_list_pics layout, whose root is an ImageFilterView that is also the only exposed
 * view, so rootImage and imageView refer to the same object. bind does no child lookups; it only
 * rejects null and casts.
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

public final class ItemListPicsBinding implements ViewBinding {
  @NonNull
  public final ImageFilterView rootImage;

  @NonNull
  public final ImageFilterView imageView;

  public ItemListPicsBinding(@NonNull ImageFilterView rootImage, @NonNull ImageFilterView imageView) {
    this.rootImage = rootImage;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootImage;
  }

  @NonNull
  public static ItemListPicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPicsBinding bind(@NonNull View rootView) {
    // Runtime guard, since @NonNull is not checked when the method is called.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ImageFilterView.
    ImageFilterView imageView = (ImageFilterView) rootView;

    return new ItemListPicsBinding((ImageFilterView) rootView, imageView);
  }
}
