/*
 * A bottom sheet where the user picks an export resolution and frame rate with two seek bars and
 * then confirms. Each seek bar move highlights the matching label and reports the mapped value to
 * the SetUpChangeListener. Both seek bars share one callback and are told apart by view id. The
 * defaults are only highlighted in onCreate, so the listener hears nothing until a seek bar moves.
 * Confirm only notifies the listener, while close dismisses the sheet.
 */
package com.elvivan.galvafen.ve.view.dialog

import android.content.Context
import android.view.View
import android.widget.SeekBar
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.XpopupVideoExportSetUpBinding
import com.lxj.xpopup.core.BottomPopupView

class VideoExportSetUpXPopup(context: Context): BottomPopupView(context), SeekBar.OnSeekBarChangeListener {

    private var binding: XpopupVideoExportSetUpBinding? = null

    private var setUpListener: SetUpChangeListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_video_export_set_up
    }

    override fun onCreate() {
        super.onCreate()

        // The binding exists only from onCreate on; before that, label updates in
        // onProgressChanged are skipped.
        binding = XpopupVideoExportSetUpBinding.bind(popupImplView)

        binding?.let { uiBinding ->
            uiBinding.resolvingPowerSeekBar.setOnSeekBarChangeListener(this)
            uiBinding.frameRateSeekBar.setOnSeekBarChangeListener(this)

            uiBinding.closeText.setOnClickListener { onCancelClick(it) }
            uiBinding.videoExportText.setOnClickListener { onConfirmClick(it) }

            // These defaults only set the highlight and send no callback to the listener.
            uiBinding.resolvingPower1080Text.isSelected = true
            uiBinding.frameRate30Text.isSelected = true

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener drops the popup's reference to the caller once it is destroyed.
        setOnSetUpChangeListener(null)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        LogUtils.d("看看当前的进度", "0000", progress)
        seekBar?.id?.let { resId ->

            if (resId == R.id.resolving_power_seekbar) {
                binding?.let { binding ->

                    binding.resolvingPower720Text.isSelected = progress == 0
                    binding.resolvingPower1080Text.isSelected = progress == 1
                }

                // For example, progress 1 becomes resolution mode 2 through toResolutionMode.
                setUpListener?.onResolutionChanged(toResolutionMode(progress))

            } else if (resId == R.id.frame_rate_seekbar) {

                binding?.let { binding ->

                    binding.frameRate20Text.isSelected = progress == 0
                    binding.frameRate25Text.isSelected = progress == 1
                    binding.frameRate30Text.isSelected = progress == 2
                }
                setUpListener?.onFrameRateChanged(toFrameRate(progress))
            }
        }
    }

    override fun onStartTrackingTouch(p0: SeekBar?) {

    }

    override fun onStopTrackingTouch(p0: SeekBar?) {

    }

    private fun onConfirmClick(view: View) {
        // The popup stays open; closing it after confirming is left to the listener.
        setUpListener?.onConfirm()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    fun setOnSetUpChangeListener(callback: SetUpChangeListener?) {
        this.setUpListener = callback
    }

    interface SetUpChangeListener {

        fun onResolutionChanged(resolution: Int)

        fun onFrameRateChanged(frameRate: Int)

        fun onConfirm()
    }

    // Maps the resolving_power_seekbar progress to a resolution mode
    fun toResolutionMode(level: Int): Int {
        // Only level 0 maps to mode 1; every other level, including negatives, maps to 2.
        if (level == 0) {
            return 1
        } else {
            return 2
        }
    }

    fun toFrameRate(level: Int): Int {
        // 和frame_rate_seekbar的progress进行绑定
        if (level == 0) {
            return 20
        } else if (level == 1) {
            return 25
        } else {
            return 30
        }
    }

}
