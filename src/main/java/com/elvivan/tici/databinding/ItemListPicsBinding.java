/*
 * Binds a layout that is a single ImageFilterView acting as its own root. bind null-checks and
 * casts the root, then stores the same object as both rootView and contentView. inflate creates
 * the view from the layout resource and passes it to bind.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemListPicsBinding implements ViewBinding {
  @NonNull
  public final ImageFilterView rootView;

  /**
   * Always the same object as rootView, because bind passes one view for both parameters.
   */
  @NonNull
  public final ImageFilterView contentView;

  public ItemListPicsBinding(@NonNull ImageFilterView rootView, @NonNull ImageFilterView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, which leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.item_list_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPicsBinding bind(@NonNull View rootView) {
    // Null is rejected up front with the message rootView, so the cast below never sees null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up. A root of any type other than ImageFilterView throws
    // ClassCastException here.
    ImageFilterView contentView = (ImageFilterView) rootView;

    return new ItemListPicsBinding(contentView, contentView);
  }
}
