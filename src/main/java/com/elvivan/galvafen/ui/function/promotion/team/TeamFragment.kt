/*
 * Shows the user's team members in a paged, pull-to-refresh list, with a header holding their
 * avatar, nickname, team total and an invite button that opens a share popup. lazyInit builds the
 * adapter and header, wires the invite click and the paging listener, then asks the presenter for
 * page 1 and the summary. The callbacks fill the list and the total. Every request carries
 * mCurrentType, changed by changeTypeFirstPage, together with the fixed mType.
 */
package com.elvivan.galvafen.ui.function.promotion.team

import app.commission.team.TeamCommissionContract
import app.commission.team.TeamCommissionPresenter
import app.popup.animation.showDefaultPopup
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.TeamBean
import com.elvivan.galvafen.bean.TeamDetailBean
import com.elvivan.galvafen.databinding.FragmentEarnBinding
import com.elvivan.galvafen.databinding.HeadTeamBinding
import com.elvivan.galvafen.widget.dialog.ShareGalvafenXpop
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.mvp.BasePagingBean
import Router.ImageLoader
import user.UserStore

@AndroidEntryPoint
class TeamFragment(var mType: String = "ALL")
    : Hilt_TeamFragment<FragmentEarnBinding, TeamCommissionContract.View2, TeamCommissionPresenter>(), TeamCommissionContract.View2 {

    private var mAdapter: MyTeamAdapter? = null
    /**
     * Null until lazyInit runs; it doubles as the flag for whether the page has been set up.
     */
    private var mHeadBinding: HeadTeamBinding? = null
    var mCurrentType = "ALL"

    fun changeTypeFirstPage(newType: String) {
        mCurrentType = newType
        if (mHeadBinding == null) return // a page not shown yet: its lazyInit loads with mCurrentType

        // The refresh reloads the list, and the summary for the new type is requested alongside
        // it.
        mBinding.mSmartRefreshLayout.autoRefresh()
        mPresenter.loadTeamSummary(mCurrentType, mType)
    }

    override fun lazyInit() {
        super.lazyInit()

        mAdapter = MyTeamAdapter(requireContext())
        mBinding.recyclerView.adapter = mAdapter

        mHeadBinding = HeadTeamBinding.inflate(layoutInflater)
        mAdapter!!.setEmptyView(R.layout.empty_data_pull_promotion)
        mAdapter!!.setHeaderView(mHeadBinding!!.root)
        // Keeps the header, and with it the invite button, on screen while the list is empty.
        mAdapter!!.headerWithEmptyEnable = true

        ImageLoader.loadAvatar(mHeadBinding!!.imgHead, UserStore.userId())
        mHeadBinding!!.nicknameText.text = UserStore.name()
        // The popup is built on the first tap and the same instance is reused for later taps.
        mHeadBinding!!.headInvite.setOnClickListener { requireContext().showDefaultPopup(mShareXpop) }

        registerRefreshLoadMoreListener(mBinding.mSmartRefreshLayout) { page ->
            mPresenter.loadTeamPage(page, mCurrentType, mType)
        }

        mPresenter.loadTeamPage(1, mCurrentType, mType)
        // The summary is requested only after mHeadBinding exists, because
        // requestTeamTotalCallback writes into it with !!.
        mPresenter.loadTeamSummary(mCurrentType, mType)
    }

    override fun requestTeamTotalCallback(bean: TeamDetailBean) {
        mHeadBinding!!.countText.text = bean.totalTeamMembers
    }

    override fun requestTesamCallback(bean: BasePagingBean<TeamBean>?) {
        setPagingData(mBinding.mSmartRefreshLayout, mAdapter!!, bean)
    }

    /**
     * Lazy, so requireContext() is first called on the first tap, while the fragment is attached.
     */
    private val mShareXpop by lazy { ShareGalvafenXpop(requireContext()) }
}
