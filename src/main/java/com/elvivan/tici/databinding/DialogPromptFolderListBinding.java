/*
 * Binds dialog_prompt_folder_list, a FrameLayout root with the RecyclerView mRecyclerView and the
 * TextView tv_title. bind checks mRecyclerView first and tv_title second, throwing
 * NullPointerException with the first missing ID's resource name. inflate supplies the inflated
 * tree, and getRoot returns the stored FrameLayout.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class DialogPromptFolderListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogPromptFolderListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @NonNull
  public static DialogPromptFolderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      // Only presence is checked; bind gives the RecyclerView no adapter or layout manager.
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPromptFolderListBinding((FrameLayout) rootView, mRecyclerView, tvTitle);
    }
    // When both lookups fail, only mRecyclerView is reported, since the block breaks on the first
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPromptFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prompt_folder_list, parent, false);
    // addView requires a non-null parent, so callers passing attachToParent true must also pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
