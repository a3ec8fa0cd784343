/*
 * Shows one package's items as a spaced grid driven by an inherited paging base, and tapping an
 * item opens a detail screen carrying that item. The package bean arrives through
 * initSmartFragmentData and must be set before lazyInit or any page request, since both
 * dereference its id. When the bean's id equals the saved package id, the first page is cached as
 * JSON in app settings. initView renders that cache at once, lazyInit then fetches fresh data, and
 * each later first-page result overwrites the cache. Other packages start with an automatic
 * refresh.
 */
package com.elvivan.galvafen.ui.tab.material.bao.son

import Router.navigateFromAdapter
import app.media.resource.AppSettings
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.elvivan.galvafen.databinding.FragmentScSonBinding
import com.elvivan.module.bean.ScBaoBean
import com.elvivan.module.bean.ScListBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import json.JsonHelper
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import com.elvivan.tici.view.GridSpaceItemDecoration
import com.smart.adapter.interf.SmartFragmentImpl

@AndroidEntryPoint
class ScSonFragment : Hilt_ScSonFragment<FragmentScSonBinding, ScSonContract.ScSonView, ScBaoPresenter, ScListBean>(),
                ScSonContract.ScSonView, SmartFragmentImpl<ScBaoBean> {


    /**
     * Built on first use; the click handler reads the tapped item back from the adapter and sends
     * it under the key "bean".
     */
    private val mAdapter: ScBaoAdapter by lazy {
        val adapter = ScBaoAdapter()
        adapter.setOnItemClickListener { _, _, position ->

            adapter.navigateFromAdapter(
                "/galvafen/activity/ScBaoDetailActivity",
                bundleOf("bean" to adapter.getItem(position))
            )
        }
        adapter
    }

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.smartRefreshLayout

    override fun getBaseQuickAdapter(): BaseQuickAdapter<ScListBean, *> = mAdapter
    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    /**
     * Null until initSmartFragmentData runs; its id selects the cache path and is passed to every
     * list request.
     */
    var mBean : ScBaoBean? = null

    override fun initView() {
        super.initView()

        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                requireContext(),
                R.dimen.dp_4,
                false
            )
        )
        mBinding.recyclerView.adapter = mAdapter


        // Show the cached first page when this tab is the saved package
        if (AppSettings.getSucbaoId() == mBean?.id){
            val beanStr = AppSettings.getSucbaoList()
            if (!beanStr.isNullOrEmpty()){
                requestListCallback(
                    JsonHelper.fromJson(beanStr, object : TypeToken<BasePagingBean<ScListBean>>() {}.type)
                )
            }
        }


    }

    override fun lazyInit() {
        super.lazyInit()

        if (AppSettings.getSucbaoId() == mBean?.id){
            val beanStr = AppSettings.getSucbaoList()
            // With no cached page, fall back to an automatic refresh, posted so it runs after the
            // current message on the view's queue.
            if (beanStr.isNullOrEmpty()){
                mBinding.smartRefreshLayout.post {
                    mBinding.smartRefreshLayout.autoRefresh()
                }
            }else{
                // The cached page is already on screen from initView, so the current pageNum is
                // requested directly instead of through autoRefresh.
                mPresenter.requestList(pageNum,mBean!!.id)
            }
        }else{
            mBinding.smartRefreshLayout.post {
                mBinding.smartRefreshLayout.autoRefresh()
            }
        }

    }

    override fun onRequestPagingData(pageNum: Int) {
        mPresenter.requestList(pageNum,mBean!!.id)
    }

    override fun requestListCallback(basePagingBean: BasePagingBean<ScListBean>?) {
        LogUtils.d("看看当前东西","====",basePagingBean?.list?.size)
        // Cache the first page of the saved package
        if (basePagingBean != null && AppSettings.getSucbaoId() == mBean?.id &&  pageNum == 1){
            AppSettings.setSucbaoList(            JsonHelper.toJson(basePagingBean,object : TypeToken<BasePagingBean<ScListBean>>() {}.type))

        }
        setPagingData(basePagingBean)
    }

    override fun initSmartFragmentData(bean : ScBaoBean){
        mBean = bean
    }

}
