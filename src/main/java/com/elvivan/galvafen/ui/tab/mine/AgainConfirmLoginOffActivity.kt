/*
 * Second step of closing the account: it shows the bound phone number masked and enables
 * confirmation only when the user types the word held in cancelText, or fills it with the
 * quick-input button. Confirming shows a loading view, registers a callback through
 * CenterServices.observeUserInfo and then calls CSLoginManager.loginOff. On data, the callback
 * returns to MainActivity, calls CenterServices.logout and finishes this screen. On error, it
 * hides the loader and toasts the message.
 */
package com.elvivan.galvafen.ui.tab.mine

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import app.aop.ClickThrottle
import app.cover2.CenterServices
import app.cover2.ToastHelper
import app.cover2.TouchOutsideHelper
import app.integral.contract.BaseView2 as BaseView
import app.net.errorMessage
import app.user.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityAgainConfirmLoginOffBinding
import com.elvivan.galvafen.ui.MainActivity
import me.charity.core.base.activity.BaseBindingActivity

/**
 * 再次确认注销登录
 */
@Route(path = "/galvafen/fragment/AgainConfirmLoginOffActivity")
class AgainConfirmLoginOffActivity : BaseBindingActivity<ActivityAgainConfirmLoginOffBinding>() {

    /**
     * The exact word the user must enter. The text watcher and the confirm click both compare the
     * trimmed input against it, and quick input writes it into the field.
     */
    private val cancelText = "注销"

    /**
     * 显示绑定的手机号
     */
    fun showBoundAccount() {
        var mobile = UserInfoManager.getMobile2()
        // The ?. call skips masking when no mobile number is returned.
        mobile = mobile?.maskPhone()
        mBinding.txtMobileTitle.text = "确认注销 $mobile 所绑定的账号"
    }

    /**
     * 输入框内容监听，如果内容正确，则“确认注销”按钮可以点击
     */
    fun addInputWatcher() {
        mBinding.etLoginOff.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed before comparing, so " 注销 " enables the button, while "注" or
                // an empty field disables it.
                mBinding.btnConfirm.isEnabled = (s?.toString()?.trim() == cancelText)
            }

        })
    }

    /**
     * 提交注销登录申请
     */
    fun submitCancelLogin() {
        showLoadingView("请稍后")
        val callback = object : BaseView<String> {

            override fun onDataLoaded(result: String) {
                hideLoadingView()
                // 跳转主页，清除其上的页面
                val intent =
                    Intent(
                        this@AgainConfirmLoginOffActivity,
                        MainActivity::class.java
                    )
                // CLEAR_TOP removes activities stacked above an existing MainActivity, and
                // SINGLE_TOP lets that instance receive the intent instead of being recreated.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                // 执行注销登录
                CenterServices.logout(this@AgainConfirmLoginOffActivity)
                finish()
            }

            override fun onError(e: Throwable) {
                hideLoadingView()
                ToastHelper.showToast(e.errorMessage)
            }

        }
        // The callback is registered before loginOff is called, so it is in place before the
        // request starts.
        CenterServices.observeUserInfo(this, callback)
        // The close request itself; the callback above hears when the server has ended the session.
        com.elvivan.lib_login.util.CSLoginManager(this).loginOff()
    }

    /**
     * 11 位且未打码的手机号，中间四位替换为 *
     */
    fun String.maskPhone(): String {
        // Already-masked numbers are returned unchanged, so masking twice has no effect.
        if (contains("*")) {
            return this
        }
        if (length != 11) {
            return this
        }
        // Keeps indices 0-2 and 7-10, so 13812345678 gives 138 + **** + 5678.
        return substring(0, 3) + "****" + substring(7)
    }

    @ClickThrottle
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_quick_input -> {
                // 快速输入
                mBinding.etLoginOff.setText(cancelText)
                // setText also fires the watcher, which enables confirm, and the cursor is then
                // placed after the inserted word.
                mBinding.etLoginOff.setSelection(cancelText.length)
            }
            R.id.btn_confirm -> {
                val content = mBinding.etLoginOff.text?.toString()?.trim()
                // The input is checked again here, so a click submits only when the trimmed text
                // matches, whatever the button's enabled state.
                if (content != cancelText) {
                    return
                }
                // 确认注销
                submitCancelLogin()
            }
            R.id.btn_think_again -> {
                // 我再想想
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBoundAccount()
        addInputWatcher()
        addOnClickListener(mBinding.btnQuickInput, mBinding.btnConfirm, mBinding.btnThinkAgain)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // When TouchOutsideHelper reports a press outside the focused view, the keyboard is hidden
        // and the field loses focus. The event is passed on to super either way.
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            if (TouchOutsideHelper.isTouchOutside(currentFocus, event)) {
                // 只要点击在输入框之外，都视为无焦点
                KeyboardUtils.hideSoftInput(this)
                mBinding.etLoginOff.clearFocus()
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

}
