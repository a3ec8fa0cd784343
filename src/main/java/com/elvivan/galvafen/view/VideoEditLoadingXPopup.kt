/*
 * Shows a centered loading popup whose message text and optional caption and music tips are taken
 * from its properties when the popup is created.
 */
package com.elvivan.galvafen.view

import android.content.Context
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.XpopupVideoEditLoadingBinding
import com.lxj.xpopup.core.CenterPopupView

class VideoEditLoadingXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupVideoEditLoadingBinding? = null

    /**
     * These three values are read only in onCreate, so they must be set before the popup is first
     * shown; later changes do not update the views.
     */
    var loadingMessage = ""

    var captionTipShow = false

    var musicTipShow = false

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_video_edit_loading
    }

    override fun onCreate() {
        super.onCreate()

        binding = XpopupVideoEditLoadingBinding.bind(popupImplView)

        binding?.let {
            it.loadingContent.text = loadingMessage
            it.captionTip.visibility = when (captionTipShow) {
                true -> VISIBLE
                else -> GONE
            }
            it.musicTip.visibility = when (musicTipShow) {
                true -> VISIBLE
                else -> GONE
            }
        }
    }
}
