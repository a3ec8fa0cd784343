/*
 * Fetches one page of dialogue items over HTTP on an IO thread and passes the result to the
 * attached view on the main thread. Each request sends a fixed limit of ten, the first-launch flag
 * as positionFlag, and the caller's category id and keyword. The view's loading indicator is
 * hidden when the stream ends, and the request is bound to the view's lifecycle owner.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.elvivan.module.bean.InspDialogueBean
import com.elvivan.module.utils.MyMMKVUtil
import rxhttp.wrapper.param.RxHttp
import lifecycle.toLifecycle
import mvp.BasePresenter
import retry.RxHttpRetry
import javax.inject.Inject

class DialoguePresenterImpl @Inject constructor() : BasePresenter<DialogueContract.DialogueListView>(),
    DialogueContract.DialoguePresenter {
    override fun loadPage(page: Int, categoryId: String, keyword: String) {
        // doFinally sits above retryWhen, so hideLoading runs each time an attempt terminates,
        // including failed attempts that are later retried.
        RxHttp.get("/open/galvafen/inspiration/dialogue/page")
            .add("page", page)
            .add("limit", 10)
            .add("positionFlag",MyMMKVUtil.isFirstLaunch())
            .add("categoryId", categoryId)
            .add("keyword", keyword)
            .toObservableResponseBasePagingBean(InspDialogueBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.hideLoading() }
            .retryWhen(RxHttpRetry(3, 3000))
            .toLifecycle(view.bindLifecycleOwner())
            // Once the retries are used up, the view gets null, which ends its refresh.
            .subscribe({ view.requestListCallback(it) }, { view.requestListCallback(null) })
    }
}
