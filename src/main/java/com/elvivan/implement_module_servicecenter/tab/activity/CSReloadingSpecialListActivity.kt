/*
 * Shows a two-column grid of SenceCategroyBean items passed in under "beanList". Tapping an item
 * opens the details route and passes the item as "sp_data". onCreate first blocks screen capture
 * unless a recording switch is on, then styles the status bar and title bar. Last, it calls
 * initView, which wires the injected adapter, click handling, spacing and list.
 */
package com.elvivan.implement_module_servicecenter.tab.activity

import app.util.getColor
import Router.navigateActivity
import annotations.AutowiredField
import NorveTia.SwitchConfigManager
import app.cover2.ToastHelper
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.aop.ClickThrottle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_servicecenter.databinding.CsActivityReloadingSpecialListBinding
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingSpecialListAdapter
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import com.elvivan.tici.view.GridSpaceItemDecoration

@AndroidEntryPoint
@Route(path = "/servicecenter/tab/ReloadingSpecialListActivity")
class CSReloadingSpecialListActivity :
    Hilt_CSReloadingSpecialListActivity<CsActivityReloadingSpecialListBinding>() {
    /**
     * Hilt fills this field during super.onCreate, which is why initView, the first user of the
     * adapter, runs only at the end of onCreate.
     */
    @Inject
    lateinit var mReloadingSpecialListAdapter: CSReloadingSpecialListAdapter

    /**
     * Bound to the "beanList" argument. Nothing here checks it, so a missing list reaches setList
     * as null.
     */
    @JvmField
    @Autowired(name = "beanList")
    @AutowiredField
    var reloadingSpecialBeanList: List<SenceCategroyBean>? = null

    private fun initView() {
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        // The tapped position is mapped back to its bean through getItem. The target method takes
        // a nullable bean and handles the null case itself.
        mReloadingSpecialListAdapter.setOnItemClickListener { adapter, view, position ->
            startSpecialDetailsActivity(mReloadingSpecialListAdapter.getItem(position))
        }
        recyclerView.adapter = mReloadingSpecialListAdapter
        recyclerView.addItemDecoration(
            GridSpaceItemDecoration(this, R.dimen.dp_15)
        )
        mReloadingSpecialListAdapter.setList(reloadingSpecialBeanList)
    }

    @ClickThrottle
    private fun startSpecialDetailsActivity(bean: SenceCategroyBean?) {
        // A missing bean shows an error toast instead of opening the details page with no data.
        if (bean == null) {
            ToastHelper.showToast("数据异常，请稍后再试")
            return
        }
        val data = bundleOf("sp_data" to bean)
        navigateActivity("/servicecenter/tab/ReloadingSpecialDetailsActivity", data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and recording of this window. It is added only when both
        // switches are off, so turning either switch on allows capture.
        if( !SwitchConfigManager.isScreenRecordingOn2() && !SwitchConfigManager.isKolScreenRecordingOn2()){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        val immersionBar: ImmersionBar = ImmersionBar.with(this,false)
        // Passing false asks for light status-bar text, which matches the white title set on the
        // coloured bar below.
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()

        getBaseTitleBar()?.run {
            setTitle("精选合集")
            setTitleColor(getColor(com.elvivan.implement_module_servicecenter.R.color.white))
            setBackgroundColor(getColor(com.elvivan.implement_module_servicecenter.R.color.c_reloading_fragment_bg))
            setLeftIcon(me.charity.core.R.mipmap.cs_ic_white_finish)
        }

        initView()

    }
}
