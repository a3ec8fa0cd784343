/*
 * Wraps one item_home_grid view tree in typed fields: a ConstraintLayout root holding an inner
 * ConstraintLayout container, three ImageViews and a TextView. inflate builds the tree and passes
 * it to bind. bind finds the five children by id and throws on the first one that is absent.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.galvafen.R;

/**
 * View binding for item_home_grid. Every field is non-null once bind has returned.
 */
public final class ItemHomeGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found by the container id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView imgNewTag;

  @NonNull
  public final TextView tvName;

  public ItemHomeGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ImageView image,
      @NonNull ImageView ivHot,
      @NonNull ImageView imgNewTag,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.ivHot = ivHot;
    this.imgNewTag = imgNewTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching lets the root take layout params from that parent while
   * leaving it detached.
   */
  @NonNull
  public static ItemHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If true were passed, the inflater would return parent rather than the item root, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_home_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Lookups run container, image, iv_hot, img_new_tag, tv_name, and the first null stops the
    // rest. Example: a layout lacking both iv_hot and tv_name fails at iv_hot, and tv_name is
    // never searched.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.img_new_tag;
      ImageView imgNewTag = ViewBindings.findChildViewById(rootView, id);
      if (imgNewTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casts the root, so an item layout whose top element is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ItemHomeGridBinding((ConstraintLayout) rootView, container, image, ivHot,
          imgNewTag, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
