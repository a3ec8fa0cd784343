/*
 * Bottom popup for editing the style of a title caption. Every control writes directly into one
 * shared TitleCaptionInfoBean and passes that same object to
 * VeTitleStyleUpdateListener.onTitleCaptionChanged after each change. onCreate binds the shell,
 * which holds the font list, the preset strokes and the size slider. The four tabs (text colour,
 * outline, background, alignment) each inflate their ViewStub the first time they are shown and
 * then wire up their colour lists and sliders. setVeTitleCaptionData and setFontData may be called
 * before or after onCreate, because each refresh step returns early until its data or binding
 * exists. A font not yet on disk is downloaded under a storage-permission guard and applied in
 * onFontDownloaded, and every dismiss reports the font list and the selected position.
 */
package com.elvivan.galvafen.ve.view.dialog

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import aop.RequirePermissions
import app.caption.util.PresetDataUtil
import app.caption.util.ResourcePaths
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.LayoutTextAlignmentBinding
import com.elvivan.galvafen.databinding.LayoutTextBackgroundBinding
import com.elvivan.galvafen.databinding.LayoutTextStrokeBinding
import com.elvivan.galvafen.databinding.LayoutTextStyleBinding
import com.elvivan.galvafen.databinding.XpopupVeTitleStyleBinding
import com.elvivan.galvafen.ve.adapter.ColorStyleAdapter
import com.elvivan.galvafen.ve.adapter.TextFontStyleAdapter
import com.elvivan.galvafen.ve.adapter.TextStrokeAdapter
import com.elvivan.galvafen.ve.bean.CaptionFontStyleBean
import com.elvivan.galvafen.ve.bean.ColorStyleBean
import com.elvivan.galvafen.ve.bean.TitleCaptionInfoBean
import com.elvivan.tici.view.decoration.SpacesItemDecoration
import com.lxj.xpopup.core.BottomPopupView
import app.background.file.BackgroundLoader
import com.blankj.utilcode.util.FileUtils
import util.StringUtils
import java.io.File

/**
 * The popup is its own View.OnClickListener, so the close, submit and cancel views and the four
 * tabs all share one onClick dispatcher keyed by view id.
 */
class VeTitleStyleXPopup : BottomPopupView, View.OnClickListener {

    /**
     * Stays null until onCreate binds popupImplView. The tab methods dereference it with !!, so
     * they may only run after onCreate.
     */
    private var popupBinding: XpopupVeTitleStyleBinding? = null
    /**
     * The caption being edited, changed in place by every control. While it is null, the sliders
     * still update their own labels, but nothing is written and the listener is not called.
     */
    private var titleCaptionInfo: TitleCaptionInfoBean? = null
    private var updateListener: VeTitleStyleUpdateListener? = null
    private var fontAdapter: TextFontStyleAdapter? = null
    private var strokeAdapter: TextStrokeAdapter? = null

    /**
     * Kept so that a list passed to setFontData before onCreate still reaches the adapter created
     * there.
     */
    private var fontList: List<CaptionFontStyleBean>? = null

    /**
     * Each binding stays null until its tab is first shown. The refresh and visibility code uses
     * ?. so panels that were never built are skipped.
     */
    private var textStyleBinding: LayoutTextStyleBinding? = null
    private var strokeBinding: LayoutTextStrokeBinding? = null
    private var backgroundBinding: LayoutTextBackgroundBinding? = null
    private var alignmentBinding: LayoutTextAlignmentBinding? = null

    /**
     * Looked up in onCreate. An Android ViewStub can be inflated only once, so each show method
     * inflates its stub only while the matching binding is still null.
     */
    private var textStyleViewStub: ViewStub? = null
    private var strokeViewStub: ViewStub? = null
    private var backgroundViewStub: ViewStub? = null
    private var alignmentViewStub: ViewStub? = null

    /**
     * Assigned when the owning tab is built. The click handlers read these fields rather than a
     * local adapter, so selection state lives in these instances.
     */
    private var textColorAdapter: ColorStyleAdapter? = null
    private var outlineColorAdapter: ColorStyleAdapter? = null
    private var backgroundColorAdapter: ColorStyleAdapter? = null

    /**
     * Filled in onCreate from the caption's current colours and handed to each colour adapter when
     * its tab is built.
     */
    private val foregroundColors: MutableList<ColorStyleBean> = mutableListOf()
    private val outlineColors: MutableList<ColorStyleBean> = mutableListOf()
    private val backgroundColors: MutableList<ColorStyleBean> = mutableListOf()

    constructor(context: Context) : super(context)

    override fun getImplLayoutId(): Int = R.layout.xpopup_ve_title_style

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupVeTitleStyleBinding.bind(popupImplView)
        popupBinding = binding

        binding.dialogClose.setOnClickListener(this)
        binding.dialogSubmit.setOnClickListener(this)
        binding.textStrokeCancel.setOnClickListener(this)
        binding.tabText.setOnClickListener(this)
        binding.tabTextStroke.setOnClickListener(this)
        binding.tabTextBackground.setOnClickListener(this)
        binding.tabTextAlignment.setOnClickListener(this)

        // Syncs the size slider if caption data arrived before the popup was created. Otherwise it
        // returns early, and setVeTitleCaptionData does the sync later.
        refreshSizePanel()
        binding.fontStyleRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = TextFontStyleAdapter()
            // selectStyle returns the chosen style, or null, which does nothing. A font already
            // downloaded is applied at once by setting its path. Any other font is downloaded
            // first and applied later from onFontDownloaded.
            adapter.setOnItemClickListener { _, _, position ->
                fontAdapter?.selectStyle(position)?.let { style ->
                    if (style.isDownload) {
                        titleCaptionInfo?.let {
                            it.titleFontDesPath = style.fontDesPath
                            updateListener?.onTitleCaptionChanged(it)
                        }
                    }else{
                        downloadPermissionTask(style, position)
                    }
                }
            }
            fontAdapter = adapter
            this.adapter = adapter
            val decoration = SpacesItemDecoration(0)
            decoration.setColorAndSpacing(R.color.transparent, 9, 13, 13)
            addItemDecoration(decoration)
        }

        binding.textStrokeRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = TextStrokeAdapter()
            // A stroke preset sets text colour, outline and background together, all at full alpha
            // and with square background corners. The outline width comes from the preset's
            // integer strokeWidth.
            adapter.setOnItemClickListener { _, _, position ->
                strokeAdapter?.selectItem(position)?.let { stroke ->
                    titleCaptionInfo?.let {
                        it.titleForeground = stroke.foregroundColor
                        it.titleForegroundAlpha = 1f
                        // The outline is switched on only when the preset's stroke colour is
                        // non-blank and not fully transparent black. For example, "#00000000" or a
                        // blank string gives 0, and "#FF0000" gives 1. The colour is stored either
                        // way, and the background flag below follows the same rule.
                        it.titleOutline = if (!StringUtils.isSpaceOrNull(stroke.strokeColor) && stroke.strokeColor != "#00000000") 1 else 0
                        it.titleOutlineColor = stroke.strokeColor
                        it.titleOutlineAlpha = 1f
                        it.titleOutlineWidth = stroke.strokeWidth.toFloat()
                        it.titleBackground = if (!StringUtils.isSpaceOrNull(stroke.backgroundColor) && stroke.backgroundColor != "#00000000") 1 else 0
                        it.titleBackgroundColor = stroke.backgroundColor
                        it.titleBackgroundAlpha = 1f
                        it.titleBackgroundRadius = 0f
                        updateListener?.onTitleCaptionChanged(it)
                    }
                }
            }
            strokeAdapter = adapter
            this.adapter = adapter
            val decoration = SpacesItemDecoration(0)
            decoration.setColorAndSpacing(R.color.transparent, 9, 0, 13)
            addItemDecoration(decoration)
        }

        binding.textSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set from code, as in refreshSizePanel, is ignored here. This keeps a UI
                // sync from writing back into the caption or firing the listener.
                if (!fromUser) return
                // The label shows the slider step, not the stored size.
                popupBinding!!.textSizeContent.text = progress.toString()
                titleCaptionInfo?.let {
                    // The seek bar works in steps of 5 text size units
                    it.titleSize = progress * 5f
                    updateListener?.onTitleCaptionChanged(it)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // The four stubs come from the shell layout and are only inflated later by the tab
        // methods.
        textStyleViewStub = binding.root.findViewById(R.id.text_style_view_stub)
        strokeViewStub = binding.root.findViewById(R.id.text_stroke_view_stub)
        backgroundViewStub = binding.root.findViewById(R.id.text_background_view_stub)
        alignmentViewStub = binding.root.findViewById(R.id.text_alignment_view_stub)

        // The colour lists are seeded from whatever caption is set at this moment. With no caption
        // set, null is passed as the current colour.
        foregroundColors.addAll(PresetDataUtil.buildColorStyles(titleCaptionInfo?.titleForeground))
        outlineColors.addAll(PresetDataUtil.buildColorStyles(titleCaptionInfo?.titleOutlineColor))
        backgroundColors.addAll(PresetDataUtil.buildColorStyles(titleCaptionInfo?.titleBackgroundColor))

        // Preset strokes and fonts are loaded here. Fonts come from the stored fontList, so a list
        // given before onCreate is not lost.
        strokeAdapter?.setList(PresetDataUtil.buildCaptionStrokes())
        fontAdapter?.setList(fontList)
        // The text tab opens by default, so its stub is always the first one inflated.
        showTextTab()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener means any later slider, alignment or download callback changes
        // only the caption and no longer reaches the caller.
        setOnVeTitleStyleUpdateListener(null)
    }

    override fun onDismiss() {
        super.onDismiss()
        // On every dismiss the caller receives the adapter's whole font list and selected index.
        // Nothing is sent if onCreate never created the adapter.
        fontAdapter?.let {
            updateListener?.onFontSelected(it.data, it.selectedPosition)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tab_text -> showTextTab()
            R.id.tab_text_stroke -> showStrokeTab()
            R.id.tab_text_background -> showBackgroundTab()
            R.id.tab_text_alignment -> showAlignmentTab()
            // Close and submit both just dismiss. All edits were already applied live, so submit
            // writes nothing extra.
            R.id.dialog_close, R.id.dialog_submit -> dismiss()
            // Cancelling a preset clears the preset selection and resets the text to opaque white.
            // Outline and background are turned off by their flags only, so their colours, widths
            // and radius stay stored.
            R.id.text_stroke_cancel -> {
                strokeAdapter?.uncheckAll()
                titleCaptionInfo?.let {
                    it.titleForeground = "#FFFFFF"
                    it.titleForegroundAlpha = 1f
                    it.titleOutline = 0
                    it.titleBackground = 0
                    updateListener?.onTitleCaptionChanged(it)
                }
            }
        }
    }

    /**
     * Passing null detaches the caller, which is what onDestroy does.
     */
    fun setOnVeTitleStyleUpdateListener(listener: VeTitleStyleUpdateListener?) {
        updateListener = listener
    }

    /**
     * Works before or after onCreate: the list is stored for onCreate and, if the adapter already
     * exists, pushed to it now.
     */
    fun setFontData(список: List<CaptionFontStyleBean>?) {
        fontList = список
        fontAdapter?.setList(список)
    }

    /**
     * Replaces the edited caption and resyncs every panel that is already built. Panels not yet
     * inflated sync when their tab is first shown.
     */
    fun setVeTitleCaptionData(titleCaption: TitleCaptionInfoBean?) {
        titleCaptionInfo = titleCaption
        refreshSizePanel()
        refreshForegroundPanel()
        refreshStrokePanel()
        refreshBackgroundPanel()
        refreshAlignmentPanel()
    }

    private fun refreshSizePanel() {
        val info = titleCaptionInfo ?: return
        popupBinding?.let {
            // This reverses the slider's steps of 5 using integer division. A size of 62f gives 62
            // / 5 = 12; moving the slider to 13 then stores 65f, so sizes that are not multiples
            // of 5 are snapped on the next drag.
            it.textSizeSeekBar.progress = info.titleSize.toInt() / 5
            it.textSizeContent.text = it.textSizeSeekBar.progress.toString()
        }
    }

    private fun refreshForegroundPanel() {
        val info = titleCaptionInfo ?: return
        textStyleBinding?.let {
            // Alpha from 0 to 1 maps to a progress of 0 to 100, truncated, so 0.755 becomes 75.
            it.textAlphaSeekBar.progress = (info.titleForegroundAlpha * 100).toInt()
            it.textColorAlphaContent.text = it.textAlphaSeekBar.progress.toString()
        }
    }

    private fun refreshStrokePanel() {
        val info = titleCaptionInfo ?: return
        strokeBinding?.let {
            // The width is truncated to whole steps, so 8.6f shows as 8.
            it.textStrokeWidthSeekBar.progress = info.titleOutlineWidth.toInt()
            it.textStrokeWidthContent.text = it.textStrokeWidthSeekBar.progress.toString()
            it.textStrokeAlphaSeekBar.progress = (info.titleOutlineAlpha * 100).toInt()
            it.textStrokeAlphaContent.text = it.textStrokeAlphaSeekBar.progress.toString()
        }
    }

    private fun refreshBackgroundPanel() {
        val info = titleCaptionInfo ?: return
        backgroundBinding?.let {
            // This reverses the radius slider's doubling. A radius of 13f gives 6.5, which is
            // shown as 6.
            it.textRadiusSeekBar.progress = (info.titleBackgroundRadius / 2).toInt()
            it.textRadiusContent.text = it.textRadiusSeekBar.progress.toString()
            // In the background layout the alpha controls carry textStrokeAlpha ids, but here they
            // stand for the background alpha.
            it.textStrokeAlphaSeekBar.progress = (info.titleBackgroundAlpha * 100).toInt()
            it.textStrokeAlphaContent.text = it.textStrokeAlphaSeekBar.progress.toString()
        }
    }

    private fun refreshAlignmentPanel() {
        val info = titleCaptionInfo ?: return
        alignmentBinding?.let {
            // Alignment codes are 0 for left, 1 for centre and 2 for right. Any other value leaves
            // all three buttons unselected.
            it.textAlignCenter.isSelected = info.titleAlignment == 1
            it.textAlignLeft.isSelected = info.titleAlignment == 0
            it.textAlignRight.isSelected = info.titleAlignment == 2
        }
    }

    /**
     * Each show method marks one tab as selected, builds its panel on first use, then shows that
     * panel and hides the others.
     */
    private fun showTextTab() {
        popupBinding!!.tabText.isSelected = true
        popupBinding!!.tabTextStroke.isSelected = false
        popupBinding!!.tabTextBackground.isSelected = false
        popupBinding!!.tabTextAlignment.isSelected = false
        if (textStyleBinding == null) {
            // Inflated once; later calls reuse textStyleBinding.
            textStyleBinding = LayoutTextStyleBinding.bind(textStyleViewStub!!.inflate())
            val binding = textStyleBinding!!
            binding.colorRecyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val adapter = ColorStyleAdapter()
                adapter.setList(foregroundColors)
                adapter.setOnItemClickListener { _, _, position ->
                    textColorAdapter?.selectItem(position)?.let { colorStyle ->
                        titleCaptionInfo?.let {
                            it.titleForeground = colorStyle.colorString
                            it.titleForegroundAlpha = 1f
                            binding.textColorAlphaContent.text = "100"
                            binding.textAlphaSeekBar.progress = 100
                            updateListener?.onTitleCaptionChanged(it)
                        }
                    }
                }
                textColorAdapter = adapter
                this.adapter = adapter
                val decoration = SpacesItemDecoration(0)
                decoration.setColorAndSpacing(R.color.transparent, 1, 13, 13)
                addItemDecoration(decoration)
            }
            // Slider progress from 0 to 100 becomes alpha from 0 to 1, so 40 stores 0.4f.
            binding.textAlphaSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (!fromUser) return
                    binding.textColorAlphaContent.text = progress.toString()
                    titleCaptionInfo?.let {
                        it.titleForegroundAlpha = progress / 100f
                        updateListener?.onTitleCaptionChanged(it)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            // Syncs the new panel with the caption that is already set. This runs after the
            // listeners are attached, and the fromUser checks keep it from writing back.
            refreshForegroundPanel()
        }
        // Panels that were never inflated have null bindings and are skipped by ?.
        textStyleBinding?.root?.visibility = View.VISIBLE
        strokeBinding?.root?.visibility = View.GONE
        backgroundBinding?.root?.visibility = View.GONE
        alignmentBinding?.root?.visibility = View.GONE
    }

    private fun showStrokeTab() {
        popupBinding!!.tabText.isSelected = false
        popupBinding!!.tabTextStroke.isSelected = true
        popupBinding!!.tabTextBackground.isSelected = false
        popupBinding!!.tabTextAlignment.isSelected = false
        if (strokeBinding == null) {
            strokeBinding = LayoutTextStrokeBinding.bind(strokeViewStub!!.inflate())
            val binding = strokeBinding!!
            binding.colorRecyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val adapter = ColorStyleAdapter()
                adapter.setList(outlineColors)
                adapter.setOnItemClickListener { _, _, position ->
                    outlineColorAdapter?.selectItem(position)?.let { colorStyle ->
                        titleCaptionInfo?.let {
                            // Choosing an outline colour turns the outline on and resets the width
                            // to 8 and the alpha to full. The width and alpha controls are set to
                            // match.
                            it.titleOutline = 1
                            it.titleOutlineColor = colorStyle.colorString
                            it.titleOutlineWidth = 8f
                            it.titleOutlineAlpha = 1f
                            binding.textStrokeWidthContent.text = "8"
                            binding.textStrokeWidthSeekBar.progress = 8
                            binding.textStrokeAlphaContent.text = "100"
                            binding.textStrokeAlphaSeekBar.progress = 100
                            updateListener?.onTitleCaptionChanged(it)
                        }
                    }
                }
                outlineColorAdapter = adapter
                this.adapter = adapter
                val decoration = SpacesItemDecoration(0)
                decoration.setColorAndSpacing(R.color.transparent, 1, 13, 13)
                addItemDecoration(decoration)
            }
            binding.textStrokeWidthSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (!fromUser) return
                    binding.textStrokeWidthContent.text = progress.toString()
                    titleCaptionInfo?.let {
                        // Progress is stored as the outline width directly, with no scaling.
                        it.titleOutlineWidth = progress.toFloat()
                        updateListener?.onTitleCaptionChanged(it)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            binding.textStrokeAlphaSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (!fromUser) return
                    binding.textStrokeAlphaContent.text = progress.toString()
                    titleCaptionInfo?.let {
                        // Outline alpha uses the same 0 to 100 scale as the text alpha slider.
                        it.titleOutlineAlpha = progress / 100f
                        updateListener?.onTitleCaptionChanged(it)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            refreshStrokePanel()
        }
        textStyleBinding?.root?.visibility = View.GONE
        strokeBinding?.root?.visibility = View.VISIBLE
        backgroundBinding?.root?.visibility = View.GONE
        alignmentBinding?.root?.visibility = View.GONE
    }

    private fun showBackgroundTab() {
        popupBinding!!.tabText.isSelected = false
        popupBinding!!.tabTextStroke.isSelected = false
        popupBinding!!.tabTextBackground.isSelected = true
        popupBinding!!.tabTextAlignment.isSelected = false
        if (backgroundBinding == null) {
            backgroundBinding = LayoutTextBackgroundBinding.bind(backgroundViewStub!!.inflate())
            val binding = backgroundBinding!!
            binding.colorRecyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val adapter = ColorStyleAdapter()
                adapter.setList(backgroundColors)
                adapter.setOnItemClickListener { _, _, position ->
                    backgroundColorAdapter?.selectItem(position)?.let { colorStyle ->
                        titleCaptionInfo?.let {
                            // Choosing a background colour turns the background on at full alpha
                            // with square corners, and resets both sliders to match.
                            it.titleBackground = 1
                            it.titleBackgroundColor = colorStyle.colorString
                            it.titleBackgroundAlpha = 1f
                            it.titleBackgroundRadius = 0f
                            binding.textRadiusContent.text = "0"
                            binding.textRadiusSeekBar.progress = 0
                            binding.textStrokeAlphaContent.text = "100"
                            binding.textStrokeAlphaSeekBar.progress = 100
                            updateListener?.onTitleCaptionChanged(it)
                        }
                    }
                }
                backgroundColorAdapter = adapter
                this.adapter = adapter
                val decoration = SpacesItemDecoration(0)
                decoration.setColorAndSpacing(R.color.transparent, 1, 13, 13)
                addItemDecoration(decoration)
            }
            // The stored radius is twice the slider value, so progress 6 stores 12f.
            // refreshBackgroundPanel halves it again for display.
            binding.textRadiusSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (!fromUser) return
                    binding.textRadiusContent.text = progress.toString()
                    titleCaptionInfo?.let {
                        // The slider shows half the radius, so progress is doubled when stored.
                        it.titleBackgroundRadius = progress * 2f
                        updateListener?.onTitleCaptionChanged(it)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            binding.textStrokeAlphaSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (!fromUser) return
                    binding.textStrokeAlphaContent.text = progress.toString()
                    titleCaptionInfo?.let {
                        // Background alpha uses the same 0 to 100 scale as the other alpha
                        // sliders.
                        it.titleBackgroundAlpha = progress / 100f
                        updateListener?.onTitleCaptionChanged(it)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            refreshBackgroundPanel()
        }
        textStyleBinding?.root?.visibility = View.GONE
        strokeBinding?.root?.visibility = View.GONE
        backgroundBinding?.root?.visibility = View.VISIBLE
        alignmentBinding?.root?.visibility = View.GONE
    }

    private fun showAlignmentTab() {
        popupBinding!!.tabText.isSelected = false
        popupBinding!!.tabTextStroke.isSelected = false
        popupBinding!!.tabTextBackground.isSelected = false
        popupBinding!!.tabTextAlignment.isSelected = true
        if (alignmentBinding == null) {
            // Each alignment button writes its code, re-marks all three buttons through
            // refreshAlignmentPanel, and then notifies the listener.
            alignmentBinding = LayoutTextAlignmentBinding.bind(alignmentViewStub!!.inflate())
            val binding = alignmentBinding!!
            binding.textAlignLeft.setOnClickListener {
                titleCaptionInfo?.let {
                    it.titleAlignment = 0
                    refreshAlignmentPanel()
                    updateListener?.onTitleCaptionChanged(it)
                }
            }
            binding.textAlignCenter.setOnClickListener {
                titleCaptionInfo?.let {
                    it.titleAlignment = 1
                    refreshAlignmentPanel()
                    updateListener?.onTitleCaptionChanged(it)
                }
            }
            binding.textAlignRight.setOnClickListener {
                titleCaptionInfo?.let {
                    it.titleAlignment = 2
                    refreshAlignmentPanel()
                    updateListener?.onTitleCaptionChanged(it)
                }
            }
            refreshAlignmentPanel()
        }
        textStyleBinding?.root?.visibility = View.GONE
        strokeBinding?.root?.visibility = View.GONE
        backgroundBinding?.root?.visibility = View.GONE
        alignmentBinding?.root?.visibility = View.VISIBLE
    }

    // Woven by the permission aspect: runs only once storage access is granted
    @RequirePermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    private fun downloadPermissionTask(captionFontStyleBean: CaptionFontStyleBean,position: Int) {
        applyFont(captionFontStyleBean,position)
    }

    private fun applyFont(bean: CaptionFontStyleBean,position: Int) {
        // The download callback is given the current top activity, cast to AppCompatActivity.
        val activity = ActivityUtils.getTopActivity() as AppCompatActivity
        val fontFileName =
            ResourcePaths.extractFileName(bean.font_file_text)
        val fontDir =
            ResourcePaths.recreateDir(
                ResourcePaths.fontDir
            )
        // The download target is the font's file name prefixed with temp_ inside the font
        // directory. For a file a.ttf that is the directory, a separator, then temp_a.ttf.
        val pathTemp = fontDir + File.separator + "temp_" + fontFileName
        // Any leftover temp file from an earlier attempt is deleted first, so the download starts
        // with no existing target.
        if (FileUtils.isFileExists(
                pathTemp
            )
        ) {
            FileUtils.delete(pathTemp)
        }
        // The callback receives this popup, the bean and the list position, so it can report back
        // through onFontDownloaded.
        BackgroundLoader.downloadFile(
            bean.font_file_text,
            pathTemp,
            FontDownloadCallback(
                activity,
                fontFileName,
                bean,
                this,position
            )
        )
    }

    /** Called by FontDownloadCallback once the font is in place: applied like a downloaded font. */
    fun onFontDownloaded(style: CaptionFontStyleBean, position: Int) {
        // The row is refreshed with DOWNLOAD_PAYLOAD as a RecyclerView partial-change payload. The
        // font path is then applied the same way as a click on a font already downloaded.
        fontAdapter?.notifyItemChanged(position, TextFontStyleAdapter.DOWNLOAD_PAYLOAD)
        titleCaptionInfo?.let {
            it.titleFontDesPath = style.fontDesPath
            updateListener?.onTitleCaptionChanged(it)
        }
    }

    /**
     * Implemented by the caller. onTitleCaptionChanged fires after each edit with the same mutated
     * caption; onFontSelected fires once per dismiss.
     */
    interface VeTitleStyleUpdateListener {
        fun onFontSelected(fontData: MutableList<CaptionFontStyleBean>, selectPosition: Int)

        fun onTitleCaptionChanged(captionInfo: TitleCaptionInfoBean)
    }

}
