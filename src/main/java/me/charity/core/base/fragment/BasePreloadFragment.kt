/*
 * Base fragment for lists that fetch the next page before the user reaches the end. A scroll
 * listener watches the last visible position and, once fewer than getPreloadDistance items remain,
 * asks for the next page through the same path as the refresh layout's load-more, so both share
 * pageNum and the mLastPageNum guard. The subclass fetches the page in onRequestPagingData and
 * returns the result through setPagingData, which fills the adapter, closes the header or footer
 * and sets mIsNoMoreData to stop further preloads. Both listeners are registered in lazyInit; the
 * presenter is attached in onViewCreated and detached in onDestroyView, where the scroll listener
 * is also removed.
 */
package me.charity.core.base.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import mvp.MvpPresenter2
import mvp.MvpView
import toast.toast
import me.charity.core.base.mvp.BasePagingBean
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import javax.inject.Inject
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * T is the row type shared by the adapter and by the paged results given to setPagingData.
 */
abstract class BasePreloadFragment<VB : ViewBinding, V : MvpView, P : MvpPresenter2<V>, T> : BaseBindingFragment<VB>(), MvpView {
    /**
     * Presenter必须继承MvpPresenter2<V>类，{V}必须继承MvpView类。
     */
    @Inject
    lateinit var mPresenter: P
    abstract fun getRefreshLayout(): SmartRefreshLayout
    abstract fun getBaseQuickAdapter(): BaseQuickAdapter<T, *>
    abstract fun getRecyclerView(): RecyclerView
    // Subclasses read it both as the property and as getPageNum(), as in BasePreloadActivity.
    var pageNum = 1
        /**
         * Renaming the JVM getter keeps it from clashing with the explicit getPageNum() function
         * declared below.
         */
        @JvmName("pageNumValue") get
        set(value) {
            field = value
            // Every assignment to pageNum also sets mLastPageNum one below it, which allows the
            // next load-more request. For example, setting pageNum to 4 makes mLastPageNum 3.
            mLastPageNum = value - 1
        }
    /**
     * Equals pageNum while a request is in flight, which blocks repeat load-more requests.
     */
    private var mLastPageNum = 0
    /**
     * Last position the scroll listener acted on, so the same position doesn't trigger a check on
     * every scroll event.
     */
    private var mLastVisibleItemPosition = 0
    /**
     * Set when a page reports no next page; while it is true, scrolling does not preload.
     */
    private var mIsNoMoreData = false


    override fun lazyInit() {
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

    private fun requestPagingData(isRefresh: Boolean) {
        // Both the refresh layout and the scroll listener trigger this. After a load-more or a
        // refresh, pageNum equals mLastPageNum until a result arrives, so repeat load-more
        // triggers are dropped; a refresh still goes through.
        if (!isRefresh && pageNum == mLastPageNum) {
            return
        } else if (isRefresh) {
            // The pageNum setter first sets mLastPageNum to 0; the next line then raises it to 1,
            // so load-more stays blocked until the first page arrives.
            pageNum = 1
            mLastPageNum = 1
        } else {
            pageNum++
            mLastPageNum = pageNum
        }
        onRequestPagingData(pageNum)
    }

    abstract fun onRequestPagingData(page: Int)

    /**
     * Closes any open header or footer when this callback runs.
     */
    override fun onInVisible() {
        super.onInVisible()
        getRefreshLayout().closeHeaderOrFooter()
    }

    // Requests the next page once fewer than preloadDistance items remain after the last visible one
    private val preloadScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            // The distance is measured from the last visible position. For example, with 30 items
            // and the last visible at 22, checkIndex is 8, which is less than the default 10, so
            // the next page is requested.
            if (layoutManager is LinearLayoutManager) {
                if (mLastVisibleItemPosition != layoutManager.findLastVisibleItemPosition()) {
                    if (!mIsNoMoreData) {
                        mLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        val checkIndex = getBaseQuickAdapter().itemCount - mLastVisibleItemPosition
                        if (checkIndex < getPreloadDistance()) {
                            requestPagingData(false)
                        }
                    }

                }
            } else if (layoutManager is GridLayoutManager) {
                if (mLastVisibleItemPosition != layoutManager.findLastVisibleItemPosition()) {
                    mLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    val checkIndex = getBaseQuickAdapter().itemCount - mLastVisibleItemPosition
                    if (checkIndex < getPreloadDistance() && !mIsNoMoreData) {
                        requestPagingData(false)
                    }
                }
            } else if (layoutManager is StaggeredGridLayoutManager) {
                // A staggered layout reports one position per span. The largest completely visible
                // one is used; the result is null only if the array is empty.
                val lastVisiblePositions = layoutManager.findLastCompletelyVisibleItemPositions(null)
                val lastVisibleItemPosition = lastVisiblePositions.maxOrNull()
                if (lastVisibleItemPosition != null
                        && mLastVisibleItemPosition != lastVisibleItemPosition
                        && !mIsNoMoreData

                ) {
                    mLastVisibleItemPosition = lastVisibleItemPosition
                    val checkIndex = getBaseQuickAdapter().itemCount - mLastVisibleItemPosition
                    if (checkIndex < getPreloadDistance()) {
                        requestPagingData(false)
                    }
                }
            }

        }
    }

    /**
     * Subclasses can override this to start preloading earlier or later.
     */
    open fun getPreloadDistance(): Int = 10

    fun getPageNum() = pageNum


    override fun bindLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    override fun getMyActivity(): Activity {
        return requireActivity()
    }

    override fun getMyContext(): Context {
        return requireContext()
    }

    override fun hideLoading() {
        hideLoadingView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView()
        // Undoes the addOnScrollListener call made in lazyInit.
        getRecyclerView().removeOnScrollListener(preloadScrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this as V)
        afterAttachView()
    }

    open fun afterAttachView() {

    }


    fun setPagingData(bean: BasePagingBean<T>?) {
        if (bean == null) {
            setPagingDataFailed()
        } else {
            setPagingDataSuccess(bean)
        }
    }


    private fun setPagingDataFailed() {
        mIsNoMoreData = false
        // Rolls back the failed page and reopens preloading. For example, if page 3 fails, pageNum
        // becomes 2 and mLastPageNum becomes 1, so the next trigger requests page 3 again.
        pageNum = if (pageNum > 1)
            pageNum - 1
        else
            1
        mLastPageNum = pageNum - 1
        getRefreshLayout().closeHeaderOrFooter()
    }

    private fun setPagingDataSuccess(bean: BasePagingBean<T>) {
        // Lowers the guard so that the next scroll or load-more can request the following page.
        mLastPageNum = pageNum - 1
        if (pageNum == 1) {
            getBaseQuickAdapter().setList(bean.list)
            if (bean.hasNextPage()) {
                mIsNoMoreData = false
                getRefreshLayout().finishRefresh()
            } else {
                // No further pages, so scroll preloading stops until a later result reports a next
                // page or a request fails.
                mIsNoMoreData = true
                getRefreshLayout().finishRefreshWithNoMoreData()
            }
        } else {
            if (!bean.list.isNullOrEmpty()) {
                // Later pages append rows. A null or empty list adds nothing, but the footer is
                // still closed.
                getBaseQuickAdapter().addData(bean.list!!)
            }
            if (bean.hasNextPage()) {
                mIsNoMoreData = false
                getRefreshLayout().finishLoadMore()
            } else {
                mIsNoMoreData = true
                getRefreshLayout().finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun showFailed(message: String) {
        message.toast()
    }

    override fun showLoading(msg: String) {
        showLoadingView(msg)
    }

    override fun showSuccess(message: String) {
        message.toast()
    }

    override fun showLoading(msg: String, isCancel: Boolean) {
        showLoadingView(msg, isCancel)
    }
}
