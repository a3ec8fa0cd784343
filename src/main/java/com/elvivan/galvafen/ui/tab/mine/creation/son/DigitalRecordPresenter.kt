/*
 * Fetches one page of task records, at most PAGE_SIZE items, and passes it to the view. Every item
 * in a successful page is stamped with the same fetch time, which the adapter later subtracts from
 * wait estimates. A failure is logged and reported to the view as null.
 */
package com.elvivan.galvafen.ui.tab.mine.creation.son

import mvp.MvpPresenter2
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.HeygemTaskQueryBean
import lifecycle.RequestConverter
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

class DigitalRecordPresenter @Inject constructor() :
    MvpPresenter2<DigitalRecordContract.View>(),
    DigitalRecordContract.Presenter {
    override fun loadPage(page: Int) {
        val request = RxHttp.get("/open/galvafen/heygem/task/list")
            .add("page", page)
            .add("limit", PAGE_SIZE)
            .toObservableResponseBasePagingBean(HeygemTaskQueryBean::class.java)

        // The request is wrapped with the view's lifecycle owner through RequestConverter before
        // subscribing.
        RequestConverter.toObservable(
            request,
            getView().bindLifecycleOwner()
        ).subscribe(
            { bean ->
                val fetchedAtMs = System.currentTimeMillis()
                bean.list?.forEach { item ->
                    item.fetchedAtMs = fetchedAtMs
                }
                getView().recordPageCallback(bean)
            },
            { throwable ->
                LogUtils.e("数字人生成记录-加载失败", throwable.message)
                getView().recordPageCallback(null)
            }
        )
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
