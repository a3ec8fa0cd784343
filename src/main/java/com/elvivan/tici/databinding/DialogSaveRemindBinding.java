/*
 * Binds the dialog_save_remind layout, a FrameLayout root with four text views. inflate builds the
 * tree under an optional parent and hands it to bind. bind resolves tvBuy, tvContent, tvGiveUp and
 * tvTitle in that order and fails at the first absent one with a NullPointerException naming it.
 * The returned binding keeps only the root, exposed through getRoot.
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

public final class DialogSaveRemindBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogSaveRemindBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBuy,
      @NonNull TextView tvContent, @NonNull TextView tvGiveUp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only informs layout params. When attachToParent is true, parent
    // must be non-null for the following addView.
    View root = inflater.inflate(R.layout.dialog_save_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveRemindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // tvContent and tvTitle are the same R.id constants the two remind dialog bindings look up, so
    // those layouts must use the same names.
    missingId: {
      id = R.id.tvBuy;
      TextView tvBuy = (TextView) rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGiveUp;
      TextView tvGiveUp = (TextView) rootView.findViewById(id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the four lookups pass; another root type throws
      // ClassCastException.
      return new DialogSaveRemindBinding((FrameLayout) rootView, tvBuy, tvContent, tvGiveUp,
          tvTitle);
    }
    // If tvGiveUp is missing, tvBuy and tvContent pass, the break leaves id at R.id.tvGiveUp, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
