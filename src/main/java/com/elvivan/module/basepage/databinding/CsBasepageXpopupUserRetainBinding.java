/*
 * Wraps two TextViews, one found under start_app and one under exit_app, inside a ConstraintLayout
 * root. Inflating always goes through bind, which returns a binding only when both children are
 * present.
 */
package com.elvivan.module.basepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.basepage.R;

/**
 * View binding for cs_basepage_xpopup_user_retain. Every field is non-null once bind has returned.
 */
public final class CsBasepageXpopupUserRetainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView exitApp;

  public CsBasepageXpopupUserRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView start,
      @NonNull TextView exitApp) {
    this.rootView = rootView;
    this.start = start;
    this.exitApp = exitApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsBasepageXpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsBasepageXpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at inflation; attaching happens separately
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.cs_basepage_xpopup_user_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsBasepageXpopupUserRetainBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Lookups stop at the first absent child.
    missingId: {
      // The field named start holds the view with id start_app.
      id = R.id.start_app;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.exit_app;
      TextView exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new CsBasepageXpopupUserRetainBinding((ConstraintLayout) rootView, start, exitApp);
    }
    // getResourceName gives the missing id's full package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
