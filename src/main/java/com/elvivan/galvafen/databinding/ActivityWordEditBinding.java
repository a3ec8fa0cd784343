/*
 * Turns the word-editing screen's layout into one immutable holder of 37 view references. inflate
 * expands R.layout.activity_word_edit and passes its root to bind. bind looks up 35 descendants by
 * ID and uses the root itself, cast to ConstraintLayout, for the other two fields. The lookups run
 * in a fixed sequence inside one labeled block: the first null aborts with a NullPointerException
 * naming that ID, and only a complete set reaches the constructor. The instance keeps no state
 * beyond its final fields.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.CursorEditText;
import com.elvivan.module.widget.GalvafenTitleView;
import com.elvivan.module.widget.ImgTextView;

/**
 * Fields are declared in a different order from the constructor parameters and the lookups in
 * bind. Adding or removing a view means changing the field, the constructor signature and
 * assignment, the lookup, and the constructor call together.
 */
public final class ActivityWordEditBinding implements ViewBinding {
  /**
   * bind fills this with the root view it received, cast, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View valraLioButton;

  @NonNull
  public final ImgTextView valraLioDesText;

  @NonNull
  public final Group valraLioGroup;

  @NonNull
  public final View aiUpdateButton;

  @NonNull
  public final ImgTextView aiUpdateDesText;

  @NonNull
  public final Group aiUpdateGroup;

  @NonNull
  public final View aiWriteButton;

  @NonNull
  public final ImgTextView aiWriteDesText;

  @NonNull
  public final Group aiWriteGroup;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final ScrollView mScrollView;

  /**
   * This and the other three Group fields are ConstraintLayout Groups. They set visibility on the
   * views they reference rather than holding children of their own.
   */
  @NonNull
  public final Group panelHideGroup;

  @NonNull
  public final ImageView redoIcon;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final View recordButton;

  @NonNull
  public final ImgTextView recordDesText;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final LinearLayout editToolbar;

  /**
   * This field is not looked up by ID. bind assigns the cast root here, so it is the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CursorEditText contentFt;

  @NonNull
  public final EditText titleFt;

  @NonNull
  public final View tcbButton;

  @NonNull
  public final ImgTextView tcbDesText;

  @NonNull
  public final GalvafenTitleView titleBar;

  @NonNull
  public final View topLine;

  @NonNull
  public final ImageView undoIcon;

  @NonNull
  public final AppCompatImageView voiceIcon;

  @NonNull
  public final LinearLayout voiceDesLayout;

  @NonNull
  public final View voiceButton;

  @NonNull
  public final TextView voiceDesText;

  @NonNull
  public final View xfButton;

  @NonNull
  public final ImgTextView xfDesText;

  /**
   * Parameters after rootView follow bind's lookup order, not the field order. Many share a type
   * (View, ImgTextView, ImageView, Group, LinearLayout), so a swapped argument still compiles and
   * silently binds the wrong view; match arguments by name when editing.
   */
  public ActivityWordEditBinding(@NonNull ConstraintLayout rootView, @NonNull View recordButton,
      @NonNull ImgTextView recordDesText, @NonNull TextView saveButton, @NonNull View tcbButton,
      @NonNull ImgTextView tcbDesText, @NonNull View xfButton, @NonNull ImgTextView xfDesText,
      @NonNull ConstraintLayout contentLayout, @NonNull CursorEditText contentFt,
      @NonNull EditText titleFt, @NonNull Group valraLioGroup, @NonNull Group aiUpdateGroup,
      @NonNull Group aiWriteGroup, @NonNull Group panelHideGroup, @NonNull ConstraintLayout guideLayout,
      @NonNull ImageView commentIcon, @NonNull ImageView copyIcon, @NonNull ImageView redoIcon,
      @NonNull ImageView sendIcon, @NonNull ImageView undoIcon, @NonNull AppCompatImageView voiceIcon,
      @NonNull LinearLayout editToolbar, @NonNull LinearLayout voiceDesLayout,
      @NonNull ScrollView mScrollView, @NonNull GalvafenTitleView titleBar, @NonNull View valraLioButton,
      @NonNull ImgTextView valraLioDesText, @NonNull View aiUpdateButton,
      @NonNull ImgTextView aiUpdateDesText, @NonNull View aiWriteButton,
      @NonNull ImgTextView aiWriteDesText, @NonNull View voiceButton, @NonNull TextView voiceDesText,
      @NonNull TextView countText, @NonNull View bottomLine, @NonNull View topLine) {
    this.rootView = rootView;
    this.valraLioButton = valraLioButton;
    this.valraLioDesText = valraLioDesText;
    this.valraLioGroup = valraLioGroup;
    this.aiUpdateButton = aiUpdateButton;
    this.aiUpdateDesText = aiUpdateDesText;
    this.aiUpdateGroup = aiUpdateGroup;
    this.aiWriteButton = aiWriteButton;
    this.aiWriteDesText = aiWriteDesText;
    this.aiWriteGroup = aiWriteGroup;
    this.bottomLine = bottomLine;
    this.countText = countText;
    this.guideLayout = guideLayout;
    this.commentIcon = commentIcon;
    this.copyIcon = copyIcon;
    this.mScrollView = mScrollView;
    this.panelHideGroup = panelHideGroup;
    this.redoIcon = redoIcon;
    this.saveButton = saveButton;
    this.recordButton = recordButton;
    this.recordDesText = recordDesText;
    this.sendIcon = sendIcon;
    this.editToolbar = editToolbar;
    this.contentLayout = contentLayout;
    this.contentFt = contentFt;
    this.titleFt = titleFt;
    this.tcbButton = tcbButton;
    this.tcbDesText = tcbDesText;
    this.titleBar = titleBar;
    this.topLine = topLine;
    this.undoIcon = undoIcon;
    this.voiceIcon = voiceIcon;
    this.voiceDesLayout = voiceDesLayout;
    this.voiceButton = voiceButton;
    this.voiceDesText = voiceDesText;
    this.xfButton = xfButton;
    this.xfDesText = xfDesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams come from a parent and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root rather than parent;
    // parent only supplies LayoutParams and addView does the attaching. Passing true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_word_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordEditBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out leaves the failing ID for
    // the message below. Lookups run in alphabetical order of ID name, so when several views are
    // missing only the first in that order is named, and fixing it may expose the next.
    missingId: {
      id = R.id.bt_record;
      View recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.bt_record_des;
      ImgTextView recordDesText = ViewBindings.findChildViewById(rootView, id);
      if (recordDesText == null) {
        break missingId;
      }

      id = R.id.bt_save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.bt_tcb;
      View tcbButton = ViewBindings.findChildViewById(rootView, id);
      if (tcbButton == null) {
        break missingId;
      }

      id = R.id.bt_tcb_des;
      ImgTextView tcbDesText = ViewBindings.findChildViewById(rootView, id);
      if (tcbDesText == null) {
        break missingId;
      }

      id = R.id.bt_xf;
      View xfButton = ViewBindings.findChildViewById(rootView, id);
      if (xfButton == null) {
        break missingId;
      }

      id = R.id.bt_xf_des;
      ImgTextView xfDesText = ViewBindings.findChildViewById(rootView, id);
      if (xfDesText == null) {
        break missingId;
      }

      // The root is cast here, after the seven bt_ lookups, so a missing bt_ view is reported
      // before a wrong root type can raise ClassCastException. A cast never yields null, so this
      // step needs no null check. The result is later passed both as rootView and as
      // contentLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.et_content;
      CursorEditText contentFt = ViewBindings.findChildViewById(rootView, id);
      if (contentFt == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText titleFt = ViewBindings.findChildViewById(rootView, id);
      if (titleFt == null) {
        break missingId;
      }

      // group_ai_human feeds valraLioGroup; tv_ai_human and tv_ai_human_des further down fill the
      // other two valraLio fields.
      id = R.id.group_ai_human;
      Group valraLioGroup = ViewBindings.findChildViewById(rootView, id);
      if (valraLioGroup == null) {
        break missingId;
      }

      id = R.id.group_ai_update;
      Group aiUpdateGroup = ViewBindings.findChildViewById(rootView, id);
      if (aiUpdateGroup == null) {
        break missingId;
      }

      id = R.id.group_ai_write;
      Group aiWriteGroup = ViewBindings.findChildViewById(rootView, id);
      if (aiWriteGroup == null) {
        break missingId;
      }

      id = R.id.group_panel_hide;
      Group panelHideGroup = ViewBindings.findChildViewById(rootView, id);
      if (panelHideGroup == null) {
        break missingId;
      }

      // R.id.guide is a nested ConstraintLayout, distinct from the root held in contentLayout.
      id = R.id.guide;
      ConstraintLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      ImageView redoIcon = ViewBindings.findChildViewById(rootView, id);
      if (redoIcon == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView undoIcon = ViewBindings.findChildViewById(rootView, id);
      if (undoIcon == null) {
        break missingId;
      }

      id = R.id.iv_voice_icon;
      AppCompatImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.ll_edit_toolbar;
      LinearLayout editToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editToolbar == null) {
        break missingId;
      }

      id = R.id.ll_voice_des;
      LinearLayout voiceDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceDesLayout == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // findChildViewById is generic, so the declared type here is an unchecked expectation: if
      // the view with this ID in this layout is not an GalvafenTitleView, the assignment throws a
      // ClassCastException. The same ID name is bound as a ConstraintLayout for the web view
      // layout, so the type has to match per layout.
      GalvafenTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Each tv_ button is typed as a plain View, so callers get only View methods without a cast,
      // while its _des partner is typed as an ImgTextView.
      id = R.id.tv_ai_human;
      View valraLioButton = ViewBindings.findChildViewById(rootView, id);
      if (valraLioButton == null) {
        break missingId;
      }

      id = R.id.tv_ai_human_des;
      ImgTextView valraLioDesText = ViewBindings.findChildViewById(rootView, id);
      if (valraLioDesText == null) {
        break missingId;
      }

      id = R.id.tv_ai_update;
      View aiUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (aiUpdateButton == null) {
        break missingId;
      }

      id = R.id.tv_ai_update_des;
      ImgTextView aiUpdateDesText = ViewBindings.findChildViewById(rootView, id);
      if (aiUpdateDesText == null) {
        break missingId;
      }

      id = R.id.tv_ai_write;
      View aiWriteButton = ViewBindings.findChildViewById(rootView, id);
      if (aiWriteButton == null) {
        break missingId;
      }

      id = R.id.tv_ai_write_des;
      ImgTextView aiWriteDesText = ViewBindings.findChildViewById(rootView, id);
      if (aiWriteDesText == null) {
        break missingId;
      }

      // Unlike the ImgTextView descriptions above, tv_voice_des is typed as a TextView.
      id = R.id.tv_voice;
      View voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      id = R.id.tv_voice_des;
      TextView voiceDesText = ViewBindings.findChildViewById(rootView, id);
      if (voiceDesText == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.view_botton_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Arguments are positional across 37 parameters. contentLayout is passed twice, as rootView
      // and as contentLayout, so getRoot and contentLayout return one view.
      return new ActivityWordEditBinding(contentLayout, recordButton, recordDesText, saveButton,
          tcbButton, tcbDesText, xfButton, xfDesText, contentLayout, contentFt, titleFt,
          valraLioGroup, aiUpdateGroup, aiWriteGroup, panelHideGroup, guideLayout, commentIcon,
          copyIcon, redoIcon, sendIcon, undoIcon, voiceIcon, editToolbar, voiceDesLayout,
          mScrollView, titleBar, valraLioButton, valraLioDesText, aiUpdateButton, aiUpdateDesText,
          aiWriteButton, aiWriteDesText, voiceButton, voiceDesText, countText, bottomLine, topLine);
    }
    // For example, if only txt_count is missing, every earlier lookup succeeds, id is
    // R.id.txt_count at the break, and the message ends with that ID's full name, whose final part
    // is id/txt_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
