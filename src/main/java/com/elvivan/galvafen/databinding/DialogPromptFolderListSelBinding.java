/*
 * Binds the dialog_prompt_folder_list_sel layout. inflate builds the view tree under an optional
 * parent and passes its root to bind, and bind looks up fourteen required children in a fixed
 * order before calling the constructor. Nothing is constructed unless every lookup succeeds, and
 * the first absent id ends the search with a NullPointerException naming it. All fields are final,
 * so one instance stays bound to the tree it was built from, with rootView returned by getRoot.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.DrawableTextView;
import com.elvivan.module.widget.ImgTextView;
import com.lihang.ShadowLayout;

public final class DialogPromptFolderListSelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view, yet bind treats it as a required child like the
   * rest, so removing it from the layout makes every bind fail.
   */
  @NonNull
  public final Barrier barrierHelp;

  @NonNull
  public final ConstraintLayout containerAll;

  @NonNull
  public final ImageView imgSel;

  @NonNull
  public final ImgTextView imgTxtManager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout rvContainer;

  @NonNull
  public final View rvEmptyplaceHolder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtCancle;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtCount;

  /**
   * Declared as DrawableTextView, so the value found under txt_empty is cast to that type at
   * assignment, and a plain TextView there throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView txtEmpty;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewTop;

  /**
   * Stores the views as given without checking them; only bind guarantees they are non-null and
   * all found under the same root.
   */
  public DialogPromptFolderListSelBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierHelp, @NonNull ConstraintLayout containerAll,
      @NonNull ImageView imgSel, @NonNull ImgTextView imgTxtManager,
      @NonNull RecyclerView recyclerView, @NonNull ShadowLayout rvContainer,
      @NonNull View rvEmptyplaceHolder, @NonNull TextView tvName, @NonNull TextView txtCancle,
      @NonNull TextView txtConfirm, @NonNull TextView txtCount, @NonNull DrawableTextView txtEmpty,
      @NonNull View viewSpace, @NonNull View viewTop) {
    this.rootView = rootView;
    this.barrierHelp = barrierHelp;
    this.containerAll = containerAll;
    this.imgSel = imgSel;
    this.imgTxtManager = imgTxtManager;
    this.recyclerView = recyclerView;
    this.rvContainer = rvContainer;
    this.rvEmptyplaceHolder = rvEmptyplaceHolder;
    this.tvName = tvName;
    this.txtCancle = txtCancle;
    this.txtConfirm = txtConfirm;
    this.txtCount = txtCount;
    this.txtEmpty = txtEmpty;
    this.viewSpace = viewSpace;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptFolderListSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptFolderListSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so the result is always
    // the layout root rather than parent. attachToParent true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_prompt_folder_list_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptFolderListSelBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break out of this block leaves id naming
    // exactly the view that was missing.
    missingId: {
      id = R.id.barrier_help;
      Barrier barrierHelp = ViewBindings.findChildViewById(rootView, id);
      if (barrierHelp == null) {
        break missingId;
      }

      id = R.id.container_all;
      ConstraintLayout containerAll = ViewBindings.findChildViewById(rootView, id);
      if (containerAll == null) {
        break missingId;
      }

      id = R.id.img_sel;
      ImageView imgSel = ViewBindings.findChildViewById(rootView, id);
      if (imgSel == null) {
        break missingId;
      }

      id = R.id.imgTxt_manager;
      ImgTextView imgTxtManager = ViewBindings.findChildViewById(rootView, id);
      if (imgTxtManager == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_container;
      ShadowLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rv_emptyplace_holder;
      View rvEmptyplaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvEmptyplaceHolder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_cancle;
      TextView txtCancle = ViewBindings.findChildViewById(rootView, id);
      if (txtCancle == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      DrawableTextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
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

      // Reached only when all fourteen lookups returned views; the cast to FrameLayout throws
      // ClassCastException if the root is some other type.
      return new DialogPromptFolderListSelBinding((FrameLayout) rootView, barrierHelp,
          containerAll, imgSel, imgTxtManager, recyclerView, rvContainer, rvEmptyplaceHolder,
          tvName, txtCancle, txtConfirm, txtCount, txtEmpty, viewSpace, viewTop);
    }
    // Converts the saved numeric id to its resource name, for example package:id/txt_count if that
    // view is absent, and uses it as the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
