/*
 * Binds the dialog_ai_cover_free_buble layout, holding its ConstraintLayout root and the
 * txt_free_explain text view. Both inflate overloads end in bind, which looks the child up and
 * either builds the binding or throws.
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
public final class DialogAiCoverFreeBubleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtFreeExplain;

  public DialogAiCoverFreeBubleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtFreeExplain) {
    this.rootView = rootView;
    this.txtFreeExplain = txtFreeExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiCoverFreeBubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiCoverFreeBubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching is done
    // by hand below, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_ai_cover_free_buble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiCoverFreeBubleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_free_explain;
      TextView txtFreeExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeExplain == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogAiCoverFreeBubleBinding((ConstraintLayout) rootView, txtFreeExplain);
    }
    // This is reached only through the break, and the message carries the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
