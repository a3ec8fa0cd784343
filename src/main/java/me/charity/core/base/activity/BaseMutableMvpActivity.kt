/*
 * Base activity that attaches the presenters returned by getPresenters to itself on creation,
 * stores them by class name and detaches them on destroy. A shared pageNum links the paging
 * pieces. The refresh listeners reset or advance pageNum and ask the PagingCallback to load that
 * page. The subclass then hands the result to setPagingData, which replaces or appends adapter
 * data and ends the refresh or load-more state. MvpView calls are answered with toasts, the
 * loading view, and the activity itself.
 */
package me.charity.core.base.activity

import app.cover2.ToastHelper
import mvp.MvpPresenter2
import mvp.MvpView

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.charity.core.base.mvp.BasePagingBean

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 每个Presenter接口都要群的Activity都可以继承
 */
abstract class BaseMutableMvpActivity<VB : ViewBinding, V : MvpView> : BaseBindingActivity<VB>(), MvpView {
    /**
     * Current page, starting at 1. The result handlers treat 1 as a refresh and any higher value
     * as a load-more.
     */
    var pageNum = 1
    /**
     * Keyed by presenter class name, so two presenters of the same class leave only the last one
     * in the map.
     */
    val mPresenterMap = HashMap<String, MvpPresenter2<V>>()

    // Presenters are stored under their class name, so T's class name finds the attached one
    inline fun <reified T> getPresenter() = mPresenterMap[T::class.java.name] as T?

    override fun hideLoading() {
        hideLoadingView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An exception from getPresenters, the cast or attachView is only printed. Presenters
        // before the failing one stay attached, and the rest are never registered.
        try {
            getPresenters().forEach {
                it.attachView(this as V)
                mPresenterMap[it::class.java.name] =  it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Detaches each registered presenter; the map itself is not cleared.
        mPresenterMap.keys.forEach {
            mPresenterMap[it]?.detachView()
        }
    }



    /**
     * Pull-to-refresh only. It resets to page 1 before asking the callback to load.
     */
    fun registerRefreshListener(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        mSmartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            mPagingCallback.onPageChanged(pageNum)
        }
    }

    fun registerRefreshLoadMoreListener(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the callback so it receives the page to load, for example 2
                // after the first page. A failed result rolls this back.
                pageNum++
                mPagingCallback.onPageChanged(pageNum)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                mPagingCallback.onPageChanged(pageNum)
            }

        })
    }
    /**
     * Handles a missing result. On page 1 the list is emptied. On a later page the load-more just
     * ends and pageNum steps back, for example from 3 to 2, so the next load-more asks for page 3
     * again.
     */
    private fun <T> setPagingDataFailed(layout: SmartRefreshLayout, adapter: BaseQuickAdapter<T, *>) {
        if (pageNum == 1) {
            adapter.setList(null)
            layout.finishRefresh()
        } else {
            layout.finishLoadMore()
        }
        pageNum = if (pageNum > 1) --pageNum else 1
    }


    /**
     * Page 1 replaces the adapter contents, while later pages append only non-empty lists.
     * hasNextPage decides whether the layout is finished with the no-more-data state.
     */
    private fun <T> setPagingDataSuccess(layout: SmartRefreshLayout,adapter: BaseQuickAdapter<T, *>,bean: BasePagingBean<T>) {
        if (pageNum == 1) {
            adapter.setList(bean.list)
            if (bean.hasNextPage()) {
                layout.finishRefresh()
            } else {
                layout.finishRefreshWithNoMoreData()
            }
        } else {
            bean.list?.let {
                if (it.isNotEmpty()) {
                    adapter.addData(it)
                }
            }
            if (bean.hasNextPage()) {
                layout.finishLoadMore()
            } else {
                layout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * A null bean is handled as a failure; any non-null bean as success.
     */
    fun <T> setPagingData(mSmartRefreshLayout: SmartRefreshLayout, baseQuickAdapter: BaseQuickAdapter<T, *>,bean: BasePagingBean<T>?) {
        bean ?: return setPagingDataFailed(mSmartRefreshLayout, baseQuickAdapter)
        setPagingDataSuccess(mSmartRefreshLayout, baseQuickAdapter, bean)
    }

    /**
     * Replaces the list and ends the refresh without reading or changing pageNum.
     */
    fun <T> setRefreshData(mSmartRefreshLayout: SmartRefreshLayout, baseQuickAdapter: BaseQuickAdapter<T, *>, list: List<T>?) {
        baseQuickAdapter.setList(list)
        mSmartRefreshLayout.finishRefresh()
    }

    override fun showFailed(message: String) {
        ToastHelper.showToast(message)
    }

    override fun showLoading(msg: String) {
        showLoadingView(msg)
    }

    override fun showSuccess(message: String) {
        ToastHelper.showToast(message)
    }

    override fun showLoading(msg: String, cancelable: Boolean) {
        showLoadingView(msg, cancelable)
    }

    override fun bindLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun getMyActivity(): Activity {
        return this
    }

    override fun getMyContext(): Context {
        return this
    }

    /**
     * Called once from onCreate after super.onCreate; every presenter must accept this activity as
     * V.
     */
    abstract fun getPresenters(): List<MvpPresenter2<V>>
    interface PagingCallback {
        fun onPageChanged(page: Int)
    }
}
