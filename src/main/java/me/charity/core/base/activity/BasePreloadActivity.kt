/*
 * Drives a paged list screen: the pull-to-refresh layout and a scroll listener both ask for pages,
 * subclasses fetch them in onRequestPagingData, and they hand the outcome back through
 * setPagingData. Two counters, mPageNum and mLastPageNum, act as a lock. While they are equal, a
 * load-more request is in flight and further load-more requests are dropped; the success or
 * failure path of setPagingData makes them differ again. mIsNoMoreData is set from each page's
 * hasNextPage and stops scroll-driven preloading. The presenter is attached in onCreate and
 * detached in onDestroy, and the MvpView callbacks map onto the loading view and toasts.
 */
package me.charity.core.base.activity

import mvp.MvpPresenter2
import mvp.MvpView
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.charity.core.base.mvp.BasePagingBean
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.cover2.ToastHelper
import javax.inject.Inject

abstract class BasePreloadActivity<VB: ViewBinding, V: MvpView, P: MvpPresenter2<V>, T> : BaseBindingActivity<VB>(), MvpView {

    @Inject
    lateinit var mPresenter: P
    private var mIsNoMoreData = false
    /**
     * Equals mPageNum exactly while a load-more request is pending and is one below it otherwise;
     * it starts at 0 so the first load-more is allowed.
     */
    private var mLastPageNum = 0
    private var mPageNum: Int = 1
    private var mLastVisibleItemPosition = 0

    abstract fun getRecyclerView(): RecyclerView

    abstract fun getBaseQuickAdapter(): BaseQuickAdapter<T, *>

    abstract fun getRefreshLayout(): SmartRefreshLayout

    abstract fun onRequestPagingData(page: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unchecked cast assumes the subclass implements V, and mPresenter must already be
        // injected here or the lateinit read throws.
        mPresenter.attachView(this as V)
        initPreloadView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        // Removes the same listener instance that initPreloadView added, which is why the listener
        // is held in a property.
        getRecyclerView().removeOnScrollListener(preloadScrollListener)
    }

    private fun initPreloadView() {
        getRefreshLayout().setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestPagingData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestPagingData(true)
            }

        })
        getRecyclerView().addOnScrollListener(preloadScrollListener)
    }

    /**
     * 预加载距离
     */
    open fun getPreloadDistance() = 10

    private val preloadScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager

            if (layoutManager is LinearLayoutManager) {
                // The check runs only when the last visible position changes, so repeated scroll
                // events on the same position do nothing.
                if (mLastVisibleItemPosition != (layoutManager as LinearLayoutManager).findLastVisibleItemPosition() && !mIsNoMoreData) {
                    mLastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Preloads once fewer than getPreloadDistance() items remain after the last
                    // visible one: with 30 items and position 21 visible, 30 - 21 = 9 < 10, so the
                    // next page is requested.
                    if (getBaseQuickAdapter().itemCount - mLastVisibleItemPosition < getPreloadDistance()) {
                        requestPagingData(false)
                    }
                }
            } else if (layoutManager is GridLayoutManager) {
                if (mLastVisibleItemPosition != (layoutManager as GridLayoutManager).findLastVisibleItemPosition()) {
                    mLastVisibleItemPosition = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                    if (getBaseQuickAdapter().itemCount - mLastVisibleItemPosition < getPreloadDistance() && !mIsNoMoreData) {
                        requestPagingData(false)
                    }
                }
            } else if (layoutManager is StaggeredGridLayoutManager) {
                // Passing null lets the layout manager allocate an array with one entry per span,
                // and the last entry is taken as the reference position.
                val lastVisiblePositions = (layoutManager as StaggeredGridLayoutManager).findLastCompletelyVisibleItemPositions(null)
                val visibleItemPosition = lastVisiblePositions.lastOrNull()
                if (visibleItemPosition != null && mLastVisibleItemPosition != visibleItemPosition && !mIsNoMoreData) {
                    mLastVisibleItemPosition = visibleItemPosition
                    if (getBaseQuickAdapter().itemCount - mLastVisibleItemPosition < getPreloadDistance()) {
                        requestPagingData(false)
                    }
                }
            }
        }
    }

    private fun requestPagingData(isRefresh: Boolean) {
        LogUtils.i(mPageNum, mLastPageNum)
        // 当前页的请求尚未返回时不再重复请求
        if (!isRefresh && mPageNum == mLastPageNum) {
            return
        }

        if (isRefresh) {
            // A refresh makes the counters equal (1 and 1) as a load-more does, so a load-more
            // waits for its result; a later refresh still goes through.
            mPageNum = 1
            mLastPageNum = 1
        } else {
            // For example, from 1 and 0 a load-more sets both to 2 and asks for page 2, and a
            // second load-more before the result arrives sees 2 == 2 and returns.
            mPageNum++
            mLastPageNum = mPageNum
        }

        onRequestPagingData(mPageNum)
    }

    fun setPagingData(result: BasePagingBean<T>?) {
        if (result != null) {
            setPagingDataSuccess(result)
        } else {
            setPagingDataFailed()
        }
    }

    private fun setPagingDataSuccess(result: BasePagingBean<T>?) {
        // Unlocks load-more: after page 2 succeeds, mLastPageNum becomes 1, so the next load-more
        // moves on to page 3.
        mLastPageNum = mPageNum - 1
        if (result != null) {
            if (mPageNum == 1) {
                // Page 1 replaces the whole list, so a refresh discards earlier pages, while later
                // pages are appended.
                getBaseQuickAdapter().setList(result.list)
                if (result.hasNextPage()) {
                    mIsNoMoreData = false
                    getRefreshLayout().finishRefresh()
                } else {
                    mIsNoMoreData = true
                    getRefreshLayout().finishRefreshWithNoMoreData()
                }
            } else {
                // An empty later page adds nothing but still closes the footer through the
                // hasNextPage branch below.
                if (!result.list.isNullOrEmpty()) {
                    getBaseQuickAdapter().addData(result.list!!)
                }
                if (result.hasNextPage()) {
                    mIsNoMoreData = false
                    getRefreshLayout().finishLoadMore()
                } else {
                    mIsNoMoreData = true
                    getRefreshLayout().finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    private fun setPagingDataFailed() {
        // Clearing the flag lets scrolling trigger a retry of the failed page.
        mIsNoMoreData = false
        // Rolls back the failed page but never goes below 1: a failed page 3 leaves mPageNum at 2
        // and mLastPageNum at 1, so the next load-more asks for page 3 again.
        mPageNum = if (mPageNum > 1) mPageNum - 1 else 1
        mLastPageNum = mPageNum - 1
        getRefreshLayout().closeHeaderOrFooter()
    }

    override fun onPause() {
        super.onPause()
        // Closes any open refresh header or load-more footer when the screen is paused.
        getRefreshLayout().closeHeaderOrFooter()
    }

    fun setPageNum(pageNum: Int) {
        mPageNum = pageNum
        // Sets the lock counter one below the new page, so the next load-more is not blocked and
        // requests pageNum + 1.
        mLastPageNum = pageNum - 1
    }

    fun getPageNum() = mPageNum

    override fun showLoading(msg: String) {
        showLoadingView(msg)
    }

    override fun showLoading(msg: String, isCancelable: Boolean) {
        showLoadingView(msg, isCancelable)
    }

    override fun hideLoading() {
        hideLoadingView()
    }

    override fun showSuccess(message: String) {
        ToastHelper.show(message)
    }

    override fun showFailed(message: String) {
        ToastHelper.show(message)
    }

    override fun bindLifecycleOwner(): LifecycleOwner = this

    override fun getMyContext(): Context = this

    override fun getMyActivity(): Activity = this
}
