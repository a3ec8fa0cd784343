/*
 * Implements the promotion actions by sending RxHttp requests, parsing each response into a bean
 * and handing it to the matching view callback. Every chain ends with lifeOnMain bound to the
 * view's lifecycle owner, so results are observed on the main thread and the subscription ends
 * with that lifecycle. The four load calls retry through retryWhen, while the withdrawal runs once
 * and reports failure as a toast through ErrorConsumer.
 */
package com.elvivan.galvafen.ui.function.promotion

import com.elvivan.galvafen.bean.ApplyMoneyBean
import com.elvivan.galvafen.bean.MoneyDetailBean
import com.elvivan.galvafen.bean.PayAccountBean
import com.elvivan.galvafen.bean.PromotionMoneyBean
import com.elvivan.galvafen.bean.TeamDetailBean

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import io.reactivex.Observable
import io.reactivex.ObservableSource

import app.cover2.ToastHelper
import app.net.ErrorHelper

import mvp.BaseMvpPresenter

import com.rxjava.rxlife.lifeOnMain

import request.handleResponse
import request.postRequest

import rxhttp.wrapper.param.RxHttp

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class PromotionPresenter @Inject constructor() : BaseMvpPresenter<PromotionContract.PromotionView>(), PromotionContract.PromotionActions {

    // Each retry handler resubscribes five seconds after an error.
    object PromotionRetry : Function<Observable<Throwable>, ObservableSource<*>> {
        /**
         * The error stream is only delayed and never completes or fails, so retries are unbounded.
         * A request that keeps failing is resent every five seconds, and no error reaches the
         * subscriber.
         */
        override fun apply(it: Observable<Throwable>): ObservableSource<*> = it.delay(5, TimeUnit.SECONDS)
    }

    object PayAccountRetry : Function<Observable<Throwable>, ObservableSource<*>> {
        override fun apply(it: Observable<Throwable>): ObservableSource<*> = it.delay(5, TimeUnit.SECONDS)
    }

    object TeamSummaryRetry : Function<Observable<Throwable>, ObservableSource<*>> {
        override fun apply(it: Observable<Throwable>): ObservableSource<*> = it.delay(5, TimeUnit.SECONDS)
    }

    object IncomeRetry : Function<Observable<Throwable>, ObservableSource<*>> {
        override fun apply(it: Observable<Throwable>): ObservableSource<*> = it.delay(5, TimeUnit.SECONDS)
    }

    /**
     * Turns a failure into text through ErrorHelper and shows it as a toast. Only applyWithdrawal
     * passes it as an error handler.
     */
    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            ToastHelper.showToast(ErrorHelper.toMessage(it))
        }
    }

    /**
     * Has no error handler because PromotionRetry absorbs every error. While requests keep
     * failing, the view receives nothing until a retry succeeds.
     */
    override fun loadPromotionMoney() {
        RxHttp.get("/dist/open/user/get/detail")
                .toObservableResponse(PromotionMoneyBean::class.java)
                .retryWhen(PromotionRetry)
                .lifeOnMain(view.bindLifecycleOwner())
                .subscribe({
                    promotionMoney -> view.requestPromotionMoneyCallback(promotionMoney)
                })
    }

    override fun loadPayAccount() {
        RxHttp.postJson("/dist/open/commission/withdrawal/account/get")
        .postRequest(view, "请稍后")
        .toObservableResponseList(PayAccountBean::class.java)
        .retryWhen(PayAccountRetry)
        .handleResponse(view)
        .lifeOnMain(view.bindLifecycleOwner())
        .subscribe({
            accounts -> view.requestPayAccountCallback(accounts)
        })
    }

    override fun loadTeamSummary(timeRangeType: String, teamType: String) {
        // timeRangeType and teamType go into the query string as given, with no checks here.
        RxHttp.get("/dist/open/front/commission/team/summary")
                .add("timeRangeType", timeRangeType)
                .add("teamType", teamType)
                .toObservableResponse(TeamDetailBean::class.java)
                .retryWhen(TeamSummaryRetry)
                .lifeOnMain(view.bindLifecycleOwner())
                .subscribe({
                    teamDetail -> view.requestMyTeamsCallback(teamDetail)
                })
    }

    override fun loadIncomeStatistics(type: String) {
        RxHttp.get("/dist/open/front/commission/income/statistics")
                .add("type", type)
                .toObservableResponse(MoneyDetailBean::class.java)
                .retryWhen(IncomeRetry)
                .lifeOnMain(view.bindLifecycleOwner())
                .subscribe({
                    moneyDetail -> view.requestDetailMoneyCallback(moneyDetail)
                })
    }

    /**
     * Sends the three withdrawal fields as a JSON body. There is no retry, so one failure ends the
     * attempt and is shown by ErrorConsumer. The ApplyMoneyBean result is discarded, and the view
     * is told only that the request succeeded.
     */
    override fun applyWithdrawal(withdrawalAccountType: String, withdrawalRealName: String, withdrawalAccountNo: String) {
        RxHttp.postJson("/dist/open/commission/withdrawal/apply")
                .add("withdrawalAccountType", withdrawalAccountType)
                .add("withdrawalRealName", withdrawalRealName)
                .add("withdrawalAccountNo", withdrawalAccountNo)
                .postRequest(view, "请稍后")
                .toObservableResponse(ApplyMoneyBean::class.java)
                .handleResponse(view)
                .lifeOnMain(view.bindLifecycleOwner())
                .subscribe({
                    view.requestApplyMoneyCallback()
                }, ErrorConsumer)
    }

}
