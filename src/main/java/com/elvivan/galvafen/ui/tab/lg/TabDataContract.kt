/*
 * Declares the presenter and view contract for this tab's data loading: four parameterless load
 * calls and an empty view.
 */
package com.elvivan.galvafen.ui.tab.lg

import mvp.MvpPresenter
import mvp.MvpView

class TabDataContract {
    interface Presenter : MvpPresenter<View> {
        /**
         * 加载数据
         */
        fun loadSceneSelectors()

        fun loadVipTips()

        fun loadFreeCount()

        fun loadFreeCountDesc()
    }

    // VIEW
    interface View : MvpView {

    }
}
