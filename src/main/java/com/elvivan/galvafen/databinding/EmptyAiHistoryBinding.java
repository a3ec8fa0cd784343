/*
 * Binds the empty_ai_history layout, whose FrameLayout root holds one DrawableTextView under
 * tv_empty_text. inflate creates the tree and passes it to bind. bind resolves that single view or
 * throws, so a returned binding always holds both the root and the text view.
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

public final class EmptyAiHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DrawableTextView emptyText;

  public EmptyAiHistoryBinding(@NonNull FrameLayout rootView,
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
   * Inflates with a null parent, so the root is detached and has no container layout params.
   */
  @NonNull
  public static EmptyAiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation, and the add is done below. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.empty_ai_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAiHistoryBinding bind(@NonNull View rootView) {
    // With a single view, the check throws inline instead of using a labeled block. The message
    // carries the full resource name of tv_empty_text.
    int id = R.id.tv_empty_text;
    DrawableTextView emptyText = ViewBindings.findChildViewById(rootView, id);
    if (emptyText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a FrameLayout.
    return new EmptyAiHistoryBinding((FrameLayout) rootView, emptyText);
  }
}
