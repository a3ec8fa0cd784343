/*
 * Binds the prompt setting book list layout, whose ConstraintLayout root holds a close image and a
 * RecyclerView. inflate creates the tree unattached, optionally adds it to a parent, and passes it
 * to bind. bind requires both children and reports the first missing one by resource name in a
 * NullPointerException.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

/**
 * A view binding for the {@code layout/layout_prompt_setting_book_list.xml} layout file.
 */
public final class LayoutPromptSettingBookListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutPromptSettingBookListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivCloseDetails, @NonNull RecyclerView mBookRecyclerView) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutPromptSettingBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromptSettingBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; a null parent with
    // attachToParent true fails at the addView below.
    View root = inflater.inflate(R.layout.layout_prompt_setting_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromptSettingBookListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break exits this block with id set to the missing child; the constructor call runs only
    // when both lookups succeed.
    missingId: {
      id = R.id.iv_close_details;
      ImageView ivCloseDetails = (ImageView) rootView.findViewById(id);
      if (ivCloseDetails == null) {
        break missingId;
      }

      // Checked only after iv_close_details is found, so if both are absent the message names
      // iv_close_details.
      id = R.id.mBookRecyclerView;
      RecyclerView mBookRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mBookRecyclerView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout here throws a ClassCastException if the layout root
      // is a different type.
      return new LayoutPromptSettingBookListBinding((ConstraintLayout) rootView, ivCloseDetails,
          mBookRecyclerView);
    }
    // Converts the last id tried into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
