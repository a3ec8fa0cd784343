package com.elvivan.galvafen.ve.fragment

import android.widget.SeekBar
import com.elvivan.galvafen.databinding.LayoutTextBackgroundBinding
import com.elvivan.galvafen.databinding.LayoutTextStrokeBinding
import com.elvivan.galvafen.databinding.LayoutTextStyleBinding

class ForegroundAlphaListener(
    private val binding: LayoutTextStyleBinding,
    private val captionStyleFragment: CaptionStyleFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress set from code (fromUser false) is skipped, so it neither changes the label nor
        // sends a style update.
        if (!fromUser) return
        binding.textColorAlphaContent.text = progress.toString()
        // Progress is divided by 100 to give the alpha, e.g. 75 becomes 0.75, while the label
        // keeps showing 75.
        captionStyleFragment.mCaptionAttributeBean?.captionForegroundAlpha = progress.toFloat() / 100
        captionStyleFragment.mOnCaptionUpdateListener?.onUpdateCaptionStyle()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar ?: return
        // The end callback fires once when the drag is released, after the stream of
        // onUpdateCaptionStyle calls made during the drag.
        captionStyleFragment.mOnCaptionUpdateListener?.onUpdateCaptionStyleEnd()
    }
}

class OutlineAlphaListener(
    private val binding: LayoutTextStrokeBinding,
    private val captionStyleFragment: CaptionStyleFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        binding.textStrokeAlphaContent.text = progress.toString()
        // Without an attribute bean only the label changes; nothing is stored and no update is
        // sent.
        captionStyleFragment.mCaptionAttributeBean?.let {
            it.captionOutlineAlpha = progress.toFloat() / 100
            captionStyleFragment.mOnCaptionUpdateListener?.onUpdateCaptionStyle()
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar ?: return
        captionStyleFragment.mOnCaptionUpdateListener?.onUpdateCaptionStyleEnd()
    }
}

class OutlineWidthListener(
    private val binding: LayoutTextStrokeBinding,
    private val captionStyleFragment: CaptionStyleFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        binding.textStrokeWidthContent.text = progress.toString()
        captionStyleFragment.mCaptionAttributeBean?.let {
            // Width is stored as the raw progress, with no scaling.
            it.captionOutlineWidth = progress
            captionStyleFragment.mOnCaptionUpdateListener?.onUpdateCaptionStyle()
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        captionStyleFragment.mOnCaptionUpdateListener?.onUpdateCaptionStyleEnd()
    }
}

class BackgroundRadiusListener(
    private val binding: LayoutTextBackgroundBinding,
    private val captionStyleFragment: CaptionStyleFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        binding.textRadiusContent.text = progress.toString()
        captionStyleFragment.mCaptionAttributeBean?.let {
            // The stored radius is twice the progress: progress 10 gives radius 20, while the
            // label shows 10.
            it.captionBackgroundRadius = progress * 2
            captionStyleFragment.mOnCaptionUpdateListener?.onUpdateCaptionStyle()
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar ?: return
        captionStyleFragment.mOnCaptionUpdateListener?.onUpdateCaptionStyleEnd()
    }

}
