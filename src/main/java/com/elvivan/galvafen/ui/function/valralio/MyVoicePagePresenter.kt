package com.elvivan.galvafen.ui.function.valralio

import com.blankj.utilcode.util.Ie8XFEFocT3kkFEW95eJ_2
import com.elvivan.galvafen.bean.AvatarVoiceBean
import converter.toObservable
import http.HttpClient
import mvp.MvpPresenter2

import javax.inject.Inject

class MyVoicePagePresenter @Inject constructor(): MvpPresenter2<MyVoiceContract.MyVoiceView>(),
    MyVoiceContract.MyVoicePresenter {

    override fun requestMyVoicePage(page: Int) {

        // Each request asks for PAGE_LIMIT items, and the page number is passed through unchanged.
        HttpClient.get("/open/galvafen/heygem/voice/page")
            .addParam("page", page)
            .addParam("limit", PAGE_LIMIT)
            .asPagingBean(AvatarVoiceBean::class.java)
            .toObservable(view.bindLifecycleOwner()).subscribe({ map->
                map.list?.forEach {
                    // Every item from this endpoint gets source 2 before the view receives it.
                    it.source = 2
                }
                view.requestMyVoicePageCallback(map)
            },{
                Ie8XFEFocT3kkFEW95eJ_2.cvFjvPWg2eJ93EJzmF3m("我的音色分页失败",it.message)
                // On failure the view gets null, so its callback must handle a missing page.
                view.requestMyVoicePageCallback(null)
            })
    }

    companion object {

        const val PAGE_LIMIT = 15
    }

}
