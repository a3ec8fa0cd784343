/*
 * Shows the progress of one generation task while it runs, then opens the creation history once
 * the task ends. While the screen is resumed, mQueryRunnable asks the presenter for the task
 * status every five seconds. Each result reaches onTaskStatusResult, which shows a queue message,
 * re-anchors the processing estimate and restarts the one-second tick, or starts the sprint. A
 * terminal EventBus event for the same task id also starts the sprint. mFinishing acts as a
 * one-way latch: once it is set, polling, ticking and later status results are ignored, and a
 * two-second animation ends with the jump to history.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.bean.HeygemTaskQueryBean
import com.elvivan.galvafen.databinding.ActivityDigitalGeneratingBinding
import app.image.blur.BlurTransformation
import dagger.hilt.android.AndroidEntryPoint
import event.MessageEvent
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import org.greenrobot.eventbus.EventBus
import Router.navigateTo
import com.elvivan.galvafen.ui.function.valralio.DpUtils

/**
 * 数字人生成中页面。
 *
 * 进度显示规则：
 * - pending：仅显示排队位置文案，不显示百分比
 * - processing：按剩余秒与预估制作总秒计算 0.1% 分辨率的进度，本地 1s 秒表插值
 * - 终态：冲刺 2s 至 100% 后跳转我的创作
 */
@AndroidEntryPoint
@Route(path = "/galvafen/activity/DigitalGeneratingActivity")
class DigitalGeneratingActivity : Hilt_DigitalGeneratingActivity<ActivityDigitalGeneratingBinding, TaskStatusContracts.TaskStatusView, HeygemTaskPresenter>(),
    TaskStatusContracts.TaskStatusView {

    /**
     * Filled from the "taskId" intent extra by the injector class below; it is used for polling
     * and to match terminal events.
     */
    @JvmField
    @Autowired(name = "taskId")
    var mTaskId: String = ""

    /**
     * When this is empty, both cover image loads are skipped; the value is also sent with the
     * headsup event on exit.
     */
    @JvmField
    @Autowired(name = "coverUrl")
    var mCoverUrl: String = ""

    @JvmField
    @Autowired(name = "text")
    var mText: String = ""

    companion object {
        private const val QUERY_INTERVAL_MS = 5_000L
        private const val SPRINT_DURATION_MS = 2_000L
        private const val COVER_CORNER_DP = 16f
        private const val BLUR_RADIUS = 25
        private const val TITLE_PROCESSING = "数字人生成中..."
        private const val TITLE_RUSH = "当前制作人数较多，正在加急制作~"
    }

    /** 剩余秒（上次查询时刻） */
    private var mRemainingAtQuerySec = 0
    /** processing 预估制作总秒 */
    private var mMakeTotalSec = 0
    /** 上次 query 成功时的 elapsedRealtime，用于秒表插值 */
    private var mAnchorElapsedMs = 0L
    /**
     * Holds the last percentage shown, because the sprint animates from this value; pending resets
     * it to 0, so a sprint then runs the full 0 to 100.
     */
    private var mCurrentProgress = 0f
    /**
     * Only sprintToComplete sets this, and nothing clears it, so a terminal status and a terminal
     * event arriving together start one sprint.
     */
    private var mFinishing = false
    private var mSprintAnimator: ValueAnimator? = null

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun isRegisterEventBus(): Boolean = true

    private val mMainHandler = Handler(Looper.getMainLooper())

    private val mQueryRunnable = object : Runnable {
        override fun run() {
            // The runnable reschedules itself after each query, so the chain runs until it is
            // removed on pause, sprint or destroy; this check stops a run that was already queued
            // when finishing began.
            if (mFinishing) return
            mPresenter.queryTaskStatus(mTaskId)
            mMainHandler.postDelayed(this, QUERY_INTERVAL_MS)
        }
    }

    /** 每秒插值：estimatedRemain = max(0, remainingAtQuery - ticksElapsed) */
    private val mTickRunnable = object : Runnable {
        override fun run() {
            applyProcessingTick()
            mMainHandler.postDelayed(this, 1_000L)
        }
    }

    private fun applyProcessingTick() {
        if (mFinishing) return
        // A missing or zero total estimate would divide by zero, so a fixed 5% is shown instead.
        if (mMakeTotalSec <= 0) {
            applyProgressUi(5f)
            return
        }
        // elapsedRealtime is monotonic, so changes to the wall clock do not shift the
        // interpolation.
        val ticks = (SystemClock.elapsedRealtime() - mAnchorElapsedMs) / 1000f
        val estimatedRemain = max(0f, mRemainingAtQuerySec - ticks)
        // Example: total 200 s and 120 s remaining at the query; 30 s later estimatedRemain is 90,
        // so progress is (200 - 90) / 200 * 100 = 55.0%.
        val progress = ((mMakeTotalSec - estimatedRemain) / mMakeTotalSec) * 100f
        applyProgressUi(min(100f, progress))
    }

    private fun applyProgressUi(progress: Float) {
        mCurrentProgress = progress
        mBinding.progressBar.progress = progress
        // Reaching 100 before the task is terminal hides the percentage and switches to the rush
        // title; a remaining value of 0, for example from missing or unparsable wait seconds,
        // gives 100 at once.
        if (progress >= 100f) {
            mBinding.tvProgress.visibility = View.GONE
            mBinding.tvTitle.text = TITLE_RUSH
        } else {
            mBinding.tvProgress.visibility = View.VISIBLE
            mBinding.tvProgress.text = String.format(Locale.US, "%.1f%%", progress)
            mBinding.tvTitle.text = TITLE_PROCESSING
        }
    }

    /**
     * Stopping the tick here keeps a stale processing estimate from overwriting the queue message.
     */
    private fun showPending(queuePosition: Int) {
        stopTick()
        mBinding.tvProgress.visibility = View.GONE
        mBinding.progressBar.progress = 0f
        mCurrentProgress = 0f
        mBinding.tvTitle.text = "前面还有${queuePosition}个任务，请稍等"
    }

    private fun showProcessing(makeTotal: Int, remainingAtQuery: Int) {
        mMakeTotalSec = makeTotal
        mRemainingAtQuerySec = remainingAtQuery
        // Each processing result moves the anchor, so interpolation restarts from the server's
        // latest remaining value rather than piling up drift.
        mAnchorElapsedMs = SystemClock.elapsedRealtime()
        applyProcessingTick()
        startTick()
    }

    private fun startTick() {
        // Removing the tick first keeps a single tick chain even though processing results arrive
        // every five seconds.
        mMainHandler.removeCallbacks(mTickRunnable)
        mMainHandler.postDelayed(mTickRunnable, 1_000L)
    }

    private fun stopTick() {
        mMainHandler.removeCallbacks(mTickRunnable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this, false).run {
            titleBar(mBinding.consTitle)
            init()
        }

        if (mCoverUrl.isNotEmpty()) {
            Glide.with(this)
                .load(mCoverUrl)
                .transform(CenterCrop(), BlurTransformation(this, BLUR_RADIUS))
                .into(mBinding.ivBgBlur)

            Glide.with(this)
                .load(mCoverUrl)
                .transform(CenterCrop(), RoundedCorners(DpUtils.dp2px(COVER_CORNER_DP)))
                .into(mBinding.ivCover)
        }

        mBinding.ivClose.setOnClickListener { exitToHome() }

        mBinding.tvProgress.visibility = View.GONE
        mBinding.progressBar.progress = 0f

        DigitalTaskManager.enqueueQuery(this)
    }

    override fun onResume() {
        super.onResume()
        DigitalTaskManager.inForeground = true
        // Removing the query before posting avoids parallel polling chains after repeated resumes,
        // and the first query runs at once.
        mMainHandler.removeCallbacks(mQueryRunnable)
        mMainHandler.post(mQueryRunnable)
    }

    override fun onPause() {
        super.onPause()
        DigitalTaskManager.inForeground = false
        mMainHandler.removeCallbacks(mQueryRunnable)
        stopTick()
    }

    override fun onDestroy() {
        // A null token clears every pending callback on this handler, including both runnables.
        mMainHandler.removeCallbacksAndMessages(null)
        mSprintAnimator?.cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        exitToHome()
    }

    @Throws(NoSuchMethodException::class)
    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)
        if (messageEvent.key == "digital_task_terminal") {
            // Events carrying other data types or other task ids are ignored.
            val e = messageEvent.data as? DigitalTaskManager.TerminalEvent ?: return
            if (e.taskId == mTaskId) {
                sprintToComplete()
            }
        }
    }

    override fun onTaskStatusResult(bean: HeygemTaskQueryBean) {
        if (mFinishing) return
        // isTerminal is checked before the status string, so any terminal result sprints; statuses
        // other than pending and processing leave the display unchanged.
        if (bean.isTerminal()) {
            sprintToComplete()
            return
        }

        when (bean.taskStatus) {
            "pending" -> showPending(bean.queuePosition ?: 0)
            "processing" -> showProcessing(
                bean.estimatedMakeSeconds ?: 0,
                bean.estimatedWaitSeconds?.toIntOrNull() ?: 0
            )
        }
    }

    override fun onTaskStatusError() {
        // 保持当前展示
    }

    /** 冲刺至 100%，再跳转我的创作。 */
    private fun sprintToComplete() {
        if (mFinishing) return
        mFinishing = true
        stopTick()
        mMainHandler.removeCallbacks(mQueryRunnable)

        // Both views are forced visible because a pending state or a 100% tick may have hidden the
        // percentage.
        mBinding.progressBar.visibility = View.VISIBLE
        mBinding.tvProgress.visibility = View.VISIBLE
        val from = mCurrentProgress
        val anim = ValueAnimator.ofFloat(from, 100f).apply {
            duration = SPRINT_DURATION_MS
            interpolator = LinearInterpolator()
            addUpdateListener { va ->
                val p = va.animatedValue as Float
                mBinding.progressBar.progress = p
                mBinding.tvProgress.text = String.format(Locale.US, "%.1f%%", p)
                mBinding.tvTitle.text = TITLE_PROCESSING
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The jump runs only while the activity is neither finishing nor destroyed, so
                    // closing the screen during the sprint does not open history.
                    if (!isFinishing && !isDestroyed) jumpToHistory()
                }
            })
        }
        anim.start()
        mSprintAnimator = anim
    }

    private fun exitToHome() {
        // The close button and the back key both post the headsup event with the cover URL and
        // close DigitalTemplateUseActivity together with this screen.
        EventBus.getDefault().post(
            MessageEvent("digital_show_headsup", mCoverUrl)
        )
        ActivityUtils.finishActivity(DigitalTemplateUseActivity::class.java)
        finish()
    }

    private fun jumpToHistory() {
        // 终态跳转「我的创作」历史列表
        navigateTo(
            "/galvafen/activity/MineCreationActivity",
            bundleOf(
                "creationTab" to 0
            )
        )
        ActivityUtils.finishActivity(DigitalTemplateUseActivity::class.java)
        finish()
    }
}
