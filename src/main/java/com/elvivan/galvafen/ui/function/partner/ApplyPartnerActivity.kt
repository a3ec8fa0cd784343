/*
 * Collects a partner application (name, phone and optional content) and submits it through the
 * presenter. Text watchers on the name and phone fields call checkEnable, which stores the trimmed
 * values in mName and mPhone. It enables the confirm button only while both values are non-empty.
 * On a confirm click, the stored phone is checked with RegexHelper.isValidMobile before
 * submitApply receives it, along with content read at that moment. The presenter reports success
 * through requestSubmitPartnerCallback, and touches outside the focused view hide the keyboard.
 */
package com.elvivan.galvafen.ui.function.partner

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityApplyPartnerBinding
import dagger.hilt.android.AndroidEntryPoint
import app.cover2.TouchOutsideHelper
import toast.showToast
import regex.RegexHelper

@Route(path = "/galvafen/activity/ApplyPartnerActivity")
@AndroidEntryPoint
class ApplyPartnerActivity : Hilt_ApplyPartnerActivity<ActivityApplyPartnerBinding, ApplyPartnerContract.ApplyPartnerView, ApplyPartnerPresenter>(), ApplyPartnerContract.ApplyPartnerView {
    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    /**
     * Name and phone are written only by checkEnable and content only by onClick; all start empty,
     * so untouched fields count as missing.
     */
    private var mName: String = ""
    private var mPhone: String = ""
    private var mContent: String = ""

    // Enables the confirm button only when both name and phone are filled in
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun checkEnable() {
        // Trimming means whitespace-only input counts as empty, and the stored values are the same
        // ones onClick later submits.
        mName = mBinding.etTitle.text.toString().trim()
        mPhone = mBinding.etPhone.text.toString().trim()
        if (mName.isNotEmpty() && mPhone.isNotEmpty()) {
            mBinding.btConfirm.background = resources.getDrawable(R.drawable.bt_black_radius10_selector_new)
            mBinding.btConfirm.isEnabled = true
            LogUtils.d("怎么不走", "3333")
        }else {
            mBinding.btConfirm.background = resources.getDrawable(R.drawable.bt_black_radius10_selector_new)
            mBinding.btConfirm.isEnabled = false
            LogUtils.d("怎么不走", "4444")
        }
    }
    /**
     * Called once from onCreate; reacting in afterTextChanged lets checkEnable read each field's
     * text after the edit is applied.
     */
    private fun initListener() {
        mBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                LogUtils.d("怎么不走", "0000")
                checkEnable()
            }
        })

        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                LogUtils.d("怎么不走", "1111")
                checkEnable()
            }
        })
    }

    // Touching outside the focused view hides the keyboard and clears the focus
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is inspected, so moves and lifts never hide the keyboard, and every
        // event still goes on to super so the touched view handles it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (TouchOutsideHelper.isTouchOutside(v, ev)) {
                KeyboardUtils.hideSoftInput(v!!)
                if (v is EditText) {
                    v.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.bt_confim) {
            // Content is optional and read only at click time, while the phone comes from the last
            // text change on either field.
            mContent = mBinding.etContent.text.toString().trim()
            // An invalid number stops the submit and shows a toast instead, leaving the entered
            // text untouched.
            if (RegexHelper.isValidMobile(mPhone)) {
                mPresenter.submitApply(mName, mPhone, mContent)
            } else {
                showToast("请输入正确的手机号~")
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the confirm button with the base class click handling, so its clicks arrive in
        // onClick.
        mBinding.run {
            addOnClickListener(
                btConfirm,
            )
        }
        initListener()
    }

    /**
     * Called by the presenter only after a successful request; finishing closes the form once the
     * application is accepted.
     */
    override fun requestSubmitPartnerCallback() {
        showToast("已提交审核，请稍后~")
        finish()
    }
}
