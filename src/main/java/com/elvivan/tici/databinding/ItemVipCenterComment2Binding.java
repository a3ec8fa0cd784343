/*
 * Binds the item_vip_center_comment2 layout, a ConstraintLayout holding an image and two text
 * views named for an evaluation count and an evaluation name. inflate builds the views from the
 * resource and always passes the root to bind. bind finds each child by ID and either returns a
 * binding or throws naming the absent view. getRoot then gives the caller the ConstraintLayout to
 * place in a list or container.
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

public final class ItemVipCenterComment2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemVipCenterComment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ivEvaluateCount, @NonNull AppCompatImageView ivEvaluateImg,
      @NonNull AppCompatTextView ivEvaluateName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterComment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, with attachment deferred to the check below;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_vip_center_comment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterComment2Binding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order: count, image, name. A missing view breaks out with id
    // unchanged, so the exception names the first one absent, e.g. iv_evaluate_img when count is
    // present but the image is not.
    missingId: {
      id = R.id.iv_evaluate_count;
      AppCompatTextView ivEvaluateCount = rootView.findViewById(id);
      if (ivEvaluateCount == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_img;
      AppCompatImageView ivEvaluateImg = rootView.findViewById(id);
      if (ivEvaluateImg == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_name;
      AppCompatTextView ivEvaluateName = rootView.findViewById(id);
      if (ivEvaluateName == null) {
        break missingId;
      }

      // Arriving here means all three children exist; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemVipCenterComment2Binding((ConstraintLayout) rootView, ivEvaluateCount,
          ivEvaluateImg, ivEvaluateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
