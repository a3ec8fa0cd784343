/*
 * Holds typed references to the views of the activity_apply_partner layout. A tree built by
 * inflate, or one passed straight to bind, is searched for nine required children. bind fills
 * every field or throws, naming the first id it could not find. getRoot exposes the root
 * ConstraintLayout, and the other fields give direct access to the confirm button, the three input
 * fields and the texts.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;

public final class ActivityApplyPartnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is filled from the id bt_confim, so the layout id and the lookup in bind must
   * change together.
   */
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final GalvafenTitleView consTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  /**
   * Filled from the id mScrollView rather than an id that matches the field name.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Arguments are copied one-for-one into the fields with no checks, so nulls passed directly here
   * would be kept despite the NonNull annotations.
   */
  public ActivityApplyPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfirm, @NonNull GalvafenTitleView consTitle, @NonNull EditText etContent,
      @NonNull EditText etPhone, @NonNull EditText etTitle, @NonNull ScrollView scrollView,
      @NonNull TextView tvPhone, @NonNull TextView tvText1, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.consTitle = consTitle;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.scrollView = scrollView;
    this.tvPhone = tvPhone;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attaching happens separately below.
    // A true attachToParent with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_apply_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPartnerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is updated before each one. If both et_phone and
    // tv_phone are absent, the message names et_phone, since it is checked first and the first
    // failure ends the block.
    missingId: {
      id = R.id.bt_confim;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.cons_title;
      GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // The root is not searched for but cast, so a root that is not a ConstraintLayout throws
      // ClassCastException after all nine children have been found.
      return new ActivityApplyPartnerBinding((ConstraintLayout) rootView, btConfirm, consTitle,
          etContent, etPhone, etTitle, scrollView, tvPhone, tvText1, tvText2);
    }
    // This is reached only by a break, when id still holds the failing lookup. getResourceName
    // turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
