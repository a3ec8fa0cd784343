/*
 * Binds the xpopup_caption_editing layout: a ConstraintLayout root with an AppCompatEditText and
 * two AppCompatImageViews, found by the ids content_input, content_submit and input_clear. Both
 * inflate overloads inflate the layout, optionally attach it to a parent, and return the result of
 * bind on the root. bind checks the three ids in that order. It builds an instance only if all
 * three views are present and the root casts to ConstraintLayout.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

/**
 * A view binding class for the layout {@code R.layout.xpopup_caption_editing}.
 *
 * <p>Instances of this class hold references to views that have IDs on the layout,
 * which allows direct access to those views.</p>
 */
public final class XpopupCaptionEditingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
    // The one-argument form passes no parent, so the root gets no layout params from a container
    // and is not attached. The caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCaptionEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens solely through addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.xpopup_caption_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCaptionEditingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If content_input is present but content_submit is absent, the break leaves id at
      // R.id.content_submit, so that name appears in the exception.
      id = R.id.content_input;
      AppCompatEditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.content_submit;
      AppCompatImageView contentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (contentSubmit == null) {
        break missingId;
      }

      id = R.id.input_clear;
      AppCompatImageView inputClear = ViewBindings.findChildViewById(rootView, id);
      if (inputClear == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, so the cast is the last step that can fail.
      return new XpopupCaptionEditingBinding((ConstraintLayout) rootView, contentInput,
          contentSubmit, inputClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
