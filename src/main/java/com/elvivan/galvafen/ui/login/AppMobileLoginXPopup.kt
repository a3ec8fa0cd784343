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
 * Built from a context and a lifecycle owner rather than the (Context, AttributeSet) constructor
 * that XML inflation needs, so this popup is only created in code.
 */
@SuppressLint("ViewConstructor")
class AppMobileLoginXPopup(context : Context, lifecycleOwner : LifecycleOwner) :
    BaseMobileLoginXPopup(context, lifecycleOwner) {

    /**
     * This layout must hold the onekeyLogin and normalLoginLayout includes that every getter below
     * reads from.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.galvafen_xpopup_mobile_login
    }

    /**
     * Bound lazily on first use, so the layout from getImplLayoutId must already be inflated into
     * popupImplView before any getter runs.
     */
    private val binding : Lazy<GalvafenXpopupMobileLoginBinding> = lazy {
        GalvafenXpopupMobileLoginBinding.bind(this.popupImplView)
    }
    private val mBinding: GalvafenXpopupMobileLoginBinding
        get() = binding.value

    override fun getCloseView(): View? {
        return mBinding.xpopupClose
    }

    /**
     * 快捷一键登录部分
     */
    override fun getOnekeyContainerLayoutView(): View? {
        return mBinding.onekeyLogin.root
    }
    override fun getOnekeyCheckView(): View? {
        return mBinding.onekeyLogin.onekeyCheck
    }
    override fun getOnekeyLoginBtnView(): View? {
        return mBinding.onekeyLogin.onekeyLoginBtn
    }
    override fun getOnekeyOtherLoginBtnView(): View? {
        return mBinding.onekeyLogin.onekeyOtherLoginBtn
    }
    override fun getOnekeyPhoneNumberView(): AppCompatTextView? {
        return mBinding.onekeyLogin.onekeyPhoneNumber
    }
    override fun getOnekeyTelecomTextView(): AppCompatTextView? {
        return mBinding.onekeyLogin.onekeyTelecom
    }
    override fun getOnekeyPrivacyView(): AppCompatTextView {
        return mBinding.onekeyLogin.privacyView
    }
    /**
     * 验证码登录部分
     */
    override fun getNormalLoginRootView(): View? {
        return mBinding.normalLoginLayout.root
    }
    override fun getNormalUserAgreementContent(): AppCompatTextView {
        return mBinding.normalLoginLayout.userAgreementContent
    }
    override fun getNormalMobileInputView(): AppCompatEditText? {
        return mBinding.normalLoginLayout.normalMobileInput
    }
    override fun getNormalCodeInputView(): AppCompatEditText? {
        return mBinding.normalLoginLayout.normalCodeInput
    }
    override fun getNormalSendSmsCodeView(): AppCompatTextView? {
        return mBinding.normalLoginLayout.normalSendSmsCode
    }
    override fun getNormalUserAgreementCheckBox(): View? {
        return mBinding.normalLoginLayout.normalAgreementCheckBox
    }
    override fun getNormalMobileLoginBtnView(): View? {
        return mBinding.normalLoginLayout.normalLoginBtn
    }

    /**
     * 隐私相关
     */
    override fun getPrivacyTextColor1(): Int {
        // These return color resource IDs, not resolved color values.
        return R.color.wx_bind_normalcolr
    }
    override fun getPrivacyTextColor2(): Int {
        return R.color.wx_bind_xycolr
    }
}
