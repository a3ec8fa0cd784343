/*
 * Bottom sheet for picking a title position. The popup itself handles the clicks of the five
 * position buttons and the close and submit buttons. Each position tap goes at once to the
 * registered TitlePositionListener as an integer code. The popup stores no choice, so the caller
 * must apply each code as it arrives.
 */
package com.elvivan.tici.ve.view.dialog

import android.content.Context
import android.view.View
import com.elvivan.tici.R
import com.elvivan.tici.databinding.XpopupVeTitlePositionBinding
import com.lxj.xpopup.core.BottomPopupView

class VeTitlePositionXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    private lateinit var binding: XpopupVeTitlePositionBinding
    /**
     * Taps made before a listener is set, or after onDestroy clears it, are ignored.
     */
    private var listener: TitlePositionListener? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupVeTitlePositionBinding.bind(popupImplView)
        binding.run {
            dialogClose.setOnClickListener(this@VeTitlePositionXPopup)
            dialogSubmit.setOnClickListener(this@VeTitlePositionXPopup)
            positionDefault.setOnClickListener(this@VeTitlePositionXPopup)
            positionUp.setOnClickListener(this@VeTitlePositionXPopup)
            positionDown.setOnClickListener(this@VeTitlePositionXPopup)
            positionLeft.setOnClickListener(this@VeTitlePositionXPopup)
            positionRight.setOnClickListener(this@VeTitlePositionXPopup)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnVeTitlePositionUpdateListener(null)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_ve_title_position
    }

    override fun onClick(v: View?) {
        // The codes are 0 for default, 1 for up, 2 for down, 3 for left and 4 for right. A
        // position tap does not dismiss, so the user can try several positions before closing.
        when (v?.id) {
            R.id.position_default -> {
                listener?.onPositionSelected(0)
            }

            R.id.position_up -> {
                listener?.onPositionSelected(1)
            }

            R.id.position_down -> {
                listener?.onPositionSelected(2)
            }

            R.id.position_left -> {
                listener?.onPositionSelected(3)
            }

            R.id.position_right -> {
                listener?.onPositionSelected(4)
            }

            R.id.dialog_close -> {
                dismiss()
            }

            // Submit only dismisses, just as close does, because each choice was already reported
            // when its position was tapped.
            R.id.dialog_submit -> {
                dismiss()
            }
        }
    }


    fun setOnVeTitlePositionUpdateListener(l: TitlePositionListener?) {
        listener = l
    }

    fun interface TitlePositionListener {
        fun onPositionSelected(alignType: Int)
    }
}
