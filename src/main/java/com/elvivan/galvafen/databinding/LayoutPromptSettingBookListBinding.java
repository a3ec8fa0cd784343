/*
 * Gives typed, non-null access to the views of the prompt setting book list layout, whose root is
 * a ConstraintLayout. Inflating and binding both end in bind, which checks all four children
 * before building the binding. A missing child causes an exception instead of a partial result.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class LayoutPromptSettingBookListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseDetails;

  /**
   * Bound from R.id.mBookRecyclerView. The field names in this class do not match their ids one to
   * one.
   */
  @NonNull
  public final RecyclerView bookRecycler;

  /**
   * Bound from R.id.txt_listfold_empty.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * Bound from R.id.view_bottom_booklist.
   */
  @NonNull
  public final View bottomBar;

  public LayoutPromptSettingBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseDetails, @NonNull RecyclerView bookRecycler,
      @NonNull TextView emptyText, @NonNull View bottomBar) {
    this.rootView = rootView;
    this.ivCloseDetails = ivCloseDetails;
    this.bookRecycler = bookRecycler;
    this.emptyText = emptyText;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromptSettingBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: nothing is attached, and the root's layout_ attributes
    // have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromptSettingBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. It is attached by hand below, so it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_prompt_setting_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromptSettingBookListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that view, so the first missing one is
    // the one reported.
    missingId: {
      id = R.id.iv_close_details;
      ImageView ivCloseDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDetails == null) {
        break missingId;
      }

      id = R.id.mBookRecyclerView;
      RecyclerView bookRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bookRecycler == null) {
        break missingId;
      }

      id = R.id.txt_listfold_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.view_bottom_booklist;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all four children were found.
      return new LayoutPromptSettingBookListBinding((ConstraintLayout) rootView, ivCloseDetails,
          bookRecycler, emptyText, bottomBar);
    }
    // Resolves the failing integer id to its qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
