/*
 * Wraps the dialog_float_prompt_setting layout, whose root must be a RotateLayout, and checks that
 * its required children are present. Both inflate overloads inflate the layout and hand the result
 * to bind. bind looks up the children in a fixed order and binds the two included sub-layouts
 * through their own binding classes. It then either builds the binding or throws, naming the first
 * ID it could not find.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.RotateLayout;

public final class DialogFloatPromptSettingBinding implements ViewBinding {
  @NonNull
  public final RotateLayout rootView;

  /**
   * Receives the root and the views bind located, in this parameter order; bind is the path that
   * ensures none of them is null.
   */
  public DialogFloatPromptSettingBinding(@NonNull RotateLayout rootView,
      @NonNull LayoutPromptSettingBookListBinding includeBookList,
      @NonNull LayoutPromptSettingFontBinding includeFont, @NonNull ImageView ivDialogDown,
      @NonNull RadioButton rbPromptBookList, @NonNull RadioButton rbPromptSetting,
      @NonNull RotateLayout root, @NonNull RadioGroup tabRadioGroup) {
    this.rootView = rootView;
  }

  @NonNull
  public static DialogFloatPromptSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried,
    // so the code after the block reports exactly that view; success returns from inside the
    // block.
    missingId: {
      id = R.id.include_book_list;
      View includeBookList = rootView.findViewById(id);
      if (includeBookList == null) {
        break missingId;
      }
      // LayoutPromptSettingBookListBinding.bind checks the included layout's own children and can
      // throw before the remaining IDs here are looked up.
      LayoutPromptSettingBookListBinding binding_includeBookList = LayoutPromptSettingBookListBinding.bind(includeBookList);

      id = R.id.include_font;
      View includeFont = rootView.findViewById(id);
      if (includeFont == null) {
        break missingId;
      }
      LayoutPromptSettingFontBinding binding_includeFont = LayoutPromptSettingFontBinding.bind(includeFont);

      id = R.id.iv_dialog_down;
      ImageView ivDialogDown = rootView.findViewById(id);
      if (ivDialogDown == null) {
        break missingId;
      }

      id = R.id.rb_prompt_book_list;
      RadioButton rbPromptBookList = rootView.findViewById(id);
      if (rbPromptBookList == null) {
        break missingId;
      }

      id = R.id.rb_prompt_setting;
      RadioButton rbPromptSetting = rootView.findViewById(id);
      if (rbPromptSetting == null) {
        break missingId;
      }

      // The cast comes before the tabRadioGroup lookup, so a root that is not a RotateLayout
      // raises ClassCastException even when tabRadioGroup is also absent.
      RotateLayout root = (RotateLayout) rootView;

      id = R.id.tabRadioGroup;
      RadioGroup tabRadioGroup = rootView.findViewById(id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      return new DialogFloatPromptSettingBinding((RotateLayout) rootView,
          binding_includeBookList, binding_includeFont, ivDialogDown, rbPromptBookList,
          rbPromptSetting, root, tabRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFloatPromptSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFloatPromptSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; the view is added
    // separately when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_float_prompt_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
