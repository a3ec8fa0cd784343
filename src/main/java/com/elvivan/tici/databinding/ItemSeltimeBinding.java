/*
 * Wraps the item_seltime layout, whose root is itself the single text view, so bind does no child
 * lookup and only checks the root for null before casting it.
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

public final class ItemSeltimeBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  public ItemSeltimeBinding(@NonNull TextView root, @NonNull TextView tvSeltime) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemSeltimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeltimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seltime, parent, false);
    // With attachToParent true, parent must be non-null, since the view is added here and not by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeltimeBinding bind(@NonNull View rootView) {
    // A null view is rejected explicitly, so the exception names the argument "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the text view, so the same object fills both constructor arguments; a
    // non-TextView root throws ClassCastException.
    TextView tvSeltime = (TextView) rootView;

    return new ItemSeltimeBinding((TextView) rootView, tvSeltime);
  }
}
