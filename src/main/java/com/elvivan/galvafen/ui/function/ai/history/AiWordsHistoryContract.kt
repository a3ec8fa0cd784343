/*
 * Pairs a presenter that loads history by page number with a view that receives a nullable paging
 * bean of history records.
 */
package com.elvivan.galvafen.ui.function.ai.history

import com.elvivan.galvafen.bean.AiWordsHistoryBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class AiWordsHistoryContract {

    interface Presenter : MvpPresenter<View> {
        fun loadPage(page: Int)
    }

    interface View : MvpView {
        fun requestWordListCallback(data: BasePagingBean<AiWordsHistoryBean>?)
    }
}
