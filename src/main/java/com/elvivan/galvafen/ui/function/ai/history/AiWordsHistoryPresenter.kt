/*
 * Requests one page of AI history records from the server, ten per page, and passes the parsed
 * paging bean to the view.
 */
package com.elvivan.galvafen.ui.function.ai.history

import com.elvivan.galvafen.bean.AiWordsHistoryBean
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import lifecycle.bindLifecycle
import mvp.BasePresenter

class AiWordsHistoryPresenter @Inject constructor() :
    BasePresenter<AiWordsHistoryContract.View>(), AiWordsHistoryContract.Presenter {

    override fun loadPage(page: Int) {
        RxHttp.get("/open/galvafen/open/ai/cynotro/history/page")
            .add("page", page)
            .add("limit", 10)
            .toObservableResponseBasePagingBean(AiWordsHistoryBean::class.java)
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                mView.requestWordListCallback(it)
            }, {
                // Any error is sent to the view as null, so success and failure arrive through the
                // same callback.
                mView.requestWordListCallback(null)
            })
    }
}
