/*
 * A centered popup shown while a cover is generated: onCreate binds the layout, makes the close
 * icon dismiss it, starts the GIF and sets the default progress text. Callers can change the text
 * with setMessage and set onDismissListener, which runs after the popup closes.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template

import android.content.Context
import com.bumptech.glide.Glide
import com.elvivan.galvafen.databinding.XpopupCoverTemplateLoadingBinding
import com.elvivan.module.res.R
import com.lxj.xpopup.core.CenterPopupView
import imagetransform.ImageTransforms

class CoverTemplateMakeLoadingXPopup(
    context: Context
) : CenterPopupView(context) {
    private var binding: XpopupCoverTemplateLoadingBinding? = null
    var onDismissListener: (() -> Unit)? = null
    override fun getImplLayoutId(): Int = com.elvivan.galvafen.R.layout.xpopup_cover_template_loading

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        // binding stays null until here, so setMessage or loadCoverImage called earlier do nothing
        // because of the safe calls.
        binding = XpopupCoverTemplateLoadingBinding.bind(popupImplView)

        binding?.ivClose?.setOnClickListener {
            dismiss()
        }

        loadCoverImage()
        setMessage("封面生成中...")
    }

    fun setMessage(message: String) {
        binding?.tvProgress?.text = message
    }

    fun loadCoverImage() {
        binding?.ivLoadingGif?.let { imageView ->
            Glide.with(context).asGif()
                .load(R.mipmap.ic_create_templet)
                .apply(ImageTransforms.defaultOptions())
                .into(imageView)
        }
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        onDismissListener?.invoke()
        // Clearing it makes each assigned listener fire at most once.
        onDismissListener = null
    }

}
