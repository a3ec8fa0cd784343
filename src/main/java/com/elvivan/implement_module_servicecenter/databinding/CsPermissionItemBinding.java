/*
 * Wraps the cs_permission_item layout: a ConstraintLayout root with TextViews tvName and tvStatus,
 * found under tv_title and status, and a plain View line. inflate builds the tree and passes it to
 * bind, which resolves tv_title, status and line in that order and either returns a binding with
 * every field set or throws naming the first id not found.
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
 * View binding for cs_permission_item. Every field is non-null once bind has returned.
 */
public final class CsPermissionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View line;

  public CsPermissionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName,
      @NonNull TextView tvStatus,
      @NonNull View line) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root takes layout params from parent without being attached by the inflater; attaching is
    // left to attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.cs_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsPermissionItemBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // id is overwritten just before each search, so if tv_title and status are found but line is
    // not, the break leaves id at line and that resource name ends up in the exception.
    missingId: {
      id = R.id.tv_title;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new CsPermissionItemBinding((ConstraintLayout) rootView, tvName, tvStatus, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
