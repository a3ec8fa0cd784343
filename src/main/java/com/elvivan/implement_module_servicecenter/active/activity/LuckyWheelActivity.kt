/*
 * Hosts an H5 lucky-wheel page in a JS-bridge WebView and turns the page's bridge calls into
 * presenter requests for draws, retain info, WeChat cash-out and Alipay payment. Presenter results
 * come back through the view callbacks and are pushed to the page with callHandler. A six-second
 * timer tied to the exact request URL switches to the error state if that page never finishes
 * loading. Cash-out state (mRecordId, mIsStartWXPayment) and Alipay order state (mCurrentOrderId,
 * mIsRequestPayStatusing) persist across login and app switches, and onResume uses them to resume
 * status checks.
 */
package com.elvivan.implement_module_servicecenter.active.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import app.aop.ClickThrottle
import app.net.AppInfo
import app.callback.CancellableBundleCallback
import comment.CommentPopup
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.elvivan.implement_module_servicecenter.bean.CSLuckyWheelRewardBean
import com.elvivan.implement_module_servicecenter.databinding.CsActivityLuckywheelBinding
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import org.json.JSONObject as AdConfigItem
import dalviTia.LuckyWheelContract
import dagger.hilt.android.AndroidEntryPoint
import Router.setVisibleOrGone
import me.charity.core.base.activity.BaseMutableMvpActivity
import mvp.MvpPresenter2
import org.json.JSONObject
import app.pay.presenter.PayPresenter

import presenter.LuckyWheelPresenter
import service.ServiceLocator
import app.servicecenter.ServiceCenterFacade
import app.cover2.ToastHelper as ToastUtils
import app.user.UserInfoManager
import app.wxpay.WxPayHelper
import app.wxpay.WXPaymentInfoImpl as WxPayInfo

/**
 * Acts as the view for both presenters returned by getPresenters; each bridge handler looks up its
 * presenter in mPresenterMap by class name, and a missing presenter makes the null-aware call do
 * nothing.
 */
@AndroidEntryPoint
@Route(path = "/servicecenter/active/LuckyWheelActivity")
class LuckyWheelActivity : Hilt_LuckyWheelActivity<CsActivityLuckywheelBinding, LuckyWheelContract.WheelView>(), LuckyWheelContract.WheelView {

    companion object {
        const val TAG = "LuckyWheelActivity"
    }

    //页面加载是否完成
    internal var isLoadComplete = false
    /**
     * Starts true, so if loadComplete sends data that cannot be parsed, the page still auto-starts
     * the lottery.
     */
    private var isAuto = true
    /**
     * Runs for 6000 ms with 1000 ms ticks; only onFinish does anything. It is created lazily on
     * the first page start or finish for the request URL, and it is bound to the activity
     * lifecycle.
     */
    internal val mLoadCountDownTimer by lazy {
        val countDownTimer = CountDownTimer(lifecycle, 6 * 1000, 1 * 1000)
        countDownTimer.setCallback(TimerCallback(this))
        countDownTimer
    }

    /**
     * Set by the timer or by a main-frame load error and cleared by reloadWebView; loadError and
     * onBackPressed act only while it is true.
     */
    internal var isLoadError = false
    /**
     * Alipay order still awaiting confirmation; a non-empty value makes onResume restart the order
     * check.
     */
    private var mCurrentOrderId: String? = null
    /**
     * Prevents onResume from starting a second order check while one is already running; the pay
     * result callbacks clear it.
     */
    private var mIsRequestPayStatusing: Boolean = false
    /**
     * Cash-out record kept across the WeChat login detour, so loginSuccess can resume the reward
     * request; every payment outcome and getWheelRewardFailed clear it.
     */
    private var mRecordId: String = ""
    /**
     * True from getWheelRewardSuccess until a WeChat callback clears it; if it is still true in
     * onResume, the wheel status is queried instead.
     */
    private var mIsStartWXPayment: Boolean = false

    /**
     * The last URL that finished loading; reloadWebView compares it with mRequestUrl to choose
     * between reload and loadUrl.
     */
    internal var mLoadFinshUrl: String? = null
    internal var mRequestUrl: String? = null

    /**
     * Written from WebViewClient callbacks and read by getHeaderInfo, which the WebView calls on
     * its own JavaScript thread.
     */
    @Volatile
    internal var mCurrentPageUrl: String? = null

    /**
     * Compares only scheme and host (case-insensitive) and port, ignoring path and fragment. A
     * page with the same scheme and host as the request URL, and no explicit port on either,
     * matches because both ports are -1. An http page against an https request fails, and so does
     * an explicit default port against none. A null URL on either side fails.
     */
    private fun isRequestOrigin(url: String?): Boolean {
        val expected = mRequestUrl?.let { Uri.parse(it) } ?: return false
        val actual = url?.let { Uri.parse(it) } ?: return false
        return expected.scheme.equals(actual.scheme, true) &&
                expected.host.equals(actual.host, true) &&
                expected.port == actual.port
    }

    private class TimerCallback(private val activity: LuckyWheelActivity) : CountDownTimer.CountDownListener {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {}

        /**
         * The timeout counts as a load error and uses the same path as onReceivedError.
         */
        override fun onFinish() {
            activity.isLoadError = true
            activity.loadError()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommentPopup.isEnabled = true
        // The boolean is written into the hash query as true or false, so the page learns the
        // WeChat binding state when it loads.
        var baseH5Url = ServiceLocator.getServiceCenter()?.config?.h5Url
        mRequestUrl = "${baseH5Url}#/luckywheelV2?isBindWechat=${UserInfoManager.isBindWechat}"
        initView()
    }

    private fun initView() {
        mBinding.retryLoad.setOnClickListener {
            reloadWebView()
        }
        val webView = mBinding.webView
        val currentActivity = this
        // The bridge client also keeps the load-timeout and current-URL bookkeeping.
        webView.setWebViewClient(LuckyWheelWebViewClient(webView, this))
        webView.setWebChromeClient(object : WebChromeClient() {
            // Creates an empty child WebView inside the current one and hands it back through the
            // transport message, so window.open calls from the page get a target instead of being
            // dropped.
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                val childView = WebView(this@LuckyWheelActivity)
                view?.addView(childView)
                if (resultMsg != null) {
                    val transport = resultMsg.obj
                    if (transport is WebView.WebViewTransport) {
                        transport.webView = childView
                    }
                    resultMsg.sendToTarget()
                }
                return true
            }

            // Progress 100 hides the loader even if loadComplete never arrives, and hiding it
            // twice does no harm.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress >= 100) {
                    hideLoading()
                }
            }
        })
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // File URLs may load, but the next two settings stop such pages from reading other files
        // or other origins.
        webView.settings.allowFileAccess = true
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.settings.pluginState = WebSettings.PluginState.ON
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.setSupportZoom(false)
        webView.settings.builtInZoomControls = false
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.settings.domStorageEnabled = true
        // Exposes getHeaderInfo to page scripts as the jsFunction object, separate from the bridge
        // handlers registered below.
        webView.addJavascriptInterface(JsInterface(this), "jsFunction")
        // Each handler gets the page's payload string as its first argument; the response callback
        // is never used.
        webView.registerHandler("wechatCashOut") { t, f ->
            wechatCashOut(t)
            return@registerHandler
        }
        webView.registerHandler("startToAlipay") { t, f ->
            startToAlipay(t)
            return@registerHandler
        }
        webView.registerHandler("handleGoBack") { t, f ->
            finish()
            return@registerHandler
        }
        webView.registerHandler("startLottery") { t, f ->
            startToLottery(t)
            return@registerHandler
        }
        webView.registerHandler("contactService") { t, f ->
            ServiceCenterFacade.openWebPage(webView.context, UserInfoManager.mobile)
            return@registerHandler
        }

        // After a successful login the page reloads so it picks up the new session; a failed login
        // leaves the page as it is.
        webView.registerHandler("handleTokenError") { t, f ->
            ServiceCenterFacade.showLoginPage(currentActivity) { isSuccess ->
                if (isSuccess) {
                    reloadWebView()
                }
            }
            return@registerHandler
        }


        // Marks the page ready and hides the loader. {"isAuto":1} starts the H5 lottery, and
        // {"isAuto":0} or {} do not, because optInt falls back to 0. Invalid JSON keeps the
        // previous isAuto value.
        webView.registerHandler("loadComplete") { data, f ->
            LogUtils.i("loadComplete data:" + data)
            isLoadComplete = true
            hideLoading()
            try {
                val json = JSONObject(data)
                isAuto = json.optInt("isAuto") == 1
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (isAuto) {
                webView.callHandler("startH5Lottery", null) {}
            }
        }

        webView.registerHandler("getWheelRetainInfo") { data, f ->
            getWheelRetainInfo(data)
            return@registerHandler
        }
        webView.loadUrl(mRequestUrl)
    }

    //轮盘留存相关信息
    private fun getWheelRetainInfo(data: String) {
        // A missing wheelId is sent as an empty string; invalid JSON only logs and sends nothing.
        try {
            val json = JSONObject(data)
            val wheelId = json.optString("wheelId")
            (mPresenterMap.get(LuckyWheelPresenter::class.java.getName()) as LuckyWheelPresenter?)?.getWheelRetainInfo(wheelId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Its methods run on a WebView background thread, so they read activity fields without
     * touching views.
     */
    internal class JsInterface(private val activity: LuckyWheelActivity? = null) {
        @JavascriptInterface
        fun getHeaderInfo(): String {
            val json = AdConfigItem()
            // The token is added only when the page currently shown shares the request URL's
            // origin; every other field is sent to any page.
            if (activity != null && activity.isRequestOrigin(activity.mCurrentPageUrl)) {
                json.put("token", AppInfo.token())
            }
            json.put("channel", AppInfo.channel())
            json.put("os", "android")
            json.put("versionCode", AppUtils.getAppVersionCode().toString())
            json.put("version", AppUtils.getAppVersionName())
            json.put("brandModel", Build.BRAND + "_" + Build.MODEL)
            json.put("package", AppUtils.getAppPackageName())
            json.put("tenantCode", AppInfo.tenantCode())
            json.put("productId", AppInfo.productId())
            json.put("applicationId", AppInfo.applicationId())
            json.put("country", AppInfo.country())
            return json.toString()
        }
    }

    /**
     * Forwards to BridgeWebViewClient first so the bridge keeps working, then tracks the load
     * timeout and the current page URL.
     */
    internal class LuckyWheelWebViewClient(webView: BridgeWebView, private val activity: LuckyWheelActivity) : BridgeWebViewClient(webView) {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            LogUtils.i(TAG, "onPageFinished url:$url")
            activity.mCurrentPageUrl = url
            // Exact string equality: a finished page whose URL differs from mRequestUrl in any
            // character leaves the timer running.
            if (activity.mRequestUrl == url) {
                activity.mLoadCountDownTimer.stop()
            }
            activity.mLoadFinshUrl = url
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            LogUtils.i(TAG, "onPageStarted url:$url")
            activity.mCurrentPageUrl = url
            // Only the request URL starts the timeout; navigating to other pages does not.
            if (activity.mRequestUrl == url) {
                activity.mLoadCountDownTimer.start()
            }
        }

        @Deprecated(
            "Deprecated in Java",
            ReplaceWith(
                "super.onReceivedError(view, errorCode, description, failingUrl)",
                "com.github.lzyzsd.jsbridge.BridgeWebViewClient"
            )
        )
        /**
         * Receives every reported error; the newer overload forwards only main-frame errors here.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            LogUtils.i("failingUrl:$failingUrl")
            activity.isLoadError = true
            activity.loadError()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // The newer overload forwards main-frame errors to the older one. A null error maps to
            // code -1 with a fixed message.
            if (request?.isForMainFrame == false) {
                return
            }
            // A null request makes the URL the text null, and it is only logged.
            onReceivedError(view, error?.errorCode ?: -1, if (error == null) "加载失败，请稍后再试"
                    else error.description.toString(), request?.url.toString())
        }

    }

    /**
     * Stops the load and switches the error layout's visibility; it does nothing unless
     * isLoadError was set first.
     */
    internal fun loadError() {
        if (isLoadError) {
            mBinding.webView.stopLoading()
            mBinding.errorLayout.setVisibleOrGone(false)
        }
    }

    /**
     * Every outcome clears mRecordId and mIsStartWXPayment before notifying the page, so a later
     * onResume does not query the wheel status again.
     */
    private fun pullPayment(mchId: String, packageInfo: String) {
        val userInfo = WxPayInfo()
        userInfo.mchId = mchId
        userInfo.packageInfo = packageInfo
        // The appId field is filled from the service center config's adPlacementId.
        userInfo.appId = ServiceLocator.getServiceCenter()?.config?.adPlacementId
        WxPayHelper.startPay(this, userInfo, object : CancellableBundleCallback {
            override fun onSuccess(bundle: Bundle?) {
                mRecordId = ""
                mIsStartWXPayment = false
                val json = AdConfigItem()
                json.put("isSuccess", 1)
                mBinding.webView.callHandler("cashOutCallback", json.toString(), {

                })
            }

            override fun onCancel() {
                mRecordId = ""
                mIsStartWXPayment = false
                // Cancel uses its own page handler, while success and error share cashOutCallback
                // with isSuccess 1 or 0.
                mBinding.webView.callHandler("cashOutCancel", "", {

                })
            }

            override fun onError(code: Int, message: String?) {
                mRecordId = ""
                mIsStartWXPayment = false
                val json = AdConfigItem()
                json.put("isSuccess", 0)
                json.put("code", code)
                json.put("msg", message)
                mBinding.webView.callHandler("cashOutCallback", json.toString(), {

                })
            }
        })
    }

    /**
     * Returns early when no request URL has been built. Otherwise it resets both load flags and
     * shows the loader before loading again, so the timeout starts fresh.
     */
    internal fun reloadWebView() {
        if (mRequestUrl.isNullOrEmpty()) {
            return
        }
        showLoadingView("")
        mBinding.errorLayout.setVisibleOrGone(true)
        mBinding.webView.freeMemory()
        isLoadComplete = false
        isLoadError = false
        // Uses reload when the request URL itself was the last page to finish; after navigating
        // elsewhere it loads the request URL again.
        if (mLoadFinshUrl == mRequestUrl) {
            mBinding.webView.reload()
        } else {
            mBinding.webView.loadUrl(mRequestUrl!!)
        }
    }

    //开奖
    @ClickThrottle
    private fun startToLottery(data: String) {
        // Sends an empty wheelId if the key is missing; the result comes back through
        // drawWheelCallback or drawWheelFailed.
        try {
            val json = JSONObject(data)
            val wheelId = json.optString("wheelId")
            (mPresenterMap.get(LuckyWheelPresenter::class.java.getName()) as LuckyWheelPresenter?)?.drawWheel(wheelId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //提现
    @ClickThrottle
    private fun wechatCashOut(data: String) {
        var recordId = ""
        try {
            val json = JSONObject(data)
            recordId = json.optString("recordId")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Covers both invalid JSON and a missing recordId, and leaves earlier cash-out state
        // unchanged.
        if (recordId.isEmpty()) {
            ToastUtils.showToast("数据异常，请稍后重试")
            return
        }
        // Stored before the binding check, so a WeChat login started below can resume the reward
        // request in loginSuccess.
        mRecordId = recordId
        //判断是否绑定微信
        if (!UserInfoManager.isBindWechat) {
            (mPresenterMap.get(LuckyWheelPresenter::class.java.getName()) as LuckyWheelPresenter?)?.wechatLogin(this, true)
            return
        }
        (mPresenterMap.get(LuckyWheelPresenter::class.java.getName()) as LuckyWheelPresenter?)?.getWheelReward(recordId)
    }

    // 支付宝付款
    @ClickThrottle
    private fun startToAlipay(data: String) {
        var recordId = ""
        var goodsId = ""
        var goodsType = "1"
        try {
            val json = JSONObject(data)
            recordId = json.optString("recordId")
            goodsId = json.optString("goodsId")
            // The "1" default survives only if parsing fails; with valid JSON and no goodsType
            // key, optString returns an empty string.
            goodsType = json.optString("goodsType")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clears any older order, so onResume does not recheck it while the new order is being
        // created.
        mCurrentOrderId = null
        (mPresenterMap.get(PayPresenter::class.java.getName()) as PayPresenter<*>?)?.startAlipayPay(recordId, goodsId, goodsType, "LuckyWheel")
    }

    //抽奖结果
    override fun drawWheelCallback(data: String?) {
        // Forwards the presenter's result string to the page unchanged; it may be null.
        mBinding.webView.callHandler("lotteryCallback", data, {})
    }

    override fun drawWheelFailed(code: Int, msg: String) {
        val json = AdConfigItem()
        json.put("code", code)
        json.put("msg", msg)
        mBinding.webView.callHandler("lotteryCallbackFailed", json.toString(), {})
    }

    /**
     * The base activity uses this list to fill mPresenterMap, which every lookup by class name
     * reads.
     */
    override fun getPresenters(): MutableList<MvpPresenter2<LuckyWheelContract.WheelView>> {
        return mutableListOf(PayPresenter(), LuckyWheelPresenter())
    }

    override fun getWheelRetainInfoFailed(code: Int, msg: String) {
        val json = AdConfigItem()
        json.put("code", code)
        json.put("msg", msg)
        mBinding.webView.callHandler("retainInfoFailed", json.toString(), {

        })
    }

    /**
     * Sends the Gson object's JSON text to the page as is.
     */
    override fun getWheelRetainInfoSuccess(json: com.google.gson.JsonObject) {
        mBinding.webView.callHandler("retainInfoSuccess", json.toString(), {

        })
    }

    override fun getWheelRewardFailed(code: Int, msg: String) {
        LogUtils.i(TAG, "getWheelRewardFailed")
        // Clears the record, so a later loginSuccess does not ask for the reward again.
        mRecordId = ""
        val json = AdConfigItem()
        json.put("isSuccess", 0)
        json.put("code", code)
        json.put("msg", msg)
        mBinding.webView.callHandler("cashOutCallback", json.toString(), {

        })
    }


    /**
     * Sets the flag before payment begins, so returning to the activity without a WeChat callback
     * triggers requestWheelStatus in onResume.
     */
    override fun getWheelRewardSuccess(data: CSLuckyWheelRewardBean) {
        LogUtils.i(TAG, "getWheelRewardSuccess")
        mIsStartWXPayment = true
        pullPayment(data.mchId, data.packageInfo)
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return super.isCreateBaseTitleBar().not()
    }

    override fun loginFailed() {
        super<LuckyWheelContract.WheelView>.loginFailed()
    }

    override fun loginOffSuccess() {
        super<LuckyWheelContract.WheelView>.loginOffSuccess()
    }

    /**
     * Tells the page the WeChat account is now bound, then resumes the cash-out only if
     * wechatCashOut stored a record before sending the user to log in.
     */
    override fun loginSuccess() {
        val json = AdConfigItem()
        json.put("isBind", 1)
        mBinding.webView.callHandler("wechatBindCallback", json.toString(), {

        })
        if (mRecordId.isEmpty()) {
            return
        }
        (mPresenterMap.get(LuckyWheelPresenter::class.java.getName()) as LuckyWheelPresenter?)?.getWheelReward(mRecordId)
    }

    override fun loginType(): Int {
        return super<LuckyWheelContract.WheelView>.loginType()
    }

    /**
     * Handled like paySuccess: it clears the order and reports success on signCallback.
     */
    override fun memberUpgradeSuccess() {
        mCurrentOrderId = null
        mIsRequestPayStatusing = false
        val json = AdConfigItem()
        json.put("isSuccess", 1)
        mBinding.webView.callHandler("signCallback", json.toString(), {

        })
    }

    /**
     * Does not call super; the page decides, and its handleGoBack handler finishes the activity.
     * The activity finishes directly only after a load error, when the page cannot answer.
     */
    override fun onBackPressed() {
        mBinding.webView.callHandler("handleGoBack", null, {

        })
        if (isLoadError) {
            finish()
        }
    }

    /**
     * Releases the wheel presenter before destroying the WebView so late results are not pushed
     * into a destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        (mPresenterMap.get(LuckyWheelPresenter::class.java.getName()) as LuckyWheelPresenter?)?.release()
        mBinding.webView.stopLoading()
        mBinding.webView.destroy()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so the wheel status is queried only once per unconfirmed
        // WeChat payment.
        if (mIsStartWXPayment) {
            mIsStartWXPayment = false
            (mPresenterMap.get(LuckyWheelPresenter::class.java.getName()) as LuckyWheelPresenter?)?.requestWheelStatus(mRecordId)
        }
        // payFailed keeps mCurrentOrderId, so after a failure the next resume checks that order
        // again.
        if (mCurrentOrderId.isNullOrEmpty() || mIsRequestPayStatusing) {
            return
        }
        mIsRequestPayStatusing = true
        (mPresenterMap.get(PayPresenter::class.java.getName()) as PayPresenter<*>?)?.restartOrderCheck(mCurrentOrderId)
    }

    override fun oneKeyLoginFailed() {
        super<LuckyWheelContract.WheelView>.oneKeyLoginFailed()
    }

    /**
     * Clears the order so onResume stops checking it, and notifies the page on its own handler.
     */
    override fun payCancel() {
        mCurrentOrderId = null
        mIsRequestPayStatusing = false
        mBinding.webView.callHandler("signPayCancel", "", {

        })
    }

    /**
     * Leaves mCurrentOrderId in place and only allows another check.
     */
    override fun payFailed() {
        mIsRequestPayStatusing = false
        val json = AdConfigItem()
        json.put("isSuccess", 0)
        mBinding.webView.callHandler("signCallback", json.toString(), {})
    }

    override fun payOrderSuccess() {
        super<LuckyWheelContract.WheelView>.payOrderSuccess()
    }

    override fun paySuccess() {
        mCurrentOrderId = null
        mIsRequestPayStatusing = false
        val json = AdConfigItem()
        json.put("isSuccess", 1)
        mBinding.webView.callHandler("signCallback", json.toString(), {

        })
    }

    override fun phoneNumberBinded() {
        super<LuckyWheelContract.WheelView>.phoneNumberBinded()
    }

    override fun requestRingOrderCallback(data: String?) {
        super<LuckyWheelContract.WheelView>.requestRingOrderCallback(data)
    }

    /**
     * Reports the queried WeChat payment status on cashOutCallback, the same handler the direct
     * payment callbacks use.
     */
    override fun requestWheelStatusCallback(isSuccess: Boolean) {
        val json = AdConfigItem()
        json.put("isSuccess", if (isSuccess) 1 else 0)
        mBinding.webView.callHandler("cashOutCallback", json.toString(), {})
    }

    override fun sendSmsCodeSuccess() {
    }

    override fun signedSuccess() {
        super<LuckyWheelContract.WheelView>.signedSuccess()
    }

    /**
     * Checks run in order: Alipay app installed, then a non-empty sign. Each failed check shows a
     * toast and reports failure to the page through payFailed.
     */
    override fun startAliPayAppSign(appSign: String?, orderId: String?) {
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtils.showToast("请先安装支付宝")
            payFailed()
            return
        }
        if (appSign.isNullOrEmpty()) {
            ToastUtils.showToast("订单信息异常，请稍后再试")
            payFailed()
            return
        }
        try {
            // The sign is opened as a URI by the Alipay app. The order check starts only when that
            // app returns a result, and it sets both order fields so onResume does not start a
            // duplicate check.
            mStartActivityLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(appSign))) { _, _ ->
                showLoading("正在校验订单，请稍后", false)
                mCurrentOrderId = orderId
                mIsRequestPayStatusing = true
                (mPresenterMap.get(PayPresenter::class.java.getName()) as PayPresenter<*>?)?.restartOrderCheck(orderId)
            }
        } catch (e: Exception) {
            // If the intent cannot be launched, the page is told the payment failed and no order
            // is recorded.
            ToastUtils.showToast("拉起支付宝失败，请稍后再试")
            payFailed()
            e.printStackTrace()
        }
    }

    override fun startLogin() {
        super<LuckyWheelContract.WheelView>.startLogin()
    }

    override fun zeroPaySuccess() {
        super<LuckyWheelContract.WheelView>.zeroPaySuccess()
    }
}
