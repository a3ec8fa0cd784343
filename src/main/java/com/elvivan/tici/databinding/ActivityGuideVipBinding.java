/*
 * Binds the guide-vip layout with eight required children: a FrameLayout container, a
 * RelativeLayout card, image and text views, and a plain View. Inflate builds the tree and passes
 * its root to bind. Bind either wraps the root ConstraintLayout for getRoot or throws when a child
 * is missing.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ActivityGuideVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityGuideVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack, @NonNull RelativeLayout rlCard,
      @NonNull TextView textview, @NonNull TextView tvVipdesc, @NonNull TextView tvVipdetail,
      @NonNull TextView tvVipend, @NonNull View view) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root is added only by the addView below. That requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideVipBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // For example, if rlCard is missing, flContainer and iv_back pass, the break leaves id at
    // R.id.rlCard, and textview through view are never searched.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlCard;
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_vipdesc;
      TextView tvVipdesc = rootView.findViewById(id);
      if (tvVipdesc == null) {
        break missingId;
      }

      id = R.id.tv_vipdetail;
      TextView tvVipdetail = rootView.findViewById(id);
      if (tvVipdetail == null) {
        break missingId;
      }

      id = R.id.tv_vipend;
      TextView tvVipend = rootView.findViewById(id);
      if (tvVipend == null) {
        break missingId;
      }

      // The last check. Any view class with this id passes, since the target type is plain View.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // All eight lookups passed. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityGuideVipBinding((ConstraintLayout) rootView, flContainer, ivBack, rlCard,
          textview, tvVipdesc, tvVipdetail, tvVipend, view);
    }
    // The thrown message carries the missing view's resource name, not its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
