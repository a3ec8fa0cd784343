/*
 * Runs the promotion screen: the user's membership header, income and team counts for a chosen
 * period, and the withdrawable commission with a withdrawal flow. onCreate wires the clicks, draws
 * the header from cached user info and asks the presenter for income and team figures for the
 * "ALL" period. onResume refetches the withdrawable amount, and the presenter answers through the
 * request…Callback methods, which write into the binding. A withdrawal takes two round trips: the
 * button asks for pay accounts, that callback opens the dialog, the dialog's confirm applies, and
 * the apply callback closes it.
 */
package com.elvivan.galvafen.ui.function.promotion

import android.os.Bundle
import android.view.View
import app.analytics.events.UmengTracker
import app.aop.ClickThrottle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.MoneyDetailBean
import com.elvivan.galvafen.bean.PayAccountBean
import com.elvivan.galvafen.bean.PromotionMoneyBean
import com.elvivan.galvafen.bean.TeamDetailBean
import com.elvivan.galvafen.databinding.ActivityPromotionBinding
import com.elvivan.galvafen.ui.function.promotion.dialog.PromotionXpop
import com.elvivan.galvafen.ui.function.promotion.material.PromotionMaterialActivity
import com.elvivan.module.bean.UserInfoBean
import com.elvivan.module.utils.MyMMKVUtil
import Router.ImageLoader
import Router.navigateActivity
import dagger.hilt.android.AndroidEntryPoint
import app.popup.animation.showXPopup
import app.servicecenter.ServiceCenterFacade
import toast.showToast
import util.DateUtil
import json.JsonUtil
import Router.gone
import Router.invisible
import Router.visible

/**
 * 推广页：收益、团队与提现
 */
@AndroidEntryPoint
@Route(path = "/galvafen/activity/PromotionActivity")
class PromotionActivity :
    Hilt_PromotionActivity<ActivityPromotionBinding, PromotionContract.PromotionView, PromotionPresenter>(),
    PromotionContract.PromotionView {

    /**
     * Period keys that the tab clicks store and pass unchanged to loadIncomeStatistics and
     * loadTeamSummary.
     */
    companion object {
        val type_all = "ALL"               // 全部
        val type_today = "TODAY"           // 今天
        val type_yesterday = "YESTERDAY"   // 昨天
        val type_last_seven = "LAST_7_DAYS"   // 最近7天
        val type_last_month = "LAST_30_DAYS"   // 最近30天
    }


    /**
     * Selected income period. It is kept apart from currentTypeTeam so the two tab rows change on
     * their own; it starts as type_all, the period onCreate loads first.
     */
    private var currentTypeMoney = type_all
    /**
     * Selected team period. It starts as type_all and only the team tab clicks change it.
     */
    private var currentTypeTeam = type_all

    /**
     * 提现弹框
     */
    private val mPromotionDialog by lazy {
        // Built the first time requestPayAccountCallback reads it, then reused for later openings,
        // so money and account values set earlier stay until they are set again.
        PromotionXpop(this).apply {
            setListener(object : PromotionXpop.OnPromotionConfirmListener {
                override fun onConfirm(account: String, name: String) {
                    // The channel is fixed to "ALIPAY". The listener hands over account before
                    // name, but the presenter takes name before account.
                    mPresenter.applyWithdrawal("ALIPAY", name, account)
                }
            })
        }
    }

    /**
     * Sets all five income tabs to unselected (no background, grey text) so that a click can then
     * highlight exactly one.
     */
    private fun clearearns() {
        mBinding.tvMineAll.background = null
        mBinding.tvMineAll.setTextColor(resources.getColor(R.color.c_999999))
        mBinding.tvMineToday.background = null
        mBinding.tvMineToday.setTextColor(resources.getColor(R.color.c_999999))
        mBinding.tvMineYesterday.background = null
        mBinding.tvMineYesterday.setTextColor(resources.getColor(R.color.c_999999))
        mBinding.tvMineNearSevenday.background = null
        mBinding.tvMineNearSevenday.setTextColor(resources.getColor(R.color.c_999999))
        mBinding.tvMineNearThirtyday.background = null
        mBinding.tvMineNearThirtyday.setTextColor(resources.getColor(R.color.c_999999))
    }

    /**
     * Same reset for the five team tabs; it never touches the income row.
     */
    private fun clearearnsTeams() {
        mBinding.tvTeamAll.background = null
        mBinding.tvTeamAll.setTextColor(resources.getColor(R.color.c_999999))
        mBinding.tvTeamToday.background = null
        mBinding.tvTeamToday.setTextColor(resources.getColor(R.color.c_999999))
        mBinding.tvTeamYesterday.background = null
        mBinding.tvTeamYesterday.setTextColor(resources.getColor(R.color.c_999999))
        mBinding.tvTeamNearSevenday.background = null
        mBinding.tvTeamNearSevenday.setTextColor(resources.getColor(R.color.c_999999))
        mBinding.tvTeamNearThirtyday.background = null
        mBinding.tvTeamNearThirtyday.setTextColor(resources.getColor(R.color.c_999999))
    }

    /**
     * The avatar and nickname come from ServiceCenterFacade, not from bean. lifelongFlag is
     * checked before memberFlag, so a lifelong user never shows a member name, and a null bean
     * takes the non-member branch.
     */
    private fun initUser(bean: UserInfoBean?) {
        LogUtils.d("当前用户信息", JsonUtil.toJson(bean))
        ImageLoader.loadImage(mBinding.ivHeader, ServiceCenterFacade.getUserId())
        mBinding.tvNickname.text = ServiceCenterFacade.getChannelName()
        if (bean?.lifelongFlag == true) {
            mBinding.imgIsvip.text = "终身会员"
            mBinding.imgIsvip.visible()
            mBinding.tvTovip.gone()

            // 会员有效期：终身有效
            mBinding.tvVipDuring.text = "会员有效期：终身有效"
            mBinding.tvVipDuring.visible()
        } else if (bean?.memberFlag == true) {
            mBinding.imgIsvip.text = bean.memberName
            mBinding.imgIsvip.visible()
            mBinding.tvTovip.gone()

            // 会员有效期
            mBinding.tvVipDuring.text = "会员有效期：${DateUtil.format(DateUtil.parse(bean.expireDate), "yyyy-MM-dd")}"
            mBinding.tvVipDuring.visible()
        } else {
            mBinding.imgIsvip.gone()
            mBinding.tvTovip.visible()
            // invisible rather than gone, so the validity line keeps its space in the layout.
            mBinding.tvVipDuring.invisible()
        }
    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.re_myearnings -> navigateActivity("/galvafen/activity/MyEarnActivity")              // 我的收益

            // Each income tab follows the same order: clear all tabs, highlight this one with
            // circle_left_shoke_3 and c_333333, store the period, then reload. Highlighting before
            // the clear would be undone by it.
            R.id.tv_mine_all -> {   // 全部
                clearearns()
                mBinding.tvMineAll.background = resources.getDrawable(R.drawable.circle_left_shoke_3)
                mBinding.tvMineAll.setTextColor(resources.getColor(R.color.c_333333))
                currentTypeMoney = type_all
                mPresenter.loadIncomeStatistics(currentTypeMoney)
            }

            R.id.tv_mine_today -> { // 今日
                clearearns()
                mBinding.tvMineToday.background = resources.getDrawable(R.drawable.circle_left_shoke_3)
                mBinding.tvMineToday.setTextColor(resources.getColor(R.color.c_333333))
                currentTypeMoney = type_today
                mPresenter.loadIncomeStatistics(currentTypeMoney)
            }

            R.id.tv_mine_yesterday -> { // 昨日
                clearearns()
                mBinding.tvMineYesterday.background = resources.getDrawable(R.drawable.circle_left_shoke_3)
                mBinding.tvMineYesterday.setTextColor(resources.getColor(R.color.c_333333))
                currentTypeMoney = type_yesterday
                mPresenter.loadIncomeStatistics(currentTypeMoney)
            }

            R.id.tv_mine_near_sevenday -> { // 近七日
                clearearns()
                mBinding.tvMineNearSevenday.background = resources.getDrawable(R.drawable.circle_left_shoke_3)
                mBinding.tvMineNearSevenday.setTextColor(resources.getColor(R.color.c_333333))
                currentTypeMoney = type_last_seven
                mPresenter.loadIncomeStatistics(currentTypeMoney)
            }

            R.id.tv_mine_near_thirtyday -> { // 近三十日
                clearearns()
                mBinding.tvMineNearThirtyday.background = resources.getDrawable(R.drawable.circle_left_shoke_3)
                mBinding.tvMineNearThirtyday.setTextColor(resources.getColor(R.color.c_333333))
                currentTypeMoney = type_last_month
                mPresenter.loadIncomeStatistics(currentTypeMoney)
            }

            // The amount is read back from the displayed text, and empty text counts as 0. "0.00"
            // gives 0f and shows the toast, "12.50" goes on to loadPayAccount. Text that is not a
            // number makes toFloat throw.
            R.id.tv_withdraw -> {   // 提现
                val moneyText = mBinding.tvWithdrawableMoney.text.toString()
                val moneyAmount = if (moneyText.isNotEmpty()) moneyText.toFloat() else 0f
                if (moneyAmount == 0f) {
                    showToast("当前没有佣金可提现")
                    return
                }
                mPresenter.loadPayAccount()
            }

            // The team tabs mirror the income tabs, and the second argument to loadTeamSummary is
            // always "ALL" here.
            R.id.tv_team_all -> { // 全部
                clearearnsTeams()
                mBinding.tvTeamAll.background = resources.getDrawable(R.drawable.circle_left_shoke_3)
                mBinding.tvTeamAll.setTextColor(resources.getColor(R.color.c_333333))
                currentTypeTeam = type_all
                mPresenter.loadTeamSummary(currentTypeTeam, "ALL")
            }

            R.id.tv_team_today -> { // 今日
                clearearnsTeams()
                mBinding.tvTeamToday.background = resources.getDrawable(R.drawable.circle_left_shoke_3)
                mBinding.tvTeamToday.setTextColor(resources.getColor(R.color.c_333333))
                currentTypeTeam = type_today
                mPresenter.loadTeamSummary(currentTypeTeam, "ALL")
            }

            R.id.tv_team_yesterday -> { // 昨日
                clearearnsTeams()
                mBinding.tvTeamYesterday.background = resources.getDrawable(R.drawable.circle_left_shoke_3)
                mBinding.tvTeamYesterday.setTextColor(resources.getColor(R.color.c_333333))
                currentTypeTeam = type_yesterday
                mPresenter.loadTeamSummary(currentTypeTeam, "ALL")
            }

            R.id.tv_team_near_sevenday -> { // 近七日
                clearearnsTeams()
                mBinding.tvTeamNearSevenday.background = resources.getDrawable(R.drawable.circle_left_shoke_3)
                mBinding.tvTeamNearSevenday.setTextColor(resources.getColor(R.color.c_333333))
                currentTypeTeam = type_last_seven
                mPresenter.loadTeamSummary(currentTypeTeam, "ALL")
            }

            R.id.tv_team_near_thirtyday -> { // 近三十日
                clearearnsTeams()
                mBinding.tvTeamNearThirtyday.background = resources.getDrawable(R.drawable.circle_left_shoke_3)
                mBinding.tvTeamNearThirtyday.setTextColor(resources.getColor(R.color.c_333333))
                currentTypeTeam = type_last_month
                mPresenter.loadTeamSummary(currentTypeTeam, "ALL")
            }

            R.id.re_team -> navigateActivity("/galvafen/activity/MyTeamActivity")                 // 我的团队

            // The material screen opens through its own start helper rather than a route path.
            R.id.constraint_material -> PromotionMaterialActivity.start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            // Only the views listed here reach onClick. A new clickable view needs an entry both
            // here and in the when block.
            addOnClickListener(
                reMyearnings,       // 我的收益
                tvMineAll, tvMineToday, tvMineYesterday, tvMineNearSevenday, tvMineNearThirtyday,
                tvWithdraw,
                tvTeamAll, tvTeamToday, tvTeamYesterday, tvTeamNearSevenday, tvTeamNearThirtyday,
                reTeam,     // 我的团队
                constraintMaterial
            )
        }

        // The header comes from locally cached user info, with no network request.
        initUser(MyMMKVUtil.getUserInfo())

        // The first loads use the initial type_all periods held in the fields.
        mPresenter.loadIncomeStatistics(currentTypeMoney)

        mPresenter.loadTeamSummary(currentTypeTeam, "ALL")

        // Sent once per creation of the activity, not on each resume.
        UmengTracker.trackEvent("twzx_open_show")
    }

    override fun onResume() {
        super.onResume()
        // In onResume, the withdrawable amount is refetched each time the screen comes back to the
        // front, the first start included.
        mPresenter.loadPromotionMoney()
    }

    /**
     * The text is written first and then parsed with the same rule as the withdraw click. "0"
     * disables the button and "3.2" enables it, so both checks agree.
     */
    override fun requestPromotionMoneyCallback(bean: PromotionMoneyBean) {
        mBinding.tvWithdrawableMoney.text = bean.withdrawableCommission
        val moneyText = mBinding.tvWithdrawableMoney.text.toString()
        val moneyAmount = if (moneyText.isNotEmpty()) moneyText.toFloat() else 0f
        mBinding.tvWithdraw.isEnabled = moneyAmount != 0f
    }

    /**
     * The team total from the bean is shown as is.
     */
    override fun requestMyTeamsCallback(bean: TeamDetailBean) {
        // 团队人数
        mBinding.tvTeamCount.text = bean.totalTeamMembers
    }

    override fun requestDetailMoneyCallback(bean: MoneyDetailBean) {
        mBinding.tvIncomeAmount.text = bean.incomeAmount
    }

    /**
     * The withdrawal dialog gets the amount currently on screen.
     */
    override fun requestPayAccountCallback(list: List<PayAccountBean>) {
        // 弹出提现弹框
        val moneyAmount = mBinding.tvWithdrawableMoney.text.toString()
        mPromotionDialog.setMoney(moneyAmount)
        // Only the first account is used. With an empty list the dialog still opens, keeping any
        // account set on an earlier opening.
        if (list.size > 0) {
            mPromotionDialog.setBean(list[0])
        }
        showXPopup(mPromotionDialog)
    }

    override fun requestApplyMoneyCallback() {
        // The toast runs in the dismiss callback, so it appears only after the dialog has closed.
        mPromotionDialog.dismissWith {
            showToast("已提交审核，请耐心等待")
        }
    }

    /**
     * 是否创建title bar
     */
    override fun isCreateBaseTitleBar(): Boolean {
        // Returns false, which tells the base class not to create its shared title bar for this
        // screen.
        return false
    }
}
