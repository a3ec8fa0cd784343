/*
 * Binds the cs_item_member_upgrade layout, which holds a title text, a price text and a check
 * image under a ConstraintLayout root. inflate creates the root and hands it to bind. bind finds
 * the three views by id in order and either builds the binding or throws, naming the first missing
 * id.
 */
package com.elvivan.lib_vip.databinding;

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
import com.elvivan.lib_vip.R;

/**
 * View binding for cs_item_member_upgrade. Every field is non-null once bind has returned.
 */
public final class CsItemMemberUpgradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView rightCheckIv;

  public CsItemMemberUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title,
      @NonNull TextView price,
      @NonNull ImageView rightCheckIv) {
    this.rootView = rootView;
    this.title = title;
    this.price = price;
    this.rightCheckIv = rightCheckIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsItemMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets it supply layout params, and the explicit addView
   * attaches only on request, so parent may be null only when attachToParent is false.
   */
  @NonNull
  public static CsItemMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_item_member_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsItemMemberUpgradeBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // A miss at any of the three lookups jumps past the return to the throw, with id left on the
    // lookup that failed.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // right_check_iv is resolved through the com.elvivan.galvafen R class instead of this
      // module's R.
      id = com.elvivan.galvafen.R.id.right_check_iv;
      ImageView rightCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (rightCheckIv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails even after all three views
      // were found.
      return new CsItemMemberUpgradeBinding((ConstraintLayout) rootView, title, price,
          rightCheckIv);
    }
    // For example, if title is found but price is not, id here is R.id.price, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
