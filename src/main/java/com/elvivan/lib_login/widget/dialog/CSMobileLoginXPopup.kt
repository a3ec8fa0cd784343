/*
 * Concrete popup that inflates cs_xpopup_mobile_login and maps each abstract view of the base onto
 * the normalLoginLayout and onekeyLogin sections of its view binding. It always uses the gradient
 * login background. After the base onCreate has wired everything, it sets the tip text according
 * to mIsBefore.
 */
package com.elvivan.lib_login.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.elvivan.lib_login.R
import com.elvivan.lib_login.databinding.CsXpopupMobileLoginBinding

@SuppressLint("ViewConstructor")
class CSMobileLoginXPopup(context: Context, lifecycleOwner: LifecycleOwner) :
    BaseMobileLoginXPopup(context, lifecycleOwner) {
    /**
     * Created on first access by binding popupImplView, so no view getter may be read before the
     * layout is inflated; every getter shares this one binding.
     */
    private val bindingLazy = lazy { CsXpopupMobileLoginBinding.bind(popupImplView) }
    private val mBinding get() : CsXpopupMobileLoginBinding = bindingLazy.value

    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_mobile_login
    }

    /**
     * Runs after the base setup, so the tip depends on setBeforePayOrBehidePay having been called
     * before the popup was shown.
     */
    override fun onCreate() {
        super.onCreate()
        mBinding?.normalLoginLayout?.bindTips?.text =
            if (mIsBefore) "为保障会员权益与订单安全\n请先绑定手机号" else "为确保会员权益归属 \n请绑定手机号"
    }

    /**
     * Returning false makes the base apply the gradient drawable to both login buttons.
     */
    override fun useDefaultLoginBackground(): Boolean {
        return false
    }

    override val closeView: View? get() {
        return mBinding.closeView
    }

    override val holderView: View? get() {
        return mBinding.holderView

    }

    override val normalCodeInputView: AppCompatEditText? get() {
        return mBinding?.normalLoginLayout?.codeInput
    }

    override val normalMobileInputView: AppCompatEditText? get() {
        return mBinding?.normalLoginLayout?.mobileInput
    }

    override val normalSendSmsCodeView: AppCompatTextView? get() {
        return mBinding?.normalLoginLayout?.sendSmsCode
    }

    override val normalUserAgreementCheckBox: View? get() {
        return mBinding.normalLoginLayout?.userAgreementCheckBox
    }

    /**
     * Non-null because the base passes it straight to SpanUtils and sets its highlight colour.
     */
    override val normalUserAgreementContent: AppCompatTextView get() {
        return mBinding.normalLoginLayout.userAgreementContent
    }

    override val normalLoginRootView: View? get() {
        return mBinding?.normalLoginLayout?.root
    }

    override val phoneBindErrorTextView: AppCompatTextView? get() {
        return mBinding?.normalLoginLayout?.phoneBindError
    }

    override val normalMobileLoginBtnView: View? get() {
        return mBinding?.normalLoginLayout?.loginBtn
    }

    override val onekeyLoginBtnView: View? get() {
        return mBinding?.onekeyLogin?.loginBtn

    }

    override val onekeyCheckView: View? get() {
        return mBinding?.onekeyLogin?.checkView
    }

    override val onekeyContainerLayoutView: View? get() {
        return mBinding?.onekeyLogin?.root
    }

    override val onekeyOtherLoginBtnView: View? get() {
        return mBinding?.onekeyLogin?.otherLoginBtn
    }

    override val onekeyPhoneNumberView: AppCompatTextView? get() {
        return mBinding?.onekeyLogin?.phoneNumber

    }

    override val onekeyPrivacyView: AppCompatTextView get() {
        // Non-null because setPhoneInfo builds its consent spans directly on this view.
        return mBinding.onekeyLogin.privacyView

    }

    override val onekeyTelecomTextView: AppCompatTextView? get() {
        return mBinding?.onekeyLogin?.telecomText
    }
}
