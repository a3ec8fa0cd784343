/*
 * Maps the activity_again_confirm_login_off layout to typed view fields. inflate() inflates the
 * layout without attaching it, optionally adds it to a parent, and then calls bind(). bind()
 * searches the root for nine required children in a fixed order. It stops at the first missing one
 * and throws with that id's resource name. Otherwise it builds the binding around the root
 * ConstraintLayout, which getRoot() later returns.
 */
package com.elvivan.galvafen.databinding;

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

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;

/**
 * 二次确认注销账户页面
 */
public final class ActivityAgainConfirmLoginOffBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind(), cast there to ConstraintLayout. A layout with a
   * different root type fails at that cast.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnQuickInput;

  @NonNull
  public final TextView btnThinkAgain;

  /**
   * 输入区域卡片
   */
  @NonNull
  public final ConstraintLayout clInputCard;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final EditText etLoginOff;

  @NonNull
  public final TextView txtMobileTitle;

  @NonNull
  public final TextView txtRedTip;

  /**
   * Plain field assignment. Non-null checks happen earlier, in bind(), so callers that construct
   * the binding directly must pass real views.
   */
  public ActivityAgainConfirmLoginOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull TextView btnConfirm,
      @NonNull TextView btnQuickInput, @NonNull TextView btnThinkAgain,
      @NonNull ConstraintLayout clInputCard, @NonNull GalvafenTitleView consTitle,
      @NonNull EditText etLoginOff, @NonNull TextView txtMobileTitle, @NonNull TextView txtRedTip) {
    this.rootLayout = rootView;
    this.bottomBar = bottomBar;
    this.btnConfirm = btnConfirm;
    this.btnQuickInput = btnQuickInput;
    this.btnThinkAgain = btnThinkAgain;
    this.clInputCard = clInputCard;
    this.consTitle = consTitle;
    this.etLoginOff = etLoginOff;
    this.txtMobileTitle = txtMobileTitle;
    this.txtRedTip = txtRedTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAgainConfirmLoginOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attaching nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgainConfirmLoginOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is left to the
    // addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_again_confirm_login_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgainConfirmLoginOffBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block, so the id of the failed lookup survives the break and can be
    // reported below.
    int id;
    // A null from any lookup jumps to the code after this block and skips the remaining lookups,
    // so the constructor runs only when every view was found.
    missingId: {
      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_quick_input;
      TextView btnQuickInput = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickInput == null) {
        break missingId;
      }

      id = R.id.btn_think_again;
      TextView btnThinkAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnThinkAgain == null) {
        break missingId;
      }

      id = R.id.cl_input_card;
      ConstraintLayout clInputCard = ViewBindings.findChildViewById(rootView, id);
      if (clInputCard == null) {
        break missingId;
      }

      // The view with id cons_title must be an GalvafenTitleView. Any other type fails with
      // ClassCastException at this assignment.
      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.et_login_off;
      // A view with this id that is not an EditText causes a ClassCastException here, not the
      // missing-view error.
      EditText etLoginOff = ViewBindings.findChildViewById(rootView, id);
      if (etLoginOff == null) {
        break missingId;
      }

      id = R.id.txt_mobile_title;
      TextView txtMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileTitle == null) {
        break missingId;
      }

      id = R.id.txt_red_tip;
      TextView txtRedTip = ViewBindings.findChildViewById(rootView, id);
      if (txtRedTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The rootView cast also requires the
      // layout root to be a ConstraintLayout.
      return new ActivityAgainConfirmLoginOffBinding((ConstraintLayout) rootView, bottomBar,
          btnConfirm, btnQuickInput, btnThinkAgain, clInputCard, consTitle, etLoginOff,
          txtMobileTitle, txtRedTip);
    }
    // id still holds the failed lookup. For example, a missing txt_red_tip reports
    // "com.elvivan.galvafen:id/txt_red_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, which inflate() callers also receive.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
