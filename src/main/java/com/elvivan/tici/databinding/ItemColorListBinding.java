/*
 * Inflates item_color_list and wraps its root view. The root itself serves as colorView, so bind
 * does no ID lookup and only rejects null.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemColorListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemColorListBinding(@NonNull View rootView, @NonNull View colorView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorListBinding bind(@NonNull View rootView) {
    // The explicit check exists because @NonNull does not stop a null at runtime; the exception
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // colorView is the root view itself, not a child found by ID, so it can never be missing.
    View colorView = rootView;

    return new ItemColorListBinding(rootView, colorView);
  }
}
