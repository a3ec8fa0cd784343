/*
 * Binds R.layout.dialog_count_down, whose root is a RotateLayout holding one TextView found by id.
 * inflate builds the tree, and bind casts the root and looks up the text view.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.RotateLayout;

public final class DialogCountDownBinding implements ViewBinding {
  @NonNull
  public final RotateLayout rootView;

  @NonNull
  public final RotateLayout rotateLayout;

  @NonNull
  public final TextView tvCountdown;

  public DialogCountDownBinding(@NonNull RotateLayout rootView,
      @NonNull RotateLayout rotateLayout, @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.rotateLayout = rotateLayout;
    this.tvCountdown = tvCountdown;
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
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountDownBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // The root doubles as rotateLayout. findChildViewById looks only at descendants, so the root
      // is cast, and a root of another type throws ClassCastException.
      RotateLayout rotateLayout = (RotateLayout) rootView;

      // This is the only lookup, so a failed bind always names tv_countdown.
      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // rootView and rotateLayout receive the same instance.
      return new DialogCountDownBinding((RotateLayout) rootView, rotateLayout, tvCountdown);
    }
    // Reached only when tv_countdown is absent. The exception message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
