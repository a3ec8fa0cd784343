package com.elvivan.galvafen.ui.function.valralio

import com.elvivan.galvafen.bean.UserScoreBean
import mvp.MvpPresenter
import mvp.MvpView

/**
 * View and presenter of the digital-human home (ValraLioActivity): the points balance, whether a
 * finished video exists for the banner, and the language/theme scene materials.
 */
class BannerScoreContracts {

    interface BannerScoreView : MvpView {
        fun requestUserScoreCallback(bean: UserScoreBean)

        /** isDesign is true when at least one of the latest tasks succeeded. */
        fun bannerTaskSuccessCallback(isDesign: Boolean)

        fun bannerTaskFailedCallback()
    }

    interface BannerScorePresenter : MvpPresenter<BannerScoreView> {
        fun requestUserScore()

        fun requestBannerTask()

        fun requestSceneMaterials()
    }
}
