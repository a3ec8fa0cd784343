/*
 * Fetches one page of score details with a GET request that sends the type, the page, a fixed
 * limit and an excluded type. The request is bound to the view's lifecycle owner. Both outcomes
 * call the same view callback: the paged result on success, or null after the error is logged.
 */
package com.elvivan.galvafen.ui.function.myscore.detail

import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.ScoreDetailBean
import com.elvivan.galvafen.ui.function.myscore.detail.ScoreDetailContract.Presenter
import com.elvivan.galvafen.ui.function.myscore.detail.ScoreDetailContract.View
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import lifecycle.bindLifecycle
import mvp.MvpPresenter2

class ScoreDetailPresenter @Inject constructor():MvpPresenter2<View>(), Presenter {
    companion object {
        /**
         * The number of records asked for per page.
         */
        const val PAGE_LIMIT = 10
        const val EXCLUDE_TYPE = "subtract"
    }

    override fun loadDetail(type: Int, page: Int) {
        RxHttp.get("/open/common/integral/consume/detail")
            .add("type", type)
            .add("page", page)
            .add("limit", PAGE_LIMIT)
            .add("excludeType", EXCLUDE_TYPE)
            .toObservableResponseBasePagingBean(ScoreDetailBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ response ->
                view.requestScoreDetailCallback(response)
            }, { error ->
                LogUtils.e("查询积分明细失败", error.message)
                // Failure is passed on as null so that the view still gets an answer.
                view.requestScoreDetailCallback(null)
            })
    }
}
