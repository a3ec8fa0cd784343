/*
 * Shows a paged list of materials for one category, with pull-to-refresh and load-more. The
 * category bean must arrive through initSmartFragmentData before lazyInit runs. lazyInit wires the
 * adapter and the refresh listener, and each page request goes through HotTxtSonPresenter.
 * requestListCallback then feeds the result back into the adapter, and tapping a row opens the
 * detail screen.
 */
package com.elvivan.galvafen.ui.function.jgarea.hottxt.son

import Router.navigateFromAdapter
import androidx.core.os.bundleOf
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentTxtRcommendBinding
import com.elvivan.module.bean.HotTxtDetailBean
import com.elvivan.module.bean.HotTxtSonBean
import dagger.hilt.android.AndroidEntryPoint
import com.smart.adapter.interf.SmartFragmentImpl
import me.charity.core.base.mvp.BasePagingBean

/**
 * 热门文案 子类表
 */
@AndroidEntryPoint
class NormalSonFragment : Hilt_NormalSonFragment<FragmentTxtRcommendBinding, HotTxtContract.View, HotTxtSonPresenter>(),
    SmartFragmentImpl<HotTxtSonBean>, HotTxtContract.View{

    /**
     * Supplies the category id that is sent with every page request.
     */
    var mBean: HotTxtSonBean? = null

    private val mAdapter: HotTxtAdapter by lazy {
        HotTxtAdapter().also {
            // The item that was tapped is passed to the detail activity under the key "bean".
            it.setOnItemClickListener { adapter, view, position ->
                it.navigateFromAdapter("/galvafen/activity/HotTxtDetailActivity", bundleOf("bean" to it.getItem(position)))
            }
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        // If mBean is still null at this point, nothing is set up and the list stays blank.
        mBean?.run {
            mBinding.run {
                mRecyclerView.adapter = mAdapter
                registerRefreshLoadMoreListener(refreshLayout) {
                    // Here it is the page number handed in by the refresh and load-more listener.
                    mPresenter.loadPage(it, mBean!!.id)
                }

                // Posting runs the first automatic refresh on a later turn of the UI thread, not
                // during lazyInit itself.
                refreshLayout.post {
                    refreshLayout.autoRefresh(100)
                }
            }
        }
    }

    override fun requestListCallback(data: BasePagingBean<HotTxtDetailBean>?) {
        mBinding.run {
            setPagingData(refreshLayout, mAdapter, data)
            // The empty view is set after every callback, including failures that arrive as null.
            mAdapter.setEmptyView(R.layout.empty_data)
        }
    }

    override fun initSmartFragmentData(bean: HotTxtSonBean) {
        mBean = bean
    }
}
