/*
 * Rebuilds a saved cover from a JSON edit snapshot passed in the intent, lets the user move, scale
 * and rotate its captions and stickers on a live preview, and exports the shown frame to the
 * gallery before handing a copy to the presenter for upload. onCreate parses the snapshot, initNvs
 * resolves the user image to a local file, and then either the template path
 * (startTemplateGeneration, installTemplateAndGenerate, createTimelineAndApplySnapshot) or the
 * single-image path builds mTimeline. mCaptionMap and mStickerMap link snapshot ids to live SDK
 * objects; hit tests, the edit-page handoff and buildSnapshotWithCurrentCaptions all read them, so
 * each rebuild refills them. Taps go through one delayed-click state machine that separates single
 * taps (select) from double taps (open the editor).
 */
package com.elvivan.galvafen.ui.function.aiCocer.save

import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverEditSnapshotBean
import com.elvivan.galvafen.bean.aiCover.CoverTemplateConfigBean
import com.elvivan.galvafen.bean.aiCover.CoverTextElementBean
import com.elvivan.galvafen.databinding.ActivityCoverSaveCoverBinding
import com.elvivan.galvafen.ui.function.aiCocer.template.CoverSubmitXPopup
import com.elvivan.galvafen.ui.function.aiCocer.template.CoverTemplateDrawRect
import com.elvivan.galvafen.ui.function.aiCocer.template.CoverTemplateFailedXPopup
import com.meicam.sdk.NvsAudioResolution
import com.meicam.sdk.NvsLiveWindow
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsTimelineAnimatedSticker
import com.meicam.sdk.NvsTimelineCaption
import com.meicam.sdk.NvsVideoResolution
import dagger.hilt.android.AndroidEntryPoint
import app.aop.ClickThrottle
import app.agreement.ArCameraUtil
import app.cover.CoverCaptionApplier
import app.cover.CoverStickerConverter
import app.cover.CoverTemplateManager
import app.cover2.CoverPaths
import app.cover2.ToastHelper
import app.caption.util.ResourcePaths
import app.io.RecordPathHelper
import app.background.file.BackgroundLoader
import cover.save.CoverSaveContract
import cover.save.CoverSaveController
import com.google.gson.Gson
import download.DownloadCallback
import com.lxj.xpopup.XPopup
import Router.navigateActivityAndFinish
import util.FileUtils
import com.blankj.utilcode.util.StringUtils
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 封面保存页
 *
 * 基于模板重新拼装 Timeline，进入时用快照重现编辑状态，支持拖动/缩放/旋转与点击选中；
 * 保存时导出图片到相册并上传保存记录。
 */
@AndroidEntryPoint
@Route(path = "/galvafen/activity/CoverSaveCoverActivity")
internal class CoverSaveCoverActivity : Hilt_CoverSaveCoverActivity<ActivityCoverSaveCoverBinding, CoverSaveContract.CoverSaveView, CoverSaveController>(), CoverSaveContract.CoverSaveView {

    /**
     * KEY_COVER_EDIT_SNAPSHOT and KEY_TEMPLATE_ID are read in onCreate and written again into the
     * bundle sent to the edit page, so both pages must use the same keys.
     */
    companion object {
        const val KEY_COVER_EDIT_SNAPSHOT = "cover_edit_snapshot_json"
        const val KEY_TEMPLATE_ID = "templateId"
        private const val TAG = "CoverSaveCover"
    }

    /**
     * Main-looper handler shared by the pending single-tap runnable and the 30-second template
     * install timeout; onDestroy clears all of its callbacks in one call.
     */
    private val mClickHandler = Handler(Looper.getMainLooper())
    private var mLiveWindow: NvsLiveWindow? = null
    private var mStreamingContext: NvsStreamingContext? = null
    /**
     * Timeline connected to the live window; it stays null until one of the two build paths
     * creates it, and touch, seek and save code returns early while it is null.
     */
    private var mTimeline: NvsTimeline? = null
    /**
     * Set only by startTemplateGeneration; installTemplateAndGenerate and
     * createTimelineAndApplySnapshot stop at once when it is null.
     */
    private var mTemplateConfig: CoverTemplateConfigBean? = null
    /**
     * Assigned only in onCreate; edits are never written back into it,
     * buildSnapshotWithCurrentCaptions returns a copy with the live state folded in.
     */
    private var mSnapshot: CoverEditSnapshotBean? = null

    /** 从快照下载后的本地图片路径；无网络图时与快照 userImage 一致 */
    private var mResolvedUserImagePath: String? = null
    /**
     * One manager instance loads the template config, installs the package and builds the template
     * timeline, so all three steps run against the same object.
     */
    private val mTemplateManager = CoverTemplateManager()
    /** 模板 captionId -> NvsTimelineCaption，生成成功后填充 */
    private val mCaptionMap = mutableMapOf<String, NvsTimelineCaption>()
    /** 模板 stickerId(templateAttachment "MSTemplate-ReplaceId") -> NvsTimelineAnimatedSticker */
    private val mStickerMap = mutableMapOf<String, NvsTimelineAnimatedSticker>()
    /** 双击检测：两次点击在此时间内视为双击 */
    private val DOUBLE_CLICK_INTERVAL = 400L
    /**
     * Same value as DOUBLE_CLICK_INTERVAL, so a pending single tap fires just as the window for a
     * second tap closes.
     */
    private val SINGLE_CLICK_DELAY = 400L
    /**
     * Tap state for handleClick; both fields are reset to zero after a double tap or after a
     * single tap fires.
     */
    private var mFirstClickTime = 0L
    private var mClickCount = 0
    /** 当前选中的字幕元素、字幕对象、贴纸对象 */
    private var mCurrentEditingElement: CoverTextElementBean? = null
    /**
     * At most one of mCurCaption and mCurSticker is non-null: selectElement, selectSticker and
     * clearSelection each set the other to null, and the drag handlers test the caption first.
     */
    private var mCurCaption: NvsTimelineCaption? = null
    private var mCurSticker: NvsTimelineAnimatedSticker? = null
    /**
     * Kept so that drags, rotations and a second tap can remove the delayed single-tap action
     * before it runs.
     */
    private var mPendingSingleClickRunnable: Runnable? = null
    /**
     * Empty when the intent has no template id; it is forwarded to the edit page only when
     * non-empty, but passed to uploadAndSave as it is.
     */
    private var templateId = ""

    override fun isCreateBaseTitleBar(): Boolean = false

    /**
     * 初始化：解析传入编辑快照
     *
     * 1. 从 intent 取 key [KEY_COVER_EDIT_SNAPSHOT] 的 JSON，反序列化为 [CoverEditSnapshotBean]。
     * 2. 传入为空或 JSON/用户图为空时 Toast「数据异常」并 finish。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing template id becomes an empty string so later checks only need isNotEmpty.
        templateId = intent.getStringExtra(KEY_TEMPLATE_ID) ?: ""
        val json = intent.getStringExtra(KEY_COVER_EDIT_SNAPSHOT)
        if (json.isNullOrEmpty()) {
            LogUtils.e(TAG,  "未传入编辑快照数据")
            ToastHelper.showToast( "数据异常")
            finish()
            return
        }
        // Gson errors are caught and turned into null, so malformed JSON and a snapshot without a
        // user image end in the same toast-and-finish branch below.
        val snapshot = try {
            Gson().fromJson(json, CoverEditSnapshotBean::class.java)
        } catch (e: Exception) {
            LogUtils.e(TAG,  "解析快照失败: ${e.message}", e)
            null
        }
        mSnapshot = snapshot
        if (snapshot == null || snapshot.userImage.isEmpty()) {
            ToastHelper.showToast( "数据异常")
            finish()
            return
        }

        // consTitle is given to ImmersionBar as the title bar, which offsets it below the status
        // bar.
        ImmersionBar.with(this, false)
            .titleBar(mBinding.consTitle)
            .init()
        // Both buttons are dispatched in onClick further down.
        mBinding.btnEdit.setOnClickListener(this)
        mBinding.btnSave.setOnClickListener(this)
        mLiveWindow = mBinding.liveWindow
        // Aspect-fit keeps the whole canvas visible inside the view; all hit tests and frames go
        // through the live window's view/canonical mapping rather than raw view pixels.
        mBinding.liveWindow.fillMode = NvsLiveWindow.FILLMODE_PRESERVEASPECTFIT
        // The touch listeners are set before initNvs starts loading; their handlers simply return
        // while mTimeline is still null.
        initDrawRect()
        initLiveWindowTouchListener()
        initNvs()
    }

    /** 初始化 DrawRect 触摸回调：拖动、缩放旋转选中对象后更新显示，按下时走点击检测 */
    private fun initDrawRect() {
        mBinding.drawRect.setOnTouchListener(object : CoverTemplateDrawRect.DrawRectTouchListener {
            override fun onMove(prePointF: PointF, nowPointF: PointF) {
                // Any drag cancels a pending single tap, so a drag that starts with a tap does not
                // also change the selection 400 ms later.
                cancelPendingSingleClick()
                val lw = mLiveWindow ?: return
                val ctx = mStreamingContext ?: return
                val timeline = mTimeline ?: return
                // Both points are mapped to canonical space so the offset is in canvas units: e.g.
                // view points mapping to canonical (-50, 20) and (-30, 20) give an offset of (20,
                // 0).
                val pc = lw.mapViewToCanonical(prePointF) ?: return
                val nc = lw.mapViewToCanonical(nowPointF) ?: return
                val offset = PointF(nc.x - pc.x, nc.y - pc.y)
                val cap = mCurCaption
                val stk = mCurSticker
                // Only the currently selected object moves; with nothing selected the drag has no
                // effect.
                when {
                    cap != null -> {
                        cap.translateCaption(offset)
                        updateDrawRect(cap)
                        // Seeking to the unchanged current position redraws the frame with the
                        // moved caption.
                        seekTimeline(ctx.getTimelineCurrentPosition(mTimeline))
                    }
                    stk != null -> {
                        stk.translateAnimatedSticker(offset)
                        updateDrawRectForSticker(stk)
                        seekTimeline(ctx.getTimelineCurrentPosition(mTimeline))
                    }
                }
            }

            override fun onZoom(scaleX: Float, scaleY: Float, anchor: PointF) {
            }

            override fun onRotateScale(scaleFactor: Float, focusPoint: PointF, rotateAngle: Float) {
                cancelPendingSingleClick()
                val lw = mLiveWindow ?: return
                val ctx = mStreamingContext ?: return
                val timeline = mTimeline ?: return
                // The pinch focus is mapped to canonical space because the SDK scale and rotate
                // calls take their anchor in that space.
                val focusCanonical = lw.mapViewToCanonical(focusPoint) ?: return
                val cap = mCurCaption
                val stk = mCurSticker
                when {
                    cap != null -> {
                        // The caption is scaled around the focus but rotated with rotateCaption,
                        // which takes no anchor, whereas the sticker below is rotated around
                        // focusCanonical.
                        cap.scaleCaption(scaleFactor, focusCanonical)
                        cap.rotateCaption(rotateAngle)
                        updateDrawRect(cap)
                        seekTimeline(ctx.getTimelineCurrentPosition(mTimeline))
                    }
                    stk != null -> {
                        stk.scaleAnimatedSticker(scaleFactor, focusCanonical)
                        stk.rotateAnimatedSticker(rotateAngle, focusCanonical)
                        updateDrawRectForSticker(stk)
                        seekTimeline(ctx.getTimelineCurrentPosition(mTimeline))
                    }
                }
            }

            override fun onTouchDown(curPoint: PointF) {
                // DrawRect's touch-down also feeds tap detection, so tapping inside the frame can
                // reselect or, on a second tap, open the editor.
                handleClick(curPoint.x, curPoint.y)
            }

            override fun onTouchUp(curPoint: PointF) {}

            override fun onClick() {}
        })
    }

    private fun initLiveWindowTouchListener() {
        // Only ACTION_DOWN is counted, so a tap registers at finger-down; returning false leaves
        // the event unconsumed for other handlers.
        mBinding.liveWindow.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                handleClick(event.x, event.y)
            }
            false
        }
    }

    /** 点击：两次点击 400ms 内为双击；双击跳转编辑页。单击延迟执行，若中间发生 DrawRect 拖动等操作则取消 */
    private fun handleClick(x: Float, y: Float) {
        val now = System.currentTimeMillis()
        val pointF = PointF(x, y)
        // Trace: a tap at t=0 sets count 1 and posts the single-tap runnable for t=400; a tap at
        // t=250 lands here, count becomes 2, the runnable is cancelled and the double tap runs. A
        // tap at t=450 finds mFirstClickTime already reset by the runnable and starts a new
        // sequence.
        if (now - mFirstClickTime < DOUBLE_CLICK_INTERVAL) {
            mClickCount++
            if (mClickCount == 2) {
                cancelPendingSingleClick()
                mClickCount = 0
                mFirstClickTime = 0L
                handleDoubleClick(pointF)
            }
        } else {
            mClickCount = 1
            mFirstClickTime = now
            // Removes any earlier pending runnable so only the newest first tap can fire.
            cancelPendingSingleClick()
            val singleClickRunnable = Runnable {
                // The runnable acts only if no second tap arrived, and uses the point captured at
                // the first tap, not a later one.
                if (mClickCount == 1) {
                    mClickCount = 0
                    mFirstClickTime = 0L
                    handleSingleClick(pointF)
                }
                mPendingSingleClickRunnable = null
            }
            mPendingSingleClickRunnable = singleClickRunnable
            mClickHandler.postDelayed(singleClickRunnable, SINGLE_CLICK_DELAY)
        }
    }

    private fun cancelPendingSingleClick() {
        // Only the runnable is removed; the tap counters are left as they are, so a tap arriving
        // within the interval after a cancelled first tap still pairs with it as a double tap.
        mPendingSingleClickRunnable?.let { mClickHandler.removeCallbacks(it) }
        mPendingSingleClickRunnable = null
    }

    /** 双击：按 z-order 从上到下找到首个被点击的字幕/贴纸，取其 id 后进入编辑页 */
    private fun handleDoubleClick(clickPoint: PointF) {
        val timeline = mTimeline ?: return
        val ctx = mStreamingContext ?: return
        // Candidates are the captions and stickers active at the current playback position, not
        // every element on the timeline.
        val timelineTime = ctx.getTimelineCurrentPosition(timeline)
        val captions = timeline.getCaptionsByTimelinePosition(timelineTime)
        val stickers = timeline.getAnimatedStickersByTimelinePosition(timelineTime)
        val items = mutableListOf<ZItem>()
        captions.forEach { items.add(ZItem(it.zValue, true, it, null)) }
        stickers.forEach { items.add(ZItem(it.zValue, false, null, it)) }
        // Highest zValue first, so the topmost element under the finger wins;
        // selectCaptionByHandClick uses the same ordering.
        items.sortByDescending { it.zValue }
        var foundCaptionId: String? = null
        var foundStickerId: String? = null
        var found = false
        for (item in items) {
            // The loop stops at the first element whose shape contains the point, even if its id
            // is not found in the maps, so a lower element is never chosen instead.
            if (found) break
            if (item.isCaption) {
                val caption = item.caption ?: continue
                val bound = caption.boundingRectangleVertices ?: continue
                if (bound.size < 4) continue
                val pointArray = bound.mapNotNull { mLiveWindow?.mapCanonicalToView(it) }
                if (pointArray.size < 4 || !mBinding.drawRect.isInsideRect(pointArray, clickPoint.x.toInt(), clickPoint.y.toInt())) continue
                // Reverse lookup by object equality over the map entries, linear in the number of
                // mapped captions.
                foundCaptionId = mCaptionMap.entries.find { it.value == caption }?.key
            } else {
                val sticker = item.sticker ?: continue
                val pointArray = getStickerViewVerticesList(sticker)
                if (pointArray.size < 4 || !mBinding.drawRect.isInsideRect(pointArray, clickPoint.x.toInt(), clickPoint.y.toInt())) continue
                foundStickerId = mStickerMap.entries.find { it.value == sticker }?.key
            }
            found = true
        }
        // With no hit both ids are null and the edit page still opens, just without a preselected
        // element.
        enterEditPageWithSelectedElement(foundCaptionId, foundStickerId)
    }

    /** 单击：选中并显示 DrawRect（按标识来源选中对象） */
    private fun handleSingleClick(clickPoint: PointF) {
        selectCaptionByHandClick(clickPoint)
    }

    /** 进入封面编辑页并选中指定字幕或贴纸：先用当前字幕更新快照再传入 */
    private fun enterEditPageWithSelectedElement(captionId: String?, stickerId: String? = null) {
        // Falls back to the unmodified snapshot when no timeline exists yet, so a double tap
        // cannot lose data but also carries no live edits.
        val snapshot = buildSnapshotWithCurrentCaptions() ?: mSnapshot
        if (snapshot == null) {
            ToastHelper.showToast( "数据异常，无法进入编辑")
            return
        }
        val json = Gson().toJson(snapshot)
        val data = bundleOf(KEY_COVER_EDIT_SNAPSHOT to json).apply {
            captionId?.let { putString("selectedElementId", it) }
            stickerId?.let { putString("selectedStickerId", it) }
            if (templateId.isNotEmpty()) putString(KEY_TEMPLATE_ID, templateId)
            // from_save is set only on this double-tap route; the edit button sends neither it nor
            // any selected id.
            putBoolean("from_save", true)
        }
        navigateActivityAndFinish("/galvafen/activity/CoverAiEditActivity", data)
    }

    /** 用当前编辑实例更新快照中各字幕的位置/样式，供再次保存 JSON 与 Bitmap 使用 */
    private fun buildSnapshotWithCurrentCaptions(): CoverEditSnapshotBean? {
        val snapshot = mSnapshot ?: return null
        val timeline = mTimeline ?: return null
        // The timeline's own canvas size is passed to elementFromCaption so the stored geometry
        // matches the resolution the timeline was created with.
        val canvasWidth = timeline.videoRes.imageWidth.toFloat()
        val canvasHeight = timeline.videoRes.imageHeight.toFloat()
        // The order of text elements follows the snapshot; an element with no live caption is
        // returned unchanged.
        val updatedElements = snapshot.textElements.map { elem ->
            val caption = mCaptionMap[elem.id]
            if (caption != null) {
                val updated = CoverCaptionApplier.elementFromCaption(caption, elem.id, canvasWidth, canvasHeight, elem.text)
                // elementFromCaption supplies the geometry; font path and family are replaced by
                // the snapshot values only when those are non-empty, while category ids, word-art
                // data, template originals, default attributes, VIP flags and highlight ranges are
                // always copied from the snapshot element.
                updated.apply {
                    fontDesPath = if (elem.fontDesPath.isNotEmpty()) elem.fontDesPath else updated.fontDesPath
                    fontFamily = elem.fontFamily.ifEmpty { updated.fontFamily }
                    fontCategoryId = elem.fontCategoryId
                    wordArtBean = elem.wordArtBean
                    wordArtRendererPackageId = elem.wordArtRendererPackageId
                    wordArtCategoryId = elem.wordArtCategoryId
                    copyTemplateOriginalFrom(elem)
                    copyDefaultAttributesFrom(elem)
                    isVipWordArt = elem.isVipWordArt
                    isVipFont = elem.isVipFont
                    highlightRanges = elem.highlightRanges
                }.also {
                    LogUtils.d("CoverCaptionSync", "保存页 buildSnapshot 元素 id=${it.id} width=${it.width} height=${it.height}")
                }
            } else {
                elem
            }
        }
        // Stickers are rebuilt solely from mStickerMap in its insertion order, so the result lists
        // exactly the stickers kept there and drops any snapshot sticker without a live object.
        val updatedStickerElements = mStickerMap.map { (stickerId, sticker) ->
            CoverStickerConverter.toElementBean(sticker, stickerId)
        }
        // copy leaves mSnapshot itself untouched.
        return snapshot.copy(textElements = updatedElements, stickerElements = updatedStickerElements)
    }

    /** 用已解析的本地图路径创建 Timeline 并 connect，再用快照应用字幕位置/样式 */
    private fun createTimelineFromSingleImageAndCaptions() {
        // The preview is hidden first; the failure branches below show it again before opening the
        // failure dialog.
        showLoadingDialog()
        val snapshot = mSnapshot ?: return
        // Prefers the downloaded file; otherwise the raw snapshot value must be an existing local
        // path to pass the check below.
        val userImagePath = mResolvedUserImagePath ?: snapshot.userImage
        if (userImagePath.isEmpty() || !FileUtils.fileExists(userImagePath)) {
            hideLoadingDialog()
            showFailedDialog( "图片不存在")
            return
        }
        val streamingContext = mStreamingContext ?: return
        try {
            // Video stream 0 of the image supplies its pixel size and rotation.
            val fileInfo = streamingContext.getAVFileInfo(userImagePath)
            val dim = fileInfo.getVideoStreamDimension(0)
            val rotation = fileInfo.getVideoStreamRotation(0)
            var imageWidth = dim.width
            var imageHeight = dim.height
            // 旋转 90°/270° 时宽高互换
            if (rotation == 1 || rotation == 3) {
                val t = imageWidth
                imageWidth = imageHeight
                imageHeight = t
            }
            // 长边超过 2160 缩到 2160，不足 1080 放大到 1080，其余保持原尺寸
            val maxSide = maxOf(imageWidth, imageHeight)
            // E.g. 4000x3000 gives scale 0.54 and 2160x1620; 800x600 gives 1.35 and 1080x810;
            // 1500x1003 lies in range and stays unscaled.
            val scale = when {
                maxSide > 2160 -> 2160f / maxSide
                maxSide >= 1080 -> 1f
                else -> 1080f / maxSide
            }
            if (scale != 1f) {
                imageWidth = (imageWidth * scale).toInt()
                imageHeight = (imageHeight * scale).toInt()
            }
            // Masking clears the low bits: width is rounded down to a multiple of 4 and height to
            // a multiple of 2, e.g. 1500x1003 becomes 1500x1002.
            imageWidth = imageWidth and 0xfffc
            imageHeight = imageHeight and 0xfffe

            val videoFps = NvsRational(30, 1)
            val videoRes = NvsVideoResolution().apply {
                this.imageWidth = imageWidth
                this.imageHeight = imageHeight
                imagePAR = NvsRational(1, 1)
            }
            val audioRes = NvsAudioResolution().apply {
                sampleRate = 44100
                channelCount = 2
            }
            val timeline = streamingContext.createTimeline(videoRes, videoFps, audioRes)
            if (timeline == null) {
                hideLoadingDialog()
                showFailedDialog( "创建时间线失败")
                return
            }
            mTimeline = timeline
            val videoTrack = timeline.appendVideoTrack()
            if (videoTrack == null) {
                hideLoadingDialog()
                showFailedDialog( "添加视频轨道失败")
                return
            }
            // A one-second clip; captions without a positive duration span the whole timeline
            // length.
            val durationUs = TimeUnit.SECONDS.toMicros(1L)
            val clip = videoTrack.appendClip(userImagePath, 0L, durationUs)
            // 图片片段关闭默认的运动动画
            if (clip != null && clip.videoType == 1) {
                clip.setImageMotionAnimationEnabled(false)
            }
            // Cleared before captions are created so a retry through initNvs does not keep entries
            // from an earlier timeline.
            mCaptionMap.clear()
            connectTimelineWithLiveWindow()
            streamingContext.seekTimeline(mTimeline, 0, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER)
            for (elem in snapshot.textElements) {
                // Empty text gets a placeholder so the caption has visible content.
                val text = elem.text.ifEmpty { "输入文字..." }
                val inPoint = elem.startTime
                val duration = if (elem.duration > 0) elem.duration else timeline.duration
                // Kind choice: word-art assetType 3 gives a plain caption with the resolved
                // package id (null when it resolves to empty); any other word-art bean or a
                // renderer package id gives a modular caption; otherwise a plain caption with no
                // style package.
                val caption = when {
                    elem.wordArtBean?.assetType == 3 -> {
                        val wordArtId = (elem.wordArtBean?.let { CoverCaptionApplier.resolveWordArtPackageId(it) } ?: "").ifEmpty { null }
                        timeline.addCaption(text, inPoint, duration, wordArtId)
                    }
                    elem.wordArtBean != null || elem.wordArtRendererPackageId.isNotEmpty() -> timeline.addModularCaption(text, inPoint, duration)
                    else -> timeline.addCaption(text, inPoint, duration, null)
                }
                // A caption the SDK fails to create is skipped; its element is then missing from
                // mCaptionMap and buildSnapshotWithCurrentCaptions keeps the snapshot version.
                if (caption != null) {
                    mCaptionMap[elem.id] = caption
                    // 定位到字幕入点后再应用样式
                    try {
                        streamingContext.seekTimeline(mTimeline, caption.inPoint, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER)
                    } catch (e: Exception) { /* ignore */ }
                    try {
                        // Styling errors are logged per element so one bad element does not stop
                        // the remaining captions.
                        CoverCaptionApplier.applyElementToCaption(timeline, caption, elem)
                    } catch (e: Exception) {
                        LogUtils.e(TAG,  "应用字幕样式失败 elementId=${elem.id}: ${e.message}", e)
                    }
                }
            }
            // Ends on time 0 so the preview, and a save done without further seeks, use the first
            // frame.
            seekTimeline(0)
            hideLoadingDialogWithSuccess()
        } catch (e: Exception) {
            hideLoadingDialog()
            showFailedDialog( "生成失败: ${e.message}")
            LogUtils.e(TAG,  "createTimelineFromSingleImageAndCaptions 失败", e)
        }
    }

    /** 安装模板资源，安装完成后创建 Timeline 并应用快照 */
    private fun installTemplateAndGenerate() {
        val config = mTemplateConfig ?: return
        val snapshot = mSnapshot ?: return
        val atpk = config.packageFileName
        if (atpk.isEmpty()) {
            hideLoadingDialog()
            showFailedDialog( "模板配置错误")
            return
        }
        // The package file is expected directly inside snapshot.templateDir under the name from
        // the config.
        val atpkPath = snapshot.templateDir + File.separator + atpk
        if (!FileUtils.fileExists(atpkPath)) {
            hideLoadingDialog()
            showFailedDialog( "模板文件不存在")
            return
        }
        // License lookup: <templateUuid>.lic in the template dir, else the first .lic file that
        // listFiles returns (File.listFiles gives no ordering), else none, in which case
        // installTemplate receives null.
        val licPath = snapshot.templateDir + File.separator + snapshot.templateUuid + ".lic"
        val validLicPath = if (FileUtils.fileExists(licPath)) licPath else {
            val templateDirFile = File(snapshot.templateDir)
            templateDirFile.listFiles()?.find { it.isFile && it.name.endsWith(".lic") }?.absolutePath ?: ""
        }
        // 安装超时兜底：30 秒未回调则关闭 loading 并提示失败
        val timeoutHandler = mClickHandler
        // The completed flag, handler and timeout runnable are handed to the callback with this
        // activity; the timeout only shows the failure when the flag is still false after 30
        // seconds.
        val completed = AtomicBoolean(false)
        val timeoutRunnable = Runnable {
            if (!completed.get()) {
                hideLoadingDialog()
                showFailedDialog( "模板安装超时，请重试")
            }
        }
        timeoutHandler.postDelayed(timeoutRunnable, 30_000L)
        val callback = AssetPackageCallback(completed, timeoutHandler, timeoutRunnable, this)
        val pathForLic = if (validLicPath.isNotEmpty() && FileUtils.fileExists(validLicPath)) validLicPath else null
        // mStreamingContext is non-null here because initNvs returns before this flow when SDK
        // init fails.
        mTemplateManager.installTemplate(atpkPath, pathForLic, mStreamingContext!!, callback)
    }

    /** 初始化 SDK、将用户图解析为本地路径；有 templateDir 则走模板生成，否则单图+快照字幕 */
    private fun initNvs() {
        // Init runs only when no context exists, so a retry from the failure dialog reuses the
        // existing one.
        if (mStreamingContext == null) mStreamingContext = NvsStreamingContext.init(this, "assets:/dumixar.lic", 0x00050001)
        if (mStreamingContext == null) {
            LogUtils.e(TAG,  "SDK初始化失败")
            showFailedDialog( "SDK初始化失败")
            return
        }
        val snapshot = mSnapshot ?: return
        // Resolution may be asynchronous when a download is needed; the build starts only in
        // onSuccess, and a non-empty templateDir selects the template flow.
        resolveUserImageToLocalPath(
            snapshot.userImage,
            onSuccess = { path ->
                mResolvedUserImagePath = path
                if (snapshot.templateDir.isNotEmpty()) startTemplateGeneration() else createTimelineFromSingleImageAndCaptions()
            },
            onFailed = { showFailedDialog(it) }
        )
    }

    /** 将传入的 userImage 解析为本地可用路径。本地路径存在则直接使用；网络图按文件名缓存，已缓存则直接使用，否则下载后重命名，由回调通知结果。 */
    private fun resolveUserImageToLocalPath(userImage: String, onSuccess: (String) -> Unit, onFailed: (String) -> Unit) {
        if (userImage.isEmpty()) {
            onFailed("图片地址为空")
            return
        }
        // Only http and https values are downloaded; anything else is treated as a local file
        // path.
        if (userImage.startsWith("http://") || userImage.startsWith("https://")) {
            // The timestamped fallback name differs on every call, so that case never finds a
            // cached file.
            val fileName = ResourcePaths.extractFileName(userImage)
                ?: "cover_${System.currentTimeMillis()}.jpg"
            val coverDir = CoverPaths.tempDir()
            // The download goes to temp_<name> and is renamed afterwards; e.g. a name of b.jpg
            // gives <tempDir>/temp_b.jpg then <tempDir>/b.jpg, and an existing final file is
            // reused without downloading.
            val tempPath = "${coverDir}${File.separator}temp_$fileName"
            val finalPath = "$coverDir${File.separator}$fileName"
            if (FileUtils.fileExists(finalPath)) {
                LogUtils.d(TAG,  "封面已缓存，直接使用: $finalPath")
                onSuccess(finalPath)
                return
            }
            // The preview is hidden only for a real download; on success it stays hidden until the
            // build step shows it again.
            showLoadingDialog()
            BackgroundLoader.downloadFile(userImage, tempPath, object : DownloadCallback {
                override fun onStart() {}
                override fun onProgress(progress: Int) {}
                override fun onSuccess(path: String?) {
                    // Callbacks are moved to the UI thread because onSuccess and onFailed touch
                    // views and start SDK work.
                    runOnUiThread {
                        val p = path ?: ""
                        if (StringUtils.isEmpty(p) || !FileUtils.fileExists(p)) {
                            hideLoadingDialog()
                            onFailed("图片下载失败")
                            return@runOnUiThread
                        }
                        // After a successful rename the final path must exist; if renaming fails
                        // but the downloaded file exists, that temp path is used, so the next
                        // visit does not find it in the cache.
                        val renamed = FileUtils.renameFile(p, fileName)
                        if (renamed) {
                            if (FileUtils.fileExists(finalPath)) {
                                LogUtils.d(TAG,  "封面下载成功: $finalPath")
                                onSuccess.invoke(finalPath)
                            } else {
                                hideLoadingDialog()
                                onFailed("文件重命名失败")
                            }
                        } else {
                            if (FileUtils.fileExists(p)) {
                                onSuccess.invoke(p)
                            } else {
                                hideLoadingDialog()
                                onFailed("文件重命名失败")
                            }
                        }
                    }
                }
                override fun onFailure(error: String?) {
                    runOnUiThread {
                        hideLoadingDialog()
                        onFailed(error ?: "图片下载失败")
                    }
                }
            })
            return
        }
        if (FileUtils.fileExists(userImage)) {
            onSuccess(userImage)
        } else {
            onFailed("本地图片不存在")
        }
    }

    /** 解析模板配置后安装模板并生成封面 */
    private fun startTemplateGeneration() {
        showLoadingDialog()
        val snapshot = mSnapshot ?: return
        // A null config from the template directory is treated as a parse failure.
        mTemplateConfig = mTemplateManager.loadTemplateConfig(snapshot.templateDir)
        if (mTemplateConfig == null) {
            hideLoadingDialog()
            showFailedDialog( "模板配置解析失败")
            return
        }
        installTemplateAndGenerate()
    }

    /**
     * Second half of the template flow: builds the template timeline, reconciles its stickers and
     * captions with the snapshot, then styles each caption from its element.
     */
    internal fun createTimelineAndApplySnapshot() {
        val config = mTemplateConfig ?: return
        val snapshot = mSnapshot ?: return
        val userPath = mResolvedUserImagePath ?: snapshot.userImage
        // The template receives a one-item list with the user image; the returned pair is the
        // timeline and a caption map keyed by template caption id.
        val combined = mTemplateManager.createTimelineFromTemplate(config, mStreamingContext!!, listOf(if (userPath.isEmpty()) "" else userPath))
        val timeline = combined.first
        val captionMap = combined.second
        if (timeline == null) {
            hideLoadingDialog()
            showFailedDialog( "创建时间线失败")
            return
        }
        mTimeline = timeline
        mCaptionMap.clear()
        // At this point mCaptionMap holds every template caption; the snapshot decides below which
        // of them survive.
        mCaptionMap.putAll(captionMap)

        // 注册快照字幕用到的字体（含模板原字体）
        snapshot.textElements.forEach { elem ->
            listOf(elem.fontDesPath, elem.templateOriginalFontDesPath)
                .filter { it.isNotEmpty() && FileUtils.fileExists(it) }
                .forEach { fontPath ->
                    try {
                        // Both the current font and the template's original font are registered
                        // before any caption is styled; missing files are filtered out and
                        // registration errors are only logged.
                        mStreamingContext?.registerFontByFilePath(fontPath)
                        LogUtils.d(TAG, "registerFontByFilePath: $fontPath")
                    } catch (e: Exception) {
                        LogUtils.e(TAG, "registerFontByFilePath 失败: $fontPath ${e.message}")
                    }
                }
        }

        // 贴纸：以快照为准，快照中已删除的贴纸从 timeline 移除
        mStickerMap.clear()
        // A null sticker list yields an empty set, so every template sticker is then removed.
        val snapshotStickerIds = snapshot.stickerElements?.map { it.id }?.toSet() ?: emptySet()
        var sticker = timeline.firstAnimatedSticker
        var index = 0
        while (sticker != null) {
            // The next sticker is fetched before the current one may be removed, so the walk
            // continues after a removal.
            val next = timeline.getNextAnimatedSticker(sticker)
            // Index counts every sticker visited: attachments "a", "", "c" with snapshot ids {a,
            // sticker_1} keep the first two (the second as sticker_1) and remove the third.
            val stickerId = sticker.getTemplateAttachment("MSTemplate-ReplaceId").ifEmpty { "sticker_$index" }
            index++
            if (stickerId in snapshotStickerIds) {
                mStickerMap[stickerId] = sticker
                snapshot.stickerElements?.find { it.id == stickerId }?.let { stickerBean ->
                    try {
                        CoverStickerConverter.applyElement(sticker!!, stickerBean)
                    } catch (e: Exception) {
                        LogUtils.e(TAG, "应用贴纸样式失败 stickerId=$stickerId: ${e.message}", e)
                    }
                }
            } else {
                try {
                    timeline.removeAnimatedSticker(sticker)
                    LogUtils.d(TAG, "移除快照中已删除的贴纸: stickerId=$stickerId")
                } catch (e: Exception) {
                    LogUtils.e(TAG, "移除贴纸失败 stickerId=$stickerId: ${e.message}", e)
                }
            }
            sticker = next
        }

        // 以快照为准：快照中已删除的字幕从 timeline 移除
        val snapshotElementIds = snapshot.textElements.map { it.id }.toSet()
        // Ids are collected into a separate list first so the map is not modified while its keys
        // are iterated.
        val toRemove = mCaptionMap.keys.filter { it !in snapshotElementIds }
        toRemove.forEach { elementId ->
            mCaptionMap.remove(elementId)?.let { caption ->
                try {
                    timeline.removeCaption(caption)
                    LogUtils.d(TAG, "移除快照中已删除的字幕: captionId=$elementId")
                } catch (e: Exception) {
                    LogUtils.e(TAG, "移除字幕失败 captionId=$elementId: ${e.message}", e)
                }
            }
        }

        // The timeline is connected only after reconciliation, so the live window never shows
        // removed elements.
        connectTimelineWithLiveWindow()
        // 定位到时间线起点后再逐个应用字幕
        mStreamingContext!!.seekTimeline(mTimeline, 0, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER)
        for (elem in snapshot.textElements) {
            // Snapshot elements without a template caption get a new one, chosen by the same kind
            // rules as the single-image flow.
            var caption: NvsTimelineCaption? = mCaptionMap[elem.id]
            if (caption == null) {
                val text = elem.text.ifEmpty { "输入文字..." }
                val inPoint = elem.startTime
                val duration = if (elem.duration > 0) elem.duration else timeline.duration
                caption = when {
                    elem.wordArtBean?.assetType == 3 -> {
                        val wordArtId = (elem.wordArtBean?.let { CoverCaptionApplier.resolveWordArtPackageId(it) } ?: "").ifEmpty { null }
                        timeline.addCaption(text, inPoint, duration, wordArtId)
                    }
                    elem.wordArtBean != null || elem.wordArtRendererPackageId.isNotEmpty() -> timeline.addModularCaption(text, inPoint, duration)
                    else -> timeline.addCaption(text, inPoint, duration, null)
                }
                if (caption != null) {
                    mCaptionMap[elem.id] = caption
                    LogUtils.d("CoverCaptionSync", "模板流程为快照多出元素新增 caption elementId=${elem.id}")
                }
            }
            caption?.let {
                try {
                    mStreamingContext!!.seekTimeline(mTimeline, it.inPoint, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER)
                } catch (e: Exception) { /* ignore */ }
                try {
                    var captionToApply = it
                    // 模板原为拼装字幕（assetType 18）且有花字渲染包时，重建为拼装字幕
                    if (elem.wordArtRendererPackageId.isNotEmpty() && elem.templateOriginalAssetType == 18) {
                        val text = elem.text.ifEmpty { " " }
                        val inPoint = elem.startTime
                        val duration = if (elem.duration > 0) elem.duration else timeline.duration
                        val modularCaption = timeline.addModularCaption(text, inPoint, duration)
                        if (modularCaption != null) {
                            try { timeline.removeCaption(it) } catch (_: Exception) {}
                            captionToApply = modularCaption
                            // The map entry is replaced because hit tests and
                            // buildSnapshotWithCurrentCaptions find captions in mCaptionMap by
                            // object identity; the removed caption would no longer match.
                            mCaptionMap[elem.id] = modularCaption
                            LogUtils.d("CoverTemplate", "保存页快照恢复拼装字幕刷新: elementId=${elem.id}")
                        }
                    }
                    try {
                        // Seek again to the in-point of the caption actually being styled, which
                        // may be the newly created one.
                        mStreamingContext!!.seekTimeline(mTimeline, captionToApply.inPoint, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER)
                    } catch (_: Exception) {}
                    CoverCaptionApplier.applyElementToCaption(timeline, captionToApply, elem, true, false)
                } catch (e: Exception) {
                    LogUtils.e(TAG, "应用字幕样式失败 elementId=${elem.id}: ${e.message}", e)
                }
            }
        }
        // Leaves the preview at time 0 once all captions are styled.
        seekTimeline(0)
        hideLoadingDialogWithSuccess()
    }

    private fun connectTimelineWithLiveWindow() {
        val ctx = mStreamingContext ?: return
        val timeline = mTimeline ?: return
        val liveWindow = mLiveWindow ?: return
        ctx.connectTimelineWithLiveWindow(timeline, liveWindow)
        // The callback is replaced on each connect; at end of playback it returns to time 0 so the
        // preview stays on the first frame. onDestroy clears it.
        ctx.setPlaybackCallback(object : NvsStreamingContext.PlaybackCallback {
            override fun onPlaybackPreloadingCompletion(p0: NvsTimeline?) {}
            override fun onPlaybackStopped(p0: NvsTimeline?) {}
            override fun onPlaybackEOF(p0: NvsTimeline?) {
                seekTimeline(0)
            }
        })
        seekTimeline(0)
    }

    private fun seekTimeline(stampUs: Long) {
        // Does nothing until both the context and the timeline exist.
        val ctx = mStreamingContext ?: return
        val timeline = mTimeline ?: return
        ctx.seekTimeline(timeline, stampUs, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER)
    }

    /**
     * 双击命中时使用的字幕+贴纸 z-order 项。
     */
    private data class ZItem(
        val zValue: Float,
        val isCaption: Boolean,
        val caption: NvsTimelineCaption?,
        val sticker: NvsTimelineAnimatedSticker?
    )

    /**
     * 单击选中时使用的字幕+贴纸 z-order 项。
     */
    private data class ZItemCopy(
        val zValue: Float,
        val isCaption: Boolean,
        val caption: NvsTimelineCaption?,
        val sticker: NvsTimelineAnimatedSticker?
    )

    /**
     * 返回贴纸在画布(view)坐标系下的四个顶点。
     * NvsTimelineAnimatedSticker 的 getBoundingRectangleVertices 返回规范坐标，需经 mapCanonicalToView 转换。
     * 当水平翻转时，对换 0↔3、1↔2。
     */
    private fun getStickerViewVerticesList(sticker: NvsTimelineAnimatedSticker): List<PointF> {
        /**
         * Null vertices give an empty list; callers need four points, so such a sticker is never
         * hit or framed.
         */
        val bound = sticker.getBoundingRectangleVertices() ?: return emptyList()
        /**
         * Points the live window cannot map are dropped, which also leaves fewer than four.
         */
        val list = bound.mapNotNull { mLiveWindow?.mapCanonicalToView(it) }.toMutableList()
        if (sticker.horizontalFlip && list.size >= 4) {
            swap(list, 0, 3)
            swap(list, 1, 2)
        }
        return list
    }

    private fun <T> swap(list: MutableList<T>, i: Int, j: Int) {
        // Swaps two entries in place; used to reorder flipped sticker vertices.
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /** 触摸点选中：按 z-order 从上到下取首个命中的字幕或贴纸并选中，未命中清除选中 */
    private fun selectCaptionByHandClick(clickPoint: PointF) {
        val timeline = mTimeline ?: return
        val ctx = mStreamingContext ?: return
        val timelineTime = ctx.getTimelineCurrentPosition(timeline)
        val captions = timeline.getCaptionsByTimelinePosition(timelineTime)
        val stickers = timeline.getAnimatedStickersByTimelinePosition(timelineTime)
        // With nothing active at the current position there is nothing to hit, so the selection is
        // cleared.
        if (captions.isEmpty() && stickers.isEmpty()) {
            clearSelection()
            return
        }
        val items = mutableListOf<ZItemCopy>()
        captions.forEach { items.add(ZItemCopy(it.zValue, true, it, null)) }
        stickers.forEach { items.add(ZItemCopy(it.zValue, false, null, it)) }
        items.sortByDescending { it.zValue }
        for (item in items) {
            if (item.isCaption) {
                val caption = item.caption ?: continue
                val bound = caption.boundingRectangleVertices ?: continue
                if (bound.size < 4) continue
                val pointArray = bound.mapNotNull { mLiveWindow?.mapCanonicalToView(it) }
                if (pointArray.size < 4) continue
                if (!mBinding.drawRect.isInsideRect(pointArray, clickPoint.x.toInt(), clickPoint.y.toInt())) continue
                // Once a caption is hit the method returns even if its id or snapshot element is
                // not found, leaving the selection unchanged and not trying lower elements.
                val elementId = mCaptionMap.entries.find { it.value == caption }?.key
                if (elementId != null) {
                    val element = mSnapshot!!.textElements.firstOrNull { it.id == elementId }
                    if (element != null) selectElement(element)
                }
                return
            } else {
                val sticker = item.sticker ?: continue
                val pointArray = getStickerViewVerticesList(sticker)
                if (pointArray.size < 4) continue
                if (!mBinding.drawRect.isInsideRect(pointArray, clickPoint.x.toInt(), clickPoint.y.toInt())) continue
                selectSticker(sticker)
                return
            }
        }
        // No element contains the point: selection and frame are cleared.
        clearSelection()
    }

    private fun selectElement(element: CoverTextElementBean) {
        mCurrentEditingElement = element
        mCurCaption = mCaptionMap[element.id]
        mCurSticker = null
        // With no live caption for the element the frame is hidden; otherwise updateDrawRect
        // positions it.
        mCurCaption?.let { updateDrawRect(it) } ?: run { mBinding.drawRect.visibility = View.GONE }
        if (mCurCaption != null) mBinding.drawRect.visibility = View.VISIBLE
    }

    private fun clearSelection() {
        // After clearing, drags and pinches on the DrawRect do nothing until a new selection.
        mCurrentEditingElement = null
        mCurCaption = null
        mCurSticker = null
        mBinding.drawRect.visibility = View.GONE
    }

    private fun selectSticker(sticker: NvsTimelineAnimatedSticker) {
        mCurrentEditingElement = null
        mCurCaption = null
        mCurSticker = sticker
        // The frame is positioned from the flip-adjusted vertices before being shown.
        updateDrawRectForSticker(sticker)
        mBinding.drawRect.visibility = View.VISIBLE
    }

    private fun updateDrawRect(caption: NvsTimelineCaption) {
        val lw = mLiveWindow ?: return
        val bound = caption.boundingRectangleVertices ?: return
        if (bound.size < 4) return
        // The frame moves only if all four vertices map to view points; otherwise the previous
        // frame stays.
        val pointArray = bound.mapNotNull { lw.mapCanonicalToView(it) }
        if (pointArray.size < 4) return
        mBinding.drawRect.setDrawRect(pointArray)
        mBinding.drawRect.visibility = View.VISIBLE
    }

    /** 贴纸选中时用贴纸顶点绘制 DrawRect */
    private fun updateDrawRectForSticker(sticker: NvsTimelineAnimatedSticker) {
        if (mLiveWindow == null) return
        val pointArray = getStickerViewVerticesList(sticker)
        if (pointArray.size < 4) return
        mBinding.drawRect.setDrawRect(pointArray)
        mBinding.drawRect.visibility = View.VISIBLE
    }

    /** 编辑按钮：用当前字幕更新快照后返回编辑页；保存按钮：保存到相册 */
    @ClickThrottle
    override fun onClick(view: View) {
        // super.onClick runs first for every view, then this page handles its two buttons.
        super.onClick(view)
        val id = view.id
        if (id == R.id.btn_edit) {
            // Uses the live-edited snapshot, else the original, and does not navigate if neither
            // exists.
            val snapshot = buildSnapshotWithCurrentCaptions() ?: mSnapshot ?: return
            val json = Gson().toJson(snapshot)
            val data = bundleOf(KEY_COVER_EDIT_SNAPSHOT to json).apply {
                if (templateId.isNotEmpty()) putString(KEY_TEMPLATE_ID, templateId)
            }
            navigateActivityAndFinish("/galvafen/activity/CoverAiEditActivity", data)
            finish()
        } else if (id == R.id.btn_save) {
            saveToGallery()
        }
    }

    private fun saveToGallery() {
        val ctx = mStreamingContext
        val timeline = mTimeline
        if (ctx == null || timeline == null) {
            ToastHelper.showToast( "模板内容未生成")
            return
        }
        try {
            // Setting isSaveLoading lets presenter progress messages reach the popup until a
            // result or failure clears it.
            isSaveLoading = true
            showSaveLoading( "保存中...")
            val timelineTime = ctx.getTimelineCurrentPosition(timeline)
            // The frame at the current playback position is captured on the UI thread before the
            // worker thread starts; null or recycled bitmaps abort the save.
            val bitmap = ctx.grabImageFromTimeline(timeline, timelineTime, NvsRational(1, 1), 0x100)
            if (bitmap == null || bitmap.isRecycled) {
                isSaveLoading = false
                hideSaveLoading()
                ToastHelper.showToast( "获取图片失败")
                LogUtils.e(TAG,  "grabImageFromTimeline 返回 null 或已回收的 Bitmap")
                return
            }
            // 后台保存并上传，完成后 uploadAndSave 成功会 hideSaveLoadingWithSuccess
            Thread {
                var success = false
                var tempFile: File? = null
                try {
                    // The gallery file is written first and the media scanner notified; the
                    // existence of that file is the success test.
                    val file = File(ArCameraUtil.createImagePath())
                    file.parentFile?.mkdirs()
                    RecordPathHelper.saveBitmapToFile(bitmap, file, 100)
                    ArCameraUtil.notifyMediaScanner(this@CoverSaveCoverActivity, file)
                    success = file.exists()
                    // The upload uses a copy in cacheDir, not the gallery file;
                    // deletePendingUploadTempFile removes that copy once the presenter reports
                    // back.
                    val tempCopy = File(cacheDir, "cover_save_${System.currentTimeMillis()}.jpg")
                    file.copyTo(tempCopy, true)
                    tempFile = tempCopy
                    // The bitmap is recycled as soon as it has been written.
                    if (!bitmap.isRecycled) bitmap.recycle()
                    runOnUiThread {
                        if (!success) {
                            isSaveLoading = false
                            hideSaveLoading()
                            ToastHelper.showToast( "保存图片失败")
                            LogUtils.e(TAG,  "保存图片失败")
                        }
                    }
                    if (!success) {
                        tempFile?.takeIf { it.exists() }?.delete()
                        return@Thread
                    }
                    if (!tempCopy.exists()) {
                        runOnUiThread {
                            isSaveLoading = false
                            hideSaveLoading()
                            ToastHelper.showToast( "已保存到相册，上传文件生成失败")
                        }
                        return@Thread
                    }
                    // The snapshot is rebuilt here so the upload carries the current caption and
                    // sticker state; a null snapshot sends null JSON.
                    val snapshotForUpload = buildSnapshotWithCurrentCaptions()
                    val editSnapshotJson = snapshotForUpload?.let { Gson().toJson(it) }
                    val tempPath = tempCopy.absolutePath
                    runOnUiThread {
                        // The temp path is recorded on the UI thread just before the upload call
                        // so the result callbacks can find and delete it.
                        pendingUploadTempPath = tempPath
                        mPresenter.uploadAndSave(tempPath, templateId, editSnapshotJson)
                    }
                } catch (e: Exception) {
                    // The message depends on how far the worker got: before the gallery file
                    // existed it reports a save failure, afterwards that the gallery save
                    // succeeded but history sync failed.
                    runOnUiThread {
                        isSaveLoading = false
                        hideSaveLoading()
                        if (!success) {
                            ToastHelper.showToast( "保存失败: ${e.message}")
                        } else {
                            ToastHelper.showToast( "已保存到相册，同步历史失败")
                        }
                        LogUtils.e(TAG,  "保存/上传异常: ${e.message}", e)
                    }
                    tempFile?.takeIf { it.exists() }?.delete()
                }
            }.start()
        } catch (e: Exception) {
            // Covers exceptions from the frame grab and thread start, before any file was written.
            isSaveLoading = false
            hideSaveLoading()
            ToastHelper.showToast( "保存失败: ${e.message}")
            LogUtils.e(TAG,  "保存图片异常: ${e.message}", e)
        }
    }

    internal fun hideLoadingDialog() {
        // The loading state is shown by hiding previewLayout; this and
        // hideLoadingDialogWithSuccess both make it visible again.
        mBinding.previewLayout.visibility = View.VISIBLE
    }

    private fun hideLoadingDialogWithSuccess() {
        mBinding.previewLayout.visibility = View.VISIBLE
    }

    private fun showLoadingDialog() {
        mBinding.previewLayout.visibility = View.GONE
    }

    private fun showSaveLoading(message: String = "保存中...") {
        // The popup instance is created once and reused; a new XPopup builder wraps it on each
        // show.
        if (mSaveLoadingPopup == null) {
            mSaveLoadingPopup = CoverSubmitXPopup(this)
        }
        mSaveLoadingPopup?.loadLoadingImage()
        mSaveLoadingPopup?.showMessage(message)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mSaveLoadingPopup)
            .show()
    }

    private fun hideSaveLoading() {
        mSaveLoadingPopup?.dismiss()
    }

    private fun hideSaveLoadingWithSuccess() {
        // On success the popup stays open and switches to the success message instead of being
        // dismissed.
        mSaveLoadingPopup?.showSuccess("保存成功")
    }

    /** 是否正在保存中（用于判断是否响应进度更新） */
    private var isSaveLoading = false

    private var mSaveLoadingPopup: CoverSubmitXPopup? = null
    private var mFailedPopup: CoverTemplateFailedXPopup? = null

    internal fun showFailedDialog(errorMessage: String) {
        // The failure popup and its listeners are created once; back finishes the page.
        if (mFailedPopup == null) {
            mFailedPopup = CoverTemplateFailedXPopup(this)
            mFailedPopup?.setOnBackClickListener {
                finish()
            }
            mFailedPopup?.setOnRetryClickListener {
                // Retry runs the whole load again: SDK init if needed, image resolution, then the
                // template or single-image flow.
                initNvs()
            }
        }
        val popup = XPopup.Builder(this)
            .asCustom(mFailedPopup)
        popup.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing every handler callback stops both a pending single tap and the template install
        // timeout.
        mClickHandler.removeCallbacksAndMessages(null)
        // The playback callback is cleared before the timeline is removed from the context.
        mStreamingContext?.setPlaybackCallback(null)
        mStreamingContext?.removeTimeline(mTimeline)
        mTimeline = null
        mLiveWindow = null
        mStreamingContext = null
    }

    /** 仅在保存过程中响应进度 */
    override fun onUpdateSaveProgress(progress: Int, message: String) {
        if (isSaveLoading) {
            mSaveLoadingPopup?.showMessage(message)
        }
    }

    /** 上传并保存记录成功：显示保存成功并清理临时文件 */
    override fun onUploadAndSaveRecordSuccess() {
        isSaveLoading = false
        hideSaveLoadingWithSuccess()
        deletePendingUploadTempFile()
    }

    /** 上传失败：结束 loading 并提示错误，清理临时文件 */
    override fun onUploadAndSaveRecordFailed(msg: String) {
        isSaveLoading = false
        hideSaveLoading()
        ToastHelper.showToast(msg)
        deletePendingUploadTempFile()
    }

    /**
     * Path of the cacheDir copy being uploaded; set just before uploadAndSave and cleared by
     * deletePendingUploadTempFile.
     */
    private var pendingUploadTempPath: String? = null

    private fun deletePendingUploadTempFile() {
        pendingUploadTempPath?.let { path ->
            try {
                // The finally block clears the path even when deleting throws, so a later result
                // cannot try the same file again.
                File(path).takeIf { it.exists() }?.delete()
            } finally {
                pendingUploadTempPath = null
            }
        }
    }


}
