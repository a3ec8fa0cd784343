/*
 * Builds a VIP purchase screen as the view side of the VipPayContract presenter, handing it the
 * package list, payment-method layouts and agreement views through the getter overrides. initView
 * fills the comment list straight from the MMKV cache. It caches the equity list but leaves the
 * equity grid empty until a package is selected. selectCurrentGoodsBean then swaps the grid's
 * content to the selected package's materials, or hides the section.
 */
package com.elvivan.galvafen.ui.vipcenter.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentVipcenterGalvafenBinding
import com.elvivan.galvafen.ui.vipcenter.adapter.VIPEquity2Adapter
import com.elvivan.galvafen.ui.vipcenter.adapter.VipCenterComment2Adapter
import com.elvivan.galvafen.ui.vipcenter.adapter.VipPackageAdapter
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_vip.adapter.BasePackageAdapter
import com.elvivan.module.bean.QyBean
import com.elvivan.module.bean.VipCommonBean
import com.elvivan.module.utils.MyMMKVUtil
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration
import com.elvivan.tici.view.decoration.SpacesItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import Router.GroupUtils
import vippay.VipPayContract
import vippay.VipPayPresenter

@Route(path = "/galvafen/activity/VipCenterTiciFragment")
@AndroidEntryPoint
class VipCenterTiciFragment :
    Hilt_VipCenterTiciFragment<FragmentVipcenterGalvafenBinding, VipPayContract.View, VipPayPresenter>(),
    VipPayContract.View {
    /**
     * Lazy, so every getPackageAdapter call returns this one instance.
     */
    private val mAdapter by lazy { VipPackageAdapter() }
    /**
     * Stays null until initView runs, and selectCurrentGoodsBean depends on it being loaded by
     * then.
     */
    private var mQyList: List<QyBean>? = null

    private val mQyAdapter by lazy {
        VIPEquity2Adapter()
    }
    private var mCommonList: List<VipCommonBean>? = null

    private val mCommonAdapter by lazy {
        VipCenterComment2Adapter()
    }

    override fun initView() {
        super.initView()
        mQyList = MyMMKVUtil.getQyList()
        // Five equity items per row.
        mBinding.equityRecyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
        mBinding.equityRecyclerView.adapter = mQyAdapter
        mBinding.equityRecyclerView.addItemDecoration(GridSpaceItemDecoration(10, false))


        mCommonList = MyMMKVUtil.getCommonList()
        mBinding.commentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.commentRecyclerView.adapter = mCommonAdapter
        mBinding.commentRecyclerView.addItemDecoration(
            SpacesItemDecoration()
                .setColorAndSpacing(R.color.transparent, 13, 18, 18)
        )
        // The comment list is shown at once, with no selection needed.
        mCommonAdapter.setList(mCommonList)
    }

    override fun getVipPackageRecycleView(): RecyclerView? {
        return mBinding.packageRecyclerView
    }

    override fun getPaymentAgreement(): TextView? {
        return mBinding.paymentAgreementText
    }

    override fun getPaymentAgreementCheckboxClickView(): View? {
        // Null means this layout has no separate click target for the agreement checkbox.
        return null
    }

    override fun getPaymentAgreementCheckbox(): View? {
        return mBinding.paymentAgreementCheckbox
    }

    override fun getAliPayLayout(): View? {
        return mBinding.aliPayLayout
    }

    override fun getWxPayLayout(): View? {
        return mBinding.wxPayLayout
    }

    override fun getPackageAdapter(): BasePackageAdapter<*>? {
        return mAdapter
    }

    override fun getPaymentAgreeColor(): String? {
        // An eight-digit hex string in #AARRGGBB order, with FF alpha, so fully opaque.
        return "#FF17DEFD"
    }

    override fun getPaymentAgreementDesc(): View? {
        return mBinding.paymentAgreementDesc
    }

    override fun getSignleAliPay(): View? {
        return mBinding.singleAliPayLayout
    }

    override fun getSingleWxPay(): View? {
        return mBinding.singleWxPayLayout
    }

    // Shows the equity list whose description matches the selected goods id; hides it when none matches
    override fun selectCurrentGoodsBean(bean: GoodsListBean?) {
        // When the cache gave a null or empty list, nothing runs and the title and grid keep their
        // current visibility.
        if (!mQyList.isNullOrEmpty()) {
            for (index in mQyList!!.indices) {
                val qyBean = mQyList!![index]
                LogUtils.d("看看当前权益相关", "1111", qyBean.description, bean?.id)
                // A null bean makes bean?.id null, so it matches an entry whose description is
                // also null.
                if (qyBean.description == bean?.id) {
                    LogUtils.d("看看当前权益相关", "2222进来了", qyBean.description, qyBean.materials?.size)
                    mQyAdapter.setList(qyBean.materials)
                    GroupUtils.show(mBinding.vipEquityTitle)
                    GroupUtils.show(mBinding.equityRecyclerView)
                    break
                }
                // Reached only when no earlier entry matched, because a match breaks out first.
                // For example, with three entries and none equal to the id, index 2 hides both
                // views.
                if (index == mQyList!!.lastIndex) {
                    GroupUtils.hide(mBinding.vipEquityTitle)
                    GroupUtils.hide(mBinding.equityRecyclerView)
                }
            }
        }
    }
}
