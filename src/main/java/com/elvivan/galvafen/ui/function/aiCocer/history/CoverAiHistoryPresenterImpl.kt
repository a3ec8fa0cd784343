/*
 * Loads the history list for the history screen. loadHistory sends one GET request, retries it
 * through RxHttpRetry, and shows a dialog tied to the view's lifecycle owner while the request
 * runs. It then hands the parsed list to the view.
 */
package com.elvivan.galvafen.ui.function.aiCocer.history

import mvp.MvpPresenter2
import com.elvivan.galvafen.bean.aiCover.CoverAiHistoryBean
import rxhttp.wrapper.param.RxHttp
import lifecycle.autoDialog
import retry.RxHttpRetry
import javax.inject.Inject

class CoverAiHistoryPresenterImpl @Inject constructor() : MvpPresenter2<CoverAiHistoryContract.View>(),
    CoverAiHistoryContract.Presenter {

    override fun loadHistory() {
        // Requests successful history for functionId 9068, retried with RxHttpRetry(3, 2000);
        // the result goes to the view unchanged.
        RxHttp.get("/open/galvafen/tencent/mps/task/history/success")
            .add("functionId", 9068)
            .toObservableResponseList(CoverAiHistoryBean::class.java)
            .retryWhen(RxHttpRetry(3, 2000))
            .autoDialog(view.bindLifecycleOwner())
            .subscribe({
                StringBuilder().append("获取历史记录成功：").append(it)
                // A failed request is only printed, so the view gets no call when loading fails.
                view.loadDataSuccess(it)
            }, { it.printStackTrace() })
    }

}
