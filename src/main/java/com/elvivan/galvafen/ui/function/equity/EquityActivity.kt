/*
 * Lets the user enter an equity redemption code and redeem it. A TextWatcher copies the input into
 * codeStr and enables the open button only while the text is non-empty. A click on that button
 * records a tracking event and passes codeStr to ServiceCenterFacade.redeemEquityCode. The
 * result's type picks which popup to show, or a plain success toast, and a failure is shown as a
 * red toast. Touching outside the focused view hides the keyboard.
 */
package com.elvivan.galvafen.ui.function.equity

import app.analytics.events.UmengTracker
import app.cover2.ToastHelper
import app.cover2.TouchOutsideHelper
import app.integral.contract.BaseView2
import app.net.ApiErrorHelper
import app.popup.animation.showDefaultPopup
import app.servicecenter.ServiceCenterFacade

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityEquityBinding
import com.elvivan.galvafen.widget.dialog.EquityMemberXpop
import com.elvivan.galvafen.widget.dialog.EquityOtherXpop
import com.elvivan.export_module_servicecenter.bean.EquityCodeInfo

import dagger.hilt.android.AndroidEntryPoint

/**
 * 权益兑换码
 */
@AndroidEntryPoint
@Route(path = "/galvafen/activity/EquityActivity")
class EquityActivity : Hilt_EquityActivity<ActivityEquityBinding>() {

    /**
     * Latest text of the code field, written only in afterTextChanged; this is the value sent when
     * the button is clicked.
     */
    var codeStr: String = ""

    //隐藏toolbar
    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers btnOpen so its clicks reach onClick below; initListener then attaches the
        // watcher that controls whether the button is enabled.
        addOnClickListener(mBinding.btnOpen)
        initListener()
    }

    private fun initListener() {
        mBinding.etEquity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, so codeStr always matches the field; for example, deleting
            // the last character sets codeStr to an empty string and disables the button.
            override fun afterTextChanged(s: Editable?) {
                codeStr = s.toString()
                if (codeStr.isNotEmpty()) {
                    mBinding.btnOpen.background = resources.getDrawable(R.drawable.bt_black_radius5_selector_new)
                    mBinding.btnOpen.isEnabled = true
                } else {
                    mBinding.btnOpen.background = resources.getDrawable(R.drawable.bt_black_radius5_selector_new)
                    mBinding.btnOpen.isEnabled = false
                }
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Checks only ACTION_DOWN, so one gesture hides the keyboard once; focus is cleared as
        // well so the field loses its cursor.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN && TouchOutsideHelper.isTouchOutside(currentFocus, ev)) {
            KeyboardUtils.hideSoftInput(this)
            mBinding.etEquity.clearFocus()
        }
        // The event is always passed on to super, so the touched view still handles it after the
        // keyboard closes.
        return super.dispatchTouchEvent(ev)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_open -> {
                // 兑换权益卡埋点
                UmengTracker.trackEvent("qym_open_click")
                //兑换权益卡
                ServiceCenterFacade.redeemEquityCode(this, codeStr, object : BaseView2<EquityCodeInfo> {
                    override fun onDataLoaded(obj: EquityCodeInfo) {
                        // Types 0 and 2 both show EquityOtherXpop, 1 shows EquityMemberXpop, and
                        // -1 only toasts success; any other type shows nothing.
                        when (obj.type) {
                            0 -> {
                                val equityOtherXpop = EquityOtherXpop(this@EquityActivity)
                                equityOtherXpop.mBean = obj
                                showDefaultPopup(this@EquityActivity, equityOtherXpop)
                            }

                            1 -> {
                                val equityMemberXpop = EquityMemberXpop(this@EquityActivity)
                                equityMemberXpop.mBean = obj
                                showDefaultPopup(this@EquityActivity, equityMemberXpop)
                            }

                            2 -> {
                                val equityOtherXpop = EquityOtherXpop(this@EquityActivity)
                                equityOtherXpop.mBean = obj
                                showDefaultPopup(this@EquityActivity, equityOtherXpop)
                            }

                            -1 -> {
                                ToastHelper.showToast("兑换成功")
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // ApiErrorHelper.mapError turns the throwable into the message shown to
                        // the user.
                        ToastHelper.showRedInfoToast(ApiErrorHelper.mapError(e))
                    }

                })
            }
        }
    }

}
