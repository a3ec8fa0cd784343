/*
 * Hosts a VIP purchase page in a bridged WebView and connects it to native payment. initView
 * builds the page URL from the routed webUrl and memberId, loads it, and registers the handlers
 * the page calls. getGoodsList is answered later by requestH5VIPPackageSuccess through a stored
 * callback. startPay parses the chosen goods and goes through startH5Pay to startToH5Pay. Other
 * handlers close the page or open an agreement. JsFunction gives the page its header fields. Back
 * presses go to the page instead of closing the activity.
 */
package com.elvivan.lib_vip.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.net.AppInfo
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction as BridgeCallback
import app.vip.contract.H5VipContracts
import com.google.gson.JsonObject as AdConfigItem
import member.getDefaultMemberId
import app.servicecenter.EventReporter
import vippresenter.VipH5Presenter as EffectEngine
import Router.navigateFromView
import service.mobClickAgentService
import service.serviceCenter
import json.JsonUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_vip.databinding.CsVipWebviewActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/vip/CSVipH5Activity")
class CSVipH5Activity :
    Hilt_CSVipH5Activity<CsVipWebviewActivityBinding, H5VipContracts.H5VipPackageView, EffectEngine>(),
    H5VipContracts.H5VipPackageView {
    override fun getBackPressView(): View {
        return mBinding.pageFinish
    }

    /**
     * Only the back button comes from this layout; these getters return null, so the base class
     * gets no native view for them.
     */
    override fun getStartPayView(): TextView? = null

    override fun geFocusUserName(): TextView? = null

    override fun getFocusRecordTime(): TextView? = null
    override fun getFocusUserAvatar(): AppCompatImageView? = null

    override fun getVipPackageRecycleView(): RecyclerView? = null

    override fun getFocusRecordLayout(): View? = null

    override fun getPaymentAgreement(): TextView? = null

    override fun getPaymentAgreementCheckbox(): View? = null

    override fun getPaymentAgreementDesc(): View? = null
    override fun getAliPayLayout(): View? = null

    override fun getSingleWxPay(): View? = null

    override fun getWxPayLayout(): View? = null

    /**
     * Holds the page URL, filled from the "webUrl" extra by the route injector; initView gives it
     * a default and adds query parameters before loading it.
     */
    @Autowired(name = "webUrl")
    @JvmField var mWebView: String? = null

    /**
     * Returns the opposite of the base class's answer for this screen.
     */
    override fun isCanShowHotSplash(): Boolean {
        return !super.isCanShowHotSplash()
    }

    /**
     * Filled from the "memberId" extra; initView uses the default member id when it is missing or
     * empty.
     */
    @Autowired(name = "memberId")
    @JvmField var mMemberId: String? = null

    /**
     * Latest callback from the page's getGoodsList call; each new call replaces it, so only the
     * newest request gets the answer.
     */
    private var mH5GetGoodsListCallback: BridgeCallback? = null

    class JsFunction {

        /** The page shown, set on the main thread as each page starts; read on the bridge's thread. */
        @Volatile
        var pageUrl: String? = null

        /** True for a page of the app's own web host (config.h5Url): same scheme, host and port. */
        private fun isOwnPage(url: String?): Boolean {
            // Without a config or h5Url this returns false, so no token is sent. Uri.getPort gives
            // -1 when no port is written, so a URL that names its default port does not match one
            // that leaves it out.
            val own = serviceCenter()?.config?.h5Url?.let { Uri.parse(it) } ?: return false
            val page = url?.let { Uri.parse(it) } ?: return false
            return own.scheme.equals(page.scheme, true) && own.host.equals(page.host, true) && own.port == page.port
        }

        @JavascriptInterface
        fun getHeaderInfo(): String {
            // A Gson JsonObject; toString at the end turns the collected properties into JSON text
            // for the page.
            val jsonObject = AdConfigItem()
            // The login token goes only to the app's own pages; the other fields to any page.
            if (isOwnPage(pageUrl)) {
                jsonObject.addProperty("token", AppInfo.getToken())
            }
            jsonObject.addProperty("channel", AppInfo.getChannel())
            jsonObject.addProperty("os", "android")
            jsonObject.addProperty(
                "versionCode",
                AppUtils.getAppVersionCode().toString()
            )
            jsonObject.addProperty("version", AppUtils.getAppVersionName())
            jsonObject.addProperty("brandModel", Build.BRAND + "_" + Build.MODEL)
            jsonObject.addProperty("package", AppUtils.getAppPackageName())
            jsonObject.addProperty("tenantCode", AppInfo.getTenantCode())
            jsonObject.addProperty("productId", AppInfo.getProductId())
            jsonObject.addProperty("applicationId", AppInfo.getApplicationId())
            jsonObject.addProperty("country", AppInfo.getCountry())
            jsonObject.addProperty("paySdkVersion", "400")
            return jsonObject.toString()
        }
    }

    override fun initView() {
        super.initView()
        mBinding.webView.apply {
            // DOM storage and JavaScript must be on for the page's scripts to reach the bridge
            // handlers and jsFunction.
            this.settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            val jsFunction = JsFunction()
            // Calls super in the override so the bridge's own page handling still runs.
            webViewClient = object : BridgeWebViewClient(this) {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Set before super so that getHeaderInfo calls from the new page are checked
                    // against that page's URL.
                    jsFunction.pageUrl = url
                    super.onPageStarted(view, url, favicon)
                }
            }
            addJavascriptInterface(jsFunction, "jsFunction")
            // Keeps the page's callback and asks the presenter for packages; the reply goes out
            // later in requestH5VIPPackageSuccess.
            registerHandler("getGoodsList") { _, function ->
                mH5GetGoodsListCallback = function
                mPresenter.requestH5VipPackage()
            }
            // If the page's data does not parse, the user sees a failure message and no payment
            // starts.
            registerHandler("startPay"){ data, _ ->
                try {
                    val bean = JsonUtils.fromJson(data, GoodsListBean::class.java)
                    startH5Pay(bean)
                } catch (e: Exception) {
                    showFailed("数据异常,请稍后再试")
                    e.printStackTrace()
                }
            }
            // Closes the activity whatever data the page sends; with onBackPressed handed to the
            // page, this is how the page ends itself.
            registerHandler("handleClosePage"){ data, function ->
                finish()
            }
            // The page must send a number: a non-numeric value makes toInt throw.
            registerHandler("handleJumpToAgreement"){ data, _ ->
                navigateFromView(
                    this, "/servicecenter/entrance/AgreementActivity",
                    bundleOf("type" to data.toInt())
                )
            }
            // A missing URL falls back to the configured h5Url plus the member entrance route.
            if (mWebView.isNullOrEmpty()) {
                mWebView = serviceCenter()?.config?.h5Url + "#/member/entrance"
            }
            if (mMemberId.isNullOrEmpty()) {
                mMemberId = getDefaultMemberId()
            }
            // The parameters go after the "#", so they sit in the fragment. For example, order
            // source "x" and member "7" give "…#/member/entrance?memberEntrance=x&memberShipId=7".
            mWebView =
                "$mWebView?memberEntrance=${mOrderFrom}&memberShipId=${mMemberId}"
            LogUtils.i("viph5:$mWebView")
            // The !! holds because mWebView was assigned just above.
            loadUrl(mWebView!!)
        }
    }

    /**
     * super is not called; the page gets "handleRetention" and decides for itself whether to close
     * through handleClosePage.
     */
    override fun onBackPressed() {
        mBinding.webView.callHandler("handleRetention", "") {}
    }

    /**
     * Sends the package list to the page as JSON through the stored callback; with no stored
     * callback the result is dropped.
     */
    override fun requestH5VIPPackageSuccess(vipCenterBean: MutableList<GoodsListBean>) {
        val resultData = JsonUtils.toJson(vipCenterBean)
        mH5GetGoodsListCallback?.onCallBack(resultData)
    }

    private fun startH5Pay(bean: GoodsListBean) {
        // Logs the order event first, then lets EventReporter.payGoods step in.
        mobClickAgentService()?.onEventObject(this, "vipcenter.order")
        // If payGoods returns true it takes over, and payment starts only when its checker reports
        // true. Otherwise payment starts at once.
        if (EventReporter.payGoods(this, bean, onPayingChecker = { payingGoodsConfirm ->
                if (payingGoodsConfirm) {
                    startToH5Pay(bean)
                }
        })){
            return
        }
        startToH5Pay(bean)
    }

    private fun startToH5Pay(bean: GoodsListBean) {
        // "wechat" uses the discount-flag call with a fixed false; any other type uses the renewal
        // call, which passes whether the goods are a subscription.
        if (bean.startPayType == "wechat") {
            mVipPayManager.payGoodsWithDiscountFlag(
                bean.realPrice,
                bean.id,
                bean.discountAmount,
                "member",
                bean.gType,
                false,
                bean.couponIds,
                mOrderFrom
            )
        } else {
            mVipPayManager.payGoodsWithRenewal(
                bean.realPrice,
                bean.id,
                bean.discountAmount,
                "member",
                bean.gType,
                bean.isSubscribe(),
                bean.couponIds,
                mOrderFrom
            )
        }
    }

}
