/*
 * Wraps the landscape recording layout. inflate builds the tree from
 * R.layout.layout_land_recording and passes it to bind, which checks that eight required children
 * exist under the root. The lookups run in a fixed order inside a labeled block, so the first
 * missing child ends the check and its resource name goes into a NullPointerException. Callers
 * reach the inflated tree through getRoot.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.DrawableTextView;

/**
 * A view binding for the {@code layout/layout_land_recording.xml} layout file.
 */
public final class LayoutLandRecordingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, so a layout whose root is another type
   * fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutLandRecordingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Group group, @NonNull ImageView ivBackLand, @NonNull ImageView ivRecordLand,
      @NonNull DrawableTextView tvBeautyLand, @NonNull DrawableTextView tvNativeLand,
      @NonNull DrawableTextView tvRatioLand, @NonNull TextView tvRecordTimeLand,
      @NonNull DrawableTextView tvReverseLand) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutLandRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately by the addView below.
    View root = inflater.inflate(R.layout.layout_land_recording, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandRecordingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still holding the view that was not found; the return
    // inside is reached only when every lookup succeeds.
    missingId: {
      id = R.id.group_preview_land;
      Group groupPreviewLand = (Group) rootView.findViewById(id);
      if (groupPreviewLand == null) {
        break missingId;
      }

      id = R.id.iv_back_land;
      // A view that has this id but is not an ImageView makes the cast throw a ClassCastException
      // instead of reaching the missing-view report.
      ImageView ivBackLand = (ImageView) rootView.findViewById(id);
      if (ivBackLand == null) {
        break missingId;
      }

      id = R.id.iv_record_land;
      ImageView ivRecordLand = (ImageView) rootView.findViewById(id);
      if (ivRecordLand == null) {
        break missingId;
      }

      id = R.id.tv_beauty_land;
      DrawableTextView tvBeautyLand = (DrawableTextView) rootView.findViewById(id);
      if (tvBeautyLand == null) {
        break missingId;
      }

      id = R.id.tv_native_land;
      DrawableTextView tvNativeLand = (DrawableTextView) rootView.findViewById(id);
      if (tvNativeLand == null) {
        break missingId;
      }

      id = R.id.tv_ratio_land;
      DrawableTextView tvRatioLand = (DrawableTextView) rootView.findViewById(id);
      if (tvRatioLand == null) {
        break missingId;
      }

      id = R.id.tv_record_time_land;
      TextView tvRecordTimeLand = (TextView) rootView.findViewById(id);
      if (tvRecordTimeLand == null) {
        break missingId;
      }

      id = R.id.tv_reverse_land;
      DrawableTextView tvReverseLand = (DrawableTextView) rootView.findViewById(id);
      if (tvReverseLand == null) {
        break missingId;
      }

      return new LayoutLandRecordingBinding((ConstraintLayout) rootView, groupPreviewLand,
          ivBackLand, ivRecordLand, tvBeautyLand, tvNativeLand, tvRatioLand, tvRecordTimeLand,
          tvReverseLand);
    }
    // Turns the numeric id into its full package:type/name form, so if group_preview_land is
    // present but iv_back_land is absent, the message names iv_back_land.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
