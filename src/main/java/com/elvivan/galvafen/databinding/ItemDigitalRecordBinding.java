/*
 * Exposes the thirteen child views of the item_digital_record layout, plus its LinearLayout root,
 * as public final fields. Both inflate methods inflate that layout and hand it to bind. bind looks
 * up the children one at a time, in alphabetical order of their ids, from fl_cover to
 * v_cover_mask. It builds the binding only if every child is present. The first id not found ends
 * the search and is reported by resource name in a NullPointerException.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.ui.tab.mine.creation.son.DigitalLineProgressBar;

public final class ItemDigitalRecordBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout and stores it here, and getRoot returns it.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final FrameLayout flCover;

  @NonNull public final ImageView ivCover;

  @NonNull public final ImageView ivStatusIcon;

  @NonNull public final LinearLayout llProgress;

  @NonNull public final LinearLayout llSee;

  @NonNull public final LinearLayout llStatus;

  /**
   * Typed as DigitalLineProgressBar. If the view with id pb_progress is of another class,
   * assigning the lookup result throws ClassCastException.
   */
  @NonNull public final DigitalLineProgressBar pbProgress;

  @NonNull public final TextView tvError;

  @NonNull public final TextView tvProgressInfo;

  @NonNull public final TextView tvStatusLabel;

  @NonNull public final TextView tvText;

  @NonNull public final TextView tvTime;

  /**
   * Declared as a plain View, so a view of any class with id v_cover_mask is accepted.
   */
  @NonNull public final View vCoverMask;

  public ItemDigitalRecordBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCover,
      @NonNull ImageView ivCover, @NonNull ImageView ivStatusIcon,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llSee,
      @NonNull LinearLayout llStatus, @NonNull DigitalLineProgressBar pbProgress,
      @NonNull TextView tvError, @NonNull TextView tvProgressInfo, @NonNull TextView tvStatusLabel,
      @NonNull TextView tvText, @NonNull TextView tvTime, @NonNull View vCoverMask) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ivCover = ivCover;
    this.ivStatusIcon = ivStatusIcon;
    this.llProgress = llProgress;
    this.llSee = llSee;
    this.llStatus = llStatus;
    this.pbProgress = pbProgress;
    this.tvError = tvError;
    this.tvProgressInfo = tvProgressInfo;
    this.tvStatusLabel = tvStatusLabel;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.vCoverMask = vCoverMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself. With true it would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_digital_record, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalRecordBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a lookup fails, id still holds the id that
    // could not be found.
    int id;
    // If, for example, both ll_see and tv_time are absent, the block is left at ll_see and only
    // that id is reported, because the later lookups never run.
    missingId: {
      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_see;
      LinearLayout llSee = ViewBindings.findChildViewById(rootView, id);
      if (llSee == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      // The result of this generic lookup is checked against the declared type when it is
      // assigned.
      DigitalLineProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_progress_info;
      TextView tvProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressInfo == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_cover_mask;
      View vCoverMask = ViewBindings.findChildViewById(rootView, id);
      if (vCoverMask == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDigitalRecordBinding((LinearLayout) rootView, flCover, ivCover, ivStatusIcon,
          llProgress, llSee, llStatus, pbProgress, tvError, tvProgressInfo, tvStatusLabel, tvText,
          tvTime, vCoverMask);
    }
    // getResourceName turns the int id into package:type/entry form for the message. An id that is
    // not defined in the resources makes this call itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required child is reported as a NullPointerException, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
