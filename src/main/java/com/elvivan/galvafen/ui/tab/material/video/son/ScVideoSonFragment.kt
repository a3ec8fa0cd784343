/*
 * Pages a grid of video items for the category in mBean, backed by a one-category cache in
 * AppSettings. When the cached id matches mBean's id, initView draws the cached first page at
 * once. lazyInit then requests fresh data directly if a cache exists, and otherwise starts an auto
 * refresh. requestListCallback saves page 1 back to the cache for that id and hands every page to
 * the base paging logic. Tapping a row opens the detail activity with the loaded list and the
 * tapped position.
 */
package com.elvivan.galvafen.ui.tab.material.video.son

import Router.navigateFromAdapter
import com.smart.adapter.interf.SmartFragmentImpl
import kotlin.collections.toMutableList
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.media.resource.AppSettings
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.elvivan.galvafen.databinding.FragmentScSonBinding
import com.elvivan.galvafen.ui.tab.material.bao.son.ScBaoPresenter
import com.elvivan.galvafen.ui.tab.material.bao.son.ScSonContract
import com.elvivan.module.bean.ScBaoBean
import com.elvivan.module.bean.ScListBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import json.JsonUtils
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import com.elvivan.tici.view.GridSpaceItemDecoration

@AndroidEntryPoint
class ScVideoSonFragment : Hilt_ScVideoSonFragment<FragmentScSonBinding,
        ScSonContract.ScSonView, ScBaoPresenter, ScListBean>(),
    ScSonContract.ScSonView, SmartFragmentImpl<ScBaoBean> {
    /**
     * Built lazily, so getBaseQuickAdapter and initView share one instance.
     */
    private val mAdapter: ScVideoAdapter by lazy {
        ScVideoAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                //查看款
                LogUtils.d("看看当前的长度", "0000", data.size)
                // toMutableList copies the loaded rows, so later paging does not change the list
                // passed along.
                navigateFromAdapter(
                    "/galvafen/activity/ScVideoDetailActivity",
                    bundleOf(
                        "list" to data.toMutableList(),
                        "position" to position
                    )
                )
            }
        }
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<ScListBean, *> = mAdapter


    var mBean: ScBaoBean? = null
    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.smartRefreshLayout

    override fun initSmartFragmentData(bean: ScBaoBean) {
        mBean = bean
    }

    override fun initView() {
        super.initView()
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                requireContext(), R.dimen.dp_4, false
            )
        )
        mBinding.recyclerView.adapter = mAdapter
        //先判断是否是缓存中的id
        if (AppSettings.getSucVideoId() == mBean?.id) {
            val targetJson = AppSettings.getSucVideoList()
            //不是空的
            if (!targetJson.isNullOrEmpty()) {
                // TypeToken keeps the ScListBean type argument, which a plain class literal would
                // erase.
                val type = object : TypeToken<BasePagingBean<ScListBean>>() {}.type
                // Cached data goes through the same callback as network results, so when pageNum
                // is 1 the same JSON is stored again.
                requestListCallback(
                    JsonUtils.fromJson(targetJson, type)
                )
            }
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        //曝光先判断缓存
        if (AppSettings.getSucVideoId() == mBean?.id) {
            //本地有缓存时直接请求，没有则自动刷新
            if (!AppSettings.getSucVideoList().isNullOrEmpty()) {
                // The cached rows are already on screen, so the request runs without the refresh
                // animation, and mBean!! throws if no bean was set.
                mPresenter.requestList(pageNum, mBean!!.id)
            } else {
                // post delays autoRefresh until a later pass of the UI thread's message queue.
                mBinding.smartRefreshLayout.post {
                    mBinding.smartRefreshLayout.autoRefresh()
                }
            }
        } else {
            mBinding.smartRefreshLayout.post {
                mBinding.smartRefreshLayout.autoRefresh()
            }
        }
    }

    override fun onRequestPagingData(pageNum: Int) {
        mPresenter.requestList(pageNum, mBean!!.id)
    }

    override fun requestListCallback(basePagingBean: BasePagingBean<ScListBean>?) {
        LogUtils.d("看看当前东西", "====", basePagingBean?.list?.size)
        // Example: cached id 5, mBean id 5, pageNum 1 means the cache is overwritten, while page 2
        // or a different id leaves it alone.
        if (basePagingBean != null && AppSettings.getSucVideoId() == mBean?.id && pageNum == 1) {
            AppSettings.setSucVideoList(JsonUtils.toJson(basePagingBean, object : TypeToken<BasePagingBean<ScListBean>>(){}.type))
        }
        // Null results are also passed on to the base paging logic.
        setPagingData(basePagingBean)
    }
}
