/*
 * A bottom popup that shows an optional background image and closes when either of its two close
 * views is tapped. The image URL can be given before or after the layout is bound. onCreate loads
 * a URL stored earlier, and setImageUrl loads right away once the binding exists.
 */
package com.elvivan.lib_vip.widget.dialog

import Router.ImageLoader

import android.content.Context
import android.view.View

import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.databinding.CsVipLianhePopupLayoutBinding
import com.lxj.xpopup.core.BottomPopupView

class CSVIPLianheXpopup(context: Context) : BottomPopupView(context) {
    private var imageUrl: String? = null
    private var binding: CsVipLianhePopupLayoutBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.cs_vip_lianhe_popup_layout
    }



    override fun onCreate() {
        super.onCreate()
        val onDismissClick:(View)-> Unit = {
            dismiss()
        }

        val onCloseClick:(View)-> Unit = {
            dismiss()
        }

        binding= CsVipLianhePopupLayoutBinding.bind(popupImplView).apply {
            // Loads a URL that setImageUrl stored before onCreate ran. Empty strings are skipped
            // here.
            imageUrl?.let {
                if (it.isNotEmpty()) {
                    ImageLoader.loadImage(imageBg, it)
                }
            }
            dismissView.setOnClickListener(onDismissClick)
            closeView.setOnClickListener(onCloseClick)
        }
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    fun setImageUrl(image: String?) {
        // Null or empty input is ignored, so a URL set earlier is kept rather than cleared.
        if (image.isNullOrEmpty()) return
        imageUrl = image
        binding?.imageBg?.let {
            ImageLoader.loadImage(it, image)
        }
    }
}
