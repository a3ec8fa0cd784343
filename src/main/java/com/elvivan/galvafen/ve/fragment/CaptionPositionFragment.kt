/*
 * Shows five caption position buttons. Each tap sends a fixed code through the CaptionCallback set
 * by setOnCaptionUpdateListener: 0 default, 1 up, 2 down, 3 left, 4 right. Taps do nothing while
 * no listener is set.
 */
package com.elvivan.galvafen.ve.fragment

import android.view.View
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentCaptionPositionBinding
import editor.callback.CaptionCallback
import me.charity.core.base.fragment.BaseBindingFragment

class CaptionPositionFragment : BaseBindingFragment<FragmentCaptionPositionBinding>() {

    companion object {

        fun newInstance(): CaptionPositionFragment {
            return CaptionPositionFragment()
        }
    }

    @JvmField
    var captionUpdateListener: CaptionCallback? = null

    override fun lazyInit() {
        // Registers the five buttons with the base fragment's click handling, so taps arrive in
        // onClick below.
        addOnClickListener(
            mBinding.positionDefault,
            mBinding.positionUp,
            mBinding.positionDown,
            mBinding.positionLeft,
            mBinding.positionRight
        )
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // The codes come only from these view ids. Any other clicked view sends nothing.
        when (v.id) {
            R.id.position_default -> captionUpdateListener?.onUpdateCaptionPosition(0)
            R.id.position_up -> captionUpdateListener?.onUpdateCaptionPosition(1)
            R.id.position_down -> captionUpdateListener?.onUpdateCaptionPosition(2)
            R.id.position_left -> captionUpdateListener?.onUpdateCaptionPosition(3)
            R.id.position_right -> captionUpdateListener?.onUpdateCaptionPosition(4)
        }
    }

    fun setOnCaptionUpdateListener(captionUpdateListener: CaptionCallback?) {
        this.captionUpdateListener = captionUpdateListener
    }
}
