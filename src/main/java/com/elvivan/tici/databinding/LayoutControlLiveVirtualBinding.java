/*
 * Builds a typed binding for the live virtual control layout, whose root is a ConstraintLayout.
 * The inflate overloads inflate the tree unattached, optionally attach it to a parent, and then go
 * through bind. bind resolves sixteen required children in a fixed order; one of them is an
 * included layout that is wrapped in its own binding. The first id that cannot be found ends the
 * walk with a NullPointerException naming it, and no later id is checked.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.faceunity.DrawRect;
import com.elvivan.tici.faceunity.control.BeautyMakeupControlView;
import com.elvivan.tici.fictitious.EvviRixView;
import com.elvivan.tici.view.DrawableTextView;

public final class LayoutControlLiveVirtualBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutControlLiveVirtualBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomContainerHigh, @NonNull DrawRect captureDrawRect,
      @NonNull Group groupRightTools, @NonNull ConstraintLayout guideContainer,
      @NonNull LayoutTalmeViaBottomBinding includePortRecording, @NonNull ImageView ivBack,
      @NonNull ImageView ivGuide, @NonNull ImageView ivLoading, @NonNull ImageView ivLoading2,
      @NonNull BeautyMakeupControlView mBeautyMakeupControlView, @NonNull EvviRixView mVirtualBg,
      @NonNull DrawableTextView tvGesture, @NonNull DrawableTextView tvHide,
      @NonNull DrawableTextView tvOriginSwitch, @NonNull DrawableTextView tvSelf,
      @NonNull DrawableTextView tvTeach) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlLiveVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlLiveVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which is what bind and the cast at the end
    // rely on.
    View root = inflater.inflate(R.layout.layout_control_live_virtual, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlLiveVirtualBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup. For example, if the first four views are found
    // but the include is absent, the error names include_port_recording.
    int id;
    missingId: {
      id = R.id.bottom_container_high;
      FrameLayout bottomContainerHigh = rootView.findViewById(id);
      if (bottomContainerHigh == null) {
        break missingId;
      }

      id = R.id.capture_draw_rect;
      DrawRect captureDrawRect = rootView.findViewById(id);
      if (captureDrawRect == null) {
        break missingId;
      }

      // A ConstraintLayout Group is returned by findViewById like any other child, so a layout
      // without this helper fails here just as a layout missing a visible view would.
      id = R.id.group_right_tools;
      Group groupRightTools = rootView.findViewById(id);
      if (groupRightTools == null) {
        break missingId;
      }

      id = R.id.guide_container;
      ConstraintLayout guideContainer = rootView.findViewById(id);
      if (guideContainer == null) {
        break missingId;
      }

      // The include id is shared with other layouts, but here it must hold a
      // LayoutTalmeViaBottomBinding layout.
      id = R.id.include_port_recording;
      View bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }
      // The nested binding is built before the remaining eleven lookups run, and it fills the
      // constructor's includePortRecording slot.
      LayoutTalmeViaBottomBinding binding_bottomContainer = LayoutTalmeViaBottomBinding.bind(bottomContainer);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      // iv_loading and iv_loading2 are separate ids, and both must be present.
      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading2;
      ImageView ivLoading2 = rootView.findViewById(id);
      if (ivLoading2 == null) {
        break missingId;
      }

      id = R.id.mBeautyMakeupControlView;
      BeautyMakeupControlView mBeautyMakeupControlView = rootView.findViewById(id);
      if (mBeautyMakeupControlView == null) {
        break missingId;
      }

      id = R.id.mVirtualBg;
      // The view under mVirtualBg must be an EvviRixView; findViewById's generic return is
      // assigned without a check here, so a mismatched type surfaces as a ClassCastException at
      // this assignment, not as the missing-id error.
      EvviRixView mVirtualBg = rootView.findViewById(id);
      if (mVirtualBg == null) {
        break missingId;
      }

      id = R.id.tvGesture;
      DrawableTextView tvGesture = rootView.findViewById(id);
      if (tvGesture == null) {
        break missingId;
      }

      id = R.id.tvHide;
      DrawableTextView tvHide = rootView.findViewById(id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tvOriginSwitch;
      DrawableTextView tvOriginSwitch = rootView.findViewById(id);
      if (tvOriginSwitch == null) {
        break missingId;
      }

      id = R.id.tvSelf;
      DrawableTextView tvSelf = rootView.findViewById(id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tvTeach;
      DrawableTextView tvTeach = rootView.findViewById(id);
      if (tvTeach == null) {
        break missingId;
      }

      // This line runs only after all sixteen lookups succeed; the ConstraintLayout cast throws if
      // the root is of another type.
      return new LayoutControlLiveVirtualBinding((ConstraintLayout) rootView, bottomContainerHigh,
          captureDrawRect, groupRightTools, guideContainer, binding_bottomContainer, ivBack, ivGuide,
          ivLoading, ivLoading2, mBeautyMakeupControlView, mVirtualBg, tvGesture, tvHide,
          tvOriginSwitch, tvSelf, tvTeach);
    }
    // getResourceName expands the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
