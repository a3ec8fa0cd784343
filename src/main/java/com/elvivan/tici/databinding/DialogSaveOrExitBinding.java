/*
 * Builds the binding for dialog_save_or_exit: a FrameLayout root containing one Button and two
 * text views. inflate produces the hierarchy and calls bind. bind checks bt_cancel, tv_exit and
 * tv_save in that order and throws a NullPointerException naming the first one missing. Otherwise
 * the returned binding holds just the root.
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

public final class DialogSaveOrExitBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogSaveOrExitBinding(@NonNull FrameLayout rootView, @NonNull Button btCancel,
      @NonNull TextView tvExit, @NonNull TextView tvSave) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveOrExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveOrExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. The addView below does so when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_save_or_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveOrExitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      // bt_cancel must be a Button or a subclass, while the other two need only be TextView;
      // Button itself extends TextView.
      Button btCancel = (Button) rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = (TextView) rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast only once all three children exist.
      return new DialogSaveOrExitBinding((FrameLayout) rootView, btCancel, tvExit, tvSave);
    }
    // A layout lacking tv_save, for example, passes two checks and reports tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
