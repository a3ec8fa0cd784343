/*
 * Gives typed access to the views of the item_digital_avatar_change layout, whose root is a
 * LinearLayout. inflate creates the layout and hands it to bind. bind finds two CornersImageView
 * views, a TextView and a plain View by id, in that order, and builds the binding from them. If a
 * child is missing, the search stops there and a NullPointerException names its resource id.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.CornersImageView;

public final class ItemDigitalAvatarChangeBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final CornersImageView ivCover;

  @NonNull public final CornersImageView ivSelected;

  @NonNull public final TextView tvName;

  /**
   * Declared as a plain View, so a view of any class with id v_selected_border passes the lookup.
   */
  @NonNull public final View vSelectedBorder;

  public ItemDigitalAvatarChangeBinding(@NonNull LinearLayout rootView,
      @NonNull CornersImageView ivCover, @NonNull CornersImageView ivSelected,
      @NonNull TextView tvName, @NonNull View vSelectedBorder) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
    this.vSelectedBorder = vSelectedBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitalAvatarChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so its layout params stay unset until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalAvatarChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the row itself, which bind needs as its
    // root.
    View root = inflater.inflate(R.layout.item_digital_avatar_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalAvatarChangeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path at the end reports the id that failed.
    int id;
    missingId: {
      id = R.id.iv_cover;
      CornersImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      CornersImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_selected_border;
      View vSelectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedBorder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemDigitalAvatarChangeBinding((LinearLayout) rootView, ivCover, ivSelected,
          tvName, vSelectedBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
