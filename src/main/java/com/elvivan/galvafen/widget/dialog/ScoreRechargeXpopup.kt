/*
 * Shows a points-recharge popup and hands its package list and payment buttons to the base pay
 * popup through overridden properties. onCreate sets up the horizontal package list, the close
 * button and the agreement line, and calls super.onCreate last, after this popup's own setup. The
 * agreement line ends in a tappable title that opens a web page through the user-operate service.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.PopupScoreRechargeBinding
import com.elvivan.lib_vip.interfaces.bean.ItemSelectedEntity
import com.elvivan.lib_vip.widget.adapter.BaseIntegeralPayAdapter
import com.elvivan.lib_vip.widget.dialog.CSVIPBaseIntegeralPayXpopup
import me.charity.core.frame.decoration.SpacesItemDecoration
import service.ServiceLocator

class ScoreRechargeXpopup(context: Context) : CSVIPBaseIntegeralPayXpopup(context) {

    /**
     * Created lazily; the adapter property returns this same instance, so the base class and the
     * RecyclerView work on one list.
     */
    private val mAdapter: ScoreRechargePackageAdapter by lazy { ScoreRechargePackageAdapter() }
    /**
     * Lazy, so popupImplView is bound on first access rather than at construction.
     */
    private val mBinding: PopupScoreRechargeBinding by lazy { PopupScoreRechargeBinding.bind(this.popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_score_recharge
    override val adapter: BaseIntegeralPayAdapter<ItemSelectedEntity, *> get() = mAdapter as BaseIntegeralPayAdapter<ItemSelectedEntity, *>
    override val purchaseDetailsView: View? get() = null // 不需要
    override val aliPayView: View? get() = mBinding.aliPay
    override val wxPayView: View? get() = mBinding.wxPay
    override val singleAliPayView: View? get() = mBinding.singleAliPay
    override val singleWxPayView: View? get() = mBinding.singleWxPay
    override fun getBottomTextView(): AppCompatTextView? = null
    override val startPayBtnView: View? get() = mBinding.startPay

    override fun onCreate() {
        mBinding.recyclerView.apply {
            adapter = this@ScoreRechargeXpopup.mAdapter
            layoutManager = LinearLayoutManager(this@ScoreRechargeXpopup.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                SpacesItemDecoration(this@ScoreRechargeXpopup.context, 0).apply {
                    configure(
                        android.R.color.transparent,
                        me.charity.core.R.dimen.dp_15,
                        me.charity.core.R.dimen.dp_15,
                        me.charity.core.R.dimen.dp_15
                    )
                }
            )
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        setupAgreementText()
        super.onCreate()
    }

    fun setupAgreementText() {
        // Builds one span string of grey lead-in text followed by an orange clickable title, and
        // create() writes it into tvAgreement.
        SpanUtils.with(mBinding.tvAgreement)
            .append("充值即视为阅读并同意")
            .setForegroundColor(Color.parseColor("#93A1AB"))
            .append("《爱提词充值协议》")
            .setClickSpan(Color.parseColor("#F5B078"), false) {
                // Because of the ?. call, a null service makes the tap do nothing.
                ServiceLocator.getUserOperateService()?.startToWebViewPage(
                    context, 8, bundleOf(
                        "type" to 9,
                        "title" to "爱提词充值协议"
                    )
                )
            }
            .create()
        // Clears the highlight Android draws behind a tapped link, so tapping leaves no coloured
        // block.
        mBinding.tvAgreement.highlightColor = Color.TRANSPARENT
    }
}
