/*
 * Creates the binding for the dialog_remind_record layout: a FrameLayout root with one image view
 * and three text views. inflate produces the tree and calls bind. bind looks up the four ids in
 * order and either builds the binding around the root or throws, naming the first missing id.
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

public final class DialogRemindRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogRemindRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGotIt,
      @NonNull TextView tvContent, @NonNull TextView tvNoMoreRemind, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false, so parent only contributes layout params. Attaching happens in
    // the next step if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_remind_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // Order is ivGotIt, tvContent, tvNoMoreRemind, tvTitle. These are the same R.id constants
    // DialogRemindVirtualBinding looks up, and tvContent and tvTitle also appear in
    // DialogSaveRemindBinding.
    missingId: {
      id = R.id.ivGotIt;
      ImageView ivGotIt = (ImageView) rootView.findViewById(id);
      if (ivGotIt == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNoMoreRemind;
      TextView tvNoMoreRemind = (TextView) rootView.findViewById(id);
      if (tvNoMoreRemind == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds; a root of another type
      // throws ClassCastException here.
      return new DialogRemindRecordBinding((FrameLayout) rootView, ivGotIt, tvContent,
          tvNoMoreRemind, tvTitle);
    }
    // Reached only through a break. For a layout lacking tvNoMoreRemind, id equals
    // R.id.tvNoMoreRemind and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
