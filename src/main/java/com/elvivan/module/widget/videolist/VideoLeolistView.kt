/*
 * Shows a video-on-demand player inside a layout with a play button, progress seek bar, time
 * labels and a cover thumbnail, and keeps them in step with the player's callbacks. A host must
 * hand in a VodPlayerWrapper through setTXVodPlayer before any play call; until then, and again
 * after destroyView, the play, pause and setting methods do nothing. Player progress arrives
 * through onPlayerEvent and state codes through onPlayerState, and these drive the labels, the
 * seek bar, the play icon and the thumbnail fade. The play button's tag holds the state: 1 means
 * paused or stopped, 0 means playing. Touch handlers and an optional bound Lifecycle also pause
 * and resume playback through the same wrapper.
 */
package com.elvivan.module.widget.videolist

import Router.GroupUtils
import Router.loadImg
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.blankj.utilcode.util.LogUtils
import com.elvivan.common.databinding.VideoLeoListBinding
import com.elvivan.module.res.R
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * Registers itself as the wrapper's event listener on each play call, so progress and state
 * callbacks only arrive after a play has started.
 */
class VideoLeolistView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), VodPlayerWrapper.PlayerEventListener {

    private val binding: VideoLeoListBinding =
        VideoLeoListBinding.inflate(LayoutInflater.from(context), this, true)

    private var playerWrapper: VodPlayerWrapper? = null

    private var playStateChangedListener: ((Int) -> Unit)? = null
    /**
     * Only resumePlay stores a URL here, and ON_RESUME replays that value, so a URL passed to
     * playUrl or bindAndPlay is not replayed on resume.
     */
    private var videoUrl: String? = ""

    private var videoDuration = 0

    interface PlayStateListener {
        fun onPlayClicked(playState: Int)
    }

    private var listener: PlayStateListener? = null
    /**
     * Passed back unchanged to PlayStateListener.onPlayClicked, so a list host can tell which item
     * was tapped.
     */
    private var position: Int = 0


    /**
     * Setting true hides the bottom bar at once; setting false does not show it again, it only
     * reappears the next time the controls are shown.
     */
    var hideBottomProgress = false

        set(value) {
            field = value
            if (value) {
                GroupUtils.hide(binding.bottomControlview)
            }
        }

    var hidePlayControls = false

        set(value) {
            field = value
            if (value) {
                GroupUtils.hide(binding.groupVideoUi)
                GroupUtils.hide(binding.bottomControlview)
            }
        }

    private var lifecycle: Lifecycle? = null
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> resumePlay(videoUrl)
            Lifecycle.Event.ON_PAUSE -> onPaused()
            Lifecycle.Event.ON_DESTROY -> destroyView()
            else -> {}
        }
    }

    /**
     * Set once the first start-of-play event has shown the controls and scheduled their auto-hide;
     * later start events, such as loop restarts, show the controls again only when showUiOnLoop is
     * true.
     */
    private var uiHideScheduled = false

    private val hideControlsTask = Runnable { hideControls() }
    private var showUiOnLoop: Boolean = true

    fun setShowUiOnLoop(enable: Boolean) {
        showUiOnLoop = enable
    }

    fun setPlayStateChangedListener(listener: ((Int) -> Unit)? = null) {
        playStateChangedListener = listener
    }


    private fun hideControls() {
        GroupUtils.hide(binding.groupVideoUi)
        GroupUtils.hide(binding.bottomControlview)
    }



    /**
     * Pauses playback as well as showing the controls, and sets the tag to 1, so both the seek
     * bar's touch start and the play button's pause branch go through here.
     */
    fun showControls() {
        binding.groupVideoUi.removeCallbacks(hideControlsTask)
        binding.imgPlay.setImageResource(R.mipmap.ic_tici_play);
        if (!hidePlayControls) {
            GroupUtils.show(binding.groupVideoUi)
            if (!hideBottomProgress) {
                GroupUtils.show(binding.bottomControlview)
            }
        }
        val wrapper = playerWrapper
        if (wrapper != null) {
            wrapper.pause()
        }
        binding.imgPlay.tag = 1;
    }


    private fun onRootClick(view: View) {
        if (hidePlayControls) {
            return
        }
        // Cancels any pending auto-hide first, so an earlier 1500 ms timer cannot hide controls
        // the user has just shown.
        binding.groupVideoUi.removeCallbacks(hideControlsTask)
        if (binding.groupVideoUi.visibility == View.GONE) {
            GroupUtils.show(binding.groupVideoUi);
            if (!hideBottomProgress) {
                GroupUtils.show(binding.bottomControlview)
            }
            // When paused (tag 1) the controls stay up, and a second tap does not hide them; only
            // while playing do they auto-hide or toggle off.
            if (binding.imgPlay.tag != 1) {
                binding.groupVideoUi.postDelayed(hideControlsTask, 1500)
            }
        } else if (binding.imgPlay.tag != 1) {
            GroupUtils.hide(binding.groupVideoUi);
            GroupUtils.hide(binding.bottomControlview)
        }
    }


    private fun onPlayButtonClicked(view: View) {
        binding.groupVideoUi.removeCallbacks(hideControlsTask)
        // The tag is set to 0 before playback resumes, but the pause icon is only changed when the
        // start-of-play state event arrives.
        if (binding.imgPlay.tag == 1) {
            //如果当前是暂停 准备开始播放
            binding.imgPlay.tag = 0;
            restoreAfterSeek()
            listener?.onPlayClicked(position);
        } else {
            //如果当前是播放 准备开始暂停
            binding.imgPlay.tag = 1;
            showControls()
        }
    }


    /**
     * setProgress with an animate flag needs API 24.
     */
    @RequiresApi(24)
    override fun onPlayerEvent(bundle: Bundle?) {
        bundle?.let { event ->
            val playProgress: Int = event.getInt("EVT_PLAY_PROGRESS")
            binding.timeStart.setText(playProgress.toLong().formatTime())
            binding.progressSeekBar.setProgress(playProgress, true)
            videoDuration = event.getInt("EVT_PLAY_DURATION")
            binding.timeAll.setText(videoDuration.toLong().formatTime())
            binding.progressSeekBar.setMax(videoDuration)
            LogUtils.d(
                "看看当前的时长问题",
                "0000",
                videoDuration,
                playProgress
            )
        }
    }


    private fun showThumb(thumbUrl: Any?) {
        LogUtils.d("看看当前视频路劲", "1111", thumbUrl)
        binding.thumbImage.loadImg(thumbUrl)

    }


    fun setPlayStateListener(position: Int, listener: PlayStateListener) {
        this.listener = listener
        this.position = position
    }


    fun playUrl(url: String?, playMusic: Boolean = true) {
        uiHideScheduled = false
        playerWrapper?.also {
            it.setPlayEventListener(this)
            it.startPlay(url, playMusic)
        }
    }

    fun bindLifecycle(lifecycle: Lifecycle) {
        unbindLifecycle()
        this.lifecycle = lifecycle
        lifecycle.addObserver(lifecycleObserver)
    }

    fun onSeekFinished() {
        restoreAfterSeek()
    }


    /**
     * Integer division splits the value, for example 3725 gives 1 h, 2 min, 5 s and prints
     * "01:02:05", while 125 gives "02:05" because the hour part is dropped when it is zero.
     */
    private fun Long.formatTime(): String {
        val hours = this / 60 / 60
        val min = this / 60 % 60
        val sec = this % 60
        return if (hours > 0) String.format("%02d:%02d:%02d", hours, min, sec) else String.format(
            "%02d:%02d",
            min,
            sec
        )
    }


    /**
     * Unlike playUrl and resumePlay, this calls the wrapper's play and does not reset
     * uiHideScheduled.
     */
    fun bindAndPlay(url: String?) {
        playerWrapper?.also {
            it.setPlayEventListener(this)
            it.play(url)
        }
    }


    /**
     * Keeps the stored Lifecycle reference, so calling bindLifecycle again removes the observer
     * from it once more before adding it to the new one.
     */
    fun unbindLifecycle() {
        lifecycle?.removeObserver(lifecycleObserver)
    }

    fun destroyView() {
        // Detaches the wrapper and clears its listener, then drops it, so later play calls here do
        // nothing until setTXVodPlayer is called again.
        playerWrapper?.also {
            it.detach()
            it.setPlayEventListener(null)
        }
        binding.videoPlayer.setVisibility(GONE);
        binding.videoPlayer.onDestroy();
        playStateChangedListener = null
        playerWrapper = null
    }

    fun onPaused() {
        binding.groupVideoUi.removeCallbacks(hideControlsTask)
        binding.imgPlay.setImageResource(R.mipmap.ic_tici_play);
        if (!hidePlayControls) {
            GroupUtils.show(binding.groupVideoUi)
        }
        // Unlike showControls, this uses pausePlayback, brings the thumbnail back at full opacity
        // and hides the bottom bar.
        playerWrapper?.also {
            it.pausePlayback()
        }

        binding.imgPlay.tag = 1
        binding.thumbImage.alpha = 1F
        GroupUtils.show(binding.thumbImage)
        GroupUtils.hide(binding.bottomControlview)

    }


    /** The hosts' name for [onPaused]. */
    fun pausePlay() = onPaused()

    /** Stops the current video and shows the view stopped (play sign, thumbnail); the player stays attached for a later play. */
    fun stopPlay() {
        // onPaused runs after the stop so the UI shows the stopped state even when no wrapper is
        // set.
        playerWrapper?.stopPlay()
        onPaused()
    }

    /** Releases the current player and stops following the lifecycle; the wrapper keeps drawing into this view, so a later play starts a new one here. */
    fun releasePlayer() {
        playerWrapper?.release()
        // The render view is set again right after release so the wrapper still draws into this
        // view.
        playerWrapper?.setRenderView(binding.videoPlayer)
        unbindLifecycle()
    }

    fun setTXVodPlayer(txVodPlayerWrapper: VodPlayerWrapper) {
        this.playerWrapper = txVodPlayerWrapper;
        val videoView: TXCloudVideoView = binding.videoPlayer
        txVodPlayerWrapper.setRenderView(videoView)
    }


    val duration: Float
        get() = playerWrapper?.duration ?: 0f

    fun resumePlay(url: String?) {
        videoUrl = url
        uiHideScheduled = false
        playerWrapper?.also {
            it.setPlayEventListener(this)
            it.startPlay(url)
        }
    }

    fun setMute(isMute: Boolean) {
        playerWrapper?.setMuted(isMute)
    }

    fun restoreAfterSeek() {
        playerWrapper?.resume()
    }

    fun setbgColor(@DrawableRes id: Int) {
        binding.rootLayout.setBackgroundResource(id)
    }

    /**
     * True hides the time labels as INVISIBLE, which keeps their layout space; false shows them.
     */
    fun setHideProgressTime(show: Boolean) {
        val visibility = if (show) View.INVISIBLE else View.VISIBLE
        binding.timeStart.visibility = visibility
        binding.timeAll.visibility = visibility
    }

    fun setRenderMode(mode: Int) {
        playerWrapper?.setRenderMode(mode)
    }

    /**
     * Despite its name, this overload sets the player's mirror flag.
     */
    fun setRenderMode(z: Boolean) {
        playerWrapper?.setMirror(z)
    }


    fun setLoop(loop: Boolean) {
        playerWrapper?.setLoop(loop)
    }


    override fun onPlayerState(event: Int) {
        // The host listener gets every raw state code before the view reacts to it.
        playStateChangedListener?.invoke(event)
        LogUtils.d("查看缩略图", "1111", event)
        when (event) {
            2009 -> {
                //分辨率改变
                binding.thumbImage.animate().cancel()
                binding.thumbImage.visibility = View.VISIBLE
                binding.thumbImage.alpha = 1F
            }

            2006 -> {
                //视频播完了
                binding.imgPlay.tag = 1
                binding.groupVideoUi.removeCallbacks(hideControlsTask)
                binding.imgPlay.setImageResource(R.mipmap.ic_tici_play);
                binding.thumbImage.animate().cancel()
                binding.thumbImage.visibility = View.VISIBLE
                binding.thumbImage.alpha = 1F

            }

            2004 -> {
                //开始播放
                binding.imgPlay.tag = 0
                binding.imgPlay.setImageResource(R.mipmap.ic_tici_pause);
                // Controls show on the first start after playUrl or resumePlay, or on every start
                // when showUiOnLoop is on, and they are hidden again after 1500 ms.
                if (!hidePlayControls && (!uiHideScheduled || showUiOnLoop)) {
                    GroupUtils.show(binding.groupVideoUi)
                    if (!hideBottomProgress) {
                        GroupUtils.show(binding.bottomControlview)
                    }
                    binding.groupVideoUi.removeCallbacks(hideControlsTask)
                    binding.groupVideoUi.postDelayed(hideControlsTask, 1500)
                    uiHideScheduled = true
                }
                // The thumbnail fades out over 500 ms and is set to GONE when the fade ends,
                // leaving the video visible.
                binding.thumbImage.animate().alpha(0f).setDuration(500)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.thumbImage.visibility = View.GONE
                        }
                    })
            }

            2013 -> {
                //视频播放器资源加载完成
                binding.thumbImage.animate().cancel()
                binding.thumbImage.visibility = View.VISIBLE
                binding.thumbImage.alpha = 1F
                // The wrapper's float duration is cut to whole units here, for example 12.9
                // becomes 12 and shows as "00:12".
                videoDuration = duration.toInt()
                binding.timeAll.setText(videoDuration.toLong().formatTime())
                binding.progressSeekBar.setMax(videoDuration)
            }
        }

    }

    val isPlaying: Boolean
        //是否正在播放
        get() = binding.imgPlay.tag == 0

    fun setThumbImageStyle(type: ImageView.ScaleType) {
        binding.thumbImage.scaleType = type
    }

    fun setThumb(thumbString: Any?) {
        // Loading is deferred through post, so it runs later on the view's message queue.
        post { showThumb(thumbString) }
    }

    fun setThumb(res: Int) {
        binding.thumbImage.setImageResource(res);
    }


    init {
        // Starts in the paused state, so isPlaying is false and the first button tap takes the
        // resume branch.
        binding.imgPlay.setTag(1);
        binding.progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    binding.timeStart.setText(progress.toLong().formatTime());
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Pauses while the user drags, so progress events do not move the thumb under
                // their finger.
                showControls()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Seeks to the dragged position, then resumes playback.
                vodPlayer?.seek(seekBar!!.progress);
                restoreAfterSeek();
            }
        });
        binding.imgPlay.setOnClickListener { view -> onPlayButtonClicked(view) }
        // Taps on the video surface toggle the controls; they do not change play state.
        binding.videoPlayer.setOnClickListener { view -> onRootClick(view) }
    }

    val txVodPlayerWrapper: VodPlayerWrapper?
        get() = playerWrapper

    val vodPlayer: TXVodPlayer?
        get() = playerWrapper?.vodPlayer

}
