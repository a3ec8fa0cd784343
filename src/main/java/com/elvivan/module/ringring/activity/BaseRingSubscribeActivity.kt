package com.elvivan.module.ringring.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import app.integral.contract.BaseView2
import app.pay.presenter.PayPresenter
import Router.navigateActivityForResult
import Router.setVisibleOrGone
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.lib_common_new.bean.RingInfoBean
import com.elvivan.lib_login.oneKey.CSOneKeyLoginHelper
import com.elvivan.module.ringring.bean.RingPopWindowBean
import contract.RingContracts
import me.charity.core.base.activity.BaseMutableMvpActivity
import mvp.MvpPresenter2
import mvp.MvpView
import renmeFen.RingSubscribePresenter
import service.mobClickAgent

/**
 * Base of the ring (operator ringtone) pages: CSRingSubscribeActivity, CSRingBusinessActivity and
 * CSMusicRingActivity. It holds the route extras, logs the user in when needed, loads the
 * operator's subscribe page (or the unsubscribe page for type 1) in the page's BridgeWebView and
 * is the view of the ring and payment presenters. A subclass gives its views and starts its flow
 * in [initView].
 */
abstract class BaseRingSubscribeActivity<VB : ViewBinding> : BaseMutableMvpActivity<VB, MvpView>(),
    app.pay.presenter.BaseView2, RingContracts.RingPageHost {

    /** Where the order comes from ("splash_page", "guide_page", ...). */
    @Autowired(name = "orderFrom")
    @JvmField
    var mOrderFrom: String? = null

    /** 1 = the unsubscribe page. */
    @Autowired(name = "type")
    @JvmField
    var mType: Int = 0

    @Autowired(name = "goodsType")
    @JvmField
    var mGoodsType: Int = 0

    @Autowired(name = "unSubscribe_Url")
    @JvmField
    var mUnSubscribeUrl: String? = null

    @Autowired(name = "functionPage")
    @JvmField
    var mFunctionPage: String? = null

    @Autowired(name = "function")
    @JvmField
    var mFunction: String? = null

    @Autowired(name = "functionId")
    @JvmField
    var mFunctionId: Long = 0L

    @Autowired(name = "silenceFlag")
    @JvmField
    var mSilenceFlag: Int = 0

    @Autowired(name = "noAuthCodeFlag")
    @JvmField
    var mNoAuthCodeFlag: Int = 0

    /** The full route the page was opened with; its query may carry more parameters. */
    @Autowired(name = "routerPath")
    @JvmField
    var mRouterPath: String? = null

    /** The event that led here, passed on in the pay-success event. */
    @Autowired(name = "cs_event_data")
    @JvmField
    var mEventBean: CSCustomEventBean? = null

    /** The event this page passes on to the page it opens. */
    val mCustEventBean: CSCustomEventBean by lazy(DefaultEventBeanSupplier)

    /** The ring business info of the user's number, set once it is loaded. */
    var mRingInfoBean: RingInfoBean? = null

    /** 0 = the user has subscribed (is a member); any other value means not yet. */
    var mRingMemberSubscribeStatus: Int = -1

    abstract fun getBridgeWebView(): BridgeWebView?

    abstract fun getErrorPageView(): View?

    abstract fun getPageFinishView(): View?

    abstract fun getReloadView(): View?

    abstract fun getRingPageView(): View?

    abstract fun getWaitingProgress(): ProgressBar?

    /** Starts the page's flow; runs at the end of onCreate and again after a login. */
    abstract fun initView()

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun isCanShowHotSplash(): Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun getPresenters(): List<MvpPresenter2<MvpView>> {
        return listOf(
            RingSubscribePresenter(),
            PayPresenter<app.pay.presenter.BaseView2>()
        ) as List<MvpPresenter2<MvpView>>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        getPageFinishView()?.setOnClickListener { customFinish() }
        getReloadView()?.setOnClickListener {
            getErrorPageView()?.setVisibleOrGone(false)
            loadWebView(mRingInfoBean)
        }
        initView()
    }

    /** Logs in with one-key login first; when that fails, with the login page. */
    open fun gotoLogin() {
        shanyanLogin()
    }

    open fun shanyanLogin() {
        CSOneKeyLoginHelper(this).setOnResultCallback {
            if (it) {
                initView()
            } else {
                shanyanLoginFailed()
            }
        }.startOneKeyLogin()
    }

    open fun shanyanLoginFailed() {
        normalLogin()
    }

    open fun normalLogin() {
        navigateActivityForResult(this, "/login/RingLoginActivity", mStartActivityLauncher, { resultCode, _ ->
            // A cancelled login closes the page; nothing can be loaded without a number.
            if (resultCode == RESULT_OK) {
                initView()
            } else {
                finish()
            }
        })
    }

    /** Records that the user came to subscribe from [mFunctionPage] for [mFunction]. */
    open fun uploadFunctionLog() {
        (mPresenterMap[RingSubscribePresenter::class.java.name] as RingSubscribePresenter?)?.sendRingInfo(
            mFunctionPage, mFunction
        )
    }

    /**
     * Loads the unsubscribe URL for type 1, else the subscribe page of [bean]. With nothing to
     * load the error page is shown.
     */
    open fun loadWebView(bean: RingInfoBean?) {
        val url = if (mType == 1 || bean == null) mUnSubscribeUrl else bean.subscribeUrl
        val webView = getBridgeWebView() ?: return
        getRingPageView()?.setVisibleOrGone(true)
        if (url.isNullOrEmpty()) {
            getErrorPageView()?.setVisibleOrGone(true)
            return
        }
        LogUtils.i("ring url:$url")
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = RingWebViewClient(webView, this, url)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                getWaitingProgress()?.progress = newProgress
                getWaitingProgress()?.setVisibleOrGone(newProgress < 100)
            }
        }
        webView.registerHandler("handleClosePage") { _, _ ->
            customFinish()
        }
        getWaitingProgress()?.setVisibleOrGone(true)
        webView.loadUrl(url)
    }

    /** The popup info only decides the popup; the page loads either way. */
    override fun requestRingPopWindowInfoCallback(bean: RingPopWindowBean?) {
        loadWebView(mRingInfoBean)
    }

    /** Leaves the page, telling the caller whether the user is now subscribed. */
    open fun customFinish() {
        setResult(if (mRingMemberSubscribeStatus == 0) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    fun startCallPhone(phone: String?) {
        if (phone.isNullOrEmpty()) {
            return
        }
        try {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Reports the pay-success event, then calls [callback]. */
    open fun uploadEventPaySuccess(callback: BaseView2<String>?) {
        val event = CSCustomEventBean(eventName = "pay_success", eventSource = mEventBean?.eventName)
        val agent = mobClickAgent
        if (agent == null) {
            callback?.onDataLoaded("")
            return
        }
        agent.onCustomEventUpload(this, event, false, callback)
    }

    override fun onBackPressed() {
        val webView = getBridgeWebView()
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            customFinish()
        }
    }

    override fun startAliPayAppSign(signString: String?, orderId: String?) {}

    override fun memberUpgradeSuccess() {}

    override fun payFailed() {}

    override fun payCancel() {}

    override fun signedSuccess() {}

    override fun paySuccess() {
        mRingMemberSubscribeStatus = 0
    }

    override fun payOrderSuccess() {}

    override fun requestRingOrderCallback(result: String?) {}

    override fun zeroPaySuccess() {
        mRingMemberSubscribeStatus = 0
    }
}
