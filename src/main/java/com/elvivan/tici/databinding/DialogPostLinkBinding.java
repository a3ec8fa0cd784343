/*
 * Binds dialog_post_link, whose ConstraintLayout root must hold etContent (an EditText), tvCancel
 * and tvPublish. bind looks up each in turn, breaking to an error that names the first missing ID,
 * and otherwise constructs the binding around the root. inflate inflates the layout and delegates
 * to bind.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class DialogPostLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogPostLinkBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvCancel, @NonNull TextView tvPublish) {
    this.rootView = rootView;
  }

  @NonNull
  public static DialogPostLinkBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup exits this block with id set to the ID that failed, which the code after
    // the block turns into the exception message.
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to rootView itself; bind given a root of another type
      // throws ClassCastException after the children are found.
      return new DialogPostLinkBinding((ConstraintLayout) rootView, etContent, tvCancel, tvPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPostLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so inflate returns this layout's own root, which bind then
    // checks.
    View root = inflater.inflate(R.layout.dialog_post_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
