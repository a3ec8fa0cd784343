/*
 * Binds a detail row rooted in a ConstraintLayout that must hold ten children. The children are
 * two layouts, two images, five TextViews and one plain View. inflate builds the tree from the
 * layout resource and passes the root to bind. bind looks up the ten ids in a fixed order and
 * stops at the first one missing, throwing an exception that names it. When all ten are found, it
 * returns a binding holding the root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemKevinDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemKevinDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consKevin, @NonNull FrameLayout frameKevin,
      @NonNull ImageView ivHead, @NonNull ImageView ivLogo, @NonNull TextView tvKevinCount,
      @NonNull TextView tvKevinId, @NonNull TextView tvKevinName, @NonNull TextView tvKevinPull,
      @NonNull TextView tvKevinTlite, @NonNull View vvKevin) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKevinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKevinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is added to when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_kevin_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKevinDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it always equals the id whose check failed when the block is left
    // by a break.
    int id;
    // Lookup order: cons_kevin, frame_kevin, iv_head, iv_logo, tv_kevin_count, tv_kevin_Id,
    // tv_kevin_name, tv_kevin_pull, tv_kevin_tlite, vv_kevin. With iv_head and tv_kevin_name both
    // absent, only iv_head is reported.
    missingId: {
      id = R.id.cons_kevin;
      ConstraintLayout consKevin = rootView.findViewById(id);
      if (consKevin == null) {
        break missingId;
      }

      id = R.id.frame_kevin;
      // findViewById is generic, so a view with this id that is not a FrameLayout throws
      // ClassCastException rather than the missing-view exception.
      FrameLayout frameKevin = rootView.findViewById(id);
      if (frameKevin == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_kevin_count;
      TextView tvKevinCount = rootView.findViewById(id);
      if (tvKevinCount == null) {
        break missingId;
      }

      // The resource id keeps its capital I, as tv_kevin_Id. A lowercase id in the layout would
      // not match and would throw here.
      id = R.id.tv_kevin_Id;
      TextView tvKevinId = rootView.findViewById(id);
      if (tvKevinId == null) {
        break missingId;
      }

      id = R.id.tv_kevin_name;
      TextView tvKevinName = rootView.findViewById(id);
      if (tvKevinName == null) {
        break missingId;
      }

      id = R.id.tv_kevin_pull;
      TextView tvKevinPull = rootView.findViewById(id);
      if (tvKevinPull == null) {
        break missingId;
      }

      id = R.id.tv_kevin_tlite;
      TextView tvKevinTlite = rootView.findViewById(id);
      if (tvKevinTlite == null) {
        break missingId;
      }

      id = R.id.vv_kevin;
      // vv_kevin is typed as plain View, so any widget with this id passes. Only its absence
      // fails.
      View vvKevin = rootView.findViewById(id);
      if (vvKevin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs after all ten children were found.
      return new ItemKevinDetailsBinding((ConstraintLayout) rootView, consKevin, frameKevin, ivHead,
          ivLogo, tvKevinCount, tvKevinId, tvKevinName, tvKevinPull, tvKevinTlite, vvKevin);
    }
    // The id is resolved to its full resource name so the message points at the exact layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
