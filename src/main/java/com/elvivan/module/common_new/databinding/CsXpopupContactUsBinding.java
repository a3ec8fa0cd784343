/*
 * Wraps a content TextView and a copy TextView in a ConstraintLayout root. The inflate overloads
 * end in bind, which finds both by id and returns the binding, or throws a NullPointerException
 * naming the first one missing.
 */
package com.elvivan.module.common_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common_new.R;

/**
 * View binding for cs_xpopup_contact_us. Every field is non-null once bind has returned.
 */
public final class CsXpopupContactUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView copyButton;

  public CsXpopupContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText,
      @NonNull TextView copyButton) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.copyButton = copyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the views with no parent and leaves them unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the addView below runs when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_xpopup_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupContactUsBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // content_text is looked up before copy_button, so it is the one reported when both are
    // absent.
    missingId: {
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to hold.
      return new CsXpopupContactUsBinding((ConstraintLayout) rootView, contentText, copyButton);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
