/*
 * Binds dialog_ai_free_buble, a ConstraintLayout root with one TextView. The field freeExplain is
 * filled from the child with id txt_free_explain, and bind throws a NullPointerException with that
 * id's resource name if the child is missing. The inflate methods build the tree before calling
 * bind.
 */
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

public final class DialogAiFreeBubleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView freeExplain;

  public DialogAiFreeBubleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView freeExplain) {
    this.rootView = rootView;
    this.freeExplain = freeExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiFreeBubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiFreeBubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach and the root is added afterwards, so a null parent is allowed
    // only while attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_ai_free_buble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiFreeBubleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_free_explain;
      TextView freeExplain = ViewBindings.findChildViewById(rootView, id);
      if (freeExplain == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new DialogAiFreeBubleBinding((ConstraintLayout) rootView, freeExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
