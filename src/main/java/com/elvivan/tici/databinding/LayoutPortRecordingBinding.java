/*
 * Binds the portrait recording layout: a preview group, back and record images, seven RotateLayout
 * wrappers, four DrawableTextView controls and a recording time label. inflate always inflates
 * unattached and adds the root to the parent only when asked, then hands it to bind. bind requires
 * all fifteen children in the order written; the first one missing ends the search and is reported
 * by resource name through a NullPointerException. The resulting binding exposes the root through
 * getRoot.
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
import com.elvivan.tici.view.RotateLayout;

/**
 * A view binding for the {@code layout/layout_port_recording.xml} layout file.
 */
public final class LayoutPortRecordingBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; a root of any other type throws a
   * ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutPortRecordingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Group group, @NonNull ImageView ivBack, @NonNull ImageView ivRecord,
      @NonNull RotateLayout mRotateBack, @NonNull RotateLayout mRotateBeauty,
      @NonNull RotateLayout mRotateRatio, @NonNull RotateLayout mRotateRecord,
      @NonNull RotateLayout mRotateRetake, @NonNull RotateLayout mRotateReverse,
      @NonNull RotateLayout mRotateVirtual, @NonNull DrawableTextView tvBeauty,
      @NonNull DrawableTextView tvRatio, @NonNull TextView tvRecordTime,
      @NonNull DrawableTextView tvReverse, @NonNull DrawableTextView tvVirtual) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutPortRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for the explicit addView call.
    View root = inflater.inflate(R.layout.layout_port_recording, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortRecordingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past this block with id naming the child that was not found; the return inside
    // runs only after all fifteen checks pass.
    missingId: {
      id = R.id.group_preview;
      Group groupPreview = (Group) rootView.findViewById(id);
      if (groupPreview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = (ImageView) rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.mRotateBack;
      // RotateLayout lookups fail with a ClassCastException if the id belongs to a view of another
      // type, before the null check is reached.
      RotateLayout mRotateBack = (RotateLayout) rootView.findViewById(id);
      if (mRotateBack == null) {
        break missingId;
      }

      id = R.id.mRotateBeauty;
      RotateLayout mRotateBeauty = (RotateLayout) rootView.findViewById(id);
      if (mRotateBeauty == null) {
        break missingId;
      }

      id = R.id.mRotateRatio;
      RotateLayout mRotateRatio = (RotateLayout) rootView.findViewById(id);
      if (mRotateRatio == null) {
        break missingId;
      }

      id = R.id.mRotateRecord;
      RotateLayout mRotateRecord = (RotateLayout) rootView.findViewById(id);
      if (mRotateRecord == null) {
        break missingId;
      }

      id = R.id.mRotateRetake;
      RotateLayout mRotateRetake = (RotateLayout) rootView.findViewById(id);
      if (mRotateRetake == null) {
        break missingId;
      }

      id = R.id.mRotateReverse;
      RotateLayout mRotateReverse = (RotateLayout) rootView.findViewById(id);
      if (mRotateReverse == null) {
        break missingId;
      }

      id = R.id.mRotateVirtual;
      RotateLayout mRotateVirtual = (RotateLayout) rootView.findViewById(id);
      if (mRotateVirtual == null) {
        break missingId;
      }

      id = R.id.tv_beauty;
      DrawableTextView tvBeauty = (DrawableTextView) rootView.findViewById(id);
      if (tvBeauty == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      DrawableTextView tvRatio = (DrawableTextView) rootView.findViewById(id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      // Cast to TextView, so any TextView subclass registered under this id passes.
      TextView tvRecordTime = (TextView) rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_reverse;
      DrawableTextView tvReverse = (DrawableTextView) rootView.findViewById(id);
      if (tvReverse == null) {
        break missingId;
      }

      id = R.id.tv_virtual;
      DrawableTextView tvVirtual = (DrawableTextView) rootView.findViewById(id);
      if (tvVirtual == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a missing child
      // is reported even when the root type is also wrong.
      return new LayoutPortRecordingBinding((ConstraintLayout) rootView, groupPreview, ivBack,
          ivRecord, mRotateBack, mRotateBeauty, mRotateRatio, mRotateRecord, mRotateRetake,
          mRotateReverse, mRotateVirtual, tvBeauty, tvRatio, tvRecordTime, tvReverse, tvVirtual);
    }
    // Converts the last id tried into package:type/name form; if tv_virtual alone is absent, the
    // fourteen checks before it pass and the message names tv_virtual.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
