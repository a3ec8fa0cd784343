/*
 * Loads one page of the user's own voices, PAGE_LIMIT items at a time. Each returned voice is
 * tagged with source 2 before the page goes to the view. A failure is logged and also delivered as
 * a null page.
 */
package com.elvivan.galvafen.ui.function.valralio

import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.AvatarVoiceBean
import lifecycle.toObservable
import rxhttp.wrapper.param.RxHttp
import mvp.MvpPresenter2

import javax.inject.Inject

class MyVoicePagePresenter @Inject constructor(): MvpPresenter2<MyVoiceContract.MyVoiceView>(),
    MyVoiceContract.MyVoicePresenter {

    override fun requestMyVoicePage(page: Int) {

        RxHttp.get("/open/galvafen/heygem/voice/page")
            .add("page", page)
            .add("limit", PAGE_LIMIT)
            .toObservableResponseBasePagingBean(AvatarVoiceBean::class.java)
            .toObservable(view.bindLifecycleOwner()).subscribe({ map->
                map.list?.forEach {
                    // Marks every voice on this page with source 2 before the view receives it.
                    it.source = 2
                }
                view.requestMyVoicePageCallback(map)
            },{
                LogUtils.e("我的音色分页失败",it.message)
                // A null page tells the view the request failed.
                view.requestMyVoicePageCallback(null)
            })
    }

    companion object {

        /**
         * Page size sent as limit; for example, page 2 asks for the next 15 items.
         */
        const val PAGE_LIMIT = 15
    }

}
