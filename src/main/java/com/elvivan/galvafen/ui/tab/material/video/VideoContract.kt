/*
 * Pairs the presenter that loads scene categories with the view that receives them as a list.
 */
package com.elvivan.galvafen.ui.tab.material.video

import com.elvivan.module.bean.ScBaoBean
import mvp.MvpPresenter
import mvp.MvpView

class VideoContract {
    interface VideoPresenter: MvpPresenter<VideoView> {
        fun loadSceneCategories() // 获取业务场景
    }

    interface VideoView: MvpView {
        fun requestPackageCategoryCallback(list: List<ScBaoBean>)
    }
}
