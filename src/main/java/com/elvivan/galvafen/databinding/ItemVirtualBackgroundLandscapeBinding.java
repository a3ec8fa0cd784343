/*
 * Binds the item_virtual_background_landscape layout: a background image, a loading animation,
 * cancel and delete texts, and a constraint Group for delete mode. Callers either inflate, which
 * always delegates to bind, or pass an existing root to bind directly. bind looks up four children
 * by id and throws on the first one missing. contentLayout is not a child but the root cast to
 * ConstraintLayout, so it and rootView are one object.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.galvafen.R;

public final class ItemVirtualBackgroundLandscapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView deleteText;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one call shows
   * or hides the delete-mode controls together.
   */
  @NonNull
  public final Group deleteModeGroup;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final AppCompatImageView backgroundImage;

  public ItemVirtualBackgroundLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView deleteText,
      @NonNull Group deleteModeGroup, @NonNull ConstraintLayout contentLayout,
      @NonNull LottieAnimationView loadingAnimation,
      @NonNull AppCompatImageView backgroundImage) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
    this.deleteModeGroup = deleteModeGroup;
    this.contentLayout = contentLayout;
    this.loadingAnimation = loadingAnimation;
    this.backgroundImage = backgroundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualBackgroundLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualBackgroundLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_virtual_background_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualBackgroundLandscapeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_cancel;
      // Field names differ from the ids: cancelText is custom_cancel, deleteText custom_del,
      // deleteModeGroup del_mode, loadingAnimation item_loading, backgroundImage
      // virtual_background_image. Renaming an id in the layout means changing it here, not the
      // field.
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.custom_del;
      AppCompatTextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.del_mode;
      Group deleteModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (deleteModeGroup == null) {
        break missingId;
      }

      // The root is not looked up by id; the cast throws ClassCastException when bind gets a root
      // that is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.item_loading;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.virtual_background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; rootView and contentLayout are passed the
      // same object.
      return new ItemVirtualBackgroundLandscapeBinding((ConstraintLayout) rootView, cancelText,
          deleteText, deleteModeGroup, contentLayout, loadingAnimation, backgroundImage);
    }
    // id still holds the failed lookup, so a missing group, for example, produces a message with
    // the del_mode resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
