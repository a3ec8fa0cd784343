/*
 * Wraps the cs_item_reloading layout: a ConstraintLayout root with an ImageView image, a TextView
 * name and two ImageViews, freeTag and paidTag. inflate creates the tree and hands it to bind,
 * which resolves the four children in the order item_image, tv_title, label_time_free, label_vip
 * and stops at the first that is missing. Either all five fields are set or no binding is returned
 * at all.
 */
package com.elvivan.implement_module_servicecenter.databinding;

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
import com.elvivan.implement_module_servicecenter.R;

/**
 * View binding for cs_item_reloading. Every field is non-null once bind has returned.
 */
public final class CsItemReloadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView freeTag;

  @NonNull
  public final ImageView paidTag;

  public CsItemReloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image,
      @NonNull TextView name,
      @NonNull ImageView freeTag,
      @NonNull ImageView paidTag) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.freeTag = freeTag;
    this.paidTag = paidTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsItemReloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsItemReloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives root layout params from parent; attaching
    // then depends only on attachToParent, and a true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cs_item_reloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsItemReloadingBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // id always holds the last id searched, so if item_image and tv_title are found but
    // label_time_free is not, the message names label_time_free and label_vip is never searched.
    missingId: {
      id = R.id.item_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.label_time_free;
      ImageView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      id = R.id.label_vip;
      ImageView paidTag = ViewBindings.findChildViewById(rootView, id);
      if (paidTag == null) {
        break missingId;
      }

      return new CsItemReloadingBinding((ConstraintLayout) rootView, image, name, freeTag, paidTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
