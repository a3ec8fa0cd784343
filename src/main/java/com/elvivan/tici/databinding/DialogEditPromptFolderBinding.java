/*
 * Binds the dialog_edit_prompt_folder layout, whose root is a FrameLayout. inflate builds the tree
 * and hands it to bind. bind checks for the bt_cancel button and the tv_delete and tv_edit text
 * views, in that order. A missing view ends the checks with an exception naming it; otherwise it
 * returns a binding whose getRoot gives the root.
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

public final class DialogEditPromptFolderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogEditPromptFolderBinding(@NonNull FrameLayout rootView, @NonNull Button btCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit) {
    this.rootView = rootView;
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
    // The parent is used only for layout params during inflation; it is added to only when
    // attachToParent is true, which then requires the parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_edit_prompt_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPromptFolderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break reports exactly the view that was missing; for
    // example, a layout without tv_delete is reported as tv_delete, and tv_edit is never checked.
    missingId: {
      id = R.id.bt_cancel;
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

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new DialogEditPromptFolderBinding((FrameLayout) rootView, btCancel, tvDelete, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name of the missing ID for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
