/*
 * A serializable record describes one purchasable item, and a multi-type list adapter reads it
 * through itemType, which returns dataType. Its derived getters turn raw fields into display and
 * payment values: a time-unit label, the price to charge, the coupon id list, the discount and a
 * numeric consume-type code. parseExtendFeild must run after extendField is filled, because
 * goodsIcon, isAgreementDescHighLight and memberEquityPopImage only get values from that JSON when
 * it is called.
 */
package com.elvivan.export_module_servicecenter.bean

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import Router.ImageLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.entity.MultiItemEntity as ItemTypeProvider
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigInteger
import org.json.JSONArray
import org.json.JSONObject

class GoodsListBean : ItemTypeProvider, Serializable{
    var id: String = "0"
    var memberProductId: String = "0"
    var channel: String? = ""
    var name: String? = ""
    var innerName: String? = ""
    var images: String? = ""
    /**
     * Nullable, so readers go through realPrice, which turns null into zero.
     */
    var price: BigDecimal? = BigDecimal(0)
    var discountPrice: BigDecimal? = BigDecimal(0)
    var description: String? = ""
    var tags: String? = ""
    var tagsSub: String? = ""
    var couponTagsSub: String? = null
    var payType: String? = ""
    var payPeriod: String? = ""
    var showPrice: String? = ""

    /**
     * The text "0" means no coupon, and couponIds then returns null instead of a one-element list.
     */
    var couponId: String = "0"
    var couponAmount: BigDecimal? = null
    var select_flag: Int = 0
    var exchange: Int = 1 // 兑换方式，见 EXCHANGE_MODE_*
    var osProduct: String? = null //执行地址
    var remainingValidDays: Int = 0 // 剩余天数
    var timeUnit = 1  //时间类型 1=天, 2=小时, 3=秒, 4=分, 5=周, 6=月, 7=季, 8=年

    var equity_code_id: Long = 0

    /**
     * Returned unchanged by itemType, so the adapter picks a layout from it; the default 2 applies
     * when nothing sets it.
     */
    var dataType = 2 // 数据类型，即列表的 itemType
    var subList: MutableList<GoodsListBean>? = null

    var defaultFlag: Int = 0 // 是否展开

    var doctrine: String? = "" // LOL 流派

    var memberId: String = "0" // 会员id

    var category : String = "0" //商品类型
    var memberName: String? =  null // 权益名称
    var memberWeight: Int =  0 // 权重
    var memberInfos: MutableList<MemberInfo>? =  null // 多权益列表
    var status: Int =  0 // 商品状态
    var goodsType: String? =  null // 具体商品的类型
    var joinDaysFlag: Int =  0 // 是否参与加月卡
    var consumeType: String? =  null // 是否需要消费(noConsume=无需消费, subscribe=需要订阅)
    var payChannel: String? =  null // 支付渠道
    var deduct: Int =  0 // 续费是否扣减，2=需要扣减
    var duration: Int =  0 // 订阅周期
    var firstPrice: BigDecimal? =  null // 首次金额
    var firstDuration: Int =  0 // 首次周期
    var startPayType: String? =  null // 发起支付类型
    var lifelongFlag: Int =  0 // 是否终生有效
    var countFlag: Int =  0 // 是否限制兑换次数
    var countNo: Long =  0 // 限制购买次数
    /**
     * A JSON array string of code/value objects, read only by parseExtendFeild.
     */
    var extendField: String? =  null // 扩展字段
    var isAgreementDescHighLight: Int =  0 // 是否高亮协议描述
    var memberEquityPopImage: String? =  null // 权益对应的图片
    var goodsIcon: String? =  null // 商品图标

    var upgradeTitle: String? =  null // 升级提示
    var sort: Int =  0 // 排序
    var upgradeSelectedIndex: Int = 0 // 默认选中的下标

    var is_check:Int = 0 // 是否被选中了


    companion object{
        const val EXCHANGE_MODE_PAY = 1

        const val EXCHANGE_MODE_SUBSCRIBE = 2

        const val EXCHANGE_MODE_RING = 3

        //华为订阅商品跳转类型
        //不需要消费
        const val HUAWEI_GOODS_TYPE_NOCONSUME : String = "noConsume"
        //需要订阅
        const val HUAWEI_GOODS_TYPE_SUBSCRIBE : String = "subscribe"

        /**
         * Compared with each element's "code" in parseExtendFeild; the other EXTEND_FEILD keys
         * work the same way.
         */
        const val EXTEND_FEILD_goodsIcon = "goodsIcon"

        // 子类型，升级
        const val SUBORDER_CATEGORY_UPGRADE = "5"
        const val EXTEND_FEILD_isAgreementDescHighLight = "isAgreementDescHighLight"
        const val EXTEND_FEILD_memberEquityPopImage = "memberEquityPopImage"

        //权益块的布局样式
        const val GOODS_SHOW_TYPE_NORMAL = 1
        const val GOODS_SHOW_TYPE_TWO = 2
        const val GOODS_SHOW_TYPE_SINGLE =3

    }

    class MemberInfo : Serializable {
        var memberName: String? =  null // 权益名称
        var memberWeight: Int =  0 // 权重
        var memberId: String = "0"
    }


    override val itemType: Int
        get() = dataType

    fun isSubscribe(): Boolean {
        return exchange == EXCHANGE_MODE_SUBSCRIBE
    }

    fun isUpgrade(): Boolean {
        return category == SUBORDER_CATEGORY_UPGRADE
    }

    /**
     * Any timeUnit outside 2..8, including 1, 0 or negative values, falls to the else branch and
     * gives 天.
     */
    val showTimeUnit: String get() {
        return when (timeUnit) {
            2 -> "小时"
            3 -> "秒"
            4 -> "分"
            5 -> "周"
            6 -> "月"
            7 -> "季"
            8 -> "年"
            else -> "天"
        }
    }

    /**
     * Example: exchange=2, deduct=2 and firstPrice=null give 0, while exchange=2, deduct=0 and
     * price=9.90 give 9.90; with any other exchange, deduct is ignored and price is used.
     */
    val realPrice: BigDecimal get() {
        return if (isSubscribe()) {
            // 订阅商品且续费需要扣减时，取首次金额
            if (deduct==2){
                firstPrice?:BigDecimal(BigInteger.ZERO)
            }else{
                price?:BigDecimal(BigInteger.ZERO)
            }
        } else {
            price?:BigDecimal(BigInteger.ZERO)
        }
    }

    /**
     * A fresh list is built on each read, so changing it does not change couponId.
     */
    val couponIds: MutableList<String>? get() {
        return if (couponId == "0") {
            null
        } else mutableListOf(couponId)
    }

    /**
     * 计算优惠金额
     */
    val discountAmount: BigDecimal get() {
        // A null couponAmount gives zero, so callers can subtract it without a null check.
        return couponAmount?:BigDecimal(BigInteger.ZERO)
    }

    /**
     * Gives 1 for noConsume, 2 for subscribe, and -1 for null or any other text.
     */
    val huaweiGoodsType: Int get() {
        return if (consumeType == HUAWEI_GOODS_TYPE_NOCONSUME) 1 else if (consumeType == HUAWEI_GOODS_TYPE_SUBSCRIBE) 2 else -1
    }

    val gType: String get() {
        return goodsType?:""
    }

    /**
     * 解析扩展字段，并预加载其中的图片
     * "extendField": [
     *    {
     *      "code": "id",
     *      "value": "值"
     *    }
     *   ]
     */
    fun parseExtendFeild(context: Context){
        // Null or empty input returns at once and leaves every field as it was.
        if (extendField.isNullOrEmpty()){
            return
        }
        try {
            var timeNow=System.currentTimeMillis()
            // Text that is not a JSON array throws here; the catch below then leaves every field
            // unchanged.
            val array = JSONArray(extendField)
            val length: Int = array.length()
            for (i in 0 until length) {
                // If an element is not an object, the null result makes the next line throw, so
                // the loop stops and keeps only the fields set by earlier elements.
                val `object`: JSONObject = array.optJSONObject(i)
                val code = `object`.optString("code")
                // optString gives "" for a missing key. Unknown codes are ignored, and when a code
                // repeats, the later value overwrites the earlier one.
                val value = `object`.optString("value")

                // 扩展字段的key
                code?.let {
                    when (it) {
                        EXTEND_FEILD_goodsIcon -> {
                            goodsIcon = value
                        }
                        EXTEND_FEILD_isAgreementDescHighLight->{
                            // A value that does not parse as an Int is stored as 0.
                            isAgreementDescHighLight = value.toIntOrNull()?:0
                        }
                        EXTEND_FEILD_memberEquityPopImage->{
                            memberEquityPopImage = value
                        }
                    }
                }
            }
           // Preloading runs after the loop, so only the final icon value is fetched;
           // DiskCacheStrategy.ALL lets a later load of the same URL be served from the disk
           // cache.
           if (!goodsIcon.isNullOrEmpty()){
               ImageLoader.with(context)
                   .load(goodsIcon)
                   .diskCacheStrategy(DiskCacheStrategy.ALL)
                   .preload()
           }
            if (!memberEquityPopImage.isNullOrEmpty()){
                ImageLoader.with(context)
                    .load(memberEquityPopImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
            }

            // Logs how many milliseconds the parse and the preload requests took.
            LogUtils.d("算法2time："+ (System.currentTimeMillis() - timeNow)+" ")
        } catch (e: Exception) {
           // Failures are only printed and never rethrown, so the caller cannot tell whether
           // parsing completed.
           e.printStackTrace()
        }

    }
}
