/*
 * Binds the views of the activity_cover_save_cover layout to final fields: eight looked-up
 * children plus the root ConstraintLayout. inflate creates the tree and optionally attaches it.
 * bind then checks each child by ID and constructs the instance. A missing child raises a
 * NullPointerException naming its ID. Unlike the other bindings, there is no container field, and
 * the root is cast only in the return statement.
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

public final class ActivityCoverSaveCoverBinding implements ViewBinding {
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
  public final TextView tvHint;

  /**
   * Stores the views exactly as passed; non-null and same-tree guarantees come only from bind.
   */
  public ActivityCoverSaveCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull Button btnEdit, @NonNull Button btnSave,
      @NonNull GalvafenTitleView consTitle, @NonNull CoverTemplateDrawRect drawRect,
      @NonNull MSLiveWindowCover liveWindow, @NonNull ConstraintLayout previewLayout,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnEdit = btnEdit;
    this.btnSave = btnSave;
    this.consTitle = consTitle;
    this.drawRect = drawRect;
    this.liveWindow = liveWindow;
    this.previewLayout = previewLayout;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverSaveCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverSaveCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with false so the inflater does not attach. addView
    // below does the attaching when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cover_save_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverSaveCoverBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. On a break it still names the view that was not found,
    // so the exception after the block can report it. Lookups run top to bottom: if btn_save and
    // tv_hint are both missing, only btn_save is named.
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root cast here is the only one in this bind and runs after every lookup. A missing ID
      // is therefore reported before a root of the wrong type would raise ClassCastException.
      return new ActivityCoverSaveCoverBinding((ConstraintLayout) rootView, bottom, btnEdit,
          btnSave, consTitle, drawRect, liveWindow, previewLayout, tvHint);
    }
    // Converts the numeric id into its package:type/entry resource name, for example one ending in
    // id/tv_hint, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
