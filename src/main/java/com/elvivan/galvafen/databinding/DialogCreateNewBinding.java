/*
 * Binds R.layout.dialog_create_new, a FrameLayout root with two DrawableTextView children. inflate
 * builds the tree and passes the root to bind. bind casts the root and looks up both children by
 * id, throwing on the first one that is missing.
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

public final class DialogCreateNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout llParent;

  @NonNull
  public final DrawableTextView tvCreateBook;

  @NonNull
  public final DrawableTextView tvCreateFolder;

  public DialogCreateNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llParent,
      @NonNull DrawableTextView tvCreateBook, @NonNull DrawableTextView tvCreateFolder) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvCreateBook = tvCreateBook;
    this.tvCreateFolder = tvCreateFolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. It is added to by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_create_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // llParent is the root itself, taken by cast because child lookups never match the root
      // view. A non-FrameLayout root throws ClassCastException.
      FrameLayout llParent = (FrameLayout) rootView;

      // The book entry is looked up before the folder entry. If both are missing, the error names
      // tv_create_book.
      id = R.id.tv_create_book;
      DrawableTextView tvCreateBook = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateBook == null) {
        break missingId;
      }

      id = R.id.tv_create_folder;
      DrawableTextView tvCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFolder == null) {
        break missingId;
      }

      // rootView and llParent are passed the same FrameLayout.
      return new DialogCreateNewBinding((FrameLayout) rootView, llParent, tvCreateBook,
          tvCreateFolder);
    }
    // id still holds the last id tried, so the message ends with the resource name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
