/*
 * Binds the item_live_my_bg layout: a root ConstraintLayout holding a LottieAnimationView, a
 * delete image, a name text view and two ImageFilterView images. bgLayout is the root cast, not a
 * child, so it and rootView are the same object. Inflation always ends in bind. bind finds the
 * five children by id in order and throws a NullPointerException naming the first one missing, so
 * on that path the constructor only receives non-null views.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.galvafen.R;

public final class ItemLiveMyBgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgLayout;

  /**
   * Animation view from the Lottie library, found in bind by the id item_loading.
   */
  @NonNull
  public final LottieAnimationView itemLoading;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final ImageFilterView virtualBackgroundImage;

  @NonNull
  public final ImageFilterView virtualBackgroundImage2;

  public ItemLiveMyBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgLayout, @NonNull LottieAnimationView itemLoading,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tvName,
      @NonNull ImageFilterView virtualBackgroundImage,
      @NonNull ImageFilterView virtualBackgroundImage2) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.itemLoading = itemLoading;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
    this.virtualBackgroundImage = virtualBackgroundImage;
    this.virtualBackgroundImage2 = virtualBackgroundImage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMyBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMyBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params. addView does the attaching afterwards, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_my_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMyBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, before id is ever assigned. That is allowed because no break can
      // happen until the first lookup below sets id. A root of another type throws
      // ClassCastException at once.
      ConstraintLayout bgLayout = (ConstraintLayout) rootView;

      id = R.id.item_loading;
      LottieAnimationView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      // Unlike the other ids this one is camel case, so it appears as ivDelete in the error
      // message.
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.virtual_background_image;
      ImageFilterView virtualBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (virtualBackgroundImage == null) {
        break missingId;
      }

      id = R.id.virtual_background_image2;
      ImageFilterView virtualBackgroundImage2 = ViewBindings.findChildViewById(rootView, id);
      if (virtualBackgroundImage2 == null) {
        break missingId;
      }

      return new ItemLiveMyBgBinding((ConstraintLayout) rootView, bgLayout, itemLoading, ivDelete,
          tvName, virtualBackgroundImage, virtualBackgroundImage2);
    }
    // Gives the first failing id in order, for example "com.elvivan.galvafen:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
