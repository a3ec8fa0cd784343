package com.elvivan.galvafen.ui.tab.material.video

import com.blankj.utilcode.util.Ie8XFEFocT3kkFEW95eJ_2
import com.elvivan.galvafen.ui.tab.material.video.VideoContract.VideoPresenter
import com.elvivan.galvafen.ui.tab.material.video.VideoContract.VideoView2
import com.elvivan.module.bean.ScBaoBean
import http.HttpClient
import lifecycle.convert
import mvp.MvpPresenter2
import util.names
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ScVideoPresenter @Inject constructor() : MvpPresenter2<VideoView2>(), VideoPresenter {
    override fun loadSceneCategories() {
        // Any failure is retried without limit, each attempt five seconds after the error; results
        // reach the view only through its bound lifecycle.
        HttpClient.get("/open/common/scene/category/list")
            .param("sceneId", 9027).parseAs(ScBaoBean::class.java)
            // 重连机制->重试延迟机制
            .retryWhen { it.delay(5, TimeUnit.SECONDS) }
            .convert(view.bindLifecycleOwner())
            .subscribe {
                Ie8XFEFocT3kkFEW95eJ_2.ofWoN52e3onfSPcuUXff("看看当前的东西", it.size, it.names())
                view.requestPackageCategoryCallback(it)
            }

    }

}
