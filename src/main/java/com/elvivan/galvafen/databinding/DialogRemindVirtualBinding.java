/*
 * Binds the dialog_remind_virtual layout, looking up the same four ids and types as
 * DialogRemindRecordBinding but inside a different layout resource. inflate creates the tree, and
 * bind finds ivGotIt, tvContent, tvNoMoreRemind and tvTitle under the FrameLayout root before
 * building the object. A missing id makes bind throw instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class DialogRemindVirtualBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivGotIt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoMoreRemind;

  @NonNull
  public final TextView tvTitle;

  public DialogRemindVirtualBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGotIt,
      @NonNull TextView tvContent, @NonNull TextView tvNoMoreRemind, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGotIt = ivGotIt;
    this.tvContent = tvContent;
    this.tvNoMoreRemind = tvNoMoreRemind;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so any layout_ attributes on the root have no
    // container to take effect in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root itself; attaching
    // happens through addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_remind_virtual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindVirtualBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks straight to the exception below with id still set to the view that was
    // not found; a view of the wrong class throws ClassCastException at its assignment instead.
    missingId: {
      id = R.id.ivGotIt;
      ImageView ivGotIt = ViewBindings.findChildViewById(rootView, id);
      if (ivGotIt == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNoMoreRemind;
      TextView tvNoMoreRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreRemind == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRemindVirtualBinding((FrameLayout) rootView, ivGotIt, tvContent,
          tvNoMoreRemind, tvTitle);
    }
    // The message carries the resource name, for example the name of tvNoMoreRemind if that view
    // is the first one missing, which makes the absent view easy to locate in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
