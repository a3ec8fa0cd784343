/*
 * Five position buttons turn a tap into a fixed code (default 0, up 1, down 2, left 3, right 4)
 * and pass it to the PlayerCallback through onTabSelected. The listener is supplied through
 * setListener; while it is null, taps do nothing.
 */
package com.elvivan.tici.ve.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.view.BaseModel
import app.base.view.DefaultSpec
import app.base.view.Spec
import app.ui.click.PlayerCallback
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseBindingFragment
import com.elvivan.tici.databinding.FragmentCaptionPositionBinding

class CaptionPositionFragment : BaseBindingFragment<FragmentCaptionPositionBinding, DefaultSpec>(), Spec {

    private var listener: PlayerCallback? = null

    companion object {
        fun newInstance(): CaptionPositionFragment {
            return CaptionPositionFragment()
        }
    }

    override fun createPresenter(): DefaultSpec {
        return DefaultSpec(this, BaseModel())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentCaptionPositionBinding {
        return FragmentCaptionPositionBinding.inflate(inflater, parent, false)
    }

    override fun loadData() {
        binding.apply {
            // Sends clicks on all five buttons to this fragment's onClick through the base class
            // helper.
            setOnClickListeners(defaultPosition, upPosition, downPosition, leftPosition, rightPosition)
        }
    }

    override fun onClick(view: View?) {
        // Clicks on views with any other id are ignored, and a null view matches no branch.
        when (view?.id) {
            R.id.position_default -> {
                listener?.onTabSelected(0)
            }

            R.id.position_up -> {
                listener?.onTabSelected(1)
            }

            R.id.position_down -> {
                listener?.onTabSelected(2)
            }

            R.id.position_left -> {
                listener?.onTabSelected(3)
            }

            R.id.position_right -> {
                listener?.onTabSelected(4)
            }
        }
    }

    fun setListener(listener: PlayerCallback?) {
        this.listener = listener
    }
}
