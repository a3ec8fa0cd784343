/*
 * Points-payment popup that hands its own views to CSVIPBaseIntegeralPayXpopup through overridden
 * properties: the option adapter, the payment method views, the pay button, the purchase details
 * view and the bottom text. Options scroll horizontally in a recycler view. mBinding binds lazily
 * to popupImplView, so none of these getters may be read before the popup's implementation view is
 * inflated.
 */
package com.elvivan.lib_vip.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivan.lib_vip.databinding.CsvipXpopupIntgeralPayBinding
import com.elvivan.lib_vip.interfaces.bean.ItemSelectedEntity
import com.elvivan.lib_vip.widget.adapter.BaseIntegeralPayAdapter
import com.elvivan.lib_vip.widget.adapter.IntegeralPayAdapter
import me.charity.core.frame.decoration.SpacesItemDecoration

class CSVIPIntegralPayXpopup(context: Context): CSVIPBaseIntegeralPayXpopup(context) {

    private val mAdapter by lazy { IntegeralPayAdapter() }
    private val mBinding by lazy { CsvipXpopupIntgeralPayBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return com.elvivan.lib_vip.R.layout.csvip_xpopup_intgeral_pay
    }

    /**
     * Exposes the adapter under the ItemSelectedEntity item type the base class works with;
     * because generic arguments are erased, the cast is not checked at runtime.
     */
    override val adapter: BaseIntegeralPayAdapter<ItemSelectedEntity, *>? get() {
        return mAdapter as BaseIntegeralPayAdapter<ItemSelectedEntity, *>
    }

    override val singleAliPayView: View? get() {
        return mBinding.singleAliPay
    }

    override val singleWxPayView: View? get() {
        return mBinding.singleWxPay
    }

    override val aliPayView: View? get() {
        return mBinding.aliPay
    }

    override val wxPayView: View? get() {
        return mBinding.wxPay
    }

    override val startPayBtnView: View? get() {
        return mBinding.startPayBtn
    }

    override val purchaseDetailsView: View? get() {
        return mBinding.purchaseDetails
    }

    override fun getBottomTextView(): AppCompatTextView? {
        return mBinding.bottomText
    }

    /**
     * The list is wired up before super.onCreate, so the base setup that runs afterwards finds the
     * adapter already attached to the recycler view.
     */
    override fun onCreate() {
        mBinding.recyclerView.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@CSVIPIntegralPayXpopup.context, LinearLayoutManager.HORIZONTAL, false)
            // Adds a transparent decoration built from three dp_15 dimensions, which spaces the
            // horizontal option cards apart.
            addItemDecoration(SpacesItemDecoration(this@CSVIPIntegralPayXpopup.context, 0).apply {
                configure(
                    com.elvivan.module.common_new.R.color.transparent,
                    me.charity.core.R.dimen.dp_15,
                    me.charity.core.R.dimen.dp_15,
                    me.charity.core.R.dimen.dp_15
                )
            })
        }

        super.onCreate()
    }

}
