/*
 * Binds the view_toast layout, whose root is the app's RotateLayout, and exposes that root through
 * getRoot. inflate builds the view tree and hands it to bind. bind requires a tv_message view
 * somewhere under the root; otherwise it throws a NullPointerException carrying the missing id's
 * resource name.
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
import com.elvivan.tici.view.RotateLayout;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  public final RotateLayout rootView;

  public ViewToastBinding(@NonNull RotateLayout rootView, @NonNull RotateLayout root,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    RotateLayout root = (RotateLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Both root arguments are the same view. Because it was already cast to RotateLayout before
      // the lookup, a wrong root type fails with ClassCastException before tv_message is searched.
      return new ViewToastBinding((RotateLayout) rootView, root, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
