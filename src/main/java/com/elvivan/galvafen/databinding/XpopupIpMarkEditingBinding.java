/*
 * Wraps the xpopup_ip_mark_editing layout: a root ConstraintLayout holding two text views used as
 * close and submit controls and a RecyclerView. inflate builds the tree and passes it to bind,
 * which checks dialog_close, dialog_submit and recycler_view in that order. It returns the binding
 * when all three exist and otherwise throws NullPointerException with the first missing ID's
 * resource name.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class XpopupIpMarkEditingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Here dialogClose is an AppCompatTextView, unlike the image view under the same ID in
   * xpopup_export_waiting, so click and text handling go through TextView methods.
   */
  @NonNull
  public final AppCompatTextView dialogClose;

  @NonNull
  public final AppCompatTextView dialogSubmit;

  /**
   * recyclerView starts without an adapter or layout manager unless the layout sets them; this
   * class assigns neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public XpopupIpMarkEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogClose, @NonNull AppCompatTextView dialogSubmit,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogSubmit = dialogSubmit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupIpMarkEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupIpMarkEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params and makes
    // inflate return the root itself; the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_ip_mark_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupIpMarkEditingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, on break, it still holds the ID that was not
      // found.
      id = R.id.dialog_close;
      AppCompatTextView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_submit;
      AppCompatTextView dialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, and a different root
      // type throws ClassCastException.
      return new XpopupIpMarkEditingBinding((ConstraintLayout) rootView, dialogClose, dialogSubmit,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
