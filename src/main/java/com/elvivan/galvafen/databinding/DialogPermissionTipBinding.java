package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

/**
 * A view binding for the `dialog_permission_tip.xml` layout.
 */
public final class DialogPermissionTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnIknow;

  @NonNull
  public final AppCompatImageView imgCancelPop;

  @NonNull
  public final View viewContent;

  @NonNull
  public final View viewTop;

  public DialogPermissionTipBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCheck,
      @NonNull TextView btnIknow, @NonNull AppCompatImageView imgCancelPop,
      @NonNull View viewContent, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnIknow = btnIknow;
    this.imgCancelPop = imgCancelPop;
    this.viewContent = viewContent;
    this.viewTop = viewTop;
  }

  /**
   * Gets the root view.
   * @return The root view
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the `com.elvivan.galvafen.databinding.DialogPermissionTipBinding` instance from the provided `layoutInflater`.
   * @param layoutInflater The layoutInflater used to inflate the new layout.
   * @return The new instance.
   */
  @NonNull
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the `com.elvivan.galvafen.databinding.DialogPermissionTipBinding` instance from the provided `layoutInflater`.
   * @param layoutInflater The layoutInflater used to inflate the new layout.
   * @param parent The parent.
   * @return The new instance.
   */
  @NonNull
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutParams come from parent, yet the returned view is this
    // layout's root and not parent.
    View root = layoutInflater.inflate(R.layout.dialog_permission_tip, parent, false);
    if (attachToParent) {
      // NullPointerException here if parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the `com.elvivan.galvafen.databinding.DialogPermissionTipBinding` instance to the provided `root`.
   * @param root The  root.
   * @return The new instance.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static DialogPermissionTipBinding bind(@NonNull View root) {
    int id;
    // Lookups run in order and stop at the first null. The thrown message names only that view,
    // even if later ones are missing too.
    missingId: {
      id = R.id.btn_check;
      TextView btnCheck = ViewBindings.findChildViewById(root, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_iknow;
      TextView btnIknow = ViewBindings.findChildViewById(root, id);
      if (btnIknow == null) {
        break missingId;
      }

      // R.id.img_cancle_pop is the same constant DialogFloatPermissionBinding uses. Ids are shared
      // across layouts, so renaming it affects both layouts.
      id = R.id.img_cancle_pop;
      AppCompatImageView imgCancelPop = ViewBindings.findChildViewById(root, id);
      if (imgCancelPop == null) {
        break missingId;
      }

      id = R.id.view_content;
      View viewContent = ViewBindings.findChildViewById(root, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(root, id);
      if (viewTop == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogPermissionTipBinding((FrameLayout) root, btnCheck, btnIknow, imgCancelPop,
          viewContent, viewTop);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
