/*
 * Fetches the scene categories for one sceneId and hands the list to the view.
 */
package com.elvivan.galvafen.ui.tab.material.video

import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.ui.tab.material.video.VideoContract.VideoPresenter
import com.elvivan.galvafen.ui.tab.material.video.VideoContract.VideoView
import com.elvivan.module.bean.ScBaoBean
import rxhttp.wrapper.param.RxHttp
import lifecycle.convert
import mvp.MvpPresenter2
import util.names
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ScVideoPresenter @Inject constructor() : MvpPresenter2<VideoView>(), VideoPresenter {
    override fun loadSceneCategories() {
        RxHttp.get("/open/common/scene/category/list")
            .add("sceneId", 9027).toObservableResponseList(ScBaoBean::class.java)
            // 重连机制->重试延迟机制
            .retryWhen { it.delay(5, TimeUnit.SECONDS) }
            .convert(view.bindLifecycleOwner())
            .subscribe {
                LogUtils.d("看看当前的东西", it.size, it.names())
                // Runs for each successful response, passing its whole list on.
                view.requestPackageCategoryCallback(it)
            }

    }

}
