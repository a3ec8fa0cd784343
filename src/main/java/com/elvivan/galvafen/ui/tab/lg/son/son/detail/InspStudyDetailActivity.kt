/*
 * Shows a vertically swiped pager of study items passed in through ARouter, with one
 * InspStudyDetailFragment page per InspStudyContentBean. The injected fields mList and mPosition
 * must be set before onCreate reads them, and a null or empty list ends the activity at once.
 * Otherwise onCreate sets the status bar and click listeners, reports one click log for the
 * starting item, fills the adapter and jumps to the clamped start page.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son.detail

import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.InspStudyContentBean
import com.elvivan.galvafen.databinding.ActivityInspStudyDetailBinding
import com.smart.adapter.SmartViewPager2Adapter

import me.charity.core.base.activity.BaseBindingActivity

import app.aop.ClickThrottle
import app.agreement.ClickLogReporter
import app.cover2.ToastHelper
import app.servicecenter.ServiceCenterFacade
import app.user.UserInfoManager

/**
 * 学拍详情页面
 */
@Route(path = "/galvafen/activity/InspStudyDetailActivity")
class InspStudyDetailActivity : BaseBindingActivity<ActivityInspStudyDetailBinding>() {

    @Autowired(name = "list")
    @JvmField
    var mList: ArrayList<InspStudyContentBean>? = null

    @Autowired(name = "position")
    @JvmField
    var mPosition: Int = 0

    /**
     * Lazy, so the adapter and mBinding.mViewpager2 are first touched in onCreate after the
     * binding exists; three offscreen pages are kept beside the current one.
     */
    val mEmotionAdapter: SmartViewPager2Adapter<InspStudyContentBean> by lazy {
        SmartViewPager2Adapter.Builder<InspStudyContentBean>(this)
            .addFragment(0, InspStudyDetailFragment::class.java)
            .setOffscreenPageLimit(3)
            .build(mBinding.mViewpager2)
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_complaint -> ServiceCenterFacade.openWebPage(
                this, UserInfoManager.getMobile2()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mList = this.mList
        if (mList.isNullOrEmpty()) {
            ToastHelper.showToast("学拍数据异常")
            finish()
            return
        }
        val arSize = mList.size
        // 初始化状态栏
        ImmersionBar.with(this, false).titleBar(mBinding.consTitle).init()
        addOnClickListener(mBinding.ivBack, mBinding.tvComplaint)
        ClickLogReporter.report(
            this,
            ClickLogReporter.TYPE_STUDY, mList[mPosition.coerceIn(0, arSize - 1)].id
        )
        mEmotionAdapter.addData(mList)
        mBinding.mViewpager2.apply {
            adapter = mEmotionAdapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
        }.setCurrentItem(mPosition.coerceIn(0, arSize - 1), false)
    }
}
