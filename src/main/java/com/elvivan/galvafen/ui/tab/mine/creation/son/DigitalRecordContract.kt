/*
 * Pairs a view that receives one page of task records, or null, with a presenter that loads a page
 * by its number.
 */
package com.elvivan.galvafen.ui.tab.mine.creation.son

import mvp.MvpPresenter
import mvp.MvpView
import com.elvivan.galvafen.bean.HeygemTaskQueryBean
import me.charity.core.base.mvp.BasePagingBean

class DigitalRecordContract {
    interface View : MvpView {
        fun recordPageCallback(pageInfo: BasePagingBean<HeygemTaskQueryBean>?)
    }

    interface Presenter : MvpPresenter<View> {
        fun loadPage(page: Int)
    }
}
