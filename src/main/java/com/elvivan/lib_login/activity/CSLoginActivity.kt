/*
 * Hands the views of a two-part login layout (a one-key section and a normal phone-and-code
 * section) to the inherited login screen through overridden getters, and supplies two fixed
 * styling answers. Every getter reads from mBinding on each call, so nothing is cached. The
 * edit-text getters therefore return whatever is typed at that moment. initView swaps in a
 * configured logo and only then calls the inherited initView.
 */
package com.elvivan.lib_login.activity

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.lib_login.databinding.CsActivityLoginBinding
import com.elvivan.module.common_new.R
import dagger.hilt.android.AndroidEntryPoint
import service.getServiceCenter

@Route(path = "/login/entrance/LoginActivity")
@AndroidEntryPoint
class CSLoginActivity : Hilt_CSLoginActivity<CsActivityLoginBinding>() {
    /**
     * Getters named for one-key login read from the oneKeyLogin section; the other getters, apart
     * from the Lottie view, read from normalLogin.
     */
    override fun getOneKeyLoginRootView(): View? = mBinding.oneKeyLogin.root

    override fun getNormalLoginRootView(): View? = mBinding.normalLogin.root

    override fun getLottieView(): LottieAnimationView? = mBinding.lottieView

    override fun getLoginButton(): View = mBinding.normalLogin.loginButton

    override fun getOneKeyLoginBtn(): View? = mBinding.oneKeyLogin.loginBtn

    override fun getPrivacyView(): AppCompatTextView? = mBinding.oneKeyLogin.privacyView

    override fun getOneKeyCheckView(): View? = mBinding.oneKeyLogin.checkView

    override fun getOneKeyOtherLoginView(): View? = mBinding.oneKeyLogin.otherLoginView

    override fun getBackBtn(): View? = mBinding.normalLogin.backBtn

    override fun getQQLoginBtn(): View? = mBinding.normalLogin.qqLoginBtn

    override fun getWechatLoginBtn(): View? = mBinding.normalLogin.wechatLoginBtn

    /**
     * Returns the current text as a String with any spaces kept, empty when nothing is typed.
     */
    override fun getNormalEditPhoneNumber(): String? = mBinding.normalLogin.normalEditPhone.text.toString()

    override fun getNormalEditCode(): String? = mBinding.normalLogin.normalEditCode.text.toString()

    override fun getCodeView(): AppCompatTextView? = mBinding.normalLogin.codeView

    override fun getNormalEditCodeView(): EditText? = mBinding.normalLogin.normalEditCode

    override fun getBottomGroup(): View? = mBinding.normalLogin.bottomGroup

    override fun getNormalAgreementCheckBox(): View? = mBinding.normalLogin.normalAgreementCheckBox

    override fun getNormalUserAgreement(): AppCompatTextView? = mBinding.normalLogin.normalUserAgreement

    override fun getYoukeLoginBtn(): View? = mBinding.normalLogin.youkeLoginBtn

    override fun setOneKeyPhoneNumber(phoneNumber: String?) {
        mBinding.oneKeyLogin.phoneNumberView.text = phoneNumber
    }

    /**
     * Always false, so no custom button color is requested from the inherited screen.
     */
    override fun isCustomBtnColor(): Boolean {
        return false
    }

    /**
     * Returns a color resource id, not a resolved ARGB value.
     */
    override fun getPrivacyTextColor2(): Int {
        return R.color.black
    }

    override fun setOneKeyTelecomText(telecomText: String?) {
        mBinding.oneKeyLogin.telecomText.text = telecomText
    }

    override fun initView() {
        val serviceCenter = getServiceCenter()
        // A missing service center, config or icon id, or an id of zero or less, leaves the
        // layout's own logo in place.
        serviceCenter?.config?.iconResId?.let {
            if (it > 0) {
                mBinding.logo.setImageResource(it)
            }
        }
        // The logo is set first, so anything the inherited initView does already sees the
        // configured image.
        super.initView()
    }
}
