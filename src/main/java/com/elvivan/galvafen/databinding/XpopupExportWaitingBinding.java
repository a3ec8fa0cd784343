/*
 * Binds the xpopup_export_waiting layout: a root ConstraintLayout with a close image, an
 * ExportProgressBar and a progress text. Both inflate overloads route the new tree through bind,
 * which resolves dialog_close, export_progress and export_progress_content in that order. It stops
 * at the first gap and throws with that ID's resource name. Once built, the fields are final, so
 * the binding always points at the views found at bind time.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.tici.ve.view.ExportProgressBar;

public final class XpopupExportWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * dialogClose is an AppCompatImageView in this layout, while xpopup_ip_mark_editing uses the
   * same ID for a text view.
   */
  @NonNull
  public final AppCompatImageView dialogClose;

  /**
   * exportProgress is typed as ExportProgressBar, so the view under export_progress must be that
   * class for the lookup's result to fit this field.
   */
  @NonNull
  public final ExportProgressBar exportProgress;

  @NonNull
  public final AppCompatTextView exportProgressContent;

  public XpopupExportWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogClose, @NonNull ExportProgressBar exportProgress,
      @NonNull AppCompatTextView exportProgressContent) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.exportProgress = exportProgress;
    this.exportProgressContent = exportProgressContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupExportWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupExportWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through to the inflater. The root is inflated with parent's
    // layout params, then added by hand, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.xpopup_export_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExportWaitingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.dialog_close;
      AppCompatImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      // If both export_progress and export_progress_content are missing, the message names
      // export_progress because it is looked up first.
      id = R.id.export_progress;
      ExportProgressBar exportProgress = ViewBindings.findChildViewById(rootView, id);
      if (exportProgress == null) {
        break missingId;
      }

      id = R.id.export_progress_content;
      AppCompatTextView exportProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (exportProgressContent == null) {
        break missingId;
      }

      // The cast happens only after all three children are found, and it throws ClassCastException
      // if the layout root is some other view type.
      return new XpopupExportWaitingBinding((ConstraintLayout) rootView, dialogClose,
          exportProgress, exportProgressContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
