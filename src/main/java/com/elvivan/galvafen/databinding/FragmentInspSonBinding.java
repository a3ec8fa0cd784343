/*
 * Binds the fragment_insp_son layout, whose FrameLayout root holds one AppCompatTextView found
 * under tv_placeholder_title. Either inflate it here, which then calls bind, or give bind an
 * inflated root; bind throws if that text view is absent.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class FragmentInspSonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView placeholderTitle;

  public FragmentInspSonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView placeholderTitle) {
    this.rootView = rootView;
    this.placeholderTitle = placeholderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned root is the layout root. Any attaching is
    // done by hand afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_insp_son, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspSonBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always reports tv_placeholder_title.
    missingId: {
      id = R.id.tv_placeholder_title;
      AppCompatTextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a FrameLayout.
      return new FragmentInspSonBinding((FrameLayout) rootView, placeholderTitle);
    }
    // The message carries the resource name rather than the raw int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
