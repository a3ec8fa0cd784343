/*
 * Holds typed references to the two text actions of the dialog_valra_lio_more_menu layout, whose
 * root is a LinearLayout. inflate inflates the layout and passes its root to bind. bind finds
 * rename_button and then delete_button and builds the binding, or throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.galvafen.R;

/**
 * View binding for dialog_valra_lio_more_menu. Every field is non-null once bind has returned.
 */
public final class DialogValraLioMoreMenuBinding implements ViewBinding {
  /**
   * Unlike most layouts here, this root is a LinearLayout. bind casts the view it receives to that
   * type, and getRoot returns it as such.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView renameButton;

  @NonNull
  public final TextView deleteButton;

  /**
   * Assigns both views without null checks. Only bind ensures they are present.
   */
  public DialogValraLioMoreMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView renameButton,
      @NonNull TextView deleteButton) {
    this.rootView = rootView;
    this.renameButton = renameButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValraLioMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, because addView is called on parent
   * otherwise.
   */
  @NonNull
  public static DialogValraLioMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the menu's LinearLayout root, not parent, comes back for bind to
    // cast.
    View root = inflater.inflate(R.layout.dialog_valra_lio_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValraLioMoreMenuBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // If rename_button is missing, delete_button is never looked up and the message names
    // rename_button.
    missingId: {
      id = R.id.rename_button;
      TextView renameButton = ViewBindings.findChildViewById(rootView, id);
      if (renameButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogValraLioMoreMenuBinding((LinearLayout) rootView, renameButton, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
