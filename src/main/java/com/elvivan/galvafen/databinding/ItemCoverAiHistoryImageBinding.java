/*
 * Binds the item_cover_ai_history_image layout, whose root is itself the ImageFilterView, so the
 * holder's image and rootView fields refer to one object. inflate expands the layout and passes
 * the root to bind, which checks for null and casts instead of searching for children.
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

public final class ItemCoverAiHistoryImageBinding implements ViewBinding {
  @NonNull
  public final ImageFilterView rootView;

  @NonNull
  public final ImageFilterView image;

  public ItemCoverAiHistoryImageBinding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverAiHistoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverAiHistoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent supplies layout params here and receives the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cover_ai_history_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverAiHistoryImageBinding bind(@NonNull View rootView) {
    // No child lookup runs, so null is caught explicitly here rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image is the root view itself, so a root that is not an ImageFilterView throws
    // ClassCastException.
    ImageFilterView image = (ImageFilterView) rootView;

    return new ItemCoverAiHistoryImageBinding((ImageFilterView) rootView, image);
  }
}
