/*
 * Binds the dialog_equitycode layout, whose root is a LinearLayout rather than the FrameLayout
 * used by the other dialog bindings. Both inflate overloads build the view tree and end in bind.
 * bind looks up seven views in a fixed order: the close, enter and image AppCompatImageViews; the
 * title, content and end-description AppCompatTextViews; and the guide_percent Guideline. The
 * first one that is absent ends the lookups with a NullPointerException naming it. When all are
 * present, bind returns a binding whose getRoot gives the root layout.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class DialogEquitycodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogEquitycodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView dialogClose, @NonNull AppCompatImageView dialogEnter,
      @NonNull AppCompatImageView dialogImage, @NonNull AppCompatTextView dialogTitle,
      @NonNull AppCompatTextView equityContent, @NonNull AppCompatTextView equityEndDesc,
      @NonNull Guideline guidePercent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEquitycodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEquitycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. It happens only through addView below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_equitycode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEquitycodeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the listed order and stop at the first gap. For example, if dialog_close,
    // dialog_enter and dialog_image are found but dialog_title is not, the fourth check breaks out
    // with id equal to dialog_title. The message then names dialog_title, and the last three views
    // are never searched.
    missingId: {
      id = R.id.dialog_close;
      AppCompatImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_enter;
      // As with every typed lookup here, a view whose ID matches but whose type differs throws
      // ClassCastException at the assignment rather than reaching the null check.
      AppCompatImageView dialogEnter = rootView.findViewById(id);
      if (dialogEnter == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      AppCompatImageView dialogImage = rootView.findViewById(id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.equity_content;
      AppCompatTextView equityContent = rootView.findViewById(id);
      if (equityContent == null) {
        break missingId;
      }

      id = R.id.equity_end_desc;
      AppCompatTextView equityEndDesc = rootView.findViewById(id);
      if (equityEndDesc == null) {
        break missingId;
      }

      id = R.id.guide_percent;
      // The Guideline is located by ID like any other view, so it must be part of this root's view
      // tree to be found.
      Guideline guidePercent = rootView.findViewById(id);
      if (guidePercent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogEquitycodeBinding((LinearLayout) rootView, dialogClose, dialogEnter,
          dialogImage, dialogTitle, equityContent, equityEndDesc, guidePercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the missing numeric ID into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
