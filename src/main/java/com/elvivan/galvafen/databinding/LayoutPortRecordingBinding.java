/*
 * Binds the layout_port_recording layout, a ConstraintLayout tree, to a holder of final fields for
 * fifteen child views. They are one constraint Group, two ImageViews, seven RotateLayouts, four
 * DrawableTextViews and one TextView. Either inflate overload inflates the layout and passes the
 * root to bind, or the caller passes an existing tree to bind directly. bind resolves the fifteen
 * ids in order and stops at the first one absent with a NullPointerException naming it. It builds
 * the holder only once all fifteen are present.
 */
package com.elvivan.galvafen.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.RotateLayout;
import com.elvivan.module.widget.DrawableTextView;

public final class LayoutPortRecordingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * changing it affects several views at once.
   */
  @NonNull
  public final Group groupPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecord;

  /**
   * Each RotateLayout field is read from an id spelled exactly like the field, such as
   * R.id.mRotateBack, unlike the snake_case ids of the other views.
   */
  @NonNull
  public final RotateLayout mRotateBack;

  @NonNull
  public final RotateLayout mRotateBeauty;

  @NonNull
  public final RotateLayout mRotateRatio;

  @NonNull
  public final RotateLayout mRotateRecord;

  @NonNull
  public final RotateLayout mRotateRetake;

  @NonNull
  public final RotateLayout mRotateReverse;

  @NonNull
  public final RotateLayout mRotateVirtual;

  @NonNull
  public final DrawableTextView tvBeauty;

  @NonNull
  public final DrawableTextView tvRatio;

  /**
   * tvRecordTime is the only text field typed as a plain TextView; the other four text fields are
   * DrawableTextView.
   */
  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final DrawableTextView tvReverse;

  @NonNull
  public final DrawableTextView tvVirtual;

  /**
   * The constructor stores the views as given and checks nothing; bind is the path that checks
   * each view for null first.
   */
  public LayoutPortRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPreview, @NonNull ImageView ivBack, @NonNull ImageView ivRecord,
      @NonNull RotateLayout mRotateBack, @NonNull RotateLayout mRotateBeauty,
      @NonNull RotateLayout mRotateRatio, @NonNull RotateLayout mRotateRecord,
      @NonNull RotateLayout mRotateRetake, @NonNull RotateLayout mRotateReverse,
      @NonNull RotateLayout mRotateVirtual, @NonNull DrawableTextView tvBeauty,
      @NonNull DrawableTextView tvRatio, @NonNull TextView tvRecordTime,
      @NonNull DrawableTextView tvReverse, @NonNull DrawableTextView tvVirtual) {
    this.rootView = rootView;
    this.groupPreview = groupPreview;
    this.ivBack = ivBack;
    this.ivRecord = ivRecord;
    this.mRotateBack = mRotateBack;
    this.mRotateBeauty = mRotateBeauty;
    this.mRotateRatio = mRotateRatio;
    this.mRotateRecord = mRotateRecord;
    this.mRotateRetake = mRotateRetake;
    this.mRotateReverse = mRotateReverse;
    this.mRotateVirtual = mRotateVirtual;
    this.tvBeauty = tvBeauty;
    this.tvRatio = tvRatio;
    this.tvRecordTime = tvRecordTime;
    this.tvReverse = tvReverse;
    this.tvVirtual = tvVirtual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root's layout_ attributes get no container LayoutParams,
    // and the caller must place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and attaching happens through the addView below.
    // So attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_port_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortRecordingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so when a break occurs it still names the view that was not
      // found.
      id = R.id.group_preview;
      Group groupPreview = ViewBindings.findChildViewById(rootView, id);
      if (groupPreview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.mRotateBack;
      // findChildViewById returns its generic type unchecked, so a view of another class at this
      // id throws ClassCastException at this assignment.
      RotateLayout mRotateBack = ViewBindings.findChildViewById(rootView, id);
      if (mRotateBack == null) {
        break missingId;
      }

      id = R.id.mRotateBeauty;
      RotateLayout mRotateBeauty = ViewBindings.findChildViewById(rootView, id);
      if (mRotateBeauty == null) {
        break missingId;
      }

      id = R.id.mRotateRatio;
      RotateLayout mRotateRatio = ViewBindings.findChildViewById(rootView, id);
      if (mRotateRatio == null) {
        break missingId;
      }

      id = R.id.mRotateRecord;
      RotateLayout mRotateRecord = ViewBindings.findChildViewById(rootView, id);
      if (mRotateRecord == null) {
        break missingId;
      }

      id = R.id.mRotateRetake;
      RotateLayout mRotateRetake = ViewBindings.findChildViewById(rootView, id);
      if (mRotateRetake == null) {
        break missingId;
      }

      id = R.id.mRotateReverse;
      RotateLayout mRotateReverse = ViewBindings.findChildViewById(rootView, id);
      if (mRotateReverse == null) {
        break missingId;
      }

      id = R.id.mRotateVirtual;
      RotateLayout mRotateVirtual = ViewBindings.findChildViewById(rootView, id);
      if (mRotateVirtual == null) {
        break missingId;
      }

      id = R.id.tv_beauty;
      // DrawableTextView comes from the com.elvivan.module.widget package. Its lookup follows the
      // same null check and break as the other views.
      DrawableTextView tvBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tvBeauty == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      DrawableTextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_reverse;
      DrawableTextView tvReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvReverse == null) {
        break missingId;
      }

      id = R.id.tv_virtual;
      DrawableTextView tvVirtual = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtual == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. A root that is not a ConstraintLayout then
      // fails here with ClassCastException.
      return new LayoutPortRecordingBinding((ConstraintLayout) rootView, groupPreview, ivBack,
          ivRecord, mRotateBack, mRotateBeauty, mRotateRatio, mRotateRecord, mRotateRetake,
          mRotateReverse, mRotateVirtual, tvBeauty, tvRatio, tvRecordTime, tvReverse, tvVirtual);
    }
    // The message uses the package:type/entry form. For example, if both iv_back and tv_virtual
    // are absent, only iv_back is reported, as id/iv_back, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
