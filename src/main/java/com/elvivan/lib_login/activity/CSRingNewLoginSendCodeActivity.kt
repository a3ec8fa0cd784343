package com.elvivan.lib_login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.login.LoginPresenter
import app.login.LoginStateListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.lib_common_new.util.timer.CountDownListener
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.lib_login.databinding.CsSinglephoneLoginBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 彩铃登录第二步: the SMS code for the number entered on CSRingNewLoginActivity ("mobile", with
 * its spaces) is sent on entry; the user types the code and logs in with it (ring login).
 * A login sets RESULT_OK; going back returns the time left before a new code may be sent under
 * "time", and the countdown resumes from "countDownTime" when the page is opened again.
 */
@AndroidEntryPoint
@Route(path = "/login/RingNewLoginSendCodeActivity")
class CSRingNewLoginSendCodeActivity :
    Hilt_CSRingNewLoginSendCodeActivity<CsSinglephoneLoginBinding, LoginStateListener, LoginPresenter<LoginStateListener>>(),
    LoginStateListener {

    private var mMobile: String = ""
    private var mTimeLeft: Long = 60 * 1000L

    private val mCountDownTimer: CountDownTimer by lazy {
        CountDownTimer(lifecycle, mTimeLeft, 1000L).apply {
            setListener(object : CountDownListener {
                override fun onTick(millisUntilFinished: Long) {
                    mTimeLeft = millisUntilFinished
                }

                override fun onFinish() {
                    mTimeLeft = 0
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMobile = (intent.getStringExtra("mobile") ?: "").replace(" ", "")
        mTimeLeft = intent.getLongExtra("countDownTime", 60 * 1000L)
        initView()
        // A code is sent only when the last one's waiting time is over.
        if (mTimeLeft <= 0 || mTimeLeft >= 60 * 1000L) {
            mTimeLeft = 60 * 1000L
            mPresenter.sendSmsCode(mMobile)
        } else {
            mCountDownTimer.start()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        mBinding.welcomeText.text = "验证码已发送至 $mMobile"
        mBinding.phoneEdit.setText("")
        mBinding.phoneEdit.hint = "请输入验证码"
        addOnClickListener(mBinding.nextStep)
    }

    override fun onClick(v: View) {
        val code = mBinding.phoneEdit.text.toString().trim()
        if (code.isNotEmpty()) {
            mPresenter.ringMobileLogin(mMobile, code)
        }
    }

    override fun startLogin() {}

    override fun sendSmsCodeSuccess() {
        mCountDownTimer.start()
    }

    override fun loginSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent().putExtra("time", mTimeLeft))
        super.onBackPressed()
    }
}
