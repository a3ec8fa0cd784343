/*
 * Centered loading dialog that shows a message and two optional tips. The setters only store
 * values, and onCreate applies them once, so a setter called after the popup is created changes
 * the field but not the visible view. Callers must therefore configure it before showing it.
 */
package com.elvivan.tici.ve.view.dialog

import android.content.Context
import android.view.View
import com.elvivan.tici.R
import com.elvivan.tici.databinding.XpopupVideoEditLoadingBinding
import com.lxj.xpopup.core.CenterPopupView

class VideoEditLoadingXPopup(context: Context) : CenterPopupView(context) {

    private lateinit var binding: XpopupVideoEditLoadingBinding
    private var loadingMessage: String? = ""
    private var musicTipShow = false
    private var captionTipShow = false

    override fun onCreate() {
        super.onCreate()
        binding = XpopupVideoEditLoadingBinding.bind(popupImplView)
        binding.loadingContent.text = loadingMessage
        // Hidden tips use GONE rather than INVISIBLE, so they take no space in the layout.
        binding.captionTip.visibility = if (captionTipShow) View.VISIBLE else View.GONE
        binding.musicTip.visibility = if (musicTipShow) View.VISIBLE else View.GONE
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_video_edit_loading
    }

    fun setLoadingMessage(loadingMessage: String) {
        this.loadingMessage = loadingMessage
    }

    fun setMusicTipShow(musicTipShow: Boolean) {
        this.musicTipShow = musicTipShow
    }

    fun setCaptionTipShow(captionTipShow: Boolean) {
        this.captionTipShow = captionTipShow
    }
}
