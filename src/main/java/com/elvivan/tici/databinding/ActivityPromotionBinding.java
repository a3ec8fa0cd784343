/*
 * Binds the activity_promotion layout, the largest of these bindings. inflate builds the view
 * tree, and bind walks forty-one required child ids, each assigned to a local of the expected
 * class, before wrapping the ConstraintLayout root. A missing id stops the walk at once and raises
 * a NullPointerException naming that id, while a view of the wrong class raises ClassCastException
 * at its own lookup. The instance holds the root for getRoot; bind and inflate keep no state, so
 * every call redoes the full walk.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ActivityPromotionBinding implements ViewBinding {
    /**
     * Root of the inflated layout, assigned once in the constructor and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * rootView must be a ConstraintLayout whose subtree holds all forty-one ids below. A view from
     * another layout fails at the first id it lacks, which is img_isvip if none match.
     */
    @NonNull
    public static ActivityPromotionBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Every break leaves this block with id naming the missing view. Control can only reach
        // the code after the block through a break, since the block ends in a return.
        missingId:
        {
            // img_isvip is looked up as a TextView, as in ActivityNewusercenterBinding, so the
            // view under this id must be a TextView or a subclass of it.
            id = R.id.img_isvip;
            TextView imgIsvip = rootView.findViewById(R.id.img_isvip);
            if (imgIsvip == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = rootView.findViewById(R.id.iv_header);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.linearlayout;
            // The LinearLayout locals accept a LinearLayout or any subclass. A plain View or
            // another layout class under one of these ids throws ClassCastException at this
            // assignment.
            LinearLayout linearlayout = rootView.findViewById(R.id.linearlayout);
            if (linearlayout == null) {
                break missingId;
            }

            id = R.id.linearlayout2;
            LinearLayout linearlayout2 = rootView.findViewById(R.id.linearlayout2);
            if (linearlayout2 == null) {
                break missingId;
            }

            // The four ll_ ids are checked in this order. With ll_mine2 and ll_team1 both absent,
            // the error names ll_mine2 because it is reached first.
            id = R.id.ll_mine1;
            LinearLayout llMine1 = rootView.findViewById(R.id.ll_mine1);
            if (llMine1 == null) {
                break missingId;
            }

            id = R.id.ll_mine2;
            LinearLayout llMine2 = rootView.findViewById(R.id.ll_mine2);
            if (llMine2 == null) {
                break missingId;
            }

            id = R.id.ll_team1;
            LinearLayout llTeam1 = rootView.findViewById(R.id.ll_team1);
            if (llTeam1 == null) {
                break missingId;
            }

            id = R.id.ll_team2;
            LinearLayout llTeam2 = rootView.findViewById(R.id.ll_team2);
            if (llTeam2 == null) {
                break missingId;
            }

            id = R.id.re_myearnings;
            // re_myearnings, re_team and relativelayout must each be a RelativeLayout or a
            // subclass; the check works as for the LinearLayout ids above.
            RelativeLayout reMyearnings = rootView.findViewById(R.id.re_myearnings);
            if (reMyearnings == null) {
                break missingId;
            }

            id = R.id.re_team;
            RelativeLayout reTeam = rootView.findViewById(R.id.re_team);
            if (reTeam == null) {
                break missingId;
            }

            id = R.id.relativelayout;
            RelativeLayout relativelayout = rootView.findViewById(R.id.relativelayout);
            if (relativelayout == null) {
                break missingId;
            }

            id = R.id.textview;
            // Only the class of the view under this id is checked; it must be a TextView.
            TextView textview = rootView.findViewById(R.id.textview);
            if (textview == null) {
                break missingId;
            }

            // From here the lookups are TextViews, and any TextView subclass passes the class
            // check. For example, a Button or EditText under one of these ids is accepted.
            id = R.id.tv_canwithdraw;
            TextView tvCanwithdraw = rootView.findViewById(R.id.tv_canwithdraw);
            if (tvCanwithdraw == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = rootView.findViewById(R.id.tv_copy);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_invite_user;
            TextView tvInviteUser = rootView.findViewById(R.id.tv_invite_user);
            if (tvInviteUser == null) {
                break missingId;
            }

            id = R.id.tv_mine_all;
            TextView tvMineAll = rootView.findViewById(R.id.tv_mine_all);
            if (tvMineAll == null) {
                break missingId;
            }

            id = R.id.tv_mine_allearn;
            TextView tvMineAllearn = rootView.findViewById(R.id.tv_mine_allearn);
            if (tvMineAllearn == null) {
                break missingId;
            }

            // tv_mine_near_sevenday and tv_mine_near_thirtyday are separate ids, each needing its
            // own view. A layout holding only one of them fails at the other.
            id = R.id.tv_mine_near_sevenday;
            TextView tvMineNearSevenday = rootView.findViewById(R.id.tv_mine_near_sevenday);
            if (tvMineNearSevenday == null) {
                break missingId;
            }

            id = R.id.tv_mine_near_thirtyday;
            TextView tvMineNearThirtyday = rootView.findViewById(R.id.tv_mine_near_thirtyday);
            if (tvMineNearThirtyday == null) {
                break missingId;
            }

            id = R.id.tv_mine_suggest_earn;
            TextView tvMineSuggestEarn = rootView.findViewById(R.id.tv_mine_suggest_earn);
            if (tvMineSuggestEarn == null) {
                break missingId;
            }

            id = R.id.tv_mine_team_earn;
            TextView tvMineTeamEarn = rootView.findViewById(R.id.tv_mine_team_earn);
            if (tvMineTeamEarn == null) {
                break missingId;
            }

            id = R.id.tv_mine_today;
            TextView tvMineToday = rootView.findViewById(R.id.tv_mine_today);
            if (tvMineToday == null) {
                break missingId;
            }

            id = R.id.tv_mine_yesterday;
            TextView tvMineYesterday = rootView.findViewById(R.id.tv_mine_yesterday);
            if (tvMineYesterday == null) {
                break missingId;
            }

            // tv_pid, tv_copy and tv_invite_user also appear in ActivityNewusercenterBinding.
            // findViewById searches only the subtree of the view passed in, so the same ids in
            // another layout do not interfere.
            id = R.id.tv_pid;
            TextView tvPid = rootView.findViewById(R.id.tv_pid);
            if (tvPid == null) {
                break missingId;
            }

            id = R.id.tv_sccenter;
            TextView tvSccenter = rootView.findViewById(R.id.tv_sccenter);
            if (tvSccenter == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = rootView.findViewById(R.id.tv_share);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_team_addperson;
            TextView tvTeamAddperson = rootView.findViewById(R.id.tv_team_addperson);
            if (tvTeamAddperson == null) {
                break missingId;
            }

            // tv_team_all is checked before tv_team_alladdperson. If both are missing, the error
            // names tv_team_all.
            id = R.id.tv_team_all;
            TextView tvTeamAll = rootView.findViewById(R.id.tv_team_all);
            if (tvTeamAll == null) {
                break missingId;
            }

            id = R.id.tv_team_alladdperson;
            TextView tvTeamAlladdperson = rootView.findViewById(R.id.tv_team_alladdperson);
            if (tvTeamAlladdperson == null) {
                break missingId;
            }

            id = R.id.tv_team_jj_addperson;
            TextView tvTeamJjAddperson = rootView.findViewById(R.id.tv_team_jj_addperson);
            if (tvTeamJjAddperson == null) {
                break missingId;
            }

            id = R.id.tv_team_near_sevenday;
            TextView tvTeamNearSevenday = rootView.findViewById(R.id.tv_team_near_sevenday);
            if (tvTeamNearSevenday == null) {
                break missingId;
            }

            id = R.id.tv_team_near_thirtyday;
            TextView tvTeamNearThirtyday = rootView.findViewById(R.id.tv_team_near_thirtyday);
            if (tvTeamNearThirtyday == null) {
                break missingId;
            }

            id = R.id.tv_team_today;
            TextView tvTeamToday = rootView.findViewById(R.id.tv_team_today);
            if (tvTeamToday == null) {
                break missingId;
            }

            // The tv_team_ lookups end here; after tv_team_yesterday the walk moves on to tv_tovip
            // and the remaining ids.
            id = R.id.tv_team_yesterday;
            TextView tvTeamYesterday = rootView.findViewById(R.id.tv_team_yesterday);
            if (tvTeamYesterday == null) {
                break missingId;
            }

            id = R.id.tv_tovip;
            TextView tvTovip = rootView.findViewById(R.id.tv_tovip);
            if (tvTovip == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_vip_during;
            TextView tvVipDuring = rootView.findViewById(R.id.tv_vip_during);
            if (tvVipDuring == null) {
                break missingId;
            }

            id = R.id.tv_vipend;
            TextView tvVipend = rootView.findViewById(R.id.tv_vipend);
            if (tvVipend == null) {
                break missingId;
            }

            id = R.id.tv_withdraw;
            TextView tvWithdraw = rootView.findViewById(R.id.tv_withdraw);
            if (tvWithdraw == null) {
                break missingId;
            }

            // view_bg is taken as a plain View, so any view class passes here, unlike
            // ActivityNewusercenterBinding, where the same id must be an ImageView.
            id = R.id.view_bg;
            View viewBg = rootView.findViewById(R.id.view_bg);
            if (viewBg == null) {
                break missingId;
            }

            // Reached only when all forty-one lookups succeed. The ConstraintLayout cast comes
            // last, so a wrong root type is reported only after every child has been found.
            return new ActivityPromotionBinding((ConstraintLayout) rootView, imgIsvip, ivBack,
                    ivHeader, linearlayout, linearlayout2, llMine1, llMine2, llTeam1, llTeam2,
                    reMyearnings, reTeam, relativelayout, textview, tvCanwithdraw, tvCopy,
                    tvInviteUser, tvMineAll, tvMineAllearn, tvMineNearSevenday,
                    tvMineNearThirtyday, tvMineSuggestEarn, tvMineTeamEarn, tvMineToday,
                    tvMineYesterday, tvPid, tvSccenter, tvShare, tvTeamAddperson, tvTeamAll,
                    tvTeamAlladdperson, tvTeamJjAddperson, tvTeamNearSevenday, tvTeamNearThirtyday,
                    tvTeamToday, tvTeamYesterday, tvTovip, tvUserName, tvVipDuring, tvVipend,
                    tvWithdraw, viewBg);
        }
        // getResourceName gives the package:id/name form of the id left by the failed lookup. For
        // example, a missing tv_withdraw produces a message ending in id/tv_withdraw.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException propagates to bind's caller, or through inflate, so no binding
        // exists for a layout lacking any of the forty-one views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent-derived layout params. The
        // caller adds getRoot() to a container or passes it to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so inflate returns the ConstraintLayout root itself rather
        // than parent. That keeps bind's cast and lookups working on the layout's own tree.
        View root = inflater.inflate(R.layout.activity_promotion, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws while the root is already a child of
        // parent.
        return bind(root);
    }

    public ActivityPromotionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView imgIsvip, @NonNull ImageView ivBack, @NonNull ImageView ivHeader,
            @NonNull LinearLayout linearlayout, @NonNull LinearLayout linearlayout2,
            @NonNull LinearLayout llMine1, @NonNull LinearLayout llMine2,
            @NonNull LinearLayout llTeam1, @NonNull LinearLayout llTeam2,
            @NonNull RelativeLayout reMyearnings, @NonNull RelativeLayout reTeam,
            @NonNull RelativeLayout relativelayout, @NonNull TextView textview,
            @NonNull TextView tvCanwithdraw, @NonNull TextView tvCopy,
            @NonNull TextView tvInviteUser, @NonNull TextView tvMineAll,
            @NonNull TextView tvMineAllearn, @NonNull TextView tvMineNearSevenday,
            @NonNull TextView tvMineNearThirtyday, @NonNull TextView tvMineSuggestEarn,
            @NonNull TextView tvMineTeamEarn, @NonNull TextView tvMineToday,
            @NonNull TextView tvMineYesterday, @NonNull TextView tvPid,
            @NonNull TextView tvSccenter, @NonNull TextView tvShare,
            @NonNull TextView tvTeamAddperson, @NonNull TextView tvTeamAll,
            @NonNull TextView tvTeamAlladdperson, @NonNull TextView tvTeamJjAddperson,
            @NonNull TextView tvTeamNearSevenday, @NonNull TextView tvTeamNearThirtyday,
            @NonNull TextView tvTeamToday, @NonNull TextView tvTeamYesterday,
            @NonNull TextView tvTovip, @NonNull TextView tvUserName, @NonNull TextView tvVipDuring,
            @NonNull TextView tvVipend, @NonNull TextView tvWithdraw, @NonNull View viewBg) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root given at construction; repeated calls give the same
        // instance.
        return rootView;
    }
}
