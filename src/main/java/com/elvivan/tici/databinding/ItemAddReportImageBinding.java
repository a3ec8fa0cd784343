/*
 * Inflates item_add_report_image and exposes its single ImageFilterView, add_report_image, as a
 * public final field beside the ConstraintLayout root. bind performs one lookup and either builds
 * the binding or throws naming that ID. A returned binding therefore always has both fields
 * non-null.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemAddReportImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set once from bind's findViewById result, so it is the view in rootView's tree with ID
   * add_report_image.
   */
  @NonNull
  public final ImageFilterView addReportImage;

  public ItemAddReportImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView addReportImage) {
    this.rootView = rootView;
    this.addReportImage = addReportImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddReportImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, add_report_image is the only ID this method can report as missing.
      id = R.id.add_report_image;
      ImageFilterView addReportImage = (ImageFilterView) rootView.findViewById(id);
      if (addReportImage == null) {
        break missingId;
      }

      // Requires the item layout's root to be a ConstraintLayout.
      return new ItemAddReportImageBinding((ConstraintLayout) rootView, addReportImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
