/*
 * Defines the promotion screen's contract between presenter and view. The screen calls the actions
 * to start a load or a withdrawal, and each action answers through its matching view callback.
 */
package com.elvivan.galvafen.ui.function.promotion

import com.elvivan.galvafen.bean.MoneyDetailBean
import com.elvivan.galvafen.bean.PayAccountBean
import com.elvivan.galvafen.bean.PromotionMoneyBean
import com.elvivan.galvafen.bean.TeamDetailBean

import mvp.MvpPresenter
import mvp.MvpView

class PromotionContract {

    interface PromotionActions : MvpPresenter<PromotionView>{
        fun loadPromotionMoney()
        fun loadPayAccount()
        /**
         * Both arguments are sent as query parameters as given, and the result arrives in
         * requestMyTeamsCallback.
         */
        fun loadTeamSummary(timeRangeType: String, teamType: String)
        fun loadIncomeStatistics(type: String)
        fun applyWithdrawal(
            withdrawalAccountType: String,
            withdrawalRealName: String,
            withdrawalAccountNo: String
        )
    }

    interface PromotionView : MvpView{

        fun requestPromotionMoneyCallback(data: PromotionMoneyBean)

        fun requestPayAccountCallback(data: List<PayAccountBean>)

        fun requestMyTeamsCallback(data: TeamDetailBean)

        fun requestDetailMoneyCallback(data: MoneyDetailBean)

        /**
         * Carries no data and only signals that the withdrawal request succeeded.
         */
        fun requestApplyMoneyCallback()
    }
}
