/*
 * Shows a preview of a recorded or uploaded video and the expected points cost, then submits the
 * video as an avatar. The presenter calls back with the quota and the remaining times, in either
 * order. Each callback stores its part of the state and calls refreshConsumeRow, so the row always
 * shows the latest of both. onCreate sets up the player and onResume starts it. onPause pauses
 * playback and onDestroy releases the player. After a successful save, the activity either returns
 * to an existing template page or opens a new one.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.os.Bundle
import androidx.core.os.bundleOf
import app.agreement.ArCameraUtil
import app.cover2.ToastHelper
import common.showVipPurchase
import app.popup.animation.showAttachedPopup
import app.popup.animation.showSimplePopup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.galvafen.bean.AvatarBean
import com.elvivan.galvafen.bean.AvatarQuotaBean
import com.elvivan.galvafen.bean.RemainTimesBean
import com.elvivan.galvafen.databinding.ActivityDigitalVideoViewBinding
import com.elvivan.galvafen.widget.dialog.DigitalIntegralNotEnoughXpop
import com.elvivan.module.bean.PromptBookBean
import com.elvivan.module.utils.MyMMKVUtil
import com.elvivan.module.widget.videolist.VodPlayerWrapper
import com.lxj.xpopup.enums.PopupAnimation
import dagger.hilt.android.AndroidEntryPoint
import event.MessageEvent
import org.greenrobot.eventbus.EventBus
import Router.Navigator as ARouterNavigator
import Router.GroupUtils

/**
 * 数字人形象视频预览页：播放录制或上传的视频，确认后提交定制。
 */
@AndroidEntryPoint
@Route(path = "/galvafen/activity/DigitalVideoViewActivity")
class DigitalVideoViewActivity : Hilt_DigitalVideoViewActivity<ActivityDigitalVideoViewBinding, DigitalVideoViewContract.AvatarView, DigitalVideoViewPresenter>(), DigitalVideoViewContract.AvatarView {

    /**
     * Filled from the "videoUrl" extra. If it is null or empty, onResume does not start playback,
     * but the confirm button still passes the value as it is to submitAvatarTask.
     */
    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl: String? = null
    /**
     * Only the value FROM_UPLOAD switches the retake button to its upload behavior; any other
     * value, including null, is handled as a recording.
     */
    @JvmField
    @Autowired(name = "from")
    var mFrom: String? = null

    /** 剩余次数与是否免费（免费=额度充足或不限免） */
    private var mRemainTimes: RemainTimesBean? = null
    /**
     * Starts as false, so the row shows a points cost until onAvatarQuotaCallback reports free
     * quota.
     */
    private var mIsFreeThisTime = false

    companion object {
        private const val FROM_RECORD = "record"
        /**
         * Compared with mFrom in initClick to choose the retake label and its action.
         */
        private const val FROM_UPLOAD = "upload"
    }

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base title bar is turned off, so immersionBar fits the layout's own titleBar below
        // the status bar.
        immersionBar {
            titleBar(mBinding.titleBar)
        }
        initVideo()
        initClick()
        // 请求免费额度与剩余次数，用于展示「预计消耗积分」
        mPresenter.saveAvatar(9084)
        mPresenter.loadRemainTimes(9084)
    }

    /**
     * 底部操作：重新上传/重新拍摄、提交定制、计分规则。
     */
    private fun initClick() {
        // Worked out once while the listeners are set up; the label and the click branch both use
        // this same value.
        val isFromUpload = mFrom == FROM_UPLOAD
        mBinding.tvRetake.text = if (isFromUpload) "重新上传" else "重新拍摄"
        mBinding.tvRetake.setOnClickListener { 
            if (isFromUpload) {
                // 重新上传：返回上一页
                finish()
            } else {
                // 重新拍摄：带上提示词重新进入录制流程
                val prompt = PromptBookBean()
                prompt.setContent(MyMMKVUtil.getRegionCode())
                // Starts a new recording and then finishes this page, so the old preview does not
                // stay on the back stack.
                ArCameraUtil.startRecordWithPrompt(this, prompt)
                finish()
            }
        }
        mBinding.tvConfirm.setOnClickListener { 
            // 保存操作（直接执行）
            mPresenter.submitAvatarTask(mVideoUrl)
        }
        mBinding.llScoreRule.setOnClickListener { showScoreRulePopup() }
    }

    /**
     * 初始化播放器：循环播放，不静音。
     */
    private fun initVideo() {
        mBinding.videoPlayerView.setTXVodPlayer(VodPlayerWrapper(this))
        mBinding.videoPlayerView.setLoop(true)
        mBinding.videoPlayerView.setMute(false)
    }

    /**
     * 刷新「预计消耗积分」一行：
     * - 当 [mIsFreeThisTime] = true 显示「本次免费制作」，隐藏积分图标与积分数值；
     * - 否则显示「预计消耗积分」与数值（取后台返回的 makeConsumeIntegralNum，无则默认 0）。
     */
    private fun refreshConsumeRow() {
        if (mIsFreeThisTime) {
            mBinding.tvConsumeTitle.text = "本次免费制作"
            GroupUtils.hide(mBinding.ivPointsStar)
            GroupUtils.hide(mBinding.tvConsumePoints)
        } else {
            mBinding.tvConsumeTitle.text = "预计消耗积分"
            GroupUtils.show(mBinding.ivPointsStar)
            GroupUtils.show(mBinding.tvConsumePoints)
            // A null value or an empty string falls back to "0"; for example, "" shows 0 and "30"
            // shows 30.
            val consume = mRemainTimes?.makeConsumeIntegralNum?.takeIf { it.isNotEmpty() } ?: "0"
            mBinding.tvConsumePoints.text = consume
        }
    }

    /** 有视频地址时开始播放。 */
    override fun onResume() {
        super.onResume()
        // 视频播放
        if (!mVideoUrl.isNullOrEmpty()) {
            // post delays startPlay until the view's queued work has run, so playback starts on a
            // view that is already attached.
            mBinding.videoPlayerView.post {
                mBinding.videoPlayerView.startPlay(mVideoUrl)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paused here and started again by startPlay in onResume, so playback only runs while the
        // page is in the foreground.
        mBinding.videoPlayerView.pause()
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy, while the binding is still in use.
        mBinding.videoPlayerView.release()
        super.onDestroy()
    }

    /** 免费次数剩余或不限免时，本次不额外消耗积分。 */
    override fun onAvatarQuotaCallback(bean: AvatarQuotaBean) {
        val remaining = bean.remainingCount ?: 0
        // A value of -1 counts as unlimited, and any positive count counts as free quota. For
        // example, -1 or 3 makes this run free, while 0 or a null count shows the points cost.
        mIsFreeThisTime = remaining == -1 || remaining > 0
        refreshConsumeRow()
    }

    /**
     * 保存成功：提示免费名额使用情况，并进入使用页面。
     */
    override fun onAvatarSaveSuccess(avatar: AvatarBean) {
        // 显示剩余次数提示
        if (avatar.popupFlag == true) {
            // Missing counts show as 0; for example, usedFreeCount 2 and freeCount 3 show "(2/3)".
            val used = avatar.usedFreeCount ?: 0
            val total = avatar.freeCount ?: 0
            ToastHelper.showToast("已使用免费定制名额（$used/$total）")
        }
        
        // When the flag is set, it is cleared so it applies only once. The avatar is then posted
        // to the existing template page, and every activity above DigitalTemplateUseActivity is
        // closed while that page is kept.
        if (MyMMKVUtil.isNotifyEnabled()) {
            MyMMKVUtil.setNotifyEnabled(false)
            EventBus.getDefault().post(
                MessageEvent("digital_template_use_apply_avatar", avatar)
            )
            ActivityUtils.finishToActivity(DigitalTemplateUseActivity::class.java, false)
        } else {
            ARouterNavigator.navigateActivityAndFinish(
                this,
                "/galvafen/activity/DigitalTemplateUseActivity",
                bundleOf("avatar" to avatar)
            )

            // 关闭中间页
            ActivityUtils.finishActivity(DigitalCustomizationActivity::class.java)
            // These pages are closed so that pressing back from the new template page skips the
            // customization steps.
            ActivityUtils.finishActivity(DigitalRecentProjectActivity::class.java)
            finish()
        }
    }

    /**
     * 积分不足时：弹 DigitalIntegralNotEnoughXpop
     */
    override fun onIntegralNotEnough(code: Int) {
        // A missing or non-numeric value becomes 0, so the popup gets 0 as the number of points
        // needed.
        val need = mRemainTimes?.makeConsumeIntegralNum?.toIntOrNull() ?: 0
        val xpop = DigitalIntegralNotEnoughXpop(this, need, code)
            .setConfirmCallback {
                // The score page is opened with the recharge option shown, and this preview is
                // finished.
                ARouterNavigator.navigateActivityAndFinish(
                    this@DigitalVideoViewActivity,
                    "/galvafen/activity/MyScoreActivity",
                    bundleOf("autoShowRecharge" to true)
                )
            }
            .setActionCallback { index ->
                showVipPurchase(bundleOf("orderFrom" to "digital_avatar_save", "vipIndex" to index))
            }
        showSimplePopup(this, xpop)
    }   

    override fun onRemainTimesCallback(bean: RemainTimesBean) {
        mRemainTimes = bean
        refreshConsumeRow()
    }

    /**
     * 点击计分规则，在其位置弹出计分规则说明。
     */
    private fun showScoreRulePopup() {
        val usedCount = MyMMKVUtil.getDownloadCount()
        val consume = mRemainTimes?.makeConsumeIntegralNum?.takeIf { it.isNotEmpty() } ?: "0"
        // For example, usedCount 2 and consume "30" give: 2 free customizations, then 30 points
        // each from the 3rd one on.
        val tips = "所有用户免费赠送${usedCount}次数字人形象定制，第${usedCount + 1}次起消耗${consume}积分/次，定制的数字人形象永久有效。"

        val horizontalPadding = resources.getDimensionPixelSize(com.elvivan.lib_screenmatch_res.R.dimen.dp_16)
        val screenWidth = resources.displayMetrics.widthPixels

        val xpop = DigitalScoreRuleXpop(this).withContent(tips)

        // getLocationOnScreen fills this array with the view's screen coordinates: x at index 0
        // and y at index 1.
        val location = IntArray(2)
        mBinding.llScoreRule.getLocationOnScreen(location)
        val itemWidth = mBinding.llScoreRule.width
        // The offset is the item's right edge minus the screen width less the padding. For
        // example, x 900, width 100, screen 1080 and padding 48 give 1000 − 1032 = −32.
        val xOffsetPopX = location[0] + itemWidth - (screenWidth - horizontalPadding)
        showAttachedPopup(
            this,
            xpop,
            mBinding.llScoreRule,
            PopupAnimation.ScrollAlphaFromBottom,
            false,
            xOffsetPopX,
            false
        )
    }

}
