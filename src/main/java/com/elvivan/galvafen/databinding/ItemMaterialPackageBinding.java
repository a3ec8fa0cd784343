/*
 * Binds a layout whose root is a ShadowLayout and exposes a CornersImageView, two ImageViews and
 * four TextViews. Both inflate overloads lead into bind, which finds every child by id in a fixed
 * order and throws as soon as one is missing. rootView and contentLayout hold the same root
 * instance.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.CornersImageView;
import com.lihang.ShadowLayout;

public final class ItemMaterialPackageBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final CornersImageView image;

  /**
   * Not a separate child: bind stores the cast root here, so any change made through contentLayout
   * also affects rootView.
   */
  @NonNull
  public final ShadowLayout contentLayout;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivMemberV;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSymbol;

  public ItemMaterialPackageBinding(@NonNull ShadowLayout rootView, @NonNull CornersImageView image,
      @NonNull ShadowLayout contentLayout, @NonNull ImageView ivMember,
      @NonNull ImageView ivMemberV, @NonNull TextView tvMember, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.image = image;
    this.contentLayout = contentLayout;
    this.ivMember = ivMember;
    this.ivMemberV = ivMemberV;
    this.tvMember = tvMember;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSymbol = tvSymbol;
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

  /**
   * The inflater gets parent only for layout params, with attach set to false. When attachToParent
   * is true the root is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ItemMaterialPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialPackageBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order image, iv_member, iv_member_v, tv_member, tv_money, tv_name,
    // tv_symbol. id holds the one being tried, so if iv_member_v and tv_money are both absent, the
    // message names iv_member_v.
    missingId: {
      id = R.id.image;
      CornersImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root cast comes after the image lookup, so a root that is not a ShadowLayout and also
      // lacks R.id.image reports the missing id rather than a ClassCastException.
      ShadowLayout contentLayout = (ShadowLayout) rootView;

      id = R.id.iv_member;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.iv_member_v;
      ImageView ivMemberV = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberV == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new ItemMaterialPackageBinding((ShadowLayout) rootView, image, contentLayout,
          ivMember, ivMemberV, tvMember, tvMoney, tvName, tvSymbol);
    }
    // Reached only by a break, with id still set to the failing lookup. The name is resolved from
    // the root's Resources to give a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
