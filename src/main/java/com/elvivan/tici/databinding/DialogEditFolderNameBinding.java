/*
 * Binds the dialog_edit_folder_name layout: a FrameLayout root holding the et_content edit field
 * and the tv_cancel and tv_confirm text views. Both inflate overloads end in bind. bind finds the
 * three views in that order and throws a NullPointerException naming the first one it cannot find.
 * On success it returns a binding whose getRoot gives the root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class DialogEditFolderNameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogEditFolderNameBinding(@NonNull FrameLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditFolderNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditFolderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView yourself gives the same result as
    // attaching directly, but it lets bind receive the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_edit_folder_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditFolderNameBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout that has et_content but lacks tv_cancel leaves at the second check,
    // and the message names tv_cancel without tv_confirm being searched.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new DialogEditFolderNameBinding((FrameLayout) rootView, etContent, tvCancel,
          tvConfirm);
    }
    // The numeric ID is turned into its resource name so the exception points at the exact entry
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
