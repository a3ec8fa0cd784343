/*
 * Inflates item_blowing_video, a ConstraintLayout item holding two CornersImageView views, ivBg
 * and ivImage, and two TextViews, tv_content and tv_title. bind checks all four in that order and
 * throws with the first missing ID. The binding itself keeps only the root.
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
import com.elvivan.tici.view.CornersImageView;

public final class ItemBlowingVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemBlowingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornersImageView ivBg, @NonNull CornersImageView ivImage,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlowingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlowingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's own root, and a given parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.item_blowing_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlowingVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The casts to CornersImageView require that class for ivBg and ivImage. A plain ImageView
      // there fails with ClassCastException, not the missing-view message.
      id = R.id.ivBg;
      CornersImageView ivBg = (CornersImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivImage;
      CornersImageView ivImage = (CornersImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The image views are checked before the text views. For example, a missing tv_title is
      // reported only when ivBg, ivImage and tv_content are all present.
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root class throws here.
      return new ItemBlowingVideoBinding((ConstraintLayout) rootView, ivBg, ivImage, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
