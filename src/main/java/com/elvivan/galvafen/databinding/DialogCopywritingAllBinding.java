/*
 * Binds R.layout.dialog_copywriting_all to a holder of its ConstraintLayout root, an ImageView, a
 * RecyclerView and a plain View. inflate builds the tree and passes the root to bind. bind looks
 * up the three children by id in that order and throws, naming the first one it cannot find.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class DialogCopywritingAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogWriting;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final View viewTop;

  public DialogCopywritingAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogWriting, @NonNull RecyclerView mRecyclerView,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivDialogWriting = ivDialogWriting;
    this.mRecyclerView = mRecyclerView;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopywritingAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopywritingAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes layout params. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_copywriting_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopywritingAllBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // A null lookup breaks out of this block, so the throw runs with id set to the missing view.
    missingId: {
      id = R.id.iv_dialog_writing;
      ImageView ivDialogWriting = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogWriting == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogCopywritingAllBinding((ConstraintLayout) rootView, ivDialogWriting,
          mRecyclerView, viewTop);
    }
    // For example, a missing mRecyclerView leaves id at R.id.mRecyclerView, and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
