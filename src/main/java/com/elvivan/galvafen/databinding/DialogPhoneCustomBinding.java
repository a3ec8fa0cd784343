/*
 * Wraps the inflated dialog_phone_custom layout so callers get its root FrameLayout and its one
 * BorderTextView, btConfirm, as final fields. Both inflate overloads end in bind, which finds the
 * child and builds the instance. The constructor can also be called directly with views already in
 * hand.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.BorderTextView;

/**
 * A view binding class for the layout {@code dialog_phone_custom.xml}.
 */
public final class DialogPhoneCustomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final BorderTextView btConfirm;

  public DialogPhoneCustomBinding(@NonNull FrameLayout root, @NonNull BorderTextView btConfirm) {
    this.root = root;
    this.btConfirm = btConfirm;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPhoneCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left false and done by addView below, so a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_phone_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneCustomBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.btConfirm;
      BorderTextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // The cast runs only after btConfirm is found, so a root that is not a FrameLayout fails
      // with ClassCastException rather than with the missing-view message.
      return new DialogPhoneCustomBinding((FrameLayout) rootView, btConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
