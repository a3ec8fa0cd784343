/*
 * Binds the dialog_equitycode layout: a LinearLayout root holding three image views, three text
 * views and a Guideline, each kept in a final field. inflate builds the view tree and passes its
 * root to bind. bind resolves the children by id and builds the binding only when all seven are
 * found; otherwise it throws a NullPointerException naming the missing id.
 */
package com.elvivan.galvafen.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class DialogEquitycodeBinding implements ViewBinding {
  /**
   * Same object bind cast from its argument; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView dialogClose;

  @NonNull
  public final AppCompatImageView dialogEnter;

  @NonNull
  public final AppCompatImageView dialogImage;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatTextView equityContent;

  @NonNull
  public final AppCompatTextView equityEndDesc;

  /**
   * Required like the visible children, so a layout without guide_percent makes bind fail the same
   * way.
   */
  @NonNull
  public final Guideline guidePercent;

  public DialogEquitycodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView dialogClose, @NonNull AppCompatImageView dialogEnter,
      @NonNull AppCompatImageView dialogImage, @NonNull AppCompatTextView dialogTitle,
      @NonNull AppCompatTextView equityContent, @NonNull AppCompatTextView equityEndDesc,
      @NonNull Guideline guidePercent) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogEnter = dialogEnter;
    this.dialogImage = dialogImage;
    this.dialogTitle = dialogTitle;
    this.equityContent = equityContent;
    this.equityEndDesc = equityEndDesc;
    this.guidePercent = guidePercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEquitycodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root takes no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEquitycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the inflated root for bind; when attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_equitycode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEquitycodeBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the statements after it see the last id assigned.
    int id;
    // Seven lookups in field order. The first failure skips the return and reaches the exception
    // with that id's resource name, e.g. "com.elvivan.galvafen:id/dialog_enter".
    missingId: {
      id = R.id.dialog_close;
      // Searches descendants of rootView only; null means no view with that id exists below the
      // root.
      AppCompatImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_enter;
      AppCompatImageView dialogEnter = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnter == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      AppCompatImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.equity_content;
      AppCompatTextView equityContent = ViewBindings.findChildViewById(rootView, id);
      if (equityContent == null) {
        break missingId;
      }

      id = R.id.equity_end_desc;
      AppCompatTextView equityEndDesc = ViewBindings.findChildViewById(rootView, id);
      if (equityEndDesc == null) {
        break missingId;
      }

      id = R.id.guide_percent;
      Guideline guidePercent = ViewBindings.findChildViewById(rootView, id);
      if (guidePercent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, and only after
      // all seven lookups have passed.
      return new DialogEquitycodeBinding((LinearLayout) rootView, dialogClose, dialogEnter,
          dialogImage, dialogTitle, equityContent, equityEndDesc, guidePercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
