/*
 * Shows a centered popup whose copy button puts the text in contentText on the clipboard, shows a
 * confirmation toast and closes the popup. The text itself comes from the layout, since this code
 * never sets it.
 */
package com.elvivan.lib_common_new.widget.dialog

import app.cover2.ToastHelper
import android.annotation.SuppressLint
import android.content.Context
import com.elvivan.module.common_new.R
import com.elvivan.module.common_new.databinding.CsXpopupContactUsBinding
import com.lxj.xpopup.core.CenterPopupView
import app.util.ClipboardUtils

class ContactUsXpopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_contact_us
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val binding: CsXpopupContactUsBinding = CsXpopupContactUsBinding.bind(popupImplView)

        // The toast appears before the copy runs and whatever the copy's outcome, and the popup
        // then dismisses itself.
        binding.copyButton.setOnClickListener {
            ToastHelper.show("复制成功！")
            ClipboardUtils.copyText(binding.contentText.text.toString())
            this.dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }
}
