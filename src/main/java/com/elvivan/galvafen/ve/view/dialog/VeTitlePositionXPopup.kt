/*
 * Shows a bottom popup of five title-position buttons and reports each tap straight away to the
 * listener as an integer code. The close and submit buttons only dismiss the popup and report
 * nothing. The last tapped button is the position in effect. The popup acts as its own click
 * handler for all seven views, and onClick tells them apart by view id.
 */
package com.elvivan.galvafen.ve.view.dialog

import android.content.Context
import android.view.View
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.XpopupVeTitlePositionBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * Describe：VED 视频标题位置
 */

class VeTitlePositionXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    private var positionBinding: XpopupVeTitlePositionBinding? = null
    /**
     * Stays nullable, so taps made with no listener set are ignored. It is cleared in onDestroy.
     */
    private var positionListener: VeTitlePositionUpdateListener? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_ve_title_position

    override fun onCreate() {
        super.onCreate()
        positionBinding = XpopupVeTitlePositionBinding.bind(popupImplView)
        positionBinding!!.apply {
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
        // Clears the callback so the destroyed popup no longer reports positions.
        setOnVeTitlePositionUpdateListener(null)
    }


    /**
     * 设置标题位置变化回调
     */
    fun setOnVeTitlePositionUpdateListener(listener: VeTitlePositionUpdateListener?) {
        this.positionListener = listener
    }


    fun interface VeTitlePositionUpdateListener {
        /**
         *  选择的位置
         */
        fun onPositionSelected(position: Int)
    }

    override fun onClick(view: View?) {
        when(view?.id){
            // Submit does the same as close, because each position is already reported the moment
            // it is tapped.
            R.id.dialog_close, R.id.dialog_submit -> {
                dismiss()
            }
            R.id.position_default ->{
                // The codes are 0 for default, 1 for up, 2 for down, 3 for left and 4 for right.
                // Tapping the same button again sends the same code again.
                positionListener?.onPositionSelected(0)
            }
            R.id.position_up ->{
                positionListener?.onPositionSelected(1)
            }
            R.id.position_down ->{
                positionListener?.onPositionSelected(2)
            }
            R.id.position_left ->{
                positionListener?.onPositionSelected(3)
            }
            R.id.position_right ->{
                positionListener?.onPositionSelected(4)
            }
        }
    }
}
