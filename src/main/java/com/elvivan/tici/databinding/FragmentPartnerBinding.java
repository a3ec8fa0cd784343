/*
 * Wraps the fragment_partner layout, whose root is a ConstraintLayout, after confirming that four
 * child views exist. Both inflate overloads end in bind. bind looks up a button, two RecyclerViews
 * and a TextView in order and throws naming the first absent id. On success only the root is
 * stored, and getRoot returns it.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class FragmentPartnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // The child views are checked in bind() but only the root view is kept.
  public FragmentPartnerBinding(@NonNull ConstraintLayout rootView, @NonNull Button equityBtn,
      @NonNull RecyclerView equityLst, @NonNull RecyclerView supervipLst,
      @NonNull TextView textview) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params to the root here; adding to parent happens separately and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the missing view's id, still held in id, down to the throw.
    missingId: {
      id = R.id.equity_btn;
      Button equityBtn = rootView.findViewById(id);
      if (equityBtn == null) {
        break missingId;
      }

      id = R.id.equity_lst;
      RecyclerView equityLst = rootView.findViewById(id);
      if (equityLst == null) {
        break missingId;
      }

      id = R.id.supervip_lst;
      RecyclerView supervipLst = rootView.findViewById(id);
      if (supervipLst == null) {
        break missingId;
      }

      id = R.id.textview;
      // Here textview must be a TextView; a view of another type with this id makes the assignment
      // throw ClassCastException instead of being reported as missing.
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // Casting throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentPartnerBinding((ConstraintLayout) rootView, equityBtn, equityLst,
          supervipLst, textview);
    }
    // Example: if equity_btn is absent, no other lookup runs and the message names equity_btn,
    // even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
