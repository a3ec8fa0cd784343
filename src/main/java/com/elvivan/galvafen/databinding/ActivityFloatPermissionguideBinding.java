/*
 * Binds the activity_float_permissionguide layout: a ConstraintLayout root holding a
 * ConstraintLayout with id flTitle, an ImageFilterView, an ImageView and a TextView. The inflate
 * overloads produce the tree. bind then resolves the four ids in order and throws on the first
 * absent one. If all are present, the constructor stores the references.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ActivityFloatPermissionguideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flTitle;

  /**
   * ImageFilterView is the ConstraintLayout library's image view. The element with id image_target
   * must be of that type, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageFilterView imageTarget;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  public ActivityFloatPermissionguideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flTitle, @NonNull ImageFilterView imageTarget,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.imageTarget = imageTarget;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloatPermissionguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatPermissionguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so root is the layout's own root view. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_float_permissionguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatPermissionguideBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.flTitle;
      ConstraintLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.image_target;
      ImageFilterView imageTarget = ViewBindings.findChildViewById(rootView, id);
      if (imageTarget == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ActivityFloatPermissionguideBinding((ConstraintLayout) rootView, flTitle,
          imageTarget, ivBack, tvTitle);
    }
    // For example, if only tvTitle is absent, the three earlier checks pass and id is R.id.tvTitle
    // when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
