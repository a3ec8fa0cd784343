/*
 * Binds item_virtual_background_landscape, a ConstraintLayout tile showing a background image. Its
 * other views are a Lottie loading animation, cancel and delete texts, and a Group. inflate
 * produces the tree and always calls bind, which resolves five child IDs, takes the root itself as
 * rootLayout, and builds the binding. If any lookup fails, bind throws, naming the ID that was
 * being resolved.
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

public final class ItemVirtualBackgroundLandscapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemVirtualBackgroundLandscapeBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemVirtualBackgroundLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualBackgroundLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attachment is done by addView, so attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.item_virtual_background_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualBackgroundLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // The delete-mode views are looked up first: cancel, delete, then the del_mode Group, which
    // can toggle their visibility together.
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

      // rootLayout is the root cast, not a lookup, so id still holds del_mode here; if the cast
      // fails it throws ClassCastException, and the missing-ID path is not used.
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

      // Reached only after all five lookups returned views; rootView and rootLayout are the same
      // object.
      return new ItemVirtualBackgroundLandscapeBinding((ConstraintLayout) rootView, customCancel,
          customDel, delMode, rootLayout, itemLoading, virtualBackgroundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
