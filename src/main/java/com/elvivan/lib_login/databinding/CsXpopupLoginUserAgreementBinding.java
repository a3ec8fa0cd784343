/*
 * Binds the user agreement popup, which holds the agreement text, a close button and a login
 * button. bind resolves the three ids in order and either returns a binding over them or throws,
 * naming the first one not found.
 */
package com.elvivan.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_login.R;

/**
 * View binding for cs_xpopup_login_user_agreement. Every field is non-null once bind has returned.
 */
public final class CsXpopupLoginUserAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnLogin;

  public CsXpopupLoginUserAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAgreement,
      @NonNull TextView btnClose,
      @NonNull TextView btnLogin) {
    this.rootView = rootView;
    this.tvAgreement = tvAgreement;
    this.btnClose = btnClose;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupLoginUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupLoginUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_xpopup_login_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupLoginUserAgreementBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    missingId: {
      id = R.id.user_agreement_content;
      // Read as TextView, so any TextView subclass under user_agreement_content passes the cast.
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // xpopup_close is a TextView here, while the mobile popup binding reads the same id as an
      // ImageView; each cast applies only within its own layout tree.
      id = R.id.xpopup_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // login_button maps to btnLogin; callers use the field name, not the id.
      id = R.id.login_button;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      return new CsXpopupLoginUserAgreementBinding((ConstraintLayout) rootView, tvAgreement,
          btnClose, btnLogin);
    }
    // With three lookups, id at this point is one of user_agreement_content, xpopup_close or
    // login_button, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
