/*
 * Records a voice sample from the microphone, lets the user trim it on a waveform and preview the
 * trimmed window, then hands the file path and trim window to the next screen. Touches on the
 * record button go through ensureAudioPermission into startCountdown or startRecording, and
 * recordTimer counts remainingSeconds down until a tap or the timer calls stopRecording.
 * stopRecording stores recordedSeconds and configures trimWave, whose callback updates trimStart
 * and trimEnd. startPreview and the progress runnable play only that window, and onSubmit converts
 * the fractions to milliseconds. recordState drives every indicator through updateViews, and one
 * main-looper handler carries the press, long-press and progress runnables, all of which onDestroy
 * cancels.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.Manifest
import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.databinding.ActivityDigitalVoiceCreateBinding
import com.elvivan.module.utils.MyMMKVUtil
import event.MessageEvent
import Router.Navigator as ARouterNavigator
import Router.ImageLoader
import kotlin.math.roundToInt
import me.charity.core.base.activity.BaseBindingActivity
import aop.RequirePermissions
import app.cover2.ToastHelper

@Route(path = "/galvafen/activity/DigitalVoiceCreateActivity")
class DigitalVoiceCreateActivity : BaseBindingActivity<ActivityDigitalVoiceCreateBinding>() {

    // ---------- 录音 ----------
    private var recordState = STATE_IDLE
    private var recorder: MediaRecorder? = null
    /**
     * Each cancel method removes its own runnable by reference from this handler, so the stored
     * runnable fields must be the exact instances that were posted.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var countdownTimer: CountDownTimer? = null
    private var recordTimer: CountDownTimer? = null
    /**
     * Elapsed time is always derived as MAX_RECORD_SECONDS minus this value, e.g. 90 − 72 = 18
     * seconds recorded.
     */
    private var remainingSeconds = MAX_RECORD_SECONDS
    private var pressDelayRunnable: Runnable? = null
    private var longPressRunnable: Runnable? = null
    private var isPressed = false
    private var longPressTriggered = false
    /**
     * An empty path means there is no recording, and both startPreview and onSubmit return early
     * on it.
     */
    private var filePath = ""

    // ---------- 裁剪 ----------
    private var hasRecorded = false
    /**
     * Whole seconds taken from the timer ticks; the trim fractions are multiplied by it to get
     * seconds and milliseconds.
     */
    private var recordedSeconds = 0
    /**
     * Fractions from 0 to 1 of the recording, as reported by trimWave.onTrimChange.
     */
    private var trimStart = 0f
    private var trimEnd = 1f

    // ---------- 试听 ----------
    private var player: MediaPlayer? = null
    private var isPlaying = false
    private var progressRunnable: Runnable? = null
    /**
     * Set from the player's duration when positive, otherwise from recordedSeconds * 1000.
     */
    private var durationMs = 0
    /**
     * When true, the next startPreview seeks to the trim start instead of resuming from the paused
     * position.
     */
    private var needSeekToStart = true

    companion object {
        private const val STATE_IDLE = 0
        private const val STATE_PRESS = 1
        private const val STATE_COUNTDOWN = 2
        private const val STATE_RECORDING = 3
        /**
         * After 300 ms of holding, the loading indicator appears; at 1500 ms recording starts at
         * once without a countdown.
         */
        private const val PRESS_DELAY_MS = 300L
        private const val LONG_PRESS_DELAY_MS = 1500L
        private const val MIN_RECORD_SECONDS = 10
        private const val MAX_RECORD_SECONDS = 90
    }

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun isRegisterEventBus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).titleBar(mBinding.consTitle).init()
        initTouch()
        initClick()
        updateRecordArea()
    }

    // A short tap starts a countdown before recording, holding the button starts recording directly
    @SuppressLint("ClickableViewAccessibility")
    private fun initTouch() {
        // Releasing before 300 ms counts as a tap. Releasing between 300 and 1500 ms only clears
        // the loading state and starts nothing. After 1500 ms, the long-press runnable has already
        // started recording.
        mBinding.flRecordBtn.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    isPressed = false
                    longPressTriggered = false
                    cancelPressDelay()
                    cancelLongPress()
                    // While recording, no delays are scheduled, so the down/up pair always arrives
                    // as a tap and goes to onRecordButtonTap to stop.
                    if (!isRecording()) {
                        pressDelayRunnable = Runnable {
                            isPressed = true
                            recordState = STATE_PRESS
                            updateViews()
                        }
                        handler.postDelayed(pressDelayRunnable!!, PRESS_DELAY_MS)
                        longPressRunnable = Runnable {
                            longPressTriggered = true
                            isPressed = false
                            ensureAudioPermission(autoStart = true)
                        }
                        handler.postDelayed(longPressRunnable!!, LONG_PRESS_DELAY_MS)
                    }
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // The flags are captured before being cleared, so the tap decision below sees
                    // what happened during this press.
                    val wasPressed = isPressed
                    val wasLongPressed = longPressTriggered
                    cancelPressDelay()
                    cancelLongPress()
                    isPressed = false
                    if (recordState == STATE_PRESS) {
                        recordState = STATE_IDLE
                        updateViews()
                    }
                    // Only an UP with neither delay fired counts as a tap; ACTION_CANCEL never
                    // triggers one.
                    if (event.actionMasked == MotionEvent.ACTION_UP && !wasPressed && !wasLongPressed) {
                        onRecordButtonTap()
                    }
                    true
                }
                else -> false
            }
        }
    }

    // The permission check is woven in around this method by the aspect behind @RequirePermissions
    @RequirePermissions(Manifest.permission.RECORD_AUDIO)
    private fun ensureAudioPermission(autoStart: Boolean) {
        // The long press passes true and records immediately; a tap passes false and runs the
        // 3-second countdown first.
        if (autoStart) startRecording() else startCountdown()
    }

    private fun isRecording() = recordState == STATE_RECORDING

    private fun cancelPressDelay() {
        pressDelayRunnable?.let { handler.removeCallbacks(it) }
        pressDelayRunnable = null
    }

    private fun cancelLongPress() {
        longPressRunnable?.let { handler.removeCallbacks(it) }
        longPressRunnable = null
    }

    private fun cancelCountdown() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    private fun cancelRecordTimer() {
        recordTimer?.cancel()
        recordTimer = null
    }

    /**
     * stop and release sit in separate try blocks, so a throwing stop still lets release run.
     */
    private fun releaseRecorder() {
        recorder?.let {
            try {
                it.stop()
            } catch (_: Exception) {
            }
            try {
                it.release()
            } catch (_: Exception) {
            }
        }
        recorder = null
    }

    /**
     * The progress callback is removed first, so no pending tick runs against the player being
     * released.
     */
    private fun releasePreviewPlayer() {
        progressRunnable?.let { handler.removeCallbacks(it) }
        player?.let {
            try {
                it.reset()
                it.release()
            } catch (_: Exception) {
            }
        }
        player = null
    }

    /**
     * Pauses rather than releases, so the player and its position survive for a later resume.
     */
    private fun stopPlayback() {
        try {
            player?.pause()
        } catch (_: Exception) {
        }
        isPlaying = false
        updatePlayIcon()
        progressRunnable?.let { handler.removeCallbacks(it) }
    }

    private fun updatePlayIcon() {
        mBinding.ivPreviewPlay.setImageResource(
            if (isPlaying) com.elvivan.module.res.R.mipmap.ic_digital_play_black
            else com.elvivan.module.res.R.mipmap.ic_digital_pause_black
        )
    }

    private fun showRecordIcon() {
        ImageLoader.loadImage(mBinding.ivRecord, com.elvivan.module.res.R.mipmap.ic_digital_record)
    }

    /**
     * Each indicator matches exactly one state; while recording, the hint shows the remaining time
     * as mm:ss.
     */
    private fun updateViews() {
        mBinding.ivPress.visibility = if (recordState == STATE_IDLE) View.VISIBLE else View.GONE
        mBinding.ivPressLoading.visibility = if (recordState == STATE_PRESS) View.VISIBLE else View.GONE
        mBinding.ivRecording.visibility = if (recordState == STATE_RECORDING) View.VISIBLE else View.GONE
        mBinding.tvCountdown.visibility = if (recordState == STATE_COUNTDOWN) View.VISIBLE else View.GONE
        mBinding.ivRecord.visibility = if (recordState == STATE_RECORDING) View.VISIBLE else View.GONE
        if (recordState == STATE_PRESS) {
            ImageLoader.loadImage(mBinding.ivPressLoading, com.elvivan.module.res.R.mipmap.ai_cover_loading)
        }
        mBinding.tvRecordHint.text = if (recordState == STATE_RECORDING) {
            formatTime(remainingSeconds)
        } else {
            "请点击或按住录制${MIN_RECORD_SECONDS}秒以上"
        }
    }

    /**
     * Disabling the back icon here works together with the isRecording checks in the ivBack click
     * handler and onBackPressed, so the screen cannot be left mid-recording.
     */
    private fun updateRecordUi() {
        val recording = isRecording()
        mBinding.tvTitle.text = if (recording) "正在录制" else "创建音色"
        mBinding.vRedDot.visibility = if (recording) View.VISIBLE else View.GONE
        if (recording) {
            mBinding.ivBack.alpha = 0.4f
            mBinding.ivBack.isEnabled = false
        } else {
            mBinding.ivBack.alpha = 1f
            mBinding.ivBack.isEnabled = true
        }
    }

    /**
     * Once hasRecorded is true, the preview and action panels replace the record panel.
     */
    private fun updateRecordArea() {
        mBinding.llPreview.visibility = if (hasRecorded) View.VISIBLE else View.GONE
        mBinding.llActions.visibility = if (hasRecorded) View.VISIBLE else View.GONE
        mBinding.llRecord.visibility = if (hasRecorded) View.GONE else View.VISIBLE
        updateRecordUi()
        updateViews()
    }

    /**
     * For example, 75 becomes "01:15".
     */
    private fun formatTime(sec: Int): String {
        val m = (sec / 60).toString().padStart(2, '0')
        val s = (sec % 60).toString().padStart(2, '0')
        return "$m:$s"
    }

    private fun startCountdown() {
        cancelCountdown()
        recordState = STATE_COUNTDOWN
        mBinding.tvCountdown.text = "3"
        updateViews()
        // onTick rounds the remaining milliseconds to the nearest second, e.g. 2980 → 3 and 1990 →
        // 2, and never shows less than 1 before onFinish starts recording.
        countdownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(ms: Long) {
                val t = ((ms + 500) / 1000).toInt().coerceAtLeast(1)
                mBinding.tvCountdown.text = t.toString()
            }
            override fun onFinish() { startRecording() }
        }.start()
    }

    @SuppressLint("MissingPermission")
    private fun startRecording() {
        cancelCountdown()
        try {
            // A timestamped name in the cache directory gives each attempt its own file.
            filePath = "${cacheDir.absolutePath}/voice_${System.currentTimeMillis()}.m4a"
            // MediaRecorder requires this order: source before output format, format before
            // encoder, and prepare before start.
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setAudioSamplingRate(48000)
                setAudioEncodingBitRate(48000)
                setAudioChannels(2)
                setOutputFile(filePath)
                prepare()
                start()
            }
            // The state changes only after start succeeded; any exception in the setup lands in
            // the catch and returns the screen to idle.
            recordState = STATE_RECORDING
            remainingSeconds = MAX_RECORD_SECONDS
            updateRecordArea()
            updateViews()
            showRecordIcon()
            // onTick truncates, e.g. 71400 ms gives 71 remaining, i.e. 19 recorded; onFinish sets
            // 0 so a full run counts as 90 seconds.
            recordTimer = object : CountDownTimer(MAX_RECORD_SECONDS * 1000L, 1000) {
                override fun onTick(ms: Long) {
                    remainingSeconds = (ms / 1000).toInt()
                    updateViews()
                }
                override fun onFinish() {
                    remainingSeconds = 0
                    stopRecording()
                }
            }.start()
        } catch (e: Exception) {
            releaseRecorder()
            recordState = STATE_IDLE
            updateRecordArea()
            updateViews()
            ToastHelper.showToast("录音启动失败，请重试")
        }
    }

    private fun stopRecording() {
        cancelRecordTimer()
        // The state is read before cleanup; when not recording, only the recorder is released and
        // no result is stored.
        val wasRecording = isRecording()
        releaseRecorder()
        if (!wasRecording) return
        recordedSeconds = MAX_RECORD_SECONDS - remainingSeconds
        hasRecorded = true
        recordState = STATE_IDLE
        // The MyMMKVUtil value, capped at 90, is divided by the recorded length and limited to 1
        // before becoming maxSpanRatio, e.g. 30 over a 60-second recording gives 0.5; a
        // zero-length recording gives 1.
        val minSeconds = minOf(MyMMKVUtil.getDigitalVoiceMaxSeconds(), MAX_RECORD_SECONDS)
        val maxRatio = if (recordedSeconds > 0) {
            minOf(1f, minSeconds.toFloat() / recordedSeconds)
        } else 1f
        mBinding.trimWave.maxSpanRatio = maxRatio
        mBinding.trimWave.resetTrim()
        updateRecordArea()
    }

    /**
     * A stop tap is refused until MIN_RECORD_SECONDS have passed, e.g. 84 remaining means 6
     * recorded, so a toast shows and recording continues.
     */
    private fun onRecordButtonTap() {
        if (isRecording()) {
            val recorded = MAX_RECORD_SECONDS - remainingSeconds
            if (recorded < MIN_RECORD_SECONDS) {
                ToastHelper.showToast("为保证音色效果，录音时长最少 ${MIN_RECORD_SECONDS} 秒")
                return
            }
            stopRecording()
        } else {
            ensureAudioPermission(autoStart = false)
        }
    }

    private fun initClick() {
        mBinding.ivBack.setOnClickListener {
            if (!isRecording()) finish()
        }
        mBinding.ivPreviewPlay.setOnClickListener { togglePreview() }
        // For example, trim 0.2–0.7 of a 40-second recording shows 20 seconds; every change also
        // stops playback and forces the next preview back to the trim start.
        mBinding.trimWave.onTrimChange = { start, end ->
            trimStart = start
            trimEnd = end
            val selectedSec = ((end - start) * recordedSeconds).roundToInt()
            mBinding.tvSelected.text = "已选 ${selectedSec} 秒"
            resetPreview()
        }
        mBinding.tvRerecord.setOnClickListener { resetAll() }
        mBinding.tvMake.setOnClickListener { onSubmit() }
    }

    /**
     * The player is created once per file and reused across plays; resetAll releases it, so a new
     * recording gets a fresh player.
     */
    private fun startPreview() {
        if (filePath.isEmpty()) return
        try {
            if (player == null) {
                player = MediaPlayer().apply {
                    setDataSource(filePath)
                    prepare()
                    setOnCompletionListener { onPreviewComplete() }
                }
            }
            player?.let { mp ->
                durationMs = if (mp.duration > 0) mp.duration else recordedSeconds * 1000
                val startMs = (trimStart * durationMs).toInt()
                val endMs = (trimEnd * durationMs).toInt()
                // Seeks to the trim start when flagged, when within 50 ms of the end, or when
                // before the start; otherwise it resumes. With 40000 ms and trim 0.25–0.75, the
                // window is 10000–30000, and a pause at 18000 resumes there.
                if (needSeekToStart || mp.currentPosition >= endMs - 50 || mp.currentPosition < startMs) {
                    mp.seekTo(startMs)
                    mBinding.trimWave.playedRatio = 0f
                }
                needSeekToStart = false
                mp.start()
                isPlaying = true
                updatePlayIcon()
                startProgressUpdate()
            }
        } catch (e: Exception) {
            isPlaying = false
        }
    }

    /**
     * Polls every 50 ms to move the played marker and stops at the trim end rather than the file
     * end.
     */
    private fun startProgressUpdate() {
        progressRunnable?.let { handler.removeCallbacks(it) }
        progressRunnable = object : Runnable {
            override fun run() {
                player?.let { mp ->
                    val endMs = trimEnd * durationMs
                    val pos = mp.currentPosition
                    if (durationMs > 0) {
                        mBinding.trimWave.playedRatio =
                            (pos.toFloat() / durationMs).coerceIn(0f, 1f)
                    }
                    if (pos >= endMs) {
                        onPreviewComplete()
                    } else {
                        handler.postDelayed(this, 50)
                    }
                }
            }
        }
        handler.post(progressRunnable!!)
    }

    /**
     * Also reached through the player's completion listener when the file itself ends; the marker
     * is left at trimEnd.
     */
    private fun onPreviewComplete() {
        stopPlayback()
        mBinding.trimWave.playedRatio = trimEnd
        needSeekToStart = true
    }

    private fun resetPreview() {
        stopPlayback()
        mBinding.trimWave.playedRatio = 0f
        needSeekToStart = true
    }

    private fun togglePreview() {
        if (isPlaying) stopPlayback() else startPreview()
    }

    private fun onSubmit() {
        if (filePath.isEmpty()) return
        // Uses recordedSeconds rather than the player duration, e.g. trim 0.1–0.6 of 30 seconds
        // gives startMs 3000 and durationMs 15000; anything under 10000 ms is refused with a
        // toast.
        val startMs = (trimStart * recordedSeconds * 1000).toInt()
        val durationMs = ((trimEnd - trimStart) * recordedSeconds * 1000).toInt()
        if (durationMs < 10000) {
            ToastHelper.showToast("为保证音色效果，剪裁时长最少 ${MIN_RECORD_SECONDS} 秒")
            return
        }
        stopPlayback()
        // Replaces this screen with the making screen, passing the file path and the trim window
        // in milliseconds.
        ARouterNavigator.navigateActivityAndFinish(
            this@DigitalVoiceCreateActivity,
            "/galvafen/activity/DigitalVoiceMakingActivity",
            bundleOf(
                "filePath" to filePath,
                "startMs" to startMs,
                "durationMs" to durationMs
            )
        )
    }

    /**
     * Events arrive because isRegisterEventBus returns true; the matching tag closes this screen.
     */
    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)
        if (messageEvent.tag == "digital_my_voice_refresh") {
            finish()
        }
    }

    /**
     * Returns to the initial record panel; clearing filePath also disables preview and submit
     * until a new recording exists.
     */
    private fun resetAll() {
        releasePreviewPlayer()
        isPlaying = false
        hasRecorded = false
        recordedSeconds = 0
        remainingSeconds = MAX_RECORD_SECONDS
        trimStart = 0f
        trimEnd = 1f
        filePath = ""
        recordState = STATE_IDLE
        updateRecordArea()
        updateViews()
    }

    /**
     * Back is ignored while recording, matching the disabled back icon.
     */
    override fun onBackPressed() {
        if (isRecording()) return
        super.onBackPressed()
    }

    /**
     * All timers and runnables are cancelled before the recorder and player are released, so none
     * fire against released objects.
     */
    override fun onDestroy() {
        cancelCountdown()
        cancelRecordTimer()
        cancelPressDelay()
        cancelLongPress()
        releaseRecorder()
        releasePreviewPlayer()
        super.onDestroy()
    }
}
