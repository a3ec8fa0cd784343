/*
 * Shows a two-page screen: a pager holding a community page and a course page, switched by a tab
 * strip titled "社区" and "教程". onCreate calls initView after super.onCreate has set up mBinding.
 * initView pads the custom title area for the status bar, fills the lazily built adapter, attaches
 * it to the pager and binds the tabs last.
 */
package com.elvivan.galvafen.ui.function.jgarea.newschool

import android.os.Bundle
import android.view.View
import app.aop.ClickThrottle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.databinding.ActivityNewSchoolBinding
import com.elvivan.galvafen.ui.tab.home.son.community.CommunityFragment
import com.elvivan.galvafen.ui.tab.home.son.course.CourseFragment
import com.smart.adapter.SmartNoDataAdapter
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 新手学堂
 */
@AndroidEntryPoint
@Route(path = "/galvafen/activity/NewSchoolActivity")
class NewSchoolActivity : Hilt_NewSchoolActivity<ActivityNewSchoolBinding>() {
    /**
     * Built on first use in initView, after mBinding exists; the no-data click listener returns
     * true for every click.
     */
    private val mAdapter: SmartNoDataAdapter by lazy {
        SmartViewPager2Adapter.NoDataBuilder(this).build(mBinding.mViewPager).setOnClickListener(object : SmartNoDataAdapter.OnClickListener{
            override fun onClick(v: View): Boolean {
                return true
            }

        })
    }

    /**
     * Returning false means no base title bar is requested; clTitle serves instead.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        mBinding.apply {
            val immersionBar = ImmersionBar.with(this@NewSchoolActivity, false)
            immersionBar.titleBar(clTitle)
            immersionBar.init()

            // Page order must match the titles list: index 0 is community, index 1 is course.
            mAdapter.setFragmentList(CommunityFragment(), CourseFragment())
            val titles = listOf("社区","教程")
            mViewPager.adapter = mAdapter
            mTabLayout.setViewPager(mViewPager,titles)
        }
    }

    /**
     * No view id is matched, so clicks get only the base handling.
     */
    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){

            else -> {

            }
        }
    }

}
