/*
 * Binds the cover template make screen's layout to typed references for its bottom bar, edit and
 * save buttons, title view, drawing overlay, live window, preview container and a text view. The
 * inflate overloads inflate the layout and hand the root to bind; bind can also be called on an
 * existing root. Bind requires all eight children to be present before it builds the object. The
 * root is kept only as rootView and returned by getRoot; none of the child fields aliases it.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.ui.function.aiCocer.template.CoverTemplateDrawRect;
import com.elvivan.galvafen.ve.view.MSLiveWindowCover;
import com.elvivan.module.widget.GalvafenTitleView;

public final class ActivityCoverTemplateMakeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final CoverTemplateDrawRect drawRect;

  @NonNull
  public final MSLiveWindowCover liveWindow;

  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final TextView textView6;

  public ActivityCoverTemplateMakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull Button btnEdit, @NonNull Button btnSave,
      @NonNull GalvafenTitleView consTitle, @NonNull CoverTemplateDrawRect drawRect,
      @NonNull MSLiveWindowCover liveWindow, @NonNull ConstraintLayout previewLayout,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnEdit = btnEdit;
    this.btnSave = btnSave;
    this.consTitle = consTitle;
    this.drawRect = drawRect;
    this.liveWindow = liveWindow;
    this.previewLayout = previewLayout;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverTemplateMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout params and the
    // caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverTemplateMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below, so parent only shapes the layout params; a
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_cover_template_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverTemplateMakeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null, so a layout missing both btn_save and
    // textView6 reports only btn_save.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.draw_rect;
      CoverTemplateDrawRect drawRect = ViewBindings.findChildViewById(rootView, id);
      if (drawRect == null) {
        break missingId;
      }

      id = R.id.liveWindow;
      MSLiveWindowCover liveWindow = ViewBindings.findChildViewById(rootView, id);
      if (liveWindow == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      ConstraintLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new ActivityCoverTemplateMakeBinding((ConstraintLayout) rootView, bottom, btnEdit,
          btnSave, consTitle, drawRect, liveWindow, previewLayout, textView6);
    }
    // The resource name of the failed ID is placed in the message, which makes the missing view
    // identifiable without a numeric ID lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
