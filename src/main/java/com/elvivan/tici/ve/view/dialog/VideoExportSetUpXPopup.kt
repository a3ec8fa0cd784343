/*
 * Bottom sheet of export settings with two seek bars, a close button and an export button. As the
 * bars move, their positions are turned into a resolution code and a frame rate and reported to
 * the SetUpChangeListener. The popup keeps no selected values of its own, so the listener must
 * already hold the latest ones when onSetUpConfirmed arrives.
 */
package com.elvivan.tici.ve.view.dialog

import android.content.Context
import android.view.View
import android.widget.SeekBar
import com.elvivan.tici.R
import com.elvivan.tici.databinding.XpopupVideoExportSetUpBinding
import com.lxj.xpopup.core.BottomPopupView

class VideoExportSetUpXPopup(context: Context) : BottomPopupView(context), SeekBar.OnSeekBarChangeListener {

    lateinit var binding: XpopupVideoExportSetUpBinding
    private var listener: SetUpChangeListener? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupVideoExportSetUpBinding.bind(popupImplView)
        binding.resolvingPowerSeekBar.setOnSeekBarChangeListener(this)
        binding.frameRateSeekBar.setOnSeekBarChangeListener(this)
        binding.xpopupClose.setOnClickListener {
            onCancelClick(it)
        }
        // Export reports the confirmation but does not dismiss the popup, while close only
        // dismisses and sends no callback.
        binding.videoExport.setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener keeps seek bar callbacks that arrive after destruction from
        // reaching the caller.
        setOnSetUpChangeListener(null)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_video_export_set_up
    }

    private fun onCancelClick(it: View) {
        dismiss()
    }

    private fun onConfirmClick(it: View) {
        listener?.onSetUpConfirmed()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // fromUser is ignored, so progress set in code is reported the same way as a drag.
        when (seekBar?.id) {
            R.id.resolving_power_seekbar -> {
                listener?.onResolutionChanged(resolutionFromIndex(progress))
            }

            R.id.frame_rate_seekbar -> {
                listener?.onFrameRateChanged(frameRateFromIndex(progress))
            }
        }
    }

    private fun resolutionFromIndex(progress: Int): Int = if (progress == 0) 1 else 2

    /**
     * For example, positions 0, 1 and 2 give 20, 25 and 30, and any higher position also gives 30.
     */
    private fun frameRateFromIndex(progress: Int): Int = when (progress) {
        0 -> 20
        1 -> 25
        else -> 30
    }

    fun setOnSetUpChangeListener(l: SetUpChangeListener?) {
        listener = l
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    interface SetUpChangeListener {
        fun onResolutionChanged(resolution: Int)

        fun onFrameRateChanged(frameRate: Int)

        fun onSetUpConfirmed()
    }

}
