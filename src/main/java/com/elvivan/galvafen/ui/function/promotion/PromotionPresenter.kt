package com.elvivan.galvafen.ui.function.promotion

import com.elvivan.galvafen.bean.ApplyMoneyBean
import com.elvivan.galvafen.bean.MoneyDetailBean
import com.elvivan.galvafen.bean.PayAccountBean
import com.elvivan.galvafen.bean.PromotionMoneyBean
import com.elvivan.galvafen.bean.TeamDetailBean

import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2
import e9SvSzNS9fUfJ5TvoE5c.u5Nk8zvEg3zGnkzmm32S_2

import PSmIJgj53ncPFWmsUUT8.f533JmvkEscgs5eosgoF
import PSmIJgj53ncPFWmsUUT8.ngmP5Iuvj3TN3fjujFTe_2

import toast.ToastHelper
import error.ErrorHelper

import mvp.BaseMvpPresenter

import G88znf89z9jgUfUfT39o.FNeNvFF5uefGXPcPo9ES

import request.handleResponse
import request.postRequest

import ssujJjPsg8gffjfgWjz5.uFWjUWzIPUXmvnzek8No_2

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Every chain calls view.bindLifecycleOwner() just before subscribing, so a view must be attached
 * whenever one of these actions is invoked.
 */
class PromotionPresenter @Inject constructor() : BaseMvpPresenter<PromotionContract.PromotionView>(), PromotionContract.PromotionActions {

    // Each retry handler resubscribes five seconds after an error.
    object PromotionRetry : u5Nk8zvEg3zGnkzmm32S_2<f533JmvkEscgs5eosgoF<Throwable>, ngmP5Iuvj3TN3fjujFTe_2<*>> {
        override fun apply(it: f533JmvkEscgs5eosgoF<Throwable>): ngmP5Iuvj3TN3fjujFTe_2<*> = it.nj5N9j5EGgUSPcjnkefn(5, TimeUnit.SECONDS)
    }

    /**
     * Identical to PromotionRetry, with the same five-second argument; each request keeps its own
     * handler object.
     */
    object PayAccountRetry : u5Nk8zvEg3zGnkzmm32S_2<f533JmvkEscgs5eosgoF<Throwable>, ngmP5Iuvj3TN3fjujFTe_2<*>> {
        override fun apply(it: f533JmvkEscgs5eosgoF<Throwable>): ngmP5Iuvj3TN3fjujFTe_2<*> = it.nj5N9j5EGgUSPcjnkefn(5, TimeUnit.SECONDS)
    }

    object TeamSummaryRetry : u5Nk8zvEg3zGnkzmm32S_2<f533JmvkEscgs5eosgoF<Throwable>, ngmP5Iuvj3TN3fjujFTe_2<*>> {
        override fun apply(it: f533JmvkEscgs5eosgoF<Throwable>): ngmP5Iuvj3TN3fjujFTe_2<*> = it.nj5N9j5EGgUSPcjnkefn(5, TimeUnit.SECONDS)
    }

    object IncomeRetry : u5Nk8zvEg3zGnkzmm32S_2<f533JmvkEscgs5eosgoF<Throwable>, ngmP5Iuvj3TN3fjujFTe_2<*>> {
        override fun apply(it: f533JmvkEscgs5eosgoF<Throwable>): ngmP5Iuvj3TN3fjujFTe_2<*> = it.nj5N9j5EGgUSPcjnkefn(5, TimeUnit.SECONDS)
    }

    /**
     * Used only by applyWithdrawal: the throwable is turned into text by ErrorHelper and shown as
     * a toast.
     */
    object ErrorConsumer : mneNJgenfJkvPSj9EuTk_2<Throwable> {
        override fun accept(it: Throwable) {
            ToastHelper.showToast(ErrorHelper.toMessage(it))
        }
    }

    override fun loadPromotionMoney() {
        uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/dist/open/user/get/detail")
                .cfu3jTFoNsS9g3PPvoFT(PromotionMoneyBean::class.java)
                .J3WTgujGTUo95JSUUcIs(PromotionRetry)
                .FNeNvFF5uefGXPcPo9ES(view.bindLifecycleOwner())
                .NPF9koNeoXI8FfgIsU8o({
                    promotionMoney -> view.requestPromotionMoneyCallback(promotionMoney)
                })
    }

    override fun loadPayAccount() {
        // Of the loaders, only this one goes through postRequest and handleResponse with the view,
        // the same path as applyWithdrawal.
        uFWjUWzIPUXmvnzek8No_2.J9eco335XkSTEzSGkUvj("/dist/open/commission/withdrawal/account/get")
        .postRequest(view, "请稍后")
        .f89c9Pcv2cXsSsnEoXF2(PayAccountBean::class.java)
        .J3WTgujGTUo95JSUUcIs(PayAccountRetry)
        .handleResponse(view)
        .FNeNvFF5uefGXPcPo9ES(view.bindLifecycleOwner())
        .NPF9koNeoXI8FfgIsU8o({
            accounts -> view.requestPayAccountCallback(accounts)
        })
    }

    override fun loadTeamSummary(timeRangeType: String, teamType: String) {
        // Both filters are sent as given; this presenter does no checks, so empty strings reach
        // the request unchanged.
        uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/dist/open/front/commission/team/summary")
                .zTvnNzcScnU8vmXgXs35("timeRangeType", timeRangeType)
                .zTvnNzcScnU8vmXgXs35("teamType", teamType)
                .cfu3jTFoNsS9g3PPvoFT(TeamDetailBean::class.java)
                .J3WTgujGTUo95JSUUcIs(TeamSummaryRetry)
                .FNeNvFF5uefGXPcPo9ES(view.bindLifecycleOwner())
                .NPF9koNeoXI8FfgIsU8o({
                    teamDetail -> view.requestMyTeamsCallback(teamDetail)
                })
    }

    override fun loadIncomeStatistics(type: String) {
        uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/dist/open/front/commission/income/statistics")
                .zTvnNzcScnU8vmXgXs35("type", type)
                .cfu3jTFoNsS9g3PPvoFT(MoneyDetailBean::class.java)
                .J3WTgujGTUo95JSUUcIs(IncomeRetry)
                .FNeNvFF5uefGXPcPo9ES(view.bindLifecycleOwner())
                .NPF9koNeoXI8FfgIsU8o({
                    moneyDetail -> view.requestDetailMoneyCallback(moneyDetail)
                })
    }

    override fun applyWithdrawal(withdrawalAccountType: String, withdrawalRealName: String, withdrawalAccountNo: String) {
        // Unlike the loaders, no retry handler is attached. This is the only chain given an error
        // consumer, so its failures surface as a toast.
        uFWjUWzIPUXmvnzek8No_2.J9eco335XkSTEzSGkUvj("/dist/open/commission/withdrawal/apply")
                .zTvnNzcScnU8vmXgXs35("withdrawalAccountType", withdrawalAccountType)
                .zTvnNzcScnU8vmXgXs35("withdrawalRealName", withdrawalRealName)
                .zTvnNzcScnU8vmXgXs35("withdrawalAccountNo", withdrawalAccountNo)
                .postRequest(view, "请稍后")
                .cfu3jTFoNsS9g3PPvoFT(ApplyMoneyBean::class.java)
                .handleResponse(view)
                .FNeNvFF5uefGXPcPo9ES(view.bindLifecycleOwner())
                .EkcFooz5TczfmWzWXFoI({
                    // The parsed ApplyMoneyBean is not used; the view only learns that the request
                    // succeeded.
                    view.requestApplyMoneyCallback()
                }, ErrorConsumer)
    }

}
