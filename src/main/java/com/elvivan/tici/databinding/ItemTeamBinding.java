/*
 * Binds the item_team layout, which must hold one ImageView with ID img_head and fourteen
 * TextViews: textview through textview7, plus tv_createtime, tv_earns, tv_ispartner, tv_mobile,
 * tv_nickname, tv_orders and tv_teamcounts, all under a ConstraintLayout root. inflate always ends
 * in bind, which performs the fifteen lookups in that fixed order and builds the binding only when
 * every one succeeds. The first missing child stops the sequence, and its resource name goes into
 * a NullPointerException, so a layout edit that drops or renames any of these IDs fails at bind
 * time, not later when the view is used.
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

public final class ItemTeamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Takes the root plus the fifteen children in the same order bind finds them; only the root is
   * kept as a field.
   */
  public ItemTeamBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgHead,
      @NonNull TextView textview, @NonNull TextView textview2, @NonNull TextView textview3,
      @NonNull TextView textview4, @NonNull TextView textview5, @NonNull TextView textview6,
      @NonNull TextView textview7, @NonNull TextView tvCreatetime, @NonNull TextView tvEarns,
      @NonNull TextView tvIspartner, @NonNull TextView tvMobile, @NonNull TextView tvNickname,
      @NonNull TextView tvOrders, @NonNull TextView tvTeamcounts) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added here, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all fifteen checks one shared error path: a break leaves id at the
    // ID that failed, and the code after the block turns it into the message.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // The seven numbered text views are checked in numeric order, so if textview3 and textview6
      // are both missing, the error names textview3.
      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = rootView.findViewById(id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = rootView.findViewById(id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextView textview4 = rootView.findViewById(id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.textview5;
      TextView textview5 = rootView.findViewById(id);
      if (textview5 == null) {
        break missingId;
      }

      id = R.id.textview6;
      TextView textview6 = rootView.findViewById(id);
      if (textview6 == null) {
        break missingId;
      }

      id = R.id.textview7;
      TextView textview7 = rootView.findViewById(id);
      if (textview7 == null) {
        break missingId;
      }

      // Lookups for the tv_ views start only after all seven numbered text views are found.
      id = R.id.tv_createtime;
      TextView tvCreatetime = rootView.findViewById(id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_earns;
      TextView tvEarns = rootView.findViewById(id);
      if (tvEarns == null) {
        break missingId;
      }

      id = R.id.tv_ispartner;
      TextView tvIspartner = rootView.findViewById(id);
      if (tvIspartner == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_orders;
      TextView tvOrders = rootView.findViewById(id);
      if (tvOrders == null) {
        break missingId;
      }

      id = R.id.tv_teamcounts;
      TextView tvTeamcounts = rootView.findViewById(id);
      if (tvTeamcounts == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemTeamBinding((ConstraintLayout) rootView, imgHead, textview, textview2,
          textview3, textview4, textview5, textview6, textview7, tvCreatetime, tvEarns, tvIspartner,
          tvMobile, tvNickname, tvOrders, tvTeamcounts);
    }
    // For example, a missing tv_orders leaves id at R.id.tv_orders, reported as
    // package:id/tv_orders.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
