/*
 * Handles the shortcut popup's pay button, which calls it with a selected flag and a pay type. For
 * a selection, it pays for the activity's mShortCutGoods through the activity's CSPayManager. It
 * mirrors the branches in startPay but takes the type from the popup, not the activity's current
 * pay type, and uploads none of the analytics events that startPay sends.
 */
package com.elvivan.lib_vip.activity

import app.cover2.ToastHelper

class ShortCutPayCallback(private val activity: BaseVIPCenterExActivity<*, *, *>) : (Boolean, String) -> Unit {

    override fun invoke( selected: Boolean, payType: String) {
        // Nothing happens when selected is false or mShortCutGoods is null.
        if (selected) {
            activity.mShortCutGoods?.let { vipPackage ->
                val category = if ("5" == vipPackage.category) "memberUpgrade" else "member"
                // Category "5" is sent as memberUpgrade. A null osProduct becomes an empty string
                // for "huawei", and unknown types only show a toast.
                when (payType) {
                    "wechat" -> activity.mVipPayManager.payGoodsWithDiscountFlag(
                        vipPackage.realPrice,
                        vipPackage.id,
                        vipPackage.discountAmount,
                        category,
                        vipPackage.gType,
                        false,
                        vipPackage.couponIds,
                        activity.mOrderFrom
                    )
                    "ali" ->  activity.mVipPayManager.payGoodsWithRenewal(
                        vipPackage.realPrice,
                        vipPackage.id,
                        vipPackage.discountAmount,
                        category,
                        vipPackage.gType,
                        vipPackage.isSubscribe(),
                        vipPackage.couponIds,
                        activity.mOrderFrom
                    )
                    "huawei" -> activity.mVipPayManager.payHuaweiProduct(
                        vipPackage.osProduct.orEmpty(),
                        vipPackage.huaweiGoodsType,
                        vipPackage.realPrice,
                        vipPackage.id,
                        vipPackage.discountAmount,
                        category,
                        vipPackage.gType,
                        vipPackage.couponIds,
                        activity.mOrderFrom,
                    )
                    else -> ToastHelper.showShort("不支持的支付方式")
                }
            }
        }
    }
}
