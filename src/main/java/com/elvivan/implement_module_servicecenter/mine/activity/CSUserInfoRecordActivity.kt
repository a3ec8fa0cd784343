/*
 * Lists ReloadingBean records in a RecyclerView and, on a tap, routes the tapped record onward
 * with the user's fitness info attached. onCreate calls initView, which wires the back button and
 * adapter and asks the presenter for fitness info once. onResume asks for the record list whenever
 * the adapter is still empty. The two presenter callbacks fill mFitnessInfo and the adapter. A tap
 * reads mFitnessInfo at that moment, so a tap before the fitness callback arrives routes with no
 * bundle.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.aop.ClickThrottle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSFitnessInfoBean
import com.elvivan.implement_module_servicecenter.databinding.CsActivityUserInfoRecordBinding
import com.elvivan.implement_module_servicecenter.mine.adapter.CSUserInfoRecordAdapter
import com.elvivan.lib_common_new.bean.ReloadingBean
import calnoTix.ServiceInfoContract
import dagger.hilt.android.AndroidEntryPoint
import imageupload.UserInfoRecordPresenter
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/servicecenter/mine/UserInfoRecordActivity")
class CSUserInfoRecordActivity : Hilt_CSUserInfoRecordActivity<CsActivityUserInfoRecordBinding, ServiceInfoContract.FitnessInfoView, UserInfoRecordPresenter>(), ServiceInfoContract.FitnessInfoView {


    override fun isCreateBaseTitleBar(): Boolean =
        false

    /**
     * Stays null until requestFitnessInfoCallback stores the presenter's result.
     */
    private var mFitnessInfo: CSFitnessInfoBean? = null

    @Inject
    lateinit var mCSUserInfoRecordAdapter: CSUserInfoRecordAdapter

    private fun initView() {
        addOnClickListener(mBinding.back)
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(this@CSUserInfoRecordActivity)
            // The position is turned into the adapter's item, so the route comes from the record
            // itself.
            mCSUserInfoRecordAdapter.setOnItemClickListener { _, _, position -> startInfoDetails(mCSUserInfoRecordAdapter.getItem(position)) }
            adapter = mCSUserInfoRecordAdapter
        }
        // Fitness info is requested only here, once per creation, while the record list is
        // requested from onResume.
        mPresenter.requestFitnessInfo()
    }

    @ClickThrottle
    private fun startInfoDetails(userInfoRecordBean: ReloadingBean) {
        // The fitness info is passed along only once it has been loaded
        userInfoRecordBean.jumpToAnyWhereWithRoute(this, mFitnessInfo?.let { bundleOf("fitnessInfo" to it) })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Only the back view is handled; other clicks go no further than super.onClick.
        if (v.id == R.id.back) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // A list that is already filled is not fetched again on later resumes, while a result that
        // leaves the adapter empty is requested again at the next resume.
        if (mCSUserInfoRecordAdapter.data.isEmpty()) mPresenter.requestSenceInfo()
    }

    override fun requestFitnessInfoCallback(fitnessInfoDetail: CSFitnessInfoBean) {
        // The value is only stored, and nothing is refreshed on screen, because it is first read
        // when an item is tapped.
        mFitnessInfo = fitnessInfoDetail

    }

    override fun requestSenceInfoCallback(userInfoRecordBean: MutableList<ReloadingBean>?) {
        // Replaces the adapter's whole contents instead of appending to them.
        mCSUserInfoRecordAdapter.setList(userInfoRecordBean)
    }
}
