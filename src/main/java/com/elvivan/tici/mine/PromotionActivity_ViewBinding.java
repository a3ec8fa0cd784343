/*
 * Connects the views of the promotion screen's layout to the fields of a PromotionActivity and
 * sends taps on its clickable views to that activity's click method. The constructor looks up each
 * view by id under the given root and casts it where the field has a narrower type. For clickable
 * views it also keeps the view in a field of its own and sets a debouncing listener on it.
 * unbind() reverses this: it clears the activity's view fields, removes every listener set here
 * and drops the kept views, and it must run at most once per binding.
 */
package com.elvivan.tici.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the bound activity plus one reference per clickable view, so unbind() can detach listeners
 * without searching the layout again.
 */
public class PromotionActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value marks the binding as already
     * released.
     */
    public PromotionActivity target;
    /**
     * Each of these view fields keeps the same object that was given a click listener, whether or
     * not the activity also has a field for it.
     */
    public View viewIvBack;
    public View viewTvCopy;
    public View viewTvTovip;
    public View viewTvWithdraw;
    public View viewReMyearnings;
    public View viewTvMineAll;
    public View viewTvMineToday;
    public View viewTvMineYesterday;
    public View viewTvMineNearSevenday;
    public View viewTvMineNearThirtyday;
    public View viewReTeam;
    public View viewTvTeamAll;
    public View viewTvTeamToday;
    public View viewTvTeamYesterday;
    public View viewTvTeamNearSevenday;
    public View viewTvTeamNearThirtyday;
    public View viewTvShare;
    /**
     * Kept only here: tv_sccenter has no matching field on the activity and is bound just for its
     * click.
     */
    public View viewTvSccenter;

    @UiThread
    public PromotionActivity_ViewBinding(final PromotionActivity target, View source) {
        this.target = target;
        // Stored as a plain View, so no cast is done and any view type under this id is accepted.
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        // Found as a plain View first because the same object serves both as the ivBack field and
        // as a click source; castView then throws if it is not an ImageView.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewIvBack = view;
        // DebouncingOnClickListener drops clicks that come straight after one it has already
        // handled, so a quick double tap runs click() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view here calls the same click(View) method, so the activity has
                // to tell the taps apart by the view passed in, for example by its id.
                target.click(v);
            }
        });
        // Display-only views from here on get a field but no listener; findRequiredViewAsType
        // looks up and casts in one call.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.imgIsvip = Utils.findRequiredViewAsType(source, R.id.img_isvip, "field 'imgIsvip'", TextView.class);
        target.tvVipDuring = Utils.findRequiredViewAsType(source, R.id.tv_vip_during, "field 'tvVipDuring'", TextView.class);
        target.tvInviteUser = Utils.findRequiredViewAsType(source, R.id.tv_invite_user, "field 'tvInviteUser'", TextView.class);
        target.tvPid = Utils.findRequiredViewAsType(source, R.id.tv_pid, "field 'tvPid'", TextView.class);
        // The copy, upgrade and withdraw buttons follow the same pattern as the back button: find,
        // cast, keep and set a listener.
        View view2 = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'click'");
        target.tvCopy = Utils.castView(view2, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        this.viewTvCopy = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_tovip, "field 'tvTovip' and method 'click'");
        target.tvTovip = Utils.castView(view3, R.id.tv_tovip, "field 'tvTovip'", TextView.class);
        this.viewTvTovip = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Shown but not clickable, unlike the withdraw button bound next.
        target.tvCanwithdraw = Utils.findRequiredViewAsType(source, R.id.tv_canwithdraw, "field 'tvCanwithdraw'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'click'");
        target.tvWithdraw = Utils.castView(view4, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
        this.viewTvWithdraw = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // A RelativeLayout row rather than a TextView, so the cast target differs while the click
        // still goes to click().
        View view5 = Utils.findRequiredView(source, R.id.re_myearnings, "field 'reMyearnings' and method 'click'");
        target.reMyearnings = Utils.castView(view5, R.id.re_myearnings, "field 'reMyearnings'", RelativeLayout.class);
        this.viewReMyearnings = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The next five views form a row of period choices for the user's own figures (all, today,
        // yesterday, seven and thirty days), each bound and given a listener separately.
        View view6 = Utils.findRequiredView(source, R.id.tv_mine_all, "field 'tvMineAll' and method 'click'");
        target.tvMineAll = Utils.castView(view6, R.id.tv_mine_all, "field 'tvMineAll'", TextView.class);
        this.viewTvMineAll = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tv_mine_today, "field 'tvMineToday' and method 'click'");
        target.tvMineToday = Utils.castView(view7, R.id.tv_mine_today, "field 'tvMineToday'", TextView.class);
        this.viewTvMineToday = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.tv_mine_yesterday, "field 'tvMineYesterday' and method 'click'");
        target.tvMineYesterday = Utils.castView(view8, R.id.tv_mine_yesterday, "field 'tvMineYesterday'", TextView.class);
        this.viewTvMineYesterday = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.tv_mine_near_sevenday, "field 'tvMineNearSevenday' and method 'click'");
        target.tvMineNearSevenday = Utils.castView(view9, R.id.tv_mine_near_sevenday, "field 'tvMineNearSevenday'", TextView.class);
        this.viewTvMineNearSevenday = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.tv_mine_near_thirtyday, "field 'tvMineNearThirtyday' and method 'click'");
        target.tvMineNearThirtyday = Utils.castView(view10, R.id.tv_mine_near_thirtyday, "field 'tvMineNearThirtyday'", TextView.class);
        this.viewTvMineNearThirtyday = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Earnings totals are display-only and receive no listener.
        target.tvMineAllearn = Utils.findRequiredViewAsType(source, R.id.tv_mine_allearn, "field 'tvMineAllearn'", TextView.class);
        target.tvMineSuggestEarn = Utils.findRequiredViewAsType(source, R.id.tv_mine_suggest_earn, "field 'tvMineSuggestEarn'", TextView.class);
        target.tvMineTeamEarn = Utils.findRequiredViewAsType(source, R.id.tv_mine_team_earn, "field 'tvMineTeamEarn'", TextView.class);
        // The team block mirrors the personal one: a clickable row followed by five clickable
        // period choices.
        View view11 = Utils.findRequiredView(source, R.id.re_team, "field 'reTeam' and method 'click'");
        target.reTeam = Utils.castView(view11, R.id.re_team, "field 'reTeam'", RelativeLayout.class);
        this.viewReTeam = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.tv_team_all, "field 'tvTeamAll' and method 'click'");
        target.tvTeamAll = Utils.castView(view12, R.id.tv_team_all, "field 'tvTeamAll'", TextView.class);
        this.viewTvTeamAll = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.tv_team_today, "field 'tvTeamToday' and method 'click'");
        target.tvTeamToday = Utils.castView(view13, R.id.tv_team_today, "field 'tvTeamToday'", TextView.class);
        this.viewTvTeamToday = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View view14 = Utils.findRequiredView(source, R.id.tv_team_yesterday, "field 'tvTeamYesterday' and method 'click'");
        target.tvTeamYesterday = Utils.castView(view14, R.id.tv_team_yesterday, "field 'tvTeamYesterday'", TextView.class);
        this.viewTvTeamYesterday = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.tv_team_near_sevenday, "field 'tvTeamNearSevenday' and method 'click'");
        target.tvTeamNearSevenday = Utils.castView(view15, R.id.tv_team_near_sevenday, "field 'tvTeamNearSevenday'", TextView.class);
        this.viewTvTeamNearSevenday = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View view16 = Utils.findRequiredView(source, R.id.tv_team_near_thirtyday, "field 'tvTeamNearThirtyday' and method 'click'");
        target.tvTeamNearThirtyday = Utils.castView(view16, R.id.tv_team_near_thirtyday, "field 'tvTeamNearThirtyday'", TextView.class);
        this.viewTvTeamNearThirtyday = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Team counts are display-only.
        target.tvTeamAlladdperson = Utils.findRequiredViewAsType(source, R.id.tv_team_alladdperson, "field 'tvTeamAlladdperson'", TextView.class);
        target.tvTeamAddperson = Utils.findRequiredViewAsType(source, R.id.tv_team_addperson, "field 'tvTeamAddperson'", TextView.class);
        target.tvTeamJjAddperson = Utils.findRequiredViewAsType(source, R.id.tv_team_jj_addperson, "field 'tvTeamJjAddperson'", TextView.class);
        View view17 = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'click'");
        target.tvShare = Utils.castView(view17, R.id.tv_share, "field 'tvShare'", TextView.class);
        this.viewTvShare = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tv_vipend = Utils.findRequiredViewAsType(source, R.id.tv_vipend, "field 'tv_vipend'", TextView.class);
        // These four containers are stored as plain View with no cast, so any layout type is
        // accepted, and they get no listener.
        target.llMine1 = Utils.findRequiredView(source, R.id.ll_mine1, "field 'llMine1'");
        target.llMine2 = Utils.findRequiredView(source, R.id.ll_mine2, "field 'llMine2'");
        target.llTeam1 = Utils.findRequiredView(source, R.id.ll_team1, "field 'llTeam1'");
        target.llTeam2 = Utils.findRequiredView(source, R.id.ll_team2, "field 'llTeam2'");
        // This is the only lookup with no activity field: the description names just the method,
        // and the view is kept solely in viewTvSccenter for its listener.
        View view18 = Utils.findRequiredView(source, R.id.tv_sccenter, "method 'click'");
        this.viewTvSccenter = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before clearing the field, so the rest of the method can still reach
        // the activity while any later call sees null.
        PromotionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After these fields are nulled, code that touches these views after unbind() gets a
        // NullPointerException rather than a stale view.
        target.viewBg = null;
        target.ivBack = null;
        target.ivHeader = null;
        target.tvUserName = null;
        target.imgIsvip = null;
        target.tvVipDuring = null;
        target.tvInviteUser = null;
        target.tvPid = null;
        target.tvCopy = null;
        target.tvTovip = null;
        target.tvCanwithdraw = null;
        target.tvWithdraw = null;
        target.reMyearnings = null;
        target.tvMineAll = null;
        target.tvMineToday = null;
        target.tvMineYesterday = null;
        target.tvMineNearSevenday = null;
        target.tvMineNearThirtyday = null;
        target.tvMineAllearn = null;
        target.tvMineSuggestEarn = null;
        target.tvMineTeamEarn = null;
        target.reTeam = null;
        target.tvTeamAll = null;
        target.tvTeamToday = null;
        target.tvTeamYesterday = null;
        target.tvTeamNearSevenday = null;
        target.tvTeamNearThirtyday = null;
        target.tvTeamAlladdperson = null;
        target.tvTeamAddperson = null;
        target.tvTeamJjAddperson = null;
        target.tvShare = null;
        target.tv_vipend = null;
        target.llMine1 = null;
        target.llMine2 = null;
        target.llTeam1 = null;
        target.llTeam2 = null;
        // Listeners are removed because each one holds the activity; a view that outlived the
        // binding would otherwise keep it reachable and could still call click().
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        this.viewTvCopy.setOnClickListener(null);
        this.viewTvCopy = null;
        this.viewTvTovip.setOnClickListener(null);
        this.viewTvTovip = null;
        this.viewTvWithdraw.setOnClickListener(null);
        this.viewTvWithdraw = null;
        this.viewReMyearnings.setOnClickListener(null);
        this.viewReMyearnings = null;
        this.viewTvMineAll.setOnClickListener(null);
        this.viewTvMineAll = null;
        this.viewTvMineToday.setOnClickListener(null);
        this.viewTvMineToday = null;
        this.viewTvMineYesterday.setOnClickListener(null);
        this.viewTvMineYesterday = null;
        this.viewTvMineNearSevenday.setOnClickListener(null);
        this.viewTvMineNearSevenday = null;
        this.viewTvMineNearThirtyday.setOnClickListener(null);
        this.viewTvMineNearThirtyday = null;
        this.viewReTeam.setOnClickListener(null);
        this.viewReTeam = null;
        this.viewTvTeamAll.setOnClickListener(null);
        this.viewTvTeamAll = null;
        this.viewTvTeamToday.setOnClickListener(null);
        this.viewTvTeamToday = null;
        this.viewTvTeamYesterday.setOnClickListener(null);
        this.viewTvTeamYesterday = null;
        this.viewTvTeamNearSevenday.setOnClickListener(null);
        this.viewTvTeamNearSevenday = null;
        this.viewTvTeamNearThirtyday.setOnClickListener(null);
        this.viewTvTeamNearThirtyday = null;
        this.viewTvShare.setOnClickListener(null);
        this.viewTvShare = null;
        this.viewTvSccenter.setOnClickListener(null);
        this.viewTvSccenter = null;
    }
}
