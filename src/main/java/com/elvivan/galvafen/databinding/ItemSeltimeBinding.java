/*
 * Binds the time-selection row layout item_seltime, whose LinearLayout root holds a date TextView
 * and a separator view. Either inflate overload ends in bind, which finds both children by id and
 * wraps them with the root; getRoot returns the root typed as LinearLayout.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class ItemSeltimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as plain View, so any view type under view_line satisfies the lookup, and callers get
   * only the View API.
   */
  @NonNull
  public final View viewLine;

  public ItemSeltimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeltimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeltimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, so a true attachToParent needs a non-null parent;
    // the parent otherwise only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_seltime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeltimeBinding bind(@NonNull View rootView) {
    int id;
    // The date lookup runs first, so a row missing both children reports tv_date only.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new ItemSeltimeBinding((LinearLayout) rootView, tvDate, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
