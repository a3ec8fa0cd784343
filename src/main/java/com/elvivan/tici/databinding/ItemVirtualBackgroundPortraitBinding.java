/*
 * Binds item_virtual_background_portrait with the same view set as the landscape tile: cancel and
 * delete texts, a del_mode Group, a Lottie loading view and a background image inside a
 * ConstraintLayout. inflate inflates the resource and hands the root to bind. bind resolves the
 * IDs in order and treats the root itself as rootLayout. The first ID that does not resolve
 * becomes the exception message.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.tici.R;

public final class ItemVirtualBackgroundPortraitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemVirtualBackgroundPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView customCancel, @NonNull AppCompatTextView customDel,
      @NonNull Group delMode, @NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView itemLoading,
      @NonNull AppCompatImageView virtualBackgroundImage) {
    this.rootView = rootView;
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
    // Inflated without attaching so the parent only shapes layout params; the explicit addView
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_virtual_background_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualBackgroundPortraitBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return. For example, if item_loading is absent, id
    // was just set to it, and the message names item_loading.
    missingId: {
      id = R.id.custom_cancel;
      AppCompatTextView customCancel = rootView.findViewById(id);
      if (customCancel == null) {
        break missingId;
      }

      id = R.id.custom_del;
      AppCompatTextView customDel = rootView.findViewById(id);
      if (customDel == null) {
        break missingId;
      }

      id = R.id.del_mode;
      Group delMode = rootView.findViewById(id);
      if (delMode == null) {
        break missingId;
      }

      // Taken straight from the root rather than by ID; a root of another type fails with
      // ClassCastException at this cast.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.item_loading;
      LottieAnimationView itemLoading = rootView.findViewById(id);
      if (itemLoading == null) {
        break missingId;
      }

      id = R.id.virtual_background_image;
      AppCompatImageView virtualBackgroundImage = rootView.findViewById(id);
      if (virtualBackgroundImage == null) {
        break missingId;
      }

      // At this point every child lookup has succeeded, and the root is passed both as rootView
      // and as rootLayout.
      return new ItemVirtualBackgroundPortraitBinding((ConstraintLayout) rootView, customCancel,
          customDel, delMode, rootLayout, itemLoading, virtualBackgroundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
