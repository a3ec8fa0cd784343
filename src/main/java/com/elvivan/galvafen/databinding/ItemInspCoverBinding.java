/*
 * Holds the views of the item_insp_cover layout: a ConstraintLayout root with two ImageViews and a
 * TextView. inflate creates the tree and passes it to bind. bind looks up iv_cover, iv_vip and
 * tv_name in turn and builds the binding only when all three exist.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.galvafen.R;

/**
 * View binding for item_insp_cover. Every field is non-null once bind has returned.
 */
public final class ItemInspCoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvName;

  /**
   * The fields are final and set once here, so later changes affect the views themselves, not
   * which views are held.
   */
  public ItemInspCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover,
      @NonNull ImageView ivVip,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivVip = ivVip;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent argument only shapes the root's layout params, and
    // attachToParent is honored by addView below.
    View root = inflater.inflate(R.layout.item_insp_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspCoverBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Each lookup reassigns id first. A missing iv_vip, for example, breaks out with id equal to
    // R.id.iv_vip, and getResourceName turns it into the name shown in the exception.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting rootView requires a ConstraintLayout root; otherwise it throws ClassCastException.
      return new ItemInspCoverBinding((ConstraintLayout) rootView, ivCover, ivVip, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
