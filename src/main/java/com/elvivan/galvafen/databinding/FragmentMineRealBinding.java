/*
 * Binds the views of the fragment_mine_real layout to typed final fields so callers reach each one
 * without their own lookups. A caller either inflates through one of the two inflate overloads,
 * which both end in bind, or hands an already inflated root to bind directly. bind resolves
 * twenty-one child IDs in a fixed order and stops at the first one that is absent, reporting it by
 * resource name. Only when all are present does it build the object, whose constructor just stores
 * the references. The root must be an XNestedScrollView, since bind casts it to that type and
 * getRoot returns it with that type.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

import me.charity.core.frame.RoundImageView;
import me.charity.core.frame.SettingBar;
import me.charity.core.frame.XNestedScrollView;

public final class FragmentMineRealBinding implements ViewBinding {
  /**
   * The layout's root, typed as the scroll container so getRoot hands it back without a cast.
   */
  @NonNull
  public final XNestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  @NonNull
  public final TextView allEquity;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final SettingBar barSetting;

  @NonNull
  public final AppCompatImageView bigShotWall;

  @NonNull
  public final SettingBar contactService;

  @NonNull
  public final RecyclerView equityRecycler;

  @NonNull
  public final SettingBar logoff;

  @NonNull
  public final LinearLayoutCompat mineMenu;

  @NonNull
  public final TextView openSuperMember;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final SettingBar quitLogin;

  @NonNull
  public final ConstraintLayout qyLayout;

  @NonNull
  public final SettingBar subscribeManager;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final TextView vipDesc;

  @NonNull
  public final AppCompatImageView vipImage;

  /**
   * Only stores the references in parameter order and checks nothing, so a caller other than bind
   * must pass views from one inflated layout. The order must match bind's call exactly: several
   * neighbours share a type, so swapping two SettingBar arguments would still compile and silently
   * bind the wrong rows.
   */
  public FragmentMineRealBinding(@NonNull XNestedScrollView rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull TextView allEquity,
      @NonNull AppCompatImageView appCompatImageView, @NonNull SettingBar barSetting,
      @NonNull AppCompatImageView bigShotWall, @NonNull SettingBar contactService,
      @NonNull RecyclerView equityRecycler, @NonNull SettingBar logoff,
      @NonNull LinearLayoutCompat mineMenu, @NonNull TextView openSuperMember,
      @NonNull TextView openVip, @NonNull SettingBar quitLogin,
      @NonNull ConstraintLayout qyLayout, @NonNull SettingBar subscribeManager,
      @NonNull TextView textView2, @NonNull TextView tvLogin, @NonNull AppCompatTextView tvVip,
      @NonNull RoundImageView userAvatar, @NonNull AppCompatTextView userName,
      @NonNull TextView vipDesc, @NonNull AppCompatImageView vipImage) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.allEquity = allEquity;
    this.appCompatImageView = appCompatImageView;
    this.barSetting = barSetting;
    this.bigShotWall = bigShotWall;
    this.contactService = contactService;
    this.equityRecycler = equityRecycler;
    this.logoff = logoff;
    this.mineMenu = mineMenu;
    this.openSuperMember = openSuperMember;
    this.openVip = openVip;
    this.quitLogin = quitLogin;
    this.qyLayout = qyLayout;
    this.subscribeManager = subscribeManager;
    this.textView2 = textView2;
    this.tvLogin = tvLogin;
    this.tvVip = tvVip;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.vipDesc = vipDesc;
    this.vipImage = vipImage;
  }

  /**
   * Returns the same view that was passed to bind, so adding it to a hierarchy or returning it
   * from a fragment shows every bound child.
   */
  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds it.
   */
  @NonNull
  public static FragmentMineRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always passes false to the inflater, so parent only supplies
   * layout params and attaching is done by the explicit addView. When attachToParent is true,
   * parent must be non-null, or addView throws a NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentMineRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineRealBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set just before each lookup, so after any break
    // it still holds the ID of the view that was not found.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path below.
    // Reaching the return inside means all twenty-one lookups succeeded.
    missingId: {
      id = R.id.ad_container_view;
      // The search covers the views beneath rootView, not rootView itself. The result type is
      // inferred from the local variable, so a view with this ID but a different class fails with
      // ClassCastException here instead of taking the missing-ID path.
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.all_equity;
      TextView allEquity = ViewBindings.findChildViewById(rootView, id);
      if (allEquity == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.bar_setting;
      SettingBar barSetting = ViewBindings.findChildViewById(rootView, id);
      if (barSetting == null) {
        break missingId;
      }

      id = R.id.big_shot_wall;
      AppCompatImageView bigShotWall = ViewBindings.findChildViewById(rootView, id);
      if (bigShotWall == null) {
        break missingId;
      }

      id = R.id.contact_service;
      SettingBar contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.equity_recycler;
      RecyclerView equityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (equityRecycler == null) {
        break missingId;
      }

      id = R.id.logoff;
      SettingBar logoff = ViewBindings.findChildViewById(rootView, id);
      if (logoff == null) {
        break missingId;
      }

      id = R.id.mine_menu;
      LinearLayoutCompat mineMenu = ViewBindings.findChildViewById(rootView, id);
      if (mineMenu == null) {
        break missingId;
      }

      id = R.id.open_super_member;
      TextView openSuperMember = ViewBindings.findChildViewById(rootView, id);
      if (openSuperMember == null) {
        break missingId;
      }

      id = R.id.open_vip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.quit_login;
      SettingBar quitLogin = ViewBindings.findChildViewById(rootView, id);
      if (quitLogin == null) {
        break missingId;
      }

      id = R.id.qy_layout;
      ConstraintLayout qyLayout = ViewBindings.findChildViewById(rootView, id);
      if (qyLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_manager;
      SettingBar subscribeManager = ViewBindings.findChildViewById(rootView, id);
      if (subscribeManager == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      AppCompatTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_desc;
      TextView vipDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipDesc == null) {
        break missingId;
      }

      // The ID here is vipimage while the field is vipImage, so renaming the ID in the layout must
      // be matched in this R.id reference.
      id = R.id.vipimage;
      AppCompatImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is an XNestedScrollView. Any other root class
      // makes bind throw ClassCastException even after every child is found.
      return new FragmentMineRealBinding((XNestedScrollView) rootView, adContainerView, allEquity,
          appCompatImageView, barSetting, bigShotWall, contactService, equityRecycler, logoff,
          mineMenu, openSuperMember, openVip, quitLogin, qyLayout, subscribeManager, textView2,
          tvLogin, tvVip, userAvatar, userName, vipDesc, vipImage);
    }
    // getResourceName turns the numeric id into its full name in the package:type/entry form, so
    // the message names the absent view. For example, if tv_login is missing, every lookup before
    // it passed and id still holds R.id.tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because every field is promised non-null. Nothing catches it
    // here, so a layout that drops a required view fails at bind time rather than later, when the
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
