/*
 * Runs a login screen with two modes: a WeChat layout that has its own agreement checkbox, and a
 * phone layout that holds both the normal phone-and-code views and the one-key views. Most
 * overrides pass binding views and flags to the generic base class that drives the login flows.
 * This class adds the WeChat-mode wiring, the agreement link spans, and the keyboard and back-key
 * handling. The isSelected flag of userAgreementGalvafen is the WeChat agreement state; the WeChat
 * button reads it, and the checkbox and the agreement popup write it.
 */
package com.elvivan.galvafen.ui.login

import Router.GroupUtils
import app.util.ColorResolver
import Router.Navigator
import app.cover2.TouchOutsideHelper
import app.popup.animation.showDefaultPopup

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.databinding.ActivityLianyuloveLoginBinding
import com.elvivan.galvafen.widget.dialog.LoginUserAgreementGalvafenXPopup

import dagger.hilt.android.AndroidEntryPoint

/**
 * 描述：登录页，支持微信登录 + 验证码登录
 */
@AndroidEntryPoint
@Route(path = "/galvafen/activity/LoginActivity")
class LoginActivity : Hilt_LoginActivity<ActivityLianyuloveLoginBinding>() {

    /** 用户协议弹窗一键登录 */
    private val mUserAgreementXpop: LoginUserAgreementGalvafenXPopup by lazy {
        val pop = LoginUserAgreementGalvafenXPopup(this@LoginActivity)
        // The popup is built lazily on its first show, so the one-key root's visibility and
        // mPhoneInfoBean are read only at that moment. If the one-key view was not visible then,
        // setTitleAndUrl is never called, even if one-key mode appears later.
        val oneKeyLoginRootView = getOneKeyLoginRootView()
        if (oneKeyLoginRootView != null && oneKeyLoginRootView.visibility == View.VISIBLE) {
            pop.setTitleAndUrl(mPhoneInfoBean?.protocolName, mPhoneInfoBean?.protocolUrl)
        }
        pop.setOnStartLoginClickListener(object : LoginUserAgreementGalvafenXPopup.OnStartLoginListener { override fun onStartLogin() { agreementXpopupLoginClick() } })
        pop
    }

    /** 用户协议弹窗微信登录 */
    private val mUserAgreementWxXpop: LoginUserAgreementGalvafenXPopup by lazy {
        val pop = LoginUserAgreementGalvafenXPopup(this@LoginActivity)
        val oneKeyLoginRootView = getOneKeyLoginRootView()
        if (oneKeyLoginRootView != null && oneKeyLoginRootView.visibility == View.VISIBLE) {
            pop.setTitleAndUrl(mPhoneInfoBean?.protocolName, mPhoneInfoBean?.protocolUrl)
        }
        // Accepting in this popup also ticks the WeChat checkbox, so later WeChat clicks skip the
        // popup. The login starts only after the dismiss finishes.
        pop.setOnStartLoginClickListener(object : LoginUserAgreementGalvafenXPopup.OnStartLoginListener { override fun onStartLogin() {
            mBinding.userAgreementGalvafen.isSelected = true
            pop.dismissWith { wechatLogin() }
        } })
        pop
    }

    override fun getWechatLoginBtn(): View? = mBinding.normalLogin.wechatLogin

    override fun getQQLoginBtn(): View? = mBinding.normalLogin.QQLogin

    override fun getYoukeLoginBtn(): View? = mBinding.normalLogin.youkeLogin

    override fun getNormalAgreementCheckBox(): View? = mBinding.normalLogin.userAgreement

    /**
     * Returns null because the phone-mode agreement text here is userAgreementContent, which
     * initGalvafenLogic fills.
     */
    override fun getNormalUserAgreement(): AppCompatTextView? = null

    override fun getLoginButton(): View = mBinding.normalLogin.loginButton

    override fun getCodeView(): AppCompatTextView? = mBinding.normalLogin.getCode

    override fun getNormalLoginRootView(): View? = mBinding.normalLogin.root

    override fun getOneKeyLoginRootView(): View? = mBinding.onekeyLogin.root

    override fun getOneKeyCheckView(): View? = mBinding.onekeyLogin.checkView

    override fun getOneKeyOtherLoginView(): View? = mBinding.onekeyLogin.otherLogin

    override fun getPrivacyTextColor2(): Int = com.elvivan.module.res.R.color.private_agreement_color

    override fun getPrivacyView(): AppCompatTextView? = mBinding.onekeyLogin.privacyView

    override fun getOneKeyLoginBtn(): View? = mBinding.onekeyLogin.okeyLogin

    override fun getLottieView(): LottieAnimationView? = mBinding.lottieLoading

    override fun getBackBtn(): View? = mBinding.back

    /**
     * Never returns null despite the nullable type; an empty field gives an empty string.
     */
    override fun getNormalEditPhoneNumber(): String? = mBinding.normalLogin.phoneEdit.text.toString()

    override fun getNormalEditCode(): String? = mBinding.normalLogin.codeEdit.text.toString()

    override fun setOneKeyPhoneNumber(number: String?) {
        mBinding.onekeyLogin.phoneNumber.text = number
    }

    override fun setOneKeyTelecomText(text: String?) {
        mBinding.onekeyLogin.telecomText.text = text
    }

    override fun isAdjustOnKeyboardChanged(): Boolean = false

    override fun getBottomGroup(): View? = mBinding.normalLogin.bottomGroup

    /**
     * Inverts whatever the base returns: if the base says true, this screen says false.
     */
    override fun isShowOneKeyGetPhoneLoading(): Boolean {
        // 取反父类的设置
        return super.isShowOneKeyGetPhoneLoading().not()
    }

    override fun showLoginAgreementXPopup() {
        showDefaultPopup(this, mUserAgreementXpop)
    }

    /**
     * msg is used only when showing; hiding ignores it.
     */
    override fun showLottieAnim(isShow: Boolean, msg: String) {
        if (isShow) {
            showLoadingView(msg)
        } else {
            hideLoadingView()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so the keyboard is hidden once per gesture, not on every
        // move event.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (TouchOutsideHelper.isShouldHideKeyBoard(v, ev)) {
                KeyboardUtils.hideSoftInput(v!!)
                // Clearing focus on an EditText removes its cursor after the keyboard closes. The
                // event still goes to super, so the tapped view still receives its click.
                if (v is EditText) {
                    v.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // statusBarDarkFont(false) gives light status bar icons.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        initGalvafenLogic()
    }

    /**
     * 初始化登录页逻辑
     */
    private fun initGalvafenLogic() {
        // ===== 验证码登录模式 =====
        // 软键盘点击“前往”时触发登录
        mBinding.normalLogin.codeEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                // Calls performClick so the IME Go action runs the same listener as tapping the
                // login button. Returning true consumes the action; other action IDs return false
                // and fall through to default handling.
                mBinding.normalLogin.loginButton.performClick()
                true
            } else {
                false
            }
        }

        // 协议文本
        mBinding.normalLogin.userAgreementContent.apply {
            // Builds two clickable links that open AgreementActivity with type 1 for the user
            // agreement and type 2 for the privacy policy. The separator between them gets the
            // same color.
            SpanUtils.with(this)
                .append("我已阅读并同意")
                .append("《用户协议》")
                .setClickSpan(ColorResolver.getColor(this, getPrivacyTextColor2()), false) {
                        Navigator.navigate(
                            this,
                            "/servicecenter/entrance/AgreementActivity",
                            bundleOf("type" to 1)
                        )
                    }
                .append("、")
                .setForegroundColor(ColorResolver.getColor(this, getPrivacyTextColor2()))
                .append("《隐私政策》")
                .setClickSpan(ColorResolver.getColor(this, getPrivacyTextColor2()), false) {
                        Navigator.navigate(
                            this,
                            "/servicecenter/entrance/AgreementActivity",
                            bundleOf("type" to 2)
                        )
                    }
                .create()
            // A transparent highlight stops the tapped link from showing a colored background.
            setHighlightColor(ColorResolver.getColor(this, com.elvivan.module.common_new.R.color.transparent))
        }

        // ===== 微信登录模式 =====
        mBinding.userAgreementContentGalvafen.apply {
            // Same spans as the phone-mode text, on the WeChat-mode view; a change to the links
            // has to be made in both blocks.
            SpanUtils.with(this)
                .append("我已阅读并同意")
                .append("《用户协议》")
                .setClickSpan(ColorResolver.getColor(this, getPrivacyTextColor2()), false) {
                        Navigator.navigate(
                            this,
                            "/servicecenter/entrance/AgreementActivity",
                            bundleOf("type" to 1)
                        )
                    }
                .append("、")
                .setForegroundColor(ColorResolver.getColor(this, getPrivacyTextColor2()))
                .append("《隐私政策》")
                .setClickSpan(ColorResolver.getColor(this, getPrivacyTextColor2()), false) {
                        Navigator.navigate(
                            this,
                            "/servicecenter/entrance/AgreementActivity",
                            bundleOf("type" to 2)
                        )
                    }
                .create()
            setHighlightColor(ColorResolver.getColor(this, com.elvivan.module.common_new.R.color.transparent))
        }

        // 隐藏微信登录布局，显示返回按钮
        mBinding.phoneLoginGalvafen.setOnClickListener {
            // Hides the WeChat layout and shows backGalvafen, which turns on the back-key handling
            // in onKeyDown.
            GroupUtils.gone(mBinding.constraintAiticiwxLayout)
            GroupUtils.visible(mBinding.backGalvafen)
        }

        // 点击返回按钮 -> 显示微信登录布局，隐藏返回按钮
        mBinding.backGalvafen.setOnClickListener {
            GroupUtils.visible(mBinding.constraintAiticiwxLayout)
            // Uses invisible rather than gone, so the button keeps its space in the layout.
            // Because onKeyDown checks for VISIBLE, the back key then goes to the default path
            // again.
            GroupUtils.invisible(mBinding.backGalvafen)
        }

        // 微信登录按钮：未勾选协议时先弹出协议弹窗
        mBinding.wxLoginGalvafen.setOnClickListener {
            // Reads the checkbox's isSelected flag. Selected means log in at once; otherwise the
            // WeChat agreement popup appears, and accepting it ticks the box before logging in.
            if (mBinding.userAgreementGalvafen.isSelected) {
                wechatLogin()
            } else {
                showDefaultPopup(this, mUserAgreementWxXpop)
            }
        }

        // 用户协议勾选
        mBinding.userAgreementGalvafen.setOnClickListener {
            // Only toggles the flag; nothing else reacts until the WeChat button reads it.
            mBinding.userAgreementGalvafen.isSelected = !mBinding.userAgreementGalvafen.isSelected
        }
    }

    override fun onKeyDown(keyCode: Int, event: android.view.KeyEvent?): Boolean {
        if (mBinding.backGalvafen.visibility == View.VISIBLE && keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            // Reuses the back button's click listener, so the layout switch is defined in one
            // place.
            mBinding.backGalvafen.performClick()
            // Skipping super means the framework does not handle this back press, so the activity
            // stays open and only the WeChat layout comes back. The back key closes the page only
            // while backGalvafen is not VISIBLE.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
