/*
 * Binds the dialog_edit_withdraw_account layout, whose root is a FrameLayout. inflate creates the
 * tree and passes it to bind. bind requires five views, checked in this order: the
 * etAccountContent and etUsernameContent edit texts, the title AppCompatTextView, and the
 * tv_cancel and tv_confirm text views. It stops at the first one absent and throws an exception
 * naming it; otherwise getRoot returns the root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class DialogEditWithdrawAccountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogEditWithdrawAccountBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etAccountContent, @NonNull EditText etUsernameContent,
      @NonNull AppCompatTextView title, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false leaves attaching to the explicit addView below, which runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_withdraw_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditWithdrawAccountBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, the break leaves id on that view's ID. For example, if both edit
    // texts are found but title is not, the message names title and the two text views after it
    // are not searched.
    missingId: {
      id = R.id.etAccountContent;
      EditText etAccountContent = rootView.findViewById(id);
      if (etAccountContent == null) {
        break missingId;
      }

      id = R.id.etUsernameContent;
      EditText etUsernameContent = rootView.findViewById(id);
      if (etUsernameContent == null) {
        break missingId;
      }

      id = R.id.title;
      // The generic findViewById casts at this assignment, so a view with ID title that is not an
      // AppCompatTextView throws ClassCastException rather than reaching the null check.
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogEditWithdrawAccountBinding((FrameLayout) rootView, etAccountContent,
          etUsernameContent, title, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing ID by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
