/*
 * Inflates or wraps the dialog_count_down layout, whose root must be a RotateLayout containing the
 * countdown text view. The root doubles as rootLayout, and bind builds the binding once
 * tv_countdown is found.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.RotateLayout;

public final class DialogCountDownBinding implements ViewBinding {
  @NonNull
  public final RotateLayout rootView;

  public DialogCountDownBinding(@NonNull RotateLayout rootView,
      @NonNull RotateLayout rootLayout, @NonNull TextView tvCountdown) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_count_down, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountDownBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with a ClassCastException
    // before the missing-id check is reached.
    RotateLayout rootLayout = (RotateLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object, so this second cast cannot fail once the
      // first has succeeded.
      return new DialogCountDownBinding((RotateLayout) rootView, rootLayout, tvCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
