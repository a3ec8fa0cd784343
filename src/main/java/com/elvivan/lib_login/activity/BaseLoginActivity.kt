/*
 * Provides an abstract login screen whose views are supplied by subclasses, offering a one-key
 * carrier login page, a phone-number and SMS-code form, and a tourist entry. On creation it
 * injects the route arguments, builds the SMS form, then asks OneKeyLoginManager for the device's
 * number. On success it fills the one-key page through initOneKeyView, optionally after checking
 * the number with the server first; on failure it falls back to the SMS form. Requests go through
 * a lazily built CSLoginManager, whose listener calls back into sendSmsCodeSuccess, loginSuccess,
 * loginFailed and the other open methods. The fields mType, mLoginType and isUserAgreementChecked
 * together decide which request runs once the agreement popup is accepted.
 */
package com.elvivan.lib_login.activity

import app.util.ColorResolver
import Router.setVisibleOrGone

import NorveTia.SwitchConfigManager
import shortcut.ShortcutHelper

import service.ServiceLocator

import app.config2.AnalyticsEvents

import app.aop.ClickThrottle

import app.user.UserInfoManager

import app.login.popup.MobileLoginPopups

import com.lxj.xpopup.XPopup

import rxhttp.wrapper.param.RxHttp

import json.JsonUtils

import lifecycle.RequestConverter

import Router.Navigator

import event.EventMessage

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.lib_login.R
import com.elvivan.lib_login.bean.OneKeyPhoneInfoBean
import com.elvivan.lib_login.bean.UserInfoBean
import com.elvivan.lib_login.util.CSLoginManager
import com.elvivan.lib_login.widget.dialog.LoginUserAgreementXPopup
import com.noober.background.drawable.DrawableCreator
import com.qiyukf.unicorn.api.Unicorn

import me.charity.core.base.activity.BaseBindingActivity

import org.json.JSONObject

import rxhttp.wrapper.param.toObservableResponse

/**
 * 登录基类
 */
abstract class BaseLoginActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {

    //==============================================================================================
    // 属性
    //==============================================================================================
    private val mCountDownTimer: CountDownTimer by lazy {
        // Counts down 60 seconds in 1-second ticks, tied to this activity's lifecycle; being lazy,
        // it is only created by the first sendSmsCodeSuccess, and its listener rewrites and later
        // re-enables the code view.
        CountDownTimer(lifecycle, 60000L, 1000L).apply {
            setListener(CodeCountDownListener(this@BaseLoginActivity))
        }
    }

    /**
     * Time in ms of the last back press while mCanBack is false; onKeyDown compares against it to
     * require two presses within 2000 ms.
     */
    private var mLastBackPressedTime = 0L

    /**
     * @description 登录类型
     */
    @JvmField
    @Autowired(name = "type")
    var mType = 1

    /**
     * Set to false in initNormalLoginView when mType is 1; while false, back presses go to the
     * double-press exit in onKeyDown instead of closing the page.
     */
    @JvmField
    @Autowired(name = "canBack")
    var mCanBack: Boolean = true

    /**
     * When true, loginFinish posts the login event before closing the page.
     */
    @JvmField
    @Autowired(name = "sendEventBus")
    var mSendEventBus: Boolean = true

    /**
     * @description 登录类型v（1、游客登录；2、短信验证码登录）
     */
    private var mLoginType = 0

    /**
     * @description 是否同意用户协议
     */
    private var isUserAgreementChecked: Boolean = false

    /**
     * @description 一键登录获取到的手机号信息
     */
    var mPhoneInfoBean: OneKeyPhoneInfoBean? = null

    //==============================================================================================
    // 工具
    //==============================================================================================
    private val mCSLoginManager: CSLoginManager by lazy {
        // The delegate forwards every manager result to this activity's open callbacks;
        // enableService is called on it in onCreate before initView can trigger any request.
        CSLoginManager(this@BaseLoginActivity).setListener(CSLoginCallbackDelegate(this))
    }

    //==============================================================================================
    // 其它方法
    //==============================================================================================
    /**
     * 获取键盘弹起影响控件：子页面可复写
     */
    open fun getKeyboardAdjustView(): View? {
        return getNormalLoginRootView()
    }

    /**
     * Inverts whatever the base class answers for the title bar.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    /**
     * Inverts whatever the base class answers for showing the hot splash.
     */
    override fun isCanShowHotSplash(): Boolean {
        return !super.isCanShowHotSplash()
    }

    private fun showMobileLoginView(isShow: Boolean) {
        // Only toggles the SMS form; callers hide or show the one-key root themselves, which is
        // why the two calls appear in pairs wherever the page switches.
        getNormalLoginRootView()?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 手机号码自动获取中 处理一键登录界面 视图和点击事件
     */
    internal fun initOneKeyView(phoneInfoBean: OneKeyPhoneInfoBean?) {
        //显示一键登录视图
        getOneKeyLoginRootView()?.visibility = View.VISIBLE

        //立即登录=一键登录
        getOneKeyLoginBtn()?.setOnClickListener {
            // The check view's selected state stands for agreement on this page; with no check
            // view the comparison is false, so login goes ahead without the popup.
            if (getOneKeyCheckView()?.isSelected == false) {
                //未同意协议
                showLoginAgreementXPopup()
            } else {
                oneKeyLogin()
            }
        }
        // isCustomBtnColor defaults to true, so the config gradient is applied only when a
        // subclass overrides it to return false.
        if (!isCustomBtnColor()) {
            getOneKeyLoginBtn()?.background = this.loginBtnColorDrawable
        }

        //其他手机号登录
        getOneKeyOtherLoginView()?.setOnClickListener {
            // Switching to the SMS form keeps mPhoneInfoBean, but showLoginAgreementXPopup only
            // reads it while the one-key root is visible.
            showMobileLoginView(true)
            getOneKeyLoginRootView()?.visibility = View.GONE
        }

        //勾选协议
        getOneKeyCheckView()?.setOnClickListener {
            getOneKeyCheckView()?.let {
                it.isSelected = !it.isSelected
            }
        }

        //手机号码 用户协议 填充
        mPhoneInfoBean = phoneInfoBean
        // With a null bean the page is still shown, but the number, carrier text and privacy text
        // are left untouched.
        phoneInfoBean?.let { it ->
             //手机号码、运营商提示
             setOneKeyPhoneNumber(it.number)
             setOneKeyTelecomText(it.telecomName +"提供认证服务")

             //协议名称过长时分两行显示
             val startLocation: String?
             var endLocation: String? = null
             val protocolName = it.protocolName
             // A missing name, or one under 10 characters, stays on one line; a longer one is
             // split after the sixth character, so a 12-character name becomes 6 characters, a
             // line break, then the remaining 6.
             if (protocolName.isNullOrEmpty() || protocolName.length < 10) {
                 startLocation = null
             } else {
                 startLocation = protocolName.substring(0, 6)
                 endLocation = protocolName.substring(6, protocolName.length)
             }
                
             val privacyView = getPrivacyView()
             if (privacyView != null) {
                 // Builds the agreement line from clickable spans: the leading phrase toggles the
                 // check view, the user agreement and privacy policy open web pages 1 and 2, and
                 // the carrier protocol opens page 7 with its URL and title.
                 val spanUtils = SpanUtils.with(privacyView)
                    .append("我已同意")
                    .setFontSize(getPrivacyTextSize(), true)
                    .setClickSpan(ColorResolver.getColor(privacyView, getPrivacyTextColor1()), false) { _ ->
                        getOneKeyCheckView()?.let { view ->
                            view.isSelected = !view.isSelected
                        }
                    }
                    .append("用户协议")
                    .setFontSize(getPrivacyTextSize(), true)
                    .setClickSpan(ColorResolver.getColor(privacyView, getPrivacyTextColor2()), false) { _ ->
                        val userOperateService = ServiceLocator.getUserOperateService()
                        userOperateService?.startToWebViewPage(this@BaseLoginActivity, 1)
                    }
                    .append("、")
                    .setFontSize(getPrivacyTextSize(), true)
                    .setForegroundColor(ColorResolver.getColor(privacyView, getPrivacyTextColor1()))
                    .append("隐私政策")
                    .setFontSize(getPrivacyTextSize(), true)
                    .setClickSpan(ColorResolver.getColor(privacyView, getPrivacyTextColor2()), false) { _ ->
                        val userOperateService = ServiceLocator.getUserOperateService()
                        userOperateService?.startToWebViewPage(this@BaseLoginActivity, 2)
                    }
                    .append("和").setFontSize(getPrivacyTextSize(), true)
                    .setForegroundColor(ColorResolver.getColor(privacyView, getPrivacyTextColor1()))
                // Both branches open the same page with the full protocolName as the title; the
                // split changes only how the text is displayed.
                if (startLocation.isNullOrEmpty()) {
                    spanUtils.append(it.protocolName.toString())
                        .setFontSize(getPrivacyTextSize(), true)
                        .setClickSpan(ColorResolver.getColor(privacyView, getPrivacyTextColor2()), false) { _ ->
                            val userOperateService = ServiceLocator.getUserOperateService()
                            userOperateService?.startToWebViewPage(this, 7, bundleOf("webUrl" to it.protocolUrl, "title" to it.protocolName))
                        }
                } else {
                    spanUtils.append("${startLocation}\n${endLocation}")
                        .setFontSize(getPrivacyTextSize(), true)
                        .setClickSpan(ColorResolver.getColor(privacyView, getPrivacyTextColor2()), false) { _ ->
                            val userOperateService = ServiceLocator.getUserOperateService()
                            userOperateService?.startToWebViewPage(this@BaseLoginActivity, 7, bundleOf("webUrl" to it.protocolUrl, "title" to it.protocolName))
                        }
                }
                 // create() writes the spanned text into privacyView, and the transparent
                 // highlight colour hides the background normally drawn behind a tapped link.
                 spanUtils.create()
                 getPrivacyView()?.setHighlightColor(ColorResolver.getColor(privacyView, com.elvivan.module.common_new.R.color.transparent))
             }
        }
    }

    /**
     * 初始化点击事件
     */
    @SuppressLint("SetTextI18n")
    open fun initView() {
        // The SMS form is wired first, so it is ready as the fallback whenever the one-key path
        // fails.
        initNormalLoginView()
        if (isShowOneKeyGetPhoneLoading()) {
            // The animation stays on until the getPhoneInfo callback ends, or, on the delayed
            // path, until getPhoneNumber or its consumers turn it off.
            showLottieAnim(true)
        }

        //获取手机号码
        OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
            if (code == 1022) {//成功
                // A parse failure is handled like a failed lookup: the one-key page is hidden and
                // the SMS form shown.
                try {
                    val phoneInfoBean = JsonUtils.fromJson(result, OneKeyPhoneInfoBean::class.java)

                    // With this config flag on, the number is not shown directly. After 300 ms
                    // getPhoneNumber verifies it with the server, and the early return skips the
                    // showLottieAnim(false) at the end, so the animation keeps running.
                    val isPictureSecurityOrLiveDetection = ServiceLocator.getServiceCenter()?.config?.isPictureSecurityOrLiveDetection() ?: false
                    if (isPictureSecurityOrLiveDetection) {
                        //延迟后走授权获取最新手机号码
                        mBinding.root.postDelayed({
                            getPhoneNumber(phoneInfoBean)
                        }, 300)
                        return@getPhoneInfo
                    } else {
                        //直接展示手机号码
                        initOneKeyView(phoneInfoBean)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    getOneKeyLoginRootView()?.visibility = View.GONE
                    showMobileLoginView(true)
                }
            } else {
                // Any code other than 1022 falls back to the SMS form.
                getOneKeyLoginRootView()?.visibility = View.GONE
                showMobileLoginView(true)
            }

            showLottieAnim(false)
        }
    }

    /**
     * 通过闪验授权获取token，校验后用返回的手机号刷新一键登录页
     */
    private fun getPhoneNumber(phoneInfoBean: OneKeyPhoneInfoBean) {
        val instance = OneKeyLoginManager.getInstance()
        // Requests an authorisation token. Every path ends in initOneKeyView, either with the
        // SDK's bean unchanged or with its number replaced by the one the server returns.
        instance.loginAuth { authCode: Int, authResult: String ->
            com.blankj.utilcode.util.LogUtils.i("CSOneKeyLoginUtil", authCode)
            if (authCode == 1000) {
                //一键登录成功
                val token = try {
                    val authJsonObject = JSONObject(authResult)
                    // optString returns an empty string when the key is absent, and the empty
                    // check below treats that the same as a parse failure.
                    authJsonObject.optString("token")
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                //判空处理
               if (token.isNullOrEmpty()) {
                   showLottieAnim(false)
                   initOneKeyView(phoneInfoBean)
               } else {
                   //先通过手机号码校验获取用户信息, 然后通过用户信息手机号展示最新手机号码
                   val mobileSyncFuture = RxHttp.postJson("/open/common/user/oneClickCheck")
                       .add("loginToken", token)
                       .add("type", 2)
                       .toObservableResponse<UserInfoBean>()

                   val mobileSyncLifeFuture = RequestConverter.bindLifecycle<UserInfoBean>(mobileSyncFuture, this@BaseLoginActivity)
                   mobileSyncLifeFuture.subscribe(OneKeyPhoneLoadedConsumer(this@BaseLoginActivity, phoneInfoBean), OneKeyFallbackConsumer(this@BaseLoginActivity, phoneInfoBean))
               }
            } else {
               // A failed authorisation still shows the one-key page with the number from
               // getPhoneInfo.
               showLottieAnim(false)
               initOneKeyView(phoneInfoBean)
            }
        }
    }

    //==============================================================================================
    // 其它方法
    //==============================================================================================
    /**
     * 设置一键登录页显示的手机号码
     */
    abstract fun setOneKeyPhoneNumber(phoneNumber: String?)

    /**
     * 设置运营商认证服务提示语，比如：中国移动提供认证服务
     */
    abstract fun setOneKeyTelecomText(phoneNumber: String?)

    /**
     * 返回一键登录页的协议view
     */
    abstract fun getPrivacyView(): AppCompatTextView?

    /**
     * 协议字体大小，【可选】
     */
    open fun getPrivacyTextSize(): Int {
        // Passed to SpanUtils.setFontSize with the sp flag set, so the default is 12sp.
        return 12
    }

    /**
     * 协议普通文字颜色，【可选】
     */
    open fun getPrivacyTextColor1(): Int {
        return com.elvivan.module.common_new.R.color.c_888888
    }

    /**
     * 协议可点击文字颜色，【可选】
     */
    open fun getPrivacyTextColor2(): Int {
        return com.elvivan.module.common_new.R.color.black
    }

    /**
     * 是否自定义按钮背景，为false时使用配置的渐变色背景
     */
    open fun isCustomBtnColor(): Boolean {
        return true
    }

    /**
     * 是否需要一键登录，获取手机号码等待过程中界面显示加载动画：子页面可复写该方法
     */
    open fun isShowOneKeyGetPhoneLoading(): Boolean {
        // When false, initView never starts the animation, though the getPhoneInfo callback still
        // hides it.
        return true
    }

    /**
     * 是否监听键盘弹起变化
     */
    open fun isAdjustOnKeyboardChanged(): Boolean {
        // Read once in onCreate by registerKeyboardChangedListener; returning false means
        // getKeyboardAdjustView is never moved.
        return true
    }

    /**
     * 返回手机号验证码登录的总布局
     */
    abstract fun getNormalLoginRootView(): View?

    /**
     * 返回输入的手机号
     */
    abstract fun getNormalEditPhoneNumber(): String?

    /**
     * 返回验证码输入框
     */
    open fun getNormalEditCodeView(): EditText? {
        // While this returns null, no text watcher is attached, so the 4-character auto-login
        // never fires.
        return null
    }

    /**
     * 返回输入的验证码
     */
    abstract fun getNormalEditCode(): String?

    /**
     * 发送验证码view
     */
    abstract fun getCodeView(): AppCompatTextView?

    /**
     * 返回登录按钮
     */
    abstract fun getLoginButton(): View

    /**
     * 返回用户协议view
     */
    abstract fun getNormalUserAgreement(): AppCompatTextView?

    /**
     * 返回协议勾选view
     */
    abstract fun getNormalAgreementCheckBox(): View?

    /**
     * 返回游客登录按钮
     */
    abstract fun getYoukeLoginBtn(): View?

    /**
     * 返回返回按钮
     */
    abstract fun getBackBtn(): View?

    /**
     * 返回底部view，【可选】
     */
    open fun getBottomGroup(): View? {
        return null
    }

    /**
     * 获取加载动画view
     */
    open fun getLottieView(): LottieAnimationView? {
        return null
    }

    /**
     * 获取一键登录界面的总布局
     */
    abstract fun getOneKeyLoginRootView(): View?

    /**
     * 返回一键登录的总布局下的“一键快速登录”
     */
    abstract fun getOneKeyLoginBtn(): View?

    /**
     * 返回一键登录的总布局下的“其他手机登录”
     */
    abstract fun getOneKeyOtherLoginView(): View?

    /**
     * 返回一键登录的总布局下的“协议和隐私政策勾选”view
     */
    abstract fun getOneKeyCheckView(): View?

    /**
     * 返回微信登录按钮
     */
    open fun getWechatLoginBtn(): View? {
        return null
    }

    /**
     * 返回QQ登录按钮
     */
    open fun getQQLoginBtn(): View? {
        return null
    }

    /**
     * 用户输入手机号、验证码等相关处理
     */
    private fun initNormalLoginView() {
        // Logs out of Unicorn each time the form is built, before any other setup.
        Unicorn.logout()
        getWechatLoginBtn()?.setVisibleOrGone(true)
        getQQLoginBtn()?.setVisibleOrGone(true)

        // A missing service center or config counts as false, which shows the tourist button and
        // the bottom group.
        val isLoginEnabled = ServiceLocator.getServiceCenter()?.config?.isLoginEnabled() ?: false

        //根据isLoginEnabled配置显示底部相关
        getYoukeLoginBtn()?.setVisibleOrGone(!isLoginEnabled)
        getBottomGroup()?.setVisibleOrGone(!isLoginEnabled)

        //根据mType是否显示游客登录
        if (mType == 1) {
            //保存游客
            UserInfoManager.saveTouristInfo(false, null)
            // For mType 1, the saved user info is overwritten with an empty bean, dynamic
            // shortcuts are cleared and back navigation is disabled.
            UserInfoManager.saveUserInfo(UserInfoBean())

            //清除桌面快捷方式
            ShortcutHelper.clearDynamicShortcuts(this)

            //不能返回
            mCanBack = false
        } else {
            // Other types show the tourist entry and the bottom group even when isLoginEnabled hid
            // them just above.
            getYoukeLoginBtn()?.setVisibleOrGone(true)
            getBottomGroup()?.setVisibleOrGone(true)
        }
        getBackBtn()?.setVisibleOrGone(!mCanBack)

        //获取验证码
        getCodeView()?.setOnClickListener {
            //关闭键盘
            KeyboardUtils.hideSoftInput(this@BaseLoginActivity)

            // The agreement is enforced before sending a code only while the isAutoLogin2 switch
            // is on; otherwise the code is sent whatever the checkbox says.
            if (SwitchConfigManager.isAutoLogin2() && isUserAgreementChecked == false) {
                //未同意协议
                showAgreementBeforeSendSmsCode()
            } else {
                //获取短信验证码
                mCSLoginManager.sendCode(getNormalEditPhoneNumber())
            }
        }

        //立即登录
        if (!isCustomBtnColor()) {
            getLoginButton().background = this.loginBtnColorDrawable
        }
        getLoginButton().setOnClickListener {
            //关闭键盘
            KeyboardUtils.hideSoftInput(this@BaseLoginActivity)

            // 处理手机号输入框
            val phoneNumber = getNormalEditPhoneNumber()
            // Checks run in order, phone then code, and only null or empty values are rejected
            // here.
            if (phoneNumber.isNullOrEmpty()) {
                mCSLoginManager.showFailed("请输入手机号")
                return@setOnClickListener
            }
            val smsCode = getNormalEditCode()
            if (smsCode.isNullOrEmpty()) {
                mCSLoginManager.showFailed("请输入验证码")
                return@setOnClickListener
            }

            //登录方式
            mLoginType = 2

            // 隐私政策
            if (isUserAgreementChecked) {
                // mLoginType is set before branching so that, if the popup is shown instead,
                // agreementXpopupLoginClick sends this same SMS login after acceptance.
                processMobileLogin()
            } else {
                showLoginAgreementXPopup()
            }
        }

        // 用户协议是否同意勾选框
        getNormalAgreementCheckBox()?.setOnClickListener {
            // The flag drives the state and the view's selected state mirrors it; initAgreement
            // sets the starting state.
            this.isUserAgreementChecked = !this.isUserAgreementChecked
            getNormalAgreementCheckBox()?.isSelected = this.isUserAgreementChecked
        }

        // 验证码输入满4位时自动点击登录
        getNormalEditCodeView()?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Fires only at exactly 4 characters. Typing the fourth digit clicks login, while
                // deleting back to 3 or pasting 6 does nothing; the click runs the same validation
                // and agreement checks as a tap.
                if (SwitchConfigManager.isAutoLogin2()) {
                    if (s?.length == 4) {
                        getLoginButton().performClick()
                    }
                }
            }
        })

        // 游客登录
        getYoukeLoginBtn()?.setOnClickListener {
            //关闭键盘
            KeyboardUtils.hideSoftInput(this@BaseLoginActivity)

            //登录方式
            mLoginType = 1
            // mLoginType is set to 1 first, so the popup callback routes to preLogin() (device login).
            if (isUserAgreementChecked) {
                mCSLoginManager.preLogin()
            } else {
                showLoginAgreementXPopup()
            }
        }

        // 返回按钮
        getBackBtn()?.setOnClickListener {
            // Ends with RESULT_CANCELED, so a caller waiting for a result can tell the user left
            // without logging in.
            customFinish(Activity.RESULT_CANCELED)
        }

        // 初始化用户协议view
        initAgreement()
    }

    /**
     * 处理初始化用户协议view
     */
    private fun initAgreement() {
        // Builds the SMS form's agreement text, whose two links open the agreement route with type
        // 1 or 2; without this view the checkbox sync is skipped too.
        getNormalUserAgreement()?.let { view ->
            SpanUtils.with(view)
                .append("用户协议")
                .setClickSpan(ColorResolver.getColor(view, getPrivacyTextColor2()), false) { _ ->
                    startAgreementActivity(1)
                }
                .append("和")
                .setForegroundColor(ColorResolver.getColor(view, getPrivacyTextColor1()))
                .append("隐私政策")
                .setClickSpan(ColorResolver.getColor(view, getPrivacyTextColor2()), false) { _ ->
                    startAgreementActivity(2)
                }
                .create()
            view.setHighlightColor(ColorResolver.getColor(view, com.elvivan.module.common_new.R.color.transparent))

            getNormalAgreementCheckBox()?.let { it ->
                it.isSelected = isUserAgreementChecked
            }
        }
    }

    //====================================== 点击事件-Start ===============================================
    /**
     * 发送验证码前未同意协议时弹出协议弹窗
     */
    private fun showAgreementBeforeSendSmsCode() {
        // Shown after a 200 ms delay on the main looper; accepting ticks the agreement and sends a
        // code to whatever number is in the field at that moment.
        Handler(Looper.getMainLooper()).postDelayed({
            XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(LoginUserAgreementXPopup(this).apply {
                setOnStartLoginClickListener {
                    this@BaseLoginActivity.isUserAgreementChecked = true
                    getNormalAgreementCheckBox()?.isSelected = true

                    //发送请求
                    mCSLoginManager.sendCode(getNormalEditPhoneNumber())
                }
            }).show()
        }, 200)
    }

    /**
     * 处理点击对话框中 开始登录后的事件
     */
    fun agreementXpopupLoginClick() {
        // A visible one-key page takes priority over mLoginType. Type 0 (nothing chosen yet) and
        // type 1 both go to preLogin() (device login).
        if (getOneKeyLoginRootView()?.visibility == View.VISIBLE) {
            oneKeyLogin()
        } else {
            if (mLoginType == 2) {
                processMobileLogin()
            } else {
                mCSLoginManager.preLogin()
            }
        }
    }

    /**
     * 显示 用户协议和隐私政策 弹窗
     */
    open fun showLoginAgreementXPopup() {
        // Shown after a 200 ms delay on the main looper; while the one-key page is visible, the
        // popup also gets the carrier protocol name and URL from mPhoneInfoBean.
        Handler(Looper.getMainLooper()).postDelayed({
            XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(LoginUserAgreementXPopup(this).apply {
                if (getOneKeyLoginRootView()?.visibility == View.VISIBLE) {
                    this.setWebInfo(mPhoneInfoBean?.protocolName, mPhoneInfoBean?.protocolUrl)
                }
                setOnStartLoginClickListener {
                    //处理逻辑：开始登录
                    this@BaseLoginActivity.isUserAgreementChecked = true
                    getNormalAgreementCheckBox()?.isSelected = true
                    // Accepting marks the agreement on both the flag and the SMS checkbox, then
                    // agreementXpopupLoginClick picks one-key, SMS or device login.
                    agreementXpopupLoginClick()
                }
            }).show()
        }, 200)
    }

    /**
     * 一键登录
     */
    @ClickThrottle
    private fun oneKeyLogin() {
        // The animation is turned off here only on failure; on success it stays on until
        // CSLoginManager reports back through loginSuccess, loginFailed or oneKeyLoginFailed.
        showLottieAnim(true)
        OneKeyLoginManager.getInstance().loginAuth { authCode: Int, authResult: String ->
            if (authCode == 1000) {
                //一键登录成功
                val token = try {
                    val authJsonObject = JSONObject(authResult)
                    authJsonObject.optString("token")
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                //判空处理
                if (token.isNullOrEmpty()) {
                    getOneKeyLoginRootView()?.visibility = View.GONE
                    showMobileLoginView(true)
                    showLottieAnim(false)
                } else {
                    // mType 1 logs in with the token and mType 2 binds it; both pass 2 as the
                    // second argument.
                    when (mType) {
                        1 -> {
                            //处理秒验登录
                            mCSLoginManager.oneKeyLogin(token, 2)
                        }
                        2 -> {
                            //处理秒验
                            mCSLoginManager.oneKeyBind(token, 2)
                        }
                    }
                }
            } else {
                getOneKeyLoginRootView()?.visibility = View.GONE
                showMobileLoginView(true)
                showLottieAnim(false)
            }
        }
    }

    /**
     * 处理手机号验证码登录
     */
    @ClickThrottle
    private fun processMobileLogin() {
        // Like oneKeyLogin, mType 1 logs in with the phone number and code, while mType 2 binds
        // the phone.
        when (mType) {
            1 -> {
                //处理验证码登录
                mCSLoginManager.loginWithCode(getNormalEditPhoneNumber(), getNormalEditCode())
            }
            2 -> {
                //处理验证码登录
                mCSLoginManager.bindPhone(getNormalEditPhoneNumber(), getNormalEditCode())
            }
        }
    }

    @ClickThrottle
    private fun startAgreementActivity(type: Int) {
        //处理用户协议、隐私政策
        Navigator.navigate(this@BaseLoginActivity, "/servicecenter/entrance/AgreementActivity", bundleOf("type" to type))
    }
    //====================================== 点击事件-End ===============================================

    /**
     * 微信登录
     */
    fun wechatLogin() {
        // Hands this activity to CSLoginManager; the outcome comes back through the delegate's
        // callbacks.
        mCSLoginManager.startWithActivity(this)
    }

    /**
     * 微信登陆成功
     */
    open fun wechatLoginSuccess() {
        showLottieAnim(false)
        // A tourist account sees a popup first, and loginFinish runs only from its callback; any
        // other account finishes straight away.
        if (UserInfoManager.isTourist2()) {
            MobileLoginPopups.showLoginPopupWithOptions(this) {
                //发送登录跳转到主页等消息
                loginFinish()
            }
        } else {
            //发送登录跳转到主页等消息
            loginFinish()
        }
    }

    private fun customFinish(resultCode: Int) {
        // setResult is called before finish so the result reaches the caller.
        setResult(resultCode)
        finish()
    }

    /**
     * 处理显示加载动画
     */
    open fun showLottieAnim(isShow: Boolean, msg: String = "") {
        // Starting is skipped if the view is already visible, so repeated calls don't reload or
        // restart the animation; without a lottie view, both showing and hiding do nothing.
        getLottieView()?.let {
            if (isShow) {
                if (it.isVisible == false) {
                    it.isVisible = true
                    it.setAnimation(R.raw.cs_login_loading)
                    it.repeatCount = ValueAnimator.INFINITE
                    it.playAnimation()
                }
            } else {
                it.isVisible = false
                it.cancelAnimation()
            }
        }
    }
    //==============================================================================================
    // 功能拓展
    //==============================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        // The route's arguments (type, canBack, sendEventBus) into the @Autowired fields
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)

        //沉浸式状态栏
        ImmersionBar.with(this, false)
            .apply {
                this.statusBarDarkFont(true)
                this.init()
            }

        // Tags the page with page_name login for the Tracker.
        Tracker.setPageTrackNode(this, PageTrackNode(emptyMap(), "page_name" to "login"))

        // Enabled before initView, which can send requests through the manager.
        mCSLoginManager.enableService()

        //处理显示
        initView()

        //监听键盘改变
        registerKeyboardChangedListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy to release input-method references held for this window.
        KeyboardUtils.fixSoftInputLeaks(this.window)
    }

    /**
     * 不能返回时，两秒内连按两次返回键退出应用
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // With back disabled, a press more than 2000 ms after the previous one only shows a hint
        // and records the time, and a second press within 2000 ms finishes every activity. For
        // example, presses at 10000 and 11500 exit, while presses at 10000 and 12500 show the hint
        // again.
        if (keyCode == KeyEvent.KEYCODE_BACK && !mCanBack) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - mLastBackPressedTime > 2000) {
                mLastBackPressedTime = currentTime
                mCSLoginManager.showFailed("再按一次退出应用")
            } else {
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            }
            return true
        } else {
            // With back allowed, the key closes the page with RESULT_CANCELED instead of the
            // default handling; other keys go to super.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                customFinish(Activity.RESULT_CANCELED)
                return true
            }
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 触摸输入框以外区域时，输入框失去焦点并隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the touch is still passed on, so tapping another
        // control both hides the keyboard and reaches that control.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let {
                if (it is EditText) {
                    val rect = Rect()
                    // Raw coordinates are screen-based, matching the global visible rect of the
                    // focused EditText.
                    it.getGlobalVisibleRect(rect)
                    if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                        it.clearFocus()
                        KeyboardUtils.hideSoftInput(this)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 发送短信验证码成功
     */
    open fun sendSmsCodeSuccess() {
        // The code view stays disabled until CodeCountDownListener.onFinish re-enables it 60
        // seconds later.
        getCodeView()?.isEnabled = false
        mCountDownTimer.start()
    }

    /**
     * 登录失败
     */
    open fun loginFailed() {
        // Same steps as oneKeyLoginFailed: either failure leaves the user on the SMS form with the
        // animation stopped.
        showMobileLoginView(true)
        getOneKeyLoginRootView()?.visibility = View.GONE
        showLottieAnim(false)
    }

    /**
     * 一键登录失败
     */
    open fun oneKeyLoginFailed() {
        showMobileLoginView(true)
        getOneKeyLoginRootView()?.visibility = View.GONE
        showLottieAnim(false)
    }

    /**
     * 开始登录
     */
    open fun startLogin() {
        showLottieAnim(true, "正在登录中...")
    }

    /**
     * 登录成功
     */
    open fun loginSuccess() {
        showLottieAnim(false)

        // A login type value of 4 is routed through wechatLoginSuccess, which may show the tourist
        // popup before loginFinish.
        if (UserInfoManager.getUserLoginTypeValue() == 4) {
            wechatLoginSuccess()
            return
        }

        //发送登录跳转到主页等消息
        loginFinish()
    }

    fun loginFinish() {
        //发送登录事件
        if (mSendEventBus) {
            // Posted before finishing, and only when the sendEventBus route argument, which
            // defaults to true, is true.
            postEventBus(EventMessage("EventLogin_1"))
        }

       //关闭
        customFinish(Activity.RESULT_OK)
    }

    open fun loginType(): Int {
        // Returns the route's mType, not mLoginType; CSLoginCallbackDelegate passes this value to
        // the login manager.
        return this.mType
    }

    /**
     * 处理键盘监听事件
     */
    private fun registerKeyboardChangedListener() {
        if (isAdjustOnKeyboardChanged() == false) return
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            getKeyboardAdjustView()?.let {
                // Moves the view up by half the keyboard height, so an 800 px keyboard gives
                // -400f; a height of 0 when the keyboard hides returns it to 0f. Each move takes
                // 200 ms.
                val translationY = if (height > 0) -height.toFloat() / 2 else 0f
                it.animate().translationY(translationY).setDuration(200).start()
            }
        }
    }
    //==============================================================================================
    // 布局可能需要的控件
    //==============================================================================================
    /**
     * loginButton 背景色渐变色
     */
    private val loginBtnColorDrawable: Drawable by lazy {
        // Built lazily on first use, which happens only when isCustomBtnColor returns false: a
        // 24dp-rounded horizontal gradient from the config's statusBarColor to its navBarColor.
        DrawableCreator.Builder()
            .setCornersRadius(ColorResolver.getDimension(this, me.charity.core.R.dimen.dp_24))
            .setGradientAngle(0)
            .setGradientColor(ServiceLocator.getServiceCenter()?.config?.statusBarColor!!, ServiceLocator.getServiceCenter()?.config?.navBarColor!!).build()
    }

    /**
     * Declares five of the callbacks this activity also offers as open methods.
     */
    interface LoginCallback {
        fun loginFailed()

        fun loginSuccess()

        fun oneKeyLoginFailed()

        fun sendSmsCodeSuccess()

        fun startLogin()
    }
}
