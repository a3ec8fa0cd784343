/*
 * Binds the xpopup_ip_mark_editing layout: a ConstraintLayout root with close and submit text
 * views and a RecyclerView. inflate yields the view tree, and bind resolves dialog_close,
 * dialog_submit and recycler_view in that order and stores them. A missing one ends binding with a
 * NullPointerException carrying its resource name.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class XpopupIpMarkEditingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Here dialog_close is an AppCompatTextView, so the cast in bind needs the layout to declare a
   * text view under that id.
   */
  @NonNull
  public final AppCompatTextView dialogClose;

  @NonNull
  public final AppCompatTextView dialogSubmit;

  /**
   * Looked up by R.id.recycler_view; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public XpopupIpMarkEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogClose, @NonNull AppCompatTextView dialogSubmit,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogSubmit = dialogSubmit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupIpMarkEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupIpMarkEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, which bind needs;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_ip_mark_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupIpMarkEditingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // findViewById searches the root and its descendants, so each id may sit at any depth. The
    // first null in this sequence selects the id reported below.
    missingId: {
      id = R.id.dialog_close;
      AppCompatTextView dialogClose = (AppCompatTextView) rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_submit;
      AppCompatTextView dialogSubmit = (AppCompatTextView) rootView.findViewById(id);
      if (dialogSubmit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new XpopupIpMarkEditingBinding((ConstraintLayout) rootView, dialogClose, dialogSubmit,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
