/*
 * Binds the item_live_default_back layout: its root ConstraintLayout, three child views found by
 * id, and a CornersImageView from the com.elvivan.module.widget package. The root is exposed
 * twice, as rootView and as backLayout, because backLayout is the root cast rather than a
 * looked-up child. Both inflate overloads end in bind, which checks each lookup in order and
 * reports the first missing id as a NullPointerException.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.CornersImageView;

public final class ItemLiveDefaultBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * Always the same object as rootView, since bind assigns both from the root view.
   */
  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final AppCompatImageView virtualBackgroundImage;

  @NonNull
  public final CornersImageView virtualBackgroundImage2;

  public ItemLiveDefaultBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull ConstraintLayout backLayout,
      @NonNull TextView tvBack, @NonNull AppCompatImageView virtualBackgroundImage,
      @NonNull CornersImageView virtualBackgroundImage2) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.backLayout = backLayout;
    this.tvBack = tvBack;
    this.virtualBackgroundImage = virtualBackgroundImage;
    this.virtualBackgroundImage2 = virtualBackgroundImage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDefaultBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDefaultBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. With attachToParent true the root is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_default_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDefaultBackBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view that failed. For example, a missing tv_back exits with
    // id equal to R.id.tv_back, and that name goes into the exception message.
    missingId: {
      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root itself is used. A root that is not a
      // ConstraintLayout throws ClassCastException, but only after image_back has been found.
      ConstraintLayout backLayout = (ConstraintLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.virtual_background_image;
      AppCompatImageView virtualBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (virtualBackgroundImage == null) {
        break missingId;
      }

      id = R.id.virtual_background_image2;
      CornersImageView virtualBackgroundImage2 = ViewBindings.findChildViewById(rootView, id);
      if (virtualBackgroundImage2 == null) {
        break missingId;
      }

      return new ItemLiveDefaultBackBinding((ConstraintLayout) rootView, imageBack, backLayout,
          tvBack, virtualBackgroundImage, virtualBackgroundImage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
