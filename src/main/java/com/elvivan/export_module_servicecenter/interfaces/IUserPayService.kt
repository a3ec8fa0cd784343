/*
 * Declares the payment service looked up through ARouter's IProvider: paying with balance, buying
 * goods by id, checking whether goods may be bought, and listing goods names. Each purchase call
 * reports a Boolean through a nullable callback.
 */
package com.elvivan.export_module_servicecenter.interfaces

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider
import com.elvivan.export_module_servicecenter.bean.GoodsListBean

import java.math.BigDecimal

/**
 * The amount is a BigDecimal, so it stays an exact decimal.
 */
interface IUserPayService : IProvider {
    //使用积分支付
    fun payWithBalance(
        activity: Activity, amount: BigDecimal, sku: Long, title: String, stringCallback: ((Boolean) -> Unit)?
    )

    /**
     * 购买商品
     */
    fun payForGoods(
        activity: Activity, id: Long, title: String, description: String?, stringCallback: ((Boolean) -> Unit)?
    )

    /**
     * 是否允许购买当前商品
     */
    fun canPurchaseGoods(
        activity: Activity, goods: GoodsListBean, stringCallback: ((Boolean) -> Unit)?
    ): Boolean

    /**
     * Returns a Boolean and also reports one through the callback.
     */
    fun checkAndPurchase(activity: Activity, bean: GoodsListBean, callback: ((Boolean) -> Unit)?): Boolean

    /**
     * 获取商品名称列表
     */
    fun getGoodsNames(list: List<GoodsListBean>?): List<String>?
}
