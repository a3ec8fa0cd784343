/*
 * Binds dialog_guide_new, a FrameLayout root with two required ImageViews, ivClose and ivImage.
 * bind checks them in that order and throws on the first absent one. The inflate overloads inflate
 * the layout and delegate to bind, and getRoot hands back the FrameLayout.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class DialogGuideNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogGuideNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
  }

  @NonNull
  public static DialogGuideNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind is given a root of another type,
      // even when both children were found.
      return new DialogGuideNewBinding((FrameLayout) rootView, ivClose, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogGuideNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout parameters apply; attaching is a separate addView
    // call, made only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_guide_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
