/*
 * Binds the activity_wxlogin layout to a holder around its ConstraintLayout root. inflate builds
 * the tree and passes it to bind. bind walks five required ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. When all are found it calls the
 * constructor and returns the binding, whose getRoot returns that root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ActivityWxloginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityWxloginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSlogan,
      @NonNull TextView phoneLogin, @NonNull TextView tvAppPrivacy,
      @NonNull AppCompatTextView userAgreement, @NonNull Button wxLogin) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; attaching to the parent
    // is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_wxlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxloginBinding bind(@NonNull View rootView) {
    int id;
    // The order ivSlogan, phone_login, tv_app_privacy, user_agreement, wx_login decides which id
    // the error reports when more than one is missing: the earliest in this order.
    missingId: {
      id = R.id.ivSlogan;
      ImageView ivSlogan = (ImageView) rootView.findViewById(id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.phone_login;
      TextView phoneLogin = (TextView) rootView.findViewById(id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_app_privacy;
      TextView tvAppPrivacy = (TextView) rootView.findViewById(id);
      if (tvAppPrivacy == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      // user_agreement must be an AppCompatTextView or a subclass; a plain TextView under this id
      // passes findViewById but fails this cast.
      AppCompatTextView userAgreement = (AppCompatTextView) rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.wx_login;
      // wx_login is cast to Button, so the layout must declare a Button or a subclass under that
      // id.
      Button wxLogin = (Button) rootView.findViewById(id);
      if (wxLogin == null) {
        break missingId;
      }

      // Only reached after every null check passes; the cast of the root to ConstraintLayout is
      // the last step that can fail.
      return new ActivityWxloginBinding((ConstraintLayout) rootView, ivSlogan, phoneLogin,
          tvAppPrivacy, userAgreement, wxLogin);
    }
    // Example: if tv_app_privacy is absent, id was last set to R.id.tv_app_privacy, so that name
    // is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
