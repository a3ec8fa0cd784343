/*
 * Binds the view_toast layout, whose root is a RotateLayout containing a TextView with the id
 * tv_message. bind casts the root first, then looks up the text view and throws if it is missing.
 * The inflate overloads feed their freshly inflated root into bind.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.RotateLayout;

/**
 * A view binding class for the layout {@code R.layout.view_toast}.
 *
 * <p>Instances of this class hold references to views that have IDs on the layout,
 * which allows direct access to those views.</p>
 */
public final class ViewToastBinding implements ViewBinding {
  /**
   * When built by bind this is the same object as root; getRoot returns this field.
   */
  @NonNull
  public final RotateLayout rootView;

  /**
   * The root view of the associated layout file.
   */
  @NonNull
  public final RotateLayout root;

  @NonNull
  public final TextView tvMessage;

  public ViewToastBinding(@NonNull RotateLayout rootView, @NonNull RotateLayout root,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.root = root;
    this.tvMessage = tvMessage;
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
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    // addView runs only when asked for; a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of another type fails with ClassCastException
    // even when tv_message exists.
    RotateLayout root = (RotateLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The same root is passed for both parameters, which makes rootView and root two names for
      // one view.
      return new ViewToastBinding(root, root, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
