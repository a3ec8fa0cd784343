/*
 * Shows a centered dialog with a title, a message and two buttons, but with no color options. The
 * constructor stores the four texts, onCreate binds the layout and fills the views, and the two
 * button clicks are forwarded to an optional listener.
 */
package com.elvivan.module.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.common.R
import com.elvivan.common.databinding.XpopupSmartMsgBinding
import com.lxj.xpopup.core.CenterPopupView

class SmartMsgXPopup(
    context: Context,
    titleStr: String,
    btnLeft: String,
    btnRight: String,
    contentStr: String
) : CenterPopupView(context) {
    /**
     * Callbacks for the two buttons. When no listener is set, clicks do nothing.
     */
    interface SmartMsgListener {
        fun onConfirm()
        fun onCancel()
    }

    private var title = ""
    private var leftButtonText = ""
    private var rightButtonText = ""
    private var content = ""
    private var listener: SmartMsgListener? = null
    private var binding: XpopupSmartMsgBinding? = null

    init {
        this.title = titleStr
        this.leftButtonText = btnLeft
        this.rightButtonText = btnRight
        this.content = contentStr
    }

    /**
     * Reached from the right-hand view.
     */
    private fun onCancelClick(view: View) {
        listener?.onCancel()
    }

    /**
     * Reached from the left-hand view.
     */
    private fun onConfirmClick(view: View) {
        listener?.onConfirm()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_smart_msg
    }

    override fun onCreate() {
        super.onCreate()
        // Binding happens here, so the views can be used only after onCreate has run.
        binding = XpopupSmartMsgBinding.bind(popupImplView)
        if (binding == null) return
        binding!!.txtTitle.text = title
        binding!!.txtLeft.text = leftButtonText
        binding!!.txtRight.text = rightButtonText
        binding!!.txtContent.text = content
        // The left button fires onConfirm and the right onCancel.
        binding!!.txtLeft.setOnClickListener { this.onConfirmClick(it) }
        binding!!.txtRight.setOnClickListener { this.onCancelClick(it) }
    }

    /**
     * The listener is read at click time, so it may be set before or after the dialog is shown,
     * and a new call replaces the previous listener.
     */
    fun setListener(listener: SmartMsgListener) {
        this.listener = listener
    }

    public override fun getMaxHeight(): Int {
        return 0
    }

    public override fun getMaxWidth(): Int {
        return 0
    }
}
