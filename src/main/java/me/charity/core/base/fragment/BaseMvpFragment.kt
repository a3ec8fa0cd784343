/*
 * Base fragment that ties an injected presenter to the fragment's view lifecycle and feeds
 * SmartRefreshLayout paging into a BaseQuickAdapter. The presenter is attached in onViewCreated,
 * afterAttachView runs right after, and the presenter is detached in onDestroyView. The register
 * methods turn refresh and load-more gestures into page numbers kept in the shared pageNum field
 * and pass them to a PagingCallback. The subclass fetches that page and hands the result to
 * setPagingData, which reads the same pageNum to choose between replacing or appending rows and to
 * decide how to close the header or footer. MvpView feedback callbacks map to toasts and to the
 * base class's loading view.
 */
package me.charity.core.base.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import mvp.MvpPresenter
import mvp.MvpView
import toast.toast
import me.charity.core.base.mvp.BasePagingBean
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import javax.inject.Inject
import com.scwang.smart.refresh.layout.api.RefreshLayout

abstract class BaseMvpFragment<VB : ViewBinding, V : MvpView, P : MvpPresenter<V>> : BaseBindingFragment<VB>(), MvpView {

    /**
     * Presenter必须继承MvpPresenter2<V>类，{V}必须继承MvpView类。
     */
    @Inject
    lateinit var mPresenter: P

    /**
     * Current page, starting at 1. The listeners below write it and the setPaging helpers read it,
     * so each result must arrive for the page that was last requested.
     */
    var pageNum = 1

    /**
     * Receives the page number to fetch; as a fun interface it can be passed as a lambda.
     */
    fun interface PagingCallback {
        fun requestPage(page: Int)
    }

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
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subclass must implement V. Because of generic erasure the cast is unchecked here, so
        // a mismatch only shows up when the presenter uses the view.
        mPresenter.attachView(this as V)
        afterAttachView()
    }

    open fun afterAttachView() {

    }

    /**
     * Only the refresh gesture is hooked here, and every refresh resets pageNum to 1 before the
     * request.
     */
    fun registerRefreshListener(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        mSmartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            mPagingCallback.requestPage(pageNum)
        }
    }


    fun registerRefreshLoadMoreListener(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum is advanced before the request is made; setPagingDataFailed rolls it
                // back if the result comes back null.
                pageNum++
                mPagingCallback.requestPage(pageNum)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                mPagingCallback.requestPage(pageNum)
            }

        })
    }

    /**
     * A null bean is treated as a failed request.
     */
    fun <T> setPagingData(mSmartRefreshLayout: SmartRefreshLayout, baseQuickAdapter: BaseQuickAdapter<T, *>, bean: BasePagingBean<T>?) {
        if (bean == null) {
            setPagingDataFailed(mSmartRefreshLayout, baseQuickAdapter)
        } else {
            setPagingDataSuccess(mSmartRefreshLayout, baseQuickAdapter, bean)
        }
    }



    /**
     * For lists without paging: replaces all rows and closes the header without reading or
     * changing pageNum.
     */
    fun <T> setRefreshData(mSmartRefreshLayout: SmartRefreshLayout, baseQuickAdapter: BaseQuickAdapter<T, *>, list: List<T>?) {
        baseQuickAdapter.setList(list)
        mSmartRefreshLayout.finishRefresh()
    }


    private fun <T> setPagingDataFailed(mSmartRefreshLayout: SmartRefreshLayout, baseQuickAdapter: BaseQuickAdapter<T, *>) {
        // A failed first page resets the adapter with null and closes the header; a failed later
        // page only closes the footer.
        if (pageNum == 1) {
            baseQuickAdapter.setList(null)
            mSmartRefreshLayout.finishRefresh()
        } else {
            mSmartRefreshLayout.finishLoadMore()
        }
        // Rolls back the increment from load-more, never going below 1. For example, if page 3
        // fails, pageNum becomes 2, so the next load-more requests page 3 again.
        pageNum = if (pageNum > 1)
            pageNum - 1
        else
            1
    }

    private fun <T> setPagingDataSuccess(mSmartRefreshLayout: SmartRefreshLayout, baseQuickAdapter: BaseQuickAdapter<T, *>, bean: BasePagingBean<T>) {
        // Page 1 replaces the rows. For example, a refresh that returns 20 rows with hasNextPage
        // false shows those 20 and marks the footer as having no more data.
        if (pageNum == 1) {
            baseQuickAdapter.setList(bean.list)
            if (bean.hasNextPage()) {
                mSmartRefreshLayout.finishRefresh()
            } else {
                mSmartRefreshLayout.finishRefreshWithNoMoreData()
            }
        } else {
            // Later pages append rows. A null or empty list adds nothing, but the footer is still
            // closed.
            if (!bean.list.isNullOrEmpty()) {
                baseQuickAdapter.addData(bean.list!!)
            }
            if (bean.hasNextPage()) {
                mSmartRefreshLayout.finishLoadMore()
            } else {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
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
