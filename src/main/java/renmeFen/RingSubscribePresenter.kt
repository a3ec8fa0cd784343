/*
 * Wraps the ring page's backend calls: each public method starts one request and reports the
 * outcome to the page host through a matching callback. Most requests go through safeFlowable with
 * the host's lifecycle owner. The calls that show a loading indicator hide it in both the success
 * and the error branch before calling back. Failures are usually reported as a null result, and
 * fire-and-forget calls subscribe with no handlers. The presenter keeps no state of its own; each
 * call reads the user, app and config values at the moment it runs.
 */
package renmeFen

import com.google.gson.JsonObject

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.bean.RingInfoBean
import com.elvivan.module.ringring.bean.RingOrderStatus
import com.elvivan.module.ringring.bean.RingPopWindowBean

import mvp.MvpPresenter2

import app.net.AppInfo

import contract.RingContracts

import crypto.Signer

import extension.safeFlowable

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

import service.ServiceLocator

import app.user.UserInfoManager

import java.util.UUID

import javax.inject.Inject

internal class RingSubscribePresenter @Inject constructor() :
    MvpPresenter2<RingContracts.RingPageHost>(), RingContracts.RingPresenter {
    /**
     * Shorthand for the attached view. Every method reads it synchronously when called, so calling
     * any method before a view is attached fails there rather than inside the request.
     */
    private val host: RingContracts.RingPageHost get() = view
    /**
     * The showLoading flag controls both the indicator and the second callback argument, so the
     * host can tell a visible refresh from a silent one.
     */
    override fun getGoodsInfo(goodsId: String, showLoading: Boolean) {
        if (showLoading) {
            host.showLoading("")
        }
        RxHttp.get("/open/common/member/goodsDetail")
            .add("id", goodsId)
            .add("type", 1)
            .toObservableResponse<GoodsListBean>()
            .safeFlowable(lifecycleOwner = host.bindLifecycleOwner())
            .subscribe({
                // This is checked again here because hideLoading should only undo a showLoading
                // that this same call made.
                if (showLoading) {
                    host.hideLoading()
                }
                host.requestGoodsInfoCallback(it, showLoading)
            }, {
                if (showLoading) {
                    host.hideLoading()
                }
                host.requestGoodsInfoCallback(null, showLoading)
            })
    }

    /**
     * Reports the sign status, or null on any error, so the host must handle null as a failed
     * check.
     */
    override fun checkRingUnSubscribe() {
        host.showLoading("")
        RxHttp.get("/open/common/order/ring/sign/status")
                .toObservableResponse<RingOrderStatus>()
                .safeFlowable(lifecycleOwner = host.bindLifecycleOwner())
                .subscribe( {
                    host.hideLoading()
                    host.requestRingUnSubscribeInfoCallback(it)
                }, {
                    host.hideLoading()
                    host.requestRingUnSubscribeInfoCallback(null)
                })
    }

    /**
     * Sends an operation record and ignores the response. The login type is inverted: a stored
     * value of 2 is sent as 1, and every other value is sent as 2. The same goodsId fills both
     * function fields. A null source falls back to the fixed page label.
     */
    override fun sendRingInfo(source: String?, goodsId: String?) {

        val serviceCenter = ServiceLocator.getServiceCenter()
        val appName2 = serviceCenter?.config?.appName2
        RxHttp.postJson("/open/common/order/user/operator/record")
            .add(
                "loginType",
                if (UserInfoManager.getUserLoginTypeValue() == 2) 1 else 2
            )
            .add("mobile", UserInfoManager.getMobile2())
            .add("name", appName2)
            .add("operatorType", 3)
            .add("subscribeAfterUseFunction", goodsId)
            .add("subscribeBeforeFunction", goodsId)
            .add("subscribeBeforePage", source ?: "我的")
            .toObservableResponse<String>()
            .safeFlowable(lifecycleOwner = host.bindLifecycleOwner())
            .subscribe()
    }

    /**
     * The type is passed back in both callbacks, so one host can tell apart several completion
     * requests of different kinds. The failure callback also gets the error itself.
     */
    override fun sendOrderComplete(type: Int, orderNo: String?) {
        host.showLoading("请稍后", false)
        RxHttp.postJson("/open/common/order/read/package/complete")
            .add("type", type)
            .add("orderNo", orderNo)
            .toObservableResponse<String>()
            .safeFlowable(lifecycleOwner = host.bindLifecycleOwner())
            .subscribe({
                host.hideLoading()
                host.sendOrderCompleteSuccess(type)
            }, {
                host.hideLoading()
                host.sendOrderCompleteFailed(type, it)
            })
    }

    /**
     * Shows no loading indicator, so the host only hears back through the callback, with null on
     * error.
     */
    override fun getRingPopWindowInfo(functionId: Long, bizType: String) {
        RxHttp.get("/open/common/auth/get/ringReport")
                .add("functionId", functionId)
                .add("businessType", bizType)
                .toObservableResponse<RingPopWindowBean>()
                .safeFlowable(lifecycleOwner = host.bindLifecycleOwner())
                .subscribe({
                    host.requestRingPopWindowInfoCallback(it)
                }, {
                    host.requestRingPopWindowInfoCallback(null)
                })
    }

    /**
     * Called only from the success branch of exchangeReward. Its response and any error are
     * ignored.
     */
    private fun uploadFunctionLog(functionId: Long) {
        RxHttp.postJson("/open/common/auth/function/log")
            .add("functionId", functionId)
            .add("resultFlag", 1)
            .toObservableResponse<String>()
            .subscribe()
    }

    /**
     * Builds one event object and posts it as the only element of a JSON array. Null strings such
     * as event or url_param are added to the object as given.
     */
    override fun trackRingEvent(event: String?, ringInfoBean: RingInfoBean, url_param: String?) {
        val userEventParams = JsonObject()
        userEventParams.addProperty("event", event)
        userEventParams.addProperty("tenant_code", AppInfo.tenantCode)
        userEventParams.addProperty("product_id", AppInfo.productId)
        userEventParams.addProperty("application_id", AppInfo.applicationId)
        userEventParams.addProperty("user_id", UserInfoManager.getUserId2())
        userEventParams.addProperty("channel", AppInfo.channel)
        userEventParams.addProperty("os", "android")
        // The event time is in milliseconds. The signing timestamp below is in seconds, so for
        // example 12,345,678 ms becomes 12,345 there.
        userEventParams.addProperty("event_timestamp", System.currentTimeMillis())
        userEventParams.addProperty("ring_isp", ringInfoBean.merchant)
        userEventParams.addProperty("goods_type", ringInfoBean.goodsType)
        userEventParams.addProperty("ring_province", ringInfoBean.belong)
        userEventParams.addProperty("url_param", url_param)
        userEventParams.addProperty("mobile", UserInfoManager.getMobile2())

        // Query string signed with the tracker secret; the signature is appended to it
        val mNonce = UUID.randomUUID().toString()
        val timestamp = System.currentTimeMillis() / 1000
        // The exact string signed here is also the prefix of the query, so any change to its
        // fields or their order must happen before signing.
        val signature = "app_id=YOUR_TRACKER_APP_ID" +
                "&nonce=" + mNonce +
                "&sign=sha256" + "&timestamp=" + timestamp
        val url = signature + "&signature=" + Signer.sign(signature, "YOUR_TRACKER_SECRET")
        RxHttp.postJsonArray("https://tracker.example/tracker/yys?$url")
            .add(userEventParams)
            .toObservableResponse<String>()
            .safeFlowable(lifecycleOwner = host.bindLifecycleOwner())
            .subscribe()
    }


    /**
     * Only the first element of the list is used. An empty list and a request error both reach the
     * host as null.
     */
    override fun getRingInfo() {
        host.showLoading("")
        RxHttp.get("/open/common/member/goodsListTone/2.0")
            .toObservableResponseList(RingInfoBean::class.java)
            .safeFlowable(lifecycleOwner = host.bindLifecycleOwner())
            .subscribe({
                host.hideLoading()
                if (it.isEmpty()) {
                    host.requestRingInfoCallback(null)
                } else {
                    host.requestRingInfoCallback(it[0])
                }
            }, {
                host.hideLoading()
                host.requestRingInfoCallback(null)
            })
    }

    /**
     * Hides the indicator without showing one, so the caller is expected to have shown it. The
     * host always receives a boolean and never an error object.
     */
    override fun exchangeReward(functionId: Long) {
        val serviceCenter = ServiceLocator.getServiceCenter()
        // This config value skips the exchange request and reports success directly
        if ("1009001" == serviceCenter?.config?.privacyUrl) {
            host.hideLoading()
            host.rewardExChangeIsSuccess(true)
            return
        }
        RxHttp.postJson("/open/common/exchange/function")
            .add("functionId", functionId)
            .add("useType", "ads")
            .toObservableResponse<String>()
            .safeFlowable(lifecycleOwner = host.bindLifecycleOwner())
            .subscribe({
                host.hideLoading()
                // The function log is started before the host hears of success, and its outcome
                // does not affect the true reported here.
                uploadFunctionLog(functionId)
                host.rewardExChangeIsSuccess(true)
            }, {
                host.hideLoading()
                host.rewardExChangeIsSuccess(false)
            })
    }
}
