/*
 * Binds a prompt-book card whose root is a ShadowLayout from com.lihang. bind requires five
 * children: a menu image, a DrawableTextView and three TextViews. inflate builds the tree from the
 * layout resource and hands the root to bind. bind checks the children in a fixed order and
 * returns a binding only when all five exist. The first missing id becomes the exception message.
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

public final class ItemHomePromptBookBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  public ItemHomePromptBookBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivMenu,
      @NonNull DrawableTextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePromptBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller owns placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePromptBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params. It is added to only when attachToParent is
    // true, and then it must not be null.
    View root = inflater.inflate(R.layout.item_home_prompt_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePromptBookBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order iv_menu, tv_confirm, tv_content, tv_time, tv_title. If
    // tv_content and tv_title are both missing, only tv_content is reported.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // findViewById is generic, so a view with this id that is not a DrawableTextView fails with
      // ClassCastException at this assignment, not with the missing-view exception.
      DrawableTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // The root must be a ShadowLayout, or this cast throws ClassCastException once all five
      // lookups have passed.
      return new ItemHomePromptBookBinding((ShadowLayout) rootView, ivMenu, tvConfirm, tvContent,
          tvTime, tvTitle);
    }
    // id still holds the value set just before the failed lookup, which makes the message exact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
