/*
 * Shows a refreshable, pageable list of HotTxtDetailBean items for one HotTxtBean id, loaded
 * through HotTxtSonPresenter. initSmartFragmentData sets the bean. lazyInit then attaches the
 * adapter, wires refresh and load-more to the presenter's loadPage, and starts a first refresh.
 * Each page's result comes back through requestListCallback. Tapping an item opens the detail
 * screen with that item passed as "bean".
 */
package com.elvivan.galvafen.ui.function.jgarea.hottxt.son

import androidx.core.os.bundleOf
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentTxtRcommendBinding
import com.elvivan.module.bean.HotTxtBean
import com.elvivan.module.bean.HotTxtDetailBean
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.mvp.BasePagingBean
import Router.navigateFromAdapter
import com.smart.adapter.interf.SmartFragmentImpl

@AndroidEntryPoint
class RecommendFragment :
    Hilt_RecommendFragment<FragmentTxtRcommendBinding, HotTxtContract.View, HotTxtSonPresenter>(),
    SmartFragmentImpl<HotTxtBean>,
    HotTxtContract.View {

    var mBean: HotTxtBean? = null

    private val mAdapter by lazy {
        HotTxtAdapter().apply {
            setOnItemClickListener { _, _, position ->
                this@apply.navigateFromAdapter(
                    "/galvafen/activity/HotTxtDetailActivity",
                    bundleOf(
                        "bean" to getItem(position)
                    )
                )
            }
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        mBean?.run {
            mBinding.run {
                mRecyclerView.adapter = mAdapter
                // The listener receives the page number to request, which is sent together with
                // the bean's id.
                registerRefreshLoadMoreListener(refreshLayout) {
                    mPresenter.loadPage(it, mBean!!.id)
                }
                refreshLayout.post { refreshLayout.autoRefresh() }
            }
        }
    }


    override fun requestListCallback(bean: BasePagingBean<HotTxtDetailBean>?) {
        setPagingData(mBinding.refreshLayout, mAdapter, bean)
        // Sets the layout the adapter uses when the list has no items.
        mAdapter.setEmptyView(R.layout.empty_data)
    }

    override fun initSmartFragmentData(bean: HotTxtBean) {
        mBean = bean
    }


}
