/*
 * Wraps a pay presenter for an Activity and relays its payment results to a single PayCallback
 * listener. Callers set the listener, then call one of the pay, check or verify methods, which
 * pass straight through to the presenter. The presenter reports back through the BaseView2
 * overrides, and each one forwards to the listener. For Alipay, startAliPayAppSign opens the
 * signed order as a URI and, when that activity returns, starts an order check whose result comes
 * back the same way.
 */
package com.elvivan.lib_vip.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import app.cover2.ToastHelper as ToastUtils
import app.pay.presenter.BaseView2
import app.pay.presenter.PayCallback
import app.pay.presenter.PayPresenter
import java.math.BigDecimal
import me.charity.core.base.mvp.BaseView

/**
 * 通用支付逻辑管理类
 */
class CSPayManager(activity: Activity) : BaseView(activity), BaseView2 {

    /**
     * The presenter is built and attached to this view on the first read of `presenter`. Whichever
     * method runs first, including onDestroy, triggers that attach.
     */
    private val presenterLazy = lazy {
        val presenter = PayPresenter<BaseView2>()
        presenter.attachView(this)
        presenter
    }

    val presenter: PayPresenter<BaseView2> by presenterLazy
    /**
     * While null, every forwarded result and failure is dropped without notice.
     */
    var listener: PayCallback? = null

    override fun startAliPayAppSign(signString: String?, orderId: String?) {
        // Each guard shows a toast, passes the same text to the listener, and returns before the
        // presenter is used.
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtils.showToast("请先安装支付宝")
            listener?.payFailed("请先安装支付宝")
            return
        }
        if (signString.isNullOrEmpty()) {
            ToastUtils.showToast("订单信息异常，请稍后再试")
            listener?.payFailed("订单信息异常，请稍后再试")
            return
        }
        try {
            // If the activity or its launcher is null, nothing is launched and the listener hears
            // nothing. The result callback ignores the result code and data, so the order check
            // runs whether the user paid or backed out.
            getActivity()?.mStartActivityLauncher
                ?.launch(Intent(Intent.ACTION_VIEW, Uri.parse(signString))) { _, _ ->
                    showLoading("正在校验订单，请稍后", false)
                    // orderId is passed on as given, even when null.
                    presenter.restartOrderCheck(orderId)
                }
        } catch (e: Exception) {
            // 拉起支付宝失败时重新请求支付宝支付
            presenter.requestPay("ali")
            ToastUtils.showToast("拉起支付宝失败，请稍后再试")
            listener?.payFailed("拉起支付宝失败，请稍后再试")
            e.printStackTrace()
        }
    }

    override fun memberUpgradeSuccess() {
        listener?.memberUpgradeSuccess()
    }

    /**
     * The presenter gives no reason here, so the listener always gets this fixed text.
     */
    override fun payFailed() {
        listener?.payFailed("支付失败")
    }

    override fun payCancel() {
        listener?.payCancel()
    }

    override fun signedSuccess() {
        listener?.signedSuccess()
    }

    override fun paySuccess() {
        listener?.paySuccess()
    }

    override fun payOrderSuccess() {
        listener?.payOrderSuccess()
    }

    override fun requestRingOrderCallback(result: String?) {
        listener?.requestRingOrderCallback(result)
    }

    override fun zeroPaySuccess() {
        listener?.zeroPaySuccess()
    }

    /**
     * Only detaches the view. Presenter cleanup is done separately by release().
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        presenter.detachView()
    }

    /**
     * Same effect as assigning `listener` directly. A later call replaces the earlier listener.
     */
    fun setPayListener(listener: PayCallback) {
        this.listener = listener
    }

    /**
     * 道具或者会员支付总接口
     */
    fun payGoodsWithDiscountFlag(
        amount: BigDecimal,
        goodsId: String,
        discountAmount: BigDecimal,
        type: String,
        subType: String = "0",
        showSignFlag: Boolean = false,
        userCouponArr: MutableList<String>? = null,
        couponEffectRuleId: String? = null
    ) {
        // Despite the method name, this path always goes through the WeChat request. The Alipay
        // request is reached through payGoodsWithRenewal.
        presenter.requestWechatPay(
            amount,
            goodsId,
            discountAmount,
            type,
            subType,
            showSignFlag,
            userCouponArr,
            couponEffectRuleId
        )
    }

    /**
     * 道具或者会员支付总接口
     */
    fun payGoodsWithRenewal(
        amount: BigDecimal,
        goodsId: String,
        discountAmount: BigDecimal,
        type: String,
        subType: String = "0",
        justAgreement: Boolean = false,
        userCouponArr: MutableList<String>? = null,
        couponEffectRuleId: String? = null
    ) {
        presenter.requestAliPay(
            amount,
            goodsId,
            discountAmount,
            type,
            subType,
            justAgreement,
            userCouponArr,
            couponEffectRuleId
        )
    }

    /**
     * 零元购
     */
    fun payGoods(
        amount: BigDecimal,
        goodsId: String,
        discountAmount: BigDecimal,
        type: String,
        subType: String = "0"
    ) {
        // Passes only the order fields, with no coupon or sign options, to the zero-amount
        // payment.
        presenter.payZeroAmount(amount, goodsId, discountAmount, type, subType)
    }

    /**
     * 拉起支付接口
     */
    fun requestPay(payType: String) {
        presenter.requestPay(payType)
    }

    /**
     * 校验订单接口
     */
    fun verifyOrder(orderNum: String?) {
        presenter.restartOrderCheck(orderNum)
    }

    /**
     * 查询订单接口
     */
    fun checkGoodsStatus(goodsId: String, goodsType: String, couponEffectRuleId: String?) {
        presenter.requestRingOrder(goodsId, goodsType, couponEffectRuleId)
    }

    /**
     * 华为支付id交易
     */
    fun payHuaweiProduct(
        huaweiProductId: String,
        declareCurrency: Int,
        amount: BigDecimal,
        goodsId: String,
        discountAmount: BigDecimal,
        type: String,
        subType: String = "0",
        userCouponArr: MutableList<String>? = null,
        couponEffectRuleId: String? = null
    ) {

        presenter.payHuawei(
            huaweiProductId,
            declareCurrency,
            amount,
            goodsId,
            discountAmount,
            type,
            subType,
            userCouponArr,
            couponEffectRuleId
        )
    }

    fun payWithType(goodsId: String, payType: String, couponEffectRuleId: String?) {
        presenter.payWithType(goodsId, payType, couponEffectRuleId)
    }

    /**
     * 释放
     */
    fun release() {
        // Calls destroy on the presenter, which creates it first if it was never read.
        presenter.destroy()
    }
}
