/*
 * Gives the VIP center fragment its concrete views. It is registered at a router path and is a
 * Hilt entry point, so the injected horizontal adapter is provided. Every view getter returns the
 * matching view from CsVipcenterFragmentBinding. Hooks it does not override keep the base
 * defaults: no custom package adapter, no separate checkbox click area, and the default agreement
 * colors.
 */
package com.elvivan.lib_vip.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.factory2.VIPCenterPresenter
import app.vip.contract.EmptyContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.lib_vip.databinding.CsVipcenterFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description: VIP会员中心(Fragment)
 **/
@AndroidEntryPoint
@Route(path = "/vip/CSVipCenterFragment")
class CSVipCenterFragment :
        Hilt_CSVipCenterFragment<CsVipcenterFragmentBinding, EmptyContracts.EmptyView, VIPCenterPresenter>(),
        EmptyContracts.EmptyView {

    override fun getAliPayLayout(): View? {
        return mBinding.aliPayLayout
    }

    override fun getPaymentAgreement(): TextView? {
        return mBinding.paymentAgreement
    }

    override fun getPaymentAgreementCheckbox(): View? {
        return mBinding.paymentAgreementCheckbox
    }

    override fun getPaymentAgreementDesc(): View? {
        return mBinding.paymentAgreementDesc
    }

    override fun getSignleAliPay(): View? {
        return mBinding.singleAliPay
    }

    override fun getSingleWxPay(): View? {
        return mBinding.singleWxPay
    }

    /**
     * Because getPackageAdapter is not overridden, this list gets the base class's horizontal
     * layout, fixed height and spacing.
     */
    override fun getVipPackageRecycleView(): RecyclerView? {
        return mBinding.packageRecyclerView
    }

    override fun getWxPayLayout(): View? {
        return mBinding.wxPayLayout
    }
}
