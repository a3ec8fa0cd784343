/*
 * Binds dialog_member_introduce, whose ConstraintLayout root must contain cardView, ivClose,
 * ivIntroduce and mVideoView, the last an EmptyUIVideoView. bind looks them up in that order and
 * fails fast with NullPointerException naming the first missing ID; otherwise it wraps the root.
 * Both inflate overloads end in bind, so every binding they return has passed the same checks.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.EmptyUIVideoView;

public final class DialogMemberIntroduceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogMemberIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivClose, @NonNull ImageView ivIntroduce,
      @NonNull EmptyUIVideoView mVideoView) {
    this.rootView = rootView;
  }

  @NonNull
  public static DialogMemberIntroduceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIntroduce;
      ImageView ivIntroduce = rootView.findViewById(id);
      if (ivIntroduce == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      // The found view is assigned straight to EmptyUIVideoView, so a view of another class
      // carrying this ID throws ClassCastException instead of reaching the null check.
      EmptyUIVideoView mVideoView = rootView.findViewById(id);
      if (mVideoView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all four children are found, so a missing
      // child is reported before a wrong root type.
      return new DialogMemberIntroduceBinding((ConstraintLayout) rootView, cardView, ivClose,
          ivIntroduce, mVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogMemberIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_member_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
