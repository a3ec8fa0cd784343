/*
 * Holds typed references to the count text, image and name text of the item_vip_center_comment2
 * layout. bind, reached either directly or after inflate, finds each child by id under the given
 * root and builds the binding. It stops at the first missing child with an exception that names
 * it.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemVipCenterComment2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView evaluateCount;

  @NonNull
  public final ImageFilterView evaluateImage;

  @NonNull
  public final AppCompatTextView evaluateName;

  /**
   * Takes views that have already been found. bind uses it, and any direct caller must pass
   * non-null views itself.
   */
  public ItemVipCenterComment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView evaluateCount, @NonNull ImageFilterView evaluateImage,
      @NonNull AppCompatTextView evaluateName) {
    this.rootView = rootView;
    this.evaluateCount = evaluateCount;
    this.evaluateImage = evaluateImage;
    this.evaluateName = evaluateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterComment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_center_comment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterComment2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookup order is iv_evaluate_count, iv_evaluate_img, iv_evaluate_name. id is reassigned
    // before each lookup, so after a break it still names the view just found missing.
    missingId: {
      id = R.id.iv_evaluate_count;
      AppCompatTextView evaluateCount = ViewBindings.findChildViewById(rootView, id);
      if (evaluateCount == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_img;
      ImageFilterView evaluateImage = ViewBindings.findChildViewById(rootView, id);
      if (evaluateImage == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_name;
      AppCompatTextView evaluateName = ViewBindings.findChildViewById(rootView, id);
      if (evaluateName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemVipCenterComment2Binding((ConstraintLayout) rootView, evaluateCount,
          evaluateImage, evaluateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
