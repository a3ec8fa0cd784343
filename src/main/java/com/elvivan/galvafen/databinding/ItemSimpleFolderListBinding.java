/*
 * Binds the item_simple_folder_list layout: a ConstraintLayout root with a selection image, name
 * text, count text and a line view. The inflate overloads create the tree and pass it to bind,
 * which checks the four children one by one and throws on the first absent ID. The root itself is
 * also exposed as layoutContent, so two fields point at one view.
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

public final class ItemSimpleFolderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ImageView imgSel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final View viewLine;

  public ItemSimpleFolderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull ImageView imgSel, @NonNull TextView tvName,
      @NonNull TextView txtCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.imgSel = imgSel;
    this.tvName = tvName;
    this.txtCount = txtCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_folder_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleFolderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as layoutContent without a lookup, so no ID is checked for it. A root
      // that is not a ConstraintLayout throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.img_sel;
      ImageView imgSel = ViewBindings.findChildViewById(rootView, id);
      if (imgSel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSimpleFolderListBinding((ConstraintLayout) rootView, layoutContent, imgSel,
          tvName, txtCount, viewLine);
    }
    // id holds the last ID assigned before the break. For example, it is R.id.txt_count when
    // img_sel and tv_name were found but txt_count was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
