/*
 * Shows a share bottom sheet and forwards taps to a caller-supplied AiCoverContract: the two share
 * buttons call onWechatShare or onMomentsShare, and cancel dismisses the sheet. The listener can
 * be set before or after the popup is created, because the click lambdas read mListener only when
 * tapped.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogShareBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * Description: 爱提词分享
 */
class ShareGalvafenPicXpop(context: Context) : BottomPopupView(context) {

    private var binding: DialogShareBinding? = null

    fun setListener(listener: AiCoverContract) {
        this.mListener = listener
    }

    var mListener: AiCoverContract? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_share

    override fun onCreate() {
        super.onCreate()
        binding = DialogShareBinding.bind(popupImplView)
        binding?.apply {
            cancelButton.setOnClickListener {
                this@ShareGalvafenPicXpop.dismiss()
            }
            wechatShareButton.setOnClickListener {
                // With no listener set, the tap is ignored and the sheet stays open.
                mListener?.onWechatShare()
            }
            friendCircleShareButton.setOnClickListener {
                mListener?.onMomentsShare()
            }
        }
    }


    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    interface AiCoverContract {
        fun onWechatShare()
        fun onMomentsShare()
    }
}
