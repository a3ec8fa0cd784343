/*
 * Builds a typed binding for the face beauty control layout, whose root is a ConstraintLayout. The
 * inflate overloads produce an unattached tree, optionally add it to a parent, and then call bind.
 * bind finds seven required children in a fixed order, one of which is an included sub-layout that
 * gets its own nested binding. The first missing id stops the walk and is reported in a
 * NullPointerException.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.faceunity.control.BeautyMakeupControlView;
import com.elvivan.tici.fictitious.VirtualBackgroundView;
import com.elvivan.tici.view.MoveLayout;
import com.elvivan.tici.view.PromptPanel;
import com.elvivan.tici.view.RotateLayout;

public final class LayoutControlFaceBeautyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutControlFaceBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPanel, @NonNull LayoutPortRecordingBinding reInclude,
      @NonNull BeautyMakeupControlView mBeautyMakeupControlView,
      @NonNull RotateLayout mlRotate, @NonNull VirtualBackgroundView mVirtualBg,
      @NonNull MoveLayout mlFloatPanel, @NonNull PromptPanel promptPanel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlFaceBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlFaceBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the returned view the layout root, so bind receives the
    // ConstraintLayout instead of the parent.
    View root = inflater.inflate(R.layout.layout_control_face_beauty, parent, false);
    // A null parent combined with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlFaceBeautyBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the break path reports exactly the first id that was
    // not found.
    int id;
    missingId: {
      id = R.id.fl_panel;
      FrameLayout flPanel = rootView.findViewById(id);
      if (flPanel == null) {
        break missingId;
      }

      id = R.id.include_port_recording;
      View reInclude = rootView.findViewById(id);
      if (reInclude == null) {
        break missingId;
      }
      // The included view is handed to LayoutPortRecordingBinding.bind before any later lookup
      // here, and the resulting nested binding, not the raw view, goes to the constructor.
      LayoutPortRecordingBinding binding_reInclude = LayoutPortRecordingBinding.bind(reInclude);

      id = R.id.mBeautyMakeupControlView;
      BeautyMakeupControlView mBeautyMakeupControlView = rootView.findViewById(id);
      if (mBeautyMakeupControlView == null) {
        break missingId;
      }

      // The RotateLayout is found under mRotateFloatPanel but passed on as mlRotate.
      id = R.id.mRotateFloatPanel;
      RotateLayout mlRotate = rootView.findViewById(id);
      if (mlRotate == null) {
        break missingId;
      }

      id = R.id.mVirtualBg;
      VirtualBackgroundView mVirtualBg = rootView.findViewById(id);
      if (mVirtualBg == null) {
        break missingId;
      }

      id = R.id.ml_float_panel;
      MoveLayout mlFloatPanel = rootView.findViewById(id);
      if (mlFloatPanel == null) {
        break missingId;
      }

      id = R.id.prompt_panel;
      PromptPanel promptPanel = rootView.findViewById(id);
      if (promptPanel == null) {
        break missingId;
      }

      // This line runs only after all seven lookups succeed; the cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new LayoutControlFaceBeautyBinding((ConstraintLayout) rootView, flPanel,
          binding_reInclude, mBeautyMakeupControlView, mlRotate, mVirtualBg, mlFloatPanel,
          promptPanel);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
