/*
 * Connects the item_dialog_copywriting layout to code. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind requires a LabelsView and a TextView to be
 * present under their IDs before it creates the binding. The root must be a ConstraintLayout, and
 * binding fails fast with a NullPointerException naming the first absent ID.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.elvivan.tici.R;

public final class ItemDialogCopywritingBinding implements ViewBinding {
  /**
   * Final and assigned once from the bound root, so getRoot always returns the view that bind
   * received.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemDialogCopywritingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView labeDialogView, @NonNull TextView tvDialogTlite) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCopywritingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container; callers that
    // need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCopywritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is deferred, inflate returns the layout's own root rather than the parent,
    // and bind searches that root.
    View root = inflater.inflate(R.layout.item_dialog_copywriting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCopywritingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one absent ID is reported
      // per failure even if several are missing.
      id = R.id.labe_dialog_view;
      LabelsView labeDialogView = (LabelsView) rootView.findViewById(id);
      if (labeDialogView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tlite;
      TextView tvDialogTlite = (TextView) rootView.findViewById(id);
      if (tvDialogTlite == null) {
        break missingId;
      }

      return new ItemDialogCopywritingBinding((ConstraintLayout) rootView, labeDialogView,
          tvDialogTlite);
    }
    // Reached only through a break; id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
