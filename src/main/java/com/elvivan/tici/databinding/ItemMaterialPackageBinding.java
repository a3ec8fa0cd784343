/*
 * Inflates or binds item_material_package, whose root is a ShadowLayout, and requires seven
 * children: image, iv_member, iv_member_v, tv_member, tv_money, tv_name and tv_symbol. The inflate
 * overloads feed the root into bind. bind checks the ids in that order and casts the root after
 * the image lookup. The first missing id ends the labelled block, and its resource name goes into
 * the thrown exception.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.CornersImageView;
import com.lihang.ShadowLayout;

public final class ItemMaterialPackageBinding implements ViewBinding {

/**
 * The ShadowLayout at the top of the layout. getRoot returns it with that type.
 */
@NonNull
public final ShadowLayout rootView;

public ItemMaterialPackageBinding(@NonNull ShadowLayout rootView, @NonNull CornersImageView image,
        @NonNull ShadowLayout shadowLayout, @NonNull ImageView ivMember,
        @NonNull ImageView ivMemberV, @NonNull TextView tvMember, @NonNull TextView tvMoney,
        @NonNull TextView tvName, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
}

@Override
@NonNull
public ShadowLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemMaterialPackageBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemMaterialPackageBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent provides layout params only; attaching is done by the addView call when
  // attachToParent is true.
  View root = inflater.inflate(R.layout.item_material_package, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemMaterialPackageBinding bind(@NonNull View rootView) {
  // Holds the current lookup's id, so the failure message names the first view in lookup order
  // that is absent.
  int id;
  missingId: {
    // The first check runs before the root cast, so a missing image is reported even if the root
    // is also the wrong type.
    id = R.id.image;
    CornersImageView image = rootView.findViewById(id);
    if (image == null) {
      break missingId;
    }

    // Throws ClassCastException unless the root is a ShadowLayout; the root itself fills the
    // shadowLayout slot.
    ShadowLayout shadowLayout = (ShadowLayout) rootView;

    id = R.id.iv_member;
    ImageView ivMember = rootView.findViewById(id);
    if (ivMember == null) {
      break missingId;
    }

    id = R.id.iv_member_v;
    ImageView ivMemberV = rootView.findViewById(id);
    if (ivMemberV == null) {
      break missingId;
    }

    id = R.id.tv_member;
    TextView tvMember = rootView.findViewById(id);
    if (tvMember == null) {
      break missingId;
    }

    id = R.id.tv_money;
    TextView tvMoney = rootView.findViewById(id);
    if (tvMoney == null) {
      break missingId;
    }

    id = R.id.tv_name;
    TextView tvName = rootView.findViewById(id);
    if (tvName == null) {
      break missingId;
    }

    // This is the last check, so reaching the return means all seven lookups returned non-null
    // views.
    id = R.id.tv_symbol;
    TextView tvSymbol = rootView.findViewById(id);
    if (tvSymbol == null) {
      break missingId;
    }

    return new ItemMaterialPackageBinding((ShadowLayout) rootView, image, shadowLayout, ivMember,
        ivMemberV, tvMember, tvMoney, tvName, tvSymbol);
  }
  // For example, if tv_money is missing, the checks for image, iv_member, iv_member_v and
  // tv_member have passed, and the message names tv_money.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
