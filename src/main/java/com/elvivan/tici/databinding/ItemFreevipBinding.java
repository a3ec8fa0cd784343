/*
 * Binds the item_freevip layout. inflate creates the view tree and calls bind, which requires
 * three TextViews under textview, tv_desc and tv_vipdetail. Only then does bind wrap the
 * ConstraintLayout root. Lookups stop at the first absent ID, whose resource name goes into a
 * NullPointerException.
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

public final class ItemFreevipBinding implements ViewBinding {
  /**
   * Set once from the bound root and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemFreevipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textview,
      @NonNull TextView tvDesc, @NonNull TextView tvVipdetail) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreevipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreevipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root that bind searches and casts.
    View root = inflater.inflate(R.layout.item_freevip, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreevipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup; a layout lacking textview fails here before tv_desc or tv_vipdetail is
      // checked.
      id = R.id.textview;
      TextView textview = (TextView) rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_vipdetail;
      TextView tvVipdetail = (TextView) rootView.findViewById(id);
      if (tvVipdetail == null) {
        break missingId;
      }

      // The root cast runs last, after all three TextViews are found.
      return new ItemFreevipBinding((ConstraintLayout) rootView, textview, tvDesc, tvVipdetail);
    }
    // Example: if tv_desc is missing, textview is found, id becomes R.id.tv_desc, the break fires,
    // and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
