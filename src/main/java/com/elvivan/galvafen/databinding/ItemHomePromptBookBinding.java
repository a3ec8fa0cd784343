/*
 * Maps the item_home_prompt_book layout, whose root is a ShadowLayout, onto five TextViews and an
 * ImageView held as final fields. The inflate overloads create the tree and call bind. bind looks
 * up the six children in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.galvafen.R;
import com.lihang.ShadowLayout;

/**
 * View binding for item_home_prompt_book. Every field is non-null once bind has returned.
 */
public final class ItemHomePromptBookBinding implements ViewBinding {
  /**
   * A ShadowLayout rather than a ConstraintLayout, and getRoot returns this narrower type.
   */
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtFoldName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the views as passed; bind supplies views found under the single root it was given.
   */
  public ItemHomePromptBookBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView txtFoldName,
      @NonNull TextView tvContent,
      @NonNull TextView tvTime,
      @NonNull ImageView ivMenu,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.txtFoldName = txtFoldName;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.ivMenu = ivMenu;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePromptBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePromptBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Only addView below attaches, and bind runs on root in either case.
    View root = inflater.inflate(R.layout.item_home_prompt_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePromptBookBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Searches proceed tv_title, txt_fold_name, tv_content, tv_time, iv_menu, tv_confirm. If
    // tv_content were absent, id would be R.id.tv_content at the break and the message would end
    // with that resource name.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_fold_name;
      TextView txtFoldName = ViewBindings.findChildViewById(rootView, id);
      if (txtFoldName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ShadowLayout; otherwise it throws
      // ClassCastException.
      return new ItemHomePromptBookBinding((ShadowLayout) rootView, tvTitle, txtFoldName,
          tvContent, tvTime, ivMenu, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
