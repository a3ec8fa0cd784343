/*
 * Holds typed references to the views of the activity_lianyulove_login layout, including two
 * nested holders for included sub-layouts. Either inflate overload inflates the layout and passes
 * its root to bind. bind resolves each id in a fixed order, wraps the two included roots in their
 * own binding classes, and passes everything to the constructor, which stores each reference in a
 * final field. getRoot exposes the root ConstraintLayout. Any absent view ends bind with a
 * NullPointerException instead of returning a partly filled holder.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.galvafen.R;

public final class ActivityLianyuloveLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backGalvafen;

  @NonNull
  public final ConstraintLayout constraintAiticiwxLayout;

  @NonNull
  public final ImageFilterView ivSloganGalvafen;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * This is not a view but a holder bound over the view found at id normal_login, so that layout's
   * children are reached through it rather than directly from this class.
   */
  @NonNull
  public final LoveNormalPhoneLoginLayoutBinding normalLogin;

  /**
   * This is likewise a nested holder, bound over the view found at id onekey_login.
   */
  @NonNull
  public final ScanOnekeyLoginActivityBinding onekeyLogin;

  @NonNull
  public final TextView phoneLoginGalvafen;

  @NonNull
  public final AppCompatTextView txtPlaceHolder1;

  @NonNull
  public final ImageView userAgreementGalvafen;

  @NonNull
  public final AppCompatTextView userAgreementContentGalvafen;

  @NonNull
  public final AppCompatTextView wxLoginGalvafen;

  /**
   * Stores the references as given without checking them; bind is what checks each one for null
   * before calling this.
   */
  public ActivityLianyuloveLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backGalvafen,
      @NonNull ConstraintLayout constraintAiticiwxLayout,
      @NonNull ImageFilterView ivSloganGalvafen,
      @NonNull LottieAnimationView lottieLoading,
      @NonNull LoveNormalPhoneLoginLayoutBinding normalLogin,
      @NonNull ScanOnekeyLoginActivityBinding onekeyLogin,
      @NonNull TextView phoneLoginGalvafen,
      @NonNull AppCompatTextView txtPlaceHolder1,
      @NonNull ImageView userAgreementGalvafen,
      @NonNull AppCompatTextView userAgreementContentGalvafen,
      @NonNull AppCompatTextView wxLoginGalvafen) {
    this.rootView = rootView;
    this.back = back;
    this.backGalvafen = backGalvafen;
    this.constraintAiticiwxLayout = constraintAiticiwxLayout;
    this.ivSloganGalvafen = ivSloganGalvafen;
    this.lottieLoading = lottieLoading;
    this.normalLogin = normalLogin;
    this.onekeyLogin = onekeyLogin;
    this.phoneLoginGalvafen = phoneLoginGalvafen;
    this.txtPlaceHolder1 = txtPlaceHolder1;
    this.userAgreementGalvafen = userAgreementGalvafen;
    this.userAgreementContentGalvafen = userAgreementContentGalvafen;
    this.wxLoginGalvafen = wxLoginGalvafen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLianyuloveLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, parent.addView throws a NullPointerException. With
   * false, parent only supplies layout params to the inflated root.
   */
  @NonNull
  public static ActivityLianyuloveLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lianyulove_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLianyuloveLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the id just tried. The
    // message below therefore names the first absent view in the order listed here.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_galvafen;
      ImageView backGalvafen = ViewBindings.findChildViewById(rootView, id);
      if (backGalvafen == null) {
        break missingId;
      }

      id = R.id.constraint_aiticiwx_layout;
      ConstraintLayout constraintAiticiwxLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintAiticiwxLayout == null) {
        break missingId;
      }

      id = R.id.ivSlogan_galvafen;
      ImageFilterView ivSloganGalvafen = ViewBindings.findChildViewById(rootView, id);
      if (ivSloganGalvafen == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.normal_login;
      View normalLogin = ViewBindings.findChildViewById(rootView, id);
      if (normalLogin == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. Any exception it throws surfaces before
      // phone_login_galvafen and the ids after it are checked.
      LoveNormalPhoneLoginLayoutBinding binding_normalLogin = LoveNormalPhoneLoginLayoutBinding.bind(normalLogin);

      id = R.id.onekey_login;
      View onekeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (onekeyLogin == null) {
        break missingId;
      }
      // As with normal_login, the included root found by id goes to its own binding class. Its
      // result, not the raw view, is what the constructor receives.
      ScanOnekeyLoginActivityBinding binding_onekeyLogin = ScanOnekeyLoginActivityBinding.bind(onekeyLogin);

      id = R.id.phone_login_galvafen;
      TextView phoneLoginGalvafen = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginGalvafen == null) {
        break missingId;
      }

      id = R.id.txt_place_holder1;
      AppCompatTextView txtPlaceHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceHolder1 == null) {
        break missingId;
      }

      id = R.id.user_agreement_galvafen;
      ImageView userAgreementGalvafen = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementGalvafen == null) {
        break missingId;
      }

      id = R.id.user_agreement_content_galvafen;
      AppCompatTextView userAgreementContentGalvafen = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementContentGalvafen == null) {
        break missingId;
      }

      id = R.id.wx_login_galvafen;
      AppCompatTextView wxLoginGalvafen = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginGalvafen == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The cast throws ClassCastException
      // if the root passed to bind is not a ConstraintLayout.
      return new ActivityLianyuloveLoginBinding((ConstraintLayout) rootView, back,
          backGalvafen, constraintAiticiwxLayout, ivSloganGalvafen, lottieLoading,
          binding_normalLogin, binding_onekeyLogin, phoneLoginGalvafen,
          txtPlaceHolder1, userAgreementGalvafen, userAgreementContentGalvafen, wxLoginGalvafen);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.elvivan.galvafen:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
