/*
 * Holds typed references to the text input and two text actions of the dialog_valra_lio_rename
 * layout. inflate inflates the layout and passes its root to bind. bind looks up name_input,
 * cancel_button and confirm_button in that order. It builds the binding when all three exist and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.galvafen.R;

/**
 * View binding for dialog_valra_lio_rename. Every field is non-null once bind has returned.
 */
public final class DialogValraLioRenameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.name_input and assigned as an EditText, so a plain TextView under that id would
   * fail with ClassCastException in bind.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView cancelButton;

  /**
   * Found by R.id.confirm_button, a constant also used by DialogAiScoreInsufficientBinding; each
   * binding searches only its own view tree.
   */
  @NonNull
  public final TextView confirmButton;

  /**
   * Stores the views without null checks. Non-null fields are guaranteed only for instances from
   * bind.
   */
  public DialogValraLioRenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText nameInput,
      @NonNull TextView cancelButton,
      @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValraLioRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is required when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static DialogValraLioRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the dialog root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_valra_lio_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValraLioRenameBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Trace: if cancel_button is absent, name_input is found, the second lookup breaks out,
    // confirm_button is skipped, and the message names cancel_button.
    missingId: {
      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any layout root other than a ConstraintLayout.
      return new DialogValraLioRenameBinding((ConstraintLayout) rootView, nameInput, cancelButton,
          confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
