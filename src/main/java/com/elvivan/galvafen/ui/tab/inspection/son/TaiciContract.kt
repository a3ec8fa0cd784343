/*
 * Defines the pair of interfaces for loading Taici categories: the presenter starts a request and
 * the view receives the resulting list.
 */
package com.elvivan.galvafen.ui.tab.inspection.son

import com.elvivan.module.bean.InspCategoryBean
import mvp.MvpPresenter
import mvp.MvpView

class TaiciContract {

    interface Presenter : MvpPresenter<TaiciContract.View> {
        fun loadTaiciCategories()

    }

    interface View : MvpView {

        fun requestTaiciCategoryCallback(categories: List<InspCategoryBean>)


    }
}
