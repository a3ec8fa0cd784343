/*
 * Binds the item_earn layout, whose ConstraintLayout root holds one ImageView and twelve
 * TextViews. inflate creates the view tree and delegates to bind. bind fetches all thirteen
 * children by ID in a fixed sequence and builds the binding only when every lookup succeeds. The
 * first null lookup jumps out of the labeled block, and the resource name of that ID becomes the
 * message of a NullPointerException. getRoot hands back the bound root.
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

public final class ItemEarnBinding implements ViewBinding {
  /**
   * Holds the root passed to bind; being final, it cannot be swapped after construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemEarnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView textview, @NonNull TextView textview2, @NonNull TextView textview3,
      @NonNull TextView textview4, @NonNull TextView textview5, @NonNull TextView textview6,
      @NonNull TextView tvCreatetime, @NonNull TextView tvEarn, @NonNull TextView tvMobile,
      @NonNull TextView tvNickname, @NonNull TextView tvOrderno, @NonNull TextView tvOrdertype) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; with a non-null parent the root still receives
    // layout parameters generated by that parent.
    View root = inflater.inflate(R.layout.item_earn, parent, false);
    // addView is called on the parent as given, so attachToParent true with a null parent ends in
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ImageView is checked first; a layout lacking img_head fails here before any TextView
      // is looked up.
      id = R.id.img_head;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // The cast accepts TextView or any subclass; a view of another type under this ID causes a
      // ClassCastException instead of the missing-view message.
      id = R.id.textview;
      TextView textview = (TextView) rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = (TextView) rootView.findViewById(id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = (TextView) rootView.findViewById(id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextView textview4 = (TextView) rootView.findViewById(id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.textview5;
      TextView textview5 = (TextView) rootView.findViewById(id);
      if (textview5 == null) {
        break missingId;
      }

      id = R.id.textview6;
      TextView textview6 = (TextView) rootView.findViewById(id);
      if (textview6 == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = (TextView) rootView.findViewById(id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = (TextView) rootView.findViewById(id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = (TextView) rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = (TextView) rootView.findViewById(id);
      if (tvOrderno == null) {
        break missingId;
      }

      // Last of the thirteen lookups; reaching the constructor below means none of them returned
      // null.
      id = R.id.tv_ordertype;
      TextView tvOrdertype = (TextView) rootView.findViewById(id);
      if (tvOrdertype == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after all lookups, so a missing child is reported
      // before a wrong root type.
      return new ItemEarnBinding((ConstraintLayout) rootView, imgHead, textview, textview2,
          textview3, textview4, textview5, textview6, tvCreatetime, tvEarn, tvMobile, tvNickname,
          tvOrderno, tvOrdertype);
    }
    // Example: if only tv_orderno is absent, the first eleven lookups succeed, id holds
    // R.id.tv_orderno at the break, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
