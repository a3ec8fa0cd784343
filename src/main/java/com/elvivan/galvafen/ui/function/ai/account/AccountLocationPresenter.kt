/*
 * Sends account-position requests for the contract's view and routes the replies back to it.
 * searchPosition posts the text with any non-null ids, stores the returned UserPositionBean as
 * JSON and then calls the view. loadAccountTree fetches the tree with retries. Both subscriptions
 * are bound to the view's lifecycle owner.
 */
package com.elvivan.galvafen.ui.function.ai.account

import mvp.MvpPresenter2
import com.elvivan.galvafen.bean.AccountLocationTreeBean
import com.elvivan.galvafen.bean.UserPositionBean
import com.elvivan.module.utils.MyMMKVUtil
import app.net.getErrorCode
import app.net.getErrorMessage
import rxhttp.wrapper.param.RxHttp
import json.toJson
import lifecycle.autoDispose
import retry.RxHttpRetry
import request.showLoading
import request.toObservable
import app.cover2.ToastHelper
import javax.inject.Inject

class AccountLocationPresenter @Inject constructor() : MvpPresenter2<AccountLocationContract.AccountLocationView>(), AccountLocationContract.PositionPresenterContract {

    override fun searchPosition(
        positionText: String,
        verticalId: Long?,
        accPositionSecondId: Long?,
        accPositionThirdId: Long?
    ) {
        RxHttp.postForm("/open/galvafen/open/ai/cynotro/position")
            .add("positionText", positionText)
            .apply {
                // Null ids are left out of the form instead of being sent as empty fields, so
                // callers can pass only the levels they have.
                verticalId?.let { add("verticalId", it) }
                accPositionSecondId?.let { add("accPositionSecondId", it) }
                accPositionThirdId?.let { add("accPositionThirdId", it) }
            }
            .showLoading(mView)
            .toObservableResponse(UserPositionBean::class.java)
            .toObservable(mView)
            .autoDispose(mView.bindLifecycleOwner())
            .subscribe(
                { bean ->
                    MyMMKVUtil.setSavedToken(toJson(bean))
                    // The JSON copy is written before this callback runs, so it is already stored
                    // when the view reacts.
                    mView.requestSaveAccountLocationCallback(bean)
                },
                { e ->
                    if (e.getErrorCode() == 50000001) {
                        // Only this error code gets the red toast plus saveErrorWordsCallback with
                        // the server message; any other error just shows its message in a plain
                        // toast.
                        ToastHelper.showRedInfoToast("保存失败，存在违禁词")
                        mView.saveErrorWordsCallback(e.getErrorMessage())
                    } else {
                        ToastHelper.showToast(e.getErrorMessage())
                    }
                }
            )
    }

    override fun loadAccountTree() {
        // Unlike searchPosition, this shows no loading indicator, and failures go through
        // RxHttpRetry before the toast appears.
        RxHttp.get("/open/galvafen/acc/position/tree")
            .toObservableResponseList(AccountLocationTreeBean::class.java)
            .retryWhen(RxHttpRetry(3, 2000))
            .autoDispose(mView.bindLifecycleOwner())
            .subscribe({ list ->
                mView.requestAccountLocationTreeCallback(list)
            }, { e ->
                ToastHelper.showToast(e.getErrorMessage())
            })
    }
}
