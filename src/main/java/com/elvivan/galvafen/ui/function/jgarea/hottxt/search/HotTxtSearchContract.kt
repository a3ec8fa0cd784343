/*
 * Pairs the search view, which receives a page of results or null, with a presenter that fetches
 * one page for a page number and keyword.
 */
package com.elvivan.galvafen.ui.function.jgarea.hottxt.search

import com.elvivan.module.bean.HotTxtDetailBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class HotTxtSearchContract {
    interface HotTxtSearchView :
        MvpView {
        fun requestSearchCallback(basePagingBean: BasePagingBean<HotTxtDetailBean>?)
    }

    interface HotTxtSearchPresenterContract :
        MvpPresenter<HotTxtSearchView> {
        fun requestSearchPage(page: Int, keyWord: String)
    }
}
