/*
 * Holds typed references to the views of the activity_digital_script_edit layout. inflate loads
 * the layout and forwards its root to bind. bind takes the root itself as consRoot and resolves
 * eleven children by id in a fixed order, starting with et_content. The first child that cannot be
 * found stops the binding with an exception naming its id. On success, rootView and consRoot refer
 * to the same ConstraintLayout.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.CursorEditText;
import com.elvivan.module.widget.GalvafenTitleView;

public final class ActivityDigitalScriptEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set to the root view itself, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final CursorEditText etContent;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout llAiWrite;

  @NonNull
  public final LinearLayout llBottomToolbar;

  @NonNull
  public final LinearLayout llMyScript;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final GalvafenTitleView titleBar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCount;

  /**
   * Assigns the given views without checks; consRoot and rootView are expected to be the same
   * view, as bind passes them.
   */
  public ActivityDigitalScriptEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consRoot, @NonNull CursorEditText etContent,
      @NonNull ImageView ivRedo, @NonNull ImageView ivUndo, @NonNull LinearLayout llAiWrite,
      @NonNull LinearLayout llBottomToolbar, @NonNull LinearLayout llMyScript,
      @NonNull ScrollView mScrollView, @NonNull GalvafenTitleView titleBar, @NonNull TextView tvApply,
      @NonNull TextView tvClear, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.consRoot = consRoot;
    this.etContent = etContent;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.llAiWrite = llAiWrite;
    this.llBottomToolbar = llBottomToolbar;
    this.llMyScript = llMyScript;
    this.mScrollView = mScrollView;
    this.titleBar = titleBar;
    this.tvApply = tvApply;
    this.tvClear = tvClear;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityDigitalScriptEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalScriptEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so it is added at most once, by
    // the step below; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_digital_script_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalScriptEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is not looked up by id, because findChildViewById only searches the children of
      // rootView. This cast runs before any id is set, and a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view exception.
      ConstraintLayout consRoot = (ConstraintLayout) rootView;

      id = R.id.et_content;
      // The result is cast to CursorEditText on assignment, so et_content bound to a plain
      // EditText or another class throws ClassCastException.
      CursorEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.ll_ai_write;
      LinearLayout llAiWrite = ViewBindings.findChildViewById(rootView, id);
      if (llAiWrite == null) {
        break missingId;
      }

      id = R.id.ll_bottom_toolbar;
      LinearLayout llBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomToolbar == null) {
        break missingId;
      }

      id = R.id.ll_my_script;
      LinearLayout llMyScript = ViewBindings.findChildViewById(rootView, id);
      if (llMyScript == null) {
        break missingId;
      }

      // Ids such as mScrollView and titleBar keep their mixed-case resource names and are
      // referenced exactly as written.
      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      GalvafenTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as consRoot, which is why both fields
      // refer to the same object.
      return new ActivityDigitalScriptEditBinding((ConstraintLayout) rootView, consRoot, etContent,
          ivRedo, ivUndo, llAiWrite, llBottomToolbar, llMyScript, mScrollView, titleBar, tvApply,
          tvClear, tvCount);
    }
    // At this point id holds the first id whose lookup returned null; getResourceName expands it
    // to package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
