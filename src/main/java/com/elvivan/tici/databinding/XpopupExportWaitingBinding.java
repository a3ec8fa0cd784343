/*
 * Binds the xpopup_export_waiting layout, whose ConstraintLayout root holds a close image, the
 * app's ExportProgressBar and a text view for progress content. Callers either inflate the layout
 * or pass an existing tree to bind, and receive the binding with all three views typed in final
 * fields. bind looks them up in a fixed order and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.ve.view.ExportProgressBar;

public final class XpopupExportWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogClose;

  /**
   * Typed as the app's ExportProgressBar, so the view declared with id export_progress must be
   * that class or a subclass, else the cast in bind throws ClassCastException.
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
    // With attachToRoot false the inflater returns the inflated root itself. The addView below
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_export_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExportWaitingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_close;
      AppCompatImageView dialogClose = (AppCompatImageView) rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.export_progress;
      ExportProgressBar exportProgress = (ExportProgressBar) rootView.findViewById(id);
      if (exportProgress == null) {
        break missingId;
      }

      id = R.id.export_progress_content;
      AppCompatTextView exportProgressContent = (AppCompatTextView) rootView.findViewById(id);
      if (exportProgressContent == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new XpopupExportWaitingBinding((ConstraintLayout) rootView, dialogClose, exportProgress,
          exportProgressContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
