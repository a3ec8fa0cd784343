/*
 * Binds the item_equity layout to an object typed for AppCompat views. inflate creates the tree,
 * optionally adds it to a parent, and passes the root to bind. bind finds item_img, item_name and
 * item_unopen and constructs the binding only when all three exist. The root must be a
 * ConstraintLayout, and a missing child produces a NullPointerException naming the first ID not
 * found.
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

public final class ItemEquityBinding implements ViewBinding {
  /**
   * Assigned once in the constructor and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemEquityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView itemImg,
      @NonNull AppCompatTextView itemName, @NonNull AppCompatTextView itemUnopen) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is attached only after inflation finishes, and only when requested, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view found here must be an AppCompatImageView or a subclass; any other type fails the
      // cast with ClassCastException, even though the lookup itself succeeded.
      id = R.id.item_img;
      AppCompatImageView itemImg = (AppCompatImageView) rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = (AppCompatTextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Third and final lookup; if both item_name and item_unopen were missing, only item_name
      // would be reported, since the block exits at the first miss.
      id = R.id.item_unopen;
      AppCompatTextView itemUnopen = (AppCompatTextView) rootView.findViewById(id);
      if (itemUnopen == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view.
      return new ItemEquityBinding((ConstraintLayout) rootView, itemImg, itemName, itemUnopen);
    }
    // Runs only after a break from the labeled block, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
