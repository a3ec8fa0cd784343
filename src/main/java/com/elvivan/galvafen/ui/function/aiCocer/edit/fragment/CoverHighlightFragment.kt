/*
 * Drives the per-character highlight panel of the cover editor. It shows each character of the
 * current text element as a tappable chip, keeps the set of tapped character indices, and writes
 * color, font size, bold and underline onto the element's highlight ranges for those indices.
 * Ranges are half-open [startIndex, endIndex) spans over the element text. Each edit looks up the
 * first range covering an index and either changes it in place, which affects the whole span, or
 * appends a one-character range. setCurrentElement must run first, because no range is changed
 * while no element is set; it clears the selection and rebuilds the chips and controls. After a
 * change the host is told through OnHighlightUpdateListener, which receives the same element
 * object that was just edited.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.caption.util.PresetDataUtil
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverHighlightRange
import com.elvivan.galvafen.bean.aiCover.CoverTextElementBean
import com.elvivan.galvafen.databinding.FragmentCoverHighlightBinding
import com.elvivan.galvafen.ve.adapter.CoverColorStyleAdapter
import com.elvivan.tici.view.decoration.SpacesItemDecoration
import dagger.hilt.android.AndroidEntryPoint

/**
 * 封面编辑 - 高亮 Fragment
 * 功能：字级语法高亮（选择字 → 修改颜色 + 大小）
 */
@AndroidEntryPoint
class CoverHighlightFragment : Hilt_CoverHighlightFragment<FragmentCoverHighlightBinding>() {

    /**
     * The element being edited. Its highlightRanges list is mutated in place, and the field stays
     * null until setCurrentElement runs.
     */
    private var mCurrentElement: CoverTextElementBean? = null
    /**
     * Holds character indices into the element text, chosen in the chip row. mutableSetOf keeps
     * insertion order, so first(), used by updateData, is the earliest-tapped index still
     * selected, not the smallest: tapping 4 and then 1 makes first() return 4.
     */
    private var mSelectedWordIndices: MutableSet<Int> = mutableSetOf()  // 多选支持
    private var mColorAdapter: CoverColorStyleAdapter? = null

    /**
     * Host callback fired after ranges change. The element passed in is the instance held by this
     * fragment, already modified.
     */
    interface OnHighlightUpdateListener {
        fun onHighlightUpdated(element: CoverTextElementBean)
    }

    private var mOnHighlightUpdateListener: OnHighlightUpdateListener? = null

    companion object {
        /**
         * Takes no arguments; the element to edit is supplied later through setCurrentElement.
         */
        fun newInstance(): CoverHighlightFragment {
            return CoverHighlightFragment()
        }
    }

    override fun initView() {
        // 清除颜色按钮
        mBinding.ivHighlightColorClear.setOnClickListener {
            mCurrentElement?.let { element ->
                if (mSelectedWordIndices.isNotEmpty()) {
                    // 清除选中字的颜色
                    if (element.highlightRanges != null) {
                        val ranges = element.highlightRanges as MutableList<CoverHighlightRange>
                        for (index in mSelectedWordIndices) {
                            // Only the first range covering each selected index is touched.
                            // Removing a range means a later selected index in the same span finds
                            // nothing. Example: a color-only range [2,4) with indices 2 and 3
                            // selected is removed at index 2, and index 3 then matches no range.
                            ranges.firstOrNull { it.startIndex <= index && it.endIndex > index }?.let { range ->
                                // 清除颜色，如果其他属性也为null则删除整个range
                                if (range.highlightFontSize != null || range.isBold || 
                                    range.hasUnderline || range.hasStrikethrough) {
                                    range.highlightColor = ""
                                } else {
                                    ranges.remove(range)
                                }
                            }
                        }
                    }
                    // 取消颜色列表的选中状态
                    mColorAdapter?.uncheckAll()
                    // Unchecking and notifying still happen when highlightRanges was null and
                    // nothing changed, as long as at least one character is selected.
                    mOnHighlightUpdateListener?.onHighlightUpdated(element)
                }
            }
        }

        // 颜色列表
        val colorAdapter = CoverColorStyleAdapter()
        // selectItem runs before the element check, so the list shows a choice even when no
        // element is set.
        colorAdapter.setOnItemClickListener { _, _, position ->
            val colorStyle = colorAdapter.selectItem(position)
            mCurrentElement?.let { element ->
                applyColorToSelectedWords(colorStyle.colorString)
                mOnHighlightUpdateListener?.onHighlightUpdated(element)
            }
        }
        mColorAdapter = colorAdapter
        // The swatches scroll horizontally. Their content is supplied by updateData, which
        // replaces the whole list on every call.
        mBinding.rvHighlightColor.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mBinding.rvHighlightColor.adapter = mColorAdapter
        val decoration = SpacesItemDecoration(0)
        decoration.setColorAndSpacing(R.color.transparent, 9, 13, 13)
        mBinding.rvHighlightColor.addItemDecoration(decoration)

        // 大小调节
        mBinding.zoomSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Skips programmatic changes, so the setProgress calls in updateData never write a
                // font size back into the ranges.
                if (!fromUser) return
                mCurrentElement?.let { element ->
                    if (mSelectedWordIndices.isNotEmpty()) {
                        // 计算绝对字号值
                        val max = mBinding.zoomSeekBar.getMax()
                        val defaultFontSize = if (max > 0 && element.defaultFontSize > 0f) {
                            // Worked example: a defaultFontSize of 55 gives max 110 in updateData.
                            // Progress 30 maps to 30 / 110 * 2 * 55 = 30, so the written size
                            // follows the progress value, and the midpoint 55 equals the default
                            // size.
                            progress.toFloat() / max * 2 * element.defaultFontSize
                        } else {
                            // Taken when the bar has no range or the element has no positive
                            // default size. The size is then the raw progress, matching updateData,
                            // where progress is roughly the font size.
                            progress.toFloat()
                        }
                        // applyFontSizeToSelectedWords does not notify the listener itself, so the
                        // next line is what tells the host.
                        applyFontSizeToSelectedWords(defaultFontSize)
                        mOnHighlightUpdateListener?.onHighlightUpdated(element)
                    }
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // 文字样式按钮：0 粗体，1 斜体，2 下划线
        mBinding.boldButton.setOnClickListener {
            toggleTextFormat(0)
        }

        mBinding.italicButton.setOnClickListener {
            toggleTextFormat(1)
        }

        mBinding.underlineButton.setOnClickListener {
            toggleTextFormat(2)
        }
    }

    /**
     * 切换选中字的样式：0 粗体，1 斜体，2 下划线
     */
    private fun toggleTextFormat(type: Int) {
        // Toggles one style flag per covering range, or adds a one-character range for each
        // selected index that no range covers, then refreshes the buttons and notifies the host.
        mCurrentElement?.let { element ->
            if (mSelectedWordIndices.isEmpty()) {
                LogUtils.w("CoverAiEdit", "toggleTextFormat 没有选中文字，跳过")
                return
            }

            if (element.highlightRanges == null) {
                element.highlightRanges = mutableListOf()
            }

            val ranges = element.highlightRanges as MutableList<CoverHighlightRange>

            // 为每个选中的字创建样式range，同时切换状态
            val toggledRanges = mutableListOf<CoverHighlightRange>()
            for (index in mSelectedWordIndices) {
                // The toggle changes the whole covering range, including unselected characters in
                // it. With a range [2,5) and only index 3 selected, bold flips for indices 2, 3
                // and 4.
                val existingRange = ranges.find { it.startIndex <= index && it.endIndex > index }
                // A range shared by several selected words is toggled only once.
                if (existingRange != null && toggledRanges.any { it === existingRange }) continue
                existingRange?.let { toggledRanges.add(it) }

                if (existingRange != null) {
                    // 已存在range，同时切换状态
                    when (type) {
                        0 -> {
                            existingRange.isBold = !existingRange.isBold
                            LogUtils.d("CoverAiEdit", "toggleTextFormat 更新粗体: index=$index, isBold=${existingRange.isBold}")
                        }
                        1 -> {
                            // 斜体暂不支持
                            LogUtils.w("CoverAiEdit", "toggleTextFormat 斜体暂不支持（CoverHighlightRange 没有 isItalic 字段）")
                        }
                        2 -> {
                            existingRange.hasUnderline = !existingRange.hasUnderline
                            LogUtils.d("CoverAiEdit", "toggleTextFormat 更新下划线: index=$index, hasUnderline=${existingRange.hasUnderline}")
                        }
                    }
                } else {
                    // 创建新range
                    val newRange = CoverHighlightRange(
                        startIndex = index,
                        endIndex = index + 1
                    )
                    // A new range covers exactly one character and starts with the chosen style
                    // switched on, because no prior state exists to flip.
                    when (type) {
                        0 -> {
                            newRange.isBold = true
                            LogUtils.d("CoverAiEdit", "toggleTextFormat 创建粗体 range: index=$index")
                        }
                        1 -> {
                            // 斜体暂不支持
                            LogUtils.w("CoverAiEdit", "toggleTextFormat 斜体暂不支持")
                        }
                        2 -> {
                            newRange.hasUnderline = true
                            LogUtils.d("CoverAiEdit", "toggleTextFormat 创建下划线 range: index=$index")
                        }
                    }
                    // Adding inside the loop is safe for later indices: each new range covers only
                    // its own index, and the set holds no duplicates.
                    ranges.add(newRange)
                }
            }

            LogUtils.d("CoverAiEdit", "toggleTextFormat 完成，选中文字数=${mSelectedWordIndices.size}, ranges数=${ranges.size}")

            // 刷新按钮状态
            applyFormatButtonStyle()
            mOnHighlightUpdateListener?.onHighlightUpdated(element)
        }
    }

    private fun applyFormatButtonStyle() {
        // requireContext throws when the fragment is not attached, so styling is skipped until it
        // is.
        if (!isAdded) return
        val element = mCurrentElement
        val context = requireContext()
        val colorSelected = ContextCompat.getColor(context, R.color.c_41B5FF)
        val colorNormal = ContextCompat.getColor(context, R.color.white)

        // 如果没有选中文字，重置所有按钮为未选中样式
        if (mSelectedWordIndices.isEmpty()) {
            // With nothing selected, all three buttons share the unselected look, whatever the
            // ranges contain.
            mBinding.boldIcon.setBackgroundResource(R.drawable.bg_cover_style_btn)
            mBinding.boldIcon.setTextColor(colorNormal)
            mBinding.boldText.setTextColor(0xFFCFCFCF.toInt())
            mBinding.italicIcon.setBackgroundResource(R.drawable.bg_cover_style_btn)
            mBinding.italicIcon.setTextColor(colorNormal)
            mBinding.italicText.setTextColor(0xFFCFCFCF.toInt())
            mBinding.underlineIcon.setBackgroundResource(R.drawable.bg_cover_style_btn)
            mBinding.underlineIcon.setTextColor(colorNormal)
            mBinding.underlineText.setTextColor(0xFFCFCFCF.toInt())
            return
        }

        // 检查选中的文字是否有样式
        val ranges = element?.highlightRanges ?: emptyList()
        // A button shows as active when at least one selected index lies in a range that has the
        // style, not only when all of them do. Example: with selection {1, 6} and a bold range
        // [0,2), bold shows as active.
        val isBoldSelected = ranges.any { range ->
            range.isBold && mSelectedWordIndices.any { index -> index >= range.startIndex && index < range.endIndex }
        }
        val isUnderlineSelected = ranges.any { range ->
            range.hasUnderline && mSelectedWordIndices.any { index -> index >= range.startIndex && index < range.endIndex }
        }

        mBinding.boldIcon.setBackgroundResource(if (isBoldSelected) R.drawable.bg_cover_style_btn_selected_blue else R.drawable.bg_cover_style_btn)
        mBinding.boldIcon.setTextColor(if (isBoldSelected) colorSelected else colorNormal)
        mBinding.boldText.setTextColor(if (isBoldSelected) colorSelected else 0xFFCFCFCF.toInt())
        
        // 斜体暂不支持，按钮始终显示为未选中状态
        mBinding.italicIcon.setBackgroundResource(R.drawable.bg_cover_style_btn)
        mBinding.italicIcon.setTextColor(colorNormal)
        mBinding.italicText.setTextColor(0xFFCFCFCF.toInt())
        
        mBinding.underlineIcon.setBackgroundResource(if (isUnderlineSelected) R.drawable.bg_cover_style_btn_selected_blue else R.drawable.bg_cover_style_btn)
        mBinding.underlineIcon.setTextColor(if (isUnderlineSelected) colorSelected else colorNormal)
        mBinding.underlineText.setTextColor(if (isUnderlineSelected) colorSelected else 0xFFCFCFCF.toInt())
    }

    /**
     * Rebuilds the chip row from the element text. Chips are added as views in text order, and the
     * spacers between them are not TextViews.
     */
    private fun updateWordChoice() {
        // Cleared first, so an element with null or empty text leaves an empty row rather than
        // stale chips.
        mBinding.llWordChoice.removeAllViews()
        mCurrentElement?.text?.let { text ->
            if (text.isEmpty()) return
            // Creates one chip per UTF-16 char, so a chip's index equals the string index used by
            // the highlight ranges. A character outside the Basic Multilingual Plane becomes two
            // chips.
            for (i in text.indices) {
                val char = text[i]
                val wordIndex = i
                val textView = TextView(context).apply {
                    this.text = char.toString()
                    textSize = 14f
                    setPadding(
                        resources.getDimensionPixelSize(me.charity.core.R.dimen.dp_12),
                        resources.getDimensionPixelSize(me.charity.core.R.dimen.dp_8),
                        resources.getDimensionPixelSize(me.charity.core.R.dimen.dp_12),
                        resources.getDimensionPixelSize(me.charity.core.R.dimen.dp_8)
                    )
                    setOnClickListener {
                        // Tapping toggles the index in or out of the selection, then restyles the
                        // chips and buttons and reloads the swatches and slider for the new first
                        // selected index.
                        if (mSelectedWordIndices.contains(wordIndex)) {
                            mSelectedWordIndices.remove(wordIndex)
                        } else {
                            mSelectedWordIndices.add(wordIndex)
                        }
                        applyWordChoiceStyle()
                        applyFormatButtonStyle()
                        updateData()
                    }
                }
                mBinding.llWordChoice.addView(textView)

                // 添加间隔（除了最后一个）
                if (i < text.length - 1) {
                    // Spacer views go only between chips. applyWordChoiceStyle therefore counts
                    // TextViews alone when mapping children back to indices.
                    mBinding.llWordChoice.addView(View(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            resources.getDimensionPixelSize(me.charity.core.R.dimen.dp_8), 0
                        )
                    })
                }
            }
            // Styles the freshly built chips against the current selection, which
            // setCurrentElement has already emptied.
            applyWordChoiceStyle()
        }
    }

    private fun applyWordChoiceStyle() {
        if (!isAdded) return
        val context = requireContext()
        val colorSelectedText = ContextCompat.getColor(context, android.R.color.black)
        val colorSelectedBg = ContextCompat.getColor(context, R.color.white)
        val colorNormalText = 0xFFCFCFCF.toInt()

        // 只计文字 TextView，跳过间隔 View
        var wordIndex = 0
        for (i in 0 until mBinding.llWordChoice.childCount) {
            // Example: the children chip, spacer, chip give word indices 0 and 1. The spacer is
            // skipped without advancing the count.
            val child = mBinding.llWordChoice.getChildAt(i) as? TextView ?: continue
            val isSelected = mSelectedWordIndices.contains(wordIndex)
            if (isSelected) {
                child.setBackgroundColor(colorSelectedBg)
                child.setTextColor(colorSelectedText)
            } else {
                child.setBackgroundResource(R.drawable.bg_cover_style_btn)
                child.setTextColor(colorNormalText)
            }
            wordIndex++
        }
    }

    /**
     * Writes colorString onto each selected index's covering range, or onto a new one-character
     * range, and then notifies the listener itself.
     */
    private fun applyColorToSelectedWords(colorString: String) {
        mCurrentElement?.let { element ->
            if (mSelectedWordIndices.isEmpty()) {
                LogUtils.w("CoverAiEdit", "applyColorToSelectedWords 没有选中文字，跳过")
                return
            }
            
            // 为每个选中的字创建样式range（如果不存在）或更新现有range
            if (element.highlightRanges == null) {
                element.highlightRanges = mutableListOf()
            }
            val ranges = element.highlightRanges as MutableList<CoverHighlightRange>
            
            for (index in mSelectedWordIndices) {
                // 查找是否已存在包含该index的range
                val existingRange = ranges.find { it.startIndex <= index && it.endIndex > index }
                // An existing range is recolored across its whole span, and its alpha is forced to
                // 1.0 whenever a color is set.
                if (existingRange != null) {
                    // 更新现有range的颜色
                    existingRange.highlightColor = colorString
                    // 有颜色时 alpha 设为 1.0（不透明）
                    existingRange.highlightAlpha = 1.0f
                    LogUtils.d("CoverAiEdit", "applyColorToSelectedWords 更新现有 range: index=$index, color=$colorString")
                } else {
                    // 创建新range（包含单个字）
                    val newRange = CoverHighlightRange(
                        startIndex = index,
                        endIndex = index + 1,
                        highlightColor = colorString,
                        highlightAlpha = 1.0f
                    )
                    ranges.add(newRange)
                    LogUtils.d("CoverAiEdit", "applyColorToSelectedWords 创建新 range: index=$index, color=$colorString")
                }
            }
            
            LogUtils.d("CoverAiEdit", "applyColorToSelectedWords 完成，选中文字数=${mSelectedWordIndices.size}, ranges数=${ranges.size}")
            mOnHighlightUpdateListener?.onHighlightUpdated(element)
        }
    }

    /**
     * Uses the same lookup as the color path but sets only highlightFontSize. Unlike
     * applyColorToSelectedWords, it leaves notifying the host to its caller.
     */
    private fun applyFontSizeToSelectedWords(fontSize: Float) {
        mCurrentElement?.let { element ->
            if (mSelectedWordIndices.isEmpty()) {
                LogUtils.w("CoverAiEdit", "applyFontSizeToSelectedWords 没有选中文字，跳过")
                return
            }
            
            // 为每个选中的字创建样式range（如果不存在）或更新现有range
            if (element.highlightRanges == null) {
                element.highlightRanges = mutableListOf()
            }
            val ranges = element.highlightRanges as MutableList<CoverHighlightRange>
            
            for (index in mSelectedWordIndices) {
                // 查找是否已存在包含该index的range
                val existingRange = ranges.find { it.startIndex <= index && it.endIndex > index }
                if (existingRange != null) {
                    // 更新现有range的字体大小
                    existingRange.highlightFontSize = fontSize
                    LogUtils.d("CoverAiEdit", "applyFontSizeToSelectedWords 更新现有 range: index=$index, fontSize=$fontSize")
                } else {
                    // 创建新range（包含单个字）
                    val newRange = CoverHighlightRange(
                        startIndex = index,
                        endIndex = index + 1,
                        highlightFontSize = fontSize
                    )
                    ranges.add(newRange)
                    LogUtils.d("CoverAiEdit", "applyFontSizeToSelectedWords 创建新 range: index=$index, fontSize=$fontSize")
                }
            }
            
            LogUtils.d("CoverAiEdit", "applyFontSizeToSelectedWords 完成，选中文字数=${mSelectedWordIndices.size}, ranges数=${ranges.size}")
        }
    }

    /**
     * Brings the buttons, chips, swatches and slider back in line with the current selection and
     * ranges each time the page becomes visible.
     */
    override fun onVisible() {
        super.onVisible()
        // 每次显示时刷新按钮状态和颜色状态
        applyFormatButtonStyle()
        applyWordChoiceStyle()
        updateData()
    }

    override fun lazyInit() {
        super.lazyInit()
        // The chip row is first built here on lazy init; setCurrentElement rebuilds it again for
        // each new element.
        updateWordChoice()
    }

    /**
     * 更新数据，加载颜色列表和字号
     */
    private fun updateData() {
        // Does nothing when no element is set, so the previous swatches and slider stay on screen.
        mCurrentElement?.let { element ->
            with(mBinding) {
                // 确定当前选中字使用的颜色字符串（用于选中态高亮）
                val selectedColorString = if (mSelectedWordIndices.isNotEmpty()) {
                    // The swatch state follows only the first selected index. The value is null
                    // when no range covers that index or nothing is selected, and that null is
                    // passed to buildColorStyles.
                    val firstIndex = mSelectedWordIndices.first()
                    element.highlightRanges?.firstOrNull { 
                        firstIndex >= it.startIndex && firstIndex < it.endIndex 
                    }?.highlightColor
                } else {
                    null
                }
                mColorAdapter?.setNewInstance(PresetDataUtil.buildColorStyles(selectedColorString).toMutableList())

                // 字号滑块范围
                val defaultFontSize = if (element.defaultFontSize > 0f) element.defaultFontSize else 55f
                // The slider spans 0 to twice the default size, with 55 used when the element has
                // no positive default, so progress reads roughly as a font size. A default of 40
                // gives max 80.
                val maxFontSize = 2 * defaultFontSize
                val max = maxFontSize.toInt()
                zoomSeekBar.setMax(max)
                
                // 根据当前选中字的字号设置进度
                if (mSelectedWordIndices.isNotEmpty()) {
                    val firstIndex = mSelectedWordIndices.first()
                    // 查找该字的字号，如果没有则使用元素字号
                    val currentFontSize = element.highlightRanges?.firstOrNull { 
                        firstIndex >= it.startIndex && firstIndex < it.endIndex 
                    }?.highlightFontSize ?: element.fontSize
                    
                    // Example with max 80: a size of 30 gives progress 30 / 80 * 80 = 30, and a
                    // size of 100 is clamped to 80. Since defaultFontSize is always positive here,
                    // the other branch runs only when max truncates to 0, and then coerceIn(0, 0)
                    // makes the progress 0.
                    val progress = if (max > 0 && defaultFontSize > 0f) {
                        // 根据 defaultFontSize 计算 progress
                        (currentFontSize / maxFontSize * max).toInt().coerceIn(0, max)
                    } else {
                        (currentFontSize - 50f).toInt().coerceIn(0, max)
                    }
                    zoomSeekBar.setProgress(progress)
                } else {
                    // 默认字号为文案字号（defaultFontSize）
                    zoomSeekBar.setProgress(max / 2)
                }

                // 刷新格式按钮样式
                applyFormatButtonStyle()
            }
        }
    }

    /**
     * 设置当前选中的文字元素
     */
    fun setCurrentElement(element: CoverTextElementBean?) {
        // Clearing the selection before updateData resets the slider to its midpoint and passes no
        // current color to the swatches. The chip row is then rebuilt for the new text.
        mCurrentElement = element
        // 清空所有选中状态
        mSelectedWordIndices.clear()
        updateData()
        updateWordChoice()
    }

    /**
     * 设置高亮更新监听器
     */
    fun setOnHighlightUpdateListener(listener: OnHighlightUpdateListener?) {
        // Passing null stops all further notifications.
        mOnHighlightUpdateListener = listener
    }
}
