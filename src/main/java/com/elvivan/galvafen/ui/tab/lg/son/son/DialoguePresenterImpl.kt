package com.elvivan.galvafen.ui.tab.lg.son.son

import PTXU83nsfjc5nsjSsPvz.Is39uknvGzgeN5zmzG8I_2
import com.elvivan.module.bean.InspDialogueBean
import com.elvivan.module.utils.MyMMKVUtil
import http.HttpClient
import lifecycle.toLifecycle
import mvp.BasePresenter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DialoguePresenterImpl @Inject constructor() : BasePresenter<DialogueContract.DialogueListView>(),
    DialogueContract.DialoguePresenter {
    override fun loadPage(page: Int, categoryId: String, keyword: String) {
        // Page size is fixed at 10. The first-launch flag is sent as positionFlag.
        HttpClient.get("/open/galvafen/inspiration/dialogue/page")
            .param("page", page)
            .param("limit", 10)
            .param("positionFlag",MyMMKVUtil.isFirstLaunch())
            .param("categoryId", categoryId)
            .param("keyword", keyword)
            .responseType(InspDialogueBean::class.java)
            .mgvzXGN8WkJufv99kkGS(Is39uknvGzgeN5zmzG8I_2.EkcFooz5TczfmWzWXFoI())
            .ukuvFPIGfEJJufn8GJGc { view.hideLoading() }
            .retryWhen { it.delay(3, TimeUnit.SECONDS) }
            .toLifecycle(view.bindLifecycleOwner())
            .subscribe { view.requestListCallback(it) }
    }
}
