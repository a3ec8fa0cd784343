/*
 * Binds the item_permission_layout layout, whose ConstraintLayout root contains a description
 * text, an image and a title text. The inflate overloads delegate to bind. bind checks the three
 * child IDs in order and either returns a binding holding the root or throws naming the absent
 * view.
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

public final class ItemPermissionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The description, image and title views are received but only the root is stored.
   */
  public ItemPermissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView des1, @NonNull AppCompatImageView image, @NonNull TextView title1) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A true attachToParent is handled by addView
    // below, with a non-null parent required.
    View root = inflater.inflate(R.layout.item_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so the break carries out the first missing ID. For
    // example, a layout missing image reports R.id.image and never searches title1.
    missingId: {
      id = R.id.des1;
      TextView des1 = (TextView) rootView.findViewById(id);
      if (des1 == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = (TextView) rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      return new ItemPermissionLayoutBinding((ConstraintLayout) rootView, des1, image, title1);
    }
    // Turns the ID into a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
