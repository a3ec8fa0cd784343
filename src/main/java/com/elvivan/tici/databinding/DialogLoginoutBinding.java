/*
 * Binds dialog_loginout, a FrameLayout root holding tv_cancel, tv_confirm, tv_content, tv_title
 * and view_line. bind verifies these five in that order and either returns a binding around the
 * root or throws NullPointerException naming the first missing ID. inflate produces the tree that
 * bind checks, and getRoot returns the stored FrameLayout.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class DialogLoginoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogLoginoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
  }

  @NonNull
  public static DialogLoginoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is looked up as a plain View, so a widget of any type with that ID satisfies the
      // check.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogLoginoutBinding((FrameLayout) rootView, tvCancel, tvConfirm, tvContent,
          tvTitle, viewLine);
    }
    // Reached only through a break; id then holds the ID whose lookup returned null, for example
    // tv_title if the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogLoginoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps bind working on the inflated
    // view itself rather than on parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.dialog_loginout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
