/*
 * Inflates head_earn, a ConstraintLayout with an ImageView at img_head and TextViews at tv_count
 * and tv_nickanme. bind requires all three, in that order, and throws naming the first it does not
 * find. The binding keeps only the root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class HeadEarnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HeadEarnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvCount, @NonNull TextView tvNickanme) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the head_earn root itself; adding it to the parent
    // is done separately below.
    View root = inflater.inflate(R.layout.head_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadEarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run img_head, tv_count, tv_nickanme. For example, with only tv_nickanme missing,
      // the first two pass and id is R.id.tv_nickanme at the throw.
      id = R.id.img_head;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_nickanme;
      TextView tvNickanme = (TextView) rootView.findViewById(id);
      if (tvNickanme == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new HeadEarnBinding((ConstraintLayout) rootView, imgHead, tvCount, tvNickanme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
