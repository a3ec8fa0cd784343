/*
 * Binds the live virtual control layout, whose root is a ConstraintLayout, to typed fields,
 * including a nested LayoutTalmeViaBottomBinding for an included layout. inflate inflates
 * layout_control_live_virtual and passes the root to bind. bind looks up seventeen required views
 * in a fixed order, binds the included layout through that layout's own bind, and builds this
 * object only after all are found. The first missing id ends the lookup with a
 * NullPointerException carrying that id's resource name. A view of an unexpected type under any id
 * fails with ClassCastException.
 */
package com.elvivan.galvafen.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.faceunity.DrawRect;
import com.elvivan.galvafen.faceunity.control.BeautyMakeupControlView;
import com.elvivan.galvafen.fictitious.EvviRixView;
import com.elvivan.module.widget.DrawableTextView;

public final class LayoutControlLiveVirtualBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final DrawRect captureDrawRect;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
   * so hiding this field hides those tools together.
   */
  @NonNull
  public final Group rightToolsGroup;

  @NonNull
  public final ConstraintLayout guideContainer;

  /**
   * A nested binding for the included layout, built from the view found under
   * include_port_recording rather than being a view itself.
   */
  @NonNull
  public final LayoutTalmeViaBottomBinding talmeViaBottomBinding;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ImageView loadingImage2;

  @NonNull
  public final BeautyMakeupControlView beautyMakeupControl;

  @NonNull
  public final EvviRixView evviRix;

  @NonNull
  public final DrawableTextView gestureText;

  @NonNull
  public final DrawableTextView hideText;

  @NonNull
  public final DrawableTextView originSwitchText;

  @NonNull
  public final DrawableTextView selfText;

  @NonNull
  public final DrawableTextView teachText;

  @NonNull
  public final View placeholderView;

  /**
   * Stores the given references without checks. The argument order must match bind's constructor
   * call: many parameters share a type, such as the five DrawableTextView ones, so a swap would
   * still compile.
   */
  public LayoutControlLiveVirtualBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull DrawRect captureDrawRect,
      @NonNull Group rightToolsGroup, @NonNull ConstraintLayout guideContainer,
      @NonNull LayoutTalmeViaBottomBinding talmeViaBottomBinding,
      @NonNull ImageView backImage, @NonNull ImageView guideImage, @NonNull ImageView loadingImage,
      @NonNull ImageView loadingImage2, @NonNull BeautyMakeupControlView beautyMakeupControl,
      @NonNull EvviRixView evviRix, @NonNull DrawableTextView gestureText,
      @NonNull DrawableTextView hideText, @NonNull DrawableTextView originSwitchText,
      @NonNull DrawableTextView selfText, @NonNull DrawableTextView teachText,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.captureDrawRect = captureDrawRect;
    this.rightToolsGroup = rightToolsGroup;
    this.guideContainer = guideContainer;
    this.talmeViaBottomBinding = talmeViaBottomBinding;
    this.backImage = backImage;
    this.guideImage = guideImage;
    this.loadingImage = loadingImage;
    this.loadingImage2 = loadingImage2;
    this.beautyMakeupControl = beautyMakeupControl;
    this.evviRix = evviRix;
    this.gestureText = gestureText;
    this.hideText = hideText;
    this.originSwitchText = originSwitchText;
    this.selfText = selfText;
    this.teachText = teachText;
    this.placeholderView = placeholderView;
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
    // The parent, if any, only shapes layout params. Attaching is done by addView, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_control_live_virtual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlLiveVirtualBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so after a break id names the failing view. For
      // example, if only iv_guide is missing, the lookups stop there and the error names iv_guide,
      // while iv_loading and the later ids stay unchecked.
      id = R.id.bottom_container_high;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.capture_draw_rect;
      DrawRect captureDrawRect = ViewBindings.findChildViewById(rootView, id);
      if (captureDrawRect == null) {
        break missingId;
      }

      id = R.id.group_right_tools;
      Group rightToolsGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightToolsGroup == null) {
        break missingId;
      }

      id = R.id.guide_container;
      ConstraintLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.include_port_recording;
      // The include id stands in for the included layout's root id. Its content must hold the
      // views LayoutTalmeViaBottomBinding requires.
      View talmeViaBottomBinding = ViewBindings.findChildViewById(rootView, id);
      if (talmeViaBottomBinding == null) {
        break missingId;
      }
      // layout_control_face_beauty binds this same include id as LayoutPortRecordingBinding. Here
      // the included content is wrapped as LayoutTalmeViaBottomBinding, and any exception from
      // that bind propagates before iv_back is looked up.
      LayoutTalmeViaBottomBinding binding__talmeViaBottomBinding = LayoutTalmeViaBottomBinding.bind(talmeViaBottomBinding);

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.iv_loading2;
      ImageView loadingImage2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage2 == null) {
        break missingId;
      }

      id = R.id.mBeautyMakeupControlView;
      // Uses the same id and the same BeautyMakeupControlView type as in
      // layout_control_face_beauty.
      BeautyMakeupControlView beautyMakeupControl = ViewBindings.findChildViewById(rootView, id);
      if (beautyMakeupControl == null) {
        break missingId;
      }

      // mVirtualBg is bound as a VirtualBackgroundView in layout_control_face_beauty. Here it must
      // be a EvviRixView, and a view of another type under this id fails with a
      // ClassCastException.
      id = R.id.mVirtualBg;
      EvviRixView evviRix = ViewBindings.findChildViewById(rootView, id);
      if (evviRix == null) {
        break missingId;
      }

      id = R.id.tvGesture;
      DrawableTextView gestureText = ViewBindings.findChildViewById(rootView, id);
      if (gestureText == null) {
        break missingId;
      }

      id = R.id.tvHide;
      DrawableTextView hideText = ViewBindings.findChildViewById(rootView, id);
      if (hideText == null) {
        break missingId;
      }

      id = R.id.tvOriginSwitch;
      DrawableTextView originSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (originSwitchText == null) {
        break missingId;
      }

      id = R.id.tvSelf;
      DrawableTextView selfText = ViewBindings.findChildViewById(rootView, id);
      if (selfText == null) {
        break missingId;
      }

      id = R.id.tvTeach;
      DrawableTextView teachText = ViewBindings.findChildViewById(rootView, id);
      if (teachText == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views. The root cast requires a
      // ConstraintLayout.
      return new LayoutControlLiveVirtualBinding((ConstraintLayout) rootView, bottomContainer,
          captureDrawRect, rightToolsGroup, guideContainer, binding__talmeViaBottomBinding,
          backImage, guideImage, loadingImage, loadingImage2, beautyMakeupControl, evviRix,
          gestureText, hideText, originSwitchText, selfText, teachText, placeholderView);
    }
    // Reached only through a break. getResourceName turns the id of the failing lookup into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
