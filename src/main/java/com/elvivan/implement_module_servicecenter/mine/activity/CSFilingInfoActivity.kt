/*
 * Shows the filing-info entries as a spaced vertical list held by the injected adapter and loaded
 * through the presenter's requestSenceInfo. A load starts on pull-to-refresh, or on resume while
 * the adapter is empty. The presenter answers through requestSenceInfoCallback, which passes the
 * list to setRefreshData together with the refresh layout and the adapter. Tapping a row sends the
 * user to whatever route that row's bean carries. initView has to run in onCreate before onResume,
 * because both the refresh listener and the empty check use the adapter and the binding that it
 * sets up.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_servicecenter.databinding.CsActivityFilingInfoBinding
import com.elvivan.implement_module_servicecenter.mine.adapter.CSFilingInfoAdapter
import com.elvivan.lib_common_new.bean.ReloadingBean

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.charity.core.R
import me.charity.core.frame.decoration.SpacesItemDecoration

import app.aop.ClickThrottle
import calnoTix.SenceContract
import imageupload.SceneInfoPresenter

@Route(path = "/servicecenter/mine/FilingInfoActivity")
@AndroidEntryPoint
class CSFilingInfoActivity :
    Hilt_CSFilingInfoActivity<CsActivityFilingInfoBinding, SenceContract.SenceView, SceneInfoPresenter>(),
    SenceContract.SenceView {

    @Inject
    lateinit var mCSFilingInfoAdapter: CSFilingInfoAdapter

    /**
     * 初始化列表
     */
    private fun initView() {
        mBinding.run {
            // Pull-to-refresh sends the same request as the first load, and the result comes back
            // through requestSenceInfoCallback.
            registerRefreshListener(smartRefreshLayout) {
                mPresenter.requestSenceInfo()
            }
            recyclerView.layoutManager = LinearLayoutManager(this@CSFilingInfoActivity)
            mCSFilingInfoAdapter.setOnItemClickListener { _, _, position ->
                val bean = mCSFilingInfoAdapter.getItem(position)
                // The bean itself decides where the tap leads, so this screen needs no knowledge
                // of the detail pages.
                startFilingInfoDetails(bean)
            }
            recyclerView.adapter = mCSFilingInfoAdapter
            // Adds transparent spacing between cards, passing the 16dp dimension for all three
            // size arguments.
            recyclerView.addItemDecoration(SpacesItemDecoration(this@CSFilingInfoActivity).apply {
                configure(
                    R.color.transparent,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16
                )
            })
        }

    }

    /**
     * 跳转备案信息详情界面
     */
    @ClickThrottle
    private fun startFilingInfoDetails(bean: ReloadingBean) {
        bean.jumpToAnyWhereWithRoute(this)
    }


    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseTitleName("备案信息")
        initView()
    }

    @Override
    override fun onResume() {
        super.onResume()
        // Only an empty adapter triggers a load, so coming back from a detail page keeps the
        // current list. A previous empty result means the request is sent again on every resume.
        if (mCSFilingInfoAdapter.data.isNullOrEmpty()) {
            //如果当前数据是空的   就进行请求
            mPresenter.requestSenceInfo()
        }
    }


    @Override
    override fun requestSenceInfoCallback(response: MutableList<ReloadingBean>?) {
        mBinding.run {
            // The response may be null and is passed on as it is.
            setRefreshData(smartRefreshLayout, mCSFilingInfoAdapter, response)
        }
    }
}
