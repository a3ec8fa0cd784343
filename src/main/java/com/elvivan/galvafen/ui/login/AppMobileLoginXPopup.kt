/*
 * Supplies the concrete views for a mobile login popup whose behaviour lives in
 * BaseMobileLoginXPopup: this subclass names the layout and hands the base class each view it
 * needs. Views come in two groups, a one-key login panel and an SMS-code login panel, each read
 * from its included layout in a generated view binding, plus two color resources for privacy text.
 * The binding is created lazily from popupImplView, so no view getter may be used before that view
 * holds the layout returned by getImplLayoutId.
 */
package com.elvivan.galvafen.ui.login

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner

import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.GalvafenXpopupMobileLoginBinding
import com.elvivan.lib_login.widget.dialog.BaseMobileLoginXPopup

/**
 * The class has no (Context, AttributeSet) constructor and cannot be inflated from XML, so lint's
 * ViewConstructor warning is suppressed.
 */
@SuppressLint("ViewConstructor")
class AppMobileLoginXPopup(context : Context, lifecycleOwner : LifecycleOwner) :
    BaseMobileLoginXPopup(context, lifecycleOwner) {

    /**
     * The binding below expects popupImplView to hold this layout; changing it to a layout lacking
     * the bound ids would make bind throw.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.galvafen_xpopup_mobile_login
    }

    /**
     * Lazy so bind runs on first access rather than at construction, when popupImplView may not
     * exist yet; the result is cached, so every getter shares one binding.
     */
    private val binding : Lazy<GalvafenXpopupMobileLoginBinding> = lazy {
        GalvafenXpopupMobileLoginBinding.bind(this.popupImplView)
    }
    private val mBinding: GalvafenXpopupMobileLoginBinding
        get() = binding.value

    /**
     * Each getter reads through mBinding, so whichever is called first triggers the bind.
     */
    override val closeView: View?
        get() {
        return mBinding.xpopupClose
    }

    /**
     * 快捷一键登录部分
     */
    override val onekeyContainerLayoutView: View?
        get() {
        return mBinding.onekeyLogin.root
    }
    override val onekeyCheckView: View?
        get() {
        return mBinding.onekeyLogin.checkView
    }
    override val onekeyLoginBtnView: View?
        get() {
        return mBinding.onekeyLogin.okeyLogin
    }
    override val onekeyOtherLoginBtnView: View?
        get() {
        return mBinding.onekeyLogin.otherLogin
    }
    override val onekeyPhoneNumberView: AppCompatTextView?
        get() {
        return mBinding.onekeyLogin.phoneNumber
    }
    override val onekeyTelecomTextView: AppCompatTextView?
        get() {
        return mBinding.onekeyLogin.telecomText
    }
    override val onekeyPrivacyView: AppCompatTextView
        get() {
        return mBinding.onekeyLogin.privacyView
    }
    /**
     * 验证码登录部分
     */
    override val normalLoginRootView: View?
        get() {
        return mBinding.normalLoginLayout.root
    }
    override val normalUserAgreementContent: AppCompatTextView
        get() {
        return mBinding.normalLoginLayout.userAgreementContent
    }
    override val normalMobileInputView: AppCompatEditText?
        get() {
        return mBinding.normalLoginLayout.mobileInput
    }
    override val normalCodeInputView: AppCompatEditText?
        get() {
        return mBinding.normalLoginLayout.smsCodeInput
    }
    override val normalSendSmsCodeView: AppCompatTextView?
        get() {
        return mBinding.normalLoginLayout.sendSmsCode
    }
    override val normalUserAgreementCheckBox: View?
        get() {
        return mBinding.normalLoginLayout.userAgreement
    }
    override val normalMobileLoginBtnView: View?
        get() {
        return mBinding.normalLoginLayout.mobileLogin
    }

    /**
     * 隐私相关
     */
    override val privacyTextColor1: Int
        get() {
        // These return color resource ids, not resolved ARGB values.
        return R.color.wx_bind_normalcolr
    }
    override val privacyTextColor2: Int
        get() {
        return R.color.wx_bind_xycolr
    }
}
