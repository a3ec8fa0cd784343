package app.pay.presenter

import mvp.MvpPresenter
import java.math.BigDecimal

/** The payment flows a payment view can start (implemented by [PayPresenter]). */
interface BasePresenter<V : BaseView2> : MvpPresenter<V> {
    fun restartOrderCheck(orderNo: String?)

    fun requestAliPay(
        amount: BigDecimal,
        goodsId: String,
        discountAmount: BigDecimal,
        type: String,
        subType: String,
        goodsIsTrial: Boolean,
        couponIds: List<String>?,
        payFrom: String?
    )

    fun requestWechatPay(
        amount: BigDecimal,
        goodsId: String,
        discountAmount: BigDecimal,
        type: String,
        subType: String,
        goodsIsTrial: Boolean,
        couponIds: List<String>?,
        payFrom: String?
    )

    fun requestRingOrder(goodsId: String, goodsType: String, contentId: String?)

    fun payHuawei(
        huaweiProductId: String,
        huaweiGoodsType: Int,
        amount: BigDecimal,
        goodsId: String,
        discountAmount: BigDecimal,
        type: String,
        subType: String,
        couponIds: List<String>?,
        sourceType: String?
    )

    fun payZeroAmount(amount: BigDecimal, goodsId: String, discountAmount: BigDecimal, type: String, subType: String)

    /** Loads goods [goodsId] and pays for it with [payType] ("ali", "wechat", "huawei"). */
    fun payWithType(goodsId: String, payType: String, couponPublineId: String?)

    /** Pays for goods won on the lucky wheel (record [recordId]). */
    fun startAlipayPay(recordId: String, goodsId: String, goodsType: String, payFrom: String?)

    fun uploadAlarmEvent(payType: String)

    /** Reports a failed payment of [payType], as [uploadAlarmEvent]. */
    fun requestPay(payType: String) = uploadAlarmEvent(payType)

    fun destroy()
}
