/*
 * Gives typed access to the views of the prompt panel layout, whose root is a RotateLayout. Both
 * inflate methods create the view tree and then pass its root to bind. Callers can also call bind
 * on a root inflated elsewhere. bind looks up each required child by id in a fixed order and stops
 * at the first one that is absent, throwing with that id's resource name. It builds the binding
 * only when all of them are found, so every field is set on any binding that bind returns.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.view.FloatAsrTextView;
import com.elvivan.galvafen.widget.RotateLayout;

public final class ActivityPromptPanelLayoutBinding implements ViewBinding {
  @NonNull
  public final RotateLayout rootLayout;

  @NonNull
  public final ConstraintLayout clPanel;

  @NonNull
  public final ConstraintLayout clPanelTitle;

  @NonNull
  public final ImageView imgPlayStatus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLandscape;

  @NonNull
  public final ImageView ivMirror;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Not looked up by id: bind passes the root view for both this field and rootLayout, so when
   * built by bind the two always refer to the same object.
   */
  @NonNull
  public final RotateLayout rotateLayout;

  @NonNull
  public final FloatAsrTextView tvContent;

  @NonNull
  public final TextView txtStartBtn;

  public ActivityPromptPanelLayoutBinding(@NonNull RotateLayout rootLayout,
      @NonNull ConstraintLayout clPanel, @NonNull ConstraintLayout clPanelTitle,
      @NonNull ImageView imgPlayStatus, @NonNull ImageView ivClose, @NonNull ImageView ivLandscape,
      @NonNull ImageView ivMirror, @NonNull ImageView ivReset, @NonNull ImageView ivSetting,
      @NonNull RotateLayout rotateLayout, @NonNull FloatAsrTextView tvContent,
      @NonNull TextView txtStartBtn) {
    this.rootLayout = rootLayout;
    this.clPanel = clPanel;
    this.clPanelTitle = clPanelTitle;
    this.imgPlayStatus = imgPlayStatus;
    this.ivClose = ivClose;
    this.ivLandscape = ivLandscape;
    this.ivMirror = ivMirror;
    this.ivReset = ivReset;
    this.ivSetting = ivSetting;
    this.rotateLayout = rotateLayout;
    this.tvContent = tvContent;
    this.txtStartBtn = txtStartBtn;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPromptPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromptPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root itself, and the
    // parent, if any, only supplies layout params. Passing attachToParent as true requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_prompt_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromptPanelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the throw below can name it; the normal path returns from inside the block.
    missingId: {
      id = R.id.cl_panel;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when none carries this id.
      ConstraintLayout clPanel = ViewBindings.findChildViewById(rootView, id);
      if (clPanel == null) {
        break missingId;
      }

      id = R.id.cl_panel_title;
      ConstraintLayout clPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (clPanelTitle == null) {
        break missingId;
      }

      id = R.id.img_play_status;
      ImageView imgPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayStatus == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_landscape;
      ImageView ivLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ivLandscape == null) {
        break missingId;
      }

      id = R.id.iv_mirrior;
      ImageView ivMirror = ViewBindings.findChildViewById(rootView, id);
      if (ivMirror == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RotateLayout throws
      // ClassCastException here, after the earlier children were already found.
      RotateLayout rotateLayout = (RotateLayout) rootView;

      id = R.id.tv_content;
      FloatAsrTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.txt_start_btn;
      TextView txtStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtStartBtn == null) {
        break missingId;
      }

      return new ActivityPromptPanelLayoutBinding((RotateLayout) rootView, clPanel, clPanelTitle,
          imgPlayStatus, ivClose, ivLandscape, ivMirror, ivReset, ivSetting, rotateLayout,
          tvContent, txtStartBtn);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
