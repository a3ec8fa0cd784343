/*
 * Binds the single-field phone entry screen: a title, the phone input and a next-step button.
 * inflate builds the tree and passes its root to bind, which requires all three ids under that
 * root before it constructs the binding.
 */
package com.elvivan.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_login.R;

/**
 * View binding for cs_singlephone_login. Every field is non-null once bind has returned.
 */
public final class CsSinglephoneLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView nextStep;

  public CsSinglephoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView welcomeText,
      @NonNull EditText phoneEdit,
      @NonNull TextView nextStep) {
    this.rootView = rootView;
    this.welcomeText = welcomeText;
    this.phoneEdit = phoneEdit;
    this.nextStep = nextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsSinglephoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsSinglephoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_singlephone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsSinglephoneLoginBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      // The title id is read into welcomeText; the popup phone binding reads the same title id
      // into bindTips, each within its own tree.
      id = R.id.title;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // phone_edit is shared with the other phone layouts, but the lookup starts from this
      // rootView, so only the input in this screen's tree is found.
      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      // If the top element of the layout is not a ConstraintLayout, this root cast fails with
      // ClassCastException instead of producing the missing-id message.
      return new CsSinglephoneLoginBinding((ConstraintLayout) rootView, welcomeText, phoneEdit,
          nextStep);
    }
    // This line is reached only by a break, so id names the first missing view among title,
    // phone_edit and next_step, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
