/*
 * Wraps the cs_xpopup_user_retain layout: a ConstraintLayout root with two TextViews, startApp
 * under start_app and exitApp under exit_app. inflate builds the tree and passes it to bind, which
 * resolves start_app then exit_app and either returns a binding with all three views or throws
 * naming the first id it could not find.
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
 * View binding for cs_xpopup_user_retain. Every field is non-null once bind has returned.
 */
public final class CsXpopupUserRetainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView startApp;

  @NonNull
  public final TextView exitApp;

  public CsXpopupUserRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView startApp,
      @NonNull TextView exitApp) {
    this.rootView = rootView;
    this.startApp = startApp;
    this.exitApp = exitApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params from parent but does not attach; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cs_xpopup_user_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupUserRetainBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      id = R.id.start_app;
      TextView startApp = ViewBindings.findChildViewById(rootView, id);
      if (startApp == null) {
        break missingId;
      }

      // Reached only once start_app was found; if exit_app is missing, id now holds exit_app and
      // the message names it.
      id = R.id.exit_app;
      TextView exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new CsXpopupUserRetainBinding((ConstraintLayout) rootView, startApp, exitApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
