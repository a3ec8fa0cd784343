/*
 * Wraps the view_float_image_button layout, whose root must be a MoveLayout, together with its
 * single ImageView. The inflate overloads create the layout and hand its root to bind. bind finds
 * the image view by id and casts the root. If either step fails it throws, so a returned instance
 * has both references set.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.view.MoveLayout;

/**
 * A view binding class for the layout {@code R.layout.view_float_image_button}.
 *
 * <p>Instances of this class hold references to views that have IDs on the layout,
 * which allows direct access to those views.</p>
 */
public final class ViewFloatImageButtonBinding implements ViewBinding {
  @NonNull
  public final MoveLayout rootView;

  @NonNull
  public final ImageView ivFloatPanel;

  public ViewFloatImageButtonBinding(@NonNull MoveLayout rootView,
      @NonNull ImageView ivFloatPanel) {
    this.rootView = rootView;
    this.ivFloatPanel = ivFloatPanel;
  }

  @Override
  @NonNull
  public MoveLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done separately by addView, and a true flag with a null parent fails on that call.
    View root = inflater.inflate(R.layout.view_float_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatImageButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_float_panel;
      ImageView ivFloatPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatPanel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed view is not a MoveLayout. This happens
      // only after the id lookup has succeeded.
      return new ViewFloatImageButtonBinding((MoveLayout) rootView, ivFloatPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
