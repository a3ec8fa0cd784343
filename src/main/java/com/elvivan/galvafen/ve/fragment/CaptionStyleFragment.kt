/*
 * Edits a caption's look in place on a CaptionAttributeBean that the owner supplies, and tells a
 * CaptionCallback after every change so the owner can redraw. Fonts come from the presenter after
 * attach. A font counts as downloaded when its file exists in the font directory, and a missing
 * font is fetched on its first tap. Seek bars send onUpdateCaptionStyle on each user move and
 * onUpdateCaptionStyleEnd on release, while taps send both at once. The four SeekBar listener
 * classes below the fragment read and write its public bean and listener fields directly.
 */
package com.elvivan.galvafen.ve.fragment

import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background.file.BackgroundLoader
import app.caption.util.ResourcePaths
import app.elvemex.editor.media.CaptionStyleProvider
import caption.font.CaptionFontContract
import caption.font.CaptionFontPresenter
import com.blankj.utilcode.util.FileUtils
import com.elvivan.galvafen.databinding.FragmentCaptionStyleBinding
import com.elvivan.galvafen.databinding.LayoutTextAlignmentBinding
import com.elvivan.galvafen.databinding.LayoutTextBackgroundBinding
import com.elvivan.galvafen.databinding.LayoutTextStrokeBinding
import com.elvivan.galvafen.databinding.LayoutTextStyleBinding
import com.elvivan.galvafen.ve.adapter.ColorStyleAdapter
import com.elvivan.galvafen.ve.adapter.TextFontStyleAdapter
import com.elvivan.galvafen.ve.adapter.TextStrokeAdapter
import com.elvivan.galvafen.ve.bean.CaptionAttributeBean
import com.elvivan.galvafen.ve.bean.CaptionFontStyleBean
import com.elvivan.galvafen.ve.bean.CaptionStrokeBean
import com.elvivan.galvafen.ve.bean.ColorStyleBean
import dagger.hilt.android.AndroidEntryPoint
import download.DownloadCallback
import editor.callback.CaptionCallback
import toast.toast
import java.io.File

/**
 * Style tab of the caption panel: font, size, colour with alpha, stroke, background and alignment
 * of the caption being edited. Every change is written to the CaptionAttributeBean and reported
 * through onUpdateCaptionStyle (onUpdateCaptionStyleEnd when a drag ends or a tap is done). The
 * four panels sit in view stubs inflated on their first visit.
 */
@AndroidEntryPoint
class CaptionStyleFragment :
    Hilt_CaptionStyleFragment<FragmentCaptionStyleBinding, CaptionFontContract.View, CaptionFontPresenter>(),
    CaptionFontContract.View {

    /**
     * Edited by reference, not copied. It must be set before initView, and before each panel's
     * first visit, for the controls to start from its values. While it is null, every edit is
     * skipped.
     */
    var mCaptionAttributeBean: CaptionAttributeBean? = null
    var mOnCaptionUpdateListener: CaptionCallback? = null
    private val fontAdapter = TextFontStyleAdapter()
    private val strokeAdapter = TextStrokeAdapter()
    /**
     * Inflated panel roots, indexed by tab 0 to 3. A null slot means that tab's ViewStub has not
     * been inflated yet, and a ViewStub can be inflated only once.
     */
    private var panels = arrayOfNulls<View>(4)

    companion object {
        fun newInstance(): CaptionStyleFragment {
            return CaptionStyleFragment()
        }
    }

    fun setCaptionAttributeBean(attributeBean: CaptionAttributeBean?) {
        mCaptionAttributeBean = attributeBean
    }

    fun setOnCaptionUpdateListener(listener: CaptionCallback?) {
        mOnCaptionUpdateListener = listener
    }

    /**
     * For one-shot edits such as taps, which have no drag phase, so the live update and the end
     * notice are sent together.
     */
    private fun styleChanged() {
        mOnCaptionUpdateListener?.onUpdateCaptionStyle()
        mOnCaptionUpdateListener?.onUpdateCaptionStyleEnd()
    }

    override fun initView() {
        mBinding.fontStyleRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.fontStyleRecyclerView.adapter = fontAdapter
        // selectStyle marks the tapped font and returns it. A font already on disk is applied at
        // once; otherwise it is applied from the download callback.
        fontAdapter.setOnItemClickListener { _, _, position ->
            val font = fontAdapter.selectStyle(position)
            if (font.isDownload) applyFont(font) else downloadFont(font, position)
        }
        mBinding.textStrokeRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.textStrokeRecyclerView.adapter = strokeAdapter
        // Copies each stroke preset from the provider into an adapter bean, skipping null entries.
        strokeAdapter.setList(CaptionStyleProvider.createStrokeBeans().filterNotNull().map {
            CaptionStrokeBean().apply { strokeImage = it.strokeImage; foregroundColor = it.foregroundColor; strokeColor = it.strokeColor; backgroundColor = it.backgroundColor }
        })
        strokeAdapter.setOnItemClickListener { _, _, position ->
            val stroke = strokeAdapter.selectItem(position)
            mCaptionAttributeBean?.let {
                // A transparent colour turns the outline or the background off.
                it.captionForeground = stroke.foregroundColor
                // Choosing a preset also resets the text to fully opaque.
                it.captionForegroundAlpha = 1.0f
                it.captionOutline = if (stroke.strokeColor == "#00000000") 0 else 1
                it.captionOutlineColor = stroke.strokeColor
                it.captionOutlineWidth = stroke.strokeWidth.toFloat()
                it.captionBackground = if (stroke.backgroundColor == "#00000000") 0 else 1
                it.captionBackgroundColor = stroke.backgroundColor
                styleChanged()
            }
        }
        // Turns off both the outline and the background flags but keeps their colours, so a later
        // colour tap in the stroke or background panel turns them back on.
        mBinding.textStrokeCancel.setOnClickListener {
            strokeAdapter.uncheckAll()
            mCaptionAttributeBean?.let { it.captionOutline = 0; it.captionBackground = 0; styleChanged() }
        }
        // The seek bar shows size / 5; a drag writes 5 * progress back.
        mCaptionAttributeBean?.let { mBinding.textSizeSeekBar.progress = it.captionSize.toInt() / 5 }
        // Set even when the bean is null, in which case the label shows the layout's initial
        // progress.
        mBinding.textSizeContent.text = mBinding.textSizeSeekBar.progress.toString()
        mBinding.textSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Ignores changes made in code and only handles user drags.
                if (!fromUser) return
                mBinding.textSizeContent.text = progress.toString()
                // Sizes snap to multiples of 5. For example, a stored size of 42 shows progress 8
                // (integer division), and dragging back to 8 writes 40.
                mCaptionAttributeBean?.captionSize = (5 * progress).toFloat()
                mOnCaptionUpdateListener?.onUpdateCaptionStyle()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mOnCaptionUpdateListener?.onUpdateCaptionStyleEnd()
            }
        })
        // Each tab maps to a showPanel index. Panel 0 is shown at once so the style panel is
        // inflated and visible on open.
        mBinding.tabText.setOnClickListener { showPanel(0) }
        mBinding.tabTextStroke.setOnClickListener { showPanel(1) }
        mBinding.tabTextBackground.setOnClickListener { showPanel(2) }
        mBinding.tabTextAlignment.setOnClickListener { showPanel(3) }
        showPanel(0)
    }

    override fun afterAttachView() {
        // Loads the font list once the presenter is attached. The result arrives in
        // requestCaptionFontListSuccess.
        mPresenter.loadCaptionFontList()
    }

    override fun requestCaptionFontListSuccess(captionFonts: List<CaptionFontStyleBean>?) {
        // Marks each font by whether its file already exists at fontPath. A null list is passed on
        // to the adapter as it is.
        captionFonts?.forEach { it.isDownload = FileUtils.isFileExists(fontPath(it)) }
        fontAdapter.setList(captionFonts)
    }

    /**
     * Download and lookup both use this path, so a font saved by downloadFont is found here on the
     * next load.
     */
    private fun fontPath(font: CaptionFontStyleBean): String =
        ResourcePaths.fontDir + File.separator + ResourcePaths.extractFileName(font.font_file_text)

    private fun applyFont(font: CaptionFontStyleBean) {
        mCaptionAttributeBean?.let {
            it.captionFontStyleBean = font
            // A path stored by a finished download is used first. An empty path falls back to the
            // computed location, where fonts found on disk at load time live.
            it.captionFontDesPath = font.fontDesPath.ifEmpty { fontPath(font) }
            styleChanged()
        }
    }

    /** Downloads the font under a "temp_" name, renames it into place, then applies it. */
    private fun downloadFont(font: CaptionFontStyleBean, position: Int) {
        // With no file name there is no target path, so the tap is dropped without feedback.
        val fileName = ResourcePaths.extractFileName(font.font_file_text) ?: return
        // Downloads into a temp name in the font directory. A leftover temp file from an earlier
        // try is deleted first.
        val pathTemp = ResourcePaths.recreateDir(ResourcePaths.fontDir) + File.separator + "temp_" + fileName
        if (FileUtils.isFileExists(pathTemp)) FileUtils.delete(pathTemp)
        // Captured before the asynchronous call so the callbacks can post to the UI thread.
        // requireActivity would throw there if the fragment had been detached by then.
        val activity = requireActivity()
        BackgroundLoader.downloadFile(font.font_file_text, pathTemp, object : DownloadCallback {
            override fun onStart() {}

            override fun onProgress(progress: Int) {}

            override fun onSuccess(path: String?) {
                activity.runOnUiThread {
                    // FileUtils.rename gives the temp file its plain name in the same folder. If
                    // the path is missing or the rename fails, a toast is shown and the font stays
                    // marked as not downloaded.
                    if (path.isNullOrEmpty() || !FileUtils.rename(path, fileName)) return@runOnUiThread toast("设置失败")
                    font.fontDesPath = fontPath(font)
                    font.isDownload = true
                    // Refreshes only the row tapped at download time, using the adapter's payload,
                    // instead of rebinding the whole list.
                    fontAdapter.notifyItemChanged(position, TextFontStyleAdapter.DOWNLOAD_PAYLOAD)
                    applyFont(font)
                }
            }

            override fun onFailure(message: String?) {
                activity.runOnUiThread { toast("设置失败") }
            }
        })
    }

    /**
     * Builds a fresh colour list from the provider with the given colour pre-checked, skipping
     * null entries.
     */
    private fun colors(selected: String?): List<ColorStyleBean> =
        CaptionStyleProvider.createColorStyles(selected).filterNotNull().map { ColorStyleBean(it.isChecked, it.colorString) }

    /**
     * Each panel gets its own adapter. onColor decides which bean fields a tap writes, and every
     * tap then reports through styleChanged.
     */
    private fun bindColors(recyclerView: RecyclerView, selected: String?, onColor: (CaptionAttributeBean, String) -> Unit) {
        val adapter = ColorStyleAdapter()
        adapter.setList(colors(selected))
        // The adapter clears its stored position first, so it must point at the checked colour.
        adapter.selectedPosition = adapter.data.indexOfFirst { it.isChecked }.coerceAtLeast(0)
        adapter.setOnItemClickListener { _, _, position ->
            val color = adapter.selectItem(position)
            mCaptionAttributeBean?.let { onColor(it, color.colorString); styleChanged() }
        }
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    /**
     * Maps an alpha from 0.0 to 1.0 onto progress 0 to 100, so 0.75 gives 75. A null alpha leaves
     * the bar and its label untouched.
     */
    private fun setAlpha(seekBar: AppCompatSeekBar, label: AppCompatTextView, alpha: Float?) {
        alpha ?: return
        seekBar.progress = (alpha * 100).toInt()
        label.text = seekBar.progress.toString()
    }

    /** Shows panel 0 style, 1 stroke, 2 background or 3 alignment, inflating it on first use. */
    private fun showPanel(index: Int) {
        // Tab selection follows the index on every call, including for panels that are already
        // inflated.
        val tabs = listOf(mBinding.tabText, mBinding.tabTextStroke, mBinding.tabTextBackground, mBinding.tabTextAlignment)
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
        // The bean is read only at first inflation, so a panel shows the values present at that
        // moment and is not refreshed on later visits.
        if (panels[index] == null) {
            val bean = mCaptionAttributeBean
            panels[index] = when (index) {
                0 -> LayoutTextStyleBinding.bind(mBinding.textStyleViewStub.inflate()).apply {
                    bindColors(colorRecyclerView, bean?.captionForeground) { b, c -> b.captionForeground = c }
                    setAlpha(textAlphaSeekBar, textColorAlphaContent, bean?.captionForegroundAlpha)
                    // Writes progress / 100 to captionForegroundAlpha while dragging.
                    textAlphaSeekBar.setOnSeekBarChangeListener(ForegroundAlphaListener(this, this@CaptionStyleFragment))
                }.root
                1 -> LayoutTextStrokeBinding.bind(mBinding.textStrokeViewStub.inflate()).apply {
                    // Picking a stroke colour also switches the outline on.
                    bindColors(colorRecyclerView, bean?.captionOutlineColor) { b, c -> b.captionOutline = 1; b.captionOutlineColor = c }
                    setAlpha(textStrokeAlphaSeekBar, textStrokeAlphaContent, bean?.captionOutlineAlpha)
                    // Width maps 1:1 to progress, truncated to an int.
                    bean?.let { textStrokeWidthSeekBar.progress = it.captionOutlineWidth.toInt() }
                    textStrokeWidthContent.text = textStrokeWidthSeekBar.progress.toString()
                    // Switches only the outline off. Its colour, width and alpha stay in the bean.
                    textStrokeCancel.setOnClickListener { mCaptionAttributeBean?.let { it.captionOutline = 0; styleChanged() } }
                    textStrokeAlphaSeekBar.setOnSeekBarChangeListener(OutlineAlphaListener(this, this@CaptionStyleFragment))
                    textStrokeWidthSeekBar.setOnSeekBarChangeListener(OutlineWidthListener(this, this@CaptionStyleFragment))
                }.root
                2 -> LayoutTextBackgroundBinding.bind(mBinding.textBackgroundViewStub.inflate()).apply {
                    // A background colour tap turns the background on and sets its alpha to fully
                    // opaque.
                    bindColors(colorRecyclerView, bean?.captionBackgroundColor) { b, c ->
                        b.captionBackground = 1; b.captionBackgroundColor = c; b.captionBackgroundAlpha = 1.0f
                    }
                    // In this layout, the background alpha bar and its label use the stroke-alpha
                    // binding names.
                    setAlpha(textStrokeAlphaSeekBar, textStrokeAlphaContent, bean?.captionBackgroundAlpha)
                    // The radius is stored as twice the progress. For example, a radius of 15
                    // shows 7, and dragging back to 7 writes 14.
                    bean?.let { textRadiusSeekBar.progress = it.captionBackgroundRadius.toInt() / 2 }
                    textRadiusContent.text = textRadiusSeekBar.progress.toString()
                    textBackgroundCancel.setOnClickListener { mCaptionAttributeBean?.let { it.captionBackground = 0; styleChanged() } }
                    textRadiusSeekBar.setOnSeekBarChangeListener(BackgroundRadiusListener(this, this@CaptionStyleFragment))
                    // Works like the foreground alpha listener but writes captionBackgroundAlpha,
                    // so 60 gives 0.6.
                    textStrokeAlphaSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                            if (!fromUser) return
                            textStrokeAlphaContent.text = progress.toString()
                            mCaptionAttributeBean?.captionBackgroundAlpha = progress / 100f
                            mOnCaptionUpdateListener?.onUpdateCaptionStyle()
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            mOnCaptionUpdateListener?.onUpdateCaptionStyleEnd()
                        }
                    })
                }.root
                else -> LayoutTextAlignmentBinding.bind(mBinding.textAlignmentViewStub.inflate()).apply {
                    // 0 left, 1 centre, 2 right.
                    listOf(textAlignLeft, textAlignCenter, textAlignRight).forEachIndexed { i, view ->
                        view.isSelected = (bean?.captionAlignment ?: 1) == i
                        // With no bean, centre (1) starts selected. A tap selects only the tapped
                        // view and stores its index as the alignment.
                        view.setOnClickListener {
                            listOf(textAlignLeft, textAlignCenter, textAlignRight).forEach { it.isSelected = it == view }
                            mCaptionAttributeBean?.let { it.captionAlignment = i; styleChanged() }
                        }
                    }
                }.root
            }
        }
        // Hides every other inflated panel. Slots that were never inflated stay null and are
        // skipped.
        panels.forEachIndexed { i, panel -> panel?.visibility = if (i == index) View.VISIBLE else View.GONE }
    }
}

/**
 * Drives the text opacity bar. Each user move writes progress / 100 to captionForegroundAlpha (40
 * gives 0.4) and sends onUpdateCaptionStyle, even without a bean. Release sends
 * onUpdateCaptionStyleEnd.
 */
class ForegroundAlphaListener(
    private val binding: LayoutTextStyleBinding,
    private val captionStyleFragment: CaptionStyleFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        binding.textColorAlphaContent.text = progress.toString()
        captionStyleFragment.mCaptionAttributeBean?.captionForegroundAlpha = progress.toFloat() / 100
        captionStyleFragment.mOnCaptionUpdateListener?.onUpdateCaptionStyle()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar ?: return
        captionStyleFragment.mOnCaptionUpdateListener?.onUpdateCaptionStyleEnd()
    }
}

/**
 * Drives the stroke opacity bar. A move writes progress / 100 to captionOutlineAlpha and sends the
 * live update only when a bean exists. Release sends the end notice even without a bean.
 */
class OutlineAlphaListener(
    private val binding: LayoutTextStrokeBinding,
    private val captionStyleFragment: CaptionStyleFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        binding.textStrokeAlphaContent.text = progress.toString()
        captionStyleFragment.mCaptionAttributeBean?.let {
            it.captionOutlineAlpha = progress.toFloat() / 100
            captionStyleFragment.mOnCaptionUpdateListener?.onUpdateCaptionStyle()
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar ?: return
        captionStyleFragment.mOnCaptionUpdateListener?.onUpdateCaptionStyleEnd()
    }
}

/**
 * Drives the stroke width bar. Progress is stored unchanged as captionOutlineWidth, so 6 gives 6f.
 * Release sends the end notice without checking the seek bar for null.
 */
class OutlineWidthListener(
    private val binding: LayoutTextStrokeBinding,
    private val captionStyleFragment: CaptionStyleFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        binding.textStrokeWidthContent.text = progress.toString()
        captionStyleFragment.mCaptionAttributeBean?.let {
            it.captionOutlineWidth = progress.toFloat()
            captionStyleFragment.mOnCaptionUpdateListener?.onUpdateCaptionStyle()
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        captionStyleFragment.mOnCaptionUpdateListener?.onUpdateCaptionStyleEnd()
    }
}

/**
 * Drives the background corner bar. The stored radius is progress * 2, so 9 gives 18f, the inverse
 * of the halving used when the background panel is first shown.
 */
class BackgroundRadiusListener(
    private val binding: LayoutTextBackgroundBinding,
    private val captionStyleFragment: CaptionStyleFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        binding.textRadiusContent.text = progress.toString()
        captionStyleFragment.mCaptionAttributeBean?.let {
            it.captionBackgroundRadius = progress * 2f
            captionStyleFragment.mOnCaptionUpdateListener?.onUpdateCaptionStyle()
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar ?: return
        captionStyleFragment.mOnCaptionUpdateListener?.onUpdateCaptionStyleEnd()
    }

}
