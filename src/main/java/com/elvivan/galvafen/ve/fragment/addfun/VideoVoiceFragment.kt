/*
 * Shows a volume slider with cancel and confirm buttons and reports the choice through a
 * VoiceChangeListener set by the host. The requested level lives in progress, which updateProgress
 * writes and lazyInit applies to the seek bar, so a value set before the view is ready is kept.
 */
package com.elvivan.galvafen.ve.fragment.addfun

import android.view.View
import android.widget.TextView
import app.aop.ClickThrottle
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentVideoVoiceBinding
import me.charity.core.base.fragment.BaseBindingFragment

class VideoVoiceFragment : BaseBindingFragment<FragmentVideoVoiceBinding>() {
    var progress = 50
    private var voiceListener: VoiceChangeListener? = null
    fun setVoiceListener(voiceListener: VoiceChangeListener) {
        this.voiceListener = voiceListener
    }

    interface VoiceChangeListener {
        fun onVoiceProgress(value: Float, progress: Int)
        fun onVoiceCancel()
    }

    override fun lazyInit() {
        super.lazyInit()
        val binding = mBinding
        val cancelButton: TextView = binding.cancelButton
        val confirmButton: TextView = binding.confirmButton
        addOnClickListener(cancelButton, confirmButton)
        val sizeSeekBar = binding.sizeSeekBar
        sizeSeekBar.setOnSeekBarChangeListener(VoiceSeekBarListener(binding))
        updateProgress(progress)
    }

    fun updateProgress(progress: Int) {
        this.progress = progress
        // Before the fragment is resumed, only the field changes; lazyInit later copies it onto
        // the seek bar.
        if (isResumed) {
            mBinding.sizeSeekBar.progress = progress
        }
    }

    @ClickThrottle
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_cancle_voice -> voiceListener?.onVoiceCancel()
            R.id.btn_confirm_voice -> {
                val currentProgress = mBinding.sizeSeekBar.progress
                // 0..50 maps to 0..1, above 50 each 10 steps add 1
                val value =
                    if (currentProgress <= 50) currentProgress / 50F else 1F + (currentProgress - 50) / 10F
                voiceListener?.onVoiceProgress(value, currentProgress)
            }

            else -> {}
        }

    }
}
