/*
 * Declares the view callback that receives a list of InspCategoryBean and the presenter call that
 * starts loading them, with the presenter typed to that view.
 */
package com.elvivan.galvafen.ui.tab.inspection.son

import com.elvivan.module.bean.InspCategoryBean
import mvp.MvpPresenter
import mvp.MvpView

class FaceCategoryContract {
    interface FaceCategoryView : MvpView {
        fun requestFaceCategoryCallback(data: List<InspCategoryBean>)
    }

    interface FaceCategoryPresenter : MvpPresenter<FaceCategoryView> {
        fun loadFaceCategories()
    }
}
