/*
 * Base activity for screens with a single injected presenter, which is attached in onCreate and
 * detached in onDestroy. pageNum ties the refresh listeners to the result handlers. A listener
 * sets or advances it and calls the PagingCallback. The subclass passes the loaded BasePagingBean
 * to setPagingData, which replaces or appends adapter data, ends the refresh or load-more state
 * and rolls pageNum back when no data came. MvpView calls map to toasts and the loading view.
 */
package me.charity.core.base.activity

import app.cover2.ToastHelper
import mvp.MvpPresenter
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

import javax.inject.Inject

/**
 * 只有一个Presenter接口都要群的Activity都可以继承
 */
abstract class BaseMvpActivity<VB : ViewBinding, V : MvpView, P : MvpPresenter<V>> : BaseBindingActivity<VB>(), MvpView {

    /**
     * Must be injected before onCreate reaches attachView, or reading this lateinit property
     * throws.
     */
    @Inject
    lateinit var mPresenter: P
    /**
     * 1 means the next result replaces the list; higher values mean it is appended.
     */
    var pageNum = 1

    override fun hideLoading() {
        hideLoadingView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unchecked cast assumes the subclass implements V.
        mPresenter.attachView(this as V)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    fun registerRefreshListener(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        mSmartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            mPagingCallback.onPageChanged(pageNum)
        }
    }

    /**
     * Registers both refresh and load-more on the same layout, replacing any listener set by
     * registerRefreshListener.
     */
    fun registerRefreshLoadMoreListener(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the callback, so the callback gets the page to fetch.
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
     * Called for a null bean. On page 1 it clears the list, otherwise it ends the load-more.
     * pageNum then drops by one but never below 1, so a failed page 3 leaves 2 and the next
     * load-more retries page 3.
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
     * Only lists with items are appended on later pages. Whether more data exists comes from
     * hasNextPage alone, not from the list size.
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
     * Null bean means failure; otherwise the success path runs.
     */
    fun <T> setPagingData(mSmartRefreshLayout: SmartRefreshLayout, baseQuickAdapter: BaseQuickAdapter<T, *>,bean: BasePagingBean<T>?) {
        bean ?: return setPagingDataFailed(mSmartRefreshLayout, baseQuickAdapter)
        setPagingDataSuccess(mSmartRefreshLayout, baseQuickAdapter, bean)
    }

    /**
     * For lists without paging; pageNum is untouched.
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
     * Declared as a fun interface, so callers may pass a lambda.
     */
    fun interface PagingCallback {
        fun onPageChanged(page: Int)
    }
}
