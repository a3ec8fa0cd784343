/*
 * Binds a layout made of a single AppCompatTextView that is itself the root. There are no child
 * lookups. bind checks for null, casts the root, and passes it as both root and content view.
 * inflate creates the view from the layout resource and hands it to bind.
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

public final class ItemIpMarkContentBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ItemIpMarkContentBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView contentView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpMarkContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpMarkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ip_mark_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpMarkContentBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView, before the
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only structural check. A root of another type throws ClassCastException.
    AppCompatTextView contentView = (AppCompatTextView) rootView;

    // One object fills both constructor parameters, since the text view is the whole layout.
    return new ItemIpMarkContentBinding(contentView, contentView);
  }
}
