/*
 * Binds the item_supervip layout, requiring four TextViews with IDs textview, tv_desc,
 * tv_vipdetail and tv_vipend under a ConstraintLayout root. Both inflate overloads end in bind,
 * which checks the four IDs in that order and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemSupervipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemSupervipBinding(@NonNull ConstraintLayout root, @NonNull TextView textview,
      @NonNull TextView tvDesc, @NonNull TextView tvVipdetail, @NonNull TextView tvVipend) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSupervipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupervipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_supervip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupervipBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id left at that view's ID, which the code
    // after the block reports.
    missingId: {
      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // If tv_desc exists but tv_vipdetail does not, the error names tv_vipdetail, since earlier
      // checks already passed.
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

      // All four children were found; the cast still throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ItemSupervipBinding((ConstraintLayout) rootView, textview, tvDesc, tvVipdetail,
          tvVipend);
    }
    // getResourceName resolves the numeric ID, so a missing tv_vipend is reported as
    // package:id/tv_vipend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
