/*
 * Binds the word art prompt layout, whose only bound view is its FrameLayout root. bind checks the
 * root for null and then uses that same view both as the root and as contentLayout, so the two
 * fields hold one object.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.galvafen.R;

public final class LayoutCoverEditPromptSelectWordArtBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  public LayoutCoverEditPromptSelectWordArtBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverEditPromptSelectWordArtBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverEditPromptSelectWordArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cover_edit_prompt_select_word_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverEditPromptSelectWordArtBinding bind(@NonNull View rootView) {
    // Null is rejected up front with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the content view. The cast throws ClassCastException if the
    // inflated root is not a FrameLayout, and adding children to contentLayout adds them to
    // rootView.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new LayoutCoverEditPromptSelectWordArtBinding((FrameLayout) rootView, contentLayout);
  }
}
