/*
 * Binds the empty_data_template layout, whose FrameLayout root must contain an AppCompatImageView
 * with ID tv_empty_text, stored in the field emptyText. Both inflate overloads lead to bind, which
 * returns the binding or, if the view is absent, throws a NullPointerException naming the ID.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class EmptyDataTemplateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView emptyText;

  public EmptyDataTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_data_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_empty_text;
      // A null result means no descendant carries this ID and sends control to the error path. If
      // a view with this ID exists but is not an AppCompatImageView, the assignment throws
      // ClassCastException instead.
      AppCompatImageView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a FrameLayout.
      return new EmptyDataTemplateBinding((FrameLayout) rootView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
