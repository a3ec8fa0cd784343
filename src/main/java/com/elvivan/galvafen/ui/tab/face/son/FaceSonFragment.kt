/*
 * Shows one category's materials as a paged two-column grid. The host supplies the category bean
 * through initSmartFragmentData, and lazyInit wires up the list and starts the first refresh. Each
 * page request goes through onRequestPagingData to the presenter, whose result returns through
 * requestListCallback into setPagingData. Tapping an item opens StartMakingActivity with the
 * loaded list and the tapped position.
 */
package com.elvivan.galvafen.ui.tab.face.son

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.galvafen.databinding.FragmentFaceSonBinding
import com.elvivan.galvafen.face.StartMakingActivity
import com.elvivan.module.bean.AiFaceBean
import com.elvivan.module.bean.AiFaceListBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import format.ObjectFormatter
import me.charity.core.base.mvp.BasePagingBean
import com.elvivan.tici.view.GridSpaceItemDecoration
import com.smart.adapter.interf.SmartFragmentImpl

@AndroidEntryPoint
class FaceSonFragment :
    Hilt_FaceSonFragment<FragmentFaceSonBinding,
            FaceSonContract.View, FaceSonPresenter,
            AiFaceListBean>(),FaceSonContract.View, SmartFragmentImpl<AiFaceBean> {

    /**
     * The category whose materials are listed; initSmartFragmentData must set it before any page
     * is requested.
     */
    var mBean: AiFaceBean? = null

    override fun getBaseQuickAdapter(): BaseQuickAdapter<AiFaceListBean, *> {
        return mAdapter
    }

    /**
     * 获取正确的RecyclerView
     */
    override fun getRecyclerView(): RecyclerView {
        return mBinding.mRecyclerView
    }

    /**
     * 获取正确的SmartRefreshLayout
     */
    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.mSmartRefreshLayout
    }



    override fun lazyInit() {
        super.lazyInit()
        mBinding.mRecyclerView.addItemDecoration(GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_12, false))

        mBinding.mRecyclerView.adapter = mAdapter
        if (mAdapter.data == null || mAdapter.data.isEmpty()){
            // Refreshes only while the list is empty; posting defers autoRefresh until the work
            // already queued for the layout on the main thread has run.
            mBinding.mSmartRefreshLayout.post{mBinding.mSmartRefreshLayout.autoRefresh()}
        }

    }

    override fun onRequestPagingData(page: Int) {
        // Throws if mBean was never set; its id becomes the categoryId of the request.
        mPresenter.loadPage(page, mBean!!.id)
    }

    private val mAdapter: FaceSonAdapter by lazy {
        FaceSonAdapter().apply {
            setOnItemClickListener { _, _, position ->
                LogUtils.d("这里的数据没带进来","1111",ObjectFormatter.format(data))
                // Passes the whole loaded list along with the tapped index, so the next screen can
                // start at that item.
                StartMakingActivity.start(requireContext(),position,data as ArrayList<AiFaceListBean>)

            }


        }
    }


    override fun requestListCallback(basePagingBean: BasePagingBean<AiFaceListBean>?) {
        LogUtils.d("看看当前东西","====",basePagingBean?.list?.size)
        setPagingData(basePagingBean)
    }

    override fun initSmartFragmentData(bean: AiFaceBean) {
       mBean = bean
    }
}
