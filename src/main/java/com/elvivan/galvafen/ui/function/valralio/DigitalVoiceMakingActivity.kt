/*
 * Runs a two-stage voice-making screen: a loading stage with a simulated percentage, then a
 * complete stage where the trimmed clip can be played and named. onCreate starts a 30-second fake
 * progress, asks the presenter for a default name, and trims the chosen span on an IO thread
 * before passing the trimmed path to the presenter. processVoiceSuccess stores the voice id and
 * starts a 2-second sprint to 100 that switches stages. Save sends the id with the typed name, and
 * renameSuccess posts a refresh event and closes. Playback lazily builds one MediaPlayer plus a 60
 * ms handler loop that paints the waveform.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.core.view.isVisible

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.databinding.ActivityDigitalVoiceMakingBinding
import com.elvivan.module.res.R

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus

import valralio.video.VideoProcessor as AudioTrimmer

import event.MessageEvent

import Router.isTouchOutside
import toast.showToast

import Router.load

import kotlin.random.Random

@Route(path = "/galvafen/activity/DigitalVoiceMakingActivity")
@AndroidEntryPoint
class DigitalVoiceMakingActivity :
    Hilt_DigitalVoiceMakingActivity<ActivityDigitalVoiceMakingBinding, VoiceProcessContract.View, VoicePresenter>(),
    VoiceProcessContract.View {

    override fun isCreateBaseTitleBar(): Boolean = false

    @Autowired(name = "filePath")
    @JvmField
    var mFilePath: String = ""

    /**
     * Start offset and length in milliseconds; startTrimAndProcess divides both by 1000f, so 2500
     * becomes 2.5 seconds.
     */
    @Autowired(name = "startMs")
    @JvmField
    var mStartMs: Int = 0

    @Autowired(name = "durationMs")
    @JvmField
    var mDurationMs: Int = 0

    /**
     * Stays empty until trimming succeeds, and startPlay does nothing while it is empty.
     */
    private var mPlayFilePath: String = ""

    /** 上传/创建声音后返回的声音id */
    private var mVoiceId: String = ""

    /**
     * Default name, replaced by nextVoiceNameCallback and copied into the name box by
     * onMakeComplete unless mUserEditedName is set.
     */
    private var mVoiceName: String = "我的音色01"

    /**
     * Last value shown by the fake progress; the sprint starts from here, so the label never jumps
     * back.
     */
    private var mCurrentProgress = 1

    private var mPlaying = false

    /** 制作是否已完毕（进度到100） */
    private var mComplete = false

    /** 命名框用户是否编辑过（编辑过则不再被音色名称接口回填） */
    private var mUserEditedName = false

    /**
     * Created on first play and reused across pause and resume; releasePlayer nulls it, which also
     * ends the progress loop.
     */
    private var mPlayer: MediaPlayer? = null

    private var mProgressAnimator: ValueAnimator? = null
    private var mSprintAnimator: ValueAnimator? = null

    /** 音色播放总时长(ms) */
    private var mTotalMs = 0

    /**
     * Runs the waveform loop; mPlayRunnable is kept so pause, completion and release can remove
     * it.
     */
    private val mMainHandler = Handler(Looper.getMainLooper())
    private var mPlayRunnable: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            titleBar(mBinding.consTitle)
            init()
        }
        initClick()

        if (mFilePath.isEmpty()) {
            showToast("录音文件丢失")
            finish()
            return
        }

        showLoadingStage()
        startFakeProgress()

        mPresenter.requestNextVoiceName()
        startTrimAndProcess()
    }

    /**
     * Integer division gives whole minutes and leftover seconds, each padded to two digits: 65000
     * ms gives 01:05, and 3600000 ms gives 60:00 because minutes are not wrapped into hours.
     */
    private fun formatTime(ms: Int): String {
        return (ms / 1000 / 60).toString().padStart(2, '0') +
                ":" +
                (ms / 1000 % 60).toString().padStart(2, '0')
    }

    private fun initClick() {
        mBinding.ivPlay.setOnClickListener { togglePlay() }
        mBinding.tvSave.setOnClickListener { onSaveClick() }
        mBinding.ivEditName.setOnClickListener {
            mBinding.etName.requestFocus()
            mBinding.etName.setSelection(mBinding.etName.length())
            KeyboardUtils.showSoftInput(mBinding.etName)
        }
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 真人音色制作完成后用户才开始编辑，视为用户意图，后续回填不再覆盖
                if (mComplete) {
                    mUserEditedName = true
                }
            }
        })
    }

    /**
     * Before completion the name is only stored for onMakeComplete; after completion it goes
     * straight into the box unless the user has edited it.
     */
    override fun nextVoiceNameCallback(name: String) {
        mVoiceName = name
        if (mComplete && !mUserEditedName) {
            mBinding.etName.setText(name)
            mBinding.etName.setSelection(mBinding.etName.length())
        }
    }

    /** 启动模拟进度：随机在85~99之间加载，耗时30秒 */
    private fun startFakeProgress() {
        // nextInt(15) yields 0..14, so the target is 85..99; with deceleration a target of 92 is
        // approached slowly and held until sprintToComplete cancels the animator.
        val target = Random.nextInt(PROGRESS_RANDOM_BOUND) + PROGRESS_BASE
        mProgressAnimator = ValueAnimator.ofInt(1, target).apply {
            duration = FAKE_PROGRESS_DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                mCurrentProgress = it.animatedValue as Int
                mBinding.tvProgress.text = "制作音色中 $mCurrentProgress%"
            }
            start()
        }
    }

    private var mSprinting = false

    /** 接口全部成功后：取消模拟进度，快速补到100，进度100后展示音色播放界面 */
    private fun sprintToComplete() {
        // The two flags make the sprint start at most once, even if success arrives again or after
        // completion.
        if (mComplete || mSprinting) return
        mSprinting = true
        mProgressAnimator?.cancel()
        // Linear run from the current value, e.g. 91 to 100 over 2000 ms; completion only happens
        // at its end.
        mSprintAnimator = ValueAnimator.ofInt(mCurrentProgress, 100).apply {
            duration = SPRINT_DURATION
            interpolator = LinearInterpolator()
            addUpdateListener {
                val v = it.animatedValue as Int
                mBinding.tvProgress.text = "制作音色中 $v%"
            }
            // 补完100才展示音色界面
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onMakeComplete()
                }
            })
            start()
        }
    }

    private fun onMakeComplete() {
        // Keeps the stage switch and name fill to a single pass.
        if (mComplete) return
        mComplete = true
        mBinding.tvProgress.text = "制作音色中 100%"
        showCompleteStage()
        if (!mUserEditedName) {
            mBinding.etName.setText(mVoiceName)
            mBinding.etName.setSelection(mBinding.etName.length())
        }
    }

    private fun showLoadingStage() {
        mBinding.llLoading.isVisible = true
        mBinding.llComplete.isVisible = false
        mBinding.ivLoading.load(R.mipmap.ai_cover_loading)
    }

    private fun showCompleteStage() {
        mBinding.llLoading.isVisible = false
        mBinding.llComplete.isVisible = true
    }

    /** 点击保存：校验音色名称后，以 voiceId 和名称提交保存 */
    private fun onSaveClick() {
        // A null Editable counts as empty and trimming rejects whitespace-only names.
        val name = mBinding.etName.text?.toString()?.trim().orEmpty()
        if (name.isEmpty()) {
            showToast("请填写音色名称")
            return
        }
        // The id is set only by processVoiceSuccess, so saving before it arrives shows a toast and
        // sends nothing.
        if (mVoiceId.isEmpty()) {
            showToast("音色信息缺失")
            return
        }
        mPresenter.processVoice(mVoiceId, name)
    }

    /** 后台裁剪用户选取的音频片段，成功后把裁剪文件交给 presenter 处理 */
    private fun startTrimAndProcess() {
        // ThreadUtils runs doInBackground on an IO thread and delivers onSuccess and onFail on the
        // main thread, where views and the presenter are touched.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<String?>() {
            override fun doInBackground(): String? {
                return AudioTrimmer.trimVoice(mFilePath, mStartMs / 1000f, mDurationMs / 1000f, cacheDir.absolutePath)
            }

            override fun onSuccess(result: String?) {
                // A null or empty path counts as failure, which toasts and closes the screen.
                if (result.isNullOrEmpty()) {
                    processVoiceFailed("音频裁剪失败，请重试")
                    return
                }
                // Stored first so playback uses the trimmed clip rather than the full recording.
                mPlayFilePath = result
                mPresenter.renameVoice(result)
            }

            override fun onFail(t: Throwable) {
                processVoiceFailed("音频裁剪失败，请重试")
            }
        })
    }

    override fun processVoiceSuccess(voiceId: String) {
        mVoiceId = voiceId
        // processVoice 成功后直接进入进度加速到100
        sprintToComplete()
    }

    override fun processVoiceFailed(msg: String) {
        // Falls back to a generic message when given an empty one; the screen closes either way.
        showToast(if (msg.isEmpty()) "音色创建失败" else msg)
        finish()
    }

    override fun renameSuccess() {
        showToast("音色创建成功")
        // 通知"我的音色"列表刷新
        EventBus.getDefault().post(MessageEvent("digital_my_voice_refresh"))
        finish()
    }

    override fun renameFailed(msg: String) {
        // Unlike the other failure paths, this keeps the screen open, so Save can be tapped again.
        showToast(if (msg.isEmpty()) "重命名失败" else msg)
    }

    private fun togglePlay() {
        if (mPlaying) pausePlay() else startPlay()
    }

    private fun startPlay() {
        if (mPlayFilePath.isEmpty()) return
        try {
            // Built only once; resuming after a pause skips this block and continues from the
            // paused position.
            if (mPlayer == null) {
                mPlayer = MediaPlayer().apply {
                    setDataSource(mPlayFilePath)
                    // prepare is synchronous; if it or setDataSource throws, mPlayer is never
                    // assigned, so the next tap tries again.
                    prepare()
                    setOnCompletionListener {
                        mPlaying = false
                        updatePlayIcon()
                        mBinding.wave.setPlayedRatio(0f)
                        mPlayRunnable?.let { r -> mMainHandler.removeCallbacks(r) }
                        // 播完后回到起点：后续再次播放从头开始（暂停不会走到这里，恢复可继续）
                        try {
                            seekTo(0)
                        } catch (_: Exception) {
                        }
                    }
                }
                // Read once after prepare; it feeds both the duration label and the ratio in the
                // progress loop.
                mTotalMs = mPlayer?.duration ?: 0
                mBinding.tvDuration.text = formatTime(mTotalMs)
            }
            mPlayer?.start()
            mPlaying = true
            updatePlayIcon()
            startPlayProgress()
        } catch (e: Exception) {
            // Any setup or start failure leaves the state as not playing.
            mPlaying = false
        }
    }

    private fun pausePlay() {
        try {
            mPlayer?.pause()
        } catch (_: Exception) {
        }
        mPlaying = false
        updatePlayIcon()
        // Stopping the loop freezes the waveform at the paused position.
        mPlayRunnable?.let { mMainHandler.removeCallbacks(it) }
    }

    private fun updatePlayIcon() {
        mBinding.ivPlay.setImageResource(if (mPlaying) R.mipmap.ic_video_play else R.mipmap.ic_video_pause)
    }

    private fun startPlayProgress() {
        // Removes any queued loop so repeated starts never run two at once.
        mPlayRunnable?.let { mMainHandler.removeCallbacks(it) }
        mPlayRunnable = object : Runnable {
            override fun run() {
                // Returns without reposting once the player is released, which ends the loop.
                val player = mPlayer ?: return
                if (mTotalMs > 0) {
                    // Position over duration, clamped to 0..1: 1500 ms of 6000 ms paints 0.25;
                    // skipped while the duration is 0.
                    mBinding.wave.setPlayedRatio((player.currentPosition.toFloat() / mTotalMs).coerceIn(0f, 1f))
                }
                mMainHandler.postDelayed(this, 60)
            }
        }
        mPlayRunnable?.let { mMainHandler.post(it) }
    }

    override fun onDestroy() {
        mProgressAnimator?.cancel()
        mProgressAnimator = null
        mSprintAnimator?.cancel()
        mSprintAnimator = null
        releasePlayer()
        super.onDestroy()
    }

    private fun releasePlayer() {
        mPlayRunnable?.let { mMainHandler.removeCallbacks(it) }
        try {
            // Errors from reset and release are swallowed so teardown always reaches the null
            // assignment.
            mPlayer?.reset()
            mPlayer?.release()
        } catch (_: Exception) {
        }
        mPlayer = null
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // On a touch-down that isTouchOutside reports as outside the focused view, hides the
        // keyboard and clears the name box focus; the event is still dispatched normally.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus.isTouchOutside(ev)) {
                KeyboardUtils.hideSoftInput(this)
                mBinding.etName.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /**
         * Fake run 30 s and sprint 2 s; 85 plus nextInt(15) caps the fake target at 99, so only
         * the sprint reaches 100.
         */
        private const val FAKE_PROGRESS_DURATION = 30000L
        private const val SPRINT_DURATION = 2000L
        private const val PROGRESS_BASE = 85
        private const val PROGRESS_RANDOM_BOUND = 15
    }
}
