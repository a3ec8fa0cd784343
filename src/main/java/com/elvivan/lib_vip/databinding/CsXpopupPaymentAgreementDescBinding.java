/*
 * Binds the cs_xpopup_payment_agreement_desc layout, which holds a close image, a title, an app
 * name, two step texts, an end time, bottom tips and a next-step text under a ConstraintLayout
 * root. inflate produces the root and passes it to bind. bind resolves the eight views by id in
 * order, mixing ids from this module's R and from the com.elvivan.galvafen R, and throws, naming
 * the first one it cannot find.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_vip.R;

/**
 * View binding for cs_xpopup_payment_agreement_desc. Every field is non-null once bind has returned.
 */
public final class CsXpopupPaymentAgreementDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under close, and tvTitle under title, so these field names differ from the ids they
   * are found by.
   */
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView startNextStep;

  /**
   * Stores the eight views and the root as given; bind is the path that checks each one exists
   * first.
   */
  public CsXpopupPaymentAgreementDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvAppName,
      @NonNull TextView tvStep1,
      @NonNull TextView tvStep2,
      @NonNull TextView tvEndTime,
      @NonNull TextView tvBottomTips,
      @NonNull TextView startNextStep) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.tvTitle = tvTitle;
    this.tvAppName = tvAppName;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvEndTime = tvEndTime;
    this.tvBottomTips = tvBottomTips;
    this.startNextStep = startNextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupPaymentAgreementDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout params only; when attachToParent is true, addView attaches the root
   * and needs a non-null parent.
   */
  @NonNull
  public static CsXpopupPaymentAgreementDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_xpopup_payment_agreement_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupPaymentAgreementDescBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Any null lookup jumps straight to the throw, leaving id on the view that was not found.
    missingId: {
      id = R.id.close;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Five consecutive ids, tv_app_name through tv_bottom_tips, come from the
      // com.elvivan.galvafen R class; close, title and start_next_step come from this module's R.
      id = com.elvivan.galvafen.R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = com.elvivan.galvafen.R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = com.elvivan.galvafen.R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = com.elvivan.galvafen.R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = com.elvivan.galvafen.R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.start_next_step;
      TextView startNextStep = ViewBindings.findChildViewById(rootView, id);
      if (startNextStep == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new CsXpopupPaymentAgreementDescBinding((ConstraintLayout) rootView, closeView,
          tvTitle, tvAppName, tvStep1, tvStep2, tvEndTime, tvBottomTips, startNextStep);
    }
    // For example, if close and title are found but tv_app_name is not, id holds that galvafen id
    // here, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
