/*
 * Inflates or wraps the item_report_image layout and resolves its child views by ID, so callers
 * get typed references instead of repeated findViewById calls. Both inflate overloads end in bind,
 * which checks each required child in a fixed order and fails fast on the first one that is
 * absent. Only the root and the report image are exposed as fields.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemReportImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageFilterView reportImage;

  public ItemReportImageBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView removeReportImage, @NonNull ImageFilterView reportImage) {
    this.root = root;
    this.reportImage = reportImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view; the add happens below instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the code after the block reports exactly that view.
    missingId: {
      id = R.id.remove_report_image;
      AppCompatImageView removeReportImage = rootView.findViewById(id);
      if (removeReportImage == null) {
        break missingId;
      }

      id = R.id.report_image;
      ImageFilterView reportImage = rootView.findViewById(id);
      if (reportImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemReportImageBinding((ConstraintLayout) rootView, removeReportImage,
          reportImage);
    }
    // getResourceName turns the numeric ID into its full name, such as package:id/report_image, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
