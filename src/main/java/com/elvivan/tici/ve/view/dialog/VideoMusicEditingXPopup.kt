/*
 * Bottom sheet for trimming one music track held in a MusicInfoBean and setting its volume.
 * setMusicInfo must be called before the popup is created, because onCreate resets the trim to the
 * whole track, loads the track into the shared MusicPlayer singleton and starts playback. The cut
 * view writes the in and out points back into the bean, the volume bar writes musicVolume, and
 * player progress moves the cut view's indicator. On dismissal the bean goes to the listener only
 * if confirmed, a cancel is reported otherwise, and the player is released either way.
 */
package com.elvivan.tici.ve.view.dialog

import android.content.Context
import android.view.View
import android.widget.SeekBar
import app.elvemex.editor.media.MusicPlayer
import com.elvivan.tici.R
import com.elvivan.tici.databinding.XpopupMusicEditingBinding
import com.elvivan.tici.ve.bean.MusicInfoBean
import com.elvivan.tici.ve.view.MusicCutView
import com.lxj.xpopup.core.BottomPopupView

class VideoMusicEditingXPopup(context: Context) : BottomPopupView(context), SeekBar.OnSeekBarChangeListener, MusicCutView.OnSeekBarChangedListener, MusicPlayer.ProgressListener {

    lateinit var binding: XpopupMusicEditingBinding
    private var musicInfo: MusicInfoBean? = null
    private var listener: MusicEditListener? = null
    /**
     * onConfirmClick sets this before calling dismiss, which is how onDismiss tells a confirm from
     * a close.
     */
    var confirmed = false

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMusicEditingBinding.bind(popupImplView)
        binding.xpopupClose.setOnClickListener {
            onCloseClick(it)
        }
        binding.musicEditingSubmit.setOnClickListener {
            onConfirmClick(it)
        }
        // The volume listener is attached before setupMusicEditor sets the bar's progress. If that
        // initial value differs from the current one, it also passes through onProgressChanged.
        binding.musicVolumeSizeSeekBar.setOnSeekBarChangeListener(this)
        setupMusicEditor()
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnMusicCutChangedListener(null)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_music_editing
    }

    // Unconfirmed edits are reported as cancelled; the player is released either way
    override fun onDismiss() {
        super.onDismiss()
        if (!confirmed) {
            listener?.onMusicCancelled()
        }
        MusicPlayer.instance.release()
    }

    private fun onCloseClick(it: View) {
        // onDismiss reports the cancel, as confirmed stays false.
        dismiss()
    }

    private fun onConfirmClick(it: View) {
        confirmed = true
        listener?.onMusicConfirmed(musicInfo)
        dismiss()
    }

    private fun setupMusicEditor() {
        // Without music info nothing is loaded or played, and the cut view is never configured.
        val info = musicInfo ?: return
        MusicPlayer.instance.pause()
        // The cut view setup is posted so that it runs after layout, when musicCutLayout has a
        // measured width to pass on.
        binding.musicCutLayout.post { setupCutView() }
        // For example, a stored volume of 0.555 becomes progress 55, and onProgressChanged then
        // writes 0.55 back to the bean.
        binding.musicVolumeSizeSeekBar.progress = (100 * info.musicVolume).toInt()
        // The trim is reset to the full track each time the popup opens, which matches the range
        // setupCutView gives the cut view.
        info.musicTrimIn = 0
        info.musicTrimOut = info.musicDuration
        MusicPlayer.instance.load(info, true)
        MusicPlayer.instance.setListener(this)
        MusicPlayer.instance.start()
        MusicPlayer.instance.setVolume(info.musicVolume)
    }

    private fun setupCutView() {
        binding.musicCutView.run {
            setRightHandleVisible(true)
            setMinDuration(1000 * 1000L)//设置音乐最小剪切长度
            setCutLayoutWidth(binding.musicCutLayout.width)
            setCanTouchCenterMove(false)
            setMaxDuration(musicInfo!!.musicDuration)
            setInPoint(0)//设置音乐剪切起点位置
            setOutPoint(musicInfo!!.musicDuration)//设置音乐剪切终点位置
            setOnSeekBarChangedListener(this@VideoMusicEditingXPopup)
            refreshView()
        }
    }

    override fun onSeekTo(time: Long) {
    }

    override fun onCutRangeChanged(fromHandle: Boolean, inTimeUs: Long, outTimeUs: Long) {
        musicInfo?.musicTrimIn = inTimeUs
        musicInfo?.musicTrimOut = outTimeUs
        // Only handle drags move playback and the indicator to the new in point, while other range
        // changes just update the bean.
        if (fromHandle) {
            MusicPlayer.instance.seekTo(inTimeUs)
            binding.musicCutView.setIndicator(inTimeUs)
        }
    }

    override fun onTouchStart() {
    }

    override fun onTouchEnd() {
    }

    override fun onCutRangeChanging(inTimeUs: Long, outTimeUs: Long) {
    }

    override fun onIndicatorMoved(timeUs: Long) {
    }

    override fun onProgress(time: Int) {
        binding.musicCutView.setIndicator(time.toLong())
    }

    override fun onStarted() {
    }

    override fun onPaused() {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // For example, progress 75 gives a volume of 0.75 for both the player and the bean.
        val volume = progress.toFloat() / 100.0f
        MusicPlayer.instance.setVolume(volume)
        musicInfo?.musicVolume = volume
        binding.musicVolumeSizeCurrent.text = progress.toString()
    }

    fun setMusicInfo(musicInfoBean: MusicInfoBean) {
        musicInfo = musicInfoBean
    }

    fun setOnMusicCutChangedListener(l: MusicEditListener?) {
        listener = l
    }

    interface MusicEditListener {
        fun onMusicConfirmed(musicInfo: MusicInfoBean?)

        fun onMusicCancelled()
    }
}
