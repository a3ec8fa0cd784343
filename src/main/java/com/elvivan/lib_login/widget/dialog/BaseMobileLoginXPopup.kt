/*
 * A bottom popup that binds or logs in a phone number, either through the carrier one-key flow of
 * OneKeyLoginManager or through an SMS code. Subclasses supply every view through the abstract
 * properties. onCreate wires the listeners through setupPrivacyText and then asks for phone info:
 * the result decides whether the one-key section or the SMS form is shown. All server work goes to
 * a lazily built LoginHelper presenter, and its callbacks come back through the inner
 * LoginHostImpl into the loading, toast, countdown and dismiss handlers here. agreementChecked and
 * loginType are read when the user clicks, so setLoginType must be called before the user acts.
 */
package com.elvivan.lib_login.widget.dialog

import app.util.color
import app.util.dimen
import app.util.dimenPx
import Router.navigateFromView
import Router.removeFromParent
import Router.setVisibleOrGone
import account.LoginNotifier
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.aop.ClickThrottle
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.lib_login.R
import com.elvivan.lib_login.bean.OneKeyPhoneInfoBean
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.drawable.DrawableCreator
import NorveTia.SwitchConfigManager
import event.EventLogin
import app.login.LoginHelper
import app.login.LoginStateListener
import app.login.LoginPresenterContract
import offset.IOffsetProvider
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import com.lxj.xpopup.XPopup
import service.ServiceProvider
import app.cover2.ToastHelper
import toast.ToastInfo
import app.user.UserInfoManager
import json.JsonHelper
import app.servicecenter.ServiceCenterFacade
import android.annotation.SuppressLint

/**
 * lifecycleOwner is not used by the popup itself; it is handed to the presenter through
 * LoginHostImpl.bindLifecycleOwner.
 */
abstract class BaseMobileLoginXPopup(context: Context, private val lifecycleOwner: LifecycleOwner) : BottomPopupView(context) {
    /**
     * Set by the checkbox toggle or by accepting an agreement dialog, and mirrored into the
     * checkbox's selected state. The SMS login paths proceed only while it is true.
     */
    private var agreementChecked = false
    /**
     * Created on the first startSmsCountDownTimer call and reused after that; onDestroy cancels
     * it.
     */
    private var smsCountDownTimer: CountDownTimer? = null
    /**
     * Inflated once and reused. Showing it adds it to popupImplView and hiding it removes it from
     * its parent.
     */
    private var loadingView: View? = null
    /**
     * Filled by setPhoneInfo. Its protocolName and protocolUrl feed the agreement dialog, the
     * privacy text and the missing-consent toast.
     */
    var mPhoneInfoBean: OneKeyPhoneInfoBean? = null
    /**
     * Stored by setBeforePayOrBehidePay and read by subclasses in onCreate, so it must be set
     * before the popup is shown.
     */
    var mIsBefore = false
    /**
     * Set through setBindCallback. In this class it is only ever invoked, with true, from
     * onBindMobileSuccessEvent.
     */
    private var bindCallback: ((Boolean) -> Unit)? = null

    /**
     * SMS form views supplied by the subclass. The getters are read each time a view is needed,
     * and a null view makes the related step a no-op.
     */
    abstract val closeView: View?
    abstract val normalLoginRootView: View?
    abstract val normalMobileInputView: AppCompatEditText?
    abstract val normalCodeInputView: AppCompatEditText?
    abstract val normalSendSmsCodeView: AppCompatTextView?
    abstract val normalMobileLoginBtnView: View?
    abstract val normalUserAgreementCheckBox: View?
    abstract val normalUserAgreementContent: AppCompatTextView
    /**
     * Views of the one-key section. Its visibility is also used as the switch between the one-key
     * flow and the SMS flow.
     */
    abstract val onekeyContainerLayoutView: View?
    abstract val onekeyPhoneNumberView: AppCompatTextView?
    abstract val onekeyTelecomTextView: AppCompatTextView?
    abstract val onekeyLoginBtnView: View?
    abstract val onekeyOtherLoginBtnView: View?
    abstract val onekeyCheckView: View?
    abstract val onekeyPrivacyView: AppCompatTextView

    /**
     * Defaults to null, so showPhoneBindError does nothing unless a subclass provides a view.
     */
    open val phoneBindErrorTextView: AppCompatTextView?
        get() = null
    /**
     * Colour resource ids passed to color(): the first is used for plain text pieces, the second
     * for the clickable links.
     */
    open val privacyTextColor1: Int
        get() = com.elvivan.module.common_new.R.color.c_888888
    open val privacyTextColor2: Int
        get() = com.elvivan.module.common_new.R.color.black
    /**
     * Made visible when phone info arrives and whenever the login views are re-enabled.
     */
    open val holderView: View?
        get() = null

    // 2 or 3, selects which presenter calls are used for login
    private var loginType = 3

    /**
     * Gives the anonymous IOffsetProvider in showToast access to the popup's context from
     * getYOffset, which takes no context parameter.
     */
    private val myContext: Context
        get() = context

    /**
     * Built on first use and attached to a new LoginHostImpl, so every presenter callback lands in
     * this popup. onDestroy detaches it.
     */
    private val mPresenter: LoginPresenterContract<LoginStateListener> by lazy {
        LoginHelper<LoginStateListener>().apply { attachHost(LoginHostImpl()) }
    }

    /**
     * Horizontal (angle 0) gradient from the service center's statusBarColor to its navBarColor.
     * It is built only when useDefaultLoginBackground returns false, and both colours must exist
     * at that moment.
     */
    private val loginBtnColorDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(dimen(me.charity.core.R.dimen.dp_26)).setGradientAngle(0)
            .setGradientColor(ServiceProvider.getServiceCenter()?.config?.statusBarColor!!, ServiceProvider.getServiceCenter()?.config?.navBarColor!!).build()
    }

    open fun useDefaultLoginBackground(): Boolean = true

    /**
     * Overlays popupImplView with the shared loading view at full size. Tapping it hides it only
     * when clickableDismiss is true; otherwise only hideLoadingViewInternal removes it.
     */
    open fun showLoadingViewImpl(loadingMessage: String?, clickableDismiss: Boolean) {
        if (loadingView == null) {
            loadingView = View.inflate(context, R.layout.cs_loading, null)
        }
        loadingView?.findViewById<AppCompatTextView>(R.id.tv_title)?.apply {
            setVisibleOrGone(loadingMessage.isNullOrEmpty())
            text = loadingMessage
        }
        loadingView?.apply {
            setOnClickListener { if (clickableDismiss) hideLoadingViewInternal() }
            // A visible loading view still has a parent, and adding a view that already has a
            // parent makes ViewGroup.addView throw, so it is detached first.
            if (visibility == View.VISIBLE) removeFromParent()
        }
        val params = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
        (this.popupImplView as ViewGroup).addView(loadingView, params)
    }

    /**
     * Tap-dismissable variant. The presenter's single-argument showLoading and the one-key submit
     * both use it.
     */
    fun showLoadingText(loadingMessage: String?) {
        showLoadingViewImpl(loadingMessage, true)
    }

    private fun showLoadingViewEvent(loadingMessage: String?, clickableDismiss: Boolean) {
        showLoadingViewImpl(loadingMessage, clickableDismiss) // 显示加载视图
    }

    private fun showLoadingTextEvent(loadingMessage: String?) {
        showLoadingText(loadingMessage)
    }

    open fun hideLoadingViewInternal() {
        loadingView?.removeFromParent()
    }

    private fun hideLoadingViewEvent() {
        hideLoadingViewInternal() // 隐藏加载视图
    }

    /**
     * Hides any loading view first, then renders a red message followed by a blue clickable span.
     * The span opens a web page for UserInfoManager.mobile.
     */
    open fun showPhoneBindError() {
        hideLoadingViewEvent()
        phoneBindErrorTextView?.let { textView ->
            SpanUtils.with(textView)
                .append("该手机号已绑定其他账号，请更换手机号或")
                .setForegroundColor(textView.color(com.elvivan.module.common_new.R.color.c_ff453a))
                .append("联系客服")
                .setClickSpan(textView.color(com.elvivan.module.common_new.R.color.c_35A1FF), false) {
                    ServiceCenterFacade.openWebPage(textView.context, UserInfoManager.mobile)
                }.create()
            // A transparent highlight stops the clicked span from flashing a background colour.
            textView.highlightColor = textView.color(com.elvivan.module.common_new.R.color.transparent)
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * Used when the send-code button is pressed in auto-login mode before consent. After 200 ms on
     * the main thread it shows the agreement popup. Accepting marks consent and sends the code for
     * the current mobile input.
     */
    fun showDelayedAgreementDialog() {
        Handler(Looper.getMainLooper()).postDelayed({
            XPopup.Builder(activity).dismissOnTouchOutside(true)
                .asCustom(LoginUserAgreementXPopup(activity).apply {
                    setOnStartLoginClickListener {
                        agreementChecked = true
                        normalUserAgreementCheckBox?.isSelected = true
                        mPresenter.sendSmsCode(normalMobileInputView?.text.toString())
                    }
                }).show()
        }, 200)
    }

    /**
     * Same 200 ms agreement popup, but accepting continues with loginAfterAgreement. When the
     * one-key section is visible, it also passes the carrier protocol name and URL to the dialog.
     */
    open fun showProtocolDialogEvent() {
        Handler(Looper.getMainLooper()).postDelayed({
            XPopup.Builder(activity).dismissOnTouchOutside(true)
                .asCustom(LoginUserAgreementXPopup(activity).apply {
                    if (onekeyContainerLayoutView?.isVisible == true) {
                        setWebInfo(mPhoneInfoBean?.protocolName, mPhoneInfoBean?.protocolUrl)
                    }
                    setOnStartLoginClickListener {
                        agreementChecked = true
                        normalUserAgreementCheckBox?.isSelected = true
                        loginAfterAgreement()
                    }
                }).show()
        }, 200)
    }

    /**
     * If the one-key section is visible, it goes through onSubmitLogin, which still checks the
     * one-key checkbox. Otherwise it submits the typed mobile and code by loginType; any value
     * other than 2 or 3 sends nothing.
     */
    fun loginAfterAgreement() {
        if (onekeyContainerLayoutView?.isVisible == true) {
            onSubmitLogin()
        } else {
            when (loginType) {
                2 -> mPresenter.ringMobileLogin(normalMobileInputView?.text.toString(), normalCodeInputView?.text.toString())
                3 -> mPresenter.bindMobileLogin(normalMobileInputView?.text.toString(), normalCodeInputView?.text.toString())
            }
        }
    }

    fun updateCloseView() {
        // The close button is hidden only when the tourist login method is 1.
        closeView?.visibility = if (SwitchConfigManager.getTouristLoginMethod() == 1) View.GONE else View.VISIBLE
    }

    // Updates the "send code" button while waiting before a new SMS code can be requested
    private val sendSmsCountDownListener: CountDownTimer.OnCountDownListener
        /**
         * Each read builds a new listener instance. The listener keeps no state and looks up the
         * button through normalSendSmsCodeView on every call.
         */
        private get() = SendSmsCountDownListener()

    /**
     * Stateless listener that reads normalSendSmsCodeView on every call.
     */
    internal inner class SendSmsCountDownListener : CountDownTimer.OnCountDownListener {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates the remaining time to whole seconds. For example, 59_500
            // ms gives 59, so the label reads 59s.
            normalSendSmsCodeView?.text = "重新获取" + millisUntilFinished / 1000 + "s"
        }

        override fun onFinish() {
            normalSendSmsCodeView?.isEnabled = true
            normalSendSmsCodeView?.text = "获取验证码"
        }
    }

    /**
     * Adapter that turns the presenter's callbacks into this popup's handlers. loginFailed only
     * collapses the one-key section, and startLogin shows loading and clears the code input.
     */
    internal inner class LoginHostImpl : LoginStateListener {
        override fun bindLifecycleOwner(): LifecycleOwner {
            return lifecycleOwner
        }

        override fun getMyActivity(): Activity =
            getActivity()
        override fun getMyContext(): Context =
            getContext()

        override fun showLoading(msg: String) {
            showLoadingText(msg)
        }

        override fun showLoading(msg: String, cancelable: Boolean) {
            showLoadingViewEvent(msg, cancelable)
        }

        override fun hideLoading() {
            hideLoadingViewEvent()
        }

        override fun loginFailed() {
            resetOneKeyLayout()
        }

        override fun loginSuccess() {
            onBindMobileSuccessEvent()
        }

        override fun showFailed(message: String) {
            showToast(message)
        }

        override fun showSuccess(message: String) {
            showToastLaterEvent(message)
        }

        @Throws(NoSuchMethodException::class)
        override fun sendSmsCodeSuccess() {
            onSendSmsSuccessEvent()
        }

        override fun startLogin() {
            clearCodeInputEvent()
        }

        override fun oneKeyLoginFailed() {
            onOneKeyLoginFailedEvent()
        }

        override fun phoneNumberBinded() {
            showPhoneBindError()
        }
    }

    /**
     * The button is disabled before anything else. The timer runs for 60 s with 1 s ticks.
     */
    @ClickThrottle
    fun startSmsCountDownTimer() {
        normalSendSmsCodeView?.isEnabled = false
        if (smsCountDownTimer == null) {
            smsCountDownTimer = CountDownTimer(null, 60_000L, 1_000L).apply {
                setListener(SendSmsCountDownListener())
            }
        }
        // When the existing timer reports status 1 the call returns without restarting it, and the
        // button stays disabled.
        smsCountDownTimer?.also { if (it.status == 1) return }
        smsCountDownTimer?.start()
    }

    /**启动协议Activity @param agreementType 1为服务协议，2为隐私政策*/
    @ClickThrottle
    private fun startAgreementActivity(agreementType: Int) {
        navigateFromView("/servicecenter/entrance/AgreementActivity", bundleOf("type" to agreementType))
    }

    /**
     * Toast offsets come from fixed values: x is 20 dp, text is 15 sp and vertical padding is 10
     * dp. y is dp_315 in pixels minus half the status bar height; for example, 945 px and a 72 px
     * status bar give 909.
     */
    fun showToast(message: String) {
        ToastHelper.show(
            ToastInfo().apply {
                this.message = message
                duration = 0
                offsetProvider = object : IOffsetProvider {
                    override fun getXOffset(context: Context?): Int =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context?.resources?.displayMetrics).toInt()

                    override fun getYOffset(): Int =
                        myContext.dimenPx(me.charity.core.R.dimen.dp_315) - com.blankj.utilcode.util.BarUtils.getStatusBarHeight() / 2

                    override fun getTextSize(context: Context?): Float =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, context?.resources?.displayMetrics)

                    override fun getPaddingVertical(context: Context?): Int =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context?.resources?.displayMetrics).toInt()
                }
            }
        )
    }

    private fun showToastLaterEvent(message: String) {
        showToast(message)
    }

    private fun showToastMessageEvent(message: String) {
        showToast(message)
    }

    /**
     * Hides loading and the one-key section but does not re-enable the SMS form, unlike
     * onOneKeyLoginFailedEvent.
     */
    open fun resetOneKeyLayout() {
        hideLoadingViewEvent()
        onekeyContainerLayoutView?.visibility = View.GONE
    }

    /**
     * Shows an empty, tap-dismissable loading view and empties the code field. In auto-login mode,
     * the resulting length of 0 does not trigger the auto submit.
     */
    open fun clearCodeInputEvent() {
        showLoadingText("")
        normalCodeInputView?.text?.clear()
    }

    open fun onOneKeyLoginFailedEvent() {
        hideLoadingViewEvent()
        setLoginViewsEnabled(true)
        onekeyContainerLayoutView?.visibility = View.GONE
    }

    open fun onSendSmsSuccessEvent() {
        startSmsCountDownTimer()
    }

    /**
     * The event, login notification, toast and bindCallback all run before dismiss, so receivers
     * see them while the popup is still attached.
     */
    open fun onBindMobileSuccessEvent() {
        EventBus.getDefault().post(EventLogin("EventLogin_2"))
        LoginNotifier.notifyLoginSuccess(context)
        showToastMessageEvent("手机号绑定成功")
        bindCallback?.invoke(true)
        dismiss()
    }

    /**
     * Toggles the SMS inputs and form visibility. The delayed block runs whichever value is
     * passed: after 200 ms it re-measures, replays the show animation for the changed height, and
     * opens the keyboard on the mobile input.
     */
    fun setLoginViewsEnabled(enable: Boolean) {
        normalMobileInputView?.isEnabled = enable
        normalCodeInputView?.isEnabled = enable
        normalLoginRootView?.visibility = if (enable) View.VISIBLE else View.GONE
        normalCodeInputView?.postDelayed({ doMeasure(); doShowAnimation(); KeyboardUtils.showSoftInput(normalMobileInputView as View) }, 200)
        holderView?.setVisibleOrGone(true)
    }

    /**
     * Closes the keyboard before the popup goes away, so it does not stay open over the host
     * screen.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftInput(normalMobileInputView as View)
        super.dismiss()
    }

    /**
     * Called from onCreate once the views exist. It builds the consent text with two agreement
     * links and wires send-code, login button, checkbox, keyboard action and code auto-submit.
     */
    fun setupPrivacyText() {
        SpanUtils.with(normalUserAgreementContent)
            .append("用户协议").setClickSpan(color(privacyTextColor2), false) { startAgreementActivity(1) }
            .append("和").setForegroundColor(color(privacyTextColor1))
            .append("隐私政策").setClickSpan(color(privacyTextColor2), false) { startAgreementActivity(2) }
            .create()
        normalUserAgreementContent.highlightColor = color(com.elvivan.module.common_new.R.color.transparent)
        normalUserAgreementCheckBox?.isSelected = agreementChecked
        normalSendSmsCodeView?.setOnClickListener {
            if (normalMobileInputView?.text.isNullOrEmpty()) {
                showToast("请输入手机号码")
                return@setOnClickListener
            }
            // Only auto-login mode asks for consent before sending. Otherwise the code is sent
            // even when agreementChecked is false.
            if (SwitchConfigManager.isAutoLogin && !agreementChecked) {
                showDelayedAgreementDialog()
                return@setOnClickListener
            }
            mPresenter.sendSmsCode(normalMobileInputView?.text.toString())
        }
        normalMobileLoginBtnView?.setOnClickListener {
            // The checks run in order, and the first failing one shows its toast: empty mobile,
            // then empty code, then missing consent.
            when {
                normalMobileInputView?.text.isNullOrEmpty() -> showToast("请输入手机号码")
                normalCodeInputView?.text.isNullOrEmpty() -> showToast("请输入验证码")
                agreementChecked -> {
                    when (loginType) {
                        2 -> mPresenter.ringMobileLogin(normalMobileInputView?.text.toString(), normalCodeInputView?.text.toString())
                        3 -> mPresenter.bindMobileLogin(normalMobileInputView?.text.toString(), normalCodeInputView?.text.toString())
                    }
                }
                else -> showToast("请阅读并同意用户协议和隐私政策")
            }
        }
        if (!useDefaultLoginBackground()) {
            normalMobileLoginBtnView?.background = loginBtnColorDrawable
        }
        normalUserAgreementCheckBox?.setOnClickListener {
            agreementChecked = !agreementChecked
            normalUserAgreementCheckBox?.isSelected = agreementChecked
        }
        // The keyboard's Done action repeats the login button's checks. Every action id returns
        // true, so the event is always consumed.
        normalCodeInputView?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    when {
                        normalMobileInputView?.text.isNullOrEmpty() -> showToast("请输入手机号码")
                        normalCodeInputView?.text.isNullOrEmpty() -> showToast("请输入验证码")
                        agreementChecked -> {
                            when (loginType) {
                                2 -> mPresenter.ringMobileLogin(normalMobileInputView?.text.toString(), normalCodeInputView?.text.toString())
                                3 -> mPresenter.bindMobileLogin(normalMobileInputView?.text.toString(), normalCodeInputView?.text.toString())
                            }
                        }
                        else -> showToast("请阅读并同意用户协议和隐私政策")
                    }
                    true
                }
                else -> true
            }
        }
        normalCodeInputView?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Fires when the code reaches exactly 4 characters. Typing a fifth does not fire,
                // but deleting back to 4 does, and the click reruns the same checks.
                if (SwitchConfigManager.isAutoLogin && s != null && s.length == 4) {
                    normalMobileLoginBtnView?.performClick()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, after: Int, count: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    /**
     * A null bean only clears mPhoneInfoBean. A non-null bean fills the number, the carrier text
     * and the clickable consent text.
     */
    fun setPhoneInfo(bean: OneKeyPhoneInfoBean?) {
        mPhoneInfoBean = bean
        bean?.also { info ->
            holderView?.setVisibleOrGone(true)
            onekeyLoginBtnView?.setOnClickListener { onSubmitLogin() }
            if (!useDefaultLoginBackground()) {
                onekeyLoginBtnView?.background = loginBtnColorDrawable
            }
            onekeyOtherLoginBtnView?.setOnClickListener {
                setLoginViewsEnabled(true)
                onekeyContainerLayoutView?.visibility = View.GONE
            }
            // Each tap flips the selection that onSubmitLogin requires before calling loginAuth.
            onekeyCheckView?.setOnClickListener { it.isSelected = !it.isSelected }
            onekeyPhoneNumberView?.text = info.number
            onekeyTelecomTextView?.text = "${info.telecomName}提供认证服务"
            val protocolName = info.protocolName
            var protocolName1 = ""
            var protocolName2 = ""
            // Names of 10 or more characters are split after the sixth character onto two lines.
            // For example, a 12-character name becomes 6 + 6. Shorter names leave protocolName1
            // empty and stay on one line.
            if (!(protocolName.isNullOrEmpty()) && protocolName.length >= 10) {
                protocolName1 = protocolName.substring(0, 6)
                protocolName2 = protocolName.substring(6, protocolName.length)
            }
            val builder = SpanUtils.with(onekeyPrivacyView)
                .append("我已同意").setFontSize(12, true).setClickSpan(color(privacyTextColor1), false) {
                    onekeyCheckView?.let { checkView -> checkView.isSelected = !checkView.isSelected }
                }
                .append("用户协议").setFontSize(12, true).setClickSpan(color(privacyTextColor2), false) { startAgreementActivity(1) }
                .append("、").setFontSize(12, true).setForegroundColor(color(privacyTextColor1))
                .append("隐私政策").setFontSize(12, true).setClickSpan(color(privacyTextColor2), false) { startAgreementActivity(2) }
                .append("和").setFontSize(12, true).setForegroundColor(color(privacyTextColor1))
            // Both branches open the same web page with the protocol URL and full name; only the
            // displayed text differs.
            if (protocolName1.isEmpty() || protocolName2.isEmpty()) {
                builder.append("${info.protocolName}").setFontSize(12, true)
                    .setClickSpan(color(privacyTextColor2), false) {
                        ServiceProvider.getUserOperateService()?.startToWebViewPage(context, 7, bundleOf("webUrl" to info.protocolUrl, "title" to info.protocolName))
                    }.create()
            } else {
                builder.append("$protocolName1\n$protocolName2").setFontSize(12, true)
                    .setClickSpan(color(privacyTextColor2), false) {
                        ServiceProvider.getUserOperateService()?.startToWebViewPage(context, 7, bundleOf("webUrl" to info.protocolUrl, "title" to info.protocolName))
                    }.create()
            }
            onekeyPrivacyView.highlightColor = color(com.elvivan.module.common_new.R.color.transparent)
        }
    }

    /**
     * Order matters: setupPrivacyText wires the form before anything is shown. A loading view that
     * cannot be tapped away covers the popup until the phone-info callback hides it.
     */
    override fun onCreate() {
        super.onCreate()
        mPresenter.requestUserConfig(true)
        closeView?.setOnClickListener { dismiss() }
        updateCloseView()
        setupPrivacyText()
        showLoadingViewImpl("", false)
        OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
            hideLoadingViewInternal()
            // Only code 1022 shows the one-key section. If parsing the result throws, the section
            // is hidden again and the SMS form is shown instead.
            if (code == 1022) {
                onekeyContainerLayoutView?.visibility = View.VISIBLE
                try {
                    setPhoneInfo(JsonHelper.fromJson(result, OneKeyPhoneInfoBean::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                    onekeyContainerLayoutView?.visibility = View.GONE
                    setLoginViewsEnabled(true)
                }
            } else {
                setLoginViewsEnabled(true)
                onekeyContainerLayoutView?.visibility = View.GONE
            }
        }
    }

    /**
     * Cancelling the timer stops ticks from touching the views after the popup is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        smsCountDownTimer?.cancel()
    }

    fun onSubmitLogin() {
        // A missing check view gives null, not false, so the consent check passes.
        if (onekeyCheckView?.isSelected == false) {
            showToast("请阅读并同意用户协议、隐私政策和${mPhoneInfoBean?.protocolName ?: ""}")
            return
        }
        showLoadingText("")
        OneKeyLoginManager.getInstance().loginAuth { code, result ->
            if (code == 1000) {
                // A parse failure already falls back to the SMS form here. The null token then
                // repeats that fallback and also hides loading.
                val token = try { JSONObject(result).optString("token") } catch (e: Exception) {
                    e.printStackTrace(); null.also { setLoginViewsEnabled(true); onekeyContainerLayoutView?.visibility = View.GONE }
                }
                if (token.isNullOrEmpty()) {
                    setLoginViewsEnabled(true)
                    onekeyContainerLayoutView?.visibility = View.GONE
                    hideLoadingViewInternal()
                } else {
                    // The second argument, 2, is the same for both login types; any loginType
                    // other than 2 or 3 leaves the loading view showing.
                    when (loginType) {
                        2 -> mPresenter.oneKeyAutoLogin(token, 2)
                        3 -> mPresenter.oneKeyBind(token, 2)
                    }
                }
            } else {
                setLoginViewsEnabled(true)
                onekeyContainerLayoutView?.visibility = View.GONE
                hideLoadingViewInternal()
            }
        }
    }

    fun setBeforePayOrBehidePay(isBefore: Boolean) {
        mIsBefore = isBefore
    }

    fun setBindCallback(callback: ((Boolean) -> Unit)?) {
        bindCallback = callback
    }

    /**
     * Read at click time, so it must be set before the user submits.
     */
    fun setLoginType(type: Int) {
        loginType = type
    }
}
