/*
 * A bottom popup for editing one caption, tied to an integer position that it hands back unchanged
 * on submit. Callers pass the text and position through showCaption before or after the view
 * exists, because onCreate fills the input from the stored text. The submit button turns away
 * empty input with a long toast. Otherwise it passes the text and position to the registered
 * listener and then dismisses the popup.
 */
package com.elvivan.tici.ve.view.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import app.elvemex.editor.media.EditorHelper
import app.util.ToastUtil
import com.elvivan.tici.R
import com.elvivan.tici.databinding.XpopupCaptionEditingBinding
import com.lxj.xpopup.core.BottomPopupView
import com.blankj.utilcode.util.StringUtils

internal class CaptionEditingXPopup(context: Context) : BottomPopupView(context) {
    fun interface OnCaptionSubmitListener {
        fun onCaptionSubmit(captionText: String, captionPosition: Int)
    }

    private class ClearButtonTextWatcher(private val binding: XpopupCaptionEditingBinding) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // The clear button shows only while there is text; StringUtils.isEmpty counts a null
            // editable as empty.
            binding.inputClear.visibility = if (StringUtils.isEmpty(editable)) GONE else VISIBLE
        }
    }

    private var binding: XpopupCaptionEditingBinding? = null
    private var captionText: String? = null
    /**
     * Stays -1 until showCaption sets it, and is passed to the listener as stored.
     */
    private var captionPosition = -1

    private var captionSubmitListener: OnCaptionSubmitListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_caption_editing
    }

    override fun onCreate() {
        super.onCreate()
        // binding is null until this point, so showCaption calls made earlier only store the
        // fields that are read below.
        val viewBinding = XpopupCaptionEditingBinding.bind(popupImplView)
        binding = viewBinding

        // Fill the input with the current caption and place the cursor at its end
        viewBinding.contentInput.setText(EditorHelper.replaceBreaks(captionText))
        // The cursor goes to the end of the filled text, for example position 3 for the text
        // "abc".
        viewBinding.contentInput.setSelection(
            viewBinding.contentInput.text?.length ?: 0
        )
        viewBinding.contentInput.addTextChangedListener(ClearButtonTextWatcher(viewBinding))
        viewBinding.inputClear.setOnClickListener {
            // Setting the text to empty fires the watcher, which hides this button.
            viewBinding.contentInput.setText("")
        }

        // Add listeners
        viewBinding.contentSubmit.setOnClickListener {
            // Only zero-length input is refused, so text made only of spaces is still submitted.
            if (StringUtils.isEmpty(viewBinding.contentInput.text.toString())) {
                ToastUtil.showLongToast("请输入内容")
                return@setOnClickListener
            }
            // The listener runs before dismiss, with the position from the latest showCaption
            // call.
            captionSubmitListener?.onCaptionSubmit(
                viewBinding.contentInput.text.toString(), captionPosition
            )
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnCaptionSubmitListener(null)
    }

    fun showCaption(captionText: String?, captionPosition: Int) {
        this.captionText = captionText
        this.captionPosition = captionPosition
        // Before onCreate these safe calls do nothing, and onCreate later uses the stored
        // captionText instead.
        binding?.contentInput?.setText(
            EditorHelper.replaceBreaks(captionText)
        )
        binding?.contentInput?.setSelection(binding?.contentInput?.text?.length ?: 0)
    }

    fun setOnCaptionSubmitListener(listener: OnCaptionSubmitListener?) {
        captionSubmitListener = listener
    }
}
