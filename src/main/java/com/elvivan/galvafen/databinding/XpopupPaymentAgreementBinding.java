/*
 * Gives typed access to the xpopup_payment_agreement layout: a ConstraintLayout root plus two text
 * views, a plain View and a close image. Either inflate overload creates the tree and calls bind.
 * bind resolves the four children in order and throws on the first one missing; otherwise the
 * constructor just stores the references.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class XpopupPaymentAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  @NonNull
  public final AppCompatTextView startNextStep;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * Uses the same xpopup_close ID as the music editing layout, but here it is an image view, not a
   * text view.
   */
  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupPaymentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView paymentAgreement, @NonNull AppCompatTextView startNextStep,
      @NonNull View viewTop, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.paymentAgreement = paymentAgreement;
    this.startNextStep = startNextStep;
    this.viewTop = viewTop;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attaching, if asked for,
    // happens below.
    View root = inflater.inflate(R.layout.xpopup_payment_agreement, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupPaymentAgreementBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is set before every lookup, so after a break it holds the failing ID; if paymentAgreement
    // and start_next_step resolve but view_top does not, the message names view_top.
    missingId: {
      id = R.id.paymentAgreement;
      AppCompatTextView paymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreement == null) {
        break missingId;
      }

      id = R.id.start_next_step;
      AppCompatTextView startNextStep = ViewBindings.findChildViewById(rootView, id);
      if (startNextStep == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new XpopupPaymentAgreementBinding((ConstraintLayout) rootView, paymentAgreement,
          startNextStep, viewTop, xpopupClose);
    }
    // getResourceName gives the full package:id/name string for the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
