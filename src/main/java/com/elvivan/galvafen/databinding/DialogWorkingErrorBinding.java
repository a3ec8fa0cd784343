/*
 * Binds the dialog_working_error layout: an image, a BorderTextView, a divider view, an info text
 * and an AppCompatTextView error text under a FrameLayout root. inflate creates the tree and bind
 * resolves the five children by id in a fixed order. If one is not found, bind throws with the
 * name of the first such id, so a returned binding has every field set.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.BorderTextView;

public final class DialogWorkingErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Field names differ from the layout ids: closeImage is ivClose, workingYesButton is
   * iv_working_yes, divider is line, infoText is textView3 and errorText is tv_error_tlite.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final BorderTextView workingYesButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final AppCompatTextView errorText;

  /**
   * Keeps the views as passed, unchecked; build instances through bind to get the not-found
   * checks.
   */
  public DialogWorkingErrorBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImage,
      @NonNull BorderTextView workingYesButton, @NonNull View divider, @NonNull TextView infoText,
      @NonNull AppCompatTextView errorText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.workingYesButton = workingYesButton;
    this.divider = divider;
    this.infoText = infoText;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params.
   */
  @NonNull
  public static DialogWorkingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because the view is added by hand
    // below. That addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_working_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkingErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the throw reports the first id not found. For example,
    // if ivClose and iv_working_yes are found but line is absent, the message names line.
    missingId: {
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_working_yes;
      BorderTextView workingYesButton = ViewBindings.findChildViewById(rootView, id);
      if (workingYesButton == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_error_tlite;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a FrameLayout.
      return new DialogWorkingErrorBinding((FrameLayout) rootView, closeImage, workingYesButton,
          divider, infoText, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
