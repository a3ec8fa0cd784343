/*
 * Shows the home screen: a pager of sub-pages with a tab strip of matching titles, under a title
 * bar with clickable images. initView fills the pager from a stored value and registers the click
 * targets. onClick either opens the folder search route or asks the presenter for the PC tip. The
 * presenter answers through onGetPcTipSuccess, which opens a confirm dialog whose button copies
 * the tip text to the clipboard.
 */
package com.elvivan.galvafen.ui.tab.home

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.agreement.ConfirmDialog
import app.aop.ClickThrottle
import app.cover2.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentHomeScannerBinding
import com.elvivan.galvafen.ui.tab.home.son.community.CommunityFragment
import com.elvivan.galvafen.ui.tab.home.son.course.CourseFragment
import com.elvivan.galvafen.ui.tab.home.son.words.WordsFragment
import com.elvivan.module.bean.PcTextBean
import com.elvivan.module.utils.MyMMKVUtil
import com.smart.adapter.SmartNoDataAdapter
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint
import app.util.ClipboardUtils
import Router.Navigator

@AndroidEntryPoint
@Route(path = "/galvafen/fragment/HomeFragment")
class HomeFragment : Hilt_HomeFragment<FragmentHomeScannerBinding, HomeContract.HomeView, HomePresenterImpl>(),
    HomeContract.HomeView {

    /**
     * Built lazily on first access and reads mBinding, so it must not be touched before the
     * binding exists; initView is its first use.
     */
    private val mAdapter: SmartNoDataAdapter by lazy {
        SmartViewPager2Adapter.NoDataBuilder(this)
            .build(mBinding.viewPager)
            .setOnClickListener(ItemClickConsumer())
    }


    override fun initView() {
        super.initView()

        addOnClickListener(mBinding.searchImage, mBinding.pcImage)

        ImmersionBar.with(this, false).apply {
            titleBar(mBinding.titleLayout)
        }.init()

        // The tab titles follow the pages added to the adapter
        val map: List<String>
        // A stored value of 1 gives three pages and three titles in the same order; any other
        // value, including 0, gives two, so both lists always match in length.
        if (MyMMKVUtil.getCoinBalance() == 1) {
            mAdapter.setFragmentList(WordsFragment(), CommunityFragment(), CourseFragment())
            map = listOf("台本", "社区", "教程")
        } else {
            mAdapter.setFragmentList(WordsFragment(), CommunityFragment())
            map = listOf("台本", "社区")
        }

        mBinding.viewPager.adapter = mAdapter
        mBinding.tabLayout.setViewPager(mBinding.viewPager, map);
    }


    override fun lazyInit() {
        super.lazyInit()

    }

    /**
     * The presenter calls this with the first entry of the loaded list; the dialog shows
     * bean.name, and the bean goes to the listener so that confirming copies its content.
     */
    override fun onGetPcTipSuccess(bean: PcTextBean) {
        ConfirmDialog.showDialog(
            requireActivity() as AppCompatActivity,
            "电脑编辑台本",
            bean.name,
            CopyConfirmListener(bean),
            "复制网址"
        )
    }


    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        // super.onClick runs first, then the view id picks the action; ids not listed here do
        // nothing.
        when (v.id) {
            R.id.iv_search -> {
                Navigator.navigateFromFragment(this, "/galvafen/activity/FolderSearchActivity")
            }

            R.id.ivPc -> {
                // Only a stored count of exactly 1 starts the network request; any other value
                // shows the upgrade toast instead.
                if (MyMMKVUtil.getInspirationCount() == 1) {
                    mPresenter.loadPcTip()
                } else {
                    ToastHelper.showToast("功能升级中，后续可正常使用~")
                }


            }
        }
    }

    /**
     * Keeps the bean so the copy happens only on confirm, and copies content rather than the name
     * shown in the dialog.
     */
    class CopyConfirmListener(private val bean: PcTextBean) : ConfirmDialog.ConfirmListener {
        override fun onConfirm() {
            ClipboardUtils.copyText(bean.content)
            ToastHelper.showToast("复制成功");
        }
    }

    internal class ItemClickConsumer : SmartNoDataAdapter.OnClickListener {
        /**
         * Returns true for every clicked view, without checking which item it is.
         */
        override fun onClick(v: View): Boolean {
            return true
        }
    }
}
