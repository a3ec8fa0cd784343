/*
 * Centered popup that loads mContent through loadImage into tvContent. The confirm button opens
 * the VIP page, tagging the request with orderFrom set to mVipFrom, and leaves the popup open. The
 * close icon dismisses it.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import androidx.core.os.bundleOf
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogGuideVipBinding
import com.lxj.xpopup.core.CenterPopupView
import loader.loadImage
import app.cover2.CenterServices

class GuideVipXpop(context: Context, content: String) : CenterPopupView(context) {

    private var binding: DialogGuideVipBinding? = null
    var mContent: String = content
    /**
     * Sent as orderFrom; it stays "liveBg" unless setVipFrom runs before confirm is tapped.
     */
    var mVipFrom = "liveBg"
    override fun getImplLayoutId(): Int = R.layout.dialog_guide_vip
    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0
    override fun onCreate() {
        super.onCreate()
        binding = DialogGuideVipBinding.bind(popupImplView)
        binding?.run {
            mContent.loadImage().into(tvContent)
            tvConfirm.setOnClickListener {
                // mVipFrom is read at tap time, so a later setVipFrom still takes effect.
                CenterServices.openVipPage(
                    bundleOf(
                        "orderFrom" to mVipFrom
                    )
                )
            }
            ivClose.setOnClickListener { dismiss() }
        }
    }

    fun setVipFrom(vipFrom: String) {
        mVipFrom = vipFrom
    }
}
