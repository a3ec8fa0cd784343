/*
 * Binds the item_setting_prompt_book layout, which must hold a Button with ID bt_select and a
 * TextView with ID tv_name under a ConstraintLayout root. inflate always ends in bind, and bind
 * builds a binding only when both lookups succeed, otherwise throwing with the name of the first
 * missing ID.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemSettingPromptBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemSettingPromptBookBinding(@NonNull ConstraintLayout root, @NonNull Button btSelect,
      @NonNull TextView tvName) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSettingPromptBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingPromptBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_setting_prompt_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingPromptBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bt_select first, then tv_name, so if both are missing the error names bt_select
    // because the first break wins.
    missingId: {
      id = R.id.bt_select;
      Button btSelect = rootView.findViewById(id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSettingPromptBookBinding((ConstraintLayout) rootView, btSelect, tvName);
    }
    // Reached only through a break, where id holds the missing view's ID, which is resolved to a
    // name like package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
