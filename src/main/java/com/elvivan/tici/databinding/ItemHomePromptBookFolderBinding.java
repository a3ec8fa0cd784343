/*
 * Binds a prompt-book folder card rooted in a ShadowLayout. The folder card needs the same
 * children as ItemHomePromptBookBinding except tv_content. inflate creates the tree and passes the
 * root to bind. bind checks four children by id in order and returns a binding holding the root,
 * or throws with the first missing id.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.DrawableTextView;
import com.lihang.ShadowLayout;

public final class ItemHomePromptBookFolderBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  public ItemHomePromptBookFolderBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivMenu, @NonNull DrawableTextView tvConfirm, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePromptBookFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePromptBookFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and adding follows the flag below. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_prompt_book_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePromptBookFolderBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: iv_menu, tv_confirm, tv_time, tv_title. Any of them being absent ends the
    // block early.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // A view with this id of a type other than DrawableTextView throws ClassCastException on
      // assignment.
      DrawableTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ShadowLayout cast runs only after all four children were found.
      return new ItemHomePromptBookFolderBinding((ShadowLayout) rootView, ivMenu, tvConfirm, tvTime,
          tvTitle);
    }
    // Example: a layout without tv_time produces a message ending in the full resource name of
    // R.id.tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
