/*
 * Declares a view that receives recommendation groups or an error signal, and a presenter that
 * loads the recommendation list for it.
 */
package com.elvivan.galvafen.ui.tab.inspection.son

import com.elvivan.galvafen.bean.InspRecommendGroupBean
import mvp.MvpPresenter
import mvp.MvpView

class RecommendContract {
    interface RecommendView : MvpView {
        fun requestRecommendCallback(groups: List<InspRecommendGroupBean>)
        /**
         * Takes no argument, so the view is not told the cause of the failure.
         */
        fun requestRecommendError()
    }

    interface RecommendPresenter : MvpPresenter<RecommendView> {
        fun loadRecommendList()
    }



}
