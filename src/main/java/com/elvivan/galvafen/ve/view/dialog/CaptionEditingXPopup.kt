package com.elvivan.galvafen.ve.view.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.StringUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.XpopupCaptionEditingBinding
import com.lxj.xpopup.core.BottomPopupView
import toast.toast

/**
 * Bottom input for one caption, title or watermark text. setCaptionData gives the text and the row
 * it belongs to; a non-blank submit reports both and closes, a blank one asks for content.
 */
class CaptionEditingXPopup(context: Context) : BottomPopupView(context) {

    interface CaptionSubmitListener {
        fun onCaptionSubmit(captionText: String, position: Int)
    }

    private var binding: XpopupCaptionEditingBinding? = null
    private var captionText: String? = null

    /** Row of the text being edited; -1 until setCaptionData runs (a new title uses -1 too). */
    private var captionPosition = -1
    private var captionSubmitListener: CaptionSubmitListener? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_caption_editing

    override fun onCreate() {
        super.onCreate()
        val viewBinding = XpopupCaptionEditingBinding.bind(popupImplView)
        binding = viewBinding
        viewBinding.contentInput.setText(captionText)
        viewBinding.contentInput.setSelection(viewBinding.contentInput.text?.length ?: 0)
        viewBinding.contentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                viewBinding.inputClear.visibility = if (StringUtils.isEmpty(editable)) GONE else VISIBLE
            }
        })
        viewBinding.inputClear.setOnClickListener { viewBinding.contentInput.setText("") }
        viewBinding.contentSubmit.setOnClickListener {
            val text = viewBinding.contentInput.text.toString()
            if (StringUtils.isEmpty(text)) {
                toast("请输入内容")
                return@setOnClickListener
            }
            captionSubmitListener?.onCaptionSubmit(text, captionPosition)
            dismiss()
        }
    }

    /** Before onCreate the values are only kept; a reused popup refreshes its input at once. */
    fun setCaptionData(captionText: String?, position: Int) {
        this.captionText = captionText
        this.captionPosition = position
        binding?.contentInput?.setText(captionText)
        binding?.contentInput?.setSelection(binding?.contentInput?.text?.length ?: 0)
    }

    fun setOnCaptionSubmitListener(listener: CaptionSubmitListener?) {
        captionSubmitListener = listener
    }
}
