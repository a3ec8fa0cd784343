/*
 * Inflates or wraps the dialog_beauty_panel layout and requires ten children under a FrameLayout
 * root: three image views, the FaceBeautyView and FilterBeautyView panels, a constraint Group, a
 * SeekBar, a CommonTabLayout and two text views. inflate creates the hierarchy and delegates to
 * bind. bind looks up each child in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first one it could not find.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.elvivan.tici.R;
import com.elvivan.tici.beauty.FaceBeautyView;
import com.elvivan.tici.beauty.FilterBeautyView;

public final class DialogBeautyPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * bind calls this once every lookup has succeeded; the root given here is what getRoot returns.
   */
  public DialogBeautyPanelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBeautyCompare, @NonNull ImageView ivBeautySwitch,
      @NonNull ImageView ivDialogDown, @NonNull FaceBeautyView mFaceBeautyView,
      @NonNull FilterBeautyView mFilterBeautyView, @NonNull Group mGroup,
      @NonNull SeekBar mSeekBar, @NonNull CommonTabLayout tabLayout,
      @NonNull TextView tvProgressValue, @NonNull TextView tvReset) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeautyPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_beauty_panel, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautyPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_beauty_compare;
      ImageView ivBeautyCompare = rootView.findViewById(id);
      if (ivBeautyCompare == null) {
        break missingId;
      }

      id = R.id.iv_beauty_switch;
      ImageView ivBeautySwitch = rootView.findViewById(id);
      if (ivBeautySwitch == null) {
        break missingId;
      }

      id = R.id.iv_dialog_down;
      ImageView ivDialogDown = rootView.findViewById(id);
      if (ivDialogDown == null) {
        break missingId;
      }

      // The custom panel views are matched by id and assigned through findViewById's generic
      // return. A view under this id of another type therefore fails with a ClassCastException
      // here rather than taking the missing-id path.
      id = R.id.mFaceBeautyView;
      FaceBeautyView mFaceBeautyView = rootView.findViewById(id);
      if (mFaceBeautyView == null) {
        break missingId;
      }

      id = R.id.mFilterBeautyView;
      FilterBeautyView mFilterBeautyView = rootView.findViewById(id);
      if (mFilterBeautyView == null) {
        break missingId;
      }

      // A Group is found by id like any other view; bind only confirms that it exists.
      id = R.id.mGroup;
      Group mGroup = rootView.findViewById(id);
      if (mGroup == null) {
        break missingId;
      }

      id = R.id.mSeekBar;
      SeekBar mSeekBar = rootView.findViewById(id);
      if (mSeekBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = rootView.findViewById(id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // All ten children have been found at this point. The root cast still throws a
      // ClassCastException if the layout's top view is not a FrameLayout.
      return new DialogBeautyPanelBinding((FrameLayout) rootView, ivBeautyCompare, ivBeautySwitch,
          ivDialogDown, mFaceBeautyView, mFilterBeautyView, mGroup, mSeekBar, tabLayout,
          tvProgressValue, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
