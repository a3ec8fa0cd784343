/*
 * Shows VIP packages as pages the user swipes between. packageCallback takes the package list,
 * builds one routed fragment per package that carries that package's goods and its index, and puts
 * them in a ViewPager2. The view getters give the base class the binding's views.
 * getCurrentFragment returns the page last selected, which the page-change callback sets.
 */
package com.elvivan.lib_vip.activity

import app.vip.contract.SubscribeContracts
import app.factory2.VipPresenter
import Router.fragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.lib_vip.bean.GoodsMemberBean
import com.elvivan.lib_vip.databinding.CsVipcenterexActivityBinding
import com.elvivan.lib_vip.fragment.BaseVipCenterFragment
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter

@AndroidEntryPoint
@Route(path = "/vip/CSVIPCenterExActivity")
class CSVIPCenterExActivity : Hilt_CSVIPCenterExActivity<CsVipcenterexActivityBinding, SubscribeContracts.SubscribeView, VipPresenter>(), SubscribeContracts.SubscribeView {
    override fun getBackPressView(): View? {
        return mBinding.pageFinish
    }

    override fun getFocusUserAvatar(): AppCompatImageView? = mBinding.focusUserAvatar

    override fun geFocusUserName(): TextView? = mBinding.focusUserName
    override fun getFocusRecordTime(): TextView? = mBinding.focusRecordTime

    override fun getCurrentGoodsPriceText(): AppCompatTextView? = mBinding.paymentAgreement

    override fun getFocusRecordLayout(): View? = mBinding.focusRecordLayout

    override fun getStartPayView(): TextView? = mBinding.startPay

    private var mFragmentList: MutableList<Fragment> = mutableListOf()

    private  var mCurrentFragment: BaseVipCenterFragment<*, *, *>? = null

    override fun getCurrentFragment(): BaseVipCenterFragment<*, *, *>? = mCurrentFragment

    /**
     * Rebuilds the pages from scratch on each call: old fragments are dropped and a new adapter
     * replaces any earlier one. An empty list leaves the pager with no pages.
     */
    override fun packageCallback(list: List<GoodsMemberBean>) {
        if (mFragmentList.size>0){
            mFragmentList.clear()
        }
        list.forEachIndexed { index, goodsMemberBean ->
            mFragmentList.add(fragment("/vip/CSVipCenterFragment", bundleOf("goodsList" to goodsMemberBean.goodsList.toTypedArray(), "index" to index)))
        }
        mBinding.viewPager.apply {
            // Stops ViewPager2 from saving and restoring its own state, so the pages come only
            // from this list.
            isSaveEnabled = false
            adapter = InnerPagerState2Adapter(this@CSVIPCenterExActivity).also { adapter ->
                adapter.setFragmentList(mFragmentList)
            }
            // Keeps every page alive, so 3 packages give a limit of 3. An empty list falls back to
            // the default because ViewPager2 rejects a limit of 0.
            offscreenPageLimit = if (mFragmentList.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else mFragmentList.size
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The cast needs every routed fragment to be a BaseVipCenterFragment; any
                    // other type throws ClassCastException when its page is selected.
                    mCurrentFragment = mFragmentList[position] as BaseVipCenterFragment<*, *, *>
                }
            })
        }

    }


}
