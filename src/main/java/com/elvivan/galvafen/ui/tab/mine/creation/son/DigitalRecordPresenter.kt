package com.elvivan.galvafen.ui.tab.mine.creation.son

import MvpContracts.MvpPresenter2
import com.blankj.utilcode.util.Ie8XFEFocT3kkFEW95eJ_2
import com.elvivan.galvafen.bean.HeygemTaskQueryBean
import converter.RequestConverter
import http.HttpClient
import javax.inject.Inject

class DigitalRecordPresenter @Inject constructor() :
    MvpPresenter2<DigitalRecordContract.View2>(),
    DigitalRecordContract.Presenter {
    /**
     * Requests one page of PAGE_SIZE records.
     */
    override fun loadPage(page: Int) {
        val request = HttpClient.get("/open/galvafen/heygem/task/list")
            .addParam("page", page)
            .addParam("limit", PAGE_SIZE)
            .parseAs(HeygemTaskQueryBean::class.java)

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
                Ie8XFEFocT3kkFEW95eJ_2.cvFjvPWg2eJ93EJzmF3m("数字人生成记录-加载失败", throwable.message)
                // Failure is reported as null so the view still gets a callback.
                getView().recordPageCallback(null)
            }
        )
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
