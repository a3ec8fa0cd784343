/*
 * Binds the item_dialog_copywriting layout, which has a ConstraintLayout root. bind finds a
 * LabelsView and then a TextView under that root by id and exposes both as public final fields.
 * Because the LabelsView is looked up first, a layout missing both views reports labe_dialog_view.
 * getRoot returns the same root view that was passed to bind.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.elvivan.galvafen.R;

public final class ItemDialogCopywritingBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final LabelsView labeDialogView;

  @NonNull public final TextView tvDialogTlite;

  public ItemDialogCopywritingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView labeDialogView, @NonNull TextView tvDialogTlite) {
    this.rootView = rootView;
    this.labeDialogView = labeDialogView;
    this.tvDialogTlite = tvDialogTlite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCopywritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCopywritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_copywriting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCopywritingBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup that failed, so the error below can name it.
    int id;
    missingId: {
      id = R.id.labe_dialog_view;
      LabelsView labeDialogView = ViewBindings.findChildViewById(rootView, id);
      if (labeDialogView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tlite;
      TextView tvDialogTlite = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTlite == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDialogCopywritingBinding((ConstraintLayout) rootView, labeDialogView,
          tvDialogTlite);
    }
    // The lookup failed, so the resource name of the missing id is turned into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
