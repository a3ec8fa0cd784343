/*
 * Turns a chosen avatar video, a typed script and a voice into a video generation request, then
 * opens the generating page. Script text passes through applyScript into updateEstimate, which
 * derives the duration and point cost that onGenerateClick checks against the score the presenter
 * reports before buildGenerateParams assembles the request. Voice preview state lives in
 * mVoiceLoading and mVoicePlaying, which the playback paths set and updateVoicePlayIcon renders. A
 * request token and a cached text/URL pair make sure only the latest preview reply is played and
 * that a repeated preview is not requested again. Avatar, voice and script are edited on
 * result-returning pages whose replies go to applyChangedAvatar, applyVoice or applyScript.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.bean.AvatarBean
import com.elvivan.galvafen.bean.AvatarVoiceBean
import com.elvivan.galvafen.bean.UserScoreBean
import com.elvivan.galvafen.databinding.ActivityDigitalTemplateUseBinding
import com.elvivan.galvafen.widget.dialog.DigitalIntegralNotEnoughXpop
import com.elvivan.module.widget.videolist.VideoLeolistView
import com.elvivan.module.widget.videolist.VodPlayerWrapper
import dagger.hilt.android.AndroidEntryPoint
import event.MessageEvent
import app.cover2.CenterServices
import app.cover2.ToastHelper
import json.JsonUtils
import kotlin.math.ceil
import valralio.video.DigitalVoicePlayer
import app.popup.animation.showAttachedPopup
import app.popup.animation.showPopup
import Router.Navigator as ARouterNavigator
import Router.ImageLoader
import transformation.BlurTransformation
import Router.GroupUtils

/**
 * AI真人 - 模版使用页
 * 含积分拦截、预计时长、视频生成并跳转生成中页
 */
@AndroidEntryPoint
@Route(path = "/galvafen/activity/DigitalTemplateUseActivity")
class DigitalTemplateUseActivity :
    Hilt_DigitalTemplateUseActivity<ActivityDigitalTemplateUseBinding, ValralioVoiceContract.VoiceGenerateView, DigitalTemplateUsePresenter>(),
    ValralioVoiceContract.VoiceGenerateView {

    companion object {
        /**
         * Reading speed for any code point outside the ranges in isChineseChar. Together with
         * CN_CHARS_PER_SECOND it turns a script into seconds, and POINTS_PER_SECOND turns those
         * seconds into a point cost.
         */
        private const val OTHER_CHARS_PER_SECOND = 14.0
        private const val CN_CHARS_PER_SECOND = 4.0
        private const val POINTS_PER_SECOND = 1.0

        /** 试听配音预览生成字符上限 */
        private const val VOICE_PREVIEW_TEXT_LIMIT = 15
    }

    @JvmField
    @Autowired(name = "avatar")
    var mAvatar: AvatarBean? = null

    /**
     * When true, generation may proceed without a voice id, and buildGenerateParams may fall back
     * to mAudioUrl as the voice URL.
     */
    @JvmField
    @Autowired(name = "hasAudio")
    var mHasAudio: Boolean = false

    @JvmField
    @Autowired(name = "audioUrl")
    var mAudioUrl: String = ""

    /**
     * Read only in onCreate to seed the script; later edits live in mScriptText.
     */
    @JvmField
    @Autowired(name = "scriptText")
    var mInitScriptText: String = ""

    private val mVoicePlayer by lazy { DigitalVoicePlayer() }

    /**
     * Set only through applyScript, so the label, counter, button alpha and estimate stay in step
     * with it.
     */
    private var mScriptText: String = ""
    /**
     * Stays zero until requestUserScoreCallback arrives. A non-empty script always estimates at
     * least one point, so a generate click before the score loads always hits the points
     * intercept.
     */
    private var mAvailablePoints: Int = 0
    private var mEstimatePoints: Int = 0
    private var mEstimateDurationSec: Int = 0
    /**
     * Carries the video's playing state from onPause to onResume, so playback restarts only if it
     * was running.
     */
    private var mShouldAutoPlay: Boolean = true
    private var mVoicePlaying: Boolean = false
    /**
     * True from a preview or play request until the player reports progress. While it is set, a
     * tap on the play icon cancels instead of starting.
     */
    private var mVoiceLoading: Boolean = false
    /**
     * Holds the first voice seen on a rendered avatar. Later avatar or voice changes do not
     * replace it, and openVoiceDialog offers it as the template voice.
     */
    private var mTemplateVoice: AvatarVoiceBean? = null
    /** 最近一次试听配音预测接口返回的文本（用于判断是否可复用已生成的音频） */
    private var mLastPreviewText: String? = null
    /** 最近一次试听配音预测接口返回的音频 URL */
    private var mLastPreviewAudioUrl: String? = null
    /** 试听配音预测请求流水号，保证只接受最后一次请求的回调 */
    private var mPreviewToken: Int = 0

    override fun isRegisterEventBus(): Boolean = true

    override fun isCreateBaseTitleBar(): Boolean = false

    @Throws(NoSuchMethodException::class)
    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)
        // The event's data is applied only when it is an AvatarBean, but the voice task is
        // submitted for every event of this type either way.
        if (messageEvent.type == "digital_template_use_apply_avatar") {
            (messageEvent.data as? AvatarBean)?.let {
                applyChangedAvatar(it)
            }
            mPresenter.submitVoiceTask()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).titleBar(mBinding.toolbar).init()
        initAvatar()
        initClick()
        // applyScript also calls updateEstimate. Without an initial script, the estimate is still
        // refreshed so the labels show 0 points and "0秒".
        if (mInitScriptText.isNotEmpty()) {
            applyScript(mInitScriptText)
        } else {
            updateEstimate()
        }
        mPresenter.loadUserScore()
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume so the available points are current whenever the page returns
        // to the foreground.
        mPresenter.loadUserScore()
        // Playback prefers videoUrl and falls back to cusVideoUrl; buildGenerateParams uses the
        // opposite order.
        val videoUrl = mAvatar?.videoUrl ?: mAvatar?.cusVideoUrl
        if (!videoUrl.isNullOrEmpty()) {
            mBinding.videoView.post {
                if (mShouldAutoPlay) {
                    mBinding.videoView.resumePlay(videoUrl)
                } else {
                    mBinding.videoView.playUrl(videoUrl, false)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        stopVoicePlay()
        // isPlaying must be read before pausePlay; otherwise it would always record false and
        // resume would never auto-play.
        mShouldAutoPlay = mBinding.videoView.isPlaying
        mBinding.videoView.pausePlay()
    }

    override fun onDestroy() {
        // Preview audio and the video view are released before super.onDestroy.
        mVoicePlayer.releasePlayer()
        mBinding.videoView.destroyView()
        super.onDestroy()
    }

    private fun initAvatar() {
        val thumbMode = ImageView.ScaleType.FIT_CENTER
        mBinding.videoView.let { v ->
            v.setThumbImageStyle(thumbMode)
            v.setTXVodPlayer(VodPlayerWrapper(this))
            v.setbgColor(android.R.color.transparent)
            v.setRenderMode(false)
            v.setLoop(true)
            v.setMute(false)
            v.setShowUiOnLoop(false)
            v.hideBottomProgress = true
            // Tapping the video's play control stops any voice preview so the two audio sources do
            // not overlap.
            v.setPlayStateListener(0, object : VideoLeolistView.PlayStateListener {
                override fun onPlayClicked(position: Int) {
                    stopVoicePlay()
                }
            })
        }
        renderAvatar()
    }

    private fun renderAvatar() {
        val avatar = mAvatar
        val coverUrl = avatar?.coverUrl
        // The blurred, center-cropped cover fills the background image. The same unblurred URL
        // becomes the video thumbnail only when it is non-empty.
        Glide.with(this)
            .load(coverUrl)
            .transform(
                CenterCrop(),
                BlurTransformation(this, 8, 2),
            )
            .into(mBinding.avatarImage)
        if (!coverUrl.isNullOrEmpty()) {
            mBinding.videoView.setThumb(coverUrl)
        }
        mBinding.avatarNameText.text = avatar?.name ?: ""
        val voiceName = avatar?.voice?.name
        mBinding.voiceNameText.text = if (voiceName.isNullOrEmpty()) "请选择或创建音色" else voiceName
        val voice = avatar?.voice
        // Captures the template voice only once, so applyVoice and later avatars leave it
        // unchanged.
        if (mTemplateVoice == null && voice != null) {
            mTemplateVoice = voice
        }
    }

    private fun initClick() {
        mBinding.scoreEntry.setOnClickListener { 
            ARouterNavigator.navigate(this, "/galvafen/activity/MyScoreActivity")
        }
        mBinding.avatarChangeEntry.setOnClickListener {
            // The current avatar id and its source (1 when absent) are passed as selectedAvatarId
            // and selectedAvatarSource. A reply is applied only with RESULT_OK and a non-null
            // avatar parcel.
            ARouterNavigator.navigateForResult(this, "/galvafen/activity/DigitalAvatarChangeActivity", mStartActivityLauncher, { resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    val avatar = data?.getParcelableExtra<AvatarBean>("avatar")
                    if (avatar != null) applyChangedAvatar(avatar)
                }
            }, bundleOf("selectedAvatarId" to mAvatar?.id, "selectedAvatarSource" to (mAvatar?.source ?: 1)))
        }
        mBinding.scriptEditEntry.setOnClickListener { openScriptEdit() }
        mBinding.myScriptButton.setOnClickListener { openScriptEdit("myScript") }
        mBinding.aiWriteButton.setOnClickListener { openScriptEdit("aiWrite") }
        mBinding.voicePlayIcon.setOnClickListener { toggleVoicePlay() }
        mBinding.voiceChangeButton.setOnClickListener { openVoiceDialog() }
        mBinding.generateButton.setOnClickListener { onGenerateClick() }
        mBinding.llEstDuration.setOnClickListener { showDurationRulePopup() }
    }

    /**
     * A null autoOpen opens the editor plainly; "myScript" or "aiWrite" is forwarded as the
     * autoOpen extra. A RESULT_OK reply with no text applies an empty script.
     */
    private fun openScriptEdit(autoOpen: String? = null) {
        val params = bundleOf("scriptText" to mScriptText).apply {
            if (autoOpen != null) putString("autoOpen", autoOpen)
        }
        ARouterNavigator.navigateForResult(this, "/galvafen/activity/DigitalScriptEditActivity", mStartActivityLauncher, { resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                val text = data?.getStringExtra("scriptText") ?: ""
                applyScript(text)
            }
        }, params)
    }

    private fun openVoiceDialog() {
        stopVoicePlay()
        val templateVoice = mTemplateVoice ?: mAvatar?.voice
        // Sets the field on the voice object itself, which is the same instance held in
        // mTemplateVoice or on the avatar.
        templateVoice?.source = 1
        // The list has zero or one element and is sent as JSON.
        val voices = if (templateVoice != null) listOf(templateVoice) else emptyList()
        val voiceId = mAvatar?.voiceId ?: mAvatar?.voice?.id ?: ""
        val params = bundleOf(
            "voiceId" to voiceId,
            "coverUrl" to (mAvatar?.coverUrl ?: ""),
            "scriptText" to mScriptText,
            "templateVoicesJson" to JsonUtils.toJson(voices),
        )
        ARouterNavigator.navigateForResult(this, "/galvafen/activity/DigitalVoiceChangeActivity", mStartActivityLauncher, { resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                (data?.getParcelableExtra<AvatarVoiceBean>("voice"))?.let {
                    applyVoice(it)
                }
            }
        }, params)
    }

    /**
     * Old previews were made for the previous avatar's voice, so the cache is cleared. Autoplay is
     * forced on, and the current video is paused before the new cover and video load.
     */
    private fun applyChangedAvatar(newAvatar: AvatarBean) {
        stopVoicePlay()
        clearVoicePreviewCache()
        mAvatar = newAvatar
        mShouldAutoPlay = true
        mBinding.videoView.pausePlay()
        renderAvatar()
        val videoUrl = newAvatar.videoUrl ?: newAvatar.cusVideoUrl
        if (!videoUrl.isNullOrEmpty()) {
            mBinding.videoView.post { mBinding.videoView.resumePlay(videoUrl) }
        }
    }

    private fun applyScript(text: String) {
        mScriptText = text
        if (mScriptText.isEmpty()) {
            mBinding.scriptText.text = "请输入视频配音内容"
            mBinding.scriptText.setTextColor(Color.parseColor("#77848E"))
        } else {
            mBinding.scriptText.text = mScriptText
            mBinding.scriptText.setTextColor(Color.parseColor("#ECF7FF"))
        }
        val count = mScriptText.length
        // The limit counts UTF-16 chars, while estimateSeconds counts code points.
        val overLimit = count > 900
        val countColor = when {
            overLimit -> Color.parseColor("#FF6161")
            count > 0 -> Color.parseColor("#ECF7FF")
            else -> Color.parseColor("#5F6B75")
        }
        SpanUtils.with(mBinding.charCountText)
            .append(count.toString()).setForegroundColor(countColor)
            .append("/900").setForegroundColor(Color.parseColor("#5F6B75"))
            .create()
        // The alpha only dims the button; onGenerateClick does the actual blocking.
        mBinding.generateButton.alpha = if (mScriptText.isEmpty() || overLimit) 0.5f else 1f
        updateEstimate()
    }

    private fun applyVoice(voice: AvatarVoiceBean) {
        // Without an avatar the chosen voice is dropped. Otherwise the avatar's voice and voiceId
        // are changed in place and the preview cache is cleared, so the next preview uses the new
        // voice.
        val avatar = mAvatar ?: return
        avatar.voice = voice
        avatar.voiceId = voice.id
        mAvatar = avatar
        mBinding.voiceNameText.text = voice.name ?: "请选择或创建音色"
        clearVoicePreviewCache()
    }

    private fun updateEstimate() {
        val seconds = estimateSeconds(mScriptText)
        // Points and duration are each rounded up from the same seconds; with POINTS_PER_SECOND at
        // 1.0 they are equal.
        val points = ceil(seconds * POINTS_PER_SECOND).toInt()
        val duration = ceil(seconds).toInt()
        mEstimatePoints = points
        mEstimateDurationSec = duration
        mBinding.estimatePointsText.text = points.toString()
        mBinding.estimateDurationText.text = "预估时长：${formatDuration(duration)}"
    }

    /**
     * Walks by code point, so a supplementary ideograph counts once. Spaces and punctuation count
     * at the faster rate. Example: "你好ab" gives 2/4 + 2/14 ≈ 0.64 s, which updateEstimate rounds
     * up to 1 second and 1 point.
     */
    private fun estimateSeconds(text: String): Double {
        if (text.isEmpty()) return 0.0
        var cnCount = 0
        var otherCount = 0
        var index = 0
        while (index < text.length) {
            val codePoint = text.codePointAt(index)
            if (isChineseChar(codePoint)) cnCount++ else otherCount++
            index += Character.charCount(codePoint)
        }
        return cnCount / CN_CHARS_PER_SECOND + otherCount / OTHER_CHARS_PER_SECOND
    }

    private fun isChineseChar(codePoint: Int): Boolean {
        // Covers the CJK Unified Ideographs, Extension A, Extension B and Compatibility Ideographs
        // blocks. CJK punctuation and kana fall outside these ranges.
        return (codePoint in 0x4E00..0x9FFF) ||
                (codePoint in 0x3400..0x4DBF) ||
                (codePoint in 0x20000..0x2A6DF) ||
                (codePoint in 0xF900..0xFAFF)
    }

    /**
     * Examples: 125 gives "2分5秒", 120 gives "2分", 45 gives "45秒", and zero or a negative value
     * gives "0秒".
     */
    private fun formatDuration(seconds: Int): String {
        if (seconds <= 0) return "0秒"
        val min = seconds / 60
        val sec = seconds % 60
        return when {
            min > 0 && sec > 0 -> "${min}分${sec}秒"
            min > 0 -> "${min}分"
            else -> "${sec}秒"
        }
    }

    private fun toggleVoicePlay() {
        val ttsUrl = mAvatar?.voice?.voiceUrl
        // Without the avatar's voice sample URL the tap does nothing.
        if (ttsUrl.isNullOrEmpty()) return
        if (mVoicePlaying || mVoiceLoading) {
            stopVoicePlay()
            return
        }
        mBinding.videoView.showControls()

        // 截取前15个字符作为试听文本
        val rawText = mScriptText.trim()
        // With no script, the voice sample itself is played.
        if (rawText.isEmpty()) {
            playVoiceUrl(ttsUrl)
            return
        }
        val previewText = if (rawText.length > VOICE_PREVIEW_TEXT_LIMIT) {
            rawText.substring(0, VOICE_PREVIEW_TEXT_LIMIT)
        } else rawText

        // 相同文本 + 已有生成音频 URL → 直接播放
        if (previewText == mLastPreviewText && !mLastPreviewAudioUrl.isNullOrEmpty()) {
            playVoiceUrl(mLastPreviewAudioUrl!!)
            return
        }

        // 否则调用预览接口
        mVoiceLoading = true
        mVoicePlaying = false
        updateVoicePlayIcon()
        // Bumping the token makes requestVoicePreviewCallback drop replies to any earlier request.
        mPreviewToken++
        mPresenter.requestVoicePreview(mPreviewToken, ttsUrl, previewText)
    }

    /** 播放指定 URL 的音频 */
    private fun playVoiceUrl(url: String) {
        // An empty URL, which the preview fallback passes when the avatar has no voice URL, resets
        // the state instead of playing.
        if (url.isEmpty()) { stopVoicePlay(); return }
        mVoiceLoading = true
        mVoicePlaying = false
        updateVoicePlayIcon()
        // The first callback marks playback as started, the second mirrors the loading state
        // (loading means not playing), and the third returns both flags to idle.
        mVoicePlayer.play(
            url,
            { mVoiceLoading = false; mVoicePlaying = true; updateVoicePlayIcon() },
            { isLoading -> mVoiceLoading = isLoading; mVoicePlaying = !isLoading; updateVoicePlayIcon() },
            { mVoiceLoading = false; mVoicePlaying = false; updateVoicePlayIcon() },
        )
    }

    private fun updateVoicePlayIcon() {
        // Loading takes priority over playing when both flags are set.
        when {
            mVoiceLoading -> {
                mBinding.voicePlayIcon.setImageResource(com.elvivan.galvafen.R.drawable.shape_voice_loading_ring_blue)
                // The rotation starts only when none is attached, so repeated calls do not restart
                // it.
                if (mBinding.voicePlayIcon.animation == null) {
                    mBinding.voicePlayIcon.startAnimation(
                        AnimationUtils.loadAnimation(this, com.elvivan.galvafen.R.anim.rotate_loading)
                    )
                }
                GroupUtils.hide(mBinding.ivVoiceListening)
            }
            mVoicePlaying -> {
                mBinding.voicePlayIcon.clearAnimation()
                mBinding.voicePlayIcon.setImageResource(com.elvivan.module.res.R.mipmap.ic_digital_voice_pause)
                GroupUtils.show(mBinding.ivVoiceListening)
                ImageLoader.loadImage(mBinding.ivVoiceListening, com.elvivan.module.res.R.mipmap.ic_digital_listen_white)
            }
            else -> {
                mBinding.voicePlayIcon.clearAnimation()
                mBinding.voicePlayIcon.setImageResource(com.elvivan.module.res.R.mipmap.ic_digital_voice_play)
                GroupUtils.hide(mBinding.ivVoiceListening)
            }
        }
    }

    private fun stopVoicePlay() {
        // The player is always stopped, but the icon is refreshed only when a flag was set.
        mVoicePlayer.stop()
        if (mVoicePlaying || mVoiceLoading) {
            mVoicePlaying = false
            mVoiceLoading = false
            updateVoicePlayIcon()
        }
    }

    private fun clearVoicePreviewCache() {
        mLastPreviewText = null
        mLastPreviewAudioUrl = null
    }

    // ===== ValraLioContract.ValraLioView =====

    override fun requestUserScoreCallback(bean: UserScoreBean) {
        mAvailablePoints = bean.availableNum
        mBinding.scoreText.text = bean.availableNum.toString()
    }

    override fun onGenerateTaskSuccess(taskId: String) {
        // An empty task id shows a toast and skips registration and navigation.
        if (taskId.isEmpty()) {
            ToastHelper.showToast("生成失败，请稍后再试")
            return
        }
        // 登记任务并记录预估等待时长
        DigitalTaskManager.let { tm ->
            tm.putWaitTime(taskId, tm.estimateWaitSeconds(mEstimateDurationSec))
            tm.addPendingTask(taskId)
        }
        // 跳转生成中页
        val coverUrl = mAvatar?.coverUrl ?: ""
        ARouterNavigator.navigate(
            this, "/galvafen/activity/DigitalGeneratingActivity",
            bundleOf("taskId" to taskId, "coverUrl" to coverUrl, "text" to mScriptText)
        )
    }

    override fun requestVoicePreviewCallback(token: Int, text: String, audioUrl: String) {
        // Replies to superseded requests are ignored.
        if (token != mPreviewToken) return // 过期的请求忽略
        // A cancelled preview clears mVoiceLoading, so a late reply is dropped.
        if (!mVoiceLoading) return // 用户已停止试听
        // Without a generated URL, playback falls back to the avatar's voice sample.
        if (audioUrl.isEmpty()) {
            // 接口未返回可用地址，降级到原始音色
            playVoiceUrl(mAvatar?.voice?.voiceUrl ?: "")
            return
        }
        // 缓存预览结果，下次点击相同文本直接复用
        mLastPreviewText = text
        mLastPreviewAudioUrl = audioUrl
        playVoiceUrl(audioUrl)
    }

    override fun onIntegralNotEnough(availableNum: Int) {
        // A shortage reported by the presenter shows the same popup as the local check.
        showIntegralNotEnough(availableNum)
    }

    private fun onGenerateClick() {
        // The checks run in order: empty (silent), length, voice, then points. Example: a 950-char
        // script asks the user to delete 50 characters.
        if (mScriptText.isEmpty()) return
        if (mScriptText.length > 900) {
            ToastHelper.showToast("台本内容超出上限，请删减${mScriptText.length - 900}个字符")
            return
        }
        // 声音校验：声音ID 为空且 hasAudio == false → 提示选择音色
        val voiceId = mAvatar?.voiceId ?: mAvatar?.voice?.id ?: ""
        // A missing voice id is allowed only when the page was opened with hasAudio.
        if (voiceId.isEmpty() && !mHasAudio) {
            ToastHelper.showToast("请先选择音色")
            return
        }
        // 积分拦截
        if (mAvailablePoints < mEstimatePoints) {
            stopVoicePlay()
            showIntegralNotEnough(mAvailablePoints)
            return
        }
        stopVoicePlay()
        mPresenter.generateVoiceTask(buildGenerateParams())
    }

    private fun buildGenerateParams(): Map<String, String> {
        val voiceUrl = mAvatar?.voice?.voiceUrl ?: ""
        val voiceId = mAvatar?.voiceId ?: mAvatar?.voice?.id ?: ""
        // Example: with no voice URL, no voice id and hasAudio true, the launch mAudioUrl is sent;
        // otherwise the avatar's voice URL is sent, even if empty.
        val finalVoiceUrl = if (voiceUrl.isEmpty() && voiceId.isEmpty() && mHasAudio) mAudioUrl else voiceUrl
        return mapOf(
            "text" to mScriptText.trim(),
            "videoUrl" to (mAvatar?.cusVideoUrl ?: mAvatar?.videoUrl ?: ""),
            "voiceUrl" to finalVoiceUrl,
            "avatarId" to (mAvatar?.id ?: ""),
            "voiceId" to (mAvatar?.voiceId ?: mAvatar?.voice?.id ?: ""),
        )
    }

    private fun showDurationRulePopup() {
        val margin = resources.getDimensionPixelSize(com.elvivan.lib_screenmatch_res.R.dimen.dp_16)
        val screenW = resources.displayMetrics.widthPixels
        val location = IntArray(2)
        mBinding.llEstDuration.getLocationOnScreen(location)
        // Example: screen 1080, margin 48, view left 900 and width 150 gives 900 + 150 - 1032 =
        // 18, the amount the view's right edge passes the margin line.
        val offsetX = (location[0] + mBinding.llEstDuration.width - (screenW - margin))
        val popup = DigitalDurationRuleXpop(this)
        showAttachedPopup(
            this, popup, mBinding.llEstDuration,
            com.lxj.xpopup.enums.PopupAnimation.ScrollAlphaFromBottom, false, offsetX
        )
    }

    private fun showIntegralNotEnough(availableNum: Int) {
        // Confirm opens MyScoreActivity with autoShowRecharge; the action callback launches
        // CenterServices with the chosen vipIndex.
        showPopup(
            this,
            DigitalIntegralNotEnoughXpop(this, mEstimatePoints, availableNum).setConfirmCallback {
                ARouterNavigator.navigate(this, "/galvafen/activity/MyScoreActivity", bundleOf("autoShowRecharge" to true))
            }.setActionCallback { vipIndex ->
                CenterServices.launchWithTopActivity(bundleOf("orderFrom" to "digital_video_generate", "vipIndex" to vipIndex))
            },
        )
    }
}
