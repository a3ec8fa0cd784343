/*
 * Wraps a row layout and checks that it holds three required child views. Either inflate overload
 * builds the view tree from the layout resource and hands its root to bind. bind looks up each
 * child by id in a fixed order and returns a binding only when all of them are found. Otherwise it
 * throws, naming the first id that was missing. The binding stores only the root, which getRoot
 * returns.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemDraraZoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemDraraZoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkedLayout, @NonNull AppCompatImageView templateImage,
      @NonNull AppCompatTextView useCancel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraraZoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraraZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false, so the root's layout params come from the
    // parent while adding stays under the caller's flag. A true flag needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_ip_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraraZoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the child that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Reaching the return means
    // all three lookups succeeded.
    missingId: {
      id = R.id.checked_layout;
      ConstraintLayout checkedLayout = rootView.findViewById(id);
      if (checkedLayout == null) {
        break missingId;
      }

      id = R.id.template_image;
      AppCompatImageView templateImage = rootView.findViewById(id);
      if (templateImage == null) {
        break missingId;
      }

      id = R.id.use_cancel;
      AppCompatTextView useCancel = rootView.findViewById(id);
      if (useCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ItemDraraZoBinding((ConstraintLayout) rootView, checkedLayout, templateImage,
          useCancel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
