/*
 * Supplies the binding for the dialog_reminder_ai layout, a ConstraintLayout root with four text
 * views. inflate creates the hierarchy and hands the root to bind. bind finds the four ids in a
 * fixed order, casts each to TextView, and returns a binding that stores only the root. The first
 * absent id ends bind with a NullPointerException naming it.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class DialogReminderAiBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, unlike the FrameLayout roots of the other dialog bindings here, so
   * getRoot returns that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public DialogReminderAiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvReminderBt,
      @NonNull TextView tvReminderBtCancle, @NonNull TextView tvReminderCount,
      @NonNull TextView tvReminderName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the explicit addView below is the only attach, and
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reminder_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderAiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // Order is tv_reminder_bt, tv_reminder_bt_cancle, tv_reminder_count, tv_reminder_name; the
    // first one missing decides the message.
    missingId: {
      id = R.id.tv_reminder_bt;
      TextView tvReminderBt = (TextView) rootView.findViewById(id);
      if (tvReminderBt == null) {
        break missingId;
      }

      id = R.id.tv_reminder_bt_cancle;
      TextView tvReminderBtCancle = (TextView) rootView.findViewById(id);
      if (tvReminderBtCancle == null) {
        break missingId;
      }

      id = R.id.tv_reminder_count;
      TextView tvReminderCount = (TextView) rootView.findViewById(id);
      if (tvReminderCount == null) {
        break missingId;
      }

      id = R.id.tv_reminder_name;
      TextView tvReminderName = (TextView) rootView.findViewById(id);
      if (tvReminderName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last; any other root type throws ClassCastException only
      // after all four lookups succeed.
      return new DialogReminderAiBinding((ConstraintLayout) rootView, tvReminderBt,
          tvReminderBtCancle, tvReminderCount, tvReminderName);
    }
    // id keeps the value from the failing step. A layout missing tv_reminder_count, for instance,
    // gives a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
