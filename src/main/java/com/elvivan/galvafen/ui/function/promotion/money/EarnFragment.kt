/*
 * Shows the user's income records in a paged, pull-to-refresh list, with a header holding their
 * avatar, nickname and income total. lazyInit builds the adapter and header, then asks the
 * presenter for page 1 and for the summary. The presenter answers through the two callbacks, which
 * fill the list and set the header total. Every request carries the changeable mCurrentType
 * together with the fixed mType.
 */
package com.elvivan.galvafen.ui.function.promotion.money

import Router.ImageLoader
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.EarnBean
import com.elvivan.galvafen.bean.MoneyDetailBean
import com.elvivan.galvafen.databinding.FragmentEarnBinding
import com.elvivan.galvafen.databinding.HeadEarnBinding
import commission.income.IncomeContract
import commission.income.IncomePresenter
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.mvp.BasePagingBean
import user.UserStore

/**
 * @description：推广中心收益明细
 */

@AndroidEntryPoint
class EarnFragment(var mType: String = "ALL")
    : Hilt_EarnFragment<FragmentEarnBinding, IncomeContract.View, IncomePresenter>(), IncomeContract.View {

    private var mAdapter: MyEearnAdapter? = null
    /**
     * This stays null until lazyInit runs, so changeTypeFirstPage can tell whether the page has
     * been set up.
     */
    private var mHeadBinding: HeadEarnBinding? = null
    var mCurrentType = "ALL"

    fun changeTypeFirstPage(newType: String) {
        mCurrentType = newType
        if (mHeadBinding == null) return // a page not shown yet: its lazyInit loads with mCurrentType

        // Only the summary is requested directly here; the list is reloaded by the refresh that
        // autoRefresh starts.
        mBinding.mSmartRefreshLayout.autoRefresh()
        mPresenter.loadIncomeSummary(mCurrentType, mType)
    }

    override fun lazyInit() {
        super.lazyInit()

        mAdapter = MyEearnAdapter(requireContext())
        mBinding.recyclerView.adapter = mAdapter

        mHeadBinding = HeadEarnBinding.inflate(layoutInflater)
        mAdapter!!.setEmptyView(R.layout.empty_data_pull_promotion)
        mAdapter!!.setHeaderView(mHeadBinding!!.root)
        // The header stays visible when the list is empty, so the avatar, nickname and total still
        // show above the empty view.
        mAdapter!!.headerWithEmptyEnable = true

        ImageLoader.loadAvatar(mHeadBinding!!.imgHead, UserStore.userId())
        mHeadBinding!!.nicknameText.text = UserStore.name()

        registerRefreshLoadMoreListener(mBinding.mSmartRefreshLayout) { page ->
            mPresenter.loadIncomePage(page, mCurrentType, mType)
        }

        // Both requests are made after mHeadBinding is set, because requestMoneyTotalCallback
        // writes into it with !!.
        mPresenter.loadIncomePage(1, mCurrentType, mType)
        mPresenter.loadIncomeSummary(mCurrentType, mType)
    }

    override fun requestMoneyCallback(bean: BasePagingBean<EarnBean>?) {
        setPagingData(mBinding.mSmartRefreshLayout, mAdapter!!, bean)
    }

    override fun requestMoneyTotalCallback(bean: MoneyDetailBean) {
        mHeadBinding!!.countText.text = bean.incomeAmount
    }
}
