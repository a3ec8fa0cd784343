/*
 * Binds the item_color_style layout, a ConstraintLayout root with one CircleView under the
 * view_color ID. inflate expands that layout and passes the root to bind, which finds the view or
 * throws a NullPointerException naming the absent ID.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.beauty.adapter.CircleView;

public final class ItemColorStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleView viewColor;

  public ItemColorStyleBinding(@NonNull ConstraintLayout rootView, @NonNull CircleView viewColor) {
    this.rootView = rootView;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the list binding. The view ID and bind logic are the
    // same, so the two bindings accept structurally identical roots.
    View root = inflater.inflate(R.layout.item_color_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorStyleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to view_color and breaks to the error path below the block.
    missingId: {
      id = R.id.view_color;
      CircleView viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The root cast is unchecked; a non-ConstraintLayout root throws ClassCastException.
      return new ItemColorStyleBinding((ConstraintLayout) rootView, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
