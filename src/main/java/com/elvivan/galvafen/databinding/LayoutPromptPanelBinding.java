/*
 * Gives typed, non-null access to the views of the prompt panel layout, whose root is a
 * RotateLayout. Both inflate overloads end in bind, which finds each required child under the root
 * and only then builds the binding. If any child is missing, bind throws instead of returning a
 * partly filled binding. The root view is stored twice, as rootView and as rotateLayout.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.view.AsrTextView;
import com.elvivan.galvafen.widget.RotateLayout;

public final class LayoutPromptPanelBinding implements ViewBinding {
  /**
   * Same object as rotateLayout, because bind passes the root view cast to RotateLayout for both.
   */
  @NonNull
  public final RotateLayout rootView;

  @NonNull
  public final ConstraintLayout clPanel;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivLandscape;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStart;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it can never be reported as
   * missing.
   */
  @NonNull
  public final RotateLayout rotateLayout;

  @NonNull
  public final AsrTextView tvContent;

  @NonNull
  public final View viewLineHeight;

  /**
   * Stores the references exactly as given, with no checks. bind is the path that makes sure each
   * one was found under the same root.
   */
  public LayoutPromptPanelBinding(@NonNull RotateLayout rootView,
      @NonNull ConstraintLayout clPanel, @NonNull ImageView ivAudio, @NonNull ImageView ivClose,
      @NonNull ImageView ivEdit, @NonNull ImageView ivHide, @NonNull ImageView ivLandscape,
      @NonNull ImageView ivMove, @NonNull ImageView ivReset, @NonNull ImageView ivScale,
      @NonNull ImageView ivSetting, @NonNull ImageView ivStart,
      @NonNull RotateLayout rotateLayout, @NonNull AsrTextView tvContent,
      @NonNull View viewLineHeight) {
    this.rootView = rootView;
    this.clPanel = clPanel;
    this.ivAudio = ivAudio;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivHide = ivHide;
    this.ivLandscape = ivLandscape;
    this.ivMove = ivMove;
    this.ivReset = ivReset;
    this.ivScale = ivScale;
    this.ivSetting = ivSetting;
    this.ivStart = ivStart;
    this.rotateLayout = rotateLayout;
    this.tvContent = tvContent;
    this.viewLineHeight = viewLineHeight;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromptPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromptPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but never attached there, so parent only supplies layout
    // params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_prompt_panel, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromptPanelBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error names the first view that
    // was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below. Reaching the return means
    // every child was found, in the order written.
    missingId: {
      id = R.id.cl_panel;
      ConstraintLayout clPanel = ViewBindings.findChildViewById(rootView, id);
      if (clPanel == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_landscape;
      ImageView ivLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ivLandscape == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root that is not a RotateLayout throws
      // ClassCastException here, before tvContent and viewLineHeight are checked.
      RotateLayout rotateLayout = (RotateLayout) rootView;

      id = R.id.tv_content;
      AsrTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_line_height;
      View viewLineHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHeight == null) {
        break missingId;
      }

      return new LayoutPromptPanelBinding((RotateLayout) rootView, clPanel, ivAudio, ivClose, ivEdit,
          ivHide, ivLandscape, ivMove, ivReset, ivScale, ivSetting, ivStart, rotateLayout, tvContent,
          viewLineHeight);
    }
    // getResourceName gives the qualified package:type/entry name of the missing id, so the
    // message identifies the exact view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
