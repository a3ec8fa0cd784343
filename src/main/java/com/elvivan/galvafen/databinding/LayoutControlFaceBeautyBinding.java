/*
 * Binds the face beauty control layout, whose root is a ConstraintLayout, to typed fields,
 * including a nested binding for an included recording layout. inflate inflates
 * layout_control_face_beauty and hands the root to bind. bind looks up each required view in
 * order. For the include, it finds the included root and wraps it with
 * LayoutPortRecordingBinding.bind. The binding is built only after every lookup succeeds;
 * otherwise a NullPointerException names the first missing id.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.faceunity.control.BeautyMakeupControlView;
import com.elvivan.galvafen.fictitious.VirtualBackgroundView;
import com.elvivan.galvafen.view.MoveLayout;
import com.elvivan.galvafen.view.PromptPanel;
import com.elvivan.galvafen.widget.RotateLayout;

public final class LayoutControlFaceBeautyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout panelLayout;

  /**
   * A binding object rather than a view. Its root is the view found under include_port_recording.
   */
  @NonNull
  public final LayoutPortRecordingBinding portRecordingBinding;

  @NonNull
  public final BeautyMakeupControlView beautyMakeupControlView;

  /**
   * 浮动面板
   */
  @NonNull
  public final RotateLayout rotateFloatPanel;

  /**
   * 虚拟背景
   */
  @NonNull
  public final VirtualBackgroundView virtualBackground;

  @NonNull
  public final MoveLayout floatPanel;

  @NonNull
  public final PromptPanel promptPanel;

  /**
   * Stores the references without checks. Callers are expected to go through bind, which passes in
   * only views that were found.
   */
  public LayoutControlFaceBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout panelLayout, @NonNull LayoutPortRecordingBinding portRecordingBinding,
      @NonNull BeautyMakeupControlView beautyMakeupControlView,
      @NonNull RotateLayout rotateFloatPanel, @NonNull VirtualBackgroundView virtualBackground,
      @NonNull MoveLayout floatPanel, @NonNull PromptPanel promptPanel) {
    this.rootView = rootView;
    this.panelLayout = panelLayout;
    this.portRecordingBinding = portRecordingBinding;
    this.beautyMakeupControlView = beautyMakeupControlView;
    this.rotateFloatPanel = rotateFloatPanel;
    this.virtualBackground = virtualBackground;
    this.floatPanel = floatPanel;
    this.promptPanel = promptPanel;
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
    // The parent, if any, is used only for layout params. Attaching happens through addView, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_control_face_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlFaceBeautyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_panel;
      FrameLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.include_port_recording;
      // The include id is looked up as a plain View, because its concrete type depends on the
      // included layout's root.
      View portRecordingBinding = ViewBindings.findChildViewById(rootView, id);
      if (portRecordingBinding == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // before ids such as mBeautyMakeupControlView are checked.
      LayoutPortRecordingBinding binding__portRecordingBinding = LayoutPortRecordingBinding.bind(portRecordingBinding);

      id = R.id.mBeautyMakeupControlView;
      BeautyMakeupControlView beautyMakeupControlView = ViewBindings.findChildViewById(rootView, id);
      if (beautyMakeupControlView == null) {
        break missingId;
      }

      id = R.id.mRotateFloatPanel;
      RotateLayout rotateFloatPanel = ViewBindings.findChildViewById(rootView, id);
      if (rotateFloatPanel == null) {
        break missingId;
      }

      id = R.id.mVirtualBg;
      VirtualBackgroundView virtualBackground = ViewBindings.findChildViewById(rootView, id);
      if (virtualBackground == null) {
        break missingId;
      }

      id = R.id.ml_float_panel;
      MoveLayout floatPanel = ViewBindings.findChildViewById(rootView, id);
      if (floatPanel == null) {
        break missingId;
      }

      id = R.id.prompt_panel;
      PromptPanel promptPanel = ViewBindings.findChildViewById(rootView, id);
      if (promptPanel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The nested binding is passed in place of
      // the raw included view, and the root cast requires a ConstraintLayout.
      return new LayoutControlFaceBeautyBinding((ConstraintLayout) rootView, panelLayout,
          binding__portRecordingBinding, beautyMakeupControlView, rotateFloatPanel,
          virtualBackground, floatPanel, promptPanel);
    }
    // Converts the id left by the failing lookup into its resource name. For example, a missing
    // prompt_panel reports the name for R.id.prompt_panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
