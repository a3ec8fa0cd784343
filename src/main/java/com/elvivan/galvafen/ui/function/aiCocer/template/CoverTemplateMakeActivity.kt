/*
 * Runs one screen's pipeline from extras to saved cover. onCreate checks the extras and starts the
 * streaming context. startTemplateGeneration downloads the package,
 * downloadTemplateFontsSequentially fetches missing fonts one at a time, installTemplate installs
 * the package against a timeout, and createTimelineAndApplyTemplate builds the timeline and fills
 * mCaptionMap and mStickerMap. Tap handling, the editor hand-off and saving all read those maps,
 * mTimeline and the current selection. Download and install results return to the UI thread before
 * views change, and saving writes files on a worker thread before handing the upload to the
 * presenter on the UI thread.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template

import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import app.agreement.ArCameraUtil
import app.cover.CoverCaptionApplier
import app.cover.CoverStickerConverter
import app.cover.CoverTemplateDownloadManager
import app.cover.CoverTemplateManager
import app.cover.RalraZoDownloader
import app.cover.make.CoverTemplateMakeContract
import app.cover.make.CoverTemplateMakePresenterImpl
import app.cover2.ToastHelper
import app.io.RecordPathHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.aiCover.CoverEditSnapshotBean
import com.elvivan.galvafen.bean.aiCover.CoverTemplateBean
import com.elvivan.galvafen.bean.aiCover.CoverTemplateConfigBean
import com.elvivan.galvafen.bean.aiCover.RalraZoBean
import com.elvivan.galvafen.databinding.ActivityCoverTemplateMakeBinding
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.meicam.sdk.NvsLiveWindow
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsTimelineAnimatedSticker
import com.meicam.sdk.NvsTimelineCaption
import dagger.hilt.android.AndroidEntryPoint
import Router.navigateTo
import org.json.JSONArray
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * 模板制作 (make a cover from a template), route /galvafen/activity/CoverTemplateMakeActivity, from
 * the template detail page after the user picked images (extras imagePath, userImages, templateId,
 * templateBean).
 *
 * Downloads the template and its fonts, installs the template package and builds its timeline with
 * the user's images in place of the template's footage. The preview lets the user move, scale and
 * rotate a caption or sticker; a double tap or Edit opens the cover editor on that element, Save
 * writes the frame to the gallery and uploads it as a creation record.
 */
@AndroidEntryPoint
@Route(path = "/galvafen/activity/CoverTemplateMakeActivity")
class CoverTemplateMakeActivity :
    Hilt_CoverTemplateMakeActivity<ActivityCoverTemplateMakeBinding, CoverTemplateMakeContract.CoverTemplateMakeView, CoverTemplateMakePresenterImpl>(),
    CoverTemplateMakeContract.CoverTemplateMakeView {

    /**
     * Frames render here, and it maps canonical vertex coordinates to view pixels for hit tests
     * and the selection frame.
     */
    var mLiveWindow: NvsLiveWindow? = null
    /**
     * Null when NvsStreamingContext.init fails; each method that needs it returns early or reports
     * failure when it is null.
     */
    var mStreamingContext: NvsStreamingContext? = null
    var mTimeline: NvsTimeline? = null
    /**
     * The element framed by drawRect; selectAt leaves at most one of mCurCaption and mCurSticker
     * non-null, and openEditor passes on only a selected caption.
     */
    var mCurCaption: NvsTimelineCaption? = null
    var mCurSticker: NvsTimelineAnimatedSticker? = null

    private var mTemplate: CoverTemplateBean? = null
    private var mTemplateId = ""
    private var mUserImages: List<String> = emptyList()
    private var mTemplateDir = ""
    private var mTemplateConfig: CoverTemplateConfigBean? = null
    private val mTemplateManager = CoverTemplateManager()
    /**
     * Element id to caption, as returned by the template manager; refilled on each timeline build,
     * and its keys are what openEditor sends as the selected element id.
     */
    private val mCaptionMap = mutableMapOf<String, NvsTimelineCaption>()
    /**
     * Keyed by the sticker's replace-id attachment or sticker_<index>; a later sticker with the
     * same key replaces the earlier entry.
     */
    private val mStickerMap = mutableMapOf<String, NvsTimelineAnimatedSticker>()

    private val mClickHandler = Handler(Looper.getMainLooper())
    /**
     * Time of the first tap of the current sequence and the taps counted in it; both go back to 0
     * when a sequence ends, so the next tap starts a new one.
     */
    private var mFirstClickTime = 0L
    private var mClickCount = 0
    /**
     * The delayed single-tap selection, kept so a second tap or onDestroy can cancel it.
     */
    private var mPendingSingleClickRunnable: Runnable? = null

    private var mLoadingPopup: CoverTemplateMakeLoadingXPopup? = null
    private var mSaveLoadingPopup: CoverSubmitXPopup? = null
    private var mFailedPopup: CoverTemplateFailedXPopup? = null
    /**
     * True from the start of a save until the upload succeeds or fails or the file write throws;
     * onUpdateSaveProgress ignores messages outside that span.
     */
    private var isSaveLoading = false
    /**
     * The cache copy handed to the upload; deleted after the upload succeeds or fails.
     */
    private var pendingUploadTempPath: String? = null

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTemplate = intent.getParcelableExtra("templateBean")
        // The templateId extra wins; the template's own id is the fallback, and an empty string is
        // used when neither exists.
        mTemplateId = intent.getStringExtra("templateId") ?: mTemplate?.id ?: ""
        mUserImages = parseUserImages(intent.getStringExtra("userImages"), intent.getStringExtra("imagePath"))
        // Stops before any view or SDK setup, so later code can rely on a non-null template and at
        // least one image; openEditor and buildSnapshot call first() on the list.
        if (mTemplate == null || mUserImages.isEmpty()) {
            ToastHelper.showToast("数据异常")
            finish()
            return
        }
        ImmersionBar.with(this, false).titleBar(mBinding.consTitle).init()
        mBinding.btnEdit.setOnClickListener(this)
        mBinding.btnSave.setOnClickListener(this)
        mLiveWindow = mBinding.liveWindow
        mBinding.liveWindow.fillMode = NvsLiveWindow.FILLMODE_PRESERVEASPECTFIT
        mBinding.drawRect.setOnTouchListener(RectGestureListener(Ref.ObjectRef<PointF>().apply { element = PointF() }, this))
        // Only ACTION_DOWN counts as a tap, and returning false leaves the event unconsumed.
        mBinding.liveWindow.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) handleClick(event.x, event.y)
            false
        }
        // A null context means the SDK did not start, so the template flow is not begun.
        mStreamingContext = NvsStreamingContext.init(this, "assets:/dumixar.lic", 0x00050001)
        if (mStreamingContext == null) {
            showFailedDialog("SDK初始化失败")
            return
        }
        startTemplateGeneration()
    }

    /**
     * Prefers the JSON array, dropping blank entries; malformed JSON or an empty array falls back
     * to imagePath. Example: ["a.jpg", ""] gives [a.jpg]; null JSON with imagePath b.jpg gives
     * [b.jpg]; both missing gives an empty list, which makes onCreate finish.
     */
    private fun parseUserImages(json: String?, imagePath: String?): List<String> {
        val list = try {
            if (json.isNullOrEmpty()) emptyList() else {
                val array = JSONArray(json)
                (0 until array.length()).map { array.optString(it) }.filter { it.isNotEmpty() }
            }
        } catch (e: Exception) {
            emptyList()
        }
        return list.ifEmpty { listOfNotNull(imagePath?.takeIf { it.isNotEmpty() }) }
    }

    /** Downloads the template package (once) and its fonts, then installs it. */
    private fun startTemplateGeneration() {
        val template = mTemplate ?: return
        showTemplateLoadingPopup()
        // Each callback is wrapped in runOnUiThread because it changes popups or starts steps that
        // touch views, whatever thread the download manager calls back on.
        CoverTemplateDownloadManager().downloadTemplate(
            template,
            { progress -> runOnUiThread { mLoadingPopup?.setMessage("模板下载中 $progress%") } },
            { dir ->
                runOnUiThread {
                    // Stored first because installTemplate reads the config and the package from
                    // this directory.
                    mTemplateDir = dir
                    // Only fonts not yet downloaded and having a URL are fetched; if none remain,
                    // installTemplate runs at once.
                    val fonts = template.fonts.orEmpty().filter { !it.isDownloaded && it.url.isNotEmpty() }
                    downloadTemplateFontsSequentially(fonts, 0) { installTemplate() }
                }
            },
            { error -> runOnUiThread { hideTemplateLoadingPopup(); showFailedDialog(error) } }
        )
    }

    /** Downloads the fonts from index on, one after another; onComplete runs after the last one. */
    fun downloadTemplateFontsSequentially(toDownload: List<RalraZoBean>, index: Int, onComplete: () -> Unit) {
        // End of the chain: an index at or past the end, including index 0 of an empty list, calls
        // onComplete.
        if (index >= toDownload.size) {
            onComplete()
            return
        }
        val font = toDownload[index]
        // Example: with three fonts, index 0 shows 1/3 and index 2 shows 3/3.
        mLoadingPopup?.setMessage("字体下载中 ${index + 1}/${toDownload.size}")
        // FontDownloadSuccess receives the list, index and onComplete; FontDownloadFailure
        // receives only the font and this activity.
        RalraZoDownloader().downloadFont(
            font.url,
            null,
            FontDownloadSuccess(font, this, toDownload, index, onComplete),
            FontDownloadFailure(font, this)
        )
    }

    private fun installTemplate() {
        // Each failure branch here hides the loading popup before showing the failure dialog,
        // whose retry restarts from the download.
        val ctx = mStreamingContext ?: run {
            hideTemplateLoadingPopup()
            showFailedDialog("SDK初始化失败")
            return
        }
        val config = mTemplateManager.loadTemplateConfig(mTemplateDir)
        if (config == null) {
            hideTemplateLoadingPopup()
            showFailedDialog("模板配置解析失败")
            return
        }
        // createTimelineAndApplyTemplate returns early without this config.
        mTemplateConfig = config
        val packagePath = mTemplateDir + File.separator + config.packageFileName
        // An empty package name would make packagePath the directory plus a separator, which
        // exists whenever the directory does, so emptiness is checked on its own.
        if (config.packageFileName.isEmpty() || !File(packagePath).exists()) {
            hideTemplateLoadingPopup()
            showFailedDialog("模板文件不存在")
            return
        }
        // License: the template's local file when set and present, otherwise the first .lic file
        // found in the template directory, otherwise null.
        val lic = mTemplate?.licLocalPath?.takeIf { it.isNotEmpty() && File(it).exists() }
            ?: File(mTemplateDir).listFiles()?.find { it.isFile && it.name.endsWith(".lic") }?.absolutePath
        // Whichever comes first, the install callback or the 30 s timeout, decides the outcome.
        val done = Ref.ObjectRef<AtomicBoolean>().apply { element = AtomicBoolean(false) }
        // Main-looper handler, so the timeout's popup calls run on the UI thread.
        val handler = Handler(Looper.getMainLooper())
        val timeoutRunnable = Runnable {
            // getAndSet(true) returns the old value, so this branch acts only if nothing set the
            // flag earlier.
            if (!done.element.getAndSet(true)) {
                hideTemplateLoadingPopup()
                showFailedDialog("模板安装超时，请重试")
            }
        }
        handler.postDelayed(timeoutRunnable, 30_000L)
        // The callback gets the same flag, handler and timeout runnable that the timeout path
        // uses.
        mTemplateManager.installTemplate(packagePath, lic, ctx, AssetPackageCallback(done, handler, timeoutRunnable, this))
    }

    /** Builds the template's timeline with the user's images and shows it. */
    fun createTimelineAndApplyTemplate() {
        val ctx = mStreamingContext ?: return
        val config = mTemplateConfig ?: return
        // Fonts are registered with the streaming context before the timeline is built; entries
        // with no path or a missing file are skipped.
        mTemplate?.fonts?.forEach { font ->
            if (font.fontDesPath.isNotEmpty() && File(font.fontDesPath).exists()) {
                ctx.registerFontByFilePath(font.fontDesPath)
            }
        }
        // Gives the timeline plus the captions keyed by element id; a null timeline ends the flow
        // with a failure dialog.
        val (timeline, captions) = mTemplateManager.createTimelineFromTemplate(config, ctx, mUserImages)
        if (timeline == null) {
            hideTemplateLoadingPopup()
            showFailedDialog("创建时间线失败")
            return
        }
        mTimeline = timeline
        // Cleared before refilling, so a retry keeps no elements of an earlier timeline.
        mCaptionMap.clear()
        mCaptionMap.putAll(captions)
        mStickerMap.clear()
        var sticker = timeline.firstAnimatedSticker
        var index = 0
        while (sticker != null) {
            // Stickers are walked in timeline order; example: the third sticker without a
            // replace-id attachment is stored as sticker_2.
            mStickerMap[sticker.getTemplateAttachment("MSTemplate-ReplaceId").ifEmpty { "sticker_$index" }] = sticker
            index++
            sticker = timeline.getNextAnimatedSticker(sticker)
        }
        // Binding the timeline to the live window and seeking to 0 puts the first frame on screen
        // before the preview layout is shown.
        ctx.connectTimelineWithLiveWindow(timeline, mLiveWindow)
        seekTimeline(0)
        hideTemplateLoadingPopup()
        ShowPreviewLayoutAction(this).invoke()
    }

    /**
     * stampUs is in microseconds; the frame renders at the live window's size with captions shown,
     * and nothing happens until both context and timeline exist.
     */
    fun seekTimeline(stampUs: Long) {
        val ctx = mStreamingContext ?: return
        val timeline = mTimeline ?: return
        ctx.seekTimeline(
            timeline, stampUs, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE,
            NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER
        )
    }

    /** Two taps within 400 ms open the editor; a single tap selects after that delay. */
    fun handleClick(x: Float, y: Float) {
        val now = System.currentTimeMillis()
        val point = PointF(x, y)
        // Example: a tap at 1000 ms schedules selection for 1400 ms; a tap at 1250 ms (250 < 400)
        // makes the count 2, cancels that and opens the editor on the tapped element; with no
        // second tap the runnable selects at 1400 ms.
        if (now - mFirstClickTime < CLICK_INTERVAL) {
            mClickCount++
            if (mClickCount == 2) {
                cancelPendingSingleClick()
                mClickCount = 0
                // Setting the first-tap time to 0 makes the next tap begin a fresh sequence
                // instead of counting as a third tap.
                mFirstClickTime = 0L
                selectAt(point)
                openEditor()
            }
        } else {
            mClickCount = 1
            mFirstClickTime = now
            // Drops any runnable left from an earlier sequence, so only one single-tap selection
            // is pending.
            cancelPendingSingleClick()
            val runnable = Runnable {
                if (mClickCount == 1) {
                    mClickCount = 0
                    mFirstClickTime = 0L
                    selectAt(point)
                }
                mPendingSingleClickRunnable = null
            }
            mPendingSingleClickRunnable = runnable
            mClickHandler.postDelayed(runnable, CLICK_INTERVAL)
        }
    }

    fun cancelPendingSingleClick() {
        mPendingSingleClickRunnable?.let { mClickHandler.removeCallbacks(it) }
        mPendingSingleClickRunnable = null
    }

    /** Selects the top-most caption or sticker under the point, or clears the selection. */
    private fun selectAt(point: PointF) {
        // With no timeline there is nothing to hit-test.
        if (mTimeline == null) return
        val items = mutableListOf<ZItem>()
        // Captions and stickers share one list so a single z order ranks both kinds;
        // ZItemComparator sets that order and the first hit wins.
        mCaptionMap.values.forEach { items.add(ZItem(it.zValue, true, it, null)) }
        mStickerMap.values.forEach { items.add(ZItem(it.zValue, false, null, it)) }
        items.sortWith(ZItemComparator())
        for (item in items) {
            val points = if (item.isCaption) captionViewPoints(item.caption!!) else stickerViewPoints(item.sticker!!)
            // Elements with fewer than four mapped corners cannot be tested and are skipped.
            if (points.size < 4 || !mBinding.drawRect.isInsideRect(points, point.x.toInt(), point.y.toInt())) continue
            if (item.isCaption) {
                mCurCaption = item.caption
                mCurSticker = null
                updateDrawRect(item.caption!!)
            } else {
                mCurCaption = null
                mCurSticker = item.sticker
                updateDrawRectForSticker(item.sticker!!)
            }
            return
        }
        // No element under the point clears both selections and hides the frame.
        mCurCaption = null
        mCurSticker = null
        mBinding.drawRect.visibility = View.GONE
    }

    /**
     * A null vertex list, or a null live window whose mapping drops every point, gives an empty
     * list.
     */
    private fun captionViewPoints(caption: NvsTimelineCaption): List<PointF> =
        caption.boundingRectangleVertices?.mapNotNull { mLiveWindow?.mapCanonicalToView(it) } ?: emptyList()

    private fun stickerViewPoints(sticker: NvsTimelineAnimatedSticker): List<PointF> {
        val list = sticker.boundingRectangleVertices?.mapNotNull { mLiveWindow?.mapCanonicalToView(it) }?.toMutableList()
            ?: return emptyList()
        // A horizontally flipped sticker reports its corners mirrored.
        if (sticker.horizontalFlip && list.size >= 4) {
            // The also idiom swaps in place: [p0, p1, p2, p3] becomes [p3, p2, p1, p0].
            list[0] = list[3].also { list[3] = list[0] }
            list[1] = list[2].also { list[2] = list[1] }
        }
        return list
    }

    /**
     * With fewer than four points the frame keeps its previous position and visibility.
     */
    fun updateDrawRect(caption: NvsTimelineCaption) {
        val points = captionViewPoints(caption)
        if (points.size < 4) return
        mBinding.drawRect.setDrawRect(points)
        mBinding.drawRect.visibility = View.VISIBLE
    }

    /**
     * Same rule as updateDrawRect, using the flip-corrected sticker corners.
     */
    fun updateDrawRectForSticker(sticker: NvsTimelineAnimatedSticker) {
        val points = stickerViewPoints(sticker)
        if (points.size < 4) return
        mBinding.drawRect.setDrawRect(points)
        mBinding.drawRect.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            mBinding.btnEdit -> openEditor()
            mBinding.btnSave -> saveToGallery()
        }
    }

    /** The cover editor gets the template and images, and the selected caption if any. */
    private fun openEditor() {
        val template = mTemplate ?: return
        // Before the timeline exists only a toast is shown.
        if (mTimeline == null) {
            ToastHelper.showToast("模板内容未生成")
            return
        }
        // Reverse lookup of the selected caption's id in mCaptionMap; a selected sticker or no
        // selection sends an empty id.
        val selectedId = mCurCaption?.let { cur -> mCaptionMap.entries.find { it.value == cur }?.key } ?: ""
        // The images travel in the same JSON array format this activity receives, with the first
        // image also sent on its own.
        navigateTo(
            "/galvafen/activity/CoverAiEditActivity",
            bundleOf(
                "imagePath" to mUserImages.first(),
                "userImages" to JSONArray(mUserImages).toString(),
                "templateUuid" to template.uuid,
                "templateDir" to mTemplateDir,
                "templateId" to mTemplateId,
                "selectedElementId" to selectedId
            )
        )
    }

    /** The current captions and stickers as an edit snapshot, saved with the creation record. */
    private fun buildSnapshot(): CoverEditSnapshotBean? {
        // Null without a timeline, in which case the save uploads with a null snapshot.
        val timeline = mTimeline ?: return null
        // Timeline resolution in pixels, passed to the caption converter with each caption.
        val width = timeline.videoRes.imageWidth.toFloat()
        val height = timeline.videoRes.imageHeight.toFloat()
        return CoverEditSnapshotBean(
            templateUuid = mTemplate?.uuid ?: "",
            templateDir = mTemplateDir,
            templateId = mTemplateId,
            userImage = mUserImages.first(),
            textElements = mCaptionMap.map { (id, caption) ->
                CoverCaptionApplier.elementFromCaption(caption, id, width, height, caption.text ?: "")
            },
            stickerElements = mStickerMap.map { (id, sticker) -> CoverStickerConverter.toElementBean(sticker, id) }
        )
    }

    private fun saveToGallery() {
        val ctx = mStreamingContext
        val timeline = mTimeline
        if (ctx == null || timeline == null) {
            ToastHelper.showToast("模板内容未生成")
            return
        }
        // Grabbed on the UI thread at the timeline's current position, before the worker thread
        // starts.
        val bitmap = ctx.grabImageFromTimeline(timeline, ctx.getTimelineCurrentPosition(timeline), NvsRational(1, 1), 0x100)
        if (bitmap == null || bitmap.isRecycled) {
            ToastHelper.showToast("获取图片失败")
            return
        }
        // Set before the popup shows so that progress messages reach it.
        isSaveLoading = true
        showSaveLoading()
        // Built before the worker starts, so the thread only handles files and the bitmap.
        val snapshotJson = buildSnapshot()?.let { Gson().toJson(it) }
        Thread {
            try {
                // Gallery copy: written, then passed to the media scanner.
                val file = File(RecordPathHelper.createImagePath())
                file.parentFile?.mkdirs()
                RecordPathHelper.saveBitmapToFile(bitmap, file, 100)
                ArCameraUtil.notifyMediaScanner(this, file)
                // A separate copy is uploaded, so deleting it later never touches the gallery copy.
                val upload = File(cacheDir, "cover_make_${System.currentTimeMillis()}.jpg")
                file.copyTo(upload, true)
                // The bitmap is recycled only after both files exist, and the isRecycled check
                // avoids recycling it twice.
                if (!bitmap.isRecycled) bitmap.recycle()
                runOnUiThread {
                    // The path is recorded on the UI thread before the upload starts, so the
                    // presenter's result callbacks can delete it.
                    pendingUploadTempPath = upload.absolutePath
                    mPresenter.uploadAndSaveRecord(upload.absolutePath, mTemplateId, snapshotJson)
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, "保存封面失败: ${e.message}")
                // Any failure while writing or copying ends the save: flag cleared, popup
                // dismissed, toast shown, and no upload starts.
                runOnUiThread {
                    isSaveLoading = false
                    mSaveLoadingPopup?.dismiss()
                    ToastHelper.showToast("保存失败")
                }
            }
        }.start()
    }

    private fun showTemplateLoadingPopup() {
        // Created once and reused, so retries and font progress messages update the same popup;
        // back and outside taps do not dismiss it.
        if (mLoadingPopup == null) mLoadingPopup = CoverTemplateMakeLoadingXPopup(this)
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(mLoadingPopup).show()
    }

    fun hideTemplateLoadingPopup() {
        mLoadingPopup?.dismiss()
    }

    private fun showSaveLoading() {
        // Reused like the loading popup; its image and message are reset on each save before it
        // shows.
        if (mSaveLoadingPopup == null) mSaveLoadingPopup = CoverSubmitXPopup(this)
        mSaveLoadingPopup?.loadLoadingImage()
        mSaveLoadingPopup?.showMessage("保存中...")
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(mSaveLoadingPopup).show()
    }

    /** Back closes the page; retry starts the template flow again. */
    fun showFailedDialog(errorMessage: String) {
        // errorMessage goes to the log; the popup and its back and retry listeners are built once
        // and reused.
        LogUtils.e(TAG, errorMessage)
        if (mFailedPopup == null) {
            mFailedPopup = CoverTemplateFailedXPopup(this).apply {
                setOnBackClickListener { finish() }
                setOnRetryClickListener { startTemplateGeneration() }
            }
        }
        XPopup.Builder(this).asCustom(mFailedPopup).show()
    }

    override fun onUpdateSaveProgress(progress: Int, message: String) {
        // Messages arriving after success or failure leave the popup unchanged.
        if (isSaveLoading) mSaveLoadingPopup?.showMessage(message)
    }

    override fun onUploadAndSaveRecordSuccess() {
        isSaveLoading = false
        // The popup switches to a success state instead of closing; only the cache copy is
        // deleted, and the gallery image stays.
        mSaveLoadingPopup?.showSuccess("保存成功")
        deletePendingUploadTempFile()
    }

    override fun onUploadAndSaveRecordFailed(error: String) {
        isSaveLoading = false
        mSaveLoadingPopup?.dismiss()
        ToastHelper.showToast(error)
        deletePendingUploadTempFile()
    }

    private fun deletePendingUploadTempFile() {
        // Clearing the path makes a second call do nothing.
        pendingUploadTempPath?.let { File(it).takeIf { f -> f.exists() }?.delete() }
        pendingUploadTempPath = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the pending tap keeps a delayed selectAt from running after destroy.
        cancelPendingSingleClick()
        // The timeline is removed from the context before the references are dropped.
        mStreamingContext?.removeTimeline(mTimeline)
        mTimeline = null
        mLiveWindow = null
        mStreamingContext = null
    }

    companion object {
        private const val TAG = "CoverTemplateMake"
        /**
         * Serves both as the double-tap window and as the delay before a single tap selects.
         */
        private const val CLICK_INTERVAL = 400L
    }
}
