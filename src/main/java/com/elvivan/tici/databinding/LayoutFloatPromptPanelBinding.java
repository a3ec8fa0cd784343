/*
 * Builds a typed binding for the floating prompt panel layout, whose root is a RotateLayout. The
 * inflate overloads inflate the tree unattached, optionally add it to a parent, and then call
 * bind. bind finds ten required children, takes the root itself as the rotate layout, and then
 * finds the content view. The first missing id ends the walk with a NullPointerException that
 * names it.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.FloatBookView;
import com.elvivan.tici.view.RotateLayout;

public final class LayoutFloatPromptPanelBinding implements ViewBinding {
  @NonNull
  public final RotateLayout rootView;

  public LayoutFloatPromptPanelBinding(@NonNull RotateLayout rootView,
      @NonNull ConstraintLayout clPanel, @NonNull ImageView ivAudio, @NonNull ImageView ivClose,
      @NonNull ImageView ivHide, @NonNull ImageView ivLandscape, @NonNull ImageView ivMove,
      @NonNull ImageView ivReset, @NonNull ImageView ivScale, @NonNull ImageView ivSetting,
      @NonNull ImageView ivStart, @NonNull RotateLayout mlRotate,
      @NonNull FloatBookView tvContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatPromptPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatPromptPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the RotateLayout root that bind casts twice.
    View root = inflater.inflate(R.layout.layout_float_prompt_panel, parent, false);
    // When attachToParent is true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatPromptPanelBinding bind(@NonNull View rootView) {
    // id holds the current lookup's id, so the break path names the first missing child. For
    // example, if cl_panel through iv_hide are found but iv_landscape is not, the message names
    // iv_landscape.
    int id;
    missingId: {
      id = R.id.cl_panel;
      ConstraintLayout clPanel = rootView.findViewById(id);
      if (clPanel == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = rootView.findViewById(id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_landscape;
      ImageView ivLandscape = rootView.findViewById(id);
      if (ivLandscape == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = rootView.findViewById(id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = rootView.findViewById(id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      // No lookup is done for mlRotate: the root is cast directly, so a non-RotateLayout root
      // throws ClassCastException here, after the first ten lookups and before tv_content is
      // checked.
      RotateLayout mlRotate = (RotateLayout) rootView;

      id = R.id.tv_content;
      // The view under tv_content must be a FloatBookView; a different view type fails the
      // assignment rather than taking the missing-id path.
      FloatBookView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mlRotate.
      return new LayoutFloatPromptPanelBinding((RotateLayout) rootView, clPanel, ivAudio, ivClose,
          ivHide, ivLandscape, ivMove, ivReset, ivScale, ivSetting, ivStart, mlRotate, tvContent);
    }
    // getResourceName expands the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
