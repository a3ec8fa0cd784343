/*
 * Shows a centred choice popup whose content ChoicePopupContent builds from the offer image and
 * two buttons, then reports which button was pressed to the block from setRingOpenBlock. onCreate
 * reads imageUrl once, so setImageUrl has to be called before the popup is created.
 */
package com.elvivan.module.ringring.widget.dialog

import android.content.Context
import android.view.ViewGroup
import com.elvivan.module.widget.dialog.ChoicePopupContent
import com.lxj.xpopup.core.CenterPopupView

/**
 * 彩铃开通弹窗: the offer image with "open" (true) and "not now" (false); the choice is reported
 * after the popup has been dismissed.
 */
class CSRingXpopup(context: Context) : CenterPopupView(context) {

    private var imageUrl: String? = null
    private var ringOpenBlock: ((Boolean) -> Unit)? = null

    override fun getImplLayoutId(): Int = com.elvivan.module.basepage.R.layout.cs_xpopup_choice

    override fun onCreate() {
        super.onCreate()
        val container = popupImplView as ViewGroup
        val (open, cancel) = ChoicePopupContent.build(container, "开通彩铃", "立即开通", "暂不开通", imageUrl)
        open.setOnClickListener { choose(true) }
        cancel.setOnClickListener { choose(false) }
    }

    private fun choose(open: Boolean) {
        // The block is read at click time and invoked only after the dismissal finishes; with a
        // null block, either button just closes the popup.
        val block = ringOpenBlock
        dismissWith { block?.invoke(open) }
    }

    fun setImageUrl(url: String?) {
        imageUrl = url
    }

    fun setRingOpenBlock(block: ((Boolean) -> Unit)?) {
        ringOpenBlock = block
    }
}
