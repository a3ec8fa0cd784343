/*
 * Binds a mark row whose root is a ConstraintLayout. bind requires four children: a checked
 * layout, two AppCompatTextViews and an AppCompatImageView. inflate builds the tree and hands the
 * root to bind. bind checks each child by id in order and returns a binding holding the root. If
 * any child is missing, bind throws with the first missing id.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemIpMarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemIpMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkedLayout, @NonNull AppCompatTextView contentEditing,
      @NonNull AppCompatImageView markImage, @NonNull AppCompatTextView useCancel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent to take layout params from and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag check below rather than to the inflater. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ip_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpMarkBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: checked_layout, content_editing, mark_image, use_cancel. The first null
    // breaks to the throw.
    missingId: {
      id = R.id.checked_layout;
      ConstraintLayout checkedLayout = rootView.findViewById(id);
      if (checkedLayout == null) {
        break missingId;
      }

      id = R.id.content_editing;
      // Both text views must be AppCompatTextView. A plain TextView under this id throws
      // ClassCastException at the assignment.
      AppCompatTextView contentEditing = rootView.findViewById(id);
      if (contentEditing == null) {
        break missingId;
      }

      id = R.id.mark_image;
      AppCompatImageView markImage = rootView.findViewById(id);
      if (markImage == null) {
        break missingId;
      }

      id = R.id.use_cancel;
      AppCompatTextView useCancel = rootView.findViewById(id);
      if (useCancel == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root runs only once all four lookups have succeeded.
      return new ItemIpMarkBinding((ConstraintLayout) rootView, checkedLayout, contentEditing,
          markImage, useCancel);
    }
    // Example: if mark_image is missing, id was last set to R.id.mark_image, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
