/*
 * Binds the six child views of the dialog_edit_prompt_folder layout to final fields, with the
 * FrameLayout root as getRoot's result. Either inflate method builds the tree and passes its root
 * to bind, and bind can also be called on a view already inflated from that layout. A binding is
 * only constructed once every lookup has returned a view.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class DialogEditPromptFolderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btCancel;

  @NonNull
  public final ConstraintLayout tvDelete;

  @NonNull
  public final ConstraintLayout tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewTop;

  public DialogEditPromptFolderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btCancel, @NonNull ConstraintLayout tvDelete,
      @NonNull ConstraintLayout tvEdit, @NonNull TextView tvTitle, @NonNull View viewSpace,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPromptFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPromptFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the inflated root, which bind
    // needs. parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_edit_prompt_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPromptFolderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read the last id
    // tried.
    int id;
    // Stops at the first missing id. The exception then carries that id's full resource name, e.g.
    // "com.elvivan.galvafen:id/tv_edit".
    missingId: {
      id = R.id.bt_cancel;
      // Only descendants of rootView are searched, and a null result means the id is absent from
      // this tree.
      AppCompatImageView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ConstraintLayout tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ConstraintLayout tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a FrameLayout fails here
      // with ClassCastException instead of the NullPointerException below.
      return new DialogEditPromptFolderBinding((FrameLayout) rootView, btCancel, tvDelete, tvEdit,
          tvTitle, viewSpace, viewTop);
    }
    // The message is the fixed prefix plus the resource name, e.g. "Missing required view with ID:
    // com.elvivan.galvafen:id/view_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
