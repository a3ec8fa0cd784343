/*
 * Holds typed references to the views of the activity_promotion layout so callers reach them
 * without repeated id lookups. One inflate overload builds the view tree and passes its root to
 * bind; bind can also be called on a tree that already exists. bind resolves all twenty-two child
 * ids in a fixed order and hands the views it finds to the constructor. The first id it cannot
 * find stops the process with a NullPointerException naming that id. The root view must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.galvafen.R;

/**
 * View binding for activity_promotion. Every field is non-null once bind has returned.
 */
public final class ActivityPromotionBinding implements ViewBinding {
  /**
   * Root of the layout: the view given to bind, cast to ConstraintLayout. getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.iv_header, the first lookup in bind, so a layout lacking it fails before any
   * other id is checked.
   */
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvNickname;

  /**
   * Looked up under R.id.img_isvip and assigned as a TextView, so the view under that id must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView imgIsvip;

  @NonNull
  public final TextView tvTovip;

  @NonNull
  public final TextView tvVipDuring;

  /**
   * Container found by R.id.re_myearnings. bind finds the tvMine text views declared after it by
   * their own ids from the root view, not through this container.
   */
  @NonNull
  public final RelativeLayout reMyearnings;

  @NonNull
  public final TextView tvWithdrawableMoney;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvIncomeAmount;

  @NonNull
  public final TextView tvMineAll;

  @NonNull
  public final TextView tvMineToday;

  @NonNull
  public final TextView tvMineYesterday;

  @NonNull
  public final TextView tvMineNearSevenday;

  @NonNull
  public final TextView tvMineNearThirtyday;

  /**
   * Found by R.id.re_team. As with reMyearnings, each tvTeam field is found by its own id from the
   * root view rather than by reaching inside this layout.
   */
  @NonNull
  public final RelativeLayout reTeam;

  @NonNull
  public final TextView tvTeamCount;

  @NonNull
  public final TextView tvTeamAll;

  @NonNull
  public final TextView tvTeamToday;

  @NonNull
  public final TextView tvTeamYesterday;

  @NonNull
  public final TextView tvTeamNearSevenday;

  @NonNull
  public final TextView tvTeamNearThirtyday;

  /**
   * Found by R.id.constraint_material, the last lookup in bind, so it is checked only after all
   * twenty-one earlier ids have been found.
   */
  @NonNull
  public final ConstraintLayout constraintMaterial;

  /**
   * Stores each argument as given and performs no null checks. The non-null promise on the fields
   * therefore holds for instances built by bind; a caller using this constructor directly must
   * supply non-null views itself.
   */
  public ActivityPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeader,
      @NonNull TextView tvNickname,
      @NonNull TextView imgIsvip,
      @NonNull TextView tvTovip,
      @NonNull TextView tvVipDuring,
      @NonNull RelativeLayout reMyearnings,
      @NonNull TextView tvWithdrawableMoney,
      @NonNull TextView tvWithdraw,
      @NonNull TextView tvIncomeAmount,
      @NonNull TextView tvMineAll,
      @NonNull TextView tvMineToday,
      @NonNull TextView tvMineYesterday,
      @NonNull TextView tvMineNearSevenday,
      @NonNull TextView tvMineNearThirtyday,
      @NonNull RelativeLayout reTeam,
      @NonNull TextView tvTeamCount,
      @NonNull TextView tvTeamAll,
      @NonNull TextView tvTeamToday,
      @NonNull TextView tvTeamYesterday,
      @NonNull TextView tvTeamNearSevenday,
      @NonNull TextView tvTeamNearThirtyday,
      @NonNull ConstraintLayout constraintMaterial) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvNickname = tvNickname;
    this.imgIsvip = imgIsvip;
    this.tvTovip = tvTovip;
    this.tvVipDuring = tvVipDuring;
    this.reMyearnings = reMyearnings;
    this.tvWithdrawableMoney = tvWithdrawableMoney;
    this.tvWithdraw = tvWithdraw;
    this.tvIncomeAmount = tvIncomeAmount;
    this.tvMineAll = tvMineAll;
    this.tvMineToday = tvMineToday;
    this.tvMineYesterday = tvMineYesterday;
    this.tvMineNearSevenday = tvMineNearSevenday;
    this.tvMineNearThirtyday = tvMineNearThirtyday;
    this.reTeam = reTeam;
    this.tvTeamCount = tvTeamCount;
    this.tvTeamAll = tvTeamAll;
    this.tvTeamToday = tvTeamToday;
    this.tvTeamYesterday = tvTeamYesterday;
    this.tvTeamNearSevenday = tvTeamNearSevenday;
    this.tvTeamNearThirtyday = tvTeamNearThirtyday;
    this.constraintMaterial = constraintMaterial;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout root gets no layout parameters from
   * any parent.
   */
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_promotion and binds it. parent may be null only when attachToParent is
   * false, because addView is called on it otherwise.
   */
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which is the view bind needs. parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned view as the layout root. With a FrameLayout
      // parent and attachToParent true, for example, the root is appended as the parent's last
      // child and then bound.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child of rootView in a fixed order and builds the binding only if all
   * twenty-two are found. Each result is assigned to a local of the declared type, so a view of
   * another class under a known id raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // A failed lookup leaves this labeled block early. That skips the constructor call and reaches
    // the throw below with id still holding the id that failed.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.img_isvip;
      TextView imgIsvip = ViewBindings.findChildViewById(rootView, id);
      if (imgIsvip == null) {
        break missingId;
      }

      id = R.id.tv_tovip;
      TextView tvTovip = ViewBindings.findChildViewById(rootView, id);
      if (tvTovip == null) {
        break missingId;
      }

      id = R.id.tv_vip_during;
      TextView tvVipDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDuring == null) {
        break missingId;
      }

      id = R.id.re_myearnings;
      RelativeLayout reMyearnings = ViewBindings.findChildViewById(rootView, id);
      if (reMyearnings == null) {
        break missingId;
      }

      // Worked case: if the layout lacks tv_withdrawable_money, the six lookups above succeed, id
      // is set here, and the check below breaks out. The message then names tv_withdrawable_money,
      // and later ids such as tv_withdraw are never checked.
      id = R.id.tv_withdrawable_money;
      TextView tvWithdrawableMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawableMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_income_amount;
      TextView tvIncomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeAmount == null) {
        break missingId;
      }

      id = R.id.tv_mine_all;
      TextView tvMineAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAll == null) {
        break missingId;
      }

      id = R.id.tv_mine_today;
      TextView tvMineToday = ViewBindings.findChildViewById(rootView, id);
      if (tvMineToday == null) {
        break missingId;
      }

      id = R.id.tv_mine_yesterday;
      TextView tvMineYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvMineYesterday == null) {
        break missingId;
      }

      id = R.id.tv_mine_near_sevenday;
      TextView tvMineNearSevenday = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNearSevenday == null) {
        break missingId;
      }

      id = R.id.tv_mine_near_thirtyday;
      TextView tvMineNearThirtyday = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNearThirtyday == null) {
        break missingId;
      }

      id = R.id.re_team;
      RelativeLayout reTeam = ViewBindings.findChildViewById(rootView, id);
      if (reTeam == null) {
        break missingId;
      }

      id = R.id.tv_team_count;
      TextView tvTeamCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamCount == null) {
        break missingId;
      }

      id = R.id.tv_team_all;
      TextView tvTeamAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAll == null) {
        break missingId;
      }

      id = R.id.tv_team_today;
      TextView tvTeamToday = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamToday == null) {
        break missingId;
      }

      id = R.id.tv_team_yesterday;
      TextView tvTeamYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamYesterday == null) {
        break missingId;
      }

      id = R.id.tv_team_near_sevenday;
      TextView tvTeamNearSevenday = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNearSevenday == null) {
        break missingId;
      }

      id = R.id.tv_team_near_thirtyday;
      TextView tvTeamNearThirtyday = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNearThirtyday == null) {
        break missingId;
      }

      id = R.id.constraint_material;
      ConstraintLayout constraintMaterial = ViewBindings.findChildViewById(rootView, id);
      if (constraintMaterial == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The cast throws ClassCastException if
      // the layout root is anything other than a ConstraintLayout.
      return new ActivityPromotionBinding((ConstraintLayout) rootView, ivHeader, tvNickname,
          imgIsvip, tvTovip, tvVipDuring, reMyearnings, tvWithdrawableMoney, tvWithdraw,
          tvIncomeAmount, tvMineAll, tvMineToday, tvMineYesterday, tvMineNearSevenday,
          tvMineNearThirtyday, reTeam, tvTeamCount, tvTeamAll, tvTeamToday, tvTeamYesterday,
          tvTeamNearSevenday, tvTeamNearThirtyday, constraintMaterial);
    }
    // getResourceName returns a name of the form package:id/entry, so a missing tv_withdraw gives
    // a message ending in :id/tv_withdraw.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
