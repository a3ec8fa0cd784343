package com.elvivan.galvafen.widget.dialog.old

import android.app.Activity
import android.content.Context
import android.view.View
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.NvAsset
import com.elvivan.galvafen.databinding.DialogCaptionEditHeadBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.meicam.sdk.NvsColor

/**
 * Bottom editor of one part of a compound caption: the "input" tab edits its text, the "style"
 * tab picks its colour. Commit reports the text, the picked colour ("#RRGGBB", or null when none
 * was picked, which leaves the colour unchanged) and a font (null: unchanged), then closes.
 */
class CaptionEditPop(context: Context) : BottomPopupView(context) {

    interface OnCaptionEditListener {
        fun onCaptionEdited(text: String, color: String?, font: NvAsset?)
    }

    private var binding: DialogCaptionEditHeadBinding? = null
    private var listener: OnCaptionEditListener? = null
    private var captionText: String = ""
    private var captionColor: String? = null
    private var pickedColor: String? = null
    private var captionFont: String? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_caption_edit_head

    override fun onCreate() {
        super.onCreate()
        val b = DialogCaptionEditHeadBinding.bind(popupImplView)
        binding = b
        b.tabInput.setOnClickListener { showTab(false) }
        b.tabStyle.setOnClickListener { showTab(true) }
        b.captionColor.setOnColorSelectedListener { pickedColor = it }
        b.commit.setOnClickListener {
            listener?.onCaptionEdited(b.etCaption.text.toString(), pickedColor, null)
            dismiss()
        }
        applyState()
    }

    fun setEventListener(listener: OnCaptionEditListener?) {
        this.listener = listener
    }

    /** Back to the input tab with no colour picked; the caption values are shown again. */
    fun resetState() {
        pickedColor = null
        applyState()
    }

    fun setCaptionText(text: String?) {
        captionText = text ?: ""
        binding?.etCaption?.setText(captionText)
    }

    /** Marks the caption's current colour in the swatches (alpha is ignored). */
    fun setCaptionTextColor(color: NvsColor?) {
        captionColor = color?.let {
            String.format("#%02X%02X%02X", (it.r * 255).toInt(), (it.g * 255).toInt(), (it.b * 255).toInt())
        }
        binding?.captionColor?.setSelectedColor(captionColor)
    }

    /** The caption's current font family, shown as its name. */
    fun setCaptionFont(font: String?) {
        captionFont = font
        binding?.tvCaption?.text = font ?: ""
    }

    private fun applyState() {
        val b = binding ?: return
        b.etCaption.setText(captionText)
        b.etCaption.setSelection(captionText.length)
        b.captionColor.setSelectedColor(captionColor)
        b.tvCaption.text = captionFont ?: ""
        showTab(false)
    }

    private fun showTab(style: Boolean) {
        val b = binding ?: return
        b.etCaption.visibility = if (style) View.GONE else View.VISIBLE
        b.captionStyle.visibility = if (style) View.VISIBLE else View.GONE
        b.captionColor.visibility = if (style) View.VISIBLE else View.GONE
        b.signInput.visibility = if (style) View.INVISIBLE else View.VISIBLE
        b.signStyle.visibility = if (style) View.VISIBLE else View.INVISIBLE
        b.tvInput.isSelected = !style
        b.tvStyle.isSelected = style
    }

    companion object {
        /** A popup bound to the activity; show() opens it. */
        @JvmStatic
        fun create(activity: Activity): CaptionEditPop {
            val pop = CaptionEditPop(activity)
            XPopup.Builder(activity).autoOpenSoftInput(true).asCustom(pop)
            return pop
        }
    }
}
