/*
 * Defines the view and presenter interfaces of the history screen. The presenter's loadHistory
 * delivers its result to the view's loadDataSuccess.
 */
package com.elvivan.galvafen.ui.function.aiCocer.history

import mvp.MvpPresenter
import mvp.MvpView
import com.elvivan.galvafen.bean.aiCover.CoverAiHistoryBean

class CoverAiHistoryContract {

    interface View : MvpView {
        fun loadDataSuccess(data: List<CoverAiHistoryBean>)
    }

    interface Presenter : MvpPresenter<View> {
        fun loadHistory()
    }

}
