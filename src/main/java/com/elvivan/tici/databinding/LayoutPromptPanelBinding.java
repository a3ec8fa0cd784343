/*
 * Binds the prompt panel layout, whose root is a RotateLayout containing a panel ConstraintLayout,
 * seven image controls and an AsrTextView. bind looks up the children by id in order and stops at
 * the first one absent, reporting it by resource name in a NullPointerException. The root is also
 * passed to the constructor a second time, as rlPortrait, without any lookup.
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
import com.elvivan.tici.view.AsrTextView;
import com.elvivan.tici.view.RotateLayout;

/**
 * A view binding for the {@code layout/layout_prompt_panel.xml} layout file.
 */
public final class LayoutPromptPanelBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RotateLayout; a root of any other type throws a
   * ClassCastException in bind.
   */
  @NonNull
  public final RotateLayout rootLayout;

  public LayoutPromptPanelBinding(@NonNull RotateLayout rootLayout,
      @NonNull ConstraintLayout clPanel, @NonNull ImageView ivAudio, @NonNull ImageView ivHide,
      @NonNull ImageView ivLandscape, @NonNull ImageView ivMove, @NonNull ImageView ivReset,
      @NonNull ImageView ivScale, @NonNull ImageView ivSetting, @NonNull RotateLayout rlPortrait,
      @NonNull AsrTextView tvContent) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutPromptPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromptPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the addView below.
    View root = inflater.inflate(R.layout.layout_prompt_panel, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromptPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break exits this block with id holding the child that was not found; the return runs only
    // after every check passes.
    missingId: {
      id = R.id.cl_panel;
      ConstraintLayout clPanel = (ConstraintLayout) rootView.findViewById(id);
      if (clPanel == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = (ImageView) rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = (ImageView) rootView.findViewById(id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_landscape;
      ImageView ivLandscape = (ImageView) rootView.findViewById(id);
      if (ivLandscape == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = (ImageView) rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = (ImageView) rootView.findViewById(id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = (ImageView) rootView.findViewById(id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      // The root view itself is also bound as a named child.
      RotateLayout rlPortrait = (RotateLayout) rootView;

      // The rlPortrait step reassigns no id, so a failure here is reported as tv_content, and an
      // earlier miss is still reported by its own id.
      id = R.id.tv_content;
      AsrTextView tvContent = (AsrTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is cast to RotateLayout both as the root and as rlPortrait, so both arguments are
      // the same object.
      return new LayoutPromptPanelBinding((RotateLayout) rootView, clPanel, ivAudio, ivHide,
          ivLandscape, ivMove, ivReset, ivScale, ivSetting, rlPortrait, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
