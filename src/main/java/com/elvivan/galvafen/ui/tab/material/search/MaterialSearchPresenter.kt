/*
 * Runs paged material searches over HTTP and hands each parsed page, or null on error, to the
 * view's requestSearchCallback on the main thread. Both entry points send page, a fixed limit of
 * 10, the keyword and a fixed sceneId, hide the view's loading indicator when the stream ends, and
 * dispose with the view's lifecycle owner.
 */
package com.elvivan.galvafen.ui.tab.material.search

import com.elvivan.module.bean.ScListBean
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import lifecycle.autoDispose
import mvp.MvpPresenter2
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 素材搜索 Presenter
 */
class MaterialSearchPresenter @Inject constructor() : MvpPresenter2<SearchContract.SearchResultCallback>(), SearchContract.SearchPresenter {

    /**
     * Success and failure share one callback, so the view must read null as a failed request.
     */
    override fun requestSearch(page: Int, keyWord: String) {
        // 素材搜索
        RxHttp.get("/open/common/material/search/list")
                .add("page", page)
                .add("limit", 10)
                .add("content", keyWord)
                .add("sceneId", 9027)
                .toObservableResponseBasePagingBean(ScListBean::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideCommonLoading() }
        .autoDispose(view.bindLifecycleOwner())
        .subscribe({ value -> view.requestSearchCallback(value) }) { view.requestSearchCallback(null) }    }

    private fun hideCommonLoading() {
        view.hideLoading()
    }

    /**
     * Uses a different path and sceneId from requestSearch but reports to the same callback.
     */
    override fun loadMore(page: Int, keyWord: String) {
        // 素材搜索
        RxHttp.get("/open/galvafen/material/search/page")
                .add("page", page)
                .add("limit", 10)
                .add("content", keyWord)
                .add("sceneId", 9031)
                .toObservableResponseBasePagingBean(ScListBean::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoadingOnFinish() }
        .autoDispose(view.bindLifecycleOwner())
        .subscribe({ value -> view.requestSearchCallback(value) }) { view.requestSearchCallback(null) }  }

    private fun hideLoadingOnFinish() {
        view.hideLoading()
    }
}
