/*
 * Inflates or wraps the dialog_create_new layout, whose FrameLayout root must contain two
 * DrawableTextView children, tv_create_book and tv_create_folder. bind casts the root, finds both
 * children and builds the binding, or throws naming the first child it could not find.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.DrawableTextView;

public final class DialogCreateNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogCreateNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull DrawableTextView tvCreateBook, @NonNull DrawableTextView tvCreateFolder) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own top view; passing the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_create_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateNewBinding bind(@NonNull View rootView) {
    // The root also serves as rootLayout. The cast comes before the lookups, so a root that is not
    // a FrameLayout throws a ClassCastException first.
    FrameLayout rootLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_create_book;
      DrawableTextView tvCreateBook = rootView.findViewById(id);
      if (tvCreateBook == null) {
        break missingId;
      }

      id = R.id.tv_create_folder;
      DrawableTextView tvCreateFolder = rootView.findViewById(id);
      if (tvCreateFolder == null) {
        break missingId;
      }

      return new DialogCreateNewBinding((FrameLayout) rootView, rootLayout, tvCreateBook,
          tvCreateFolder);
    }
    // For a root with tv_create_book present but tv_create_folder absent, id holds
    // tv_create_folder's id, and its name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
