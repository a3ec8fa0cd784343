/*
 * Binds the dialog_edit_prompt_book layout: inflate builds the view tree and passes its root to
 * bind, which looks up eight child views by id and keeps them, with the FrameLayout root, in final
 * fields. bind stops at the first missing child and throws a NullPointerException naming it, so a
 * binding is only constructed once every field has been found.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.ImgTextView;

public final class DialogEditPromptBookBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btCancel;

  @NonNull
  public final ImgTextView imgTxtMoveToFolder;

  @NonNull
  public final ConstraintLayout tvDelete;

  @NonNull
  public final ConstraintLayout tvEdit;

  @NonNull
  public final ConstraintLayout tvMoveToFolder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewTop;

  public DialogEditPromptBookBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btCancel, @NonNull ImgTextView imgTxtMoveToFolder,
      @NonNull ConstraintLayout tvDelete, @NonNull ConstraintLayout tvEdit,
      @NonNull ConstraintLayout tvMoveToFolder, @NonNull TextView tvTitle, @NonNull View viewSpace,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.imgTxtMoveToFolder = imgTxtMoveToFolder;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvMoveToFolder = tvMoveToFolder;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPromptBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPromptBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent, which bind needs. Attaching is then done by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_prompt_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPromptBookBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.bt_cancel;
      // findChildViewById searches only the descendants of rootView, so an id carried by rootView
      // itself does not count.
      AppCompatImageView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.imgTxt_move_to_folder;
      ImgTextView imgTxtMoveToFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgTxtMoveToFolder == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ConstraintLayout tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ConstraintLayout tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_move_to_folder;
      ConstraintLayout tvMoveToFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveToFolder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a layout root that is not a FrameLayout
      // fails this cast with ClassCastException.
      return new DialogEditPromptBookBinding((FrameLayout) rootView, btCancel, imgTxtMoveToFolder,
          tvDelete, tvEdit, tvMoveToFolder, tvTitle, viewSpace, viewTop);
    }
    // getResourceName turns the int id into a name such as
    // "com.elvivan.galvafen:id/imgTxt_move_to_folder" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
