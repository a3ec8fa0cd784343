/*
 * Binds the dialog_guide_face_vip layout, whose root must be a FrameLayout with three required
 * children: ivBuy, ivClose and tvContent, looked up in that order. inflate creates the view tree
 * and passes it to bind, which either returns a binding holding the root or throws
 * NullPointerException naming the first missing ID.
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

public final class DialogGuideFaceVipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogGuideFaceVipBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBuy,
      @NonNull ImageView ivClose, @NonNull TextView tvContent) {
    this.rootView = rootView;
  }

  @NonNull
  public static DialogGuideFaceVipBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id left at that view's ID; for example, if ivBuy is found but
    // ivClose is not, the message names ivClose's resource and tvContent is never searched.
    missingId: {
      id = R.id.ivBuy;
      ImageView ivBuy = rootView.findViewById(id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogGuideFaceVipBinding((FrameLayout) rootView, ivBuy, ivClose, tvContent);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogGuideFaceVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideFaceVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide_face_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
