/*
 * Runs a video editing screen on the Meishe streaming SDK: it builds one timeline from a source
 * video, overlays subtitle and title captions, an optional compound "IP mark" caption, background
 * music and a background effect, previews it in a live window, and compiles it to an mp4 that is
 * saved to the album. Startup runs in a fixed order: the intent path, then caption attributes,
 * views, the timeline with its subtitles, and then the tab fragments. Fragments report edits
 * through the callback interfaces, and each handler changes the timeline, seeks to redraw the
 * frame and refreshes the selection overlay. Captions are identified by their z value, and
 * titleCaptionList marks which z values belong to titles. Leaving and exporting both go through a
 * membership check whose answer is routed by exportRequested.
 */
package com.elvivan.tici.ve

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.storage.ImageFileUtils
import app.util.AppSettings
import app.util.ToastUtil
import app.ve.background.MemberModel
import app.ve.background.MemberPresenter
import app.ve.background.MusicView2
import app.net.download.DownloadCallback
import app.net.FontDownloader
import app.ui.click.FontCallback
import app.ui.click.MarkCallback
import app.ui.click.MusicCallback
import app.ui.click.PlayerCallback
import app.ui.click.TemplateCallback
import app.ui.click.TitleCaptionCallback
import app.elvemex.editor.media.CaptionAttributeStore
import app.elvemex.editor.media.EditorHelper
import app.elvemex.editor.media.FilePaths
import app.elvemex.editor.media.ColorUtils as NvsColorUtils
import app.elvemex.editor.media.TimeFormatter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.tici.R
import com.elvivan.tici.aop.Permissions
import com.elvivan.tici.base.BaseBindingActivity
import com.elvivan.tici.bean.CheckMemberBean
import com.elvivan.tici.bean.IxbeLiaBean
import com.elvivan.tici.databinding.ActivityVideoEditingBinding
import com.elvivan.tici.ve.bean.AudioExtractionInfoBean
import com.elvivan.tici.ve.bean.CaptionAttributeBean
import com.elvivan.tici.ve.bean.IPMarkContentBean
import com.elvivan.tici.ve.bean.IPMarkInfoBean
import com.elvivan.tici.ve.bean.DraraZoInfoBean
import com.elvivan.tici.ve.bean.MusicInfoBean
import com.elvivan.tici.ve.bean.TitleCaptionInfoBean
import com.elvivan.tici.ve.fragment.IPMarkFragment
import com.elvivan.tici.ve.fragment.DraraZoFragment
import com.elvivan.tici.ve.fragment.MusicAddFragment
import com.elvivan.tici.ve.fragment.VeBackgroundFragment
import com.elvivan.tici.ve.fragment.VeTailFragment
import com.elvivan.tici.ve.fragment.VeTitleFragment
import com.elvivan.tici.ve.fragment.VideoCaptionFragment
import com.elvivan.tici.ve.view.DrawRect
import com.elvivan.tici.ve.view.dialog.IPMarkEditingXPopup
import com.elvivan.tici.ve.view.dialog.VideoEditingRetainXPopup
import com.elvivan.tici.ve.view.dialog.VideoExportSetUpXPopup
import com.elvivan.tici.ve.view.dialog.VideoExportWaitingXPopup
import com.elvivan.tici.view.GuideVipDialog
import com.meicam.sdk.NvsAudioResolution
import com.meicam.sdk.NvsAudioTrack
import com.meicam.sdk.NvsColor
import com.meicam.sdk.NvsFx
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsTimelineCaption
import com.meicam.sdk.NvsTimelineCompoundCaption
import com.meicam.sdk.NvsVideoClip
import com.meicam.sdk.NvsVideoResolution
import com.meicam.sdk.NvsVideoTrack
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import java.io.File
import java.util.Hashtable
import kotlin.math.ceil

/**
 * Acts as the single listener for every editing fragment and as the presenter's view, so all
 * timeline changes happen on this activity's fields. Playback state 3 is the only state the code
 * treats as playing: togglePlayback, pauseVideo and the engine callback all branch on it.
 */
class VideoEditingActivity :
    BaseBindingActivity<ActivityVideoEditingBinding, MemberPresenter>(), MusicView2, View.OnClickListener,
    TemplateCallback,
    PlayerCallback, TitleCaptionCallback, MusicCallback, FontCallback, MarkCallback {
    /**
     * Plain caption that the selection overlay edits when selectionType is 0; null when no caption
     * covers the playhead.
     */
    private var currentCaption: NvsTimelineCaption? = null
    private val mBinding: ActivityVideoEditingBinding get() = binding
    private var exportSetUpPopup: VideoExportSetUpXPopup? = null
    private var exportWaitingPopup: VideoExportWaitingXPopup? = null
    private var retainPopup: VideoEditingRetainXPopup? = null
    /**
     * Loaded in onCreate before initTimeline, because addCaptionInRange styles captions from it;
     * onPause checks isInitialized since onCreate can return before loading it.
     */
    private lateinit var mCaptionAttributeBean: CaptionAttributeBean
    /**
     * Set by showExportSetUp and cleared by onBackPressed, so showMemberCheck can tell an export
     * request from an attempt to leave.
     */
    private var exportRequested = false
    private var ixbeLiaBean: IxbeLiaBean? = null
    private var statusBarHeight = 0
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Height of the video area above the bottom panel; getPreviewSize fits the preview into it,
     * and the tab animation and full-screen toggle change it.
     */
    private var panelHeight = 0
    private var heightAnimator: ValueAnimator? = null
    private var mCompoundCaption: NvsTimelineCompoundCaption? = null
    /**
     * 0 means the overlay edits a plain caption; 4 means it edits the compound caption. Touch,
     * drag and delete handlers branch on it.
     */
    private var selectionType = 0
    private var ipMarkPopup: IPMarkEditingXPopup? = null
    private var isLocalVideo = false
    private var audioExtractionInfoList: List<AudioExtractionInfoBean>? = null
    private var draraZoFragment: DraraZoFragment? = null
    private var titleFragment: VeTitleFragment? = null
    private var captionFragment: VideoCaptionFragment? = null
    private var musicFragment: MusicAddFragment? = null
    private var backgroundFragment: VeBackgroundFragment? = null
    private var ipMarkFragment: IPMarkFragment? = null
    private var tailFragment: VeTailFragment? = null
    private var currentFragment: Fragment? = null
    private var streamingContext: NvsStreamingContext? = null
    private var timeline: NvsTimeline? = null
    private var videoResolution: NvsVideoResolution? = null
    /**
     * Preview ratio code; getPreviewSize gives 1 a 16:9 landscape box, 2 a square, 8 a 4:3 box, 16
     * a 3:4 box, and any other value, including the starting 4, a 9:16 box.
     */
    private var aspectMode = 0
    private var videoTrack: NvsVideoTrack? = null
    private var videoClip: NvsVideoClip? = null
    private var videoPath: String? = null
    private var audioTrack: NvsAudioTrack? = null
    /**
     * Subtitle captions created from the extraction list; the same list instance is handed to the
     * caption fragment, and delete and text edits keep it in step by z value.
     */
    private var captionList: MutableList<NvsTimelineCaption> = ArrayList()
    /**
     * Title entries whose titleCaptionZVal identifies the matching timeline caption;
     * isTitleCaptionOf uses it to keep titles out of every bulk subtitle operation.
     */
    val titleCaptionList: MutableList<TitleCaptionInfoBean> = ArrayList()
    private var currentTab = -1
    /**
     * Export quality code; 2 selects the higher output height in startExport, and any other value
     * selects the lower one.
     */
    private var exportQuality = 2
    private var exportFps = 30
    private var exportPath = ""
    /**
     * -1 until the presenter answers, then the isMember value: onBackPressed asks again at -1,
     * shows the retain popup at 0 and leaves otherwise.
     */
    private var memberState = -1
    /**
     * Id of the IP mark whose compound caption is on the timeline, so a delete can tell the mark
     * fragment which item to drop; -1 when there is none.
     */
    private var ipMarkId = -1L

    override fun createBinding(layoutInflater: LayoutInflater): ActivityVideoEditingBinding {
        return ActivityVideoEditingBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): MemberPresenter {
        return MemberPresenter(this, MemberModel())
    }

    /**
     * Reads screen, status bar and default panel sizes once; getPreviewSize and toggleFullScreen
     * compute from these cached values.
     */
    fun initView() {
        statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        screenWidth = ScreenUtils.getScreenWidth()
        screenHeight = ScreenUtils.getScreenHeight()
        panelHeight = resources.getDimensionPixelOffset(R.dimen.dp453)
        setClickListeners(
            mBinding.pageFinish,
            mBinding.videoExport,
            mBinding.videoPlay,
            mBinding.videoMirror,
            mBinding.videoFullScreen,
            mBinding.tabTemplate,
            mBinding.tabTitle,
            mBinding.tabCaption,
            mBinding.tabMusic,
            mBinding.tabBackground,
            mBinding.tabMark,
            mBinding.tabTail
        )
    }

    /**
     * Creates the timeline at the resolution of aspectMode 4, appends the source video as its only
     * clip, connects playback to the live window and turns each extracted audio segment into a
     * subtitle caption.
     */
    fun initTimeline() {
        val context = NvsStreamingContext.getInstance()
        context.setDefaultCaptionFade(false)
        streamingContext = context
        val videoStreamDimension = context.getAVFileInfo(videoPath).getVideoStreamDimension(0)
        val degree = streamingContext!!.getAVFileInfo(videoPath).getVideoStreamRotation(0)
        if (degree == 1 || degree == 3) {
            val temp = videoStreamDimension.width
            videoStreamDimension.width = videoStreamDimension.height
            videoStreamDimension.height = temp
        }
        aspectMode = 4
        videoResolution = EditorHelper.getResolution(aspectMode)
        // A 1:1 pixel aspect ratio keeps the canonical coordinates used for caption placement
        // square.
        videoResolution!!.imagePAR = NvsRational(1, 1)
        val videoFps = NvsRational(30, 1)
        val audioResolution = NvsAudioResolution()
        audioResolution.sampleRate = 44100
        audioResolution.channelCount = 2
        timeline = streamingContext?.createTimeline(videoResolution, videoFps, audioResolution)
        videoTrack = timeline?.appendVideoTrack()
        videoClip = videoTrack?.appendClip(videoPath)
        // Without a clip there is nothing to edit, so the screen closes before any callback or
        // fragment touches the empty track.
        if (videoClip == null) {
            ToastUtils.showShort("素材有误，请确认后再操作")
            onBackPressed()
            return
        }
        // Property effects must be enabled on the clip before setBackgroundImage,
        // setBackgroundBlur and mirrorVideo can read or write its propertyVideoFx.
        videoClip!!.enablePropertyVideoFx(true)
        // The preview is sized before the callbacks connect, so the first frame is drawn at its
        // final size.
        resizePreview(getPreviewSize())
        mBinding.liveWindow.setFillMode(1)
        setupStreamingCallbacks()
        setupDrawRectListener()
        audioExtractionInfoList =
            intent.getParcelableArrayListExtra("audioExtractionInfoList")
        // Each extracted segment becomes a styled caption; a segment the timeline rejects is
        // skipped and captionList only holds captions that exist.
        if (!audioExtractionInfoList.isNullOrEmpty()) {
            captionList.clear()
            for (info in audioExtractionInfoList!!) {
                val nvsTimelineCaption =
                    addCaptionInRange(info.captionText, info.captionInPutPoint, info.captionOutPutPoint)
                if (nvsTimelineCaption != null) {
                    captionList.add(nvsTimelineCaption)
                }
            }
        }
    }

    /**
     * Builds all seven tab fragments and wires each to this activity; it must run after
     * initTimeline, because the caption fragment receives captionList and the background fragment
     * the current aspectMode.
     */
    private fun initFragments() {
        draraZoFragment = DraraZoFragment.newInstance()
        draraZoFragment?.setListener(this)
        titleFragment = VeTitleFragment.newInstance().apply {
            setListener(this@VideoEditingActivity)
        }
        captionFragment = VideoCaptionFragment.newInstance()
        captionFragment?.setCaptionList(captionList)
        captionFragment?.setCaptionAttribute(mCaptionAttributeBean)
        captionFragment?.setCaptionListener(this)
        musicFragment = MusicAddFragment.newInstance().apply {
            setListener(this@VideoEditingActivity)
        }
        backgroundFragment = VeBackgroundFragment.newInstance().apply {
            callback = this@VideoEditingActivity
            setRatio(aspectMode)
        }
        ipMarkFragment = IPMarkFragment.newInstance().apply {
            setListener(this@VideoEditingActivity)
        }

        tailFragment = VeTailFragment.newInstance()
        // Shows the template tab first; selectTab relies on every fragment field being set above.
        selectTab(0)

    }

    /**
     * The order matters: the SDK is initialised before super.onCreate for local videos, the video
     * path is checked before anything uses it, and attributes load before initTimeline styles
     * captions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        isLocalVideo = intent.getBooleanExtra("isLocalVideo", false)
        if (isLocalVideo) {
            // For local videos this activity initialises the SDK itself, and releaseStreaming
            // closes it only in that same case.
            NvsStreamingContext.init(this, "assets:/dumixar.lic", 327681)
        }
        super.onCreate(savedInstanceState)
        hideToolbar()
        // FLAG_SECURE keeps the window out of screenshots and screen recordings unless either
        // setting allows recording.
        if (!AppSettings.isAllowRecord() && !AppSettings.isRecordingScreen()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setStatusBarView(this, mBinding.statusView)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        videoPath = intent.getStringExtra("videoDesPath")
        if (StringUtils.isEmpty(videoPath)) {
            ToastUtils.showShort("素材有误，请确认后再操作")
            onBackPressed()
            return
        }
        mCaptionAttributeBean = CaptionAttributeStore.loadAttributes()
        initView()
        initTimeline()
        initFragments()
        presenter.getMusicList()
    }

    /**
     * The extras built here use the same keys that onCreate and initTimeline read back.
     */
    companion object launcher {
        /**
         * Opens the editor for a non-local video, so the SDK is not initialised or closed by this
         * activity.
         */
        fun start(context: Context, videoDesPath: String?, list: List<AudioExtractionInfoBean>?) {
            startWithParams(context, videoDesPath, list, false)
        }

        fun startWithParams(
            context: Context,
            videoDesPath: String?,
            list: List<AudioExtractionInfoBean>?,
            isLocalVideo: Boolean
        ) {
            val bundle = bundleOf(
                "videoDesPath" to videoDesPath,
                "audioExtractionInfoList" to list,
                "isLocalVideo" to isLocalVideo
            )
            val intent = Intent(context, VideoEditingActivity::class.java)
            intent.putExtras(bundle)
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Releases the timeline and stops the engine before the activity is torn down.
     */
    override fun onDestroy() {
        releaseStreaming()
        super.onDestroy()
    }

    /**
     * Persists the caption attributes on every pause, so style changes survive a restart, and
     * stops playback so the play icon stays correct.
     */
    public override fun onPause() {
        super.onPause()
        if (::mCaptionAttributeBean.isInitialized) {
            CaptionAttributeStore.saveAttributes(mCaptionAttributeBean)
        }
        streamingContext?.pausePlayback()
        mBinding.videoPlay.setImageResource(R.drawable.ic_video_editing_play)
    }

    /**
     * The 200 ms delay lets the live window settle before the timeline is reset to the start and
     * the overlay is rebuilt for the caption found there.
     */
    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).postDelayed({
            seekTimeline(0L)
            updateTimeLabel(streamingContext?.getTimelineCurrentPosition(timeline))
            updateCurrentCaption()
            updateCaptionBounds(currentCaption)
            updateCaptionVisibility()
        }, 200)
    }

    /**
     * Back goes through three levels: cancel a running export, leave full screen, then either
     * check membership, show the retain popup or finish, depending on memberState.
     */
    override fun onBackPressed() {
        if (exportWaitingPopup?.isShow == true) {
            streamingContext?.stop()
            exportWaitingPopup?.dismiss()
            return
        }
        if (mBinding.bottomLayout.visibility == View.GONE) {
            toggleFullScreen()
            return
        }
        // Clearing the flag makes the membership answer take the leave path in showMemberCheck
        // rather than start an export.
        exportRequested = false
        when (memberState) {
            -1 -> {
                presenter.checkMember("editing")
            }

            0 -> {
                if (ixbeLiaBean == null) {
                    presenter.getIxbeLia()
                } else {
                    showIxbeLia(ixbeLiaBean!!)
                }
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * The same answer serves both flows: with an export request, non-members get the VIP dialog
     * and others continue to export; otherwise members leave and non-members get the retain popup.
     */
    override fun showMemberCheck(checkMemberBean: CheckMemberBean) {
        memberState = checkMemberBean.isMember
        if (exportRequested) {
            if (checkMemberBean.isMember == 0) {
                GuideVipDialog(this, checkMemberBean.content, "editing").show()
            } else {
                exportVideoPermissionTask()
            }
        } else {
            if (checkMemberBean.isMember == 1) {
                com.blankj.utilcode.util.ActivityUtils.finishActivity(this)
            } else {
                presenter.getIxbeLia()
            }
        }
    }

    /**
     * Needs 200 of free space per hasEnoughSpace; local videos are compiled directly, others are
     * first saved to the album, and saveOriginalVideo then compiles.
     */
    @Permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    fun exportVideoPermissionTask() {
        if (!ImageFileUtils.hasEnoughSpace(200)) {
            ToastUtil.showMessage("存储空间不足")
        } else if (isLocalVideo) {
            startExport()
        } else {
            saveOriginalVideo()
        }
    }

    /**
     * The popup is built once, so its title and text come from the first bean; later calls only
     * show it again.
     */
    override fun showIxbeLia(ixbeLiaBean: IxbeLiaBean) {
        if (retainPopup == null) {
            retainPopup = VideoEditingRetainXPopup(this).apply {
                setTitle(ixbeLiaBean.title)
                setMessageContent(ixbeLiaBean.content)
                setOnXPopupClickListener(object : VideoEditingRetainXPopup.RetainClickListener {
                    // Cancel stays on the screen and resets the stored retain record; confirm
                    // finishes the activity.
                    override fun onCancelClicked() {
                        AppSettings.setRetainRecord("")
                    }

                    override fun onConfirmClicked() {
                        com.blankj.utilcode.util.ActivityUtils.finishActivity(this@VideoEditingActivity)
                    }
                })
            }
        }
        com.lxj.xpopup.XPopup.Builder(this)
            .navigationBarColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.black))
            .asCustom(retainPopup)
            .show()
    }

    /**
     * Recomputes every caption's box after a resize; each call redraws the overlay, so the final
     * call for currentCaption decides what stays on screen.
     */
    fun refreshAllCaptions() {
        if (streamingContext == null || timeline == null) return
        var caption = timeline?.firstCaption
        while (caption != null) {
            updateCaptionBounds(caption)
            caption = timeline?.getNextCaption(caption)
        }
        seekTimeline(streamingContext!!.getTimelineCurrentPosition(timeline))
        updateCurrentCaption()
        updateCaptionBounds(currentCaption)
        updateCaptionVisibility()
    }

    /**
     * Re-aligns every subtitle except titles and the one at the playhead, then aligns that one
     * last and makes it current, so only its box is redrawn.
     */
    override fun onTabSelected(position: Int) {
        pauseVideo()
        val currentPlayingCaption = findCaptionAtPosition()
        var caption = timeline?.firstCaption
        while (caption != null) {
            // Titles and the caption under the playhead are skipped here; the second test compares
            // z values, so a null playhead caption lets every subtitle through.
            if (!isTitleCaptionOf(caption) && (currentPlayingCaption == null || caption.zValue != currentPlayingCaption.zValue)) {
                alignCaption(caption, position, true)
                caption = timeline?.getNextCaption(caption)
            } else {
                caption = timeline?.getNextCaption(caption)
            }
        }
        if (currentPlayingCaption != null) {
            currentCaption = currentPlayingCaption
            alignCaption(currentPlayingCaption, position, true)
            seekTimeline(streamingContext!!.getTimelineCurrentPosition(timeline))
            updateCaptionBounds(currentCaption)
            updateCaptionVisibility()
        }
    }

    // Returns a non-title caption at the current playhead position.
    private fun findCaptionAtPosition(): NvsTimelineCaption? {
        if (streamingContext == null || timeline == null) return null
        val currentPos = streamingContext!!.getTimelineCurrentPosition(timeline)
        val captionsAtPos = timeline!!.getCaptionsByTimelinePosition(currentPos)
        if (captionsAtPos.isNullOrEmpty()) return null
        if (titleCaptionList.isEmpty()) {
            return captionsAtPos[0]
        }
        val possibleCaptionsZ = captionsAtPos.map { it.zValue }
        val titleCaptionsZ = titleCaptionList.map { it.titleCaptionZVal }
        val captionsZ = possibleCaptionsZ.subtract(titleCaptionsZ.toSet())
        return captionsAtPos.firstOrNull { captionsZ.contains(it.zValue) }
    }

    /**
     * Turns overlay gestures into edits on whichever caption selectionType points to, then seeks
     * to the current time so the frame redraws with the change.
     */
    fun setupDrawRectListener() {
        mBinding.drawRect.setOnTouchListener(object : DrawRect.OnTouchListener {
            override fun onTouchDown(curPoint: PointF) {
                // A touch on the overlay's own handles is left to the rect view, so a resize or
                // delete does not change the selection.
                if (mBinding.drawRect.isTouchOnControl(curPoint.x.toInt(), curPoint.y.toInt())) return
                selectCaptionAt(curPoint)
                selectCompoundCaptionAt(curPoint)
                if (selectionType == 0) {
                    updateCaptionBounds(currentCaption)
                    updateCaptionVisibility()
                } else {
                    updateCompoundBounds(mCompoundCaption)
                    updateCompoundVisibility()
                }
            }

            // The anchor is mapped from view pixels to canonical timeline coordinates, because the
            // caption transform calls work in that space.
            override fun onScaleAndRotate(scale: Float, anchor: PointF, degree: Float) {
                if (streamingContext == null) return
                val captionAnchor = mBinding.liveWindow.mapViewToCanonical(anchor)
                if (selectionType == 0) {
                    if (currentCaption != null) {
                        currentCaption!!.scaleCaption(scale, captionAnchor)
                        currentCaption!!.rotateCaption(degree)
                        updateCaptionBounds(currentCaption)
                    }
                } else if (mCompoundCaption != null) {
                    mCompoundCaption!!.scaleCaption(scale, captionAnchor)
                    mCompoundCaption!!.rotateCaption(degree, captionAnchor)
                    // A compound caption cannot shrink below its base size: scales of 0.8 and 0.9
                    // both reset to 1, while 0.8 and 1.2 stay as they are, since both must be at
                    // most 1.
                    if (mCompoundCaption!!.scaleX <= 1 && mCompoundCaption!!.scaleY <= 1) {
                        mCompoundCaption!!.scaleX = 1f
                        mCompoundCaption!!.scaleY = 1f
                    }
                    updateCompoundBounds(mCompoundCaption)
                }
                seekTimeline(streamingContext!!.getTimelineCurrentPosition(timeline))
            }

            override fun onTouchUp(pointF: PointF) {
                // Only plain subtitle edits are copied; compound captions and titles keep their
                // own placement.
                if (selectionType != 0) return
                if (timeline == null || currentCaption == null || isTitleCaptionOf(currentCaption!!)) return
                // Copy the edited caption's transform to every other subtitle caption.
                var caption = timeline!!.firstCaption
                while (caption != null) {
                    if (isTitleCaptionOf(caption) || currentCaption!!.zValue == caption.zValue) {
                        // The current caption and titles keep their transform; every other caption
                        // gets translation, scale and rotation copied from the current one.
                        caption = if (timeline == null) null else timeline!!.getNextCaption(caption)
                    } else {
                        caption.captionTranslation = currentCaption!!.captionTranslation
                        caption.scaleX = currentCaption!!.scaleX
                        caption.scaleY = currentCaption!!.scaleY
                        caption.rotationZ = currentCaption!!.rotationZ
                        caption = if (timeline == null) null else timeline!!.getNextCaption(caption)
                    }
                }
            }

            override fun onSingleClick() {
                togglePlayback()
            }

            override fun onSelectChanged(selected: Boolean) {
            }

            override fun onLayoutChanged(horizontal: Boolean) {
            }

            // Dragging pauses playback, then moves the caption by the canonical distance between
            // the previous and the current touch point.
            override fun onDrag(prePointF: PointF, nowPointF: PointF) {
                if (streamingContext == null) return
                pauseVideo()
                val startAnchor = mBinding.liveWindow.mapViewToCanonical(prePointF)
                val endAnchor = mBinding.liveWindow.mapViewToCanonical(nowPointF)
                val translate = PointF(endAnchor.x - startAnchor.x, endAnchor.y - startAnchor.y)
                if (selectionType == 0) {
                    if (currentCaption != null) {
                        currentCaption!!.translateCaption(translate)
                        updateCaptionBounds(currentCaption)
                    }
                } else if (mCompoundCaption != null) {
                    mCompoundCaption!!.translateCaption(translate)
                    updateCompoundBounds(mCompoundCaption)
                }
                seekTimeline(streamingContext!!.getTimelineCurrentPosition(timeline))
            }

            // Removes the selected item from the fragment that lists it and from the local list,
            // then from the timeline; the selection is rebuilt from what remains at the playhead.
            override fun onDelete() {
                if (streamingContext == null || timeline == null) return
                if (selectionType == 0) {
                    if (currentCaption != null) {
                        // A title is found by z value in the title fragment and titleCaptionList,
                        // and a subtitle in the caption fragment and captionList.
                        if (isTitleCaptionOf(currentCaption!!)) {
                            titleFragment?.removeTitleAtOffset(currentCaption!!.zValue)
                            removeTitleAtZ(currentCaption!!.zValue)
                        } else {
                            captionFragment?.setContentOpacity(currentCaption!!.zValue)
                            removeCaptionAtZ(currentCaption!!.zValue)
                        }
                        timeline!!.removeCaption(currentCaption)
                        currentCaption = null
                        updateCurrentCaption()
                        updateCaptionBounds(currentCaption)
                        updateCaptionVisibility()
                    }
                } else if (mCompoundCaption != null) {
                    // A deleted compound caption also clears the matching item in the mark
                    // fragment through ipMarkId.
                    ipMarkFragment?.removeItem(ipMarkId)
                    timeline!!.removeCompoundCaption(mCompoundCaption)
                    mCompoundCaption = null
                    updateCompoundVisibility()
                }
                seekTimeline(streamingContext!!.getTimelineCurrentPosition(timeline))
            }

            override fun onTouchCancel() {
            }

            override fun onScaleXY(scaleX: Float, scaleY: Float, anchor: PointF) {
            }
        })
        // Taps on the rect open the IP mark editor only while a compound caption is selected.
        mBinding.drawRect.setDrawRectClickListener { position ->
            if (selectionType == 0) return@setDrawRectClickListener
            if (mCompoundCaption != null) {
                showIPMarkEditor()
            }
        }
    }

    /**
     * Looks only among captions that cover the playhead; a caption with the same z elsewhere on
     * the timeline is not found, and then null is returned.
     */
    fun findCaptionByZAtPosition(zValue: Float): NvsTimelineCaption? {
        if (streamingContext == null) return null
        val currentPos = streamingContext!!.getTimelineCurrentPosition(timeline)
        val captionsAtPos = timeline?.getCaptionsByTimelinePosition(currentPos) ?: return null
        if (captionsAtPos.isEmpty()) return null
        return captionsAtPos.firstOrNull { it.zValue == zValue }
    }

    /**
     * Hit-tests only when two or more captions overlap at the playhead; with one or none the
     * current selection is left unchanged.
     */
    fun selectCaptionAt(curPoint: PointF) {
        if (timeline == null || streamingContext == null) return
        val currentPos = streamingContext!!.getTimelineCurrentPosition(timeline)
        val captionsAtPos = timeline!!.getCaptionsByTimelinePosition(currentPos)
        if (captionsAtPos.size <= 1) return
        for (caption in captionsAtPos) {
            val boundingBox = caption.boundingRectangleVertices
            val mappedBox = mapToView(boundingBox)
            if (!mBinding.drawRect.isPointInRect(mappedBox, curPoint.x.toInt(), curPoint.y.toInt())) continue
            selectionType = 0
            mBinding.drawRect.setHorizontal(!caption.verticalLayout)
            mBinding.drawRect.setDrawRect(boundingBox, selectionType)
            currentCaption = caption
            break
        }
    }

    /**
     * The first compound caption whose mapped box contains the touch becomes the overlay target
     * and switches selectionType to 4.
     */
    fun selectCompoundCaptionAt(curPoint: PointF) {
        if (streamingContext == null || timeline == null) return
        val currentPos = streamingContext!!.getTimelineCurrentPosition(timeline)
        val compoundCaptionsAtPos = timeline!!.getCompoundCaptionsByTimelinePosition(currentPos)
        if (compoundCaptionsAtPos.size <= 0) return
        var mappedBox: List<PointF>? = null
        for (compoundCaption in compoundCaptionsAtPos) {
            val boundingBox = compoundCaption.getCompoundBoundingVertices(2)
            mappedBox = mapToView(boundingBox)
            if (mBinding.drawRect.isPointInRect(mappedBox, curPoint.x.toInt(), curPoint.y.toInt())) {
                break
            }
            // Clearing after a miss means a non-null box after the loop can only come from a hit.
            mappedBox = null
        }
        if (mappedBox == null) return
        selectionType = 4
        mBinding.drawRect.setDrawRect(mappedBox, selectionType)
    }

    /**
     * Converts each canonical vertex into live window pixels, so the results depend on the
     * window's current size.
     */
    private fun mapToView(boundingBox: List<PointF>): MutableList<PointF> {
        val mappedBox = mutableListOf<PointF>()
        for (pointF in boundingBox) {
            val mappedPointF = mBinding.liveWindow.mapCanonicalToView(pointF)
            mappedBox.add(mappedPointF)
        }
        return mappedBox
    }

    /**
     * Scrubbing hides the overlay, because the caption under it can change with the new time.
     */
    override fun onTimeChanged(time: Long) {
        pauseVideo()
        setCaptionVisibility(View.GONE)
        seekTimeline(time)
        updateTimeLabel(time)
    }

    /**
     * Looks the caption up across the whole timeline by z value, then redraws its box at the
     * current playhead without moving it.
     */
    override fun onDragProgress(zValue: Float, time: Long) {
        if (streamingContext == null || timeline == null) return
        pauseVideo()
        currentCaption = findCaptionByZ(zValue) ?: return
        seekTimeline(streamingContext!!.getTimelineCurrentPosition(timeline))
        updateCaptionBounds(currentCaption)
        updateCaptionVisibility()
    }

    /**
     * Looks up the caption among those at the current position before seeking, so a z value not
     * shown there ignores the call.
     */
    override fun onProgressChanged(zValue: Float, time: Long) {
        val caption = findCaptionByZAtPosition(zValue) ?: return
        currentCaption = caption
        seekTimeline(time)
        updateTimeLabel(time)
        updateCaptionBounds(currentCaption)
        updateCaptionVisibility()
    }

    override fun onCaptionSelected(zValue: Float) {
        val caption = findCaptionByZAtPosition(zValue) ?: return
        pauseVideo()
        currentCaption = caption
        updateCaptionBounds(caption)
        updateCaptionVisibility()
    }

    private fun findCaptionByZ(zValue: Float): NvsTimelineCaption? {
        if (streamingContext == null) return null
        var caption = timeline?.firstCaption
        while (caption != null) {
            if (caption.zValue == zValue) {
                return caption
            }
            caption = timeline?.getNextCaption(caption)
        }
        return null
    }

    /**
     * Shows the given time and the timeline length separated by a slash.
     */
    fun updateTimeLabel(time: Long?) {
        mBinding.videoTime.text =
            TimeFormatter.formatTime(time) + "/" + TimeFormatter.formatTime(timeline?.duration)
    }

    /**
     * Aligns only the current caption, using the placement preset for a normal change rather than
     * a tab change.
     */
    override fun onPositionChanged(position: Int) {
        if (streamingContext == null || timeline == null || currentCaption == null) return
        alignCaption(currentCaption, position, false)
        seekTimeline(streamingContext!!.getTimelineCurrentPosition(timeline))
        updateCaptionBounds(currentCaption)
        updateCaptionVisibility()
    }

    // 0 resets rotation and position; 1-4 move the caption by 20 toward one edge while it stays inside the video.
    fun alignCaption(caption: NvsTimelineCaption?, position: Int, isSelectChange: Boolean) {
        if (timeline == null || caption == null) return
        val gap = 20f
        // Fewer than four vertices cannot describe a box, so nothing moves.
        val boundingRectangleVertices = caption.boundingRectangleVertices ?: return
        if (boundingRectangleVertices.isEmpty() || boundingRectangleVertices.size < 4) return
        when (position) {
            0 -> {
                caption.rotationZ = 0f
                caption.captionTranslation = getCaptionTranslation(caption, isSelectChange)
            }

            1 -> {
                // After sorting, indices 0 and 3 serve as the extreme vertices on the sorted axis.
                boundingRectangleVertices.sortWith(EditorHelper.PointYComparator())
                val captionHeight = boundingRectangleVertices[3].y - boundingRectangleVertices[0].y
                val overflow =
                    timeline!!.videoRes.imageHeight / 2 - boundingRectangleVertices[0].y - captionHeight - gap
                caption.translateCaption(PointF(0f, if (overflow < 0) 0f else gap))
            }

            2 -> {
                boundingRectangleVertices.sortWith(EditorHelper.PointYComparator())
                val captionHeight = boundingRectangleVertices[3].y - boundingRectangleVertices[0].y
                val overflow =
                    -(timeline!!.videoRes.imageHeight / 2 + boundingRectangleVertices[3].y - captionHeight) + gap
                caption.translateCaption(PointF(0f, if (overflow > 0) 0f else -gap))
            }

            3 -> {
                boundingRectangleVertices.sortWith(EditorHelper.PointXComparator())
                val overflow =
                    -(timeline!!.videoRes.imageWidth / 2 + boundingRectangleVertices[0].x) + gap
                caption.translateCaption(PointF(if (overflow > 0) 0f else -gap, 0f))
            }

            4 -> {
                boundingRectangleVertices.sortWith(EditorHelper.PointXComparator())
                val overflow =
                    timeline!!.videoRes.imageWidth / 2 - boundingRectangleVertices[3].x - gap
                caption.translateCaption(PointF(if (overflow < 0) 0f else gap, 0f))
            }
        }
    }

    /**
     * Presets depend on aspectMode: modes 1, 2 and 8 use 270, mode 16 uses 350 and the rest -450
     * or 470, with the negative y used when isSelectChange is true.
     */
    private fun getCaptionTranslation(caption: NvsTimelineCaption?, isSelectChange: Boolean): PointF {
        if (timeline == null || caption == null) {
            PointF(0f, 0f)
        }
        return when (aspectMode) {
            1 -> {
                if (isSelectChange) PointF(0f, -270f) else PointF(0f, 270f)
            }

            2 -> {
                if (isSelectChange) PointF(0f, -270f) else PointF(0f, 270f)
            }

            8 -> {
                if (isSelectChange) PointF(0f, -270f) else PointF(0f, 270f)
            }

            16 -> {
                if (isSelectChange) PointF(0f, -350f) else PointF(0f, 350f)
            }

            else -> {
                if (isSelectChange) PointF(0f, -450f) else PointF(0f, 470f)
            }
        }
    }

    /**
     * Restyles only the caption at the playhead with the current attributes and makes it current;
     * onReset styles the rest.
     */
    override fun onConfirm() {
        val captionAtPosition = findCaptionAtPosition() ?: return
        pauseVideo()
        currentCaption = captionAtPosition
        applyCaptionStyle(captionAtPosition)
        seekTimeline(streamingContext!!.getTimelineCurrentPosition(timeline))
        updateCaptionBounds(currentCaption)
        updateCaptionVisibility()
    }

    /**
     * Applies the attributes to every subtitle except titles and the current caption, which
     * onConfirm handles; calling both styles all subtitles.
     */
    override fun onReset() {
        pauseVideo()
        var caption = timeline?.firstCaption
        while (caption != null) {
            if (!isTitleCaptionOf(caption) && (currentCaption == null || caption.zValue != currentCaption!!.zValue)) {
                applyCaptionStyle(caption)
                caption = timeline?.getNextCaption(caption)
            } else {
                caption = timeline?.getNextCaption(caption)
            }
        }
        val time = streamingContext!!.getTimelineCurrentPosition(timeline)
        seekTimeline(time)
    }

    /**
     * The font falls back to default_font.ttf copied from assets, and the copied path is written
     * back into the attribute bean, so it is saved on the next pause.
     */
    fun applyCaptionStyle(caption: NvsTimelineCaption) {
        val attr = mCaptionAttributeBean
        if (!FileUtils.isFileExists(attr.captionFontDesPath)) {
            val path =
                EditorHelper.copyAssetToFilesDir(
                    this,
                    "default_font.ttf"
                )
            attr.captionFontDesPath = path ?: ""
        }
        caption.setFontByFilePath(attr.captionFontDesPath)
        // The stored alpha replaces the parsed colour's alpha, so transparency is kept apart from
        // the colour string.
        caption.setTextColor(NvsColorUtils.parseToNvsColor(attr.captionForeground).apply { a = attr.captionForegroundAlpha })
        caption.fontSize = attr.captionSize
        if (!attr.isOutline()) {
            caption.setDrawOutline(false)
        } else {
            caption.setDrawOutline(true)
            caption.setOutlineColor(NvsColorUtils.parseToNvsColor(attr.captionOutlineColor).apply { a = attr.captionOutlineAlpha })
            caption.outlineWidth = attr.captionOutlineWidth
        }
        if (attr.isBackgroundColor()) {
            caption.setBackgroundColor(NvsColorUtils.parseToNvsColor(attr.captionBackgroundColor).apply { a = attr.captionBackgroundAlpha })
            caption.backgroundRadius = attr.captionBackgroundRadius
        } else {
            // With the background option off, a fully transparent black removes any earlier
            // background.
            caption.setBackgroundColor(NvsColorUtils.parseToNvsColor("#000000").apply { a = 0f })
        }
        caption.setTextAlignment(attr.captionAlignment)
    }

    /**
     * The reported progress becomes the blur radius, which also switches the background mode to
     * blur.
     */
    override fun onSizeChanged(progress: Float) {
        setBackgroundBlur(progress)
        val time = streamingContext!!.getTimelineCurrentPosition(timeline)
        seekTimeline(time)
    }


    /**
     * The popup is built once; cancelling it stops the engine, which ends a running compile.
     */
    private fun showExportWaitingPopup() {
        if (exportWaitingPopup == null) {
            exportWaitingPopup = VideoExportWaitingXPopup(this).apply {
                setOnExportCancelListener(object : VideoExportWaitingXPopup.ExportCancelListener {
                    override fun onExportCancelled() { streamingContext?.stop() }
                })
            }
        }
        com.lxj.xpopup.XPopup.Builder(this)
            .navigationBarColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.black))
            .asCustom(exportWaitingPopup)
            .show()
    }

    /**
     * Updates both the timeline caption and the entry in captionList with the same z value, then
     * refreshes the frame and the box.
     */
    override fun onTextChanged(captionText: String) {
        if (streamingContext == null || timeline == null || currentCaption == null) return
        currentCaption?.text = captionText
        setCaptionTextByZ(currentCaption!!.zValue, captionText)
        seekTimeline(streamingContext!!.getTimelineCurrentPosition(timeline))
        updateCaptionBounds(currentCaption)
        updateCaptionVisibility()
    }

    /**
     * Mirrors the text into the title entry with the same z value, so saved title data follows the
     * edit.
     */
    override fun onTitleTextChanged(titleText: String) {
        if (timeline == null || currentCaption == null) return
        currentCaption!!.text = titleText
        setTitleTextByZ(currentCaption!!.zValue, titleText)
        seekTimeline(streamingContext!!.getTimelineCurrentPosition(timeline))
        updateCaptionBounds(currentCaption)
        updateCaptionVisibility()
    }

    /**
     * Resets everything a template can add: background, music, title captions and the IP mark.
     * Subtitles stay, and the selection is rebuilt from the playhead.
     */
    override fun onTemplateCleared() {
        setBackgroundImage(null)
        audioTrack?.removeAllClips()
        musicFragment?.setSelectedMusic(null)
        clearTitleCaptions()
        onCancel()
        updateCurrentCaption()
        updateCaptionBounds(currentCaption)
        updateCaptionVisibility()
        seekTimeline(streamingContext!!.getTimelineCurrentPosition(timeline))
    }

    /**
     * Clears the previous template first, so applying a second template replaces the first rather
     * than stacking both.
     */
    override fun onTemplateSelected(draraZoInfoBean: DraraZoInfoBean, aspectMode: Int) {
        if (timeline == null || videoResolution == null) return
        pauseVideo()

        onTemplateCleared()

        // The timeline is resized only when the ratio changes, and the preview and background
        // fragment are updated along with it.
        if (this.aspectMode != aspectMode) {
            this.aspectMode = aspectMode
            videoResolution = EditorHelper.getResolution(aspectMode)
            timeline!!.changeVideoSize(
                videoResolution!!.imageWidth,
                videoResolution!!.imageHeight
            )
            resizePreview(getPreviewSize())
            val time = streamingContext!!.getTimelineCurrentPosition(timeline)
            seekTimeline(time)
            backgroundFragment?.setRatio(this.aspectMode)
        }
        val backgroundInfoBean = draraZoInfoBean.veBackgroundInfoBean
        if (backgroundInfoBean != null && FileUtils.isFileExists(backgroundInfoBean.imagePath)) {
            setBackgroundImage(backgroundInfoBean.imagePath)
        }
        val ipMarkInfoBean = draraZoInfoBean.ipMarkInfoBean
        if (ipMarkInfoBean != null) {
            ipMarkInfoBean.markLocationX = draraZoInfoBean.markLocationX
            ipMarkInfoBean.markLocationY = draraZoInfoBean.markLocationY
            onMarkSelected(ipMarkInfoBean)
        }
        val musicInfoBean = draraZoInfoBean.musicInfoBean
        if (musicInfoBean != null && FileUtils.isFileExists(musicInfoBean.musicPath)) {
            // Template trim values are in seconds and are converted to microseconds: a trim in of
            // 3 becomes 3,000,000.
            musicInfoBean.musicTrimIn = draraZoInfoBean.music_trimin * 1000000L
            musicInfoBean.musicTrimOut = draraZoInfoBean.music_trimout * 1000000L
            musicInfoBean.musicVolume = draraZoInfoBean.music_volume
            musicFragment?.setSelectedMusic(null)
            addMusicTrack(musicInfoBean)
        }
        val titleCaptionInfoList = draraZoInfoBean.titleCaptionInfoList
        if (titleCaptionInfoList != null && titleCaptionInfoList.isNotEmpty()) {
            for (titleCaptionInfoBean in titleCaptionInfoList) {
                // Each title goes through onTitleUpdated, which adds a new caption with a fresh z
                // value and records it in titleCaptionList.
                onTitleUpdated(titleCaptionInfoBean)
            }
        }
        titleFragment?.loadTitles()

        val captionAttributeBean = draraZoInfoBean.captionAttributeBean
        // New caption attributes replace the current ones and are applied to the caption at the
        // playhead, then to every other subtitle.
        if (captionAttributeBean != null) {
            mCaptionAttributeBean = captionAttributeBean
            captionFragment?.setCaptionAttribute(mCaptionAttributeBean)
            onConfirm()
            onReset()
        }
        // Template locations move every subtitle to the same spot; titles keep their own
        // positions.
        setCaptionsTranslation(
            draraZoInfoBean.captionLocationX,
            draraZoInfoBean.captionLocationY
        )
        // The 200 ms delay lets the resize and the new captions settle before the overlay is
        // rebuilt.
        mBinding.drawRect.postDelayed({
            seekTimeline(streamingContext!!.getTimelineCurrentPosition(timeline))
            updateCurrentCaption()
            updateCaptionBounds(currentCaption)
            updateCaptionVisibility()
        }, 200)
    }

    /**
     * Sets an absolute translation on each non-title caption, replacing any earlier drag.
     */
    fun setCaptionsTranslation(offsetX: Float, offsetY: Float) {
        if (timeline == null) return
        var caption = timeline!!.firstCaption
        while (caption != null) {
            if (isTitleCaptionOf(caption)) {
                caption = timeline!!.getNextCaption(caption)
            } else {
                caption.captionTranslation = PointF(offsetX, offsetY)
                caption = timeline!!.getNextCaption(caption)
            }
        }
    }

    /**
     * Only restyles an existing title from the bean; it needs a current caption, and it adds
     * nothing to the timeline.
     */
    override fun onTitleAdded(titleCaptionInfoBean: TitleCaptionInfoBean) {
        if (streamingContext == null || timeline == null || currentCaption == null) return
        updateTitleStyleOf(titleCaptionInfoBean)
        val time = streamingContext!!.getTimelineCurrentPosition(timeline)
        seekTimeline(time)
        updateCaptionBounds(currentCaption)
        updateCaptionVisibility()
    }

    /**
     * Adds a new title caption; its z value is stored in the bean before the bean joins
     * titleCaptionList, because updateTitleStyleOf finds the caption by that z.
     */
    override fun onTitleUpdated(titleCaptionInfoBean: TitleCaptionInfoBean) {
        if (streamingContext == null || timeline == null) return
        val caption = addTitleCaption(titleCaptionInfoBean) ?: return
        pauseVideo()
        titleCaptionInfoBean.titleCaptionZVal = caption.zValue
        titleCaptionList.add(titleCaptionInfoBean)
        updateTitleStyleOf(titleCaptionInfoBean)
        val time = streamingContext!!.getTimelineCurrentPosition(timeline)
        seekTimeline(time)
        currentCaption = caption
        updateCaptionBounds(caption)
        updateCaptionVisibility()
    }

    /**
     * Any music already on the audio track is removed when the music fragment starts.
     */
    override fun onMusicStart() {
        pauseVideo()
        audioTrack?.removeAllClips()
    }

    override fun onMusicStop() {
        pauseVideo()
    }

    /**
     * Replaces the music, rewinds and starts playback from the start; the earlier pauseVideo
     * ensures that the toggle starts playback and does not stop it.
     */
    override fun onMusicSelected(musicInfoBean: MusicInfoBean) {
        if (!FileUtils.isFileExists(musicInfoBean.musicPath)) return
        pauseVideo()
        addMusicTrack(musicInfoBean)
        seekTimeline(0L)
        togglePlayback()
    }

    /**
     * Uses only the first item as the default track. Its duration is scaled by 1,000,000, so a
     * value of 30 becomes 30,000,000, and the trim covers the full length.
     */
    override fun showMusicList(musicInfoBeanList: MutableList<MusicInfoBean>?) {
        if (musicInfoBeanList.isNullOrEmpty()) return
        val musicInfoBean = musicInfoBeanList[0]
        musicInfoBean.musicDuration *= 1000000L
        musicInfoBean.musicTrimIn = 0
        musicInfoBean.musicTrimOut =
            musicInfoBean.musicDuration
        musicInfoBean.isInUse = true
        // A cached copy is used directly; otherwise the track is downloaded and added once the
        // download succeeds.
        val path = FilePaths.resolveCachedFile(musicInfoBean.musicUrl, FilePaths.getMusicDir())
        if (FileUtils.isFileExists(path)) {
            musicInfoBean.musicPath = path!!
            addMusicTrack(musicInfoBean)
            musicFragment?.setSelectedMusic(musicInfoBean)
        } else {
            downloadMusic(musicInfoBean)
        }
    }

    /**
     * Sets the background image from the given path; a missing file is ignored.
     */
    override fun onFontNameChanged(imageDesPath: String) {
        if (timeline == null || !FileUtils.isFileExists(imageDesPath)) return
        pauseVideo()
        setBackgroundImage(imageDesPath)
        val time = streamingContext!!.getTimelineCurrentPosition(timeline)
        seekTimeline(time)
    }

    /**
     * A null or empty path switches to a solid, fully transparent colour background.
     */
    private fun setBackgroundImage(imagePath: String?) {
        val fx: NvsFx = videoClip?.propertyVideoFx ?: return
        if (StringUtils.isEmpty(imagePath)) {
            fx.setMenuVal("Background Mode", "Color Solid")
            fx.setColorVal("Background Color", NvsColor(0f, 0f, 0f, 0f))
        } else {
            fx.setMenuVal("Background Mode", "Image File")
            fx.setStringVal("Background Image", imagePath)
        }
    }

    private fun setBackgroundBlur(radius: Float) {
        val fx: NvsFx = videoClip?.propertyVideoFx ?: return
        fx.setMenuVal("Background Mode", "Blur")
        fx.setFloatVal("Background Blur Radius", radius.toDouble())
    }

    /**
     * Negates the horizontal scale, so a first call turns 1 into -1 and a second call restores 1.
     */
    fun mirrorVideo() {
        if (streamingContext == null || timeline == null || videoClip == null) return
        pauseVideo()
        val scaleX = videoClip!!.propertyVideoFx.getFloatVal("Scale X")
        videoClip!!.propertyVideoFx.setFloatVal("Scale X", -scaleX)
        val time = streamingContext!!.getTimelineCurrentPosition(timeline)
        seekTimeline(time)
    }

    /**
     * Toggles the bottom panel: hidden gives the video area the full height minus the status bar
     * and the 44dp toolbar, and shown restores 453dp for the template tab or 375dp otherwise.
     */
    fun toggleFullScreen() {
        pauseVideo()
        val toolbarHeight = resources.getDimensionPixelSize(R.dimen.dp44)
        val lp = mBinding.videoLayout.layoutParams
        setCaptionVisibility(View.GONE)
        if (mBinding.bottomLayout.visibility == View.VISIBLE) {
            mBinding.bottomLayout.visibility = View.GONE
            panelHeight = screenHeight - statusBarHeight - toolbarHeight
        } else {
            mBinding.bottomLayout.visibility = View.VISIBLE
            panelHeight = if (currentTab == 0)
                resources.getDimensionPixelOffset(R.dimen.dp453)
            else
                resources.getDimensionPixelOffset(R.dimen.dp375)
        }
        lp.height = panelHeight
        mBinding.videoLayout.layoutParams = lp
        resizePreview(getPreviewSize())
        // Boxes are mapped through the live window's size, so the refresh waits 100 ms for the
        // resized window.
        mBinding.liveWindow.postDelayed({ refreshAllCaptions() }, 100L)
    }

    /**
     * Saves the source video to the album in the background; export starts after success, failure
     * or cancel alike.
     */
    fun saveOriginalVideo() {
        showWaitDialog("正在保存原视频")
        ThreadUtils.executeByIo(object : ThreadUtils.Task<String>() {
            override fun doInBackground(): String? {
                return ImageFileUtils.saveVideoToAlbum(
                    this@VideoEditingActivity,
                    File(videoPath)
                )
            }

            override fun onCancel() {
                dismissDialog2()
                startExport()
            }

            override fun onSuccess(desPath: String?) {
                dismissDialog2()
                startExport()
            }

            override fun onFail(t: Throwable) {
                dismissDialog2()
                startExport()
            }
        })
    }

    /**
     * Centres the tab: with screen width 1080, tab width 200 and left 900, the padding is 440 and
     * the scroll goes to 460.
     */
    fun scrollTabIntoView(tabView: AppCompatTextView) {
        val paddingInside = (screenWidth - tabView.width) / 2
        val scrollX = tabView.left - paddingInside
        mBinding.tabScrollView.smoothScrollTo(scrollX, 0)
    }

    override fun onClick(v: View?) {
        // While the keyboard is open, a tap only closes it and no button action runs.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
            return
        }
        when (v?.id) {
            R.id.page_finish -> onBackPressed()
            R.id.video_export -> showExportSetUp()
            R.id.video_play -> togglePlayback()
            R.id.video_mirror -> mirrorVideo()
            R.id.video_full_screen -> toggleFullScreen()
            // The template tab needs the 453dp panel and every other tab 375dp; the height is
            // animated only when it differs from the current panelHeight.
            R.id.tab_template -> {
                selectTab(0)
                scrollTabIntoView(mBinding.tabTemplate)
                if (panelHeight != resources.getDimensionPixelOffset(R.dimen.dp453)) {
                    pauseVideo()
                    panelHeight = resources.getDimensionPixelOffset(R.dimen.dp453)
                    animatePanelHeight(panelHeight)
                }
            }

            R.id.tab_title -> {
                selectTab(1)
                scrollTabIntoView(mBinding.tabTitle)
                if (panelHeight != resources.getDimensionPixelOffset(R.dimen.dp375)) {
                    pauseVideo()
                    panelHeight = resources.getDimensionPixelOffset(R.dimen.dp375)
                    animatePanelHeight(panelHeight)
                }
            }

            R.id.tab_caption -> {
                selectTab(2)
                scrollTabIntoView(mBinding.tabCaption)
                if (panelHeight != resources.getDimensionPixelOffset(R.dimen.dp375)) {
                    pauseVideo()
                    panelHeight = resources.getDimensionPixelOffset(R.dimen.dp375)
                    animatePanelHeight(panelHeight)
                }
            }

            R.id.tab_music -> {
                selectTab(3)
                scrollTabIntoView(mBinding.tabMusic)
                if (panelHeight != resources.getDimensionPixelOffset(R.dimen.dp375)) {
                    pauseVideo()
                    panelHeight = resources.getDimensionPixelOffset(R.dimen.dp375)
                    animatePanelHeight(panelHeight)
                }
            }

            R.id.tab_background -> {
                selectTab(4)
                scrollTabIntoView(mBinding.tabBackground)
                if (panelHeight != resources.getDimensionPixelOffset(R.dimen.dp375)) {
                    pauseVideo()
                    panelHeight = resources.getDimensionPixelOffset(R.dimen.dp375)
                    animatePanelHeight(panelHeight)
                }
            }

            R.id.tab_mark -> {
                selectTab(5)
                scrollTabIntoView(mBinding.tabMark)
                if (panelHeight != resources.getDimensionPixelOffset(R.dimen.dp375)) {
                    pauseVideo()
                    panelHeight = resources.getDimensionPixelOffset(R.dimen.dp375)
                    animatePanelHeight(panelHeight)
                }
            }

            R.id.tab_tail -> {
                selectTab(6)
                scrollTabIntoView(mBinding.tabTail)
                if (panelHeight != resources.getDimensionPixelOffset(R.dimen.dp375)) {
                    pauseVideo()
                    panelHeight = resources.getDimensionPixelOffset(R.dimen.dp375)
                    animatePanelHeight(panelHeight)
                }
            }
        }
    }

    /**
     * Ignores the tab that is already shown; all fragment fields must be set first, because they
     * are unwrapped with !!.
     */
    private fun selectTab(position: Int) {
        if (currentTab == position) return
        mBinding.tabTemplate.isSelected = position == 0
        mBinding.tabTitle.isSelected = position == 1
        mBinding.tabCaption.isSelected = position == 2
        mBinding.tabMusic.isSelected = position == 3
        mBinding.tabBackground.isSelected = position == 4
        mBinding.tabMark.isSelected = position == 5
        mBinding.tabTail.isSelected = position == 6
        when (position) {
            0 -> showFragment(draraZoFragment!!)
            1 -> showFragment(titleFragment!!)
            2 -> showFragment(captionFragment!!)
            3 -> showFragment(musicFragment!!)
            4 -> showFragment(backgroundFragment!!)
            5 -> showFragment(ipMarkFragment!!)
            6 -> showFragment(tailFragment!!)
        }
        currentTab = position
    }

    /**
     * The first fragment is only added; later switches hide the current fragment and show or add
     * the new one, so fragment state is kept between tabs.
     */
    private fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        if (currentFragment == null) {
            transaction.add(R.id.fragment_container_view, fragment)
        } else if (fragment.isAdded) {
            transaction.hide(currentFragment!!).show(fragment)
        } else {
            transaction.hide(currentFragment!!).add(R.id.fragment_container_view, fragment)
        }
        transaction.commit()
        currentFragment = fragment
    }

    /**
     * Plays from the current position to the end; the wait dialog stays until
     * onPlaybackPreloadingCompletion dismisses it.
     */
    private fun togglePlayback() {
        if (streamingContext == null || timeline == null) return
        val state = streamingContext!!.streamingEngineState
        if (state != 3) {
            showWaitDialog("视频处理中...")
            val startPos = streamingContext!!.getTimelineCurrentPosition(timeline)
            streamingContext!!.playbackTimeline(
                timeline,
                startPos,
                timeline!!.duration,
                1,
                true,
                512
            )
            mBinding.videoPlay.setImageResource(R.drawable.ic_video_editing_pause)
        } else {
            streamingContext!!.stop()
            mBinding.videoPlay.setImageResource(R.drawable.ic_video_editing_play)
        }
    }

    private fun setupStreamingCallbacks() {
        streamingContext?.setPlaybackCallback(object : NvsStreamingContext.PlaybackCallback {
            override fun onPlaybackStopped(timeline: NvsTimeline?) {
            }

            // At the end of playback the caption list is refreshed and, after 100 ms, the timeline
            // rewinds to the start.
            override fun onPlaybackEOF(timeline: NvsTimeline?) {
                captionFragment?.refreshContent()
                Handler(Looper.getMainLooper()).postDelayed({
                    seekTimeline(0L)
                    updateTimeLabel(streamingContext?.getTimelineCurrentPosition(this@VideoEditingActivity.timeline))
                    updateCaptionVisibility()
                }, 100)
            }

            override fun onPlaybackPreloadingCompletion(timeline: NvsTimeline?) {
                dismissDialog2()
            }
        })
        // On every playback tick the label is updated, the overlay is hidden and the caption list
        // follows the new time.
        streamingContext?.setPlaybackCallback2 { _, time ->
            mBinding.videoTime.text =
                TimeFormatter.formatTime(time) + "/" + TimeFormatter.formatTime(
                    timeline?.duration
                )
            setCaptionVisibility(View.GONE)
            updateCurrentCaption()
            captionFragment?.seekContentTo(time)
        }
        streamingContext?.setStreamingEngineCallback(object : NvsStreamingContext.StreamingEngineCallback {
            override fun onFirstVideoFramePresented(timeline: NvsTimeline) {
            }

            // When playback stops, the plain caption selection and its box come back, so editing
            // resumes where the video paused.
            override fun onStreamingEngineStateChanged(newState: Int) {
                if (newState == 3) {
                    mBinding.videoPlay.setImageResource(R.drawable.ic_video_editing_pause)
                } else {
                    mBinding.videoPlay.setImageResource(R.drawable.ic_video_editing_play)
                    if (currentCaption != null) {
                        selectionType = 0
                        updateCaptionBounds(currentCaption)
                        updateCaptionVisibility()
                    }
                }
            }
        })
        mBinding.liveWindow.setOnClickListener { togglePlayback() }
        // Connecting the timeline to the live window makes seekTimeline and playback draw into the
        // preview.
        streamingContext?.connectTimelineWithLiveWindow(timeline, mBinding.liveWindow)
    }

    /**
     * Index 0 always meets the loop's test, so the first caption returned for the playhead becomes
     * current; when none covers it, the selection is cleared.
     */
    fun updateCurrentCaption() {
        if (timeline == null || streamingContext == null) return
        val startPos = streamingContext!!.getTimelineCurrentPosition(timeline)
        val captions = timeline!!.getCaptionsByTimelinePosition(startPos)
        if (captions.size > 0) {
            var index = 0
            val zValue = captions[0].zValue
            for (i in captions.indices) {
                if (captions[i].zValue >= zValue) {
                    index = i
                    break
                }
            }
            currentCaption = captions[index]
            return
        }
        currentCaption = null
    }

    /**
     * One animator is reused, and its old listeners are removed so repeated tab taps do not stack
     * updates; each frame resizes the preview and re-seeks to redraw.
     */
    private fun animatePanelHeight(targetHeight: Int) {
        val lp = mBinding.videoLayout.layoutParams
        if (heightAnimator == null) {
            heightAnimator = ValueAnimator()
        }
        heightAnimator!!.setIntValues(lp.height, targetHeight)
        heightAnimator!!.removeAllUpdateListeners()
        heightAnimator!!.addUpdateListener { animator ->
            setCaptionVisibility(View.GONE)
            panelHeight = animator.animatedValue as Int
            lp.height = panelHeight
            mBinding.videoLayout.layoutParams = lp
            mBinding.videoLayout.requestLayout()
            resizePreview(getPreviewSize())
            if (streamingContext != null && timeline != null) {
                seekTimeline(streamingContext!!.getTimelineCurrentPosition(timeline))
            }
            // Only the final frame, where the value reaches the target, schedules the full caption
            // refresh.
            if (targetHeight == panelHeight) {
                mBinding.liveWindow.postDelayed({ refreshAllCaptions() }, 100L)
            }
        }
        heightAnimator!!.duration = 200L
        heightAnimator!!.start()
    }


    /**
     * Title membership is decided by z value alone, so any caption sharing a title's z counts as a
     * title.
     */
    private fun isTitleCaptionOf(caption: NvsTimelineCaption): Boolean {
        if (titleCaptionList.isEmpty()) return false
        return titleCaptionList.any { it.titleCaptionZVal == caption.zValue }
    }

    /**
     * Returns one more than the largest z on the timeline, starting from 0: with z values 1, 2 and
     * 5 it gives 6, and with no captions it gives 1.
     */
    private fun nextZValue(): Float {
        var maxZVal = 0f
        var caption = timeline?.firstCaption
        while (caption != null) {
            val zVal = caption.zValue
            if (zVal > maxZVal) {
                maxZVal = zVal
            }
            caption = timeline?.getNextCaption(caption)
        }
        return 1f + maxZVal
    }

    /**
     * With screen width 1080, mode 1 gives 1080 by 607; mode 16 gives 1080 by 1440, reduced to 900
     * by 1200 when panelHeight is 1200; other modes give 675 by 1200 for that height.
     */
    private fun getPreviewSize(): Point {
        val size = Point()
        when (aspectMode) {
            1 -> {
                size.x = screenWidth
                size.y = (screenWidth * 9 / 16.0).toInt()
            }

            2 -> {
                size.x = screenWidth
                size.y = screenWidth
                if (panelHeight < screenWidth) {
                    size.x = panelHeight
                    size.y = panelHeight
                }
            }

            16 -> {
                size.x = screenWidth
                size.y = (screenWidth * 4 / 3.0).toInt()
                if (size.y > panelHeight) {
                    size.y = panelHeight
                    size.x = panelHeight * 3 / 4
                }
            }

            8 -> {
                size.x = screenWidth
                size.y = (screenWidth * 3 / 4.0).toInt()
                if (size.y > panelHeight) {
                    size.x = panelHeight * 4 / 3
                    size.y = panelHeight
                }
            }

            else -> {
                size.x = (panelHeight * 9 / 16.0).toInt()
                size.y = panelHeight
            }
        }
        return size
    }

    /**
     * The overlay gets exactly the preview's size, so mapped caption boxes line up with the video.
     */
    private fun resizePreview(previewSize: Point) {
        val liveWindowParams = mBinding.liveWindow.layoutParams
        liveWindowParams.width = previewSize.x
        liveWindowParams.height = previewSize.y
        mBinding.liveWindow.layoutParams = liveWindowParams
        val captionOverlayParams = mBinding.drawRect.layoutParams
        captionOverlayParams.width = previewSize.x
        captionOverlayParams.height = previewSize.y
        mBinding.drawRect.layoutParams = captionOverlayParams
    }

    private fun updateCaptionVisibility() {
        setCaptionVisibility(if (isCaptionAtPosition()) View.VISIBLE else View.GONE)
    }

    fun updateCompoundVisibility() {
        LogUtils.i(isCompoundAtPosition())
        setCaptionVisibility(if (isCompoundAtPosition()) View.VISIBLE else View.GONE)
    }

    private fun setCaptionVisibility(visibility: Int) {
        mBinding.drawRect.visibility = visibility
    }

    /**
     * True only when the current caption's in and out points include the playhead, both ends
     * counted.
     */
    private fun isCaptionAtPosition(): Boolean {
        if (streamingContext == null) return false
        val currentPos = streamingContext!!.getTimelineCurrentPosition(timeline)
        return currentCaption != null && currentCaption!!.inPoint <= currentPos && currentPos <= currentCaption!!.outPoint
    }

    fun isCompoundAtPosition(): Boolean {
        val currentPos = streamingContext!!.getTimelineCurrentPosition(timeline)
        return mCompoundCaption != null && currentPos >= mCompoundCaption!!.inPoint && currentPos <= mCompoundCaption!!.outPoint
    }

    /**
     * Removes only the first list entry with that z value.
     */
    private fun removeCaptionAtZ(zValue: Float) {
        captionList.firstOrNull { caption -> caption.zValue == zValue }?.let { captionList.remove(it) }
    }

    private fun removeTitleAtZ(zValue: Float) {
        titleCaptionList.firstOrNull { titleInfo -> titleInfo.titleCaptionZVal == zValue }
            ?.let { titleCaptionList.remove(it) }
    }

    /**
     * Changes the text of the first captionList entry with that z value; no entry means no change.
     */
    fun setCaptionTextByZ(zValue: Float, text: String) {
        captionList.firstOrNull { caption -> caption.zValue == zValue }?.text = text
    }

    fun setTitleTextByZ(zValue: Float, text: String) {
        titleCaptionList.firstOrNull { titleInfo -> titleInfo.titleCaptionZVal == zValue }?.titleText =
            text
    }

    /**
     * Marks the flow as an export, so the membership check that confirming triggers leads to
     * export rather than leaving.
     */
    private fun showExportSetUp() {
        exportRequested = true
        if (exportSetUpPopup == null) {
            exportSetUpPopup = VideoExportSetUpXPopup(this).apply {
                setOnSetUpChangeListener(object : VideoExportSetUpXPopup.SetUpChangeListener {
                    override fun onResolutionChanged(quality: Int) {
                        exportQuality = quality
                    }

                    override fun onFrameRateChanged(fps: Int) {
                        exportFps = fps
                    }

                    override fun onSetUpConfirmed() {
                        presenter.checkMember("editing")
                    }
                })
            }
        }
        com.lxj.xpopup.XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .enableDrag(false)
            .navigationBarColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.black))
            .asCustom(exportSetUpPopup)
            .show()
    }

    /**
     * The file name is the current time in milliseconds plus .mp4; if the timeline or resolution
     * is missing, nothing compiles and no popup appears.
     */
    private fun startExport() {
        exportSetUpPopup?.dismiss()
        val videoDir = FilePaths.getVideoDir()
        FilePaths.ensureDirectory(videoDir)
        exportPath = videoDir + File.separator + System.currentTimeMillis() + ".mp4"
        if (streamingContext == null || timeline == null || StringUtils.isEmpty(exportPath) || videoResolution == null) {
            return
        }
        showExportWaitingPopup()
        setupCompileCallbacks()
        val compileConfig = Hashtable<String, Any>()
        compileConfig["fps"] = exportFps
        val nvsStreamingContext = streamingContext!!
        nvsStreamingContext.stop()
        // Clearing first drops any earlier settings, so only the chosen frame rate is applied.
        nvsStreamingContext.setCompileConfigurations(null)
        nvsStreamingContext.setCompileConfigurations(compileConfig)
        // Output height follows the orientation and the chosen quality.
        nvsStreamingContext.setCustomCompileVideoHeight(
            if (videoResolution!!.imageWidth > videoResolution!!.imageHeight) {
                // Example: a 9:16 portrait timeline at quality 2 compiles at height 1920, and at
                // any other quality at 1280.
                if (exportQuality == 2) 1080 else 720
            } else {
                if (exportQuality == 2) 1920 else 1280
            }
        )
        nvsStreamingContext.compileTimeline(
            timeline,
            0,
            timeline!!.duration,
            exportPath,
            256,
            2,
            0
        )
    }

    /**
     * Progress goes to the waiting popup and failure closes it with a toast; the second callback
     * either deletes the output file or saves it to the album.
     */
    private fun setupCompileCallbacks() {
        streamingContext?.setCompileCallback(object : NvsStreamingContext.CompileCallback {
            override fun onCompileFinished(timeline: NvsTimeline?) {
            }

            override fun onCompileFailed(timeline: NvsTimeline?) {
                exportWaitingPopup?.dismiss()
                ToastUtils.showShort("生成失败")
            }

            override fun onCompileProgress(timeline: NvsTimeline?, progress: Int) {
                exportWaitingPopup?.setCurProgress(progress)
            }
        })
        streamingContext?.setCompileCallback2 { _, isClear ->
            if (isClear) {
                FileUtils.delete(exportPath)
            } else {
                saveVideo()
            }
        }
    }

    /**
     * Boxes are drawn only for captions with at least four vertices, mapped to view pixels, and
     * the vertical-layout flag sets the rect's orientation.
     */
    private fun updateCaptionBounds(caption: NvsTimelineCaption?) {
        if (caption == null) return
        val boundingRectangleVertices = caption.boundingRectangleVertices
        if (boundingRectangleVertices.isNullOrEmpty() || boundingRectangleVertices.size < 4) return
        val vertices = mapToView(boundingRectangleVertices)
        mBinding.drawRect.setHorizontal(!caption.verticalLayout)
        mBinding.drawRect.setDrawRect(vertices, 0)
    }

    /**
     * Draws the outer compound box plus one box per sub-caption, skipping any sub-caption without
     * four vertices.
     */
    private fun updateCompoundBounds(compoundCaption: NvsTimelineCompoundCaption?) {
        if (compoundCaption == null) return
        val compoundBoundingRectangleVertices =
            compoundCaption.getCompoundBoundingVertices(2)
        if (compoundBoundingRectangleVertices.isNullOrEmpty() || compoundBoundingRectangleVertices.size < 4) return
        val compoundVertices = mapToView(compoundBoundingRectangleVertices)
        val captionList = mutableListOf<List<PointF>>()
        for (i in 0 until compoundCaption.captionCount) {
            val captionBoundingRectangleVertices =
                compoundCaption.getCaptionBoundingVertices(i, 0)
            if (captionBoundingRectangleVertices.isNullOrEmpty() || captionBoundingRectangleVertices.size < 4) continue
            captionList.add(mapToView(captionBoundingRectangleVertices).toList())
        }
        mBinding.drawRect.setCompoundDrawRect(compoundVertices, captionList, 4)
    }

    /**
     * All redraws go through this seek, which refreshes the preview frame at the given time.
     */
    fun seekTimeline(time: Long) {
        streamingContext?.seekTimeline(timeline, time, 1, 2)
    }

    /**
     * Music shorter than the timeline is repeated: a 10 s trim on a 25 s timeline gives ceil(2.5)
     * = 3 clips at 0, 10 s and 20 s; a trim at least as long as the timeline is added once at 0.
     */
    private fun addMusicTrack(musicInfoBean: MusicInfoBean) {
        if (!FileUtils.isFileExists(musicInfoBean.musicPath)) return
        if (audioTrack == null) {
            audioTrack = timeline!!.appendAudioTrack()
        }
        // Old clips are always cleared first, so only one music selection is ever on the track.
        audioTrack!!.removeAllClips()
        val musicDuration = musicInfoBean.musicTrimOut - musicInfoBean.musicTrimIn
        if (timeline!!.duration < musicDuration) {
            audioTrack!!.addClip(
                musicInfoBean.musicPath,
                0,
                musicInfoBean.musicTrimIn,
                musicInfoBean.musicTrimOut
            )
        } else {
            // Repeat the music until it covers the whole timeline.
            val total = timeline!!.duration
            val clipCount = ceil(total.toFloat() / musicDuration).toInt()
            for (i in 0 until clipCount) {
                audioTrack!!.addClip(
                    musicInfoBean.musicPath,
                    i * musicDuration,
                    musicInfoBean.musicTrimIn,
                    musicInfoBean.musicTrimOut
                )
            }
        }
        audioTrack!!.setVolumeGain(musicInfoBean.musicVolume, musicInfoBean.musicVolume)
    }

    /**
     * Downloads to a temp_ file, removing a stale one first, and renames it to the real name only
     * on success, so the final name only appears for finished downloads.
     */
    private fun downloadMusic(musicInfoBean: MusicInfoBean) {
        val fileName = FilePaths.getFileName(musicInfoBean.musicUrl)
        val dirPath = FilePaths.getMusicDir()
        FilePaths.ensureDirectory(dirPath)
        val desPath = dirPath + File.separator + "temp_" + fileName
        if (FileUtils.isFileExists(desPath)) {
            FileUtils.delete(desPath)
        }
        // Download callbacks are moved to the UI thread with runOnUiThread before they touch
        // dialogs or the timeline.
        FontDownloader.download(musicInfoBean.musicUrl, desPath, object : DownloadCallback {
            override fun onStart() {
                runOnUiThread { showWaitDialog("请稍后") }
            }

            override fun onProgress(percent: Int) {
            }

            override fun onSuccess(path: String?) {
                runOnUiThread {
                    dismissDialog2()
                    if (!StringUtils.isEmpty(path)) {
                        FileUtils.rename(path, fileName)
                        val newDirPath = FilePaths.getMusicDir()
                        FilePaths.ensureDirectory(newDirPath)
                        musicInfoBean.musicPath = newDirPath + File.separator + fileName
                        addMusicTrack(musicInfoBean)
                        musicFragment?.setSelectedMusic(musicInfoBean)
                    }
                }
            }

            override fun onFail(error: String?) {
                runOnUiThread {
                    dismissDialog2()
                }
            }
        })
    }

    /**
     * Removes the compound caption and forgets its mark id, leaving no mark on the timeline.
     */
    override fun onCancel() {
        timeline?.removeCompoundCaption(mCompoundCaption)
        ipMarkId = -1
        mCompoundCaption = null
        updateCompoundVisibility()
        seekTimeline(streamingContext!!.getTimelineCurrentPosition(timeline))
    }

    /**
     * Removes the current caption from the timeline and from titleCaptionList, then selects
     * whatever caption is left at the playhead.
     */
    override fun onRestore() {
        if (streamingContext != null && timeline != null && currentCaption != null) {
            removeTitleAtZ(currentCaption!!.zValue)
            timeline!!.removeCaption(currentCaption)
            updateCurrentCaption()
            val time = streamingContext!!.getTimelineCurrentPosition(timeline)
            seekTimeline(time)
            updateCaptionBounds(currentCaption)
            updateCaptionVisibility()
        }
    }

    /**
     * Each content item sets the text of the sub-caption at its position.
     */
    fun updateIPMarkContents(contents: List<IPMarkContentBean>) {
        if (mCompoundCaption == null) return
        for (item in contents) {
            mCompoundCaption!!.setText(item.captionPosition, item.captionText)
        }
    }

    override fun onEditIPMark() {
        showIPMarkEditor()
    }

    /**
     * The editor popup is built once, but its data is rebuilt from the current compound caption
     * each time it opens; submitting writes the texts back and redraws.
     */
    private fun showIPMarkEditor() {
        if (ipMarkPopup == null) {
            ipMarkPopup = IPMarkEditingXPopup(this)
            ipMarkPopup?.setOnIPMarkSubmitListener {
                updateIPMarkContents(it)
                seekTimeline(streamingContext!!.getTimelineCurrentPosition(timeline))
            }
        }
        ipMarkPopup?.setIPMarkContentData(buildIPMarkContents())
        com.lxj.xpopup.XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .enableDrag(false)
            .moveUpToKeyboard(false)
            .navigationBarColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.black))
            .asCustom(ipMarkPopup)
            .show()
    }

    /**
     * Produces one entry per sub-caption, in index order, holding its current text; returns null
     * when no mark is placed.
     */
    fun buildIPMarkContents(): List<IPMarkContentBean>? {
        if (mCompoundCaption == null) return null
        val contents = mutableListOf<IPMarkContentBean>()
        for (i in 0 until mCompoundCaption!!.captionCount) {
            val bean = IPMarkContentBean()
            bean.captionText = mCompoundCaption!!.getText(i)
            bean.captionPosition = i
            contents.add(bean)
        }
        return contents
    }

    /**
     * Titles span the whole timeline and get the next free z value, which later identifies them;
     * line breaks in the text go through the helper first.
     */
    private fun addTitleCaption(titleCaptionInfoBean: TitleCaptionInfoBean): NvsTimelineCaption? {
        if (timeline == null) return null
        val caption = timeline!!.addCaption(
            EditorHelper.replaceBreaks(titleCaptionInfoBean.titleText),
            0,
            timeline!!.duration,
            null
        )
        caption ?: return null
        caption.zValue = nextZValue()
        caption.captionTranslation = PointF(titleCaptionInfoBean.titleLocationX, titleCaptionInfoBean.titleLocationY)
        updateCaptionBounds(caption)
        return caption
    }

    /**
     * Styled the same way as subtitles, but from the title bean's own fields; the caption is found
     * by the z value stored in the bean.
     */
    fun updateTitleStyleOf(titleCaptionInfoBean: TitleCaptionInfoBean) {
        val caption = findCaptionByZ(titleCaptionInfoBean.titleCaptionZVal) ?: return
        if (!FileUtils.isFileExists(titleCaptionInfoBean.titleFontDesPath)) {
            val path = EditorHelper.copyAssetToFilesDir(this, "default_font.ttf")
            titleCaptionInfoBean.titleFontDesPath = path ?: ""
        }
        caption.setFontByFilePath(titleCaptionInfoBean.titleFontDesPath)
        caption.setTextColor(NvsColorUtils.parseToNvsColor(titleCaptionInfoBean.titleForeground).apply { a = titleCaptionInfoBean.titleForegroundAlpha })
        caption.fontSize = titleCaptionInfoBean.titleSize
        if (!titleCaptionInfoBean.isOutline()) {
            caption.setDrawOutline(false)
        } else {
            caption.setDrawOutline(true)
            caption.setOutlineColor(NvsColorUtils.parseToNvsColor(titleCaptionInfoBean.titleOutlineColor).apply { a = titleCaptionInfoBean.titleOutlineAlpha })
            caption.outlineWidth = titleCaptionInfoBean.titleOutlineWidth
        }
        if (titleCaptionInfoBean.isBackgroundColor()) {
            caption.setBackgroundColor(NvsColorUtils.parseToNvsColor(titleCaptionInfoBean.titleBackgroundColor).apply { a = titleCaptionInfoBean.titleBackgroundAlpha })
            caption.backgroundRadius = titleCaptionInfoBean.titleBackgroundRadius
        } else {
            caption.setBackgroundColor(NvsColorUtils.parseToNvsColor("#000000").apply { a = 0f })
        }
        caption.setTextAlignment(titleCaptionInfoBean.titleAlignment)
    }

    // Adds a subtitle for the given range, kept at least one second long and inside the timeline.
    fun addCaptionInRange(text: String?, startTime: Long, endTime: Long): NvsTimelineCaption? {
        if (timeline == null) return null
        var inPoint = startTime
        var duration = endTime - startTime + 1000000
        if (endTime > timeline!!.duration) {
            duration = timeline!!.duration - inPoint
            if (duration <= 1000000L) {
                // A timeline of one second or less gets a caption spanning all of it.
                if (timeline!!.duration <= 1000000L) {
                    inPoint = 0
                    duration = timeline!!.duration
                } else {
                    inPoint = timeline!!.duration - 1000000L
                    duration = 1000000L
                }
            }
        }
        val caption = timeline!!.addCaption(text, inPoint, duration, null) ?: return null
        caption.zValue = nextZValue()
        applyCaptionStyle(caption)
        // New subtitles start at the preset used for tab changes for the current aspect mode.
        caption.captionTranslation = getCaptionTranslation(caption, true)
        updateCaptionBounds(caption)
        return caption
    }

    /**
     * Saves the compiled file to the album off the main thread; every outcome closes the waiting
     * popup before its toast.
     */
    fun saveVideo() {
        ThreadUtils.executeByIo(object : ThreadUtils.Task<String>() {
            override fun doInBackground(): String? {
                return ImageFileUtils.saveVideoToAlbum(
                    this@VideoEditingActivity,
                    File(exportPath)
                )
            }

            override fun onCancel() {
                exportWaitingPopup?.dismissWith { ToastUtil.show(R.string.save_video_failed) }
            }

            override fun onSuccess(desPath: String?) {
                exportWaitingPopup?.dismissWith {
                    if (StringUtils.isEmpty(desPath)) {
                        ToastUtil.show(R.string.save_video_failed)
                    } else {
                        ToastUtil.show(R.string.save_video_success)
                        // After a successful save the compiled file is deleted, and the source
                        // file too unless the video is local; a broadcast then asks for the home
                        // screen.
                        if (!isLocalVideo) {
                            FileUtils.delete(videoPath)
                        }
                        FileUtils.delete(exportPath)
                        sendBroadcast(Intent("go_to_home_action"))
                    }
                }
            }

            override fun onFail(t: Throwable) {
                exportWaitingPopup?.dismissWith { ToastUtil.show(R.string.save_video_failed) }
            }
        })
    }

    /**
     * Needs both the package file and its licence file; any existing mark is removed first, so
     * only one compound caption exists at a time.
     */
    override fun onMarkSelected(ipMarkInfoBean: IPMarkInfoBean) {
        if (streamingContext == null || timeline == null
            || !FileUtils.isFileExists(ipMarkInfoBean.markDesPath)
            || !FileUtils.isFileExists(ipMarkInfoBean.markLicenceDesPath)
        ) {
            return
        }
        pauseVideo()
        onCancel()
        val captionInfo = StringBuilder()
        val packageId = streamingContext!!.assetPackageManager.installAssetPackage(
            ipMarkInfoBean.markDesPath,
            ipMarkInfoBean.markLicenceDesPath,
            7,
            true,
            captionInfo
        )
        // Only the install results 0 and 2 lead to a caption; it spans the whole timeline, and the
        // package's caption description comes from captionInfo.
        if (packageId == 0 || packageId == 2) {
            mCompoundCaption = timeline!!.addCompoundCaption(0, timeline!!.duration, captionInfo.toString())
            mCompoundCaption?.let { caption ->
                ipMarkId = ipMarkInfoBean.id
                for (i in 0 until caption.captionCount) {
                    // The mark's font is registered for each sub-caption, so all of them use it.
                    caption.setFontFamily(i, streamingContext!!.registerFontByFilePath(ipMarkInfoBean.captionFontDesPath))
                }
                caption.captionTranslation = PointF(ipMarkInfoBean.markLocationX, ipMarkInfoBean.markLocationY)
                selectionType = 4
                updateCompoundBounds(caption)
                updateCompoundVisibility()
            }
        }
        seekTimeline(streamingContext!!.getTimelineCurrentPosition(timeline))
    }

    /**
     * Each title is removed from the timeline by its z value before the list and the title
     * fragment are cleared.
     */
    fun clearTitleCaptions() {
        if (timeline == null) return
        for (titleInfo in titleCaptionList) {
            val caption = findCaptionByZ(titleInfo.titleCaptionZVal)
            timeline!!.removeCaption(caption)
        }
        titleCaptionList.clear()
        titleFragment?.clearTitles()
    }

    /**
     * Does nothing unless playback is running, so it can be called before any edit.
     */
    private fun pauseVideo() {
        if (streamingContext == null || streamingContext!!.streamingEngineState != 3) return
        streamingContext!!.stop()
        mBinding.videoPlay.setImageResource(R.drawable.ic_video_editing_play)
    }

    /**
     * Closes the SDK only when onCreate initialised it, that is for local videos, and then nulls
     * both references so later callbacks stop early.
     */
    fun releaseStreaming() {
        streamingContext?.let {
            it.removeTimeline(timeline)
            it.removeCurrentCaptureScene()
            it.stop()
            if (isLocalVideo) {
                NvsStreamingContext.close()
            }
        }
        timeline = null
        streamingContext = null
    }

}
