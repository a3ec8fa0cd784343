/*
 * Runs the login screen, which offers carrier one-key login and SMS-code mobile login. onCreate
 * enables the presenter and calls initView, which wires clicks, builds the agreement text and
 * queries OneKeyLoginManager for phone info. The answer decides whether the one-key panel or the
 * mobile form is shown. Taps go through onClick. isUserAgreementChecked gates mobile login, and
 * also gates sending a code when the feature switch is on. An agreement popup can set that flag
 * and then continue. Presenter callbacks (startLogin, the failures, loginSuccess,
 * sendSmsCodeSuccess) switch the loading animation and the forms, and finish with a result code.
 */
package com.elvivan.lib_login.activity

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.elvivan.lib_common_new.util.timer.CountDownListener
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.lib_login.R
import com.elvivan.lib_login.bean.OneKeyPhoneInfoBean
import com.elvivan.lib_login.databinding.CsRingActivityLoginBinding
import com.elvivan.lib_login.widget.dialog.LoginUserAgreementXPopup
import com.noober.background.drawable.DrawableCreator
import com.qiyukf.unicorn.api.Unicorn
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import login.LoginPresenter
import app.login.LoginStateListener
import toast.toast
import app.util.color
import app.util.dimensionPx
import Router.setVisibleOrGone
import NorveTia.SwitchConfigManager as FeatureSwitch
import json.JsonUtils
import com.lxj.xpopup.XPopup
import Router.navigate
import service.ServiceLocator
import app.aop.ClickThrottle

/**
 * 登录页面
 */
@AndroidEntryPoint
@Route(path = "/login/RingLoginActivity")
class CSRingLoginActivity : Hilt_CSRingLoginActivity<CsRingActivityLoginBinding, LoginStateListener, LoginPresenter<LoginStateListener>>(), LoginStateListener {

    /**
     * 倒计时定时器
     */
    private val mCountDownTimer by lazy {
        // Counts down 60,000 ms in 1,000 ms steps, tied to the activity lifecycle. Being lazy, it
        // is first built in sendSmsCodeSuccess, and later sends call start() on the same instance.
        CountDownTimer(lifecycle, 60 * 1000, 1000).apply {
            val activity = this@CSRingLoginActivity
            // The listener keeps a reference to this activity so each tick can rewrite the getCode
            // button.
            setListener(CountDownTickListener(activity))
        }
    }

    /**
     * 用户协议是否勾选
     */
    private var isUserAgreementChecked = false

    /**
     * Set by initOneKeyView and read by showLoginAgreementXPopup to pass the protocol name and URL
     * to the popup. It stays null unless the phone-info callback reaches initOneKeyView.
     */
    private var mPhoneInfoBean: OneKeyPhoneInfoBean? = null

    /**
     * 一键登录的颜色背景框
     */
    private val loginBtnColorDrawable by lazy {
        // One rounded gradient from statusBarColor to navBarColor at angle 0, shared by okeyLogin
        // and loginButton. Because of the !! operators, the first access throws if serviceCenter,
        // config or either color is null.
        DrawableCreator.Builder()
            .setCornersRadius(dimensionPx(me.charity.core.R.dimen.dp_24))
            .setGradientAngle(0)
            .setGradientColor(
                ServiceLocator.serviceCenter?.config?.statusBarColor!!,
                ServiceLocator.serviceCenter?.config?.navBarColor!!
            )
            .build()
    }


    /**
     * The result is set before finish so the caller receives RESULT_OK from loginSuccess or
     * RESULT_CANCELED from back.
     */
    private fun customFinish(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    /**
     * Returns the opposite of whatever the base class answers, rather than a fixed value.
     */
    override fun isCanShowHotSplash() = !super.isCanShowHotSplash()

    /**
     * Also inverts the base class answer.
     */
    override fun isCreateBaseTitleBar() = !super.isCreateBaseTitleBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before initView, whose click and SDK callbacks call into mPresenter.
        mPresenter.setEnabled(true)
        initView()
    }

    private fun initAgreement() {
        with(mBinding.ringLoginLayout) {
            // Only "用户协议" and "隐私政策" are click spans, opening AgreementActivity with type 1 and 2.
            // The "和" between them is only colored.
            SpanUtils.with(agreementText)
                .append("用户协议")
                .setClickSpan(color(com.elvivan.module.common_new.R.color.c_1D4788), false) { this@CSRingLoginActivity.startAgreementActivity(1) }
                .append("和")
                .setForegroundColor(color(com.elvivan.module.common_new.R.color.c_1D4788))
                .append("隐私政策")
                .setClickSpan(color(com.elvivan.module.common_new.R.color.c_1D4788), false) { this@CSRingLoginActivity.startAgreementActivity(2) }
                .create()
            // A transparent highlight stops a tapped click span from painting a highlight
            // background.
            agreementText.highlightColor = color(com.elvivan.module.common_new.R.color.transparent)
            // Syncs the checkbox with the flag, which starts as false.
            userAgreement.isSelected = isUserAgreementChecked
        }
    }

    private fun initOneKeyView(phoneInfo: OneKeyPhoneInfoBean?) {
        mPhoneInfoBean = phoneInfo
        phoneInfo?.apply {
            with(mBinding.onekeyLogin) {
                // Listeners for okeyLogin and otherLogin are registered only when phoneInfo is not
                // null.
                addOnClickListener(okeyLogin, otherLogin)

                number.text = phoneInfo.number
                telecomName.text = "${phoneInfo.telecomName}提供认证服务"
                okeyLogin.background = loginBtnColorDrawable

                var thisSignatureLeft:String? = null
                var thisSignatureRight:String? = null
                if (!phoneInfo.protocolName.isNullOrEmpty())
                {
                    // Names of 10 or more characters are split after the sixth character. A
                    // 12-character name becomes 6 characters, a line break, then the other 6.
                    // Shorter names stay on one line.
                    if (phoneInfo.protocolName!!.length >= 10)
                    {
                        thisSignatureLeft = phoneInfo.protocolName!!.substring(0, 6)
                        thisSignatureRight = phoneInfo.protocolName!!.substring(6, phoneInfo.protocolName!!.length)
                    }
                }

                // Builds the lead-in text followed by the user agreement (page 1), the privacy
                // policy (page 2) and the carrier protocol (page 7). The lead-in has an empty
                // click handler, so tapping it does nothing.
                SpanUtils.with(protocolText)
                    .append("登录即代表你已阅读并同意").setFontSize(12, true)
                    .setClickSpan(color(com.elvivan.module.common_new.R.color.c_888888), false) {
                    }
                    .append("用户协议").setFontSize(12, true)
                    .setClickSpan(color(me.charity.core.R.color.c_333333), false) {
                        // Nothing opens when userOperateService is null.
                        ServiceLocator.userOperateService?.let { service ->
                            service.startToWebViewPage(
                                this@CSRingLoginActivity,
                                1
                            )
                        }
                    }
                    .append("、").setFontSize(12, true)
                    .setForegroundColor(color(com.elvivan.module.common_new.R.color.c_888888))
                    .append("隐私政策").setFontSize(12, true)
                    .setClickSpan(color(me.charity.core.R.color.c_333333), false) {
                        ServiceLocator.userOperateService?.let { service ->
                            service.startToWebViewPage(
                                this@CSRingLoginActivity,
                                2
                            )
                        }
                    }
                    .append("和").setFontSize(12, true)
                    .setForegroundColor(color(com.elvivan.module.common_new.R.color.c_888888))
                    .apply {
                        // thisSignatureLeft is non-empty only when the split above happened.
                        if (!thisSignatureLeft.isNullOrEmpty())
                        {
                            append("$thisSignatureLeft\n$thisSignatureRight").setFontSize(12, true)
                                .setClickSpan(color(me.charity.core.R.color.c_333333), false) {
                                    // Both branches open page 7 with the same webUrl and title
                                    // bundle; only the displayed text differs.
                                    ServiceLocator.userOperateService?.startToWebViewPage(
                                        this@CSRingLoginActivity,
                                        7,
                                        bundleOf(
                                            "webUrl" to phoneInfo.protocolUrl,
                                            "title" to phoneInfo.protocolName,
                                        )
                                    )
                                }
                        }
                        else
                        {
                            append(phoneInfo.protocolName.toString()).setFontSize(12, true)
                                .setClickSpan(color(me.charity.core.R.color.c_333333), false) {
                                    ServiceLocator.userOperateService?.startToWebViewPage(
                                        this@CSRingLoginActivity,
                                        7,
                                        bundleOf(
                                            "webUrl" to phoneInfo.protocolUrl,
                                            "title" to phoneInfo.protocolName,
                                        )
                                    )
                                }
                        }
                    }
                    .create()

                protocolText.highlightColor = color(com.elvivan.module.common_new.R.color.transparent)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Unicorn.logout is called before any view setup each time the screen is created.
        Unicorn.logout()
        with(mBinding.ringLoginLayout) {
            // back lives outside ringLoginLayout but is registered here as well, so every one of
            // these taps routes to onClick.
            addOnClickListener(getCode, loginButton, userAgreement, mBinding.back)
            loginButton.background = loginBtnColorDrawable
            youkeLogin.apply { setVisibleOrGone(true) }
            QQLogin.setVisibleOrGone(true)
            wechatLogin.setVisibleOrGone(true)
        }
        // logoIcon is applied only when positive. Zero or a negative value keeps the layout's
        // image.
        ServiceLocator.serviceCenter?.config?.logoIcon?.let {
            if (it > 0) {
                mBinding.logoImage.setImageResource(it)
            }
        }
        // The mobile form stays hidden and the loading animation runs until getPhoneInfo answers.
        showMobileLoginView(false)
        showLottieAnim(true)

        // 填写验证码实现自动登录
        mBinding.ringLoginLayout.codeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // With the switch on, a code of exactly 4 characters triggers the login button.
                // That click runs the same checks in onClick, including the agreement popup.
                // Deleting back down to 4 characters triggers it again.
                if (FeatureSwitch.isCanOpenScreenPay()) {
                    val length: Int? = s?.length
                    length?.let {
                        if (length == 4){
                            mBinding.ringLoginLayout.loginButton.performClick()
                        }
                    }
                }
            }
        })

        // A keyboard of 600 px lifts the form by 300 px over 200 ms, and a height of 0 returns it.
        // onDestroy unregisters this listener.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            mBinding.ringLoginLayout.root.animate().translationY(
                when {
                    height > 0 -> {
                        -height.toFloat() / 2
                    }

                    else -> {
                        0f
                    }
                }
            ).setDuration(200).start()
        }
        initAgreement()

        OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
            showLottieAnim(false)
            // The loading animation is hidden whatever the code. Only code 1022 shows the one-key
            // panel; any other code shows the mobile form instead.
            if (code == 1022) {
                mBinding.onekeyLogin.root.visibility = View.VISIBLE
                try {
                    val data = JsonUtils.fromJson(
                        result,
                        OneKeyPhoneInfoBean::class.java
                    )
                    initOneKeyView(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The panel was made visible before parsing, so a parse failure hides it again
                    // and falls back to the mobile form.
                    mBinding.onekeyLogin.root.visibility = View.GONE
                    showMobileLoginView(true)
                }
            } else {
                showMobileLoginView(true)
            }
        }
    }

    @ClickThrottle
    override fun onClick(v: View) {
        when (v.id) {
            // 返回
            R.id.back -> {
                customFinish(RESULT_CANCELED)
            }

            // 发送验证码
            R.id.get_code -> {
                KeyboardUtils.hideSoftInput(this)
                // The agreement check before sending a code applies only when the switch is on;
                // otherwise the code is sent regardless of the checkbox.
                if (FeatureSwitch.isCanOpenScreenPay() && !isUserAgreementChecked) {
                    showAgreementBeforeSendSmsCode()
                    return
                }
                // The mobile number is passed as typed, even if empty; this branch does no local
                // check.
                mPresenter.sendSmsCode(mBinding.ringLoginLayout.mobileEdit.text.toString())
            }

            // 登陆按钮
            R.id.login_button -> {
                KeyboardUtils.hideSoftInput(this)
                val mobile = mBinding.ringLoginLayout.mobileEdit.text
                // Checks run in order: mobile, code, agreement. The first failure stops the click,
                // with a toast for the first two and the popup for the agreement.
                if (mobile.isNullOrEmpty()) {
                    toast("请输入手机号")
                    return
                }
                val code = mBinding.ringLoginLayout.codeEdit.text
                if (code.isNullOrEmpty()) {
                    toast("请输入验证码")
                    return
                }
                if (isUserAgreementChecked) {
                    processMobileLogin()
                } else {
                    showLoginAgreementXPopup()
                }
            }

            // 用户协议
            R.id.user_agreement -> {
                // Each tap flips the flag and the checkbox together.
                isUserAgreementChecked = !isUserAgreementChecked
                mBinding.ringLoginLayout.userAgreement.isSelected = isUserAgreementChecked
            }

            // 一键登录
            R.id.okey_login -> {
                // No agreement check is made on this path before oneKeyLogin.
                oneKeyLogin()
            }

            // 其它方式登录
            R.id.other_login -> {
                // Hiding the panel also changes which branch the agreement popup takes later,
                // since that choice reads this visibility.
                showMobileLoginView(true)
                mBinding.onekeyLogin.root.visibility = View.GONE
            }
        }
    }

    private fun oneKeyLogin() {
        showLottieAnim(true)
        // On code 1000, the "token" field is read from the result JSON. A missing field gives an
        // empty string and a parse error leaves null; both fall back to the mobile form. A
        // non-empty token goes to the presenter with 2, and the loading animation keeps running
        // until a presenter callback.
        OneKeyLoginManager.getInstance().loginAuth { code, result ->
            if (code == 1000) {
                var token: String?= null
                try {
                    token = JSONObject(result).optString("token")
                }catch (e:Exception){
                    e.printStackTrace()
                }
                if (token.isNullOrEmpty()){
                    showMobileLoginView(true)
                    showLottieAnim(false)
                }else{
                    mPresenter.oneKeyAutoLogin(token, 2)
                }
            } else {
                showMobileLoginView(true)
                showLottieAnim(false)
            }
        }
    }

    private fun processMobileLogin() {
        // Both fields are read when this runs, so the popup path uses whatever they hold when the
        // user agrees.
        mPresenter.ringMobileLogin(
            mBinding.ringLoginLayout.mobileEdit.text.toString(),
            mBinding.ringLoginLayout.codeEdit.text.toString()
        )
    }

    private fun showAgreementBeforeSendSmsCode() {
        val activity = this
        // The popup opens 200 ms after the click, after hideSoftInput has already been requested.
        Handler(Looper.getMainLooper()).postDelayed({
            XPopup.Builder(activity)
                .hasShadowBg(true)
                .asCustom(
                    LoginUserAgreementXPopup(activity).apply {
                        setOnStartLoginClickListener { onAgreementStart() }
                    }
                ).show()
        }, 200)
    }


    private fun onAgreementStart() {
        // Agreeing in this popup ticks the checkbox and sends the code without checking the switch
        // again.
        isUserAgreementChecked = true
        mBinding.ringLoginLayout.userAgreement.isSelected = isUserAgreementChecked
        // 发送验证码
        mPresenter.sendSmsCode(mBinding.ringLoginLayout.mobileEdit.text.toString())
    }

    private fun showLoginAgreementXPopup() {
        val activity = this
        Handler(Looper.getMainLooper()).postDelayed({
            XPopup.Builder(activity)
                .hasShadowBg(true)
                .asCustom(
                    LoginUserAgreementXPopup(activity).apply {
                        // The carrier protocol name and URL are passed to the popup only while the
                        // one-key panel is visible.
                        if (mBinding.onekeyLogin.root.visibility == View.VISIBLE) {
                            setWebInfo(activity.mPhoneInfoBean?.protocolName, activity.mPhoneInfoBean?.protocolUrl)
                        }
                        setOnStartLoginClickListener { onLoginPopupStart() }
                    }
                ).show()
        }, 200)
    }

    private fun onLoginPopupStart() {
        // While the panel is visible, agreeing starts one-key login without setting the flag;
        // otherwise it ticks the agreement and runs mobile login.
        if (mBinding.onekeyLogin.root.visibility == View.VISIBLE) {
            oneKeyLogin()
        } else {
            isUserAgreementChecked = true
            mBinding.ringLoginLayout.userAgreement.isSelected = isUserAgreementChecked
            processMobileLogin()
        }
    }

    override fun sendSmsCodeSuccess() {
        // The button stays disabled until the countdown's onFinish enables it again.
        mBinding.ringLoginLayout.getCode.isEnabled = false
        mCountDownTimer.start()
    }

    override fun onBackPressed() {
        // The system back action gives the same RESULT_CANCELED finish as the back button.
        customFinish(RESULT_CANCELED)
    }

    override fun loginType() = super.loginType()

    override fun startLogin() {
        // Hides the form and shows the loading animation while the presenter works.
        showMobileLoginView(false)
        showLottieAnim(true)
    }

    override fun loginOffSuccess() {
        super.loginOffSuccess()
    }

    override fun oneKeyLoginFailed() {
        showMobileLoginView(true)
        // After a failure the one-key panel is hidden, leaving the mobile form as the option on
        // screen.
        mBinding.onekeyLogin.root.visibility = View.GONE
        showLottieAnim(false)
    }

    override fun loginFailed() {
        showMobileLoginView(true)
        // Same handling as oneKeyLoginFailed.
        mBinding.onekeyLogin.root.visibility = View.GONE
        showLottieAnim(false)
    }

    override fun loginSuccess() {
        // Finishing with RESULT_OK is the only way this screen reports success.
        customFinish(RESULT_OK)
    }

    override fun phoneNumberBinded() {
        super.phoneNumberBinded()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    private fun showLottieAnim(action: Boolean) {
        mBinding.loadingView.let { view ->
            if (action) {
                // Calling this while the animation is already visible does not restart it. Hiding
                // always cancels it.
                if (view.visibility != View.VISIBLE) {
                    view.visibility = View.VISIBLE
                    view.setAnimation(R.raw.cs_login_loading)
                    view.repeatCount = LottieDrawable.INFINITE
                    view.playAnimation()
                }
            } else {
                view.visibility = View.GONE
                view.cancelAnimation()
            }
        }
    }

    private fun showMobileLoginView(show: Boolean) {
        mBinding.ringLoginLayout.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    @ClickThrottle
    private fun startAgreementActivity(type:Int){
        navigate("/servicecenter/entrance/AgreementActivity",
            bundleOf("type" to type)
        )
    }

    /**
     * Writes to the owning activity's binding on each countdown event.
     */
    private class CountDownTickListener(private val activity: CSRingLoginActivity) :
        CountDownListener {

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the value: with 59,400 ms left the label reads "重新获取59s".
            activity.mBinding.ringLoginLayout.getCode.text =
                "重新获取${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            // Restores the plain label and re-enables the button so another code can be requested.
            activity.mBinding.ringLoginLayout.getCode.apply {
                text = "重新获取"
                isEnabled = true
            }
        }
    }

    /**
     * 隐藏键盘
     * */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On touch-down outside the focused EditText's on-screen bounds, the field loses focus and
        // the keyboard is hidden. rawX and rawY are screen coordinates, matching
        // getGlobalVisibleRect.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view: View? = this.currentFocus
            if (view is EditText) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    view.clearFocus()
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }

        // The event is always passed on, so the tap still reaches its target.
        return super.dispatchTouchEvent(ev)
    }
}
