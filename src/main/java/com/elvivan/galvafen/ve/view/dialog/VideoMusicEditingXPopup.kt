/*
 * A bottom sheet for trimming a music track and setting its volume while it plays through the
 * shared MusicPlayer singleton. setMusicInfo must come before onCreate, because setUpEditor runs
 * there and does nothing without music info. Volume changes go to both the player and the bean. A
 * finished cut-view drag stores the trim range in the bean. Confirm passes the edited bean to the
 * listener, any other dismissal reports onCancel, and the player is released on every dismissal.
 */
package com.elvivan.galvafen.ve.view.dialog

import android.content.Context
import android.view.View
import android.widget.SeekBar
import app.caption.util.MusicPlayer
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.XpopupMusicEditingBinding
import com.elvivan.galvafen.ve.bean.MusicInfoBean
import com.elvivan.galvafen.ve.view.MusicCutView
import com.lxj.xpopup.core.BottomPopupView

class VideoMusicEditingXPopup(context: Context): BottomPopupView(context), SeekBar.OnSeekBarChangeListener, MusicCutView.OnSeekBarChangedListener, MusicPlayer.PlaybackListener {

    private var musicInfo: MusicInfoBean? = null
    private var cutChangeListener: MusicEditListener? = null
    private var binding: XpopupMusicEditingBinding? = null
    /**
     * Set only by confirm, so onDismiss can tell a confirm apart from any other way of closing.
     */
    private var confirmed: Boolean = false

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_music_editing
    }

    override fun onCreate() {
        super.onCreate()

        binding = XpopupMusicEditingBinding.bind(popupImplView)

        binding?.let { binding ->

            binding.xpopupClose.setOnClickListener(::onCancelClick)
            binding.musicEditingSubmit.setOnClickListener(::onConfirmClick)
            binding.musicVolumeSizeSeekBar.setOnSeekBarChangeListener(this)
        }

        // 加载播放器
        setUpEditor()
    }

    override fun onDestroy() {
        super.onDestroy()

        setOnMusicCutChangedListener(null)
    }

    override fun onDismiss() {
        super.onDismiss()
        if (!confirmed) {
            cutChangeListener?.onCancel()
        }
        // The player is a shared singleton, so it is released on each dismissal, whether confirmed
        // or not.
        MusicPlayer.getInstance().release()
    }

    fun setMusicInfo(musicInfoBean: MusicInfoBean) {
        this.musicInfo = musicInfoBean
    }

    // 音量变化
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // For example, progress 50 gives a volume of 0.5, which goes to both the player and the
        // bean.
        val volume = progress.toFloat() / 100
        MusicPlayer.getInstance().volume = volume
        musicInfo?.musicVolume = volume
        binding!!.musicVolumeSizeCurrent.text = "${progress}"
    }

    override fun onStartTrackingTouch(p0: SeekBar?) {

    }

    override fun onPause() {

    }

    override fun onStopTrackingTouch(p0: SeekBar?) {

    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // The flag must be set before dismiss, because onDismiss reads it to skip onCancel.
        confirmed = true
        cutChangeListener?.onConfirm(musicInfo)
        dismiss()
    }

    // 音频剪辑器变化
    override fun onProgressChanged2(progress: Int) {
        // Playback progress from MusicPlayer moves the cut view's play indicator.
        binding?.musicCutView?.setIndicator(progress.toLong())
    }

    override fun onLeftChanged(position: Long) {

    }

    override fun onRightChanged(position: Long) {

    }

    override fun onCenterChanged(start: Long, end: Long) {

    }

    override fun onSeekFinished(fromUser: Boolean, start: Long, end: Long) {
        // The trim range is saved after every drag, but playback only jumps to the new start when
        // the user made the drag.
        musicInfo?.musicTrimIn = start
        musicInfo?.musicTrimOut = end
        if (fromUser) {
            MusicPlayer.getInstance().seekTo(start)
            binding?.musicCutView?.setIndicator(start)
        }
    }

    private fun initCutView() {
        // This needs the measured width of musicCutLayout, so it runs from a posted callback after
        // layout.
        binding!!.musicCutView.apply {
            setRightHandleVisible(true)
            minDuration = 1000000L
            cutLayoutWidth = binding!!.musicCutLayout.width
            canTouchCenterMove = false
            maxDuration = musicInfo!!.musicDuration
            // The selection starts out covering the whole track, from 0 to musicDuration.
            inPoint = 0
            outPoint = musicInfo!!.musicDuration
            setOnSeekBarChangedListener(this@VideoMusicEditingXPopup)
            resetSelection()
        }
    }

    // 音频剪辑器相关
    fun setUpEditor() {
        if (musicInfo == null) {
            return
        }

        // Playback is paused before the track is loaded again.
        MusicPlayer.getInstance().pause()

        // 设置剪辑的子控件
        binding!!.musicCutLayout.post {
            initCutView()
        }

        // 设置音量
        binding!!.musicVolumeSizeSeekBar.progress = (musicInfo!!.musicVolume * 100).toInt()
        // Any earlier trim on the bean is reset to the full track.
        musicInfo!!.musicTrimIn = 0
        musicInfo!!.musicTrimOut = musicInfo!!.musicDuration

        MusicPlayer.getInstance().load(musicInfo!!, true)
        MusicPlayer.getInstance().setListener(this)
        MusicPlayer.getInstance().play()
        // The volume is applied again after play starts.
        MusicPlayer.getInstance().volume = musicInfo!!.musicVolume
    }

    override fun onStart() {

    }

    fun setOnMusicCutChangedListener(callback: MusicEditListener?) {
        this.cutChangeListener = callback
    }

    interface MusicEditListener {

        fun onConfirm(musicInfo: MusicInfoBean?)

        fun onCancel()
    }
}
