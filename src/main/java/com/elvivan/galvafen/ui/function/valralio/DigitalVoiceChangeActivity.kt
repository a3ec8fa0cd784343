/*
 * Shows a bottom sheet where the user previews and picks a voice from two ViewPager2 pages: the
 * user's own voices and template voices passed in as JSON. The list fragments call back through
 * VoiceHost to read which voice is current, loading or playing, and to start a preview or choose a
 * voice. A preview request goes to the presenter, and its callback starts DigitalVoicePlayer.
 * Player callbacks then move the voice id between the loading and playing fields, and each change
 * refreshes both fragments. Back, the blank area, the close button and choosing a voice all close
 * through one slide-down animation that a flag keeps from running twice.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.cover2.ToastHelper

import valralio.video.DigitalVoicePlayer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.galvafen.bean.AvatarVoiceBean
import com.elvivan.galvafen.databinding.ActivityDigitalVoiceChangeBinding

import dagger.hilt.android.AndroidEntryPoint

import event.MessageEvent

import Router.navigateActivityAndFinish

import json.JsonUtil

@Route(path = "/galvafen/activity/DigitalVoiceChangeActivity")
@AndroidEntryPoint
class DigitalVoiceChangeActivity :
    Hilt_DigitalVoiceChangeActivity<ActivityDigitalVoiceChangeBinding, ValraLioCallbacks.VoicePreviewCallback, VoicePreviewPresenter>(),
    ValraLioCallbacks.VoicePreviewCallback,
    DigitalVoiceChangeListFragment.VoiceHost {

    companion object {
        const val KEY_VOICE_ID = "voiceId"
        const val KEY_COVER_URL = "coverUrl"
        const val KEY_SCRIPT_TEXT = "scriptText"
        const val KEY_TEMPLATE_VOICES_JSON = "templateVoicesJson"
        const val KEY_RESULT_VOICE = "voice"
        /**
         * The trimmed script is cut to this many characters for preview, so an 80-character script
         * sends only its first 50.
         */
        private const val VOICE_PREVIEW_TEXT_LIMIT = 50
    }

    /**
     * Marked for ARouter injection under KEY_VOICE_ID; stays empty when the extra is absent.
     */
    @JvmField
    @Autowired(name = KEY_VOICE_ID)
    var mVoiceId: String = ""

    @JvmField
    @Autowired(name = KEY_COVER_URL)
    var mCoverUrl: String = ""

    @JvmField
    @Autowired(name = KEY_SCRIPT_TEXT)
    var mScriptText: String = ""

    @JvmField
    @Autowired(name = KEY_TEMPLATE_VOICES_JSON)
    var mTemplateVoicesJson: String = ""

    /**
     * Built on first use through VoicePlayerFactory.
     */
    private val mVoicePlayer: DigitalVoicePlayer by lazy(VoicePlayerFactory)

    /**
     * After recreation, FragmentStateAdapter has already restored its fragments under tags "f0"
     * and "f1", so those instances are reused instead of creating detached copies. Index 0 is the
     * user's voices and index 1 the templates.
     */
    private val mFragments: List<DigitalVoiceChangeListFragment> by lazy {
        listOf(
            (supportFragmentManager.findFragmentByTag("f0") as? DigitalVoiceChangeListFragment)
                ?: DigitalVoiceChangeListFragment.newMyInstance(),
            (supportFragmentManager.findFragmentByTag("f1") as? DigitalVoiceChangeListFragment)
                ?: DigitalVoiceChangeListFragment.newTemplateInstance(mTemplateVoicesJson),
        )
    }

    private var mCurrentVoiceId: String? = null
    /**
     * The shown code never leaves both this and mPlayingVoiceId non-null: each assignment clears
     * the other or both.
     */
    private var mLoadingVoiceId: String? = null
    private var mPlayingVoiceId: String? = null
    /**
     * Set once by closeWithAnim so repeated taps start only one close animation.
     */
    private var mClosing = false

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun isRegisterEventBus(): Boolean = true

    @Throws(NoSuchMethodException::class)
    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)
        // A refresh event switches to the user's voices page and reloads that fragment's list.
        if (messageEvent.tag == "digital_my_voice_refresh") {
            if (mBinding.mViewPager.currentItem != 0) {
                mBinding.mViewPager.setCurrentItem(0, true)
            }
            mFragments.getOrNull(0)?.refreshMyVoice()
        }
    }

    override fun onBackPressed() {
        closeWithAnim()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the selection with the passed-in voice so the fragments can mark it before
        // anything is chosen.
        mCurrentVoiceId = mVoiceId
        initTab()
        initClick()
        // Posted so the layout has a measured height; the sheet starts one full height below and
        // slides up over 250 ms.
        mBinding.mContentLayout.post {
            mBinding.mContentLayout.translationY = mBinding.mContentLayout.height.toFloat()
            mBinding.mContentLayout.animate().translationY(0f).setDuration(250).start()
        }
    }

    override fun onDestroy() {
        mVoicePlayer.releasePlayer()
        super.onDestroy()
    }

    override fun getVoiceCoverUrl(): String? {
        return mCoverUrl
    }

    override fun getCurrentVoiceId(): String? {
        return mCurrentVoiceId
    }

    override fun getLoadingVoiceId(): String? {
        return mLoadingVoiceId
    }

    override fun getPlayingVoiceId(): String? {
        return mPlayingVoiceId
    }

    override fun onPreviewVoice(voice: AvatarVoiceBean) {
        val voiceId = voice.id.orEmpty()
        if (voiceId.isEmpty()) {
            return
        }
        // Tapping the voice that is already loading or playing stops it
        if (mPlayingVoiceId == voiceId || mLoadingVoiceId == voiceId) {
            stopPreview()
            return
        }
        // Stops any other voice first, so at most one preview is active.
        stopPreview()
        val voiceUrl = voice.voiceUrl.orEmpty()
        if (voiceUrl.isEmpty()) {
            return
        }
        val previewText = mScriptText.trim().let {
            if (it.length > VOICE_PREVIEW_TEXT_LIMIT) it.substring(0, VOICE_PREVIEW_TEXT_LIMIT) else it
        }
        // The voice is marked loading before the presenter call, and requestVoicePreviewCallback
        // later accepts only a response for this id.
        mLoadingVoiceId = voiceId
        refreshFragments()
        mPresenter.onPreviewCallback(voiceId, voiceUrl, previewText)
    }

    override fun onUseVoice(voice: AvatarVoiceBean) {
        mCurrentVoiceId = voice.id
        refreshFragments()
        // The 120 ms delay lets the refreshed selection show before the result is set and the
        // sheet closes.
        mBinding.mContentLayout.postDelayed({
            val intent = Intent().putExtra(KEY_RESULT_VOICE, voice)
            setResult(Activity.RESULT_OK, intent)
            closeWithAnim()
        }, 120)
    }

    override fun requestVoicePreviewCallback(voiceId: String, audioUrl: String) {
        // Drops stale responses, for example when the user has since tapped another voice or
        // stopped this one.
        if (mLoadingVoiceId != voiceId) {
            return
        }
        if (audioUrl.isEmpty()) {
            stopPreview()
            return
        }
        // Callbacks: playback started, loading state changed, playback finished
        mVoicePlayer.play(audioUrl, {
            // Ignores a start from a preview that has since been replaced or stopped.
            if (mLoadingVoiceId == voiceId || mPlayingVoiceId == voiceId) {
                mLoadingVoiceId = null
                mPlayingVoiceId = voiceId
                refreshFragments()
            }
        }, { isLoading ->
            if (mPlayingVoiceId == voiceId || mLoadingVoiceId == voiceId) {
                if (isLoading) {
                    mLoadingVoiceId = voiceId
                    mPlayingVoiceId = null
                } else {
                    mLoadingVoiceId = null
                    mPlayingVoiceId = voiceId
                }
                refreshFragments()
            }
        }, {
            // Finishing clears both states without checking the id.
            mPlayingVoiceId = null
            mLoadingVoiceId = null
            refreshFragments()
        })
    }

    private fun initClick() {
        mBinding.mBlankView.setOnClickListener { closeWithAnim() }
        mBinding.mCloseButton.setOnClickListener { closeWithAnim() }
        mBinding.mCloneButton.setOnClickListener {
            ToastHelper.showToast("敬请期待")
        }
        mBinding.mCreateVoiceButton.setOnClickListener {
            // Stops audio before leaving for the create screen.
            stopPreview()
            navigateActivityAndFinish("/galvafen/activity/DigitalVoiceCreateActivity")
        }
    }

    private fun initTab() {
        mBinding.mViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getItemCount(): Int {
                return mFragments.size
            }
        }
        mBinding.mTabLayout.setViewPager(mBinding.mViewPager, arrayListOf("我的音色", "模板推荐音色"))
        // Open on the template tab when the current voice is one of the template voices
        val initialIndex =
            if (mVoiceId.isNotEmpty() && parseTemplateVoices().any { it.id == mVoiceId }) {
                1
            } else {
                0
            }
        mBinding.mViewPager.setCurrentItem(initialIndex, false)
    }

    private fun parseTemplateVoices(): List<AvatarVoiceBean> {
        if (mTemplateVoicesJson.isEmpty()) {
            return emptyList()
        }
        // Malformed JSON yields an empty list, so the initial tab falls back to 0 instead of
        // crashing.
        return runCatching {
            JsonUtil.fromJson<List<AvatarVoiceBean>>(mTemplateVoicesJson, JsonUtil.getListType(AvatarVoiceBean::class.java))
        }.getOrNull().orEmpty()
    }

    private fun refreshFragments() {
        mFragments.forEach { it.refreshState() }
    }

    private fun stopPreview() {
        mVoicePlayer.stop()
        // Fragments are refreshed only when there was a state to clear.
        if (mPlayingVoiceId != null || mLoadingVoiceId != null) {
            mPlayingVoiceId = null
            mLoadingVoiceId = null
            refreshFragments()
        }
    }

    private fun closeWithAnim() {
        if (mClosing) {
            return
        }
        mClosing = true
        mVoicePlayer.stop()
        // Slides the sheet down by its own height over 200 ms, then finishes with no window
        // transition.
        mBinding.mContentLayout.animate()
            .translationY(mBinding.mContentLayout.height.toFloat())
            .setDuration(200)
            .withEndAction {
                finish()
                overridePendingTransition(0, 0)
            }
            .start()
    }

    /**
     * Used as the lazy initializer for mVoicePlayer.
     */
    private object VoicePlayerFactory : () -> DigitalVoicePlayer {
        override fun invoke(): DigitalVoicePlayer {
            return DigitalVoicePlayer()
        }
    }
}
