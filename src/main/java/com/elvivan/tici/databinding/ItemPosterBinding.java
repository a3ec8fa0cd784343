/*
 * Binds the item_poster layout: a ConstraintLayout root with a single image view. inflate builds
 * the tree and calls bind. bind checks for the one required child and either returns a binding
 * holding the root or throws.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemPosterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The located image view is passed in but only the root is kept.
   */
  public ItemPosterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgItem) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked, happens through addView after inflation and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way out by break is a missing img_item, so the exception always
    // names that ID.
    missingId: {
      id = R.id.img_item;
      ImageView imgItem = (ImageView) rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      return new ItemPosterBinding((ConstraintLayout) rootView, imgItem);
    }
    // Resolves R.id.img_item to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
