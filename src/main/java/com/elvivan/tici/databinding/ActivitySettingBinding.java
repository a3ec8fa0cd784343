/*
 * Binds the activity_setting layout, whose twenty-one required child views include a
 * ConstraintLayout Layer, three SwitchCompat toggles, several DrawableTextView rows and some plain
 * and AppCompat text views. The inflate overloads inflate the layout unattached and pass its root
 * to bind. bind can also be called on a view that already holds this layout. bind looks up every
 * id in a fixed order. A binding is returned only if all twenty-one are present. Otherwise bind
 * throws a NullPointerException naming the first one missing.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.DrawableTextView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The parameters follow the same order in which bind looks the views up, so the call in bind
   * lines up with them one for one.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Layer layerCompany, @NonNull SwitchCompat switchDoNotDisturb,
      @NonNull SwitchCompat switchDoNotPush, @NonNull SwitchCompat switchNoAd,
      @NonNull DrawableTextView tvAgreement, @NonNull DrawableTextView tvCancel,
      @NonNull DrawableTextView tvChangePhone, @NonNull DrawableTextView tvCheckVersion,
      @NonNull DrawableTextView tvContactUs, @NonNull DrawableTextView tvDeviceNo,
      @NonNull DrawableTextView tvDoNotDisturb, @NonNull DrawableTextView tvDoNotPush,
      @NonNull DrawableTextView tvHeader, @NonNull DrawableTextView tvLogout,
      @NonNull DrawableTextView tvNoAd, @NonNull TextView tvPhone,
      @NonNull TextView tvVersionCode, @NonNull DrawableTextView tvYssm,
      @NonNull AppCompatTextView txtCompany, @NonNull AppCompatTextView txtFaceBeian,
      @NonNull AppCompatTextView txtNum) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at parent.addView. Inflating with
   * attachToRoot false makes inflate return the layout root that bind needs rather than parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Assigned before each of the twenty-one lookups, so after a break it holds the id that was
    // not found.
    int id;
    // Breaking out skips the return and every later lookup and falls through to the throw.
    missingId: {
      // Layer is a ConstraintLayout helper but still a View in the hierarchy, so findViewById
      // finds it like any other child.
      id = R.id.layer_company;
      Layer layerCompany = (Layer) rootView.findViewById(id);
      if (layerCompany == null) {
        break missingId;
      }

      id = R.id.switch_do_not_disturb;
      SwitchCompat switchDoNotDisturb = (SwitchCompat) rootView.findViewById(id);
      if (switchDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.switch_do_not_push;
      SwitchCompat switchDoNotPush = (SwitchCompat) rootView.findViewById(id);
      if (switchDoNotPush == null) {
        break missingId;
      }

      id = R.id.switch_no_ad;
      SwitchCompat switchNoAd = (SwitchCompat) rootView.findViewById(id);
      if (switchNoAd == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      // DrawableTextView is the app's own class, and a layout that declares a different class
      // under this id fails the cast with a ClassCastException.
      DrawableTextView tvAgreement = (DrawableTextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      DrawableTextView tvCancel = (DrawableTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      DrawableTextView tvChangePhone = (DrawableTextView) rootView.findViewById(id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_check_version;
      DrawableTextView tvCheckVersion = (DrawableTextView) rootView.findViewById(id);
      if (tvCheckVersion == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      DrawableTextView tvContactUs = (DrawableTextView) rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_device_no;
      DrawableTextView tvDeviceNo = (DrawableTextView) rootView.findViewById(id);
      if (tvDeviceNo == null) {
        break missingId;
      }

      id = R.id.tv_do_not_disturb;
      DrawableTextView tvDoNotDisturb = (DrawableTextView) rootView.findViewById(id);
      if (tvDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.tv_do_not_push;
      DrawableTextView tvDoNotPush = (DrawableTextView) rootView.findViewById(id);
      if (tvDoNotPush == null) {
        break missingId;
      }

      id = R.id.tv_header;
      DrawableTextView tvHeader = (DrawableTextView) rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      DrawableTextView tvLogout = (DrawableTextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_no_ad;
      DrawableTextView tvNoAd = (DrawableTextView) rootView.findViewById(id);
      if (tvNoAd == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      // tv_phone and tv_version_code are cast only to TextView, so any TextView or subclass with
      // these ids passes.
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = (TextView) rootView.findViewById(id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_yssm;
      DrawableTextView tvYssm = (DrawableTextView) rootView.findViewById(id);
      if (tvYssm == null) {
        break missingId;
      }

      id = R.id.txt_company;
      AppCompatTextView txtCompany = (AppCompatTextView) rootView.findViewById(id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_face_beian;
      AppCompatTextView txtFaceBeian = (AppCompatTextView) rootView.findViewById(id);
      if (txtFaceBeian == null) {
        break missingId;
      }

      id = R.id.txt_num;
      AppCompatTextView txtNum = (AppCompatTextView) rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. For example, if every id up to
      // tv_logout exists but tv_no_ad does not, the code never gets here, and the message names
      // tv_no_ad.
      return new ActivitySettingBinding((ConstraintLayout) rootView, layerCompany,
          switchDoNotDisturb, switchDoNotPush, switchNoAd, tvAgreement, tvCancel, tvChangePhone,
          tvCheckVersion, tvContactUs, tvDeviceNo, tvDoNotDisturb, tvDoNotPush, tvHeader, tvLogout,
          tvNoAd, tvPhone, tvVersionCode, tvYssm, txtCompany, txtFaceBeian, txtNum);
    }
    // getResourceName turns the numeric id left in id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
