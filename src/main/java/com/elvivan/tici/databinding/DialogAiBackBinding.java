/*
 * Inflates or wraps the dialog_ai_back layout and requires four text views under its
 * ConstraintLayout root. bind does the checking for both paths: inflate produces the root and
 * hands it over, and a caller holding an already inflated root can call bind directly.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class DialogAiBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogAiBackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBackGive,
      @NonNull TextView tvBackHint, @NonNull TextView tvBackMember, @NonNull TextView tvBackTlite) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ai_back, parent, false);
    // Passing true requires a non-null parent; a null one makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiBackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. id still holds that view's id, so
    // getResourceName below reports exactly the one that failed.
    missingId: {
      id = R.id.tv_back_give;
      TextView tvBackGive = rootView.findViewById(id);
      if (tvBackGive == null) {
        break missingId;
      }

      id = R.id.tv_back_hint;
      TextView tvBackHint = rootView.findViewById(id);
      if (tvBackHint == null) {
        break missingId;
      }

      id = R.id.tv_back_member;
      TextView tvBackMember = rootView.findViewById(id);
      if (tvBackMember == null) {
        break missingId;
      }

      id = R.id.tv_back_tlite;
      TextView tvBackTlite = rootView.findViewById(id);
      if (tvBackTlite == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even when all
      // four children were found.
      return new DialogAiBackBinding((ConstraintLayout) rootView, tvBackGive, tvBackHint,
          tvBackMember, tvBackTlite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
