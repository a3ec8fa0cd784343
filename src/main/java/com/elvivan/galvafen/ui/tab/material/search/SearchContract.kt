/*
 * Defines the search contract: the presenter starts or extends a search by plate type and keyword,
 * and the view receives each result page, which may be null.
 */
package com.elvivan.galvafen.ui.tab.material.search

import com.elvivan.module.bean.ScListBean
import mvp.MvpPresenter
import mvp.MvpView
import me.charity.core.base.mvp.BasePagingBean

class SearchContract {
    interface SearchPresenter : MvpPresenter<SearchResultCallback> {
        fun requestSearch(plateType: Int, keyWord: String)
        fun loadMore(plateType: Int, keyWord: String)
    }


    interface SearchResultCallback : MvpView {
        fun requestSearchCallback(result: BasePagingBean<ScListBean>?)
    }
}
