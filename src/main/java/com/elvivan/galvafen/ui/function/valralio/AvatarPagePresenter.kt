/*
 * Fetches one page of avatars from the server and passes it to the view, sending null on a request
 * error so the view also gets a callback on failure.
 */
package com.elvivan.galvafen.ui.function.valralio

import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.AvatarBean
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import lifecycle.bindLifecycle

class AvatarPagePresenter @Inject constructor() : mvp.MvpPresenter2<AvatarContract.View>(), AvatarContract.Presenter {

    /**
     * The page and source arguments pass through unchanged as query parameters, while limit is
     * always PAGE_SIZE.
     */
    override fun requestAvatarPage(page: Int, source: Int) {
        val request = RxHttp.get("/open/galvafen/heygem/avatar/page")
            .add("page", page)
            .add("limit", PAGE_SIZE)
            .add("source", source)
            .toObservableResponseBasePagingBean(AvatarBean::class.java)
        bindLifecycle(request, view.bindLifecycleOwner())
            .subscribe({
                view.requestAvatarPageCallback(it)
            }, {
                LogUtils.e("更换形象-列表请求失败", it.message)
                view.requestAvatarPageCallback(null)
            })
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
