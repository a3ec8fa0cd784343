/*
 * Declares the view and presenter contract for the paged inspiration-template list.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son

import com.elvivan.galvafen.bean.InspCoverBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class InspListContract {

    interface View : MvpView {
        /**
         * InspCoverListPresenter passes null when the request ends in an error, so implementations
         * must treat null as a failure.
         */
        fun requestListCallback(pages: BasePagingBean<InspCoverBean>?)
    }

    interface Presenter : MvpPresenter<View> {
        /**
         * Requests one page for categoryId; the result arrives through View.requestListCallback.
         */
        fun loadByCategory(page: Int, categoryId: String)
    }
}
