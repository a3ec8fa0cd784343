/*
 * Binds item_ve_title_foot_view, a layout whose root is itself a single AppCompatTextView, so bind
 * needs no ID lookups. It only casts the root and passes it to the constructor twice, because the
 * one view fills both parameters.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemVeTitleFootViewBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ItemVeTitleFootViewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVeTitleFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVeTitleFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ve_title_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVeTitleFootViewBinding bind(@NonNull View rootView) {
    // Kept despite the @NonNull annotation, which the compiler does not enforce; a null root fails
    // here with the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any other view type.
    AppCompatTextView root = (AppCompatTextView) rootView;

    // The same text view is both the binding root and the named child view.
    return new ItemVeTitleFootViewBinding(root, root);
  }
}
