/*
 * Lets the user restyle one caption: its font, size, text colour and opacity, a combined stroke
 * preset, outline colour, width and opacity, background colour, corner radius and opacity, and
 * alignment. Every control writes straight into the shared CaptionAttributeBean passed in through
 * setCaptionAttribute. It then calls the PlayerCallback: onConfirm after each change, and onReset
 * after a tap or when a drag ends. loadData wires the controls that are always present, builds the
 * colour lists and opens the style tab. The other three panels are inflated from ViewStubs the
 * first time their tab is chosen. Fonts arrive from the presenter through showCaptionFonts, and
 * onVisible asks for them again while the font list is empty.
 */
package com.elvivan.tici.ve.fragment

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ToastUtil
import app.ve.background.CaptionFontModel
import app.ve.background.CaptionFontPresenter
import app.ve.background.CaptionFontView
import app.net.FontDownloader
import app.net.download.DownloadCallback
import app.ui.click.PlayerCallback
import app.elvemex.editor.media.CaptionStyleProvider
import app.elvemex.editor.media.EditorHelper
import app.elvemex.editor.media.FilePaths
import com.elvivan.tici.R
import com.elvivan.tici.aop.Permissions
import com.elvivan.tici.base.BaseBindingFragment
import com.elvivan.tici.databinding.FragmentCaptionStyleBinding
import com.elvivan.tici.databinding.LayoutTextAlignmentBinding
import com.elvivan.tici.databinding.LayoutTextBackgroundBinding
import com.elvivan.tici.databinding.LayoutTextStrokeBinding
import com.elvivan.tici.databinding.LayoutTextStyleBinding
import com.elvivan.tici.ve.adapter.ColorStyleAdapter
import com.elvivan.tici.ve.adapter.TextFontStyleAdapter
import com.elvivan.tici.ve.adapter.TextStrokeAdapter
import com.elvivan.tici.ve.bean.CaptionAttributeBean
import com.elvivan.tici.ve.bean.CaptionFontStyleBean
import com.elvivan.tici.ve.bean.ColorStyleBean
import com.elvivan.tici.view.decoration.SpacesItemDecoration
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import java.io.File

/**
 * Implements CaptionFontView so the presenter can hand the font list back through
 * showCaptionFonts. Each panel's binding and adapter field stays null until that panel is first
 * shown.
 */
class CaptionStyleFragment : BaseBindingFragment<FragmentCaptionStyleBinding, CaptionFontPresenter>(), CaptionFontView {
    /**
     * Created in loadData. Until then onVisible and markDownloadedFonts find it null and do
     * nothing.
     */
    private var fontAdapter: TextFontStyleAdapter? = null
    private var strokeAdapter: TextStrokeAdapter? = null

    /**
     * One colour adapter per lazily built panel, each created the first time its panel is
     * inflated.
     */
    private var foregroundAdapter: ColorStyleAdapter? = null
    private var strokeColorAdapter: ColorStyleAdapter? = null
    private var backgroundColorAdapter: ColorStyleAdapter? = null
    /**
     * Found by id in loadData. A ViewStub can be inflated only once, so each showXPanel method
     * inflates its stub only while the matching binding is still null.
     */
    private var styleStub: ViewStub? = null
    private var strokeStub: ViewStub? = null
    private var backgroundStub: ViewStub? = null
    private var alignmentStub: ViewStub? = null
    /**
     * A non-null binding means that panel has been inflated and wired. The show methods hide the
     * other panels through safe calls, so panels that were never built are skipped.
     */
    private var styleBinding: LayoutTextStyleBinding? = null
    private var strokeBinding: LayoutTextStrokeBinding? = null
    private var backgroundBinding: LayoutTextBackgroundBinding? = null
    private var alignmentBinding: LayoutTextAlignmentBinding? = null

    /**
     * Gets onConfirm on every change, including each drag step. It gets onReset after a tap-style
     * change or when a drag is released.
     */
    private var editListener: PlayerCallback? = null

    /**
     * Mutated in place and never copied; every handler checks it for null before writing to it.
     */
    private var captionAttribute: CaptionAttributeBean? = null

    /**
     * Filled once in loadData and handed to the colour adapters when their panels are inflated.
     * addAll only appends and the lists are never cleared, so they gain one more set of entries
     * for each loadData call.
     */
    private val foregroundColors: MutableList<ColorStyleBean> = ArrayList<ColorStyleBean>()
    private val StrokeColors: MutableList<ColorStyleBean> = ArrayList<ColorStyleBean>()
    private val backgroundColors: MutableList<ColorStyleBean> = ArrayList<ColorStyleBean>()

    /**
     * Runs each time the fragment becomes visible. It first flags fonts whose files are already
     * cached, then requests the list only when the adapter exists and is empty. A null adapter
     * makes the comparison false, so nothing is loaded before loadData.
     */
    override fun onVisible() {
        markDownloadedFonts()

        if (fontAdapter?.data?.isEmpty() == true) {
            presenter.loadCaptionFonts()
        }
    }

    /**
     * For each font whose file already exists under the font directory, records the path and marks
     * it downloaded. Fonts without a cached file keep their current flags; nothing is reset to not
     * downloaded.
     */
    private fun markDownloadedFonts() {
        if (fontAdapter != null && fontAdapter!!.data.isNotEmpty()) {
            fontAdapter!!.data.forEachIndexed { index, fontStyle ->
                val destFonts = FilePaths.resolveCachedFile(fontStyle.font_file_text, FilePaths.getFontDir())
                if (FileUtils.isFileExists(destFonts)) {
                    fontStyle.fontDesPath = destFonts!!
                    fontStyle.isDownload = true
                    // A non-null payload lets the adapter do a partial rebind of the row instead
                    // of a full bind.
                    fontAdapter!!.notifyItemChanged(index, 101)
                }
            }
        }
    }


    /**
     * Highlights the text tab and builds the style panel on its first call. It then shows that
     * panel and hides the others.
     */
    private fun showStylePanel() {
        binding!!.tabText.setSelected(true)
        binding!!.tabTextStroke.setSelected(false)
        binding!!.tabTextBackground.setSelected(false)
        binding!!.tabTextAlignment.setSelected(false)

        if (styleBinding == null) {
            styleBinding = LayoutTextStyleBinding.bind(
                styleStub!!.inflate()
            )
            // 前景色
            val colorRecyclerView =
                styleBinding!!.colorRecyclerView
            colorRecyclerView.setLayoutManager(
                LinearLayoutManager(
                    this.requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )

            // Picking a text colour also resets text opacity to full, and the seek bar and label
            // are set to 100 so the UI matches the attribute.
            foregroundAdapter = ColorStyleAdapter()
            foregroundAdapter!!.setList(foregroundColors)
            foregroundAdapter!!.setOnItemClickListener { _, _, position ->
                val colorStyleBean =
                    foregroundAdapter?.selectColor(position)
                // When selectColor yields no bean, the click changes nothing.
                if (colorStyleBean == null) return@setOnItemClickListener

                if (captionAttribute != null) {
                    captionAttribute!!.captionForeground = colorStyleBean.colorString
                    captionAttribute!!.captionForegroundAlpha = 1.0f

                    // Setting progress in code calls onProgressChanged with fromUser false, which
                    // ForegroundAlphaListener ignores, so this triggers no extra onConfirm.
                    styleBinding!!.textColorAlphaContent.text = "100"
                    styleBinding!!.textAlphaSeekBar.progress = 100

                    if (editListener != null) {
                        editListener!!.onConfirm()
                        editListener!!.onReset()
                    }
                }
            }

            colorRecyclerView.setAdapter(foregroundAdapter)

            //上下左右分割线
            val spacesItemDecoration = SpacesItemDecoration(0)
            spacesItemDecoration.setColorAndSpacing(R.color.transparent, 1, 13, 13)
            colorRecyclerView.addItemDecoration(spacesItemDecoration)

            // The listener holds this panel's binding and the fragment, so it can update the label
            // and the attribute.
            styleBinding!!.textAlphaSeekBar.setOnSeekBarChangeListener(ForegroundAlphaListener(styleBinding, this))

            // Starts the bar from the stored opacity; for example, 0.5 gives 50. Since fromUser is
            // false, the listener does not push the value back.
            if (captionAttribute != null) {
                styleBinding!!.textAlphaSeekBar.progress =
                    (captionAttribute!!.captionForegroundAlpha * 100).toInt()
                styleBinding!!.textColorAlphaContent.text =
                    styleBinding!!.textAlphaSeekBar.progress.toString()
            }
        }

        styleBinding?.getRoot()?.setVisibility(View.VISIBLE)
        strokeBinding?.getRoot()?.setVisibility(View.GONE)
        backgroundBinding?.getRoot()?.setVisibility(View.GONE)
        alignmentBinding?.getRoot()?.setVisibility(View.GONE)
    }


    /**
     * Must run before any tab click, because it fetches the stubs that the show methods inflate
     * with a non-null assertion. It reads captionAttribute, so setCaptionAttribute has to be
     * called first for the controls to start from the caption's values.
     */
    override fun loadData() {
        setOnClickListeners(
            binding!!.textStrokeCancel,
            binding!!.tabText,
            binding!!.tabTextStroke,
            binding!!.tabTextBackground,
            binding!!.tabTextAlignment
        )

        if (captionAttribute != null) {
            // The size bar counts in steps of 5. For example, captionSize 62.5 becomes 62 by
            // toInt, then 62 / 5 = 12 by integer division. Dragging writes back 5 * progress, so a
            // size that is not a multiple of 5 snaps down on the first drag.
            binding!!.textSizeSeekBar.progress = captionAttribute!!.captionSize.toInt() / 5
            binding!!.textSizeContent.text = binding!!.textSizeSeekBar.progress.toString()
        }

        val fontStyleRecyclerView =
            binding!!.fontStyleRecyclerView

        val fontLayoutManager =
            LinearLayoutManager(this.requireContext(), LinearLayoutManager.HORIZONTAL, false)
        fontStyleRecyclerView.setLayoutManager(fontLayoutManager)
        fontAdapter = TextFontStyleAdapter()
        // A font that is not downloaded goes through the permission-annotated download. A
        // downloaded font applies its local path at once. If the font is downloaded but there is
        // no attribute, only the selection changes.
        fontAdapter!!.setOnItemClickListener { _, _, position ->
            val bean =
                fontAdapter?.selectFontStyle(position)
            if (bean == null) return@setOnItemClickListener

            if (!bean.isDownload) {
                downloadPermissionTask(bean, position)
            } else if (captionAttribute != null) {
                captionAttribute!!.captionFontDesPath = bean.fontDesPath

                if (editListener != null) {
                    editListener!!.onConfirm()
                    editListener!!.onReset()
                }
            }
        }

        fontStyleRecyclerView.setAdapter(fontAdapter)
        //上下左右分割线
        val spacesItemDecoration = SpacesItemDecoration(0)
        spacesItemDecoration.setColorAndSpacing(R.color.transparent, 9, 13, 13)
        fontStyleRecyclerView.addItemDecoration(spacesItemDecoration)


        // 描边
        val strokeRecyclerView =
            binding!!.textStrokeRecyclerView
        strokeRecyclerView.setLayoutManager(
            LinearLayoutManager(
                this.requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        strokeAdapter = TextStrokeAdapter()
        // A stroke preset replaces text colour, outline and background together, and sets every
        // opacity to full.
        strokeAdapter!!.setOnItemClickListener { _, _, position ->
            val strokeBean =
                strokeAdapter?.selectStroke(position)
            if (strokeBean == null) return@setOnItemClickListener

            if (captionAttribute != null) {
                captionAttribute!!.captionForeground = strokeBean.foregroundColor
                captionAttribute!!.captionForegroundAlpha = 1.0f


                // The outline is switched off when the preset colour is empty or fully
                // transparent. For example, "#00000000" gives captionOutline 0 while the colour
                // string is still stored.
                captionAttribute!!.captionOutline =
                    if (StringUtils.isEmpty(strokeBean.strokeColor) || strokeBean.strokeColor == "#00000000") 0 else 1
                captionAttribute!!.captionOutlineColor = strokeBean.strokeColor
                captionAttribute!!.captionOutlineAlpha = 1.0f
                captionAttribute!!.captionOutlineWidth = strokeBean.strokeWidth.toFloat()

                // The same empty-or-transparent rule decides whether the background is on, and the
                // radius is reset to 0.
                captionAttribute!!.captionBackground =
                    if (StringUtils.isEmpty(strokeBean.backgroundColor) || strokeBean.backgroundColor == "#00000000") 0 else 1
                captionAttribute!!.captionBackgroundColor = strokeBean.backgroundColor
                captionAttribute!!.captionBackgroundAlpha = 1.0f
                captionAttribute!!.captionBackgroundRadius = 0f

                if (editListener != null) {
                    editListener!!.onConfirm()
                    editListener!!.onReset()
                }
            }
        }

        strokeRecyclerView.setAdapter(strokeAdapter)
        //上下左右分割线
        val strokeItemDecoration = SpacesItemDecoration(0)
        strokeItemDecoration.setColorAndSpacing(R.color.transparent, 9, 0, 13)
        strokeRecyclerView.addItemDecoration(strokeItemDecoration)

        // Dragging updates the label and sets captionSize = 5 * progress; for example, progress 12
        // gives 60f. onConfirm fires on every step and onReset fires once, on release.
        binding!!.textSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser) return

                binding!!.textSizeContent.text = progress.toString()

                if (captionAttribute != null) {
                    captionAttribute!!.captionSize = (5 * progress).toFloat()

                    if (editListener != null) {
                        editListener!!.onConfirm()
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar == null) return

                if (editListener != null) {
                    editListener!!.onReset()
                }
            }
        })

        // All four stubs are looked up from the root now, while they are still in the hierarchy,
        // so the show methods can inflate them later.
        styleStub = binding!!.getRoot().findViewById<ViewStub?>(R.id.text_style_view_stub)
        strokeStub = binding!!.getRoot().findViewById<ViewStub?>(R.id.text_stroke_view_stub)
        backgroundStub =
            binding!!.getRoot().findViewById<ViewStub?>(R.id.text_background_view_stub)

        alignmentStub =
            binding!!.getRoot().findViewById<ViewStub?>(R.id.text_alignment_view_stub)


        // Each colour list is built from the attribute's current colour, or from null when there
        // is no attribute. Null entries are dropped before the colours are appended.
        val fColorStyles =
            CaptionStyleProvider.createColorStyles(
                (if (captionAttribute == null) null else captionAttribute!!.captionForeground)
            )
        foregroundColors.addAll(fColorStyles.filterNotNull())
        val sColorStyles =
            CaptionStyleProvider.createColorStyles(
                (if (captionAttribute == null) null else captionAttribute!!.captionOutlineColor)
            )
        StrokeColors.addAll(sColorStyles.filterNotNull())

        val bColorStyles =
            CaptionStyleProvider.createColorStyles(
                (if (captionAttribute == null) null else captionAttribute!!.captionBackgroundColor)
            )
        backgroundColors.addAll(bColorStyles.filterNotNull())

        // Only the stroke preset list is set here; the colour lists reach their adapters when
        // their panels are inflated.
        strokeAdapter?.setList(CaptionStyleProvider.createStrokeBeans().filterNotNull()
        )

        // Opens with the style tab, which inflates the style panel straight away.
        showStylePanel()
    }

    /**
     * The presenter is given this view, so the result of loadCaptionFonts returns through
     * showCaptionFonts.
     */
    override fun createPresenter(): CaptionFontPresenter {
        return CaptionFontPresenter(this, CaptionFontModel())
    }

    // The Permissions aspect requests storage access before the download starts
    @Permissions(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Forwards bean and position unchanged to downloadFont. The click handler calls this method
     * instead of downloadFont, so the annotation applies on the way to the download.
     */
    fun downloadPermissionTask(captionFontStyleBean: CaptionFontStyleBean, position: Int) {
        downloadFont(captionFontStyleBean, position)
    }


    companion object {
        /**
         * Takes no arguments. The caption attribute and edit listener must be supplied through the
         * setters.
         */
        fun newInstance(): CaptionStyleFragment {
            return CaptionStyleFragment()
        }
    }


    /**
     * Downloads to a "temp_" file in the font directory. On success, FileUtils.rename is called with the
     * result and the bare file name, and the bean then points at fontsDir + separator + fileName.
     * The callbacks hop to the UI thread because they touch views and the dialog.
     */
    private fun downloadFont(captionFontStyleBean: CaptionFontStyleBean, position: Int) {
        // The bare file name is taken from the font's remote reference and used both for the temp
        // file and for the final local path.
        val fileName = FilePaths.getFileName(captionFontStyleBean.font_file_text)

        val fontsDir = FilePaths.getFontDir()
        // The directory is created before the download so the temp file has somewhere to be
        // written.
        FilePaths.ensureDirectory(fontsDir)


        // For example, a file name of a.ttf gives fontsDir/temp_a.ttf. Any leftover temp file from
        // an earlier attempt is deleted so the download starts from an empty file.
        val filePath = fontsDir + File.separator + "temp_" + fileName
        if (FileUtils.isFileExists(filePath)) {
            FileUtils.delete(filePath)
        }



        FontDownloader.download(captionFontStyleBean.font_file_text, filePath, object :
            DownloadCallback {
            override fun onStart() {
                // The activity is null if the fragment is detached by the time a callback
                // arrives, and the callback is then skipped.
                activity?.runOnUiThread(Runnable {
                    showWaitDialog("正在设置字体样式")
                })
            }

            // Progress is ignored; only the wait dialog shows that work is in progress.
            override fun onProgress(progress: Int) {
            }

            override fun onSuccess(s: String?) {
                activity?.runOnUiThread(Runnable {
                    dismissDialog2()

                    // An empty result counts as failure: the dialog is closed and an error toast
                    // is shown, as in onFail.
                    if (StringUtils.isEmpty(s)) {
                        ToastUtil.showLongToast("设置失败")
                    } else {
                        FileUtils.rename(s, fileName)

                        val fontsDir = FilePaths.getFontDir()
                        FilePaths.ensureDirectory(fontsDir)

                        // The local path is built from the directory and file name rather than
                        // taken from the rename, so it matches what markDownloadedFonts and
                        // showCaptionFonts later resolve.
                        captionFontStyleBean.fontDesPath = fontsDir + File.separator + fileName
                        captionFontStyleBean.isDownload = true

                        // position was captured when the item was clicked, so this re-selects and
                        // rebinds whichever row is at that index now.
                        fontAdapter?.selectFontStyle(position)
                        fontAdapter?.notifyItemChanged(position, 101)


                        // The new font is applied only when an attribute is set; otherwise the
                        // font is just stored and marked downloaded.
                        if (captionAttribute != null) {
                            captionAttribute!!.captionFontDesPath = captionFontStyleBean.fontDesPath

                            if (editListener != null) {
                                editListener!!.onConfirm()
                                editListener!!.onReset()
                            }
                        }
                    }
                })
            }

            // The dialog is closed and a toast is shown. The font stays not downloaded, so a later
            // tap tries again.
            override fun onFail(s: String?) {
                activity?.runOnUiThread(Runnable {
                    dismissDialog2()

                    ToastUtils.showShort("设置失败")
                })
            }
        })
    }

    /**
     * attachToParent is false, so the inflated view is returned unattached for the caller to add.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentCaptionStyleBinding {
        return FragmentCaptionStyleBinding.inflate(inflater, parent, false)
    }

    /**
     * Stored by reference; every control edits this same object. Set it before loadData so the
     * seek bars and colour lists start from its values.
     */
    fun setCaptionAttribute(captionAttribute: CaptionAttributeBean?) {
        this.captionAttribute = captionAttribute
    }

    /**
     * May be null; every call site checks for null before calling onConfirm or onReset.
     */
    fun setEditListener(editListener: PlayerCallback?) {
        this.editListener = editListener
    }

    /**
     * Maps alignment codes to buttons: 0 is left, 1 is centre, 2 is right. At most one button ends
     * up selected, and any other code selects none. It does nothing until the alignment panel
     * exists.
     */
    private fun updateAlignmentSelection() {
        if (captionAttribute == null) return

        if (alignmentBinding != null) {
            alignmentBinding!!.textAlignCenter.setSelected(captionAttribute!!.captionAlignment == 1)
            alignmentBinding!!.textAlignLeft.setSelected(captionAttribute!!.captionAlignment == 0)
            alignmentBinding!!.textAlignRight.setSelected(captionAttribute!!.captionAlignment == 2)
        }
    }

    /**
     * Highlights the alignment tab, builds the panel on first use, then shows it alone.
     */
    private fun showAlignmentPanel() {
        binding!!.tabText.setSelected(false)
        binding!!.tabTextStroke.setSelected(false)
        binding!!.tabTextBackground.setSelected(false)
        binding!!.tabTextAlignment.setSelected(true)

        if (alignmentBinding == null) {
            alignmentBinding = LayoutTextAlignmentBinding.bind(
                alignmentStub!!.inflate()
            )

            // Each button writes its code, refreshes the three selected states, then notifies the
            // listener. Nothing happens while there is no attribute.
            alignmentBinding!!.textAlignLeft.setOnClickListener(View.OnClickListener { v: View? ->
                if (captionAttribute == null) return@OnClickListener

                captionAttribute!!.captionAlignment = 0

                updateAlignmentSelection()

                if (editListener != null) {
                    editListener!!.onConfirm()
                    editListener!!.onReset()
                }
            })


            alignmentBinding!!.textAlignCenter.setOnClickListener(View.OnClickListener { v: View? ->
                if (captionAttribute == null) return@OnClickListener

                captionAttribute!!.captionAlignment = 1

                updateAlignmentSelection()
                if (editListener != null) {
                    editListener!!.onConfirm()
                    editListener!!.onReset()
                }
            })

            alignmentBinding!!.textAlignRight.setOnClickListener(View.OnClickListener { v: View? ->
                if (captionAttribute == null) return@OnClickListener

                captionAttribute!!.captionAlignment = 2

                updateAlignmentSelection()
                if (editListener != null) {
                    editListener!!.onConfirm()
                    editListener!!.onReset()
                }
            })

            // Shows the stored alignment as soon as the panel is first built.
            updateAlignmentSelection()
        }

        styleBinding?.getRoot()?.setVisibility(View.GONE)
        strokeBinding?.getRoot()?.setVisibility(View.GONE)
        backgroundBinding?.getRoot()?.setVisibility(View.GONE)
        alignmentBinding?.getRoot()?.setVisibility(View.VISIBLE)
    }

    /**
     * The bundled default font is put first and checked, then each entry with a cached file is
     * marked downloaded. If a cached path equals the caption's current font path, the check moves
     * from the default to that entry. A null list is ignored and the adapter keeps its contents.
     */
    override fun showCaptionFonts(fonts: MutableList<CaptionFontStyleBean>?) {
        if (fonts == null) return

        val defaultFontStyle = CaptionFontStyleBean()
        defaultFontStyle.id = -999L
        defaultFontStyle.isChecked = true
        defaultFontStyle.isDownload = true
        // When the asset copy returns null, the default font keeps an empty path.
        val path = EditorHelper.copyAssetToFilesDir(this.requireContext(), "default_font.ttf")
        defaultFontStyle.fontDesPath = path ?: ""
        defaultFontStyle.image_text = R.drawable.ic_text_font_xm_default


        // Inserting at index 0 shifts every server font down by one, so indexes in the loop and
        // checkedPosition include the default entry.
        fonts.add(0, defaultFontStyle)

        for (i in fonts.indices) {
            val fontStyle = fonts.get(i)

            val destFonts =
                FilePaths.resolveCachedFile(fontStyle.font_file_text, FilePaths.getFontDir())

            if (FileUtils.isFileExists(destFonts)) {
                fontStyle.fontDesPath = destFonts!!
                fontStyle.isDownload = true

                // For example, if the caption already uses fontsDir/b.ttf and that entry is at
                // index 3, the default is unchecked and checkedPosition becomes 3.
                if (destFonts == (if (captionAttribute == null) null else captionAttribute!!.captionFontDesPath)) {
                    fonts.get(0).isChecked = false

                    fontStyle.isChecked = true
                    fontAdapter?.checkedPosition = i
                }
            }
        }

        // checkedPosition is set before setList, so the adapter already knows the selection when
        // the rows bind.
        fontAdapter?.setList(fonts)
    }

    /**
     * Routes the preset cancel button and the four tab buttons registered in loadData.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_stroke_cancel -> {
                // Cancelling the preset resets the text to opaque white and turns outline and
                // background off. The stored outline and background colours are kept.
                strokeAdapter?.clearStrokeChecks()

                if (captionAttribute != null) {
                    captionAttribute!!.captionForeground = "#FFFFFF"
                    captionAttribute!!.captionForegroundAlpha = 1.0f
                    captionAttribute!!.captionOutline = 0
                    captionAttribute!!.captionBackground = 0

                    if (editListener != null) {
                        editListener!!.onConfirm()
                        editListener!!.onReset()
                    }
                }
            }

            R.id.tab_text -> showStylePanel()

            R.id.tab_text_stroke -> showStrokePanel()

            R.id.tab_text_background -> showBackgroundPanel()

            R.id.tab_text_alignment -> showAlignmentPanel()
        }
    }

    /**
     * Highlights the stroke tab, builds the outline panel on first use, then shows it alone.
     */
    private fun showStrokePanel() {
        binding!!.tabText.setSelected(false)
        binding!!.tabTextStroke.setSelected(true)
        binding!!.tabTextBackground.setSelected(false)
        binding!!.tabTextAlignment.setSelected(false)


        if (strokeBinding == null) {
            strokeBinding = LayoutTextStrokeBinding.bind(
                strokeStub!!.inflate()
            )


            val colorRecyclerView =
                strokeBinding!!.colorRecyclerView
            colorRecyclerView.setLayoutManager(
                LinearLayoutManager(
                    this.requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )

            strokeColorAdapter = ColorStyleAdapter()
            strokeColorAdapter!!.setList(StrokeColors)
            // Picking an outline colour turns the outline on with width 8 and full opacity. The
            // two seek bars are set to match, with fromUser false, so their listeners skip the
            // update.
            strokeColorAdapter!!.setOnItemClickListener { _, _, position ->
                val colorStyleBean =
                    strokeColorAdapter?.selectColor(position)
                if (colorStyleBean == null) return@setOnItemClickListener

                if (captionAttribute != null) {
                    captionAttribute!!.captionOutline = 1
                    captionAttribute!!.captionOutlineColor = colorStyleBean.colorString
                    captionAttribute!!.captionOutlineWidth = 8f
                    captionAttribute!!.captionOutlineAlpha = 1.0f

                    strokeBinding!!.textStrokeWidthContent.text = "8"
                    strokeBinding!!.textStrokeWidthSeekBar.progress = 8

                    strokeBinding!!.textStrokeAlphaContent.text = "100"
                    strokeBinding!!.textStrokeAlphaSeekBar.progress = 100


                    if (editListener != null) {
                        editListener!!.onConfirm()
                        editListener!!.onReset()
                    }
                }
            }

            colorRecyclerView.setAdapter(strokeColorAdapter)

            //上下左右分割线
            val spacesItemDecoration = SpacesItemDecoration(0)
            spacesItemDecoration.setColorAndSpacing(R.color.transparent, 1, 13, 13)
            colorRecyclerView.addItemDecoration(spacesItemDecoration)

            // The check is cleared even without an attribute. The outline is only switched off, so
            // its colour and width stay stored.
            strokeBinding!!.textStrokeCancel.setOnClickListener(View.OnClickListener { v: View? ->
                strokeColorAdapter?.clearChecked()

                if (captionAttribute == null) return@OnClickListener
                captionAttribute!!.captionOutline = 0

                if (editListener != null) {
                    editListener!!.onConfirm()
                    editListener!!.onReset()
                }
            })

            strokeBinding!!.textStrokeWidthSeekBar.setOnSeekBarChangeListener(StrokeWidthListener(strokeBinding, this))
            strokeBinding!!.textStrokeAlphaSeekBar.setOnSeekBarChangeListener(StrokeAlphaListener(strokeBinding, this))



            // Starts both bars from the attribute. Width is truncated (8.6 gives 8), and opacity
            // is scaled by 100 (0.4 gives 40).
            if (captionAttribute != null) {
                strokeBinding!!.textStrokeWidthSeekBar.progress =
                    captionAttribute!!.captionOutlineWidth.toInt()
                strokeBinding!!.textStrokeWidthContent.text =
                    strokeBinding!!.textStrokeWidthSeekBar.progress.toString()

                strokeBinding!!.textStrokeAlphaSeekBar.progress =
                    (captionAttribute!!.captionOutlineAlpha * 100).toInt()
                strokeBinding!!.textStrokeAlphaContent.text =
                    strokeBinding!!.textStrokeAlphaSeekBar.progress.toString()
            }
        }

        styleBinding?.getRoot()?.setVisibility(View.GONE)
        strokeBinding?.getRoot()?.setVisibility(View.VISIBLE)
        backgroundBinding?.getRoot()?.setVisibility(View.GONE)

        alignmentBinding?.getRoot()?.setVisibility(View.GONE)
    }

    /**
     * Highlights the background tab, builds the background panel on first use, then shows it
     * alone.
     */
    private fun showBackgroundPanel() {
        binding!!.tabText.setSelected(false)
        binding!!.tabTextStroke.setSelected(false)
        binding!!.tabTextBackground.setSelected(true)
        binding!!.tabTextAlignment.setSelected(false)


        if (backgroundBinding == null) {
            backgroundBinding = LayoutTextBackgroundBinding.bind(
                backgroundStub!!.inflate()
            )


            val colorRecyclerView =
                backgroundBinding!!.colorRecyclerView
            colorRecyclerView.setLayoutManager(
                LinearLayoutManager(
                    this.requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )

            backgroundColorAdapter = ColorStyleAdapter()
            backgroundColorAdapter!!.setList(backgroundColors)
            backgroundColorAdapter!!.setOnItemClickListener { _, _, position ->
                val colorStyleBean =
                    backgroundColorAdapter?.selectColor(position)
                if (colorStyleBean == null) return@setOnItemClickListener

                if (captionAttribute != null) {
                    // Picking a background colour turns the background on with full opacity and
                    // square corners, and resets both seek bars to match.
                    captionAttribute!!.captionBackground = 1
                    captionAttribute!!.captionBackgroundColor = colorStyleBean.colorString
                    captionAttribute!!.captionBackgroundAlpha = 1.0f
                    captionAttribute!!.captionBackgroundRadius = 0f

                    backgroundBinding!!.textRadiusContent.text = "0"
                    backgroundBinding!!.textRadiusSeekBar.progress = 0

                    backgroundBinding!!.textStrokeAlphaContent.text = "100"
                    backgroundBinding!!.textStrokeAlphaSeekBar.progress = 100

                    if (editListener != null) {
                        editListener!!.onConfirm()
                        editListener!!.onReset()
                    }
                }
            }

            colorRecyclerView.setAdapter(backgroundColorAdapter)

            //上下左右分割线
            val spacesItemDecoration = SpacesItemDecoration(0)
            spacesItemDecoration.setColorAndSpacing(R.color.transparent, 1, 13, 13)
            colorRecyclerView.addItemDecoration(spacesItemDecoration)

            // Clears the check and switches the background off; the colour, radius and opacity
            // stay stored.
            backgroundBinding!!.textBackgroundCancel.setOnClickListener(View.OnClickListener { v: View? ->
                backgroundColorAdapter?.clearChecked()

                if (captionAttribute == null) return@OnClickListener
                captionAttribute!!.captionBackground = 0

                if (editListener != null) {
                    editListener!!.onConfirm()
                    editListener!!.onReset()
                }
            })


            backgroundBinding!!.textRadiusSeekBar.setOnSeekBarChangeListener(BackgroundRadiusListener(backgroundBinding, this))
            // Background opacity is progress / 100; for example, 30 gives 0.3. Unlike the other
            // listeners, the label here only updates while an attribute exists.
            backgroundBinding!!.textStrokeAlphaSeekBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (!fromUser) return

                    if (captionAttribute != null) {
                        backgroundBinding!!.textStrokeAlphaContent.text = progress.toString()
                        captionAttribute!!.captionBackgroundAlpha = progress / 100f

                        if (editListener != null) {
                            editListener!!.onConfirm()
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (seekBar == null) return

                    if (editListener != null) {
                        editListener!!.onReset()
                    }
                }
            })



            if (captionAttribute != null) {
                // The radius bar counts in steps of 2. For example, radius 13f gives 6.5, which
                // toInt truncates to 6, and dragging writes back progress * 2.
                backgroundBinding!!.textRadiusSeekBar.progress =
                    (captionAttribute!!.captionBackgroundRadius / 2).toInt()
                backgroundBinding!!.textRadiusContent.text =
                    backgroundBinding!!.textRadiusSeekBar.progress.toString()

                backgroundBinding!!.textStrokeAlphaSeekBar.progress =
                    (captionAttribute!!.captionBackgroundAlpha * 100).toInt()
                backgroundBinding!!.textStrokeAlphaContent.text =
                    backgroundBinding!!.textStrokeAlphaSeekBar.progress.toString()
            }
        }

        styleBinding?.getRoot()?.setVisibility(View.GONE)
        strokeBinding?.getRoot()?.setVisibility(View.GONE)
        backgroundBinding?.getRoot()?.setVisibility(View.VISIBLE)

        alignmentBinding?.getRoot()?.setVisibility(View.GONE)
    }

    /**
     * Adds nothing to the base class behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The bar value is the outline width itself; for example, 12 gives 12f. Unlike the other
     * listeners, its onStopTrackingTouch calls onReset without checking the SeekBar for null.
     */
    private class StrokeWidthListener(binding: LayoutTextStrokeBinding?, fragment: CaptionStyleFragment) :
        SeekBar.OnSeekBarChangeListener {
        private val binding: LayoutTextStrokeBinding?
        private val fragment: CaptionStyleFragment?

        init {
            this.binding = binding
            this.fragment = fragment
        }

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (!fromUser) return

            binding!!.textStrokeWidthContent.text = progress.toString()

            if (fragment!!.captionAttribute != null) {
                fragment.captionAttribute!!.captionOutlineWidth = progress.toFloat()

                if (fragment.editListener != null) {
                    fragment.editListener!!.onConfirm()
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            if (fragment!!.editListener != null) {
                fragment.editListener!!.onReset()
            }
        }
    }

    /**
     * Maps the bar to outline opacity; for example, 40 gives 0.4f. It confirms on each drag step
     * and resets on release.
     */
    private class StrokeAlphaListener(binding: LayoutTextStrokeBinding?, fragment: CaptionStyleFragment) :
        SeekBar.OnSeekBarChangeListener {
        private val binding: LayoutTextStrokeBinding?
        private val fragment: CaptionStyleFragment?

        init {
            this.binding = binding
            this.fragment = fragment
        }

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (!fromUser) return

            binding!!.textStrokeAlphaContent.text = progress.toString()

            if (fragment!!.captionAttribute != null) {
                fragment.captionAttribute!!.captionOutlineAlpha = progress / 100f

                if (fragment.editListener != null) {
                    fragment.editListener!!.onConfirm()
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            if (seekBar == null) return

            if (fragment!!.editListener != null) {
                fragment.editListener!!.onReset()
            }
        }
    }

    /**
     * Doubles the bar value into a corner radius; for example, 6 gives 12f, which is the reverse
     * of the halving in showBackgroundPanel.
     */
    private class BackgroundRadiusListener(
        binding: LayoutTextBackgroundBinding?,
        fragment: CaptionStyleFragment
    ) : SeekBar.OnSeekBarChangeListener {
        private val binding: LayoutTextBackgroundBinding?
        private val fragment: CaptionStyleFragment?

        init {
            this.binding = binding
            this.fragment = fragment
        }

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (!fromUser) return

            binding!!.textRadiusContent.text = progress.toString()

            if (fragment!!.captionAttribute != null) {
                fragment.captionAttribute!!.captionBackgroundRadius = (progress * 2).toFloat()

                if (fragment.editListener != null) {
                    fragment.editListener!!.onConfirm()
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            if (seekBar == null) return

            if (fragment!!.editListener != null) {
                fragment.editListener!!.onReset()
            }
        }
    }

    /**
     * Maps the bar to text opacity, with 100 giving 1.0f. Unlike the others, onConfirm is called
     * even when there is no attribute.
     */
    private class ForegroundAlphaListener(binding: LayoutTextStyleBinding?, fragment: CaptionStyleFragment) :
        SeekBar.OnSeekBarChangeListener {
        private val binding: LayoutTextStyleBinding?
        private val fragment: CaptionStyleFragment?

        init {
            this.binding = binding
            this.fragment = fragment
        }

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (!fromUser) return

            binding!!.textColorAlphaContent.text = progress.toString()

            if (fragment!!.captionAttribute != null) {
                fragment.captionAttribute!!.captionForegroundAlpha = progress / 100f
            }

            if (fragment.editListener != null) {
                fragment.editListener!!.onConfirm()
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            if (seekBar == null) return

            if (fragment!!.editListener != null) {
                fragment.editListener!!.onReset()
            }
        }
    }
}
