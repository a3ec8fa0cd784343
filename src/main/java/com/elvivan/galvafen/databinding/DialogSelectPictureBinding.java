/*
 * Gives typed access to the dialog_select_picture layout: a close icon, a title and two
 * DrawableTextView entries for opening and for taking a photo. Both inflate overloads pass through
 * the three-argument inflate, which hands off to bind. bind checks four ids in order and either
 * builds the instance from the FrameLayout root or throws, naming the first absent id.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.DrawableTextView;

public final class DialogSelectPictureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final DrawableTextView openPhotoButton;

  /**
   * Bound from R.id.tvTakPhoto, spelled as it stands in the layout.
   */
  @NonNull
  public final DrawableTextView takePhotoButton;

  @NonNull
  public final TextView titleText;

  public DialogSelectPictureBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImage,
      @NonNull DrawableTextView openPhotoButton, @NonNull DrawableTextView takePhotoButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.openPhotoButton = openPhotoButton;
    this.takePhotoButton = takePhotoButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand keeps the result the inflated root
    // itself; inflating with attach true would return the parent.
    View root = inflater.inflate(R.layout.dialog_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, so the root's own id plays no part in
      // these lookups.
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvOpenPhoto;
      DrawableTextView openPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (openPhotoButton == null) {
        break missingId;
      }

      id = R.id.tvTakPhoto;
      DrawableTextView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogSelectPictureBinding((FrameLayout) rootView, closeImage, openPhotoButton,
          takePhotoButton, titleText);
    }
    // Runs only after a break, so id is the first missing one; with ivClose and tvOpenPhoto
    // present and tvTakPhoto absent, the message names tvTakPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
