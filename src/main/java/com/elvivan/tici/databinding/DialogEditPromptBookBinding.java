/*
 * Binds the dialog_edit_prompt_book layout, whose root is a FrameLayout. inflate creates the tree
 * and passes it to bind. bind requires the bt_cancel button and the tv_delete, tv_edit and
 * tv_move_to_folder text views, checked in that order. The first one absent ends the checks with
 * an exception naming it; otherwise getRoot returns the root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class DialogEditPromptBookBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogEditPromptBookBinding(@NonNull FrameLayout rootView, @NonNull Button btCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvMoveToFolder) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPromptBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPromptBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that adding to the parent is left to the explicit check below; passing
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_edit_prompt_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPromptBookBinding bind(@NonNull View rootView) {
    int id;
    // For example, if bt_cancel, tv_delete and tv_edit are found but tv_move_to_folder is not, the
    // fourth check breaks out and the message names tv_move_to_folder.
    missingId: {
      id = R.id.bt_cancel;
      // findViewById is generic, so if the view with ID bt_cancel is not a Button, this assignment
      // throws ClassCastException rather than returning null.
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_move_to_folder;
      TextView tvMoveToFolder = rootView.findViewById(id);
      if (tvMoveToFolder == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogEditPromptBookBinding((FrameLayout) rootView, btCancel, tvDelete, tvEdit,
          tvMoveToFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
