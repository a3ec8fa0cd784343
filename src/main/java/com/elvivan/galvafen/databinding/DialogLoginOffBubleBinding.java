package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

/**
 * A view binding for the `dialog_login_off_buble.xml` layout.
 */
public final class DialogLoginOffBubleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtLoginOff;

  public DialogLoginOffBubleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtLoginOff) {
    this.rootView = rootView;
    this.txtLoginOff = txtLoginOff;
  }

  /**
   * Gets the root view.
   * @return The root view
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the `com.elvivan.galvafen.databinding.DialogLoginOffBubleBinding` instance from the provided `layoutInflater`.
   * @param layoutInflater The layoutInflater used to inflate the new layout.
   * @return The new instance.
   */
  @NonNull
  public static DialogLoginOffBubleBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the `com.elvivan.galvafen.databinding.DialogLoginOffBubleBinding` instance from the provided `layoutInflater`.
   * @param layoutInflater The layoutInflater used to inflate the new layout.
   * @param parent The parent.
   * @return The new instance.
   */
  @NonNull
  public static DialogLoginOffBubleBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root. Passing true
    // would hand bind the parent instead.
    View root = layoutInflater.inflate(R.layout.dialog_login_off_buble, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the `com.elvivan.galvafen.databinding.DialogLoginOffBubleBinding` instance to the provided `root`.
   * @param root The  root.
   * @return The new instance.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static DialogLoginOffBubleBinding bind(@NonNull View root) {
    int id;
    // On a break, id holds the id whose lookup failed, and the code after the block turns it into
    // a resource name.
    missingId: {
      // txt_login_off is the only required child; a layout without it cannot be bound.
      id = R.id.txt_login_off;
      TextView txtLoginOff = ViewBindings.findChildViewById(root, id);
      if (txtLoginOff == null) {
        break missingId;
      }

      // Unlike the other dialog bindings here, the root must be a ConstraintLayout. Any other root
      // type throws ClassCastException.
      return new DialogLoginOffBubleBinding((ConstraintLayout) root, txtLoginOff);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
