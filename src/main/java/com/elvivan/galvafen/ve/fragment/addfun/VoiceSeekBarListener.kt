/*
 * Mirrors the seek bar's progress as text in the voice panel's content label on every change,
 * whether it comes from the user or from code; touch start and stop are ignored.
 */
package com.elvivan.galvafen.ve.fragment.addfun

import android.widget.SeekBar
import com.elvivan.galvafen.databinding.FragmentVideoVoiceBinding

class VoiceSeekBarListener(private val binding: FragmentVideoVoiceBinding) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        binding.contentText.setText("$progress")
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}
