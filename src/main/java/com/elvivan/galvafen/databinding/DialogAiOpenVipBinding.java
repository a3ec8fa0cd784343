/*
 * Holds typed references to the five views of the dialog_ai_open_vip layout: two images and three
 * text views. inflate creates the tree and hands its root to bind. bind checks close_view, image,
 * content_text, open_vip_button and later_button in that order. It constructs the binding only
 * when all five are present and otherwise throws a NullPointerException naming the first absent
 * id.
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
 * View binding for dialog_ai_open_vip. Every field is non-null once bind has returned.
 */
public final class DialogAiOpenVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView contentText;

  /**
   * Found by R.id.open_vip_button but typed TextView. A Button under that id also works, since
   * Button extends TextView.
   */
  @NonNull
  public final TextView openVipButton;

  @NonNull
  public final TextView laterButton;

  /**
   * Assigns the views without checking them. Non-null fields are guaranteed only for instances
   * returned by bind or inflate.
   */
  public DialogAiOpenVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView,
      @NonNull ImageView image,
      @NonNull TextView contentText,
      @NonNull TextView openVipButton,
      @NonNull TextView laterButton) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.image = image;
    this.contentText = contentText;
    this.openVipButton = openVipButton;
    this.laterButton = laterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a null parent with attachToParent true ends in a NullPointerException from addView.
   */
  @NonNull
  public static DialogAiOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the dialog's own root. Attaching, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_ai_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiOpenVipBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Example: if the layout has close_view and image but no content_text, the third lookup
    // returns null. id still holds R.id.content_text, and the thrown message names content_text.
    missingId: {
      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.open_vip_button;
      TextView openVipButton = ViewBindings.findChildViewById(rootView, id);
      if (openVipButton == null) {
        break missingId;
      }

      id = R.id.later_button;
      TextView laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast throws ClassCastException if the
      // dialog root is not a ConstraintLayout.
      return new DialogAiOpenVipBinding((ConstraintLayout) rootView, closeView, image, contentText,
          openVipButton, laterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
