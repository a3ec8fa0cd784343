/*
 * Binds a label row whose root must be a ConstraintLayout holding one required TextView. inflate
 * builds the tree from the layout resource and passes the root to bind. bind looks up the label by
 * id and returns a binding that keeps the root. If the label is absent, bind throws and names its
 * id.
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

public final class ItemGuideLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemGuideLabelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and addView below does the attaching when asked. A true flag
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_guide_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideLabelBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup guards this block, so a break always reports tv_label.
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the label
      // check has passed.
      return new ItemGuideLabelBinding((ConstraintLayout) rootView, tvLabel);
    }
    // The resolved resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
