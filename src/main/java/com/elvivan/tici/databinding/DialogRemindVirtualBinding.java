/*
 * Binds the dialog_remind_virtual layout, which must have a FrameLayout root containing one image
 * view and three text views. Both inflate overloads finish in bind. bind resolves the ids one
 * after another and returns a binding holding just the root, or throws a NullPointerException
 * naming the first id not found. The lookups match DialogRemindRecordBinding's exactly; only the
 * layout inflated differs.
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

public final class DialogRemindVirtualBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogRemindVirtualBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGotIt,
      @NonNull TextView tvContent, @NonNull TextView tvNoMoreRemind, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates dialog_remind_virtual without attaching; a non-null parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.dialog_remind_virtual, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches rootView itself, and a match of the wrong widget class fails its
   * cast with ClassCastException instead of reaching the missing-view path.
   */
  @NonNull
  public static DialogRemindVirtualBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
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

      // The same root object that was passed in, cast only after all four checks pass.
      return new DialogRemindVirtualBinding((FrameLayout) rootView, ivGotIt, tvContent,
          tvNoMoreRemind, tvTitle);
    }
    // For example, if only tvTitle is absent, the three earlier checks pass and the exception
    // names tvTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
