/*
 * Holds final references to the views of a layout whose root is a ConstraintLayout: a
 * LottieAnimationView, two AppCompatImageViews and an AppCompatTextView. Both inflate overloads
 * end in bind, which looks up each child by id and throws as soon as one is absent. bind can also
 * take a root that was inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.galvafen.R;

public final class ItemLiveStickerDefaultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found under R.id.item_loading, so the field name and the layout id differ.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView vBgImg;

  public ItemLiveStickerDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LottieAnimationView loadingView,
      @NonNull AppCompatImageView deleteImage, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatImageView vBgImg) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.deleteImage = deleteImage;
    this.nameText = nameText;
    this.vBgImg = vBgImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStickerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attach set to false and then adds the root by hand, so parent supplies
   * only layout params and the method returns the item view itself. Passing true with a null
   * parent fails at addView.
   */
  @NonNull
  public static ItemLiveStickerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_sticker_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStickerDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view.
    // The lookup order therefore decides which id is reported when several are absent.
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.item_loading;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.virtual_background_image;
      AppCompatImageView vBgImg = ViewBindings.findChildViewById(rootView, id);
      if (vBgImg == null) {
        break missingId;
      }

      return new ItemLiveStickerDefaultBinding((ConstraintLayout) rootView, contentLayout,
          loadingView, deleteImage, nameText, vBgImg);
    }
    // getResourceName yields package:type/entry, so a missing tv_name gives a message ending in
    // id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
