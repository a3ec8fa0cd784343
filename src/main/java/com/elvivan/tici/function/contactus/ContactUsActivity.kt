/*
 * Opens a support web page built from a config passed in the intent and waits for the page to
 * report submitted feedback through a bridge handler. It then registers the user with the Unicorn
 * customer-service SDK and opens the chat screen. onCreate reads websiteConfig, finishing early if
 * it is absent, then initialises the SDK and calls loadServicePage. The handler parses the page's
 * JSON into ContactServiceIMBean. buildCustomFieldsJson merges that bean with stored user settings
 * and websiteConfig, and startUnicornSession submits the result. websiteConfig is the shared
 * state; it must be set before either method reads it.
 */
package com.elvivan.tici.function.contactus

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseActivity
import com.elvivan.tici.bean.ContactServiceIMBean
import com.elvivan.tici.bean.WebsiteConfigBean
import com.elvivan.tici.databinding.ActivityContactServiceBinding
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import app.mvp.base.DefaultPresenter
import app.mvp.base.MvpModelBase
import app.mvp.base.MvpPresenterBase
import app.mvp.base.MvpViewBase
import app.login.getContextString
import app.util.AppSettings
import app.util.ToastUtil

class ContactUsActivity : BaseActivity<MvpPresenterBase>(), MvpViewBase {

    private lateinit var mBinding: ActivityContactServiceBinding
    /**
     * Filled from the "bean" intent extra in onCreate. When it is null the activity finishes
     * before anything reads it.
     */
    var websiteConfig: WebsiteConfigBean? = null
    /**
     * 创建presenter
     */
    override fun createPresenter(): MvpPresenterBase {
        return DefaultPresenter(this, MvpModelBase())
    }

    /**
     * 布局界面
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_contact_service
    }

    /**
     * Builds the user-info JSON array by string interpolation, with each value escaped as JSON
     * string content. A null bean or field is written as the text "null", and websiteConfig
     * must already be set or the !! throws.
     */
    fun buildCustomFieldsJson(bean: ContactServiceIMBean?): String {
        return "[{\"key\":\"real_name\", \"value\":\"${jsonText(AppSettings.getUserName())}\"}," +
                "{\"key\":\"mobile_phone\", \"hidden\":false, \"value\":\"${jsonText(AppSettings.getUserMobile())}\"}," +
                "{\"key\":\"avatar\", \"value\": \"${jsonText(AppSettings.getUserAvatar())}\"}," +
                "{\"key\":\"APP名称\", \"label\":\"APP名称\", \"value\":\"${jsonText(this@ContactUsActivity.getContextString(R.string.app_name))}\", \"isCustomField\":true}," +
                "{\"key\":\"用户id\", \"label\":\"用户id\", \"value\":\"${jsonText(AppSettings.getUserId())}\", \"isCustomField\":true}," +
                "{\"key\":\"注册时间\", \"label\":\"注册时间\", \"value\":\"null\", \"isCustomField\":true}," +
                "{\"key\":\"会员开始时间\", \"label\":\"会员开始时间\", \"value\":\"null\", \"isCustomField\":true}," +
                "{\"key\":\"版本号\", \"label\":\"版本号\", \"value\":\"${AppUtils.getAppVersionName()}\", \"isCustomField\":true}," +
                "{\"key\":\"归因渠道\", \"label\":\"归因渠道\", \"value\":\"null\", \"isCustomField\":true}," +
                "{\"key\":\"退款原因\", \"label\":\"退款原因\", \"value\":\"${jsonText(bean?.refundReason)}\", \"isCustomField\":true}," +
                "{\"key\":\"联系电话\", \"label\":\"联系电话\", \"value\":\"${jsonText(bean?.userMobile)}\", \"isCustomField\":true}," +
                "{\"key\":\"扣款订单号\", \"label\":\"扣款订单号\", \"value\":\"${jsonText(websiteConfig!!.order_no)}\", \"isCustomField\":true}," +
                "{\"key\":\"扣款金额\", \"label\":\"扣款金额\", \"value\":\"${jsonText(websiteConfig!!.price)}\", \"isCustomField\":true}," +
                "{\"key\":\"扣款时间\", \"label\":\"扣款时间\", \"value\":\"${jsonText(websiteConfig!!.createtime)}\", \"isCustomField\":true}]"
    }

    /**
     * Gson serialises the string as a quoted, escaped JSON string, and the outer quotes are cut
     * off. For example, a"b becomes "a\"b" and then a\"b. A null value becomes the text null
     * through the template.
     */
    private fun jsonText(value: Any?): String =
        GsonUtils.toJson("$value").let { it.substring(1, it.length - 1) }

    fun loadServicePage() {
        val config = websiteConfig ?: return
        // The refund flag is true only when is_show equals 1. The current time is appended on
        // every load, so each URL differs.
        val url = config.url + "/#/?refund=${config.is_show == 1}&host=${config.host_number}&token=${AppSettings.getToken()}&phone=${AppSettings.getUserMobile()}&version_code=${AppUtils.getAppVersionCode()}&timestamp=${System.currentTimeMillis()}"
        // token and phone are left out of the log
        LogUtils.d("没走吗啊111", "===当前信息----", url.substringBefore("&token="))
        mBinding.webView.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    val progressBar = mBinding.progressBar
                    // The bar stays visible while loading and is hidden once progress reaches 100.
                    if (newProgress < 100) {
                        progressBar.visibility = View.VISIBLE
                        progressBar.progress = newProgress
                    } else {
                        progressBar.progress = 100
                        progressBar.visibility = View.GONE
                    }
                }
            }
            // DOM storage is enabled before loadUrl, so the first page load already has it.
            settings.domStorageEnabled = true
            loadUrl(url)
            registerHandler("submitFeedbackSuc") { data, _ ->
                if(data == null || data.isEmpty()){
                    ToastUtil.showLongToast("数据异常，请稍后再试")
                    return@registerHandler
                }

                LogUtils.d("没走吗啊111", "===当前信息",data)
                val bean = GsonUtils.fromJson(data, ContactServiceIMBean::class.java)
                startUnicornSession(buildCustomFieldsJson(bean),bean.gid)
            }
        }
    }

    fun startUnicornSession(data: String,gid: String?) {
        val uinfo = YSFUserInfo().apply {
            userId = "${AppSettings.getUserId()}"
            this.data = data
        }
        LogUtils.d("没走吗啊111","======1111111111111=====")
        // The chat screen opens only after the user info is accepted. The failure and exception
        // paths show a toast instead, and every path then closes this activity through ActivityUtils.finishActivity.
        Unicorn.setUserInfo(uinfo, object : RequestCallback<Void?> {
            override fun onSuccess(result: Void?) {
                LogUtils.d("没走吗啊111","======onSuccess=====")
                ActivityUtils.startActivity(ServiceIMActivity::class.java)
                ActivityUtils.finishActivity(this@ContactUsActivity)
            }

            override fun onFailed(code: Int) {
                LogUtils.d("没走吗啊111","======onFailed=====${code}")
                LogUtils.i(code)
                ToastUtil.showLongToast("客服占线中，请稍后再试")
                ActivityUtils.finishActivity(this@ContactUsActivity)
            }

            override fun onException(exception: Throwable?) {
                LogUtils.d("没走吗啊111","======onException=====", exception.toString())
                ToastUtil.showLongToast("客服占线中，请稍后再试")
                ActivityUtils.finishActivity(this@ContactUsActivity)
            }
        })
    }

    /**
     * The binding must be inflated before anything touches mBinding. The SDK is initialised before
     * the page loads because the page's handler ends in a Unicorn call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityContactServiceBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        hideToolbar()

        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .flymeOSStatusBarFontColor(R.color.white)
            .titleBar(mBinding.titleBar).init()

        mBinding.backButton.setOnClickListener { finish() }
        // A missing extra casts to null and is handled by the check below.
        websiteConfig = intent.getSerializableExtra("bean") as WebsiteConfigBean?
        if (websiteConfig == null){
            ToastUtil.showLongToast("数据异常，请稍后再试")
            finish()
            return
        }
        Unicorn.initSdk()
        loadServicePage()
    }
}
