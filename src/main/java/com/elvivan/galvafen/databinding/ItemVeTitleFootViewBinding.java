/*
 * Wraps the item_ve_title_foot_view layout, whose root is itself the text view, so bind does no
 * child lookup and only casts the root.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.galvafen.R;

public final class ItemVeTitleFootViewBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both fields.
   */
  @NonNull
  public final AppCompatTextView footTextView;

  public ItemVeTitleFootViewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView footTextView) {
    this.rootView = rootView;
    this.footTextView = footTextView;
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
    // Explicit check despite the annotation. Without it the cast would accept null and the binding
    // would be built holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AppCompatTextView.
    AppCompatTextView footTextView = (AppCompatTextView) rootView;

    return new ItemVeTitleFootViewBinding(footTextView, footTextView);
  }
}
