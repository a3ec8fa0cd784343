/*
 * Binds the item_virtual_background_portrait layout, holding a background image, a Lottie loading
 * animation, cancel and delete texts and a Group controlling delete mode. inflate always finishes
 * in bind, which can also be called on a root inflated elsewhere. bind resolves four children by
 * id and stops with an exception at the first missing one. contentLayout is the root itself cast
 * to ConstraintLayout, so it and rootView share one instance.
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

public final class ItemVirtualBackgroundPortraitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView deleteText;

  /**
   * Setting visibility on this Group changes every view it references, which is how the
   * delete-mode controls switch as one unit.
   */
  @NonNull
  public final Group deleteModeGroup;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final AppCompatImageView backgroundImage;

  public ItemVirtualBackgroundPortraitBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemVirtualBackgroundPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualBackgroundPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the parent's layout params; attachToParent
    // true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_virtual_background_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualBackgroundPortraitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_cancel;
      // Field names do not match the ids looked up: custom_cancel, custom_del, del_mode,
      // item_loading and virtual_background_image back cancelText, deleteText, deleteModeGroup,
      // loadingAnimation and backgroundImage.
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

      // No id lookup for the root; bind given a root of another type fails here with
      // ClassCastException.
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

      // Reached only when all four lookups found their views; the root is passed twice, as
      // rootView and contentLayout.
      return new ItemVirtualBackgroundPortraitBinding((ConstraintLayout) rootView, cancelText,
          deleteText, deleteModeGroup, contentLayout, loadingAnimation, backgroundImage);
    }
    // After a break, id is the lookup that returned null, so a missing item_loading yields a
    // message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
