/*
 * Binds the dialog_promotion layout, whose root is a ConstraintLayout, to twenty-seven final
 * child-view fields plus the root. Both inflate overloads create the view tree and pass its root
 * to bind. bind looks up every child by id in a fixed order and builds the instance only when all
 * of them are found. The instance keeps no other state, and fields are never reassigned after
 * construction.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.ImgTextView;

/**
 * A view binding class for the layout {@code dialog_promotion.xml}.
 */
public final class DialogPromotionBinding implements ViewBinding {
  /**
   * Same object bind received as rootView, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled from the id bt_confim, which is spelled differently from this field, so searching the
   * layout for "btConfirm" will not find the view.
   */
  @NonNull
  public final AppCompatTextView btConfirm;

  @NonNull
  public final TextView btnUpdateAccount;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintHaveAccount;

  @NonNull
  public final ConstraintLayout constraintTip;

  /**
   * editAccount and editName are the only editable inputs in this binding; every other text field
   * is a TextView or AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText editAccount;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final ImageFilterView imgAccountHead;

  @NonNull
  public final AppCompatImageView imgFinish;

  @NonNull
  public final AppCompatImageView imgProTip;

  @NonNull
  public final ImgTextView imgtxtTitle;

  /**
   * A ConstraintLayout Layer helper. bind looks it up by id like any other child, and the binding
   * cannot be built without it.
   */
  @NonNull
  public final Layer layerAccountUi;

  @NonNull
  public final TextView txtAccountDetail;

  @NonNull
  public final TextView txtAccountName;

  @NonNull
  public final TextView txtAccountTitle;

  @NonNull
  public final TextView txtComeDes;

  @NonNull
  public final TextView txtComeTitle;

  @NonNull
  public final TextView txtMoneyFrist;

  @NonNull
  public final TextView txtMoneyPro;

  @NonNull
  public final TextView txtMoneyTip;

  @NonNull
  public final TextView txtNameTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final TextView txtZan;

  /**
   * viewAccountBg, viewLineOne and viewLineTwo are typed as plain View, so anything beyond View
   * methods needs a cast by the caller.
   */
  @NonNull
  public final View viewAccountBg;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * Despite its "view" prefix, this is an AppCompatImageView, not a plain View.
   */
  @NonNull
  public final AppCompatImageView viewProBg;

  /**
   * Takes the root and twenty-seven children positionally, in the order bind finds them. Many
   * parameters share the type TextView, so a swapped argument compiles silently. Nothing checks
   * for null.
   */
  public DialogPromotionBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView btConfirm, @NonNull TextView btnUpdateAccount,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintHaveAccount,
      @NonNull ConstraintLayout constraintTip, @NonNull AppCompatEditText editAccount,
      @NonNull AppCompatEditText editName, @NonNull ImageFilterView imgAccountHead,
      @NonNull AppCompatImageView imgFinish, @NonNull AppCompatImageView imgProTip,
      @NonNull ImgTextView imgtxtTitle, @NonNull Layer layerAccountUi,
      @NonNull TextView txtAccountDetail, @NonNull TextView txtAccountName,
      @NonNull TextView txtAccountTitle, @NonNull TextView txtComeDes,
      @NonNull TextView txtComeTitle, @NonNull TextView txtMoneyFrist,
      @NonNull TextView txtMoneyPro, @NonNull TextView txtMoneyTip, @NonNull TextView txtNameTitle,
      @NonNull AppCompatTextView txtTitle, @NonNull TextView txtZan, @NonNull View viewAccountBg,
      @NonNull View viewLineOne, @NonNull View viewLineTwo, @NonNull AppCompatImageView viewProBg) {
    this.root = root;
    this.btConfirm = btConfirm;
    this.btnUpdateAccount = btnUpdateAccount;
    this.constraintBottom = constraintBottom;
    this.constraintHaveAccount = constraintHaveAccount;
    this.constraintTip = constraintTip;
    this.editAccount = editAccount;
    this.editName = editName;
    this.imgAccountHead = imgAccountHead;
    this.imgFinish = imgFinish;
    this.imgProTip = imgProTip;
    this.imgtxtTitle = imgtxtTitle;
    this.layerAccountUi = layerAccountUi;
    this.txtAccountDetail = txtAccountDetail;
    this.txtAccountName = txtAccountName;
    this.txtAccountTitle = txtAccountTitle;
    this.txtComeDes = txtComeDes;
    this.txtComeTitle = txtComeTitle;
    this.txtMoneyFrist = txtMoneyFrist;
    this.txtMoneyPro = txtMoneyPro;
    this.txtMoneyTip = txtMoneyTip;
    this.txtNameTitle = txtNameTitle;
    this.txtTitle = txtTitle;
    this.txtZan = txtZan;
    this.viewAccountBg = viewAccountBg;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
    this.viewProBg = viewProBg;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Root gets no parent, so its XML layout_ attributes are not turned into layout params until
    // someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed over only for layout params, with attach left false. Attaching is done by
    // addView, so the returned binding's root is the inflated view, not the parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by name.
    int id;
    // All twenty-seven lookups happen in field order, and the first absent one ends the search.
    // Example: if edit_account and txt_zan are both missing, the break happens at edit_account,
    // and only that id is reported.
    missingId: {
      // Each id is stored before its lookup, so when a break leaves the block, id holds exactly
      // the id that failed and the message below names it.
      id = R.id.bt_confim;
      AppCompatTextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.btn_update_account;
      TextView btnUpdateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateAccount == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_have_account;
      ConstraintLayout constraintHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (constraintHaveAccount == null) {
        break missingId;
      }

      id = R.id.constraint_tip;
      ConstraintLayout constraintTip = ViewBindings.findChildViewById(rootView, id);
      if (constraintTip == null) {
        break missingId;
      }

      id = R.id.edit_account;
      AppCompatEditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_name;
      AppCompatEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.img_account_head;
      ImageFilterView imgAccountHead = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountHead == null) {
        break missingId;
      }

      id = R.id.img_finish;
      AppCompatImageView imgFinish = ViewBindings.findChildViewById(rootView, id);
      if (imgFinish == null) {
        break missingId;
      }

      id = R.id.img_pro_tip;
      AppCompatImageView imgProTip = ViewBindings.findChildViewById(rootView, id);
      if (imgProTip == null) {
        break missingId;
      }

      id = R.id.imgtxt_title;
      ImgTextView imgtxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgtxtTitle == null) {
        break missingId;
      }

      // The Layer helper must be a found child like the rest. Removing it from the layout makes
      // bind throw, even though it draws nothing of its own.
      id = R.id.layer_account_ui;
      Layer layerAccountUi = ViewBindings.findChildViewById(rootView, id);
      if (layerAccountUi == null) {
        break missingId;
      }

      id = R.id.txt_account_detail;
      TextView txtAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountDetail == null) {
        break missingId;
      }

      id = R.id.txt_account_name;
      TextView txtAccountName = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountName == null) {
        break missingId;
      }

      id = R.id.txt_account_title;
      TextView txtAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountTitle == null) {
        break missingId;
      }

      id = R.id.txt_come_des;
      TextView txtComeDes = ViewBindings.findChildViewById(rootView, id);
      if (txtComeDes == null) {
        break missingId;
      }

      id = R.id.txt_come_title;
      TextView txtComeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtComeTitle == null) {
        break missingId;
      }

      id = R.id.txt_money_frist;
      TextView txtMoneyFrist = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneyFrist == null) {
        break missingId;
      }

      id = R.id.txt_money_pro;
      TextView txtMoneyPro = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneyPro == null) {
        break missingId;
      }

      id = R.id.txt_money_tip;
      TextView txtMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneyTip == null) {
        break missingId;
      }

      id = R.id.txt_name_title;
      TextView txtNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_zan;
      TextView txtZan = ViewBindings.findChildViewById(rootView, id);
      if (txtZan == null) {
        break missingId;
      }

      id = R.id.view_account_bg;
      View viewAccountBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountBg == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      id = R.id.view_pro_bg;
      AppCompatImageView viewProBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProBg == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException, not as the missing-view
      // message.
      return new DialogPromotionBinding((ConstraintLayout) rootView, btConfirm, btnUpdateAccount,
          constraintBottom, constraintHaveAccount, constraintTip, editAccount, editName,
          imgAccountHead, imgFinish, imgProTip, imgtxtTitle, layerAccountUi, txtAccountDetail,
          txtAccountName, txtAccountTitle, txtComeDes, txtComeTitle, txtMoneyFrist, txtMoneyPro,
          txtMoneyTip, txtNameTitle, txtTitle, txtZan, viewAccountBg, viewLineOne, viewLineTwo,
          viewProBg);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, for example
    // "<package>:id/txt_zan", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
