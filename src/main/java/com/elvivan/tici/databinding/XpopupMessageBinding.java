/*
 * Binds the xpopup_message layout, a ConstraintLayout root holding four AppCompatTextView views:
 * message, close, remove and title. Both inflate overloads end in bind. bind finds the four views
 * in a set order and keeps each in a final field; when one is absent, it throws a
 * NullPointerException whose text includes that view's resource name.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class XpopupMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each of the four text fields is non-null when the binding comes from bind, because bind
   * returns only after every lookup found its view.
   */
  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView xpopupClose;

  @NonNull
  public final AppCompatTextView xpopupRemove;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  public XpopupMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView xpopupClose,
      @NonNull AppCompatTextView xpopupRemove, @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.message = message;
    this.xpopupClose = xpopupClose;
    this.xpopupRemove = xpopupRemove;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, so bind gets the
    // ConstraintLayout; the explicit addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // The ids are checked as message, xpopup_close, xpopup_remove, xpopup_title; for instance, a
    // layout lacking both xpopup_remove and xpopup_title reports xpopup_remove.
    missingId: {
      id = R.id.message;
      AppCompatTextView message = (AppCompatTextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = (AppCompatTextView) rootView.findViewById(id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_remove;
      AppCompatTextView xpopupRemove = (AppCompatTextView) rootView.findViewById(id);
      if (xpopupRemove == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = (AppCompatTextView) rootView.findViewById(id);
      if (xpopupTitle == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is given a
      // differently typed root.
      return new XpopupMessageBinding((ConstraintLayout) rootView, message, xpopupClose,
          xpopupRemove, xpopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
