/*
 * Binds the dialog_equity_member layout, whose ConstraintLayout root is stored twice: as rootView
 * and as contentLayout. bind casts the root first, then looks up three TextViews by id and throws
 * a NullPointerException naming the first one missing. The inflate methods build the tree and
 * delegate to bind.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class DialogEquityMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtVipTitle;

  @NonNull
  public final TextView txtVipType;

  public DialogEquityMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView txtTime,
      @NonNull TextView txtVipTitle, @NonNull TextView txtVipType) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.txtTime = txtTime;
    this.txtVipTitle = txtVipTitle;
    this.txtVipType = txtVipType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEquityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEquityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the new root; attaching, when
    // asked for, is done by addView on parent.
    View root = inflater.inflate(R.layout.dialog_equity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEquityMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the root itself, not a child lookup, so both fields refer to one object;
      // a root of another type throws ClassCastException here, before any id is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so that the message after the block names the view that
      // failed.
      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_vip_title;
      TextView txtVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVipTitle == null) {
        break missingId;
      }

      id = R.id.txt_vip_type;
      TextView txtVipType = ViewBindings.findChildViewById(rootView, id);
      if (txtVipType == null) {
        break missingId;
      }

      return new DialogEquityMemberBinding((ConstraintLayout) rootView, contentLayout, txtTime,
          txtVipTitle, txtVipType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
