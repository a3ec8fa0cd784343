package com.elvivan.galvafen.ui.tab.mine

import com.elvivan.galvafen.bean.UserScoreBean
import com.elvivan.module.bean.BannerBean
import mvp.MvpPresenter
import mvp.MvpView

/**
 * The Mine tab's view and presenter interfaces (MineFragment / MineFragmentInjector).
 */
class MineCallbacks {

    interface DataCallback : MvpView {
        fun requestBannerCallback(banners: MutableList<BannerBean>)

        fun requestUserScoreCallback(bean: UserScoreBean)
    }

    /**
     * showLoading: VIP list, hideLoading: point balance, onLoadMore: banners, onRefresh: benefits.
     */
    interface MineView : MvpPresenter<DataCallback> {
        fun showLoading()

        fun hideLoading()

        fun onLoadMore()

        fun onRefresh()
    }
}
