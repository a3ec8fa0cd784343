/*
 * Bottom popup for editing a title caption's look: font, size, fill color and alpha, preset stroke
 * styles, outline, background and alignment. The caller supplies a TitleCaptionInfoBean and a font
 * list through setVeTitleCaptionData and setFontData. Every control edits that one bean in place
 * and pushes it to the VeTitleStyleListener at once, so there is no separate apply step. onCreate
 * wires the always-present controls, while the four tab panels are ViewStubs inflated the first
 * time their tab is shown and then synced from the bean. Undownloaded fonts are fetched, renamed
 * and applied on the UI thread, and dismissal reports the font list back.
 */
package com.elvivan.tici.ve.view.dialog

import android.Manifest
import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.FontDownloader
import app.net.download.DownloadCallback
import app.elvemex.editor.media.CaptionStyleProvider
import app.elvemex.editor.media.FilePaths
import app.util.ToastUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.tici.R
import com.elvivan.tici.aop.Permissions
import com.elvivan.tici.databinding.LayoutTextAlignmentBinding
import com.elvivan.tici.databinding.LayoutTextBackgroundBinding
import com.elvivan.tici.databinding.LayoutTextStrokeBinding
import com.elvivan.tici.databinding.LayoutTextStyleBinding
import com.elvivan.tici.databinding.XpopupVeTitleStyleBinding
import com.elvivan.tici.ve.adapter.ColorStyleAdapter
import com.elvivan.tici.ve.adapter.TextFontStyleAdapter
import com.elvivan.tici.ve.adapter.TextStrokeAdapter
import com.elvivan.tici.ve.bean.CaptionFontStyleBean
import com.elvivan.tici.ve.bean.ColorStyleBean
import com.elvivan.tici.ve.bean.TitleCaptionInfoBean
import com.elvivan.tici.view.decoration.SpacesItemDecoration
import com.kongzue.dialog.v3.TipDialog
import com.kongzue.dialog.v3.WaitDialog
import com.lxj.xpopup.core.BottomPopupView
import java.io.File

@Suppress("DEPRECATION")
class VeTitleStyleXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    /**
     * The binding is null until onCreate runs. Methods that dereference it with !! must not be called
     * before then.
     */
    private var binding: XpopupVeTitleStyleBinding? = null
    /**
     * Kept so that a list given through setFontData before onCreate can still be handed to
     * fontAdapter when it is created; the adapter receives this same list reference.
     */
    private var fontList: MutableList<CaptionFontStyleBean>? = null
    /**
     * The bean being edited, shared by every handler. Handlers mutate it in place and send this
     * same instance to onCaptionInfoChanged. While it is null, every handler and update method
     * returns without effect, so the controls do nothing until setVeTitleCaptionData is called.
     */
    private var captionInfo: TitleCaptionInfoBean? = null
    /**
     * Created in onCreate; onDismiss uses its null state to tell whether onCreate ever ran.
     */
    private var fontAdapter: TextFontStyleAdapter? = null
    private var foregroundColorAdapter: ColorStyleAdapter? = null
    private var strokeAdapter: TextStrokeAdapter? = null
    private var outlineColorAdapter: ColorStyleAdapter? = null
    private var backgroundColorAdapter: ColorStyleAdapter? = null
    /**
     * Each stub can be inflated only once, because inflation replaces it in the hierarchy. The
     * matching panel binding below being non-null is what marks a stub as already inflated.
     */
    private var alignmentViewStub: ViewStub? = null
    private var backgroundViewStub: ViewStub? = null
    private var strokeViewStub: ViewStub? = null
    private var textStyleViewStub: ViewStub? = null
    /**
     * Panel bindings stay null until their tab is first shown, so the update methods skip any
     * panel not yet inflated.
     */
    private var textAlignmentBinding: LayoutTextAlignmentBinding? = null
    private var textBackgroundBinding: LayoutTextBackgroundBinding? = null
    private var textStrokeBinding: LayoutTextStrokeBinding? = null
    private var textStyleBinding: LayoutTextStyleBinding? = null
    /**
     * Palettes for the three color panels, filled once in onCreate and handed by reference to the
     * adapters created when each panel is first inflated.
     */
    private val foregroundColors: MutableList<ColorStyleBean> = ArrayList()
    private val outlineColors: MutableList<ColorStyleBean> = ArrayList()
    private val backgroundColors: MutableList<ColorStyleBean> = ArrayList()
    /**
     * Receives every live change; cleared in onDestroy.
     */
    private var styleListener: VeTitleStyleListener? = null

    /**
     * Callback contract for the host: caption changes arrive many times during editing, and the
     * font list arrives once on dismiss.
     */
    interface VeTitleStyleListener {
        /**
         * The list is the adapter's own data, so it carries any isDownload and fontDesPath values
         * set by downloads in this popup; selectPosition is the adapter's checked position.
         */
        fun onFontListChanged(fontList: MutableList<CaptionFontStyleBean>, selectPosition: Int)

        /**
         * Called after every edit with the same mutated bean instance, not a copy.
         */
        fun onCaptionInfoChanged(captionInfo: TitleCaptionInfoBean)
    }

    /**
     * Order matters here: the binding must exist before any listener or panel call, the stubs must
     * be looked up before showForegroundPanel inflates one, and the color palettes are built from
     * whatever captionInfo holds at this moment. If setVeTitleCaptionData has not run yet, null is
     * passed as the current color.
     */
    override fun onCreate() {
        super.onCreate()

        binding = XpopupVeTitleStyleBinding.bind(popupImplView)

        binding!!.dialogClose.setOnClickListener(this)
        binding!!.dialogSubmit.setOnClickListener(this)

        binding!!.textStrokeCancel.setOnClickListener(this)

        binding!!.tabText.setOnClickListener(this)
        binding!!.tabTextStroke.setOnClickListener(this)
        binding!!.tabTextBackground.setOnClickListener(this)
        binding!!.tabTextAlignment.setOnClickListener(this)

        // Covers the case where setVeTitleCaptionData ran before the binding existed, when
        // updateSizeControls returned without touching the seek bar.
        updateSizeControls()

        binding!!.fontStyleRecyclerView.layoutManager =
            LinearLayoutManager(binding!!.fontStyleRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        fontAdapter = TextFontStyleAdapter()
        // Fonts not yet on disk go to the download path, and the caption is only changed once the
        // download succeeds. Fonts already downloaded apply their local path at once.
        fontAdapter!!.setOnItemClickListener { adapter, view, position ->
            val fontStyleBean =
                fontAdapter?.selectFontStyle(position)
            if (fontStyleBean == null) {
                return@setOnItemClickListener
            }
            if (!fontStyleBean.isDownload) {
                downloadPermissionTask(fontStyleBean, position)
            } else if (captionInfo != null) {
                captionInfo!!.titleFontDesPath = fontStyleBean.fontDesPath
                if (styleListener != null) {
                    styleListener!!.onCaptionInfoChanged(captionInfo!!)
                }
            }
        }
        binding!!.fontStyleRecyclerView.setAdapter(fontAdapter)
        val fontSpacesItemDecoration = SpacesItemDecoration(0)
        fontSpacesItemDecoration.setColorAndSpacing(
                R.color.transparent,
                9,
                13,
                13
            )
        binding!!.fontStyleRecyclerView.addItemDecoration(fontSpacesItemDecoration)

        binding!!.textStrokeRecyclerView.layoutManager = LinearLayoutManager(
            binding!!.textStrokeRecyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        strokeAdapter = TextStrokeAdapter()
        // Picking a preset overwrites fill, outline and background in one step, all at full alpha
        // and zero background radius, replacing any separate edits made on those tabs.
        strokeAdapter!!.setOnItemClickListener { adapter, view, position ->
            val strokeBean = strokeAdapter?.selectStroke(position)
            if (strokeBean == null || captionInfo == null) return@setOnItemClickListener

            captionInfo!!.titleForeground = strokeBean.foregroundColor
            captionInfo!!.titleForegroundAlpha = 1f

            // A fully transparent color counts as no stroke / no background
            val hasStrokeColor = !StringUtils.isEmpty(strokeBean.strokeColor) &&
                strokeBean.strokeColor != "#00000000"
            // A transparent or empty stroke color turns the outline off, but the color string is
            // still stored. For example, strokeColor "#00000000" gives titleOutline 0 with
            // titleOutlineColor "#00000000".
            captionInfo!!.titleOutline = if (hasStrokeColor) 1 else 0
            captionInfo!!.titleOutlineColor = strokeBean.strokeColor
            captionInfo!!.titleOutlineAlpha = 1f
            captionInfo!!.titleOutlineWidth = strokeBean.strokeWidth.toFloat()

            val hasBackgroundColor = !StringUtils.isEmpty(strokeBean.backgroundColor) &&
                    strokeBean.backgroundColor != "#00000000"
            captionInfo!!.titleBackground = if (hasBackgroundColor) 1 else 0
            captionInfo!!.titleBackgroundColor = strokeBean.backgroundColor
            captionInfo!!.titleBackgroundAlpha = 1f
            captionInfo!!.titleBackgroundRadius = 0f

            if (styleListener != null) {
                styleListener!!.onCaptionInfoChanged(captionInfo!!)
            }
        }
        binding!!.textStrokeRecyclerView.setAdapter(strokeAdapter)
        val strokeSpacesItemDecoration = SpacesItemDecoration(0)
        strokeSpacesItemDecoration.setColorAndSpacing(
            R.color.transparent,
            9,
            0,
            13
        )
        binding!!.textStrokeRecyclerView.addItemDecoration(strokeSpacesItemDecoration)

        binding!!.textSizeSeekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Skips changes that come from code setting progress, such as updateSizeControls,
                // so syncing the UI does not write back into the bean or fire the listener.
                if (!fromUser) return
                binding!!.textSizeContent.text = progress.toString()

                if (captionInfo != null) {
                    // Progress is scaled by 5. Progress 9 stores titleSize 45 while the label
                    // shows "9".
                    captionInfo!!.titleSize = (progress * 5).toFloat()
                    if (styleListener != null) {
                        styleListener!!.onCaptionInfoChanged(captionInfo!!)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        textStyleViewStub = binding!!.root.findViewById(R.id.text_style_view_stub)
        strokeViewStub = binding!!.root.findViewById(R.id.text_stroke_view_stub)
        backgroundViewStub = binding!!.root.findViewById(R.id.text_background_view_stub)
        alignmentViewStub = binding!!.root.findViewById(R.id.text_alignment_view_stub)

        // createColorStyles receives the bean's current color, or null if no bean has been set.
        // Null entries are dropped before the lists are used.
        foregroundColors.addAll(
            CaptionStyleProvider.createColorStyles(captionInfo?.titleForeground).filterNotNull()
        )
        outlineColors.addAll(
            CaptionStyleProvider.createColorStyles(captionInfo?.titleOutlineColor).filterNotNull()
        )
        backgroundColors.addAll(
            CaptionStyleProvider.createColorStyles(captionInfo?.titleBackgroundColor).filterNotNull()
        )

        // The stroke presets do not depend on the caption, so they are set unconditionally.
        strokeAdapter?.setList(CaptionStyleProvider.createStrokeBeans().filterNotNull())

        fontAdapter?.setList(fontList)
        // The text tab is the default panel, so its stub is always inflated during onCreate.
        showForegroundPanel()
    }

    /**
     * Reports the font adapter's data and checked position so the host can keep downloads and the
     * selection made here. If onCreate never ran there is no adapter, and nothing is reported.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (fontAdapter == null) return

        if (styleListener != null) {
            styleListener!!.onFontListChanged(
                fontAdapter!!.data,
                fontAdapter!!.checkedPosition
            )
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_ve_title_style
    }

    /**
     * Entry point used by the font click handler instead of calling downloadFont directly. It
     * carries the Permissions annotation listing external storage read and write.
     */
    @Permissions(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun downloadPermissionTask(bean: CaptionFontStyleBean, position: Int) {
        downloadFont(bean, position)
    }

    /**
     * Requires the top activity to be an AppCompatActivity, because of the cast below. That
     * activity is captured once, and all callbacks post their UI work onto it, so dialog and
     * adapter updates run on its UI thread whatever thread the downloader reports from.
     */
    fun downloadFont(fontStyleBean: CaptionFontStyleBean, position: Int) {
        val curTopActivity = ActivityUtils.getTopActivity() as AppCompatActivity
        // The final file name comes from the font's remote location; the download target prefixes
        // it with "temp_" in the font directory.
        val desFontFileName = FilePaths.getFileName(fontStyleBean.font_file_text)
        val fontDir = FilePaths.getFontDir()
        FilePaths.ensureDirectory(fontDir)
        // Downloaded to a temporary file first, renamed to the final name on success
        val fontPath = fontDir + File.separator + "temp_" + desFontFileName
        // Clears a leftover temp file from an earlier attempt before downloading to the same path.
        if (FileUtils.isFileExists(fontPath)) {
            FileUtils.delete(fontPath)
        }

        FontDownloader.download(
            fontStyleBean.font_file_text,
            fontPath,
            object : DownloadCallback {
                override fun onProgress(progress: Int) {}

                // path is the location reported by the downloader; an empty value is treated as
                // failure in applyDownloadedFont.
                override fun onSuccess(path: String?) {
                    curTopActivity.runOnUiThread {
                        applyDownloadedFont(path, desFontFileName, fontStyleBean, position)
                    }
                }

                override fun onFail(error: String?) {
                    curTopActivity.runOnUiThread {
                        showSetFailed()
                    }
                }

                override fun onStart() {
                    curTopActivity.runOnUiThread {
                        showWaitDialog(curTopActivity)
                    }
                }

                // Closes the wait dialog shown in onStart and shows a long toast.
                private fun showSetFailed() {
                    TipDialog.dismiss()
                    ToastUtil.showLongToast("设置失败")
                }

                // These parameters shadow the outer values of the same names. The rename keeps the
                // file in its directory and only changes its name, and fontDesPath is then built
                // from the font directory plus that name. This yields the renamed file's location
                // when the downloader saved to the temp path given above.
                private fun applyDownloadedFont(
                    fontPath: String?,
                    desFontFileName: String?,
                    fontStyleBean: CaptionFontStyleBean,
                    fontStylePosition: Int
                ) {
                    TipDialog.dismiss()
                    if (StringUtils.isEmpty(fontPath)) {
                        ToastUtil.showLongToast("设置失败")
                        return
                    }

                    FileUtils.rename(fontPath, desFontFileName)
                    val fontDir = FilePaths.getFontDir()
                    FilePaths.ensureDirectory(fontDir)
                    // Marking the bean downloaded means later clicks on this item apply the font
                    // directly instead of downloading again.
                    fontStyleBean.fontDesPath = fontDir + File.separator + desFontFileName
                    fontStyleBean.isDownload = true

                    // Re-selects the item and refreshes only that row with a payload, so the
                    // adapter can redraw its downloaded state without rebinding the whole list.
                    fontAdapter?.selectFontStyle(fontStylePosition)
                    fontAdapter?.notifyItemChanged(
                        fontStylePosition,
                        101
                    )

                    // The caption is only updated when a bean is set; otherwise the font is still
                    // saved and marked downloaded.
                    if (captionInfo != null) {
                        captionInfo!!.titleFontDesPath = fontStyleBean.fontDesPath
                        if (styleListener != null) {
                            styleListener!!.onCaptionInfoChanged(captionInfo!!)
                        }
                    }
                }

                private fun showWaitDialog(curTopActivity: AppCompatActivity) {
                    WaitDialog.show(curTopActivity, "正在设置字体样式...")
                }
            })
    }

    /**
     * Safe to call at any time: it returns while either the bean or the binding is missing.
     * Integer division truncates, so titleSize 42 shows progress 8.
     */
    fun updateSizeControls() {
        if (captionInfo == null) return

        if (binding != null) {
            // The size seek bar works in steps of 5
            binding!!.textSizeSeekBar.progress = captionInfo!!.titleSize.toInt() / 5
            binding!!.textSizeContent.text = binding!!.textSizeSeekBar.progress.toString()
        }
    }

    /**
     * Alpha in the bean is 0 to 1, and the seek bar is 0 to 100: titleForegroundAlpha 0.75 shows
     * 75.
     */
    fun updateForegroundControls() {
        if (captionInfo == null) return

        if (textStyleBinding != null) {
            textStyleBinding!!.textAlphaSeekBar.progress =
                (captionInfo!!.titleForegroundAlpha * 100).toInt()
            textStyleBinding!!.textColorAlphaContent.text = textStyleBinding!!.textAlphaSeekBar.progress.toString()
        }
    }

    /**
     * Outline width maps to seek bar progress one to one, truncated to an int, while alpha is
     * scaled by 100 as on the text tab.
     */
    fun updateStrokeControls() {
        if (captionInfo == null) return

        if (textStrokeBinding != null) {
            textStrokeBinding!!.textStrokeWidthSeekBar.progress = captionInfo!!.titleOutlineWidth.toInt()
            textStrokeBinding!!.textStrokeWidthContent.text = textStrokeBinding!!.textStrokeWidthSeekBar.progress.toString()

            textStrokeBinding!!.textStrokeAlphaSeekBar.progress = (captionInfo!!.titleOutlineAlpha * 100).toInt()
            textStrokeBinding!!.textStrokeAlphaContent.text = textStrokeBinding!!.textStrokeAlphaSeekBar.progress.toString()
        }
    }

    /**
     * Radius is halved for display, matching the radius seek bar's steps of 2, so a stored radius
     * of 7 shows 3. Background alpha uses the seek bar named textStrokeAlphaSeekBar in the
     * background layout.
     */
    fun updateBackgroundControls() {
        if (captionInfo == null) return

        if (textBackgroundBinding != null) {
            textBackgroundBinding!!.textRadiusSeekBar.progress = (captionInfo!!.titleBackgroundRadius / 2).toInt()
            textBackgroundBinding!!.textRadiusContent.text = textBackgroundBinding!!.textRadiusSeekBar.progress.toString()

            textBackgroundBinding!!.textStrokeAlphaSeekBar.progress = (captionInfo!!.titleBackgroundAlpha * 100).toInt()
            textBackgroundBinding!!.textStrokeAlphaContent.text = textBackgroundBinding!!.textStrokeAlphaSeekBar.progress.toString()
        }
    }

    /**
     * Alignment codes are 0 left, 1 center, 2 right; any other value leaves all three buttons
     * unselected.
     */
    fun updateAlignmentSelection() {
        if (captionInfo == null) return

        if (textAlignmentBinding != null) {
            textAlignmentBinding!!.textAlignCenter.isSelected = captionInfo!!.titleAlignment == 1
            textAlignmentBinding!!.textAlignLeft.isSelected = captionInfo!!.titleAlignment == 0
            textAlignmentBinding!!.textAlignRight.isSelected = captionInfo!!.titleAlignment == 2
        }
    }

    /**
     * Like the other three show methods, this requires onCreate to have run, since it dereferences
     * binding and the stub with !!. The first call inflates and wires the panel, and every call
     * then makes this panel the only visible one.
     */
    fun showAlignmentPanel() {
        binding!!.tabText.isSelected = false
        binding!!.tabTextStroke.isSelected = false
        binding!!.tabTextBackground.isSelected = false
        binding!!.tabTextAlignment.isSelected = true

        if (textAlignmentBinding == null) {
            val view = alignmentViewStub!!.inflate()
            textAlignmentBinding = LayoutTextAlignmentBinding.bind(view)

            // Each alignment button stores its code, refreshes the three selected states and
            // notifies the host.
            textAlignmentBinding!!.textAlignLeft.setOnClickListener { v ->
                if (captionInfo == null) return@setOnClickListener
                captionInfo!!.titleAlignment = 0
                updateAlignmentSelection()
                if (styleListener != null) {
                    styleListener!!.onCaptionInfoChanged(captionInfo!!)
                }
            }

            textAlignmentBinding!!.textAlignCenter.setOnClickListener { v ->
                if (captionInfo == null) return@setOnClickListener
                captionInfo!!.titleAlignment = 1
                updateAlignmentSelection()
                if (styleListener != null) {
                    styleListener!!.onCaptionInfoChanged(captionInfo!!)
                }
            }

            textAlignmentBinding!!.textAlignRight.setOnClickListener { v ->
                if (captionInfo == null) return@setOnClickListener
                captionInfo!!.titleAlignment = 2
                updateAlignmentSelection()
                if (styleListener != null) {
                    styleListener!!.onCaptionInfoChanged(captionInfo!!)
                }
            }

            // Syncs the freshly inflated buttons with the bean's current alignment.
            updateAlignmentSelection()
        }

        textStyleBinding?.root?.visibility = GONE
        textStrokeBinding?.root?.visibility = GONE
        textBackgroundBinding?.root?.visibility = GONE
        textAlignmentBinding?.root?.visibility = VISIBLE
    }

    fun showBackgroundPanel() {
        binding!!.tabText.isSelected = false
        binding!!.tabTextStroke.isSelected = false
        binding!!.tabTextBackground.isSelected = true
        binding!!.tabTextAlignment.isSelected = false

        if (textBackgroundBinding == null) {
            val view = backgroundViewStub!!.inflate()
            textBackgroundBinding = LayoutTextBackgroundBinding.bind(view)

            textBackgroundBinding!!.colorRecyclerView.layoutManager = LinearLayoutManager(
                textBackgroundBinding!!.colorRecyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            backgroundColorAdapter = ColorStyleAdapter()
            backgroundColorAdapter!!.setList(backgroundColors)
            // Choosing a background color turns the background on and resets alpha to full and
            // radius to 0. The seek bars and labels are set to match; setting progress from code
            // does not trigger their listeners because of the fromUser checks.
            backgroundColorAdapter!!.setOnItemClickListener { adapter, view, position ->
                val colorStyleBean = backgroundColorAdapter?.selectColor(position)
                if (colorStyleBean == null || captionInfo == null) return@setOnItemClickListener

                captionInfo!!.titleBackground = 1
                captionInfo!!.titleBackgroundColor = colorStyleBean.colorString
                captionInfo!!.titleBackgroundAlpha = 1f
                captionInfo!!.titleBackgroundRadius = 0f

                textBackgroundBinding!!.textRadiusContent.text = "0"
                textBackgroundBinding!!.textRadiusSeekBar.progress = 0
                textBackgroundBinding!!.textStrokeAlphaContent.text = "100"
                textBackgroundBinding!!.textStrokeAlphaSeekBar.progress = 100

                if (styleListener != null) {
                    styleListener!!.onCaptionInfoChanged(captionInfo!!)
                }
            }
            textBackgroundBinding!!.colorRecyclerView.setAdapter(backgroundColorAdapter)

            val colorSpacesItemDecoration = SpacesItemDecoration(0)
            colorSpacesItemDecoration.setColorAndSpacing(
                R.color.transparent,
                1, 13,
                13
            )
            textBackgroundBinding!!.colorRecyclerView.addItemDecoration(colorSpacesItemDecoration)

            // Only the background flag is cleared. The color, alpha and radius stay in the bean,
            // and the color adapter keeps its checked item.
            textBackgroundBinding!!.textBackgroundCancel.setOnClickListener { v ->
                if (captionInfo == null) return@setOnClickListener
                captionInfo!!.titleBackground = 0

                if (styleListener != null)
                    styleListener!!.onCaptionInfoChanged(captionInfo!!)
            }

            // The radius seek bar works in steps of 2
            textBackgroundBinding!!.textRadiusSeekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (!fromUser) return
                    textBackgroundBinding!!.textRadiusContent.text = progress.toString()
                    if (captionInfo != null) {
                        // A progress of 5 stores a radius of 10.
                        captionInfo!!.titleBackgroundRadius = (progress * 2).toFloat()
                        if (styleListener != null) {
                            styleListener!!.onCaptionInfoChanged(captionInfo!!)
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

            textBackgroundBinding!!.textStrokeAlphaSeekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (!fromUser) return
                    textBackgroundBinding!!.textStrokeAlphaContent.text = progress.toString()
                    if (captionInfo != null) {
                        // Progress 40 stores alpha 0.4.
                        captionInfo!!.titleBackgroundAlpha = progress / 100f
                        if (styleListener != null) {
                            styleListener!!.onCaptionInfoChanged(captionInfo!!)
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

            // Syncs the new panel from the bean; this runs only on first inflation.
            updateBackgroundControls()
        }

        textStyleBinding?.root?.visibility = GONE
        textStrokeBinding?.root?.visibility = GONE
        textBackgroundBinding?.root?.visibility = VISIBLE
        textAlignmentBinding?.root?.visibility = GONE
    }

    fun showStrokePanel() {
        binding!!.tabText.isSelected = false
        binding!!.tabTextStroke.isSelected = true
        binding!!.tabTextBackground.isSelected = false
        binding!!.tabTextAlignment.isSelected = false

        if (textStrokeBinding == null) {
            val view = strokeViewStub!!.inflate()
            textStrokeBinding = LayoutTextStrokeBinding.bind(view)

            textStrokeBinding!!.colorRecyclerView.layoutManager = LinearLayoutManager(
                textStrokeBinding!!.colorRecyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            outlineColorAdapter = ColorStyleAdapter()
            outlineColorAdapter!!.setList(outlineColors)
            // Choosing an outline color turns the outline on and resets width to 8 and alpha to
            // full, updating the seek bars and labels to match.
            outlineColorAdapter!!.setOnItemClickListener { adapter, view, position ->
                val colorStyleBean = outlineColorAdapter?.selectColor(position)
                if (colorStyleBean == null || captionInfo == null) return@setOnItemClickListener

                captionInfo!!.titleOutline = 1
                captionInfo!!.titleOutlineColor = colorStyleBean.colorString
                captionInfo!!.titleOutlineWidth = 8f
                captionInfo!!.titleOutlineAlpha = 1f
                textStrokeBinding!!.textStrokeWidthContent.text = "8"
                textStrokeBinding!!.textStrokeWidthSeekBar.progress = 8
                textStrokeBinding!!.textStrokeAlphaContent.text = "100"
                textStrokeBinding!!.textStrokeAlphaSeekBar.progress = 100

                if (styleListener != null) {
                    styleListener!!.onCaptionInfoChanged(captionInfo!!)
                }
            }
            textStrokeBinding!!.colorRecyclerView.setAdapter(outlineColorAdapter)

            val colorSpacesItemDecoration = SpacesItemDecoration(0)
            colorSpacesItemDecoration.setColorAndSpacing(
                R.color.transparent,
                1, 13,
                13
            )
            textStrokeBinding!!.colorRecyclerView.addItemDecoration(colorSpacesItemDecoration)

            // Unlike the background cancel, this also clears the checked color in the adapter. The
            // adapter is cleared even when no bean is set, but only the outline flag is changed in
            // the bean.
            textStrokeBinding!!.textStrokeCancel.setOnClickListener { v ->
                outlineColorAdapter?.clearChecked()
                if (captionInfo == null) return@setOnClickListener
                captionInfo!!.titleOutline = 0

                if (styleListener != null) {
                    styleListener!!.onCaptionInfoChanged(captionInfo!!)
                }
            }

            textStrokeBinding!!.textStrokeWidthSeekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (!fromUser) return
                    textStrokeBinding!!.textStrokeWidthContent.text = progress.toString()
                    if (captionInfo != null) {
                        // Width is stored unscaled: progress 12 stores 12f.
                        captionInfo!!.titleOutlineWidth = progress.toFloat()
                        if (styleListener != null) {
                            styleListener!!.onCaptionInfoChanged(captionInfo!!)
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

            textStrokeBinding!!.textStrokeAlphaSeekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (!fromUser) return
                    textStrokeBinding!!.textStrokeAlphaContent.text = progress.toString()
                    if (captionInfo != null) {
                        captionInfo!!.titleOutlineAlpha = progress / 100f
                        if (styleListener != null) {
                            styleListener!!.onCaptionInfoChanged(captionInfo!!)
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

            // First-inflation sync of width and alpha from the bean.
            updateStrokeControls()
        }

        textStyleBinding?.root?.visibility = GONE
        textStrokeBinding?.root?.visibility = VISIBLE
        textBackgroundBinding?.root?.visibility = GONE
        textAlignmentBinding?.root?.visibility = GONE
    }

    fun showForegroundPanel() {
        binding!!.tabText.isSelected = true
        binding!!.tabTextStroke.isSelected = false
        binding!!.tabTextBackground.isSelected = false
        binding!!.tabTextAlignment.isSelected = false

        if (textStyleBinding == null) {
            val view = textStyleViewStub!!.inflate()
            textStyleBinding = LayoutTextStyleBinding.bind(view)

            textStyleBinding!!.colorRecyclerView.layoutManager = LinearLayoutManager(
                textStyleBinding!!.colorRecyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            foregroundColorAdapter = ColorStyleAdapter()
            foregroundColorAdapter!!.setList(foregroundColors)
            // A color pick resets foreground alpha to full, and the seek bar and label are set to
            // 100 so they match.
            foregroundColorAdapter!!.setOnItemClickListener { adapter, view, position ->
                val colorStyleBean = foregroundColorAdapter?.selectColor(position)
                if (colorStyleBean == null || captionInfo == null) return@setOnItemClickListener

                captionInfo!!.titleForeground = colorStyleBean.colorString
                captionInfo!!.titleForegroundAlpha = 1f
                textStyleBinding!!.textColorAlphaContent.text = "100"
                textStyleBinding!!.textAlphaSeekBar.progress = 100

                if (styleListener != null) {
                    styleListener!!.onCaptionInfoChanged(captionInfo!!)
                }
            }
            textStyleBinding!!.colorRecyclerView.setAdapter(foregroundColorAdapter)

            val colorSpacesItemDecoration = SpacesItemDecoration(0)
            colorSpacesItemDecoration.setColorAndSpacing(
                R.color.transparent,
                1, 13,
                13
            )
            textStyleBinding!!.colorRecyclerView.addItemDecoration(colorSpacesItemDecoration)

            textStyleBinding!!.textAlphaSeekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (!fromUser) return
                    textStyleBinding!!.textColorAlphaContent.text = progress.toString()
                    if (captionInfo != null) {
                        // Progress 50 stores foreground alpha 0.5.
                        captionInfo!!.titleForegroundAlpha = progress / 100f
                        if (styleListener != null) {
                            styleListener!!.onCaptionInfoChanged(captionInfo!!)
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

            updateForegroundControls()
        }

        textStyleBinding?.root?.visibility = VISIBLE
        textStrokeBinding?.root?.visibility = GONE
        textBackgroundBinding?.root?.visibility = GONE
        textAlignmentBinding?.root?.visibility = GONE
    }

    /**
     * Routes the tab buttons, the preset-clearing button and the two dismiss buttons; clicks on
     * views with any other id are ignored.
     */
    override fun onClick(v: View?) {
        if (v == null) return

        when (v.id) {
            R.id.tab_text -> showForegroundPanel()
            R.id.tab_text_stroke -> showStrokePanel()
            R.id.tab_text_background -> showBackgroundPanel()
            R.id.tab_text_alignment -> showAlignmentPanel()
            // This is the main layout's cancel button for the stroke presets, not the outline
            // panel's. It restores a white, fully opaque fill and turns off outline and
            // background. The outline and background colors, widths and alphas stay stored.
            R.id.text_stroke_cancel -> {
                strokeAdapter?.clearStrokeChecks()
                if (captionInfo != null) {
                    captionInfo!!.titleForeground = "#FFFFFF"
                    captionInfo!!.titleForegroundAlpha = 1f
                    captionInfo!!.titleOutline = 0
                    captionInfo!!.titleBackground = 0

                    if (styleListener != null) {
                        styleListener!!.onCaptionInfoChanged(captionInfo!!)
                    }
                }
            }

            // Close and submit behave the same: edits have already reached the listener, so both
            // only dismiss, and onDismiss then reports the font list.
            R.id.dialog_close, R.id.dialog_submit -> {
                dismiss()
                return
            }
            else -> {}
        }
    }

    fun setOnVeTitleStyleUpdateListener(listener: VeTitleStyleListener?) {
        styleListener = listener
    }

    /**
     * May be called before or after onCreate; if the adapter already exists it shows the new list
     * at once.
     */
    fun setFontData(fontList: MutableList<CaptionFontStyleBean>?) {
        this.fontList = fontList

        fontAdapter?.setList(fontList)
    }

    /**
     * Syncs every control that currently exists from the new bean. Panels not yet inflated pick up
     * its values when first shown. The color palettes built in onCreate are not rebuilt here.
     */
    fun setVeTitleCaptionData(captionInfo: TitleCaptionInfoBean?) {
        this.captionInfo = captionInfo
        updateSizeControls()
        updateForegroundControls()
        updateStrokeControls()
        updateBackgroundControls()
        updateAlignmentSelection()
    }

    /**
     * Clearing the listener stops a download that finishes after destruction from notifying the
     * host.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.setOnVeTitleStyleUpdateListener(null)
    }
}
