/*
 * Defines the pair of interfaces for loading cover categories: the presenter starts a request and
 * the view receives the resulting category list.
 */
package com.elvivan.galvafen.ui.tab.inspection.son

import com.elvivan.module.bean.InspCategoryBean
import mvp.MvpPresenter
import mvp.MvpView

class CoverCategoryContract {

    interface Presenter : MvpPresenter<CoverCategoryContract.View> {
        fun loadCoverCategories()

    }

    interface View : MvpView {

        fun requestCoverCategoryCallback(categories: List<InspCategoryBean>)


    }
}
