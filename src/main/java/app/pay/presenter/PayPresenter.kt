/*
 * Runs the purchase flow for a view: it creates orders on the server for the "ali", "wechat",
 * "huawei", zero-amount and wheel-record paths, then hands the returned payment data to a payment
 * SDK or back to the view. After the SDK reports success, it polls the order status until the
 * order is paid, canceled or out of retries. payWithType and startAlipayPay first load the goods
 * detail and let ServiceCenterFacade take over. If it does not, they call payGoods or
 * executeWheel, which pick the order request by channel. Each SDK success callback resets
 * retryCount and calls scheduleOrderCheck, whose delayed runnable calls queryOrderStatus, which
 * feeds handleOrderStatus. The payType field is written when an order request starts and read when
 * polling ends, in handleOrderStatus and onPaySuccess.
 */
package app.pay.presenter

import ad.AdConfigItem
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_login.bean.UserInfoBean
import NorveTia.SwitchConfigManager
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import app.user.UserInfoManager
import app.vip.cache.VipLocalMmkvUtil
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.cusrep.dataEncrypt
import com.elvivan.lib_common_new.bean.OrderStatusBean
import com.elvivan.lib_vip.bean.PayBean
import java.math.BigDecimal
import java.math.BigInteger
import javax.inject.Inject
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp.get
import rxhttp.wrapper.param.RxHttp.postJson
import rxhttp.wrapper.param.toObservableResponse
import alipay.AliPayChannel
import alipay.AliPayRequest
import NorveTia.SwitchConfigManager as PayConfig
import com.google.gson.JsonObject as FeeParams
import launcher.PayLauncher
import lifecycle.bindLifecycle
import mvp.MvpPresenter2
import app.net.ApiErrorHelper
import app.callback.CancellableBundleCallback
import app.servicecenter.ServiceCenterFacade
import app.cover2.ToastHelper as ToastUtils2
import json.JsonUtils
import com.blankj.utilcode.util.TimeUtils
import app.wxpay2.WeixinPayHelper
import wxpay.WechatPayChannel
import wxpay.WechatPayRequest

/**
 * Only paySuccess must be implemented; every other callback has an empty default body, so an
 * implementer overrides just the outcomes it reacts to.
 */
interface PayCallback {
    fun paySuccess()
    fun zeroPaySuccess() {}
    fun payCancel() {}
    fun payOrderSuccess() {}
    fun memberUpgradeSuccess() {}
    fun payFailed(msg: String) {}
    fun requestRingOrderCallback(orderId: String?) {}
    fun signedSuccess() {}
}

/**
 * Every server request here is bound to view.bindLifecycleOwner() except the one in
 * loadMemberGoods. The only mutable state is retryCount and payType, so two payments started on
 * the same instance share both.
 */
open class PayPresenter<V : BaseView2> @Inject constructor() : MvpPresenter2<V>(),
    BasePresenter<V> {
    /**
     * Number of status queries made for the current order. restartOrderCheck and each SDK success
     * callback reset it to 0. The delayed runnable raises it just before each query, and
     * scheduleOrderCheck compares it with the count from PayConfig.
     */
    private var retryCount = 0

    /**
     * 商品组类型 会员开通：member，会员升级 memberUpgrade
     */
    private var payType = "member"

    /**
     * Starts a fresh polling round for orderNo; zeroing retryCount first gives it the full query
     * budget again, whatever earlier rounds used up.
     */
    override fun restartOrderCheck(orderNo: String?) {
        retryCount = 0
        scheduleOrderCheck(orderNo)
    }

    /**
     * 超过重试次数则判定支付失败，否则延迟后再次查询订单状态
     */
    private fun scheduleOrderCheck(orderNo: String?) {
        // Example with a count of 3 and an interval of 2: queries run about 2 s, 4 s and 6 s after
        // the first call. The fourth call here then sees retryCount 3 and reports failure. A count
        // of 0 fails at once, with no query at all.
        if (retryCount >= PayConfig.getAliPaySubscribeRequestCount2()) {
            view.hideLoading()
            view.payFailed()
            return
        }
        // The config interval is multiplied by 1000, so it is read as seconds. The runnable is
        // posted to the main handler that destroy clears, which cancels a pending query.
        ThreadUtils.runOnUiThreadDelayed(
            {
                // Counting before the query means a failed request also uses up one attempt,
                // because queryOrderStatus's error branch schedules the next check.
                retryCount++
                queryOrderStatus(orderNo)
            }, PayConfig.getAliPaySubscribeRequestInterval2() * 1000L
        )
    }

    /**
     * Creates an order at getAliPayOrderPath, then picks the launch from payAwakeningType.
     * "appSdk" goes to startAliPayApp and "appScheme" hands payDetail and orderId to the view's
     * sign flow. Any other value opens the sign flow only for a trial goods with amount zero, and
     * otherwise uses startAliPayApp.
     */
    override fun requestAliPay(
        amount: BigDecimal,
        goodsId: String,
        discountAmount: BigDecimal,
        type: String,
        subType: String,
        goodsIsTrial: Boolean,
        couponIds: List<String>?,
        payFrom: String?
    ) {
        view.showLoading("支付中", false)
        // Written before the request so that handleOrderStatus and onPaySuccess, which run after
        // the SDK returns, branch on this order's goods group type.
        payType = type

        val request = postJson(
            getAliPayOrderPath()
        )
            .add("saleAmount", amount)
            .add("goodsId", goodsId)
            .add("discountAmount", discountAmount)
            .add("goodsGroupType", type)
            .add("goodsType", subType)
            .add("sourceType", payFrom)
            .add("paySDKVersion", 300)

        // Coupon ids are sent only when there is at least one; a null or empty list leaves the key
        // out of the body.
        if (!(couponIds == null || couponIds.isEmpty())) {
            request.add("couponIds", couponIds)
        }
        request.toObservableResponse<PayBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(
                { aliPayBean: PayBean ->
                    VipLocalMmkvUtil.needRefreshUserInfo = true
                    view.hideLoading()
                    // Reported as soon as the order exists and before the payment app opens, so
                    // payOrderSuccess does not mean the order was paid.
                    view.payOrderSuccess()
                    if ("appSdk" == aliPayBean.payAwakeningType) {
                        //唤醒app支付
                        startAliPayApp(aliPayBean)
                    } else if ("appScheme" == aliPayBean.payAwakeningType) {
                        view.startAliPayAppSign(aliPayBean.payDetail, aliPayBean.orderId)
                    } else {
                        //支持免密并且金额为0
                        if (goodsIsTrial && amount == BigDecimal(BigInteger.ZERO)) {
                            // Example: a trial goods priced zero with an unrecognized
                            // payAwakeningType opens the sign flow; the same goods at 9.9 goes to
                            // startAliPayApp.
                            view.startAliPayAppSign(aliPayBean.payDetail, aliPayBean.orderId)
                        } else { //普通支付宝支付方式
                            //唤醒app支付
                            startAliPayApp(aliPayBean)
                        }
                    }
                }, { e: Throwable ->
                    handlePayError(e)
                })
    }

    /**
     * Called from onPaySuccess after every paid order; requests the advertise config with
     * userIdentity 1.
     */
    private fun loadAdConfig() {
        val request = postJson("/open/common/advertise/config").add("userIdentity", 1)
        request.toObservableResponse<FeeParams>().bindLifecycle(view.bindLifecycleOwner())
            .subscribe { }
    }

    /**
     * Called from onPaySuccess only after an upgrade payment; unlike the other requests here it is
     * not bound to the view's lifecycle.
     */
    private fun loadMemberGoods() {
        get(
            "/open/common/member/goodsList"
        )
            .toObservableResponseList(GoodsListBean::class.java)
            .subscribe { }
    }

    /**
     * Routes an order created by executeWheel. "ali" goes to payWithAli with the goods price, and
     * "wechat" goes to handleWechatPayBean, which does not use payMoney. Any other channel string
     * does nothing.
     */
    private fun payWithChannel(channel: String, bean: PayBean, payMoney: BigDecimal) {
        if ("ali" == channel) {
            payWithAli(bean, payMoney)
        } else if ("wechat" == channel) {
            //微信支付
            handleWechatPayBean(bean)
        }
    }

    /**
     * Creates a zero-priced order of group type "ring" for contentId and reports only its orderId.
     * On any error the view gets null instead, so a null orderId is how it learns of the failure.
     */
    override fun requestRingOrder(
        goodsId: String,
        goodsType: String,
        contentId: String?
    ) {
        view.showLoading("", false)

        val request = postJson(
            "/open/common/order/ringPayOrder"
        )
            .add(
                "saleAmount",
                0
            )
            .add("goodsId", goodsId)
            .add("discountAmount", 0)
            .add("goodsGroupType", "ring")
            .add("goodsType", goodsType)
            .add("belong", contentId)
        request.toObservableResponse<PayBean>().bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ payBean: PayBean ->
                view.hideLoading()
                view.requestRingOrderCallback(payBean.orderId)
            }, { e: Throwable ->
                view.hideLoading()
                view.requestRingOrderCallback(null)
            })
    }

    /**
     * Checks the product before any request: an empty huaweiProductId or a huaweiGoodsType of -1
     * ends with a message and no order. Otherwise it creates the order with the same fields as
     * requestAliPay, records type in payType and passes the result to startHuaweiPay.
     */
    override fun payHuawei(
        huaweiProductId: String,
        huaweiGoodsType: Int,
        amount: BigDecimal,
        goodsId: String,
        discountAmount: BigDecimal,
        type: String,
        subType: String,
        couponIds: List<String>?,
        sourceType: String?
    ) {
        view.showLoading("支付中", false)
        // payGoods passes "" when the goods has no osProduct, so such goods stop here.
        if (huaweiProductId.isEmpty()) {
            view.hideLoading()
            view.showFailed("商品ID不能为空")
            return
        }
        if (huaweiGoodsType == -1) {
            view.hideLoading()
            view.showFailed("商品类型错误")
            return
        }
        payType = type

        val request = postJson("/open/common/order/huaweiPayOrder")
            .add("saleAmount", amount)
            .add("goodsId", goodsId)
            .add("discountAmount", discountAmount)
            .add("goodsGroupType", type)
            .add("goodsType", subType)
            .add("sourceType", sourceType)
            .add("paySDKVersion", 300)

        if (!(couponIds == null || couponIds.isEmpty())) {
            request.add("couponIds", couponIds)
        }
        request.toObservableResponse<PayBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(
                { aliPayBean: PayBean ->
                    VipLocalMmkvUtil.needRefreshUserInfo = true
                    view.hideLoading()
                    view.payOrderSuccess()
                    startHuaweiPay(
                        aliPayBean,
                        huaweiProductId,
                        huaweiGoodsType
                    )
                }, { e: Throwable ->
                    handlePayError(e)
                })
    }

    /**
     * Creates a zero-amount order. A JSON object holding only goodsId is serialized, passed
     * through dataEncrypt and sent as sign next to the order fields. Success calls zeroPaySuccess
     * with no status polling; an error hides loading and shows the server message.
     */
    override fun payZeroAmount(
        amount: BigDecimal,
        goodsId: String,
        discountAmount: BigDecimal,
        type: String,
        subType: String
    ) {
        val m = FeeParams()
        m.addProperty("goodsId", goodsId)
        // Only goodsId is signed: for goodsId "g1", dataEncrypt receives {"goodsId":"g1"}, while
        // the amounts and types are sent unsigned.
        val signal: String = m.toString()
        val sign = signal.dataEncrypt()

        val request = postJson("/open/common/order/zeroOrder")
            .add("saleAmount", amount)
            .add("goodsId", goodsId)
            .add("discountAmount", discountAmount)
            .add("goodsGroupType", type)
            .add("goodsType", subType)
            .add("sign", sign)
        request.toObservableResponse<String>().bindLifecycle(view.bindLifecycleOwner())
            .subscribe(
                { o: String -> view.zeroPaySuccess() },
                { e: Throwable ->
                    view.hideLoading()
                    view.showFailed(ApiErrorHelper.message(e))
                })
    }

    /**
     * One polling step. A response goes to handleOrderStatus, which decides whether to poll again,
     * and a failed request schedules the next attempt from the same retry budget. A null orderNo
     * goes into the path as the text "null".
     */
    fun queryOrderStatus(orderNo: String?) {
        val request = get(
            "/open/common/order/get/status/$orderNo"
        )
        request.toObservableResponse<OrderStatusBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(
                { orderStatusBean: OrderStatusBean -> handleOrderStatus(orderStatusBean, orderNo) },
                {
                    scheduleOrderCheck(orderNo)
                })
    }

    /**
     * Loads the goods detail by id with type "1" and couponFlag "1", then lets
     * ServiceCenterFacade.payGoods take over or pays directly. The third argument is forwarded as
     * payFrom and ends up as sourceType in the order request.
     */
    override fun payWithType(goodsId: String, payType: String, couponPublineId: String?) {
        view.showLoading("")
        // 查询商品详情
        get(
            "/open/common/member/goodsDetail"
        )
            .add("id", goodsId)
            .add(
                "type",
                "1"
            )
            .add(
                "couponFlag",
                "1"
            )
            .toObservableResponse<GoodsListBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ goodsListBean: GoodsListBean ->
                val res = ServiceCenterFacade.payGoods(
                    view.myActivity,
                    goodsListBean,
                    { payGoods(goodsListBean, payType, couponPublineId) })
                // true means the facade holds the lambda that calls payGoods later, so only the
                // loading is hidden here; false means payment starts now.
                if (res) {
                    view.hideLoading()
                } else {
                    payGoods(goodsListBean, payType, couponPublineId)
                }
            }, { throwable: Throwable ->
                view.hideLoading()
                view.showFailed(ApiErrorHelper.message(throwable))
            })
    }

    private fun payGoods(
        goodsListBean: GoodsListBean,
        payType: String,
        payFrom: String?
    ) {
        // The payType parameter here is the channel name and hides the field of the same name; the
        // chosen request then sets that field to this group type. Example: category "5" becomes
        // "memberUpgrade" and any other category, including null, becomes "member".
        val goodsGroupType = if (goodsListBean.category == "5") {
            "memberUpgrade"
        } else {//其他都属于普通会员
            "member"
        }
        when (payType) {
            "ali" -> {
                // The "ali" path passes isSubscribe() as the trial flag, which enables the
                // zero-amount sign branch in requestAliPay.
                requestAliPay(
                    goodsListBean.realPrice,
                    goodsListBean.id,
                    goodsListBean.discountAmount,
                    goodsGroupType,
                    goodsListBean.gType,
                    goodsListBean.isSubscribe(),
                    goodsListBean.couponIds,
                    payFrom
                )
            }
            "wechat" -> {
                // The "wechat" request always gets false as the trial flag.
                requestWechatPay(
                    goodsListBean.realPrice,
                    goodsListBean.id,
                    goodsListBean.discountAmount,
                    goodsGroupType,
                    goodsListBean.gType,
                    false,
                    goodsListBean.couponIds,
                    payFrom
                )
            }
            "huawei" -> {
                payHuawei(
                    goodsListBean.osProduct ?: "",
                    goodsListBean.huaweiGoodsType,
                    goodsListBean.realPrice,
                    goodsListBean.id,
                    goodsListBean.discountAmount,
                    goodsGroupType,
                    goodsListBean.gType,
                    goodsListBean.couponIds,
                    payFrom
                )
            }
            else -> {
                // An unknown channel name only shows a toast; no order is created.
                ToastUtils2.showShort("支付方式不支持")
            }
        }
    }

    /**
     * Shared error end for the order requests: it hides loading, shows the server message and
     * reports payFailed. For error code 9901, user info is requested again without a callback, but
     * only when UserInfoManager does not mark the user as a member.
     */
    private fun handlePayError(e: Throwable) {
        view.hideLoading()
        view.showFailed(ApiErrorHelper.message(e))
        view.payFailed()
        val code = ApiErrorHelper.code(e)
        if (code == 9901) {
            if (!UserInfoManager.isMember) {
                requestUserInfo()
            }
        }
    }

    /**
     * Runs callback after either outcome, so a failed request still lets the caller go on. The
     * received UserInfoBean is not passed to callback.
     */
    private fun requestUserInfo(callback: (() -> Unit)? = null) {
        val request = get(
            "/open/common/user/getUserInfo"
        )
        request.toObservableResponse<UserInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(
                { userInfo: UserInfoBean ->
                    callback?.invoke()
                },
                { e: Throwable ->
                    callback?.invoke()
                }
            )
    }

    /**
     * Removes every pending callback and message on the main handler from ThreadUtils. This stops
     * a queued scheduleOrderCheck runnable, and anything else posted to that handler is removed
     * too.
     */
    override fun destroy() {
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(null)
    }

    /**
     * Creates an order at getWechatPayOrderPath and launches payment from payDetail, which holds a
     * JSON PayBean with the payment parameters. "appInBrowser" uses the browser flow with pay_url;
     * any other type uses the SDK request. Unlike requestAliPay, it sends no paySDKVersion.
     */
    override fun requestWechatPay(
        amount: BigDecimal,
        goodsId: String,
        discountAmount: BigDecimal,
        type: String,
        subType: String,
        goodsIsTrial: Boolean,
        couponIds: List<String>?,
        payFrom: String?
    ) {
        view.showLoading("支付中", false)
        payType = type

        val request = postJson(getWechatPayOrderPath())
            .add("saleAmount", amount)
            .add("goodsId", goodsId)
            .add("discountAmount", discountAmount)
            .add("goodsGroupType", type)
            .add("goodsType", subType)
            .add("sourceType", payFrom)

        if (!(couponIds == null || couponIds.isEmpty())) {
            request.add("couponIds", couponIds)
        }
        request.toObservableResponse<PayBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(
                { orderBean: PayBean ->
                    VipLocalMmkvUtil.needRefreshUserInfo = true
                    view.hideLoading()
                    // Parsing and launching both sit in this try, so malformed payDetail shows
                    // "数据异常" after payOrderSuccess has already been reported.
                    try {
                        view.payOrderSuccess()
                        // payDetail 中为微信支付参数
                        val wechatBean = JsonUtils.fromJson(orderBean.payDetail, PayBean::class.java)
                        // orderId is copied from the outer order because both launch paths poll
                        // the status with bean.orderId.
                        wechatBean.orderId = orderBean.orderId
                        if ("appInBrowser" == orderBean.payAwakeningType) {
                            startWechatBrowserPay(wechatBean)
                        } else {
                            startWechatPay(wechatBean)
                        }
                    } catch (e: Exception) {
                        view.showFailed("数据异常")
                        e.printStackTrace()
                    }
                }, { e: Throwable ->
                    handlePayError(e)
                })
    }

    /**
     * Parses payDetail the same way as requestWechatPay for orders from executeWheel. It always
     * uses the SDK request whatever payAwakeningType says, and a parse failure reports payFailed
     * without a message.
     */
    fun handleWechatPayBean(bean: PayBean) {
        VipLocalMmkvUtil.needRefreshUserInfo = true
        view.hideLoading()
        try {
            // payDetail 中为微信支付参数
            val wechatBean = JsonUtils.fromJson(bean.payDetail, PayBean::class.java)
            wechatBean.orderId = bean.orderId
            startWechatPay(wechatBean)
        } catch (e: Exception) {
            view.payFailed()
            e.printStackTrace()
        }
    }

    /**
     * Opens pay_url through WeixinPayHelper. Success starts polling with a fresh retry budget; an
     * error records a "wechat" alarm event and reports failure; cancel reports payCancel. A null
     * bean or an empty pay_url fails at once with a message.
     */
    private fun startWechatBrowserPay(bean: PayBean?) {
        if (bean != null && !bean.pay_url.isNullOrEmpty()) {
            WeixinPayHelper.startH5Pay(view.myActivity, bean.pay_url!!, object : CancellableBundleCallback {
                override fun onSuccess(bundle: Bundle?) {
                    retryCount = 0
                    view.showLoading("正在校验订单，请稍后", false)
                    scheduleOrderCheck(bean.orderId)
                }

                override fun onError(code: Int, message: String?) {
                    uploadAlarmEvent("wechat")
                    view.showFailed(message ?: "支付失败")
                    view.payFailed()
                }

                override fun onCancel() {
                    view.payCancel()
                }
            })
            return
        }
        view.showFailed("订单信息异常，请稍后再试")
        view.payFailed()
    }

    /**
     * Launches the "ali" SDK channel on the top activity with payDetail as the order string. SDK
     * success does not end the flow: it only starts polling for bean.orderId, and the paid state
     * comes from handleOrderStatus.
     */
    private fun startAliPayApp(bean: PayBean) {
        if (bean.payDetail.isNullOrEmpty()) {
            view.showFailed("订单信息异常，请稍后再试")
            view.payFailed()
            return
        }
        PayLauncher.pay(
            AliPayChannel(),
            ActivityUtils.getTopActivity(),
            AliPayRequest(bean.payDetail),
            object : CancellableBundleCallback {
                override fun onSuccess(bundle: Bundle?) {
                    retryCount = 0
                    view.showLoading("正在校验订单，请稍后", false)
                    scheduleOrderCheck(bean.orderId)
                }

                override fun onError(code: Int, message: String?) {
                    uploadAlarmEvent("ali")
                    view.showFailed(message ?: "支付失败")
                    view.payFailed()
                }

                override fun onCancel() {
                    view.payCancel()
                }
            })
    }

    /**
     * Chooses the next step from the server status. For payType "integral", "notReceived" polls
     * again and "received" succeeds. For any other payType, "unpaid" polls again, "paid" goes to
     * onPaySuccess and "canceled" reports cancel. A status value not listed neither polls nor
     * updates the view, so polling ends there.
     */
    private fun handleOrderStatus(bean: OrderStatusBean, orderNo: String?) {
        if (payType == "integral") {
            when (bean.rechargeStatus) {
                "notReceived" -> scheduleOrderCheck(orderNo)
                "received" -> {
                    view.hideLoading()
                    view.paySuccess()
                }
            }
        } else {
            when (bean.payStatus) {
                "unpaid" -> scheduleOrderCheck(orderNo)
                "paid" -> onPaySuccess()
                "canceled" -> {
                    view.hideLoading()
                    view.showFailed("支付已取消")
                    view.payCancel()
                }
            }
        }
    }

    private fun startWechatPay(bean: PayBean?) {
        if (bean == null) {
            view.showFailed("订单信息异常，请稍后再试")
            view.payFailed()
            return
        }
        // Copies the parsed parameters field by field into the request; note that packageVal maps
        // to packageValue.
        val request = WechatPayRequest()
        request.sign = bean.sign
        request.timestamp = bean.timestamp
        request.partnerId = bean.partnerId
        request.packageValue = bean.packageVal
        request.appId = bean.appId
        request.nonceStr = bean.nonceStr
        request.prepayId = bean.prepayId
        PayLauncher.pay(
            WechatPayChannel,
            ActivityUtils.getTopActivity(),
            request,
            object : CancellableBundleCallback {
                // Like the other SDK success callbacks, it zeroes retryCount before scheduling, so
                // this order gets the full query budget.
                override fun onSuccess(bundle: Bundle?) {
                    retryCount = 0
                    view.showLoading("正在校验订单，请稍后", false)
                    scheduleOrderCheck(bean.orderId)
                }

                override fun onError(code: Int, message: String?) {
                    uploadAlarmEvent("wechat")
                    view.showFailed(message ?: "支付失败")
                    view.payFailed()
                }
            })
    }

    /**
     * Records a payment SDK error with a fixed eventId, the channel name and a time string built
     * by TimeUtils from the current time; the response is not read.
     */
    override fun uploadAlarmEvent(payType: String) {
        val request = postJson("/open/common/alarm/event/record")
            .add("eventId", "11")
            .add("payType", payType)
            .add("eventDate", TimeUtils.getString(System.currentTimeMillis(), 8L, 1))
        request.toObservableResponse<String>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe()
    }

    /**
     * Creates the order for a wheel record in one marketing call that also carries the chosen
     * channel, so no separate order path is picked. Group type follows payGoods' category "5"
     * rule, but goodsType comes from goodsType rather than gType. payWithChannel then routes the
     * result.
     */
    private fun executeWheel(
        recordId: String,
        goodsListBean: GoodsListBean,
        payType: String,
        payFrom: String?
    ) {
        val goodsGroupType = if (goodsListBean.category == "5") {
            "memberUpgrade"
        } else {
            "member"
        }
        val request = postJson("/marketing/v1/wheel/execute")
            .add("recordId", recordId)
            .add("saleAmount", goodsListBean.realPrice)
            .add("goodsId", goodsListBean.id)
            .add("discountAmount", goodsListBean.discountAmount)
            .add("goodsGroupType", goodsGroupType)
            .add("goodsType", goodsListBean.goodsType)
            .add("sourceType", payFrom)
            .add("payType", payType)
            .add("paySDKVersion", 300)
        val couponIds = goodsListBean.couponIds
        if (!(couponIds == null || couponIds.isEmpty())) {
            request.add("couponIds", goodsListBean.couponIds)
        }
        request.toObservableResponse<PayBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(
                { payBean: PayBean ->
                    payWithChannel(payType, payBean, goodsListBean.realPrice)
                }, { e: Throwable ->
                    handlePayError(e)
                })
    }

    /**
     * Final step for a paid order: the goods list is reloaded only after an upgrade, and the ad
     * config always. Then user info is requested, and its callback runs whether that request
     * succeeds or fails.
     */
    private fun onPaySuccess() {
        //只有会员升级需要刷新升级价格商品
        if (payType == "memberUpgrade") {
            //刷新升级价格商品
            loadMemberGoods()
        }
        loadAdConfig()
        //请求用户信息
        requestUserInfo {
            // Set from the payment result rather than from fetched data, since requestUserInfo
            // passes nothing to the callback.
            UserInfoManager.isMember = true
            view.hideLoading()
            if (payType == "memberUpgrade") {
                view.memberUpgradeSuccess()
            } else {
                view.paySuccess()
            }
        }
    }

    /**
     * handle ali pay
     *
     * @param aliPayBean aliPayBean
     * @param price price
     */
    fun payWithAli(aliPayBean: PayBean, price: BigDecimal?) {
        VipLocalMmkvUtil.needRefreshUserInfo = true
        view.hideLoading()
        // Same launch choice as requestAliPay, but without the trial flag. With an unrecognized
        // payAwakeningType, the sign flow is chosen only when price equals zero, and a null price
        // goes to startAliPayApp.
        if ("appSdk" == aliPayBean.payAwakeningType) {
            startAliPayApp(aliPayBean)
        } else if ("appScheme" == aliPayBean.payAwakeningType) {
            view.startAliPayAppSign(aliPayBean.payDetail, aliPayBean.orderId)
        } else {
            //支持免密并且金额为0
            if (BigDecimal(BigInteger.ZERO) == price) {
                view.startAliPayAppSign(aliPayBean.payDetail, aliPayBean.orderId)
            } else {
                startAliPayApp(aliPayBean)
            }
        }
    }

    /**
     * Sends the purchase receipt for server verification. Receipt text that is not valid JSON
     * throws JSONException from the constructor before any request. optString sends "" for any
     * missing key, and productId is sent as externalProductId. Success goes straight to
     * onPaySuccess without status polling; an error shows the message and reports payFailed.
     */
    fun verifyGooglePay(orderNo: String?, purchaseReceiptData: String?) {
        val jsonObject = JSONObject(purchaseReceiptData)
        val request = postJson("/open/common/unified/verify").add("orderId", orderNo).add("purchaseToken", jsonObject.optString("purchaseToken"))
            .add("subscriptionId", jsonObject.optString("subscriptionId"))
            .add("externalProductId", jsonObject.optString("productId"))
            .add("developerPayload", jsonObject.optString("developerPayload"))
        request.toObservableResponse<String>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(
                {
                    onPaySuccess()
                },
                { e: Throwable ->
                    view.showFailed(ApiErrorHelper.message(e))
                    view.payFailed()
                })
    }

    /**
     * Loads the goods detail for a wheel record and picks the channel from the goods'
     * comma-separated payType list. It then hands both to executeWheel, unless
     * ServiceCenterFacade.payWheelGoods takes over.
     */
    override fun startAlipayPay(
        recordId: String,
        goodsId: String,
        goodsType: String,
        payFrom: String?
    ) {
        view.showLoading("")
        val request = get("/open/common/member/goodsDetail")
            .add("id", goodsId)
            .add("type", goodsType)
            .add("couponFlag", "1")
        request.toObservableResponse<GoodsListBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ goodsListBean: GoodsListBean ->
                val payTypes = goodsListBean.payType?.split(",")
                // 默认支付宝，商品支持的支付方式中优先支付宝，其次微信
                var channel = "ali"
                // Example: "wechat,ali" picks "ali" and "wechat" picks "wechat"; a null payType,
                // or a list naming neither, keeps the default "ali".
                if (!(payTypes == null || payTypes.isEmpty())) {
                    if (payTypes.contains("ali")) {
                        channel = "ali"
                    } else if (payTypes.contains("wechat")) {
                        channel = "wechat"
                    }
                }
                // Same hand-off as payWithType: true means the facade runs executeWheel through
                // the callback later.
                if (ServiceCenterFacade.payWheelGoods(
                        view.myActivity,
                        goodsListBean,
                        { executeWheel(recordId, goodsListBean, channel, payFrom) })
                ) {
                    view.hideLoading()
                    return@subscribe
                }
                executeWheel(recordId, goodsListBean, channel, payFrom)
            }, { throwable: Throwable ->
                view.hideLoading()
                view.showFailed(ApiErrorHelper.message(throwable))
                view.payFailed()
            })
    }

    /**
     * Hides loading and shows a message; no payment is launched from here.
     */
    private fun startHuaweiPay(bean: PayBean, huaweiProductId: String, huaweiGoodsType: Int) {
        view.hideLoading()
        view.showFailed("不支持改支付方式")
    }

    fun getAliPayOrderPath(): String {
        return "/open/common/order/aliPayOrder"
    }

    fun getWechatPayOrderPath(): String {
        return "/open/common/order/wechatPayOrder"
    }

    companion object {
        const val PAY_TYPE_ALI = 1
        const val PAY_TYPE_WECHAT = 2
    }

    // Stores the freshly loaded user info, then runs the optional callback
    private class LoginSuccessConsumer(private val callback: (() -> Unit)?) : Consumer<UserInfoBean> {
        override fun accept(userInfo: UserInfoBean) {
            // Clears the needRefreshUserInfo flag, which each order-success branch sets to true,
            // before the new user info is saved.
            VipLocalMmkvUtil.needRefreshUserInfo = false
            UserInfoManager.saveUserInfo(userInfo)
            callback?.invoke()
        }
    }

    // On failure the callback still runs so the caller can continue
    private class ErrorCallbackConsumer(private val callback: (() -> Unit)?) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            callback?.invoke()
        }
    }

    /**
     * Function object for a yes/no result: payGoods runs only on true, with sourceType passed as
     * payFrom, and false does nothing.
     */
    private class PayTypeAction(
        private val payPresenter: PayPresenter<*>,
        private val goods: GoodsListBean,
        private val payType: String,
        private val sourceType: String
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            if (result) {
                payPresenter.payGoods(goods, payType, sourceType)
            }
        }
    }

    /**
     * Same as PayTypeAction for wheel records. The channel sits in a Ref.ObjectRef and is read
     * only when invoked, so executeWheel gets whatever element holds at that moment.
     */
    private class RecordPayConfirm(
        private val payPresenter: PayPresenter<*>,
        private val recordId: String,
        private val goods: GoodsListBean,
        private val payType: Ref.ObjectRef<String>,
        private val sourceType: String
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            if (result) {
                payPresenter.executeWheel(recordId, goods, payType.element, sourceType)
            }
        }
    }

    /**
     * Stores each received ad config item in SwitchConfigManager.
     */
    private object ActionResultConsumer : Consumer<AdConfigItem> {
        override fun accept(adConfigItem: AdConfigItem) {
            SwitchConfigManager.setAdConfig(adConfigItem)
        }
    }

    /**
     * Groups the received list by member with a null first argument, then stores the list itself
     * in VipLocalMmkvUtil.goodsList.
     */
    private object GoodsListConsumer : Consumer<List<GoodsListBean>> {
        override fun accept(it: List<GoodsListBean>) {
            VipLocalMmkvUtil.groupGoodsByMember(null, it)
            VipLocalMmkvUtil.goodsList = it
        }
    }
}
