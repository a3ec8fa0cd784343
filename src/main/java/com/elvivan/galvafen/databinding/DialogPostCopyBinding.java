/*
 * Holds typed references to the root FrameLayout of dialog_post_copy and its seven children: an
 * EditText, an ImageView, two plain Views, two TextViews and a BorderTextView. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds every child and returns the
 * filled instance, or throws if any child is absent. Every field is final, so a binding never
 * comes to point at a different view later.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.BorderTextView;

/**
 * A view binding class for the layout {@code dialog_post_copy.xml}.
 */
public final class DialogPostCopyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final BorderTextView tvPublish;

  public DialogPostCopyBinding(@NonNull FrameLayout root, @NonNull EditText etContent,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull View line2,
      @NonNull TextView textView3, @NonNull TextView tvCancel, @NonNull BorderTextView tvPublish) {
    this.root = root;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.line = line;
    this.line2 = line2;
    this.textView3 = textView3;
    this.tvCancel = tvCancel;
    this.tvPublish = tvPublish;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPostCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then calling addView, keeps root pointing at the
    // inflated view itself, because inflating with attach set to true would return the parent
    // instead. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_post_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostCopyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by name.
    int id;
    // Lookups run in field order. If both ivClose and tvPublish are absent, ivClose is reported,
    // because id still holds R.id.ivClose when the break leaves the block.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      BorderTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      return new DialogPostCopyBinding((FrameLayout) rootView, etContent, ivClose, line, line2,
          textView3, tvCancel, tvPublish);
    }
    // getResourceName yields the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tvPublish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
