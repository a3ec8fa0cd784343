/*
 * Binds the dialog_prompt_setting layout, whose root is a RotateLayout, and holds two nested
 * bindings for included sub-layouts. bind walks eleven ids in order. For the two include ids it
 * hands the found view to the nested binding's own bind, so an error can come from either level.
 * rootView and rootLayout end up as the same object, both taken from the root passed to bind.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.RotateLayout;

public final class DialogPromptSettingBinding implements ViewBinding {
  @NonNull
  public final RotateLayout rootView;

  @NonNull
  public final ConstraintLayout clPanel;

  /**
   * Nested binding for the view found under include_book_list; views inside that included layout
   * are reached through it rather than through fields here.
   */
  @NonNull
  public final LayoutPromptSettingBookListBinding includeBookList;

  @NonNull
  public final LayoutPromptSettingFontBinding includeFont;

  @NonNull
  public final AppCompatImageView ivDialogDown;

  @NonNull
  public final RadioButton rbPromptBookList;

  @NonNull
  public final RadioButton rbPromptSetting;

  /**
   * Same RotateLayout object as rootView: bind fills both from its argument rather than searching
   * for a child.
   */
  @NonNull
  public final RotateLayout rootLayout;

  @NonNull
  public final RadioGroup tabRadioGroup;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLineSet;

  @NonNull
  public final View viewLineTb;

  public DialogPromptSettingBinding(@NonNull RotateLayout rootView,
      @NonNull ConstraintLayout clPanel, @NonNull LayoutPromptSettingBookListBinding includeBookList,
      @NonNull LayoutPromptSettingFontBinding includeFont, @NonNull AppCompatImageView ivDialogDown,
      @NonNull RadioButton rbPromptBookList, @NonNull RadioButton rbPromptSetting,
      @NonNull RotateLayout rootLayout, @NonNull RadioGroup tabRadioGroup,
      @NonNull View viewBottom, @NonNull View viewCenter, @NonNull View viewLineSet,
      @NonNull View viewLineTb) {
    this.rootView = rootView;
    this.clPanel = clPanel;
    this.includeBookList = includeBookList;
    this.includeFont = includeFont;
    this.ivDialogDown = ivDialogDown;
    this.rbPromptBookList = rbPromptBookList;
    this.rbPromptSetting = rbPromptSetting;
    this.rootLayout = rootLayout;
    this.tabRadioGroup = tabRadioGroup;
    this.viewBottom = viewBottom;
    this.viewCenter = viewCenter;
    this.viewLineSet = viewLineSet;
    this.viewLineTb = viewLineTb;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_prompt_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clPanel;
      ConstraintLayout clPanel = ViewBindings.findChildViewById(rootView, id);
      if (clPanel == null) {
        break missingId;
      }

      // The include id is looked up like a plain view. Only after it is found does the nested bind
      // check the ids inside it, and that bind throws its own exception for a missing inner view
      // before any later id here is tried.
      id = R.id.include_book_list;
      View includeBookList = ViewBindings.findChildViewById(rootView, id);
      if (includeBookList == null) {
        break missingId;
      }
      LayoutPromptSettingBookListBinding binding_includeBookList =
          LayoutPromptSettingBookListBinding.bind(includeBookList);

      id = R.id.include_font;
      View includeFont = ViewBindings.findChildViewById(rootView, id);
      if (includeFont == null) {
        break missingId;
      }
      // Same two-step pattern as the book list include: find the view under include_font, then let
      // LayoutPromptSettingFontBinding resolve its children.
      LayoutPromptSettingFontBinding binding_includeFont = LayoutPromptSettingFontBinding.bind(includeFont);

      id = R.id.iv_dialog_down;
      AppCompatImageView ivDialogDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogDown == null) {
        break missingId;
      }

      id = R.id.rb_prompt_book_list;
      RadioButton rbPromptBookList = ViewBindings.findChildViewById(rootView, id);
      if (rbPromptBookList == null) {
        break missingId;
      }

      id = R.id.rb_prompt_setting;
      RadioButton rbPromptSetting = ViewBindings.findChildViewById(rootView, id);
      if (rbPromptSetting == null) {
        break missingId;
      }

      // Needs no lookup because the root itself is used. The cast runs mid-sequence, so a root
      // that is not a RotateLayout throws ClassCastException before tabRadioGroup and the later
      // ids are checked.
      RotateLayout rootLayout02 = (RotateLayout) rootView;

      id = R.id.tabRadioGroup;
      RadioGroup tabRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_line_set;
      View viewLineSet = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSet == null) {
        break missingId;
      }

      id = R.id.view_line_tb;
      View viewLineTb = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTb == null) {
        break missingId;
      }

      // Casts the root again for rootView, so both root fields hold the one view cast at the
      // earlier step.
      return new DialogPromptSettingBinding((RotateLayout) rootView, clPanel, binding_includeBookList,
          binding_includeFont, ivDialogDown, rbPromptBookList, rbPromptSetting, rootLayout02,
          tabRadioGroup, viewBottom, viewCenter, viewLineSet, viewLineTb);
    }
    // id still holds the last id tried, so the message names the first missing view, e.g.
    // package:id/view_center when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
