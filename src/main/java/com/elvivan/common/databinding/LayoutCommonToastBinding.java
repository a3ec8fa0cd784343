/*
 * Binds the layout_common_toast layout, exposing its ConstraintLayout root and a text view for the
 * toast text. inflate delegates to bind, which either returns a complete binding or throws when
 * the text view is absent.
 */
package com.elvivan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.common.R;

/**
 * A view binding for a layout file.
 * <p>
 * Instances of this class can be used to access views in a layout file with compile-time safety.
 */
public final class LayoutCommonToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  public LayoutCommonToastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps bind working on the
    // inflated root itself rather than on the parent.
    View root = inflater.inflate(R.layout.layout_common_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view is looked up by the framework id android.R.id.message, not by an id from
      // this module's R.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new LayoutCommonToastBinding((ConstraintLayout) rootView, message);
    }
    // If the lookup failed, getResourceName turns the numeric id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
