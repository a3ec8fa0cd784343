/*
 * Wraps the xpopup_error_tip layout, a root ConstraintLayout with two required TextViews, in a
 * binding object. inflate creates the view tree and passes it to bind, which resolves both
 * children by ID. bind returns the binding only when both are present; otherwise it throws
 * NullPointerException naming the first absent ID.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class XpopupErrorTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * txtRight and txtTitle are both plain TextViews found by the IDs txt_right and txt_title.
   */
  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTitle;

  public XpopupErrorTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtRight,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtRight = txtRight;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupErrorTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns the root rather than parent, and it
    // is added to parent only when asked; that path requires a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_error_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupErrorTipBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // txt_right is checked before txt_title, so if both are absent only txt_right is named.
      id = R.id.txt_right;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new XpopupErrorTipBinding((ConstraintLayout) rootView, txtRight, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
