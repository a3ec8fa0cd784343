package com.elvivan.lib_login.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import app.login.LoginStateListener

abstract class BaseMobileLoginXPopup(context: Context, lifecycleOwner: LifecycleOwner) :
    BaseMobileXPopup(context, lifecycleOwner) {

    // Updates the "send code" button while waiting before a new SMS code can be requested
    private val sendSmsCountDownListener: CountDownTimer.OnCountDownListener
        /**
         * Each read builds a new listener instance. The listener keeps no state and looks up the
         * button through getNormalSendSmsCodeView on every call.
         */
        private get() = SendSmsCountDownListener()

    internal inner class SendSmsCountDownListener : CountDownTimer.OnCountDownListener {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction, so 59999 ms shows 59s and 999 ms shows 0s.
            getNormalSendSmsCodeView()?.text = "重新获取" + millisUntilFinished / 1000 + "s"
        }

        override fun onFinish() {
            // Re-enables the button so another code can be requested. A null view is skipped.
            getNormalSendSmsCodeView()?.isEnabled = true
            getNormalSendSmsCodeView()?.text = "获取验证码"
        }
    }

    /**
     * Routes login callbacks to this popup's own loading, toast, countdown and layout methods.
     */
    internal inner class LoginHostImpl : LoginStateListener {
        override fun bindLifecycleOwner(): LifecycleOwner {
            return mLifecycleOwner
        }

        override val myActivity: Activity
            get() = getActivity()
        override val myContext: Context
            get() = getContext()

        override fun showLoading(msg: String) {
            showLoadingText(msg)
        }

        override fun showLoading(msg: String, cancelable: Boolean) {
            showLoadingView(msg, cancelable)
        }

        override fun hideLoading() {
            hideLoadingView()
        }

        override fun loginFailed() {
            // A failed login returns the popup to its one-key layout.
            resetOneKeyLayout()
        }

        override fun loginSuccess() {
            onLoginSuccess()
        }

        override fun showFailed(message: String) {
            showToast(message)
        }

        override fun showSuccess(message: String) {
            showToastForwarder(message)
        }

        @Throws(NoSuchMethodException::class)
        override fun sendSmsCodeSuccess() {
            startSmsCountDownTimerEntry()
        }

        override fun startLogin() {
            clearCodeInput()
        }

        override fun oneKeyLoginFailed() {
            onOneKeyLoginFailed()
        }

        override fun phoneNumberBinded() {
            showPhoneBindError()
        }
    }
}
