/*
 * Inflates or wraps the dialog_auto_clip layout and requires five image views and one text view
 * beneath a FrameLayout root. inflate feeds its new root into bind, which performs every lookup,
 * so both entry points share one failure path. The first absent child produces a
 * NullPointerException naming its resource.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class DialogAutoClipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogAutoClipBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCopyBook, @NonNull ImageView ivImage, @NonNull ImageView ivLinkToText,
      @NonNull ImageView ivRemoveLogo, @NonNull TextView tvContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing in the parent lets the inflater give the root layout params for that container.
    // Keeping it detached means the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.dialog_auto_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoClipBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be turned
    // into a name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCopyBook;
      ImageView ivCopyBook = rootView.findViewById(id);
      if (ivCopyBook == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLinkToText;
      ImageView ivLinkToText = rootView.findViewById(id);
      if (ivLinkToText == null) {
        break missingId;
      }

      id = R.id.ivRemoveLogo;
      ImageView ivRemoveLogo = rootView.findViewById(id);
      if (ivRemoveLogo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogAutoClipBinding((FrameLayout) rootView, ivClose, ivCopyBook, ivImage,
          ivLinkToText, ivRemoveLogo, tvContent);
    }
    // getResourceName gives the package, type and entry name. For example, it gives the entry
    // ivImage when ivClose and ivCopyBook resolved but ivImage did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
