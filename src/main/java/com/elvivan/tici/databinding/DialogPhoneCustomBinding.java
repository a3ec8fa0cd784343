/*
 * Binds dialog_phone_custom, a FrameLayout root with one required child, the ImageView btConfirm.
 * bind returns a binding when that view exists and otherwise throws NullPointerException with its
 * resource name. inflate inflates the layout and passes it to bind.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class DialogPhoneCustomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogPhoneCustomBinding(@NonNull FrameLayout rootView, @NonNull ImageView btConfirm) {
    this.rootView = rootView;
  }

  @NonNull
  public static DialogPhoneCustomBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit by break, so id always names btConfirm
    // in the error path.
    missingId: {
      id = R.id.btConfirm;
      ImageView btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      return new DialogPhoneCustomBinding((FrameLayout) rootView, btConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPhoneCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_phone_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
