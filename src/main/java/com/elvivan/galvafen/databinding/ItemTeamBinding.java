/*
 * Binds the item_team layout, a ConstraintLayout root holding one ImageView and fourteen
 * TextViews, to final typed fields. The inflate overloads produce the view tree and pass it to
 * bind. Bind looks up all fifteen children in field order and returns a complete instance only if
 * every lookup succeeds. On the first absent child it stops, turns the failing ID into its
 * resource name and throws a NullPointerException, so later children are never checked.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemTeamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHead;

  /**
   * The textview through textview7 fields are bound by their IDs only; nothing here sets or reads
   * their text.
   */
  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView textview6;

  @NonNull
  public final TextView textview7;

  /**
   * The TextView fields from here on map to tv_-prefixed IDs in the layout.
   */
  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvEarns;

  @NonNull
  public final TextView tvIspartner;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvTeamcounts;

  /**
   * Parameters run in the same order as the bind lookups. With fifteen views, fourteen of them
   * TextViews, swapping two TextView arguments compiles silently, so keep call sites aligned with
   * this list.
   */
  public ItemTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView textview, @NonNull TextView textview2, @NonNull TextView textview3,
      @NonNull TextView textview4, @NonNull TextView textview5, @NonNull TextView textview6,
      @NonNull TextView textview7, @NonNull TextView tvCreatetime, @NonNull TextView tvEarns,
      @NonNull TextView tvIspartner, @NonNull TextView tvMobile, @NonNull TextView tvNickname,
      @NonNull TextView tvOrders, @NonNull TextView tvTeamcounts) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.textview = textview;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.textview7 = textview7;
    this.tvCreatetime = tvCreatetime;
    this.tvEarns = tvEarns;
    this.tvIspartner = tvIspartner;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvOrders = tvOrders;
    this.tvTeamcounts = tvTeamcounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly; parent, when given, only supplies layout parameters.
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so its last value survives the break and can be
    // reported after it.
    int id;
    missingId: {
      // Each step assigns id before its lookup. If a step left id unchanged, a failure would
      // report the previous child's name instead.
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.textview5;
      TextView textview5 = ViewBindings.findChildViewById(rootView, id);
      if (textview5 == null) {
        break missingId;
      }

      id = R.id.textview6;
      TextView textview6 = ViewBindings.findChildViewById(rootView, id);
      if (textview6 == null) {
        break missingId;
      }

      id = R.id.textview7;
      TextView textview7 = ViewBindings.findChildViewById(rootView, id);
      if (textview7 == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_earns;
      TextView tvEarns = ViewBindings.findChildViewById(rootView, id);
      if (tvEarns == null) {
        break missingId;
      }

      id = R.id.tv_ispartner;
      TextView tvIspartner = ViewBindings.findChildViewById(rootView, id);
      if (tvIspartner == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_orders;
      TextView tvOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOrders == null) {
        break missingId;
      }

      id = R.id.tv_teamcounts;
      TextView tvTeamcounts = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamcounts == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, even
      // after all fifteen lookups succeed.
      return new ItemTeamBinding((ConstraintLayout) rootView, imgHead, textview, textview2,
          textview3, textview4, textview5, textview6, textview7, tvCreatetime, tvEarns, tvIspartner,
          tvMobile, tvNickname, tvOrders, tvTeamcounts);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.elvivan.galvafen:id/tv_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    // With tv_earns and tv_ispartner both absent, only tv_earns is reported, since it comes first
    // and the break skips the rest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
