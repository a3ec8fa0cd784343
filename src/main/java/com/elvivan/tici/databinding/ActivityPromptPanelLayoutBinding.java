/*
 * Binds the activity_prompt_panel_layout layout, whose root must be a RotateLayout. inflate builds
 * the view tree and passes it to bind. bind checks eight child views by id in order and stops at
 * the first absent one with a NullPointerException naming that id. The root is also passed as the
 * rootLayout argument, so one object fills both rootView and rootLayout, and only rootView is
 * stored.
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
import com.elvivan.tici.view.FloatAsrTextView;
import com.elvivan.tici.view.RotateLayout;

public final class ActivityPromptPanelLayoutBinding implements ViewBinding {
  /**
   * Holds the same RotateLayout object that bind passes as rootLayout.
   */
  @NonNull
  public final RotateLayout rootView;

  public ActivityPromptPanelLayoutBinding(@NonNull RotateLayout rootView,
      @NonNull ConstraintLayout clPanel, @NonNull ImageView ivClose, @NonNull ImageView ivLandscape,
      @NonNull ImageView ivMirrior, @NonNull ImageView ivReset, @NonNull ImageView ivSetting,
      @NonNull ImageView ivStart, @NonNull RotateLayout rootLayout,
      @NonNull FloatAsrTextView tvContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromptPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromptPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself rather than parent, which is
    // what bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_prompt_panel_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromptPanelLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported: only the first missing view is named, and views
    // after it are never searched.
    missingId: {
      id = R.id.cl_panel;
      ConstraintLayout clPanel = (ConstraintLayout) rootView.findViewById(id);
      if (clPanel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_landscape;
      ImageView ivLandscape = (ImageView) rootView.findViewById(id);
      if (ivLandscape == null) {
        break missingId;
      }

      id = R.id.iv_mirrior;
      ImageView ivMirrior = (ImageView) rootView.findViewById(id);
      if (ivMirrior == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = (ImageView) rootView.findViewById(id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = (ImageView) rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      // The root is cast here, before the tv_content lookup. A root that is not a RotateLayout
      // therefore throws ClassCastException even when tv_content is missing.
      RotateLayout rootLayout = (RotateLayout) rootView;

      id = R.id.tv_content;
      // The cast throws ClassCastException if the view with this id is not a FloatAsrTextView;
      // only null takes the missing-view path.
      FloatAsrTextView tvContent = (FloatAsrTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // rootLayout is passed twice, as the root and as the rootLayout argument.
      return new ActivityPromptPanelLayoutBinding(rootLayout, clPanel, ivClose,
          ivLandscape, ivMirrior, ivReset, ivSetting, ivStart, rootLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
