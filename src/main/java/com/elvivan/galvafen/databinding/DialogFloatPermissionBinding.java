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
 * A view binding for the `dialog_float_permission.xml` layout.
 */
public final class DialogFloatPermissionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgCancelPop;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOpen;

  @NonNull
  public final View viewContent;

  @NonNull
  public final View viewTop;

  public DialogFloatPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgCancelPop, @NonNull TextView txtCancel, @NonNull TextView txtOpen,
      @NonNull View viewContent, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgCancelPop = imgCancelPop;
    this.txtCancel = txtCancel;
    this.txtOpen = txtOpen;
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
   * Inflates the `com.elvivan.galvafen.databinding.DialogFloatPermissionBinding` instance from the provided `layoutInflater`.
   * @param layoutInflater The layoutInflater used to inflate the new layout.
   * @return The new instance.
   */
  @NonNull
  public static DialogFloatPermissionBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the `com.elvivan.galvafen.databinding.DialogFloatPermissionBinding` instance from the provided `layoutInflater`.
   * @param layoutInflater The layoutInflater used to inflate the new layout.
   * @param parent The parent.
   * @return The new instance.
   */
  @NonNull
  public static DialogFloatPermissionBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent supplies LayoutParams, and
    // bind gets the inflated root rather than the parent.
    View root = layoutInflater.inflate(R.layout.dialog_float_permission, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the `com.elvivan.galvafen.databinding.DialogFloatPermissionBinding` instance to the provided `root`.
   * @param root The  root.
   * @return The new instance.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static DialogFloatPermissionBinding bind(@NonNull View root) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. Lookups
    // after it are skipped.
    missingId: {
      // The field is imgCancelPop but the id is img_cancle_pop. Renaming the id in the layout
      // means changing this constant; the field name stays.
      id = R.id.img_cancle_pop;
      AppCompatImageView imgCancelPop = ViewBindings.findChildViewById(root, id);
      if (imgCancelPop == null) {
        break missingId;
      }

      // txtCancel is bound to txt_cancle, so the same id-to-field mapping applies.
      id = R.id.txt_cancle;
      TextView txtCancel = ViewBindings.findChildViewById(root, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_open;
      TextView txtOpen = ViewBindings.findChildViewById(root, id);
      if (txtOpen == null) {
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

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogFloatPermissionBinding((FrameLayout) root, imgCancelPop, txtCancel, txtOpen,
          viewContent, viewTop);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
