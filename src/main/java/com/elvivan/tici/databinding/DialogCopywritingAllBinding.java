/*
 * Inflates or wraps the dialog_copywriting_all layout and requires an image view and a
 * RecyclerView under a ConstraintLayout root. inflate creates the views and passes the root to
 * bind. bind looks up both children and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class DialogCopywritingAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogCopywritingAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogWriting, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopywritingAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopywritingAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_copywriting_all, parent, false);
    // Requires a non-null parent when true. The layout was inflated unattached, so the returned
    // view is the layout root that bind checks.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopywritingAllBinding bind(@NonNull View rootView) {
    int id;
    // If iv_dialog_writing is missing, the break skips the RecyclerView lookup entirely, so only
    // that one id is reported even if both are absent.
    missingId: {
      id = R.id.iv_dialog_writing;
      ImageView ivDialogWriting = rootView.findViewById(id);
      if (ivDialogWriting == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new DialogCopywritingAllBinding((ConstraintLayout) rootView, ivDialogWriting,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
