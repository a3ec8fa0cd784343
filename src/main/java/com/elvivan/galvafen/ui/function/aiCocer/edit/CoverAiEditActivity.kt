/*
 * Turns one of several kinds of input into an editable cover, renders it on a one-frame streaming
 * timeline, and keeps text elements and their captions in step while the user edits. onCreate
 * resolves the input into a snapshot, copies its text elements into mElements and wires the input
 * bar, tabs and touch frame. It then starts the SDK; the image is made local, a template or
 * plain-image timeline is built, and each element gets a caption stored in mCaptionMap under the
 * element's id. Each edit changes the current element first, then applyElement or rebuildCaption
 * pushes it onto its caption and redraws. On confirm, buildSnapshot merges caption geometry with
 * element-only fields for the save page.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit

import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.cover.CoverCaptionApplier
import app.cover.CoverStickerConverter
import app.cover.CoverTemplateManager
import app.background.file.BackgroundLoader
import app.cover2.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.aiCover.CoverAiMakeBean
import com.elvivan.galvafen.bean.aiCover.CoverEditSnapshotBean
import com.elvivan.galvafen.bean.aiCover.CoverTemplateConfigBean
import com.elvivan.galvafen.bean.aiCover.CoverTextElementBean
import com.elvivan.galvafen.bean.aiCover.CoverWordArtBean
import com.elvivan.galvafen.bean.aiCover.RalraZoBean
import com.elvivan.galvafen.databinding.ActivityCoverAiEditBinding
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.CoverArrangementFragment
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.CoverHighlightFragment
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.CoverStyleFragment
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.CoverWordArtFragment
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.RalraZoFragment
import com.elvivan.galvafen.ui.function.aiCocer.template.CoverDrawRect
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.meicam.sdk.NvsAssetPackageManager
import com.meicam.sdk.NvsAudioResolution
import com.meicam.sdk.NvsLiveWindow
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsTimelineAnimatedSticker
import com.meicam.sdk.NvsTimelineCaption
import com.meicam.sdk.NvsVideoResolution
import dagger.hilt.android.AndroidEntryPoint
import Router.navigateActivityAndFinish
import service.ServiceLocator
import org.json.JSONArray
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 封面编辑 (cover editor), route /galvafen/activity/CoverAiEditActivity.
 *
 * Entered with an edit snapshot ("cover_edit_snapshot_json", from the save page and the AI cover
 * detail), with a downloaded template (templateUuid/templateDir/userImages, from the template
 * maker), or with a plain image (imagePath from the picker, or itemData from AI cover making).
 * The image is laid on a one-frame timeline with the text elements as captions; the bottom tabs
 * (style, word art, font, highlight, arrangement) edit the selected text element, the input bar
 * edits its text, and the frame on the preview moves, scales and rotates it. Confirm checks the VIP
 * items used, then opens the save page with the new snapshot.
 */
@AndroidEntryPoint
@Route(path = "/galvafen/activity/CoverAiEditActivity")
class CoverAiEditActivity : Hilt_CoverAiEditActivity<ActivityCoverAiEditBinding>() {

    /**
     * Filled by the ARouter inject in onCreate; buildInputSnapshot uses it only when its result is
     * non-empty.
     */
    @JvmField
    @Autowired(name = "itemData")
    var itemData: CoverAiMakeBean? = null

    /**
     * The plain-image path; with a template it is only the fallback when userImages yields
     * nothing.
     */
    @JvmField
    @Autowired(name = "imagePath")
    var imagePath: String = ""

    @JvmField
    @Autowired(name = "templateUuid")
    var templateUuid: String = ""

    @JvmField
    @Autowired(name = "templateDir")
    var templateDir: String = ""

    /**
     * A JSON array of image paths; empty strings are dropped and only the first remaining entry is
     * used.
     */
    @JvmField
    @Autowired(name = "userImages")
    var userImagesJson: String = ""

    /**
     * Id of the element to select once the tabs are ready; if it is empty or matches nothing, the
     * first element is selected.
     */
    @JvmField
    @Autowired(name = "selectedElementId")
    var selectedElementId: String = ""

    /** Shown when the cover uses VIP word art or fonts and the user is not a member. */
    val vipTips: CoverVipXPopup by lazy {
        CoverVipXPopup(this).apply { setListener(OrderVipListener(this)) }
    }

    /**
     * Starts as the intent extra; buildInputSnapshot fills it from itemData only while it is still
     * empty.
     */
    private var mTemplateId = ""
    /**
     * The resolved input; onImageReady replaces its userImage with the local file path.
     */
    private var mSnapshot: CoverEditSnapshotBean? = null
    private var mStreamingContext: NvsStreamingContext? = null
    private var mTimeline: NvsTimeline? = null
    private var mLiveWindow: NvsLiveWindow? = null
    private var mTemplateConfig: CoverTemplateConfigBean? = null
    private val mTemplateManager = CoverTemplateManager()
    /**
     * Working copies that the tabs and input bar edit in place; an element's id is its key in
     * mCaptionMap.
     */
    private val mElements = mutableListOf<CoverTextElementBean>()
    /**
     * Element id to caption; onDelete and rebuildCaption remove the entry together with the
     * timeline caption so the two stay in sync.
     */
    private val mCaptionMap = mutableMapOf<String, NvsTimelineCaption>()
    /**
     * Filled only for template timelines; buildSnapshot converts these stickers back into sticker
     * elements.
     */
    private val mStickerMap = mutableMapOf<String, NvsTimelineAnimatedSticker>()
    /**
     * Null means nothing is selected; every tab listener then returns without changes.
     */
    private var mCurrentElement: CoverTextElementBean? = null
    /**
     * True only while selectElement calls setText, so the watcher does not write the text back and
     * redraw.
     */
    private var mSettingInputText = false

    /**
     * Created eagerly in the same order as the tab titles in initTabs; the selection code
     * addresses them directly.
     */
    private val mStyleFragment = CoverStyleFragment.newInstance()
    private val mWordArtFragment = CoverWordArtFragment.create()
    private val mFontFragment = RalraZoFragment.create()
    private val mHighlightFragment = CoverHighlightFragment.newInstance()
    private val mArrangementFragment = CoverArrangementFragment.newInstance()

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before buildInputSnapshot, which reads the autowired fields.
        ARouter.getInstance().inject(this)
        // Read before building the snapshot so an extra wins over the template id carried by
        // itemData.
        mTemplateId = intent.getStringExtra(KEY_TEMPLATE_ID) ?: ""
        mSnapshot = buildInputSnapshot()
        val snapshot = mSnapshot
        // Without an image nothing can be built, so the page closes; null means the snapshot JSON
        // failed to parse.
        if (snapshot == null || snapshot.userImage.isEmpty()) {
            ToastHelper.showToast("数据异常")
            finish()
            return
        }
        mElements.clear()
        // Copies, so edits change mElements' objects and not the elements held in the snapshot's
        // own list.
        mElements.addAll(snapshot.textElements.map { it.copy() })

        ImmersionBar.with(this, false).titleBar(mBinding.consTitle).init()
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.btnConfirm.setOnClickListener { confirmEdit() }
        mLiveWindow = mBinding.liveWindow
        mBinding.liveWindow.fillMode = NvsLiveWindow.FILLMODE_PRESERVEASPECTFIT
        initInputBar()
        initTabs()
        initDrawRect()
        // Last, because the timeline it builds needs the live window, tabs and frame already set
        // up.
        initNvs()
    }

    /**
     * The snapshot extra wins; then a template; then a plain image (with the AI cover's own snapshot
     * when it has one).
     */
    private fun buildInputSnapshot(): CoverEditSnapshotBean? {
        val gson = Gson()
        // The return inside let leaves the whole function: with a non-empty extra, the other
        // inputs are ignored, and bad JSON gives null.
        intent.getStringExtra(KEY_COVER_EDIT_SNAPSHOT)?.takeIf { it.isNotEmpty() }?.let { json ->
            return try {
                gson.fromJson(json, CoverEditSnapshotBean::class.java)
            } catch (e: Exception) {
                LogUtils.e(TAG, "解析快照失败: ${e.message}")
                null
            }
        }
        // Any parse error gives an empty list; for example ["", "a.jpg"] becomes ["a.jpg"].
        val userImages = try {
            if (userImagesJson.isEmpty()) emptyList() else {
                val array = JSONArray(userImagesJson)
                (0 until array.length()).map { array.optString(it) }.filter { it.isNotEmpty() }
            }
        } catch (e: Exception) {
            emptyList()
        }
        // A template prefers the first user image over imagePath; the plain-image branch below has
        // the opposite order.
        if (templateDir.isNotEmpty()) {
            return CoverEditSnapshotBean(
                templateUuid = templateUuid,
                templateDir = templateDir,
                templateId = mTemplateId,
                userImage = userImages.firstOrNull() ?: imagePath
            )
        }
        val item = itemData
        // An AI cover is used only when it has a result image, which overrides any image in its
        // own snapshot.
        if (item != null && !item.result.isNullOrEmpty()) {
            val fromItem = item.snapshotJson?.takeIf { it.isNotEmpty() }?.let {
                try {
                    gson.fromJson(it, CoverEditSnapshotBean::class.java)
                } catch (e: Exception) {
                    null
                }
            } ?: CoverEditSnapshotBean(textElements = item.textElements ?: emptyList())
            fromItem.userImage = item.result ?: ""
            // Only a positive template id is taken, and only when no id came with the intent.
            item.templateId?.takeIf { it > 0 }?.let { if (mTemplateId.isEmpty()) mTemplateId = it.toString() }
            return fromItem
        }
        // May still be empty; onCreate then shows an error and finishes.
        val image = imagePath.ifEmpty { userImages.firstOrNull() ?: "" }
        return CoverEditSnapshotBean(userImage = image)
    }

    private fun initInputBar() {
        mBinding.etCurrentText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (mSettingInputText) return
                val element = mCurrentElement ?: return
                // A null Editable counts as empty text, which addCaption renders as the
                // placeholder.
                element.text = s?.toString() ?: ""
                applyElement(element)
            }
        })
    }

    private fun initTabs() {
        mStyleFragment.setOnStyleUpdateListener(object : CoverStyleFragment.OnStyleUpdateListener {
            override fun onStyleUpdated(element: CoverTextElementBean) = applyElement(element)
        })
        mHighlightFragment.setOnHighlightUpdateListener(object : CoverHighlightFragment.OnHighlightUpdateListener {
            override fun onHighlightUpdated(element: CoverTextElementBean) = applyElement(element)
        })
        mArrangementFragment.setOnArrangementUpdateListener(object : CoverArrangementFragment.OnArrangementUpdateListener {
            override fun onArrangementUpdate(element: CoverTextElementBean) = applyElement(element)
        })
        mWordArtFragment.setOnWordArtSelectedListener(object : CoverWordArtFragment.OnWordArtSelectedListener {
            override fun onWordArtSelected(blankBean: CoverWordArtBean, categoryId: Int) {
                val element = mCurrentElement ?: return
                // The built-in "no word art" entry has the id -999 and clears the word art.
                element.wordArtBean = if (blankBean.id == -999L) null else blankBean
                element.wordArtCategoryId = categoryId
                // Word art counts as VIP only when its isVip field is the string "1"; clearing the
                // word art also clears the flag.
                element.isVipWordArt = element.wordArtBean?.isVip == "1"
                // Rebuilt rather than applied, since word art can change the caption kind.
                rebuildCaption(element)
            }
        })
        // A category's list, once loaded, marks the current text's word art; only the first load may switch the category.
        mWordArtFragment.setOnWordArtListLoadedListener(object : CoverWordArtFragment.OnWordArtListLoadedListener {
            override fun onWordArtListLoaded(isPageInitialization: Boolean) =
                mWordArtFragment.setCurrentElement(mCurrentElement, isPageInitialization)
        })
        mFontFragment.setOnFontSelectedListener(object : RalraZoFragment.OnFontSelectedListener {
            override fun onFontSelected(font: RalraZoBean) {
                val element = mCurrentElement ?: return
                element.fontDesPath = font.fontDesPath
                element.fontCategoryId = font.categoryId
                element.isVipFont = font.isVip == 1
                if (font.fontDesPath.isNotEmpty()) {
                    // The registered family replaces the old one; with no streaming context, or an
                    // empty font path, the element keeps its current family.
                    element.fontFamily = mStreamingContext?.registerFontByFilePath(font.fontDesPath) ?: element.fontFamily
                }
                applyElement(element)
            }
        })
        val fragments = listOf<Fragment>(mStyleFragment, mWordArtFragment, mFontFragment, mHighlightFragment, mArrangementFragment)
        val titles = arrayOf("样式", "花字", "字体", "高亮", "排列")
        // Five pages offscreen keeps every tab's fragment created, which selectFirstElement waits
        // for.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        // Titles are matched to pages by position, so their order must follow the fragments list.
        mBinding.mainTabLayout.setupWithViewPager(mBinding.viewPager, titles)
    }

    private fun initDrawRect() {
        mBinding.drawRect.setOnTouchListener(object : CoverDrawRect.OnRectTouchListener {
            override fun onTouchUp(currentPoint: PointF) {}
            override fun onTouchDown(mCurrentPoint: PointF) {}

            override fun onDrag(lastPoint: PointF, currentPoint: PointF) {
                val lw = mLiveWindow ?: return
                val from = lw.mapViewToCanonical(lastPoint) ?: return
                val to = lw.mapViewToCanonical(currentPoint) ?: return
                val caption = currentCaption() ?: return
                // The drag is converted to a canonical delta; if either point cannot be mapped the
                // move is dropped.
                caption.translateCaption(PointF(to.x - from.x, to.y - from.y))
                refreshAfterTransform(caption)
            }

            override fun onDelete() {
                val element = mCurrentElement ?: return
                // Removes the caption from both map and timeline, then the element, and selects
                // the first remaining element or nothing.
                mCaptionMap.remove(element.id)?.let { mTimeline?.removeCaption(it) }
                mElements.remove(element)
                selectElement(mElements.firstOrNull())
                seekTimeline()
            }

            override fun onFlip() {}

            override fun onScaleRotate(scaleFactor: Float, center: PointF, angle: Float) {
                val lw = mLiveWindow ?: return
                val caption = currentCaption() ?: return
                val canonical = lw.mapViewToCanonical(center) ?: return
                // The pinch centre is mapped to canonical coordinates first, since the caption
                // scales around that point.
                caption.scaleCaption(scaleFactor, canonical)
                caption.rotateCaption(angle)
                refreshAfterTransform(caption)
            }

            override fun onStretch(scaleX: Float, scaleY: Float, center: PointF) {}
            override fun onRotateStateChanged(isRotating: Boolean) {}
            override fun onFlipStateChanged(isFlipping: Boolean) {}

            override fun onOutsideClick() {
                selectElement(null)
            }
        })
        mBinding.liveWindow.setOnTouchListener { _, event ->
            if (event.action == android.view.MotionEvent.ACTION_DOWN) {
                // Returns false so the touch is not consumed by this listener; only the down event
                // picks a caption.
                selectCaptionAt(PointF(event.x, event.y))
            }
            false
        }
    }

    private fun initNvs() {
        mStreamingContext = NvsStreamingContext.init(this, "assets:/dumixar.lic", 0x00050001)
        // A failed init leaves the context null, and every later SDK step returns early because of
        // that.
        if (mStreamingContext == null) {
            ToastHelper.showToast("SDK初始化失败")
            return
        }
        val snapshot = mSnapshot ?: return
        val image = snapshot.userImage
        if (image.startsWith("http://") || image.startsWith("https://")) {
            // A network image is downloaded once into the cover directory first.
            val dir = coverDir()
            // A URL ending in /b.jpg?x=1 gives b.jpg; if nothing is left, a timestamped .jpg name
            // is used.
            val fileName = image.substringAfterLast('/').substringBefore('?').ifEmpty { "cover_${System.currentTimeMillis()}.jpg" }
            val local = dir + File.separator + fileName
            // An earlier download with the same name is reused without a network request.
            if (File(local).exists()) {
                onImageReady(local)
                return
            }
            showLoadingView("")
            // The file downloads under a temp_ name; the callback gets the final name and
            // directory and hands the ready path to onImageReady on the UI thread.
            BackgroundLoader.downloadFile(image, dir + File.separator + "temp_" + fileName, CoverDownloadCallback(
                image, this, { ToastHelper.showToast(it) }, fileName, dir
            ) { path -> runOnUiThread { onImageReady(path) } })
        } else {
            onImageReady(image)
        }
    }

    private fun coverDir(): String {
        // Under the app cache; mkdirs does nothing when the directory already exists.
        val dir = File(cacheDir, "cover_edit")
        dir.mkdirs()
        return dir.absolutePath
    }

    private fun onImageReady(path: String) {
        // The local path replaces the URL so the saved snapshot refers to the downloaded file.
        mSnapshot?.userImage = path
        val snapshot = mSnapshot ?: return
        if (snapshot.templateDir.isNotEmpty()) {
            startTemplate(snapshot, path)
        } else {
            createTimelineFromImage(path)
        }
    }

    /** Installs the template package, then builds its timeline with the user's image. */
    private fun startTemplate(snapshot: CoverEditSnapshotBean, imagePath: String) {
        val config = mTemplateManager.loadTemplateConfig(snapshot.templateDir)
        val ctx = mStreamingContext
        if (config == null || ctx == null) {
            ToastHelper.showToast("模板配置解析失败")
            return
        }
        mTemplateConfig = config
        val packagePath = snapshot.templateDir + File.separator + config.packageFileName
        // The first .lic file in the template directory, or null if there is none.
        val lic = File(snapshot.templateDir).listFiles()?.find { it.isFile && it.name.endsWith(".lic") }?.absolutePath
        mTemplateManager.installTemplate(packagePath, lic, ctx, object : NvsAssetPackageManager.AssetPackageManagerCallback {
            override fun onFinishAssetPackageInstallation(id: String?, path: String?, type: Int, error: Int) {
                runOnUiThread {
                    // Install results 0 and 2 both go on to build the timeline; any other code
                    // only shows a toast.
                    if (error == 0 || error == 2) createTimelineFromTemplate(imagePath)
                    else ToastHelper.showToast("模板安装失败")
                }
            }

            override fun onFinishAssetPackageUpgrading(id: String?, path: String?, type: Int, error: Int) {
                runOnUiThread {
                    if (error == 0) createTimelineFromTemplate(imagePath)
                    else ToastHelper.showToast("模板升级失败")
                }
            }
        })
    }

    private fun createTimelineFromTemplate(imagePath: String) {
        val config = mTemplateConfig ?: return
        val ctx = mStreamingContext ?: return
        // Returns the timeline and a map of caption id to caption, which becomes mCaptionMap.
        val (timeline, captions) = mTemplateManager.createTimelineFromTemplate(config, ctx, listOf(imagePath))
        if (timeline == null) {
            ToastHelper.showToast("创建时间线失败")
            return
        }
        mTimeline = timeline
        mCaptionMap.clear()
        mCaptionMap.putAll(captions)
        mStickerMap.clear()
        var sticker = timeline.firstAnimatedSticker
        var index = 0
        while (sticker != null) {
            // Keyed by the sticker's replace id; without one, the order gives sticker_0, sticker_1
            // and so on.
            mStickerMap[sticker.getTemplateAttachment("MSTemplate-ReplaceId").ifEmpty { "sticker_$index" }] = sticker
            index++
            sticker = timeline.getNextAnimatedSticker(sticker)
        }
        // Connected before captions are applied so the later seek draws into the live window.
        connectTimeline()
        val width = timeline.videoRes.imageWidth.toFloat()
        val height = timeline.videoRes.imageHeight.toFloat()
        // No elements from the snapshot means a fresh template, whose own captions become the
        // elements.
        if (mElements.isEmpty()) {
            // A fresh template: its own captions become the editable elements.
            captions.forEach { (id, caption) ->
                mElements.add(CoverCaptionApplier.elementFromCaption(caption, id, width, height, caption.text ?: "").apply {
                    // Stores the template's values on the element before any edit changes them.
                    saveAsTemplateOriginal()
                })
            }
        } else {
            // Restored elements reuse the template caption with the same id; the rest get new
            // captions.
            mElements.forEach { element ->
                val caption = mCaptionMap[element.id] ?: addCaption(timeline, element)
                caption?.let { CoverCaptionApplier.applyElementToCaption(timeline, it, element, true, false) }
            }
        }
        seekTimeline()
        selectFirstElement()
    }

    /** One still frame of the image, sized like the save page does (long side 1080..2160). */
    private fun createTimelineFromImage(path: String) {
        val ctx = mStreamingContext ?: return
        if (!File(path).exists()) {
            ToastHelper.showToast("图片不存在")
            return
        }
        val info = ctx.getAVFileInfo(path)
        val dim = info.getVideoStreamDimension(0)
        val rotation = info.getVideoStreamRotation(0)
        // Stream rotations 1 and 3 swap width and height so the timeline matches the displayed
        // image.
        var w = if (rotation == 1 || rotation == 3) dim.height else dim.width
        var h = if (rotation == 1 || rotation == 3) dim.width else dim.height
        val maxSide = maxOf(w, h).coerceAtLeast(1)
        // A 4320x2880 image scales by 0.5 to 2160x1440; a 540x360 one scales by 2 to 1080x720;
        // 1080 to 2160 stays as is.
        val scale = when {
            maxSide > 2160 -> 2160f / maxSide
            maxSide >= 1080 -> 1f
            else -> 1080f / maxSide
        }
        // The masks round down: width to a multiple of four (1081 becomes 1080), height to an even
        // number (721 becomes 720).
        w = (w * scale).toInt() and 0xfffc
        h = (h * scale).toInt() and 0xfffe
        val videoRes = NvsVideoResolution().apply {
            imageWidth = w
            imageHeight = h
            imagePAR = NvsRational(1, 1)
        }
        val audioRes = NvsAudioResolution().apply {
            sampleRate = 44100
            channelCount = 2
        }
        // 30 frames per second; with one clip of one second, the timeline lasts one second.
        val timeline = ctx.createTimeline(videoRes, NvsRational(30, 1), audioRes)
        if (timeline == null) {
            ToastHelper.showToast("创建时间线失败")
            return
        }
        mTimeline = timeline
        // One second of the image from time zero; for a clip of video type 1 the image motion
        // animation is switched off.
        timeline.appendVideoTrack()?.appendClip(path, 0L, TimeUnit.SECONDS.toMicros(1L))?.let {
            if (it.videoType == 1) it.setImageMotionAnimationEnabled(false)
        }
        connectTimeline()
        // A plain image without restored elements starts with one centred placeholder element.
        if (mElements.isEmpty()) {
            // A plain image starts with one text element in the middle.
            mElements.add(CoverTextElementBean(id = "caption_${System.currentTimeMillis()}", text = "输入文字...", x = 0.5f, y = 0.5f))
        }
        // Cleared so the map holds only the captions made in this pass.
        mCaptionMap.clear()
        mElements.forEach { element ->
            addCaption(timeline, element)?.let { CoverCaptionApplier.applyElementToCaption(timeline, it, element) }
        }
        seekTimeline()
        selectFirstElement()
    }

    private fun addCaption(timeline: NvsTimeline, element: CoverTextElementBean): NvsTimelineCaption? {
        // The placeholder is only drawn; element.text itself stays empty.
        val text = element.text.ifEmpty { "输入文字..." }
        // A duration of zero or less means the caption spans the whole timeline.
        val duration = if (element.duration > 0) element.duration else timeline.duration
        // Word art of asset type 3 uses a normal caption with its package id, and an empty id
        // becomes null; other word art or a renderer package id needs a modular caption; otherwise
        // a plain caption.
        val caption = when {
            element.wordArtBean?.assetType == 3 -> timeline.addCaption(
                text, element.startTime, duration,
                element.wordArtBean?.let { CoverCaptionApplier.resolveWordArtPackageId(it) }?.ifEmpty { null })
            element.wordArtBean != null || element.wordArtRendererPackageId.isNotEmpty() ->
                timeline.addModularCaption(text, element.startTime, duration)
            else -> timeline.addCaption(text, element.startTime, duration, null)
        }
        // Only a created caption is recorded; on failure the element stays without a caption.
        caption?.let { mCaptionMap[element.id] = it }
        return caption
    }

    private fun connectTimeline() {
        val ctx = mStreamingContext ?: return
        val timeline = mTimeline ?: return
        val lw = mLiveWindow ?: return
        ctx.connectTimelineWithLiveWindow(timeline, lw)
    }

    private fun seekTimeline() {
        val ctx = mStreamingContext ?: return
        val timeline = mTimeline ?: return
        // Seeking to time zero with the caption-poster flag redraws the still frame with its
        // captions.
        ctx.seekTimeline(
            timeline, 0, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE,
            NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER
        )
    }

    private fun currentCaption(): NvsTimelineCaption? = mCurrentElement?.let { mCaptionMap[it.id] }

    /** Applies the element's values to its caption and redraws. */
    private fun applyElement(element: CoverTextElementBean) {
        val timeline = mTimeline ?: return
        // An element whose caption could not be created is silently skipped.
        val caption = mCaptionMap[element.id] ?: return
        CoverCaptionApplier.applyElementToCaption(timeline, caption, element)
        refreshAfterTransform(caption)
    }

    /** A word-art change needs a caption of another kind, so the caption is made again. */
    private fun rebuildCaption(element: CoverTextElementBean) {
        val timeline = mTimeline ?: return
        // The old caption goes before the word art is installed and the new caption is made from
        // it.
        mCaptionMap.remove(element.id)?.let { timeline.removeCaption(it) }
        element.wordArtBean?.let { wordArt ->
            mStreamingContext?.let { app.cover.CoverWordArtInstaller().installWordArt(wordArt, it) }
        }
        addCaption(timeline, element)?.let {
            CoverCaptionApplier.applyElementToCaption(timeline, it, element)
            refreshAfterTransform(it)
        }
    }

    private fun refreshAfterTransform(caption: NvsTimelineCaption) {
        seekTimeline()
        updateDrawRect(caption)
    }

    private fun updateDrawRect(caption: NvsTimelineCaption) {
        val lw = mLiveWindow ?: return
        val bound = caption.boundingRectangleVertices ?: return
        // Points that fail to map are dropped, and fewer than four leave the frame as it was.
        val points = bound.mapNotNull { lw.mapCanonicalToView(it) }
        if (points.size < 4) return
        mBinding.drawRect.setRectPoints(points, 0)
        mBinding.drawRect.visibility = View.VISIBLE
    }

    private fun selectCaptionAt(point: PointF) {
        val lw = mLiveWindow ?: return
        // The top-most caption (highest z) under the point wins.
        val hit = mElements.mapNotNull { element -> mCaptionMap[element.id]?.let { element to it } }
            .sortedByDescending { it.second.zValue }
            .firstOrNull { (_, caption) ->
                val points = caption.boundingRectangleVertices?.mapNotNull { lw.mapCanonicalToView(it) } ?: emptyList()
                // A caption whose corners do not all map to the view can never be hit.
                points.size >= 4 && isInside(points, point)
            }
        // No hit clears the selection, the same as a click outside the frame.
        selectElement(hit?.first)
    }

    /**
     * Even-odd ray casting: each edge crossing the point's horizontal line to its right flips the
     * result; for square (0,0),(10,0),(10,10),(0,10) and point (5,5) only the edge at x=10 is to
     * the right, giving true.
     */
    private fun isInside(points: List<PointF>, p: PointF): Boolean {
        var inside = false
        var j = points.size - 1
        for (i in points.indices) {
            val a = points[i]
            val b = points[j]
            // The first test requires a.y and b.y on opposite sides, so the division never has b.y
            // equal to a.y.
            if ((a.y > p.y) != (b.y > p.y) && p.x < (b.x - a.x) * (p.y - a.y) / (b.y - a.y) + a.x) {
                inside = !inside
            }
            j = i
        }
        return inside
    }

    /**
     * Selects the element the editor was opened on (else the first) once every tab fragment has its view: an installed
     * template or a local picture is ready inside onCreate, before the pager has made the tabs' views.
     */
    private fun selectFirstElement() {
        val select = { selectElement(mElements.firstOrNull { it.id == selectedElementId } ?: mElements.firstOrNull()) }
        val tabs = listOf<Fragment>(mStyleFragment, mWordArtFragment, mFontFragment, mHighlightFragment, mArrangementFragment)
        // If every tab view already exists, selection happens now.
        if (tabs.all { it.view != null }) return select()
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // Waits until all five views exist, then unregisters and posts so selection runs
                // after the current view pass; false means nested fragment managers are not
                // watched.
                if (tabs.any { it.view == null }) return
                fm.unregisterFragmentLifecycleCallbacks(this)
                mBinding.root.post { select() }
            }
        }, false)
    }

    private fun selectElement(element: CoverTextElementBean?) {
        mCurrentElement = element
        // Raised around setText so the text watcher ignores this programmatic change.
        mSettingInputText = true
        mBinding.etCurrentText.setText(element?.text ?: "")
        mSettingInputText = false
        mStyleFragment.setCurrentElement(element)
        mWordArtFragment.setCurrentElement(element)
        mFontFragment.setCurrentElement(element)
        mHighlightFragment.setCurrentElement(element)
        mArrangementFragment.setCurrentElement(element)
        val caption = element?.let { mCaptionMap[it.id] }
        // Without a caption the frame is hidden rather than left at an old position.
        if (caption != null) updateDrawRect(caption) else mBinding.drawRect.visibility = View.GONE
    }

    /** The edited elements read back from the captions, with the values a caption does not hold. */
    private fun buildSnapshot(): CoverEditSnapshotBean? {
        val snapshot = mSnapshot ?: return null
        val timeline = mTimeline ?: return null
        val width = timeline.videoRes.imageWidth.toFloat()
        val height = timeline.videoRes.imageHeight.toFloat()
        // Elements without a caption are kept as they are; the rest take geometry from the caption
        // and the fields below from the element.
        val elements = mElements.map { elem ->
            val caption = mCaptionMap[elem.id] ?: return@map elem
            CoverCaptionApplier.elementFromCaption(caption, elem.id, width, height, elem.text).apply {
                fontDesPath = elem.fontDesPath.ifEmpty { fontDesPath }
                fontFamily = elem.fontFamily.ifEmpty { fontFamily }
                fontCategoryId = elem.fontCategoryId
                wordArtBean = elem.wordArtBean
                wordArtRendererPackageId = elem.wordArtRendererPackageId
                wordArtCategoryId = elem.wordArtCategoryId
                copyTemplateOriginalFrom(elem)
                copyDefaultAttributesFrom(elem)
                isVipWordArt = elem.isVipWordArt
                isVipFont = elem.isVipFont
                highlightRanges = elem.highlightRanges
            }
        }
        // Stickers exist only for templates; an empty map keeps the snapshot's original sticker
        // elements.
        val stickers = mStickerMap.map { (id, sticker) -> CoverStickerConverter.toElementBean(sticker, id) }
        return snapshot.copy(
            templateId = snapshot.templateId.ifEmpty { mTemplateId },
            textElements = elements,
            stickerElements = if (stickers.isEmpty()) snapshot.stickerElements else stickers
        )
    }

    private fun confirmEdit() {
        if (mTimeline == null) {
            ToastHelper.showToast("封面内容未生成")
            return
        }
        // VIP word art and fonts stay gated: only members may save a cover that uses them.
        val usesVip = mElements.any { it.isVipWordArt || it.isVipFont }
        // The gate callback gets true when no VIP item is used or the user is VIP.
        VipGateCallback(this).invoke(!usesVip || ServiceLocator.isVip())
    }

    /**
     * Public so code outside this activity can trigger the save step.
     */
    fun jumpToSaveCoverPage() {
        // Without a timeline the input snapshot is sent unchanged.
        val snapshot = buildSnapshot() ?: mSnapshot ?: return
        val data = bundleOf(KEY_COVER_EDIT_SNAPSHOT to Gson().toJson(snapshot))
        val templateId = snapshot.templateId.ifEmpty { mTemplateId }
        // The template id extra is added only when known, whether from the snapshot or from the
        // intent.
        if (templateId.isNotEmpty()) data.putString(KEY_TEMPLATE_ID, templateId)
        navigateActivityAndFinish("/galvafen/activity/CoverSaveCoverActivity", data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timeline is removed from the streaming context before the references are dropped.
        mStreamingContext?.removeTimeline(mTimeline)
        mTimeline = null
        mLiveWindow = null
        mStreamingContext = null
    }

    companion object {
        /**
         * Extra keys shared with the pages that open this editor and with the save page.
         */
        const val KEY_COVER_EDIT_SNAPSHOT = "cover_edit_snapshot_json"
        const val KEY_TEMPLATE_ID = "templateId"
        private const val TAG = "CoverAiEdit"
    }
}
