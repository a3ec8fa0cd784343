/*
 * Binds the xpopup_caption_editing layout: a ConstraintLayout root holding an AppCompatEditText
 * input and two AppCompatImageView views, content_submit and input_clear. inflate produces the
 * tree, and bind resolves the three views in a fixed order and stores them in public final fields.
 * The first one not found stops binding with a NullPointerException naming its resource.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class XpopupCaptionEditingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from R.id.content_input; the cast in bind throws ClassCastException if the layout
   * declares that id on a different view type.
   */
  @NonNull
  public final AppCompatEditText contentInput;

  @NonNull
  public final AppCompatImageView contentSubmit;

  @NonNull
  public final AppCompatImageView inputClear;

  public XpopupCaptionEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText contentInput, @NonNull AppCompatImageView contentSubmit,
      @NonNull AppCompatImageView inputClear) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.contentSubmit = contentSubmit;
    this.inputClear = inputClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupCaptionEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCaptionEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.xpopup_caption_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCaptionEditingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, so if both content_submit and input_clear are absent, the
    // message names content_submit only.
    missingId: {
      id = R.id.content_input;
      AppCompatEditText contentInput = (AppCompatEditText) rootView.findViewById(id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.content_submit;
      AppCompatImageView contentSubmit = (AppCompatImageView) rootView.findViewById(id);
      if (contentSubmit == null) {
        break missingId;
      }

      id = R.id.input_clear;
      AppCompatImageView inputClear = (AppCompatImageView) rootView.findViewById(id);
      if (inputClear == null) {
        break missingId;
      }

      return new XpopupCaptionEditingBinding((ConstraintLayout) rootView, contentInput,
          contentSubmit, inputClear);
    }
    // getResourceName returns the package:type/entry form, so a missing input_clear yields a
    // message ending in id/input_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
