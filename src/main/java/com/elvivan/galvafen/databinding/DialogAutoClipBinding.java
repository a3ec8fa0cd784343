/*
 * Binds the auto-clip dialog layout to typed fields. inflate builds the view tree from
 * R.layout.dialog_auto_clip and hands its root to bind. bind looks up nine child views by id and
 * passes them, together with the root, to the constructor. The object only holds final references:
 * callers reach the widgets through its fields and the tree through getRoot. A child id missing
 * from the tree makes bind throw instead of returning a partial binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class DialogAutoClipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivCopyBook;

  @NonNull
  public final ImageView ivLinkToText;

  @NonNull
  public final ImageView ivRemoveLogo;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewTop;

  public DialogAutoClipBinding(@NonNull FrameLayout rootView, @NonNull TextView close,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivCopyBook,
      @NonNull ImageView ivLinkToText, @NonNull ImageView ivRemoveLogo,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvTitle, @NonNull View viewSpace,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.close = close;
    this.ivClose = ivClose;
    this.ivCopyBook = ivCopyBook;
    this.ivLinkToText = ivLinkToText;
    this.ivRemoveLogo = ivRemoveLogo;
    this.tvContent = tvContent;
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
  public static DialogAutoClipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater can still use parent to build the root's layout
    // params without adding it; the attach happens below only on request. attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_auto_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoClipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Control then falls to
    // the throw below, with id still set to the view that was not found.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCopyBook;
      ImageView ivCopyBook = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyBook == null) {
        break missingId;
      }

      id = R.id.ivLinkToText;
      ImageView ivLinkToText = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkToText == null) {
        break missingId;
      }

      id = R.id.ivRemoveLogo;
      ImageView ivRemoveLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveLogo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogAutoClipBinding((FrameLayout) rootView, close, ivClose, ivCopyBook,
          ivLinkToText, ivRemoveLogo, tvContent, tvTitle, viewSpace, viewTop);
    }
    // For example, if ivCopyBook is absent, id still holds R.id.ivCopyBook. getResourceName
    // returns a name of the form package:id/ivCopyBook, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
