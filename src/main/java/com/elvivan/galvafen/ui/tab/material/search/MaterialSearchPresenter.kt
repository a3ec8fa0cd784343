package com.elvivan.galvafen.ui.tab.material.search

import com.elvivan.module.bean.ScListBean
import http.HttpClient
import javax.inject.Inject
import lifecycle.autoDispose
import presenter.MvpPresenter2
import schedulers.MainThreadSchedulers

/**
 * 素材搜索 Presenter
 */
class MaterialSearchPresenter @Inject constructor() : MvpPresenter2<MaterialSearchContract.SearchResultCallback>(), MaterialSearchContract.SearchPresenter {

    /**
     * Loads a page of ten results. An error reports null to the view instead of a list, and the
     * loading indicator is hidden in either case.
     */
    override fun requestSearch(page: Int, keyWord: String) {
        // 素材搜索
        HttpClient.get("/open/common/material/search/list")
                .addParam("page", page)
                .addParam("limit", 10)
                .addParam("content", keyWord)
                .addParam("sceneId", 9027)
                .bodyType(ScListBean::class.java)
                .observeOn(MainThreadSchedulers.mainThread())
                .onFinally { hideCommonLoading() }
        .autoDispose(view.bindLifecycleOwner())
        .subscribe({ value -> view.requestSearchCallback(value) }) { view.requestSearchCallback(null) }    }

    private fun hideCommonLoading() {
        view.hideLoading()
    }

    /**
     * Uses a different path and sceneId from requestSearch but reports through the same callback,
     * so the view sees first pages and later pages alike.
     */
    override fun loadMore(page: Int, keyWord: String) {
        // 素材搜索
        HttpClient.get("/open/galvafen/material/search/page")
                .addParam("page", page)
                .addParam("limit", 10)
                .addParam("content", keyWord)
                .addParam("sceneId", 9031)
                .bodyType(ScListBean::class.java)
                .observeOn(MainThreadSchedulers.mainThread())
                .onFinally { hideLoadingOnFinish() }
        .autoDispose(view.bindLifecycleOwner())
        .subscribe({ value -> view.requestSearchCallback(value) }) { view.requestSearchCallback(null) }  }

    private fun hideLoadingOnFinish() {
        view.hideLoading()
    }
}
