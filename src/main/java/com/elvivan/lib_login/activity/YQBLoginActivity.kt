/*
 * Drives a login screen that first tries carrier one-key login and falls back to a phone number
 * plus SMS code form, with tourist login also going through the same click handler. initView
 * starts the loading animation and asks OneKeyLoginManager for phone info, and its callback shows
 * either the one-key layout or the mobile form. User actions go through onClick to the
 * LoginPresenter. The presenter reports back through the LoginStateListener overrides here:
 * startLogin, sendSmsCodeSuccess, loginSuccess and the two failure callbacks. Those steps share
 * the visibility of the loading animation, the mobile layout and the one-key layout, and each step
 * toggles them. mType picks which presenter method each login path calls, and whether back presses
 * finish the screen or exit the app.
 */
package com.elvivan.lib_login.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import app.aop.ClickThrottle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.lib_common_new.util.timer.CountDownListener
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.lib_login.R
import com.elvivan.lib_login.bean.OneKeyPhoneInfoBean
import com.elvivan.lib_login.bean.UserInfoBean
import com.elvivan.lib_login.databinding.CsYqbLoginActivityBinding
import com.elvivan.lib_login.widget.dialog.LoginUserAgreementXPopup
import com.qiyukf.unicorn.api.Unicorn
import dagger.hilt.android.AndroidEntryPoint
import event.BusEvent
import app.util.getThemeColor
import Router.loadImage
import json.GsonHelper
import app.login.LoginStateListener
import app.login.LoginPresenter
import org.json.JSONObject
import com.lxj.xpopup.XPopup
import Router.navigateTo
import service.ServiceLocator
import shortcut.ShortcutHelper
import app.cover2.ToastHelper
import com.dylanc.tracker.TrackParams
import app.user.UserInfoManager

/**
 * The activity is its own LoginStateListener, so the presenter it is typed with calls back into
 * the override methods below.
 */
@AndroidEntryPoint
@Route(path = "/login/yqb/YQBLoginActivity")
class YQBLoginActivity :
    Hilt_YQBLoginActivity<CsYqbLoginActivityBinding, LoginStateListener, LoginPresenter<LoginStateListener>>(),
    LoginStateListener {
    /**
     * Route parameter "type", which stays 1 unless supplied. Value 1 also wipes stored user data
     * on open, and 1 or 2 chooses between the paired presenter login calls.
     */
    @JvmField
    @Autowired(name = "type")
    var mType: Int = 1    //登录类型

    /**
     * When false, back presses use the double-press exit in onKeyDown instead of finishing. It is
     * forced to false whenever mType is 1.
     */
    @JvmField
    @Autowired(name = "canBack")
    var mCanBack: Boolean = true //是否允许返回

    /**
     * Checked in loginSuccess before the login bus event is posted.
     */
    @JvmField
    @Autowired(name = "sendEventBus")
    var mSendEventBus: Boolean = true //是否发送事件总线

    /**
     * Time of the last back press that showed the exit toast; 0 means none yet, so the first press
     * always toasts.
     */
    private var mLastBackPressedTime: Long = 0

    /**
     * Starts unchecked on each new screen, so the login and tourist buttons show the agreement
     * popup until it is toggled on.
     */
    private var isUserAgreementChecked = false //用户协议选择状态
    /**
     * Recorded just before the agreement popup opens, so its start-login callback can resume the
     * right path.
     */
    private var mLoginType: Int = 0 //登录方式（1：游客登录，2：手机号登录）

    //获取验证码计时器
    private val mCountDownTimer: CountDownTimer by lazy {
        // Built lazily on the first sendSmsCodeSuccess and bound to this lifecycle; it counts 60
        // seconds in 1-second ticks.
        CountDownTimer(
            lifecycle,
            60_000L,
            1_000L
        ).apply {
            setListener(object : CountDownListener {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division floors the seconds, so 59400 ms left shows 59s.
                    mBinding.getCode.text = "重新获取" + millisUntilFinished / 1000 + "s"
                }

                // Re-enables the button that sendSmsCodeSuccess disabled, so a new code can be
                // requested.
                override fun onFinish() {
                    mBinding.getCode.run {
                        text = "重新获取"
                        isEnabled = true
                    }
                }
            })
        }
    }

    //手机一键登录信息
    private var mPhoneInfoBean: OneKeyPhoneInfoBean? = null

    /**
     * Returns the inverse of the base class answer.
     */
    override fun isCanShowHotSplash(): Boolean {
        return !super.isCanShowHotSplash()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets dark status bar text after super.onCreate has run.
        ImmersionBar.with(this, false).statusBarDarkFont(true).init()

        //页面埋点
        Tracker.setPageTrackNode(
            this,
            PageTrackNode(
                emptyMap(),
                "page_name" to "login"
            )
        )

        initView()
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // The normal views are set up first, so the mobile form is ready before the one-key check
        // decides which layout to show.
        initNormalLoginView()
        showLottieAnim(true)
        //一键登录校验
        OneKeyLoginManager.getInstance()
            .getPhoneInfo { code, result ->
                if (code == 1022) {
                    // The layout is made visible before parsing, and the catch below hides it
                    // again if the JSON cannot be read.
                    mBinding.oneKeyLayout.root.visibility = View.VISIBLE
                    try {
                        val phoneInfoBean: OneKeyPhoneInfoBean? =
                            GsonHelper.fromJson(result, OneKeyPhoneInfoBean::class.java)
                        initOneKeyView(phoneInfoBean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mBinding.oneKeyLayout.root.visibility = View.GONE
                        showMobileLoginView(true)
                    }
                } else {
                    showMobileLoginView(true)
                }
                // Runs on every branch, closing the animation started in initView.
                showLottieAnim(false)
            }
    }

    /**
     * 初始化普通登录View
     */
    private fun initNormalLoginView() {
        Unicorn.logout()

        // Type 1 clears tourist info, user info and dynamic shortcuts, and makes the back key exit
        // the app rather than return.
        if (mType == 1) {
            UserInfoManager.saveTouristInfo(false, null)
            UserInfoManager.saveUserInfo(UserInfoBean())
            ShortcutHelper.clearDynamicShortcuts(this)
            mCanBack = false
        }
        addOnClickListener(
            mBinding.getCode,
            mBinding.loginButton,
            mBinding.userAgreement
        )
        // A null service center or config gives a null name, which lands in else. Any unlisted
        // name uses the same background as the last listed one.
        val appName = ServiceLocator.serviceCenter?.config?.appName
        val bgRes = when (appName) {
            "债总管" -> R.mipmap.cs_yqb_login_bgzzg
            "好信上岸" -> R.mipmap.cs_yqb_login_bghxsh
            "逾期宝" -> R.mipmap.cs_yqb_login_bgyqb
            else -> R.mipmap.cs_yqb_login_bgyqb
        }
        mBinding.imageBg.loadImage(bgRes)
        initAgreement()
    }

    /**
     * 初始化一键登录View
     */
    private fun initOneKeyView(phoneInfoBean: OneKeyPhoneInfoBean?) {
        // Stored even when null; the views below are filled only for a non-null bean.
        mPhoneInfoBean = phoneInfoBean
        phoneInfoBean?.let { info ->
            addOnClickListener(
                mBinding.oneKeyLayout.okeyLogin,
                mBinding.oneKeyLayout.otherLogin
            )
            val oneKeyLayout = mBinding.oneKeyLayout
            oneKeyLayout.tvPhoneNumber.text = info.number
            oneKeyLayout.tvProvider.text = "${info.telecomName}提供认证服务"
            // Builds the one-key consent line from a plain lead-in and three clickable titles. The
            // first two titles open web pages by fixed page number, and the third opens the
            // protocol URL and title from the bean.
            SpanUtils.with(oneKeyLayout.tvAgreement)
                .append("我已经阅读并同意")
                .setFontSize(12, true)
                .setClickSpan(
                    getThemeColor(
                        this,
                        com.elvivan.module.common_new.R.color.c_999999
                    ),
                    false
                ) {}
                .append("《用户协议》、")
                .setFontSize(12, true)
                .setClickSpan(
                    getThemeColor(
                        this,
                        me.charity.core.R.color.c_333333
                    ),
                    false
                ) {
                    ServiceLocator.userOperateService?.startToWebViewPage(
                        this@YQBLoginActivity,
                        1
                    )
                }
                .append("《隐私政策》、")
                .setFontSize(12, true)
                .setClickSpan(
                    getThemeColor(
                        this,
                        me.charity.core.R.color.c_333333
                    ),
                    false
                ) {
                    ServiceLocator.userOperateService?.startToWebViewPage(
                        this@YQBLoginActivity,
                        2
                    )
                }
                .append("《${info.protocolName}》")
                .setFontSize(12, true)
                .setClickSpan(
                    getThemeColor(
                        this,
                        me.charity.core.R.color.c_333333
                    ),
                    false
                ) {
                    ServiceLocator.userOperateService?.startToWebViewPage(
                        this@YQBLoginActivity,
                        7, bundleOf(
                            "webUrl" to info.protocolUrl
                            , "title" to info.protocolName
                        )
                    )
                }
                .create()
            // A transparent highlight stops the tapped span from flashing the default selection
            // color.
            oneKeyLayout.tvAgreement.highlightColor =
                getThemeColor(this, com.elvivan.module.common_new.R.color.transparent)
        }
    }

    /**
     * Handled the same way as loginFailed: show the mobile form, hide the one-key layout and stop
     * the animation.
     */
    override fun oneKeyLoginFailed() {
        showMobileLoginView(true)
        mBinding.oneKeyLayout.root.visibility = View.GONE
        showLottieAnim(false)
    }

    override fun loginFailed() {
        showMobileLoginView(true)
        mBinding.oneKeyLayout.root.visibility = View.GONE
        showLottieAnim(false)
    }

    /**
     * The button stays disabled until the countdown's onFinish.
     */
    override fun sendSmsCodeSuccess() {
        mBinding.getCode.isEnabled = false
        mCountDownTimer.start()
    }

    /**
     * customFinish sets RESULT_OK before finishing, so the caller sees success.
     */
    override fun loginSuccess() {
        if (mSendEventBus) {
            postEventBus(BusEvent("EventLogin_1"))
        }
        customFinish(Activity.RESULT_OK)
    }

    /**
     * Hides the form while the request runs; the failure callbacks bring it back.
     */
    override fun startLogin() {
        showMobileLoginView(false)
        showLottieAnim(true)
    }

    @ClickThrottle
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> customFinish(Activity.RESULT_CANCELED)
            R.id.user_agreement -> {
                // Flipping the field and copying it to the selected state keeps the two in step.
                isUserAgreementChecked = !isUserAgreementChecked
                mBinding.userAgreement.isSelected = isUserAgreementChecked
            }
            R.id.get_code -> {
                KeyboardUtils.hideSoftInput(this)
                // Sends the raw text with no format check here. The countdown starts only when the
                // presenter calls sendSmsCodeSuccess.
                mPresenter.sendSmsCode(mBinding.etPhone.text.toString())
            }
            R.id.login_button -> {
                KeyboardUtils.hideSoftInput(this)
                // Only emptiness is checked, phone first and then code.
                if (mBinding.etPhone.text.isNullOrEmpty()) {
                    ToastHelper.showShort("请输入手机号")
                    return
                }
                if (mBinding.etCode.text.isNullOrEmpty()) {
                    ToastHelper.showShort("请输入验证码")
                    return
                }
                // Set before the agreement check, so the popup callback knows to take the mobile
                // path.
                mLoginType = 2
                if (isUserAgreementChecked) {
                    processMobileLogin()
                } else {
                    showLoginAgreementXPopup()
                }
            }
            R.id.youke_login -> {
                KeyboardUtils.hideSoftInput(this)
                // Marks a tourist login, so the popup callback calls touristLogin.
                mLoginType = 1
                if (isUserAgreementChecked) {
                    mPresenter.touristLogin()
                } else {
                    showLoginAgreementXPopup()
                }
            }
            //免密登录
            R.id.okey_login -> {
                oneKeyLogin()
            }

            //手机号登录
            R.id.other_login -> {
                // Switches to the form by hand; nothing in this class shows the one-key layout
                // again on this screen.
                showMobileLoginView(true)
                mBinding.oneKeyLayout.root.visibility = View.GONE
            }
        }
    }

    /**
     * 手机号一键登录
     */
    private fun oneKeyLogin() {
        showLottieAnim(true)
        OneKeyLoginManager.getInstance().loginAuth { code, result ->
            if (code != 1000) {
                showMobileLoginView(true)
                showLottieAnim(false)
                return@loginAuth
            }
            var token: String? = null
            try {
                // Non-JSON input throws and is caught, leaving token null, while a missing key
                // gives an empty string. Both cases fall back below.
                token = JSONObject(result).optString("token")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (token.isNullOrEmpty()) {
                showMobileLoginView(true)
                showLottieAnim(false)
            } else {
                // mType 1 and 2 call different presenter methods. Any other value makes no call,
                // and the animation keeps running.
                when (mType) {
                    1 -> {
                        mPresenter.oneKeyOnlyLogin(token, 2)
                    }

                    2 -> {
                        mPresenter.oneKeyAutoLogin(token, 2)
                    }
                }
            }
        }
    }

    /**
     * 手机号登录处理
     */
    @ClickThrottle
    private fun processMobileLogin() {
        // Splits by mType the same way as oneKeyLogin; other values send nothing.
        when (mType) {
            1 -> mPresenter.mobileLogin(
                mBinding.etPhone.text.toString(),
                mBinding.etCode.text.toString()
            )
            2 -> mPresenter.ringMobileLogin(
                mBinding.etPhone.text.toString(),
                mBinding.etCode.text.toString()
            )
        }
    }

    /**
     * 展示登录协议弹窗
     */
    private fun showLoginAgreementXPopup() {
        // The popup opens 200 ms later on the main looper, after onClick has already asked the
        // keyboard to hide.
        Handler(Looper.getMainLooper()).postDelayed({
            XPopup.Builder(this@YQBLoginActivity)
                .dismissOnTouchOutside(true)
                .asCustom(LoginUserAgreementXPopup(this@YQBLoginActivity).apply {
                    // Confirming in the popup resumes the path stored in mLoginType. It does not
                    // set isUserAgreementChecked, so the next tap shows the popup again.
                    setOnStartLoginClickListener {
                        if (mLoginType == 2) {
                            processMobileLogin()
                        } else {
                            mPresenter.touristLogin()
                        }
                    }
                }).show()
        }, 200L)
    }

    /**
     * 登录用户协议的初始化
     */
    private fun initAgreement() {
        // Two clickable titles joined by a colored separator; each opens the agreement page with
        // type 1 or 2.
        SpanUtils.with(mBinding.tvAgreement)
            .append("《用户协议》")
            .setClickSpan(getThemeColor(this, com.elvivan.module.common_new.R.color.c_6293ce), false) {
                startAgreementActivity(1)
            }
            .append("、")
            .setForegroundColor(getThemeColor(this, com.elvivan.module.common_new.R.color.c_6293ce))
            .append("《隐私政策》")
            .setClickSpan(getThemeColor(this, com.elvivan.module.common_new.R.color.c_6293ce), false) {
                startAgreementActivity(2)
            }
            .create().apply {
                mBinding.tvAgreement.highlightColor =
                    getThemeColor(this@YQBLoginActivity, com.elvivan.module.common_new.R.color.transparent)
            }
        // Syncs the checkbox with the field, which is false on a fresh screen.
        mBinding.userAgreement.isSelected = isUserAgreementChecked
    }

    @ClickThrottle
    private fun startAgreementActivity(type: Int) {
        navigateTo("/servicecenter/entrance/AgreementActivity", bundleOf("type" to type))
    }

    private fun showMobileLoginView(boolean: Boolean) {
        mBinding.mobileLayout.visibility =
            if (boolean) View.VISIBLE else View.GONE
    }

    /**
     * Lets the presenter read the route type through LoginStateListener.
     */
    override fun loginType(): Int = mType

    /**
     * Shows the animation only if it is not already visible, so back-to-back show calls such as
     * oneKeyLogin followed by startLogin do not restart the loop. Hiding always cancels it.
     */
    private fun showLottieAnim(boolean: Boolean) {
        mBinding.loadingAnim.run {
            if (boolean) {
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                    setAnimation(R.raw.cs_login_loading)
                    repeatCount = ValueAnimator.INFINITE
                    playAnimation()
                }
            } else {
                visibility = View.GONE
                cancelAnimation()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.fixSoftInputLeaks(window)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // With back blocked, a press more than 2000 ms after the last toast shows the toast and
        // records the time, and a press within 2000 ms exits the app. For example, with a toast at
        // 10000, a press at 11500 exits, while a press at 12500 toasts again.
        return if (keyCode == KeyEvent.KEYCODE_BACK && !mCanBack) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - mLastBackPressedTime > 2000) {
                mLastBackPressedTime = currentTime
                ToastHelper.showShort("再按一次退出应用")
            } else {
                AppUtils.exitApp()
            }
            // Returning true consumes the key, so the default back handling never runs.
            true
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When back is allowed, RESULT_CANCELED goes back to the caller.
            customFinish(RESULT_CANCELED)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun customFinish(responseCode: Int) {
        // The result is set before finish so that it is delivered.
        setResult(responseCode)
        finish()
    }
}
