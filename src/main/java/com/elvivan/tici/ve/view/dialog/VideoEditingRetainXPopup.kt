/*
 * Centered retain dialog with a fixed image, a title and a message rendered as rich text, plus two
 * buttons whose taps go to the RetainClickListener. Title and message are read only in onCreate,
 * so setTitle and setMessageContent must be called before the popup is created. Neither button
 * dismisses the popup here, so the listener decides what happens next.
 */
package com.elvivan.tici.ve.view.dialog

import android.content.Context
import android.view.View
import com.elvivan.tici.R
import com.elvivan.tici.databinding.XpopupVideoEditingRetainBinding
import com.lxj.xpopup.core.CenterPopupView
import com.zzhoujay.richtext.RichText
import app.util.ImageLoader

class VideoEditingRetainXPopup(context: Context) : CenterPopupView(context) {

    private lateinit var binding: XpopupVideoEditingRetainBinding
    private var listener: RetainClickListener? = null
    private var title: String = ""
    private var messageContent: String = ""

    override fun onCreate() {
        super.onCreate()
        binding = XpopupVideoEditingRetainBinding.bind(popupImplView)
        ImageLoader.loadResImageNoTransform(context, R.drawable.ic_open_vip_retain_image, binding.retainImage, R.color.transparent)
        binding.xpopupTitle.text = title
        // RichText parses messageContent into formatted text inside xpopupContent, so any markup
        // in the string is rendered rather than shown literally.
        RichText.from(messageContent).into(binding.xpopupContent)
        // The openVip button reports onCancelClicked and saveGiveUp reports onConfirmClicked, so
        // callers must handle them in that pairing.
        binding.openVip.setOnClickListener {
            onCancelClick(it)
        }
        binding.saveGiveUp.setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_video_editing_retain
    }

    private fun onConfirmClick(it: View) {
        listener?.onConfirmClicked()
    }

    private fun onCancelClick(it: View) {
        listener?.onCancelClicked()
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setMessageContent(content: String) {
        this.messageContent = content
    }

    fun setOnXPopupClickListener(l: RetainClickListener?) {
        listener = l
    }

    interface RetainClickListener {

        fun onCancelClicked()

        fun onConfirmClicked()
    }
}
