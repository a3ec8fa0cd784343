/*
 * Asks the server for one page of material in a category and hands the result to the view's
 * requestListCallback. A failure is passed on as null instead. The view also supplies the
 * lifecycle owner that the request is tied to.
 */
package com.elvivan.galvafen.ui.function.jgarea.hottxt.son

import com.elvivan.module.bean.HotTxtDetailBean
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import lifecycle.toLifecycle
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter2
import retry.RxHttpRetry

class HotTxtSonPresenter @Inject constructor(): MvpPresenter2<HotTxtContract.View>(), HotTxtContract.Presenter {
    override fun loadPage(page: Int, categoryId: String) {
        // The page size is fixed at 10 per request, while the caller chooses the page number and
        // the category id.
        RxHttp.get("/open/common/scene/category/material/page")
            .add("page", page)
            .add("limit", 10)
            .add("categoryId", categoryId)
            .toObservableResponseBasePagingBean(HotTxtDetailBean::class.java)
            .retryWhen(RxHttpRetry(2,2000))
            .toLifecycle(view.bindLifecycleOwner())
            .subscribe(
                { it: BasePagingBean<HotTxtDetailBean> ->
                    view.requestListCallback(it)
                },
                {
                    // Any error that is still left after the retry step reaches the view as null,
                    // not as an exception.
                    view.requestListCallback(null)
                }
            )
    }
}
