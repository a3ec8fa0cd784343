/*
 * Binds the item_setting_prompt_folder layout to typed references for its folder details icon and
 * name text. The inflate overloads produce the view tree and delegate to bind. Bind resolves the
 * children in a fixed order and builds the instance only when both exist, so every field of an
 * object returned by bind is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemSettingPromptFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView folderDetailsIcon;

  @NonNull
  public final TextView nameText;

  public ItemSettingPromptFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView folderDetailsIcon, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.folderDetailsIcon = folderDetailsIcon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingPromptFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes have no container to generate layout
    // parameters from until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingPromptFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_prompt_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingPromptFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icon first, then name, so when both are absent the exception names
      // iv_folder_details.
      id = R.id.iv_folder_details;
      ImageView folderDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (folderDetailsIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException rather than with the missing-ID error.
      return new ItemSettingPromptFolderBinding((ConstraintLayout) rootView, folderDetailsIcon,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
