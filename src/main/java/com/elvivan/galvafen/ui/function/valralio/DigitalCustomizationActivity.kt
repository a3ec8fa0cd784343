package com.elvivan.galvafen.ui.function.valralio

import android.os.Bundle
import android.widget.ImageView
import app.aop.ClickThrottle
import app.agreement.ArCameraUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.databinding.ActivityDigitalCustomizationBinding
import com.elvivan.module.bean.PromptBookBean
import com.elvivan.module.res.R
import com.elvivan.module.utils.MyMMKVUtil
import com.elvivan.module.widget.videolist.VideoLeolistView
import com.elvivan.module.widget.videolist.VodPlayerWrapper
import dagger.hilt.android.AndroidEntryPoint
import Router.navigateActivityAndFinish
import app.popup.animation.showDefaultPopup

@AndroidEntryPoint
@Route(path = "/galvafen/activity/DigitalCustomizationActivity")
class DigitalCustomizationActivity :
    Hilt_DigitalCustomizationActivity<ActivityDigitalCustomizationBinding, ShootPromptContracts.ShootPromptView, DigitalCustomizationPresenter>(),
    ShootPromptContracts.ShootPromptView {

    private var mChecked = false

    /**
     * Source for the top player, taken from the stored lastProductId; if it is empty, onResume
     * starts nothing.
     */
    private var mTopUrl = ""
    /**
     * The course player plays this only when its play control is tapped, and only if it is
     * non-empty.
     */
    private var mCourseUrl = ""

    /**
     * Called from doAction; the prompt is wrapped as the content of a PromptBookBean and passed to
     * the camera utility.
     */
    override fun startShootRecordWithPrompt(prompt: String) {
        ArCameraUtil.startShootRecord(this, PromptBookBean().apply { content = prompt })
    }

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            val mImmersionBar = ImmersionBar.with(this@DigitalCustomizationActivity, false)
            // Registers consTitle with ImmersionBar so the title layout clears the status bar.
            mImmersionBar.titleBar(consTitle).init()
        }
        initVideos()
        initCopyright()
        initClick()

        // The presenter request is sent only after the players, toggle and buttons are set up.
        mPresenter.requestShootPromptText()
    }

    // 初始化两个视频列表
    private fun initVideos() {
        mTopUrl = MyMMKVUtil.lastProductId
        mCourseUrl = MyMMKVUtil.getCourseVideoUrl()

        val topCover = MyMMKVUtil.lastPath
        val courseCover = MyMMKVUtil.getCourseVideoCover()

        // 上面的视频
        mBinding.videoTop.apply {
            setThumbImageStyle(ImageView.ScaleType.CENTER_CROP)
            setTXVodPlayer(VodPlayerWrapper(this@DigitalCustomizationActivity))
            // The top player loops with sound and hidden controls; playback itself starts in
            // onResume, not here.
            setRenderMode(true)
            setLoop(true)
            setMute(false)
            hidePlayControls = true

            // An empty stored cover leaves the view's default thumbnail in place.
            if (topCover.isNotEmpty()) {
                setThumb(topCover)
            }
        }


        // 下面的视频
        mBinding.videoCourse.apply {
            setThumbImageStyle(ImageView.ScaleType.CENTER_CROP)
            setTXVodPlayer(VodPlayerWrapper(this@DigitalCustomizationActivity))
            setLoop(true)
            setShowUiOnLoop(false)
            if (courseCover.isNotEmpty()) {
                setThumb(courseCover)
            }
            // Tapping play resumes the course URL; with an empty URL the tap does nothing here.
            setPlayStateListener(0, object : VideoLeolistView.PlayStateListener {
                override fun onPlayClicked(position: Int) {
                    if (mCourseUrl.isNotEmpty()) {
                        mBinding.videoCourse.resumePlay(mCourseUrl)
                    }
                }
            })
        }
    }

    // 初始化版权勾勾
    private fun initCopyright() {
        mChecked = MyMMKVUtil.isVipEnabled
        refreshCopyrightIcon()
        mBinding.llCopyright.setOnClickListener {
            setCopyrightChecked(!mChecked)
        }
    }

    @ClickThrottle
    private fun onActionClick(isUpload: Boolean) {
        if (!mChecked) {
            showDefaultPopup(
                this,
                DigitalAiWelcomeXpop(this).setOnConfirm {
                    setCopyrightChecked(true)
                    doAction(isUpload)
                }
            )
            return
        }
        doAction(isUpload)
    }

    private fun initClick() {
        mBinding.tvUpload.setOnClickListener { onActionClick(true) }
        mBinding.tvShoot.setOnClickListener { onActionClick(false) }
    }

    private fun doAction(isUpload: Boolean) {
        if (isUpload) {
            // This activity is finished on navigation, so the user does not come back here with
            // Back.
            navigateActivityAndFinish("/galvafen/activity/DigitalRecentProjectActivity")
        } else {
            // With an empty stored prompt the camera is not opened; the presenter's
            // stopShootRecord is called instead.
            val prompt = MyMMKVUtil.getDigitalPrompt()
            if (prompt.isNotEmpty()) {
                startShootRecordWithPrompt(prompt)
            } else {
                mPresenter.stopShootRecord()
            }
        }
    }

    private fun refreshCopyrightIcon() {
        if (mChecked) {
            mBinding.ivCopyright.setImageResource(R.mipmap.ic_digital_blue)
        } else {
            mBinding.ivCopyright.setImageResource(R.mipmap.ic_digital_gray)
        }
    }

    /**
     * Updates the field, writes it to storage, then redraws the icon so view and state match.
     */
    private fun setCopyrightChecked(checked: Boolean) {
        mChecked = checked
        MyMMKVUtil.isFirstLaunch = mChecked
        refreshCopyrightIcon()
    }

    /**
     * 退出时释放播放器
     */
    override fun onDestroy() {
        // Both players are released before super.onDestroy tears down the activity.
        mBinding.videoTop.destroyView()
        mBinding.videoCourse.destroyView()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Only the top video restarts in onResume; the course video waits for another tap.
        mBinding.videoTop.pausePlay()
        mBinding.videoCourse.pausePlay()
    }

    override fun onResume() {
        super.onResume()
        // 继续播放上面的自动循环视频
        if (mTopUrl.isNotEmpty()) {
            // post defers resumePlay until the view is attached and its queued work has run.
            mBinding.videoTop.post {
                mBinding.videoTop.resumePlay(mTopUrl)
            }
        }
    }
}
