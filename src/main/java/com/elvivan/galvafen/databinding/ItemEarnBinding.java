/*
 * Wraps the item_earn layout, a ConstraintLayout holding a head image and thirteen text views.
 * These are six plainly numbered labels plus fields for creation time, earnings, mobile, nickname,
 * order number and order type. Callers inflate through either overload or pass an existing root to
 * bind. bind is the single place where the views are resolved, in a fixed order, into the final
 * fields. Any absent child aborts binding with an exception naming its ID, so the holder is never
 * built partially.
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

/**
 * Bindings for {@code item_earn.xml}.
 */
public final class ItemEarnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvOrdertype;

  public ItemEarnBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgHead,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView tvCreatetime, @NonNull TextView tvEarn, @NonNull TextView tvMobile,
      @NonNull TextView tvNickname, @NonNull TextView tvOrderno, @NonNull TextView tvOrdertype) {
    this.root = root;
    this.imgHead = imgHead;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvCreatetime = tvCreatetime;
    this.tvEarn = tvEarn;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvOrderno = tvOrderno;
    this.tvOrdertype = tvOrdertype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, already cast to ConstraintLayout.
    return root;
  }

  @NonNull
  public static ItemEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout attributes get no container to resolve against, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is kept apart from inflation: the parent only shapes layout params here, and
    // addView runs afterwards if requested. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnBinding bind(@NonNull View rootView) {
    // All fourteen lookups share one labelled block. id is reassigned before each lookup, so a
    // break leaves it holding the ID that failed. Order matters for the message: if img_head and
    // textview through textview6 exist but tv_createtime does not, tv_createtime is reported and
    // the remaining six IDs are not searched.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // The resource IDs are all lowercase, such as textview, while the fields use camel case such
      // as textView, so renaming a view in the layout changes the R.id constant used here.
      id = R.id.textview;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textview5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textview6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_ordertype;
      TextView tvOrdertype = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertype == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Because most of them are
      // TextViews, swapping two would still compile yet wire the wrong label.
      return new ItemEarnBinding((ConstraintLayout) rootView, imgHead, textView, textView2, textView3,
          textView4, textView5, textView6, tvCreatetime, tvEarn, tvMobile, tvNickname, tvOrderno,
          tvOrdertype);
    }
    // Reached only through a break. getResourceName turns the integer ID into a readable
    // package:type/name string for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
