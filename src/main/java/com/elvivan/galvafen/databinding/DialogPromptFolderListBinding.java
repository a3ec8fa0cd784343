/*
 * Gives typed access to the views of the dialog_prompt_folder_list layout. A caller either
 * inflates the layout through inflate, which hands the new root to bind, or calls bind on a root
 * it already has. bind resolves eight child ids in a fixed order and builds the object only when
 * every one is found. Fields are final and set once, so a binding always points at the view tree
 * it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.lihang.ShadowLayout;

public final class DialogPromptFolderListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgCancelPop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout rvContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewTop;

  public DialogPromptFolderListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgCancelPop, @NonNull RecyclerView recyclerView,
      @NonNull ShadowLayout rvContainer, @NonNull TextView tvTitle, @NonNull TextView txtConfirm,
      @NonNull TextView txtEmpty, @NonNull View viewSpace, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgCancelPop = imgCancelPop;
    this.recyclerView = recyclerView;
    this.rvContainer = rvContainer;
    this.tvTitle = tvTitle;
    this.txtConfirm = txtConfirm;
    this.txtEmpty = txtEmpty;
    this.viewSpace = viewSpace;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params for, so the root's XML
   * layout attributes are dropped and the view is left detached.
   */
  @NonNull
  public static DialogPromptFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root. Adding is done
    // by hand, and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_prompt_folder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup leaves the labeled block with id holding that id, so only the first missing
   * view is reported. The FrameLayout cast runs after all eight lookups, so a root of another type
   * throws ClassCastException only once every child was found.
   */
  @NonNull
  public static DialogPromptFolderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_cancle_pop;
      AppCompatImageView imgCancelPop = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelPop == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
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

      return new DialogPromptFolderListBinding((FrameLayout) rootView, imgCancelPop, recyclerView,
          rvContainer, tvTitle, txtConfirm, txtEmpty, viewSpace, viewTop);
    }
    // getResourceName turns the id into text of the form package:id/txt_empty, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
