/*
 * Starts payment for the activity's shortcut goods with a chosen pay type. invoke goes on only
 * when its flag is true and mShortCutGoods is non-null. dispatchPayment then picks the pay manager
 * call for ali, wechat or huawei.
 */
package com.elvivan.lib_vip.activity

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import app.cover2.ToastHelper

class PayTypeAction(
    private val activity: BaseVIPCenterMVPActivity<*, *, *>
) : Function2<Boolean, String, Unit> {
    override fun invoke(checkGooglePlay: Boolean, payType: String) {
        // A false flag or missing shortcut goods means nothing happens, and no toast is shown.
        if (checkGooglePlay) {
            activity.mShortCutGoods?.let { goods ->
                activity.dispatchPayment(goods, payType)
            }
        }
    }

    // Starts the payment for the shortcut goods through the channel matching the pay type.
    private fun BaseVIPCenterMVPActivity<*, *, *>.dispatchPayment(goodsBean: GoodsListBean, type: String) {
        // Category "5" yields "memberUpgrade", and any other category, null included, yields
        // "member".
        val resolvedOrderFrom =
            if (goodsBean.category == "5") ("memberUpgrade") else ("member")
        // ali passes goodsBean.isSubscribe() while wechat always passes false, and an unrecognised
        // type only shows a toast.
        when (type) {
            "ali" -> mVipPayManager.payGoodsWithRenewal(
                goodsBean.realPrice,
                goodsBean.id,
                goodsBean.discountAmount,
                resolvedOrderFrom,
                goodsBean.gType,
                goodsBean.isSubscribe(),
                goodsBean.couponIds,
                mOrderFrom
            )

            "wechat" -> mVipPayManager.payGoodsWithDiscountFlag(
                goodsBean.realPrice,
                goodsBean.id,
                goodsBean.discountAmount,
                resolvedOrderFrom,
                goodsBean.gType,
                false,
                goodsBean.couponIds,
                mOrderFrom
            )

            "huawei" -> mVipPayManager.payHuaweiProduct(
                (goodsBean.osProduct ?: ""),
                goodsBean.huaweiGoodsType,
                goodsBean.realPrice,
                goodsBean.id,
                goodsBean.discountAmount,
                resolvedOrderFrom,
                goodsBean.gType,
                goodsBean.couponIds,
                mOrderFrom
            )

            else -> ToastHelper.showToast("不支持的支付方式")
        }
    }
}
