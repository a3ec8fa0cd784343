/*
 * Holds typed references to the views of the activity_cover_ai_edit layout, so callers reach them
 * through fields instead of repeated ID lookups. Either inflate method builds the layout and
 * passes its root to bind. bind looks up each required child by ID in a fixed order and creates
 * the instance only when every one is found. All fields are final and set once in the constructor,
 * so a binding refers to the single view tree it was built from. A missing child stops binding
 * with a NullPointerException that names the first absent ID.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.ui.function.aiCocer.template.CoverDrawRect;
import com.elvivan.galvafen.ve.view.MSLiveWindow;
import com.elvivan.galvafen.widget.SlidingVpTabLayout;

public final class ActivityCoverAiEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ImageView btnConfirm;

  /**
   * This is not a child lookup: bind assigns the same object as rootView, so container and
   * rootView name one layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final CoverDrawRect drawRect;

  @NonNull
  public final AppCompatEditText etCurrentText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final MSLiveWindow liveWindow;

  @NonNull
  public final SlidingVpTabLayout mainTabLayout;

  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final ConstraintLayout textInputBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each argument unchanged and does no checks of its own; bind is the path that ensures
   * none is null and that all come from one tree.
   */
  public ActivityCoverAiEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull ImageView btnConfirm,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout consTitle,
      @NonNull CoverDrawRect drawRect, @NonNull AppCompatEditText etCurrentText,
      @NonNull ImageView ivBack, @NonNull View line, @NonNull MSLiveWindow liveWindow,
      @NonNull SlidingVpTabLayout mainTabLayout, @NonNull ConstraintLayout previewLayout,
      @NonNull ConstraintLayout textInputBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.consTitle = consTitle;
    this.drawRect = drawRect;
    this.etCurrentText = etCurrentText;
    this.ivBack = ivBack;
    this.line = line;
    this.liveWindow = liveWindow;
    this.mainTabLayout = mainTabLayout;
    this.previewLayout = previewLayout;
    this.textInputBar = textInputBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverAiEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverAiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout params without adding the
    // view, so attaching happens separately below, before bind runs.
    View root = inflater.inflate(R.layout.activity_cover_ai_edit, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverAiEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves this labeled block, id still
    // holds the ID that was not found and the code after the block reports it. Lookups run in the
    // written order, so only the first missing view is named. For example, if both draw_rect and
    // line are absent, the message names draw_rect.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // No lookup here: container is the root itself, cast to ConstraintLayout, which throws
      // ClassCastException if the layout root is another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cons_title;
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.draw_rect;
      CoverDrawRect drawRect = ViewBindings.findChildViewById(rootView, id);
      if (drawRect == null) {
        break missingId;
      }

      id = R.id.et_current_text;
      AppCompatEditText etCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.liveWindow;
      MSLiveWindow liveWindow = ViewBindings.findChildViewById(rootView, id);
      if (liveWindow == null) {
        break missingId;
      }

      id = R.id.main_tab_layout;
      SlidingVpTabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      ConstraintLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.text_input_bar;
      ConstraintLayout textInputBar = ViewBindings.findChildViewById(rootView, id);
      if (textInputBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root fills both rootView and
      // container.
      return new ActivityCoverAiEditBinding((ConstraintLayout) rootView, bottom, btnConfirm,
          container, consTitle, drawRect, etCurrentText, ivBack, line, liveWindow, mainTabLayout,
          previewLayout, textInputBar, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout entry, for example one ending in id/draw_rect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
