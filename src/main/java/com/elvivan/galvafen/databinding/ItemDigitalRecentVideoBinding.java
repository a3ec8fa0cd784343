/*
 * Exposes the views of the item_digital_recent_video layout as fields: an ImageView for iv_check,
 * an AppCompatImageView for iv_thumb, a TextView for tv_duration and a View for v_mask, all under
 * a ConstraintLayout root. inflate builds the layout and passes it to bind. bind finds those four
 * children by id in that order and builds the instance. The first id that is absent stops the
 * search with a NullPointerException.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemDigitalRecentVideoBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView ivCheck;

  @NonNull public final AppCompatImageView ivThumb;

  @NonNull public final TextView tvDuration;

  @NonNull public final View vMask;

  public ItemDigitalRecentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull AppCompatImageView ivThumb,
      @NonNull TextView tvDuration, @NonNull View vMask) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivThumb = ivThumb;
    this.tvDuration = tvDuration;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitalRecentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalRecentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always receives the layout's own root. With
    // attachToRoot true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.item_digital_recent_video, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalRecentVideoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and goes to the error lines, with id set to the
    // missing child's id. For example, a layout without v_mask passes three lookups and then
    // reports v_mask.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemDigitalRecentVideoBinding((ConstraintLayout) rootView, ivCheck, ivThumb,
          tvDuration, vMask);
    }
    // The message carries the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
