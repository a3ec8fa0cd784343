/*
 * Inflates or binds the prompt-setting dialog layout and checks that every view it needs is
 * present. Both inflate overloads end in bind. bind looks up each id in turn under the root and
 * binds the two included sections through their own binding classes. It then either builds the
 * binding or throws, naming the first id it could not find. Only the root view is kept on the
 * instance, and getRoot returns it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.RotateLayout;

public final class DialogPromptSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to RotateLayout, so a root of
   * another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  public final RotateLayout rootView;

  public DialogPromptSettingBinding(@NonNull RotateLayout rootView, @NonNull ConstraintLayout clPanel,
      @NonNull LayoutPromptSettingBookListBinding includeBookList,
      @NonNull LayoutPromptSettingFontBinding includeFont, @NonNull ImageView ivDialogDown,
      @NonNull RadioButton rbPromptBookList, @NonNull RadioButton rbPromptSetting,
      @NonNull RotateLayout root, @NonNull RadioGroup tabRadioGroup) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static DialogPromptSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it receives
   * addView.
   */
  @NonNull
  public static DialogPromptSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the inflater uses parent only to build layout
    // params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_prompt_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById on rootView checks the view itself and its descendants. A view found with another
   * type fails its cast with ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static DialogPromptSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.clPanel;
      ConstraintLayout clPanel = (ConstraintLayout) rootView.findViewById(id);
      if (clPanel == null) {
        break missingId;
      }

      id = R.id.include_book_list;
      View includeBookList = rootView.findViewById(id);
      if (includeBookList == null) {
        break missingId;
      }
      // The include is bound only after its own id is found, so a missing include reports
      // include_book_list rather than an id inside it.
      LayoutPromptSettingBookListBinding binding_includeBookList = LayoutPromptSettingBookListBinding.bind(includeBookList);

      id = R.id.include_font;
      View includeFont = rootView.findViewById(id);
      if (includeFont == null) {
        break missingId;
      }
      LayoutPromptSettingFontBinding binding_includeFont = LayoutPromptSettingFontBinding.bind(includeFont);

      id = R.id.iv_dialog_down;
      ImageView ivDialogDown = (ImageView) rootView.findViewById(id);
      if (ivDialogDown == null) {
        break missingId;
      }

      id = R.id.rb_prompt_book_list;
      RadioButton rbPromptBookList = (RadioButton) rootView.findViewById(id);
      if (rbPromptBookList == null) {
        break missingId;
      }

      id = R.id.rb_prompt_setting;
      RadioButton rbPromptSetting = (RadioButton) rootView.findViewById(id);
      if (rbPromptSetting == null) {
        break missingId;
      }

      // The root is cast here and passed twice, as rootView and as root, so both constructor
      // arguments refer to the same object.
      RotateLayout root = (RotateLayout) rootView;

      id = R.id.tabRadioGroup;
      RadioGroup tabRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      return new DialogPromptSettingBinding((RotateLayout) rootView, clPanel,
          binding_includeBookList, binding_includeFont, ivDialogDown, rbPromptBookList,
          rbPromptSetting, root, tabRadioGroup);
    }
    // This line is reached only by a break, so id holds the failing lookup. For example, a layout
    // without tabRadioGroup passes the six earlier checks and reports that name, in
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
