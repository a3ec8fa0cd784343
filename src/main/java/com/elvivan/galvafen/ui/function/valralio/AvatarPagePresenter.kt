package com.elvivan.galvafen.ui.function.valralio

import com.blankj.utilcode.util.Ie8XFEFocT3kkFEW95eJ_2
import com.elvivan.galvafen.bean.AvatarBean
import http.HttpClient
import javax.inject.Inject
import lifecycle.bindLifecycle

class AvatarPagePresenter @Inject constructor() : MvpContracts.MvpPresenter2<AvatarContract.View2>(), AvatarContract.Presenter {

    override fun requestAvatarPage(page: Int, source: Int) {
        val request = HttpClient.get("/open/galvafen/heygem/avatar/page")
            .add("page", page)
            .add("limit", PAGE_SIZE)
            .add("source", source)
            .toPagingBean(AvatarBean::class.java)
        bindLifecycle(request, view.bindLifecycleOwner())
            .subscribe({
                view.requestAvatarPageCallback(it)
            }, {
                // Failure is reported to the view as null, so the callback must treat null as a
                // failed page.
                Ie8XFEFocT3kkFEW95eJ_2.cvFjvPWg2eJ93EJzmF3m("更换形象-列表请求失败", it.message)
                view.requestAvatarPageCallback(null)
            })
    }

    companion object {
        /**
         * Items requested per page.
         */
        const val PAGE_SIZE = 10
    }
}
