/*
 * Binds the item_setting_prompt_folder layout, requiring an ImageView with ID iv_folder_details
 * and a TextView with ID tv_name under a ConstraintLayout root. Both inflate overloads end in
 * bind, which looks the children up in that order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemSettingPromptFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemSettingPromptFolderBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivFolderDetails, @NonNull TextView tvName) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSettingPromptFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingPromptFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_setting_prompt_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingPromptFolderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every missing-view check share the one error path after it, with id
    // recording which lookup failed.
    missingId: {
      id = R.id.iv_folder_details;
      ImageView ivFolderDetails = rootView.findViewById(id);
      if (ivFolderDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException even after both children are found.
      return new ItemSettingPromptFolderBinding((ConstraintLayout) rootView, ivFolderDetails,
          tvName);
    }
    // For example, a missing tv_name ends up here with id set to R.id.tv_name, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
