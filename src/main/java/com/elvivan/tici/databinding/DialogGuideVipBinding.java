/*
 * Binds dialog_guide_vip, whose FrameLayout root must contain clGuide, ivClose, ivImage1,
 * tvConfirm and tvContent. bind searches the tree for each ID in that order, stopping at the first
 * null and throwing NullPointerException with that resource name. When all five exist, it
 * constructs the binding around the root. inflate feeds a freshly inflated tree into bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class DialogGuideVipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogGuideVipBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clGuide,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage1, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
  }

  @NonNull
  public static DialogGuideVipBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; it is read only after a break, to build the error message.
    int id;
    missingId: {
      id = R.id.clGuide;
      // findViewById searches the whole subtree under rootView, so clGuide may sit at any depth;
      // the generic result is assigned to ConstraintLayout, so a view of another type with this ID
      // throws ClassCastException.
      ConstraintLayout clGuide = rootView.findViewById(id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogGuideVipBinding((FrameLayout) rootView, clGuide, ivClose, ivImage1,
          tvConfirm, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogGuideVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
