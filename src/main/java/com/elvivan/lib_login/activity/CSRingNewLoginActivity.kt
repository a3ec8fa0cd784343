/*
 * Collects a phone number, formats it as 3-4-4 digits while typing and, once it passes
 * isValidPhone, asks the presenter to send an SMS code. requestToneGoodsListCallback then either
 * checks the phone directly or opens the code screen for a result. Success returns RESULT_OK with
 * the chosen bean under "data" and finishes. A cancelled code screen only hands back its remaining
 * countdown.
 */
package com.elvivan.lib_login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.lib_common_new.bean.RingInfoBean
import com.elvivan.lib_login.databinding.CsSinglephoneLoginBinding
import contract.LoginContract
import dagger.hilt.android.AndroidEntryPoint
import Router.navigateActivityForResult
import ringlogin.RingLoginPresenter
import service.getServiceCenter
import toast.showToast
import validation.isValidPhone

@AndroidEntryPoint
@Route(path = "/login/RingNewLoginActivity")
class CSRingNewLoginActivity :
    Hilt_CSRingNewLoginActivity<CsSinglephoneLoginBinding, LoginContract.View, RingLoginPresenter>(),
    LoginContract.View {

    /** 短信验证码倒计时 */
    private var mSmsCountDownTime = 60 * 1000L

    @SuppressLint("SetTextI18n")
    private fun initView() {
        addOnClickListener(mBinding.nextStep)
        // isSelected doubles as the valid-phone flag that onClick and the watcher both read.
        mBinding.nextStep.isSelected = false
        mBinding.welcomeText.text = "欢迎使用" + getServiceCenter()
            ?.config?.appName2
        mBinding.phoneEdit.addTextChangedListener(PhoneTextWatcher(mBinding, this))
    }

    /**
     * Only nextStep is registered, so every click arrives here; an invalid number shows a toast
     * instead of sending.
     */
    override fun onClick(v: View) {
        if (mBinding.nextStep.isSelected) {
            nextStep()
        } else {
            "请输入正确的手机号".showToast()
        }
    }

    override fun sendSmsCodeSuccess() {
    }

    class PhoneTextWatcher(
        val binding: CsSinglephoneLoginBinding,
        val activity: CSRingNewLoginActivity
    ) : TextWatcher {
        /**
         * Actually holds the inserted character count, so 0 means a pure deletion and values above
         * 1 a paste.
         */
        var textState = 1  // 1新增，0删除
        var deleteSpace = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            textState = count
            // Only a single-character insert can set deleteSpace, which records whether that
            // character was a space.
            if (count == 1) {
                deleteSpace = if (s.isNullOrEmpty()) false else s.subSequence(start, start + 1)
                    .toString().equals(" ")
            } else {
                deleteSpace = false
            }
        }

        override fun afterTextChanged(s: Editable?) {
            if (textState == 0) {
                binding.nextStep.isSelected = s.toString().replace(" ", "").isValidPhone()
                return
            }
            // The watcher's own appended spaces re-enter it at length 4 or 9 and are kept; a space
            // typed anywhere else removes the last character.
            if (deleteSpace) {
                if (s?.length != 4 && s?.length != 9) {
                    s?.delete(s.length - 1, s.length)
                    return
                }
            }
            // Example: typing 13812345678 becomes "138 " after the third digit and "138 1234 "
            // after the seventh, then ends as "138 1234 5678", 13 characters.
            if (s?.length == 3) {
                s.append(" ")
            } else if (s?.length == 8) {
                s.append(" ")
            } else {
                if (s?.length!! > 13) {
                    // Pasting 2 into a full field gives 15 - 2 = 13, so the extra is cut and
                    // nothing revalidates. Pasting 5 into 11 characters gives 16 - 5 = 11, so the
                    // text is cut and validation continues.
                    val wasFull = s.length - textState >= 13
                    s.delete(13, s.length)
                    if (wasFull) return
                }
            }
            binding.nextStep.isSelected = s.toString().replace(" ", "").isValidPhone()
            if (binding.nextStep.isSelected) {
                // A valid number advances without a tap.
                activity.nextStep()
            }
        }

    }

    fun nextStep() {
        KeyboardUtils.hideSoftInput(this)
        // Spaces are stripped, so the presenter gets digits only, e.g. 13812345678.
        mPresenter.sendSmsCode(mBinding.phoneEdit.text.toString().replace(" ", ""))
    }

    override fun requestToneGoodsListCallback(bulletListBean: List<RingInfoBean>?) {
        // Only the first bean is used; noAuthFlag 1 checks the phone directly instead of opening
        // the code screen.
        if (bulletListBean?.isNotEmpty() == true) {
            mRingInfoBean = bulletListBean[0]
            if (mRingInfoBean!!.noAuthFlag == 1) {
                // 免验证
                mPresenter.checkAuthPhone(
                    mBinding.phoneEdit.text.toString().replace(" ", "")
                )
            } else {
                startToGetCode()
            }
        } else {
            mRingInfoBean = null
            startToGetCode()
        }
    }

    /**
     * Returned as "data" by loginSuccess; null when the list was empty or null.
     */
    private var mRingInfoBean: RingInfoBean? = null


    /**
     * The bundle carries the spaced display form of the number, unlike nextStep's digits-only
     * form.
     */
    private fun startToGetCode() {
        hideLoading()
        navigateActivityForResult(
            this,
            "/login/RingNewLoginSendCodeActivity",
            mStartActivityLauncher,
            { resultCoder, data ->
                if (resultCoder == RESULT_OK) {
                    // 验证成功
                    loginSuccess()
                } else {
                    // 返回
                    mSmsCountDownTime = data!!.getLongExtra("time", 60 * 1000L)
                }
            },
            bundleOf("mobile" to mBinding.phoneEdit.text.toString(), "countDownTime" to mSmsCountDownTime)
        )
    }

    override fun loginType(): Int {
        // The super<LoginContract.View> qualifier selects the interface's default body; these
        // overrides only forward to it.
        return super<LoginContract.View>.loginType()
    }

    override fun phoneNumberBinded() {
        super<LoginContract.View>.phoneNumberBinded()
    }

    override fun oneKeyLoginFailed() {
        super<LoginContract.View>.oneKeyLoginFailed()
    }

    override fun startLogin() {
        super<LoginContract.View>.startLogin()
    }

    override fun loginSuccess() {
        hideLoading()
        setResult(RESULT_OK, Intent().apply {
            putExtras(bundleOf("data" to mRingInfoBean))
        })
        finish()
    }

    override fun loginOffSuccess() {
        super<LoginContract.View>.loginOffSuccess()
    }

    override fun loginFailed() {
        hideLoading()
    }

    /**
     * Both flags invert the inherited answer for this screen.
     */
    override fun isCanShowHotSplash(): Boolean {
        return !super.isCanShowHotSplash()
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 修改下沉式状态栏颜色
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears input-method references to this window so the destroyed activity is not held.
        KeyboardUtils.fixSoftInputLeaks(this.window)
    }

}
