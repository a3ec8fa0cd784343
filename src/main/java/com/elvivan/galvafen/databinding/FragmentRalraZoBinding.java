/*
 * Binds the layout fragment_cover_font, whose root is a ConstraintLayout, and exposes that root
 * under two fields, rootView and consSText, plus one FragmentContainerView. inflate builds the
 * tree and calls bind, which needs only the container lookup to succeed.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class FragmentRalraZoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consSText;

  @NonNull
  public final FragmentContainerView fontListContainer;

  public FragmentRalraZoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consSText, @NonNull FragmentContainerView fontListContainer) {
    this.rootView = rootView;
    this.consSText = consSText;
    this.fontListContainer = fontListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRalraZoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRalraZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here too, so when attachToParent is true the addView call below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cover_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRalraZoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // consSText is the root itself rather than a child lookup, so it can never be missing. A
      // root that is not a ConstraintLayout fails here with ClassCastException before any id
      // check.
      ConstraintLayout consSText = (ConstraintLayout) rootView;

      // This is the only required child. When it is absent, id still holds font_list_container and
      // the message below names it.
      id = R.id.font_list_container;
      FragmentContainerView fontListContainer = ViewBindings.findChildViewById(rootView, id);
      if (fontListContainer == null) {
        break missingId;
      }

      return new FragmentRalraZoBinding((ConstraintLayout) rootView, consSText,
          fontListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
