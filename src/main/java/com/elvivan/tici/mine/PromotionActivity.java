/*
 * Shows the user's promotion dashboard: profile and membership info read from AppSettings,
 * earnings totals, team head counts, an invite code to copy, and period tabs that filter earnings
 * and team data. onCreate fills the stored parts, then asks the presenter for earnings and team
 * data using mineDayType and teamDayType. The presenter answers through showEarnings, showTeam,
 * showShare and showShareText. Tapping a period tab resets that group's five tabs, highlights the
 * chosen one, stores its period code and reloads. The share dialog is created on first use and
 * dismissed in onDestroy.
 */
package com.elvivan.tici.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.bean.GetEarningsBean;
import com.elvivan.tici.bean.MyTeamDataBean;
import com.elvivan.tici.bean.ShareBean;
import com.elvivan.tici.view.ShareDialog;

import app.util.AppSettings;
import app.util.ImageLoader;
import app.util.ToastUtil;
import app.vip.center.EarningsModel;
import app.vip.center.EarningsPresenter;
import app.vip.center.EarningsView;

public class PromotionActivity extends BaseActivity<EarningsPresenter> implements EarningsView {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_share)
    public TextView tvShare;
    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.img_isvip)
    public TextView imgIsvip;
    @BindView(R.id.tv_vip_during)
    public TextView tvVipDuring;
    @BindView(R.id.tv_tovip)
    public TextView tvTovip;
    @BindView(R.id.tv_vipend)
    public TextView tv_vipend;
    @BindView(R.id.tv_invite_user)
    public TextView tvInviteUser;
    @BindView(R.id.tv_pid)
    public TextView tvPid;
    @BindView(R.id.tv_copy)
    public TextView tvCopy;
    @BindView(R.id.view_bg)
    public View viewBg;
    @BindView(R.id.re_myearnings)
    public RelativeLayout reMyearnings;
    @BindView(R.id.re_team)
    public RelativeLayout reTeam;
    @BindView(R.id.tv_allearn)  //累计收益
    public TextView tvMineAllearn;
    @BindView(R.id.tv_suggest_earn)   //个人收益
    public TextView tvMineSuggestEarn;
    @BindView(R.id.tv_team_earn)   //团队收益
    public TextView tvMineTeamEarn;
    @BindView(R.id.tv_withdraw)
    public TextView tvWithdraw;
    @BindView(R.id.tv_canwithdraw) //可提现金额
    public TextView tvCanwithdraw;
    @BindView(R.id.tv_mine_all)
    public TextView tvMineAll;
    @BindView(R.id.tv_mine_today)
    public TextView tvMineToday;
    @BindView(R.id.tv_mine_yesterday)
    public TextView tvMineYesterday;
    @BindView(R.id.tv_mine_near_sevenday)
    public TextView tvMineNearSevenday;
    @BindView(R.id.tv_mine_near_thirtyday)
    public TextView tvMineNearThirtyday;
    @BindView(R.id.ll_mine1)
    public View llMine1;
    @BindView(R.id.ll_mine2)
    public View llMine2;
    @BindView(R.id.tv_team_all)
    public TextView tvTeamAll;
    @BindView(R.id.tv_team_today)
    public TextView tvTeamToday;
    @BindView(R.id.tv_team_yesterday)
    public TextView tvTeamYesterday;
    @BindView(R.id.tv_team_near_sevenday)
    public TextView tvTeamNearSevenday;
    @BindView(R.id.tv_team_near_thirtyday)
    public TextView tvTeamNearThirtyday;
    @BindView(R.id.ll_team1)
    public View llTeam1;
    @BindView(R.id.ll_team2)
    public View llTeam2;
    @BindView(R.id.tv_team_alladdperson)  //全部下级
    public TextView tvTeamAlladdperson;
    @BindView(R.id.tv_team_addperson)  //直属下级
    public TextView tvTeamAddperson;
    @BindView(R.id.tv_team_jjaddperson)   //间接下级
    public TextView tvTeamJjAddperson;
    /**
     * Created lazily in showShare, reused for later shares, and dismissed in onDestroy.
     */
    public ShareDialog shareDialog;
    /**
     * Period codes sent to the presenter, as set by the tab clicks: 1 today, 2 yesterday, 3 last
     * seven days, 4 last thirty days, 5 all. Both start at 5, matching the all tab. mineDayType is
     * reused when showShareText reloads earnings.
     */
    public int mineDayType = 5, teamDayType = 5;

    @Override
    public EarningsPresenter createPresenter() {
        return new EarningsPresenter(this, new EarningsModel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        // These values come from AppSettings, not from the presenter, so they show whatever was
        // stored before this screen opened.
        tvCanwithdraw.setText(AppSettings.getRebateMoney());
        ImageLoader.loadUrlImage(this, AppSettings.getUserAvatar(), ivHeader);
        tvUserName.setText(AppSettings.getUserName());
        // The referrer line is visible only when the stored parent user name is non-empty. Its
        // text is set either way.
        tvInviteUser.setVisibility(TextUtils.isEmpty(AppSettings.getParentUserName()) ? View.GONE : View.VISIBLE);
        tvInviteUser.setText("推荐人：" + AppSettings.getParentUserName());
        tvPid.setText(String.format("权益码：%s", AppSettings.getInvitePid()));

        // Membership state decides which of the four VIP views show. State 2 shows only the
        // upgrade link, state 3 shows the badge and the expiry date, and any other value hides all
        // four.
        int memberState = AppSettings.getIsExpired();
        switch (memberState) {
            default:
                imgIsvip.setVisibility(View.GONE);

                tvVipDuring.setVisibility(View.GONE);

                tvTovip.setVisibility(View.GONE);

                tv_vipend.setVisibility(View.GONE);
                break;
            case 2:
                imgIsvip.setVisibility(View.GONE);
                tvVipDuring.setVisibility(View.GONE);
                tvTovip.setVisibility(View.VISIBLE);
                tv_vipend.setVisibility(View.GONE);
                break;
            case 3:
                imgIsvip.setVisibility(View.VISIBLE);
                imgIsvip.setText(AppSettings.getPartnerText());
                // Member type 2 gets the bg_vip2 background with white text. Any other type gets
                // the black background with the c_e9dcc8 text color.
                imgIsvip.setBackgroundResource(AppSettings.getMemberType() == 2 ? R.drawable.bg_vip2 : R.drawable.bg_vip_black);
                imgIsvip.setTextColor(AppSettings.getMemberType() == 2 ? getBaseContext().getResources().getColor(R.color.white) : getBaseContext().getResources().getColor(R.color.c_e9dcc8));
                //在TextView中显示 会员有效期
                tvVipDuring.setVisibility(View.VISIBLE);
                tvTovip.setVisibility(View.GONE);
                tv_vipend.setVisibility(View.GONE);
                tvVipDuring.setText("会员有效期：" + AppSettings.getVipEndDate());
                break;
        }
        // Any commission switch value other than 1 hides the personal and team period rows. The
        // earnings and team requests below still run.
        if (AppSettings.getCommissionSwitch() != 1) {
            llMine1.setVisibility(View.GONE);
            llMine2.setVisibility(View.GONE);
            llTeam1.setVisibility(View.GONE);
            llTeam2.setVisibility(View.GONE);
        }
        // On first open both requests use the default period 5. Their results arrive in
        // showEarnings and showTeam.
        presenter.loadEarnings(mineDayType);
        presenter.loadTeam(teamDayType);
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG, added to the paint's existing flags.
        tvCopy.getPaint().setFlags(tvCopy.getPaint().getFlags() | 8);
    }

    @Override
    public void showEarnings(GetEarningsBean bean) {
        // Presenter callback that fills the cumulative, personal and team earnings totals.
        tvMineAllearn.setText(bean.getTotal_rebate());
        tvMineSuggestEarn.setText(bean.getMy_rebate());
        tvMineTeamEarn.setText(bean.getTeam_rebate());
        String alipay_name = bean.getAlipay_username(), alipay_account = bean.getAlipay_account();
    }

    @Override
    public void showTeam(MyTeamDataBean bean) {
        // Presenter callback answering loadTeam. Only the three head counts are shown here.
        tvTeamAlladdperson.setText(bean.getTotal_user()); //全部下级
        tvTeamAddperson.setText(bean.getMy_sub());  //直属下级
        tvTeamJjAddperson.setText(bean.getMy_sub_sub()); //间接下级
    }

    @OnClick({R.id.iv_back, R.id.tv_copy, R.id.tv_share, R.id.tv_sccenter, R.id.tv_tovip, R.id.tv_withdraw, R.id.tv_mine_all, R.id.tv_mine_today, R.id.tv_mine_yesterday, R.id.tv_mine_near_sevenday, R.id.tv_mine_near_thirtyday, R.id.tv_team_all, R.id.tv_team_today, R.id.tv_team_yesterday, R.id.tv_team_near_sevenday, R.id.tv_team_near_thirtyday, R.id.re_myearnings, R.id.re_team})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the same invite code shown in tvPid as plain text, then confirms with a
                // long toast.
                ClipData clip = ClipData.newPlainText("Label", AppSettings.getInvitePid());
                clipboard.setPrimaryClip(clip); // 设置剪贴板的内容
                ToastUtil.showLongToast("复制成功");
                break;
            case R.id.tv_sccenter:  //素材中心
                MaterialActivity.Launcher.start(this);
                break;
            case R.id.tv_share:
                // The share dialog opens only after the presenter returns a ShareBean to
                // showShare.
                presenter.loadShare();
                break;
            case R.id.tv_tovip:
                VIPCenter2Activity.Companion.start("mine");
                break;
            case R.id.tv_withdraw:  //提现
                // The withdraw tap asks for share text. showShareText then shows it as a toast and
                // reloads earnings for the current period.
                presenter.loadShareText();
                break;
            case R.id.tv_mine_all:
                resetMineTabs();
                tvMineAll.setBackground(getResources().getDrawable(R.drawable.circle_left_shoke_3));
                tvMineAll.setTextColor(getResources().getColor(R.color.c_333333));
                mineDayType = 5;
                presenter.loadEarnings(5);
                break;
            case R.id.tv_mine_today:
                resetMineTabs();
                tvMineToday.setBackground(getResources().getDrawable(R.color.c_ECECEC));
                tvMineToday.setTextColor(getResources().getColor(R.color.c_333333));
                mineDayType = 1;
                presenter.loadEarnings(1);
                break;
            case R.id.tv_mine_yesterday:
                resetMineTabs();
                tvMineYesterday.setBackground(getResources().getDrawable(R.color.c_ECECEC));
                tvMineYesterday.setTextColor(getResources().getColor(R.color.c_333333));
                mineDayType = 2;
                presenter.loadEarnings(2);
                break;
            case R.id.tv_mine_near_sevenday:
                resetMineTabs();
                tvMineNearSevenday.setBackground(getResources().getDrawable(R.color.c_ECECEC));
                tvMineNearSevenday.setTextColor(getResources().getColor(R.color.c_333333));
                mineDayType = 3;
                presenter.loadEarnings(3);
                break;
            case R.id.tv_mine_near_thirtyday:
                resetMineTabs();
                tvMineNearThirtyday.setBackground(getResources().getDrawable(R.drawable.circle_right_shoke_3));
                tvMineNearThirtyday.setTextColor(getResources().getColor(R.color.c_333333));
                mineDayType = 4;
                presenter.loadEarnings(4);
                break;
            case R.id.tv_team_all:
                resetTeamTabs();
                tvTeamAll.setBackground(getResources().getDrawable(R.drawable.circle_left_shoke_3));
                tvTeamAll.setTextColor(getResources().getColor(R.color.c_333333));
                teamDayType = 5;
                presenter.loadTeam(5);
                break;
            case R.id.tv_team_today:
                resetTeamTabs();
                tvTeamToday.setBackground(getResources().getDrawable(R.color.c_ECECEC));
                tvTeamToday.setTextColor(getResources().getColor(R.color.c_333333));
                teamDayType = 1;
                presenter.loadTeam(1);
                break;
            case R.id.tv_team_yesterday:
                resetTeamTabs();
                tvTeamYesterday.setBackground(getResources().getDrawable(R.color.c_ECECEC));
                tvTeamYesterday.setTextColor(getResources().getColor(R.color.c_333333));
                teamDayType = 2;
                presenter.loadTeam(2);
                break;
            case R.id.tv_team_near_sevenday:
                resetTeamTabs();
                tvTeamNearSevenday.setBackground(getResources().getDrawable(R.color.c_ECECEC));
                tvTeamNearSevenday.setTextColor(getResources().getColor(R.color.c_333333));
                teamDayType = 3;
                presenter.loadTeam(3);
                break;
            case R.id.tv_team_near_thirtyday:
                resetTeamTabs();
                tvTeamNearThirtyday.setBackground(getResources().getDrawable(R.drawable.circle_right_shoke_3));
                tvTeamNearThirtyday.setTextColor(getResources().getColor(R.color.c_333333));
                teamDayType = 4;
                presenter.loadTeam(4);
                break;
            case R.id.re_myearnings:
                // The earnings and team rows open their detail screens without passing the
                // selected period.
                ActivityUtils.startActivity(MyEarnActivity.class);
                break;
            case R.id.re_team:
                //我的团队
                ActivityUtils.startActivity(MyTeamActivity.class);
                break;

        }
    }

    /**
     * Returns all five personal-earnings tabs to the unselected look, with no background and
     * c_999999 text, before click re-highlights one.
     */
    public final void resetMineTabs() {
        tvMineAll.setBackground(null);
        tvMineAll.setTextColor(getResources().getColor(R.color.c_999999));
        tvMineToday.setBackground(null);
        tvMineToday.setTextColor(getResources().getColor(R.color.c_999999));
        tvMineYesterday.setBackground(null);
        tvMineYesterday.setTextColor(getResources().getColor(R.color.c_999999));
        tvMineNearSevenday.setBackground(null);
        tvMineNearSevenday.setTextColor(getResources().getColor(R.color.c_999999));
        tvMineNearThirtyday.setBackground(null);
        tvMineNearThirtyday.setTextColor(getResources().getColor(R.color.c_999999));
    }

    /**
     * Same reset as resetMineTabs, applied to the five team tabs.
     */
    public final void resetTeamTabs() {
        tvTeamAll.setBackground(null);
        tvTeamAll.setTextColor(getResources().getColor(R.color.c_999999));
        tvTeamToday.setBackground(null);
        tvTeamToday.setTextColor(getResources().getColor(R.color.c_999999));
        tvTeamYesterday.setBackground(null);
        tvTeamYesterday.setTextColor(getResources().getColor(R.color.c_999999));
        tvTeamNearSevenday.setBackground(null);
        tvTeamNearSevenday.setTextColor(getResources().getColor(R.color.c_999999));
        tvTeamNearThirtyday.setBackground(null);
        tvTeamNearThirtyday.setTextColor(getResources().getColor(R.color.c_999999));
    }

    @Override
    public void showShare(ShareBean bean) {
        // Only the first bean builds the dialog, and later calls reuse that dialog as it is. The
        // isShowing check stops repeated share taps from showing it again while it is open.
        if (shareDialog == null)
            shareDialog = new ShareDialog(this, bean);
        if (!shareDialog.isShowing())
            shareDialog.show();
    }

    @Override
    public void showShareText(String shareText) {
        // Reloads earnings with the remembered period, so the totals refresh after the withdraw
        // tap.
        presenter.loadEarnings(mineDayType);
        // The text may hold a backslash followed by n as two plain characters. Each such pair
        // becomes a real line break, so a\nb written that way shows as two toast lines.
        ToastUtil.showLongToast(shareText.replace("\\n", "\n"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here keeps its window from staying attached to a finished
        // activity. A null dialog means share was never loaded.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }


}
