/*
 * Binds a grid cell whose root is a ConstraintLayout holding two images and a name label. inflate
 * creates the tree and passes the root to bind. bind casts the root first and then looks up image,
 * iv_hot and tv_name in that order. The lookups stop at the first missing view, which ends in an
 * exception naming its id. The root is then passed for two constructor slots.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemHomeGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemHomeGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView image,
      @NonNull ImageView ivHot, @NonNull TextView tvName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params stay unset until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that attaching follows only the caller's flag. A true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridBinding bind(@NonNull View rootView) {
    int id;
    // A break from inside this block skips the constructor and reaches the throw, with id set to
    // the failed lookup.
    missingId: {
      // The root layout is passed both as root and as its own view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The cast comes before this first lookup, so a root of the wrong type throws
      // ClassCastException even if every id is present.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The same ConstraintLayout object fills both the root slot and the rootLayout slot.
      return new ItemHomeGridBinding(rootLayout, rootLayout, image, ivHot, tvName);
    }
    // Example: if iv_hot is missing, id holds R.id.iv_hot and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
