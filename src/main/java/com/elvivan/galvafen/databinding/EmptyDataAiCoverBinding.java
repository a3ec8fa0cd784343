/*
 * Binds the empty_data_ai_cover layout to its FrameLayout root and the one DrawableTextView with
 * id tv_empty_text. inflate creates the view tree, and bind checks that the text view exists
 * before building the binding. If the view is absent, bind throws instead of returning a partly
 * filled object.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.DrawableTextView;

public final class EmptyDataAiCoverBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DrawableTextView emptyText;

  public EmptyDataAiCoverBinding(@NonNull FrameLayout rootView,
      @NonNull DrawableTextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A parentless, unattached inflate, so the root gets no layout params from a container.
   */
  @NonNull
  public static EmptyDataAiCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataAiCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Adding is a separate step, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_data_ai_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataAiCoverBinding bind(@NonNull View rootView) {
    // Throws at once if tv_empty_text is absent. getResourceName gives the full package:type/entry
    // name for the message.
    int id = R.id.tv_empty_text;
    DrawableTextView emptyText = ViewBindings.findChildViewById(rootView, id);
    if (emptyText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new EmptyDataAiCoverBinding((FrameLayout) rootView, emptyText);
  }
}
