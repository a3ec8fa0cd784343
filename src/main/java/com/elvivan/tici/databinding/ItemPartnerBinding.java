/*
 * Binds the item_partner layout, whose root is a RelativeLayout holding four plain text views.
 * inflate produces the view tree and hands it to bind. bind confirms each of the four IDs in turn
 * before constructing the binding, and stops at the first ID it cannot find.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ItemPartnerBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind requires the layout root to be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Accepts the four located text views but keeps only the root.
   */
  public ItemPartnerBinding(@NonNull RelativeLayout rootView, @NonNull TextView textview,
      @NonNull TextView tvDesc, @NonNull TextView tvVipdetail, @NonNull TextView tvVipend) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually with addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is textview, tv_desc, tv_vipdetail, tv_vipend, and id always holds the ID
    // being searched. For example, if tv_desc is missing, the break leaves id equal to
    // R.id.tv_desc and the message names it.
    missingId: {
      id = R.id.textview;
      TextView textview = (TextView) rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_vipdetail;
      TextView tvVipdetail = (TextView) rootView.findViewById(id);
      if (tvVipdetail == null) {
        break missingId;
      }

      id = R.id.tv_vipend;
      TextView tvVipend = (TextView) rootView.findViewById(id);
      if (tvVipend == null) {
        break missingId;
      }

      return new ItemPartnerBinding((RelativeLayout) rootView, textview, tvDesc, tvVipdetail,
          tvVipend);
    }
    // Only reached after a break; reports the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
