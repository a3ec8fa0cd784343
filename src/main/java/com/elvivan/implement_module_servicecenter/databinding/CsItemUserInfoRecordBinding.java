/*
 * Wraps the cs_item_user_info_record layout: a ConstraintLayout root, a TextView tvName found
 * under tv_title and a plain View divider found under divider. inflate builds the tree and passes
 * it to bind, which either returns a binding with all three views or throws a NullPointerException
 * naming the missing id.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_servicecenter.R;

/**
 * View binding for cs_item_user_info_record. Every field is non-null once bind has returned.
 */
public final class CsItemUserInfoRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View divider;

  public CsItemUserInfoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName,
      @NonNull View divider) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsItemUserInfoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsItemUserInfoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and attaching is done separately; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cs_item_user_info_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsItemUserInfoRecordBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // tv_title is searched first; if it is absent, id still holds tv_title at the break and
    // divider is never searched.
    missingId: {
      id = R.id.tv_title;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new CsItemUserInfoRecordBinding((ConstraintLayout) rootView, tvName, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
