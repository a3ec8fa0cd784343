/*
 * Lets the user edit the alignment and the line and letter spacing of one CoverTextElementBean.
 * The host passes the element in with setCurrentElement and hears about changes through
 * OnArrangementUpdateListener. Every edit changes that same bean in place before the listener is
 * told. updateData pushes the bean into the UI: it normalises alignmentMode, sizes each seek bar
 * to twice the element's default spacing, sets its progress and restyles the six alignment
 * buttons. Button taps go through setAlignmentMode and drags through the seek-bar callbacks, and
 * both write the bean, then notify.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit.fragment

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverTextElementBean
import com.elvivan.galvafen.databinding.FragmentCoverArrangementBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 排列Fragment
 */
@AndroidEntryPoint
class CoverArrangementFragment : Hilt_CoverArrangementFragment<FragmentCoverArrangementBinding>() {

    /**
     * Takes no arguments; the element and listener are supplied afterwards through the setters.
     */
    companion object {
        fun newInstance(): CoverArrangementFragment {
            return CoverArrangementFragment()
        }
    }

    /**
     * The bean being edited, shared with the host. While it is null, taps and drags change nothing
     * and the buttons show center as selected.
     */
    private var currentElement: CoverTextElementBean? = null
    /**
     * Receives the changed bean after each user edit; when it is null, changes are stored but not
     * reported.
     */
    private var onArrangementUpdateListener: OnArrangementUpdateListener? = null

    /**
     * The six buttons map to modes 0 to 5, which setAlignmentMode turns into
     * alignment/verticalAlignment pairs.
     */
    override fun initView() {
        // 左对齐
        mBinding.ivAlignLeft.setOnClickListener { setAlignmentMode(0) }
        // 居中对齐
        mBinding.ivAlignCenter.setOnClickListener { setAlignmentMode(1) }
        // 右对齐
        mBinding.ivAlignRight.setOnClickListener { setAlignmentMode(2) }
        // 顶部对齐
        mBinding.ivAlignTop.setOnClickListener { setAlignmentMode(3) }
        // 水平中部对齐
        mBinding.ivAlignCenterVertical.setOnClickListener { setAlignmentMode(4) }
        // 底部对齐
        mBinding.ivAlignBottom.setOnClickListener { setAlignmentMode(5) }

        // 行距滑块拖动监听
        mBinding.seekLineSpacing.setOnSeekBarChangeListener(object :
            android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: android.widget.SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Progress set by updateData arrives with fromUser false and is skipped here, so
                // refreshing the UI never writes back into the bean or fires the listener.
                if (!fromUser) return
                currentElement?.let {
                    // 将progress转换为实际行距（最大值是defaultLineSpacing的倍数）
                    val maxProgress = mBinding.seekLineSpacing.getMax()
                    // Because updateData sets max to twice the default, truncated to Int, progress
                    // maps almost one to one to spacing: default 10 gives max 20, and progress 5
                    // yields 5 / 20 * 2 * 10 = 5. With a non-positive default, updateData uses a
                    // max of 40 and the progress is taken as the spacing itself.
                    val lineSpacing = if (maxProgress > 0 && it.defaultLineSpacing > 0) {
                        // progress 范围：0 ~ maxProgress
                        // 映射到：0 ~ 2 * defaultLineSpacing
                        ((progress.toFloat() / maxProgress) * 2 * it.defaultLineSpacing)
                    } else {
                        // 无默认行距时按默认值20计算，进度即行距
                        progress.toFloat()
                    }
                    // Stored as a Float with no rounding, so a truncated max can give non-integer
                    // spacing: default 10.4 gives max 20, and progress 20 gives 20.8.
                    it.lineSpacing = lineSpacing
                    onArrangementUpdateListener?.onArrangementUpdate(it)
                }
            }

            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar?) {}
        })

        // 字间距滑块拖动监听
        mBinding.seekLetterSpacing.setOnSeekBarChangeListener(object :
            android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: android.widget.SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                if (!fromUser) return
                currentElement?.let {
                    // 将progress转换为实际字间距（最大值是defaultLetterSpacing的倍数）
                    val maxProgress = mBinding.seekLetterSpacing.getMax()
                    // Same mapping as line spacing: default 15 gives max 30, and progress 12
                    // yields 12 / 30 * 2 * 15 = 12.
                    val letterSpacing = if (maxProgress > 0 && it.defaultLetterSpacing > 0) {
                        // progress 范围：0 ~ maxProgress
                        // 映射到：0 ~ 2 * defaultLetterSpacing
                        ((progress.toFloat() / maxProgress) * 2 * it.defaultLetterSpacing)
                    } else {
                        // 无默认字间距时按默认值20计算，进度即字间距
                        progress.toFloat()
                    }
                    it.letterSpacing = letterSpacing
                    onArrangementUpdateListener?.onArrangementUpdate(it)
                }
            }

            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar?) {}
        })
    }

    /**
     * If no element has been set yet, updateData returns early and setCurrentElement fills the
     * controls later.
     */
    override fun lazyInit() {
        super.lazyInit()
        updateData()
    }

    /**
     * Refreshes the button highlights each time the fragment becomes visible.
     */
    override fun onVisible() {
        super.onVisible()
        applyAlignmentButtonStyle()
    }

    /**
     * Passing null makes updateData return at once, so the controls keep showing the previous
     * element.
     */
    fun setCurrentElement(element: CoverTextElementBean?) {
        currentElement = element
        updateData()
    }

    /**
     * Only mode 1 is corrected from the stored alignment: alignment 0 turns it into mode 0 and
     * alignment 2 into mode 2. After that, alignment and verticalAlignment are rewritten from the
     * mode, so any other mode overrides what was stored.
     */
    private fun syncAlignmentModeFromAlignment(bean: CoverTextElementBean) {
        if (bean.alignmentMode == 1) {
            when (bean.alignment) {
                0 -> bean.alignmentMode = 0
                2 -> bean.alignmentMode = 2
            }
        }

        // The clamp applies only to this lookup, so a stored mode of 7 sets the mode-5 fields but
        // stays 7, and then no button is highlighted; the else branch cannot be reached.
        when (bean.alignmentMode.coerceIn(0, 5)) {
            0 -> {
                bean.alignment = 0
                bean.verticalAlignment = 1
            }
            1 -> {
                bean.alignment = 1
                bean.verticalAlignment = 1
            }
            2 -> {
                bean.alignment = 2
                bean.verticalAlignment = 1
            }
            3 -> {
                bean.alignment = 0
                bean.verticalAlignment = 0
            }
            // Mode 4 produces the same fields as mode 1; only alignmentMode tells them apart.
            4 -> {
                bean.alignment = 1
                bean.verticalAlignment = 1
            }
            5 -> {
                bean.alignment = 2
                bean.verticalAlignment = 2
            }
            else -> {
                bean.alignment = 1
                bean.verticalAlignment = 1
            }
        }
    }

    private fun updateData() {
        // Without an element nothing is touched, the button styles included.
        val element = currentElement ?: return

        syncAlignmentModeFromAlignment(element)

        // 设置行距滑块的最大值和初始值
        val defaultLineSpacing = if (element.defaultLineSpacing > 0) {
            element.defaultLineSpacing
        } else {
            // 使用默认值20
            20f
        }
        // Truncated after doubling: 20 gives 40, 12.7 gives 25.
        val maxLineSpacing = (defaultLineSpacing * 2).toInt()
        mBinding.seekLineSpacing.setMax(maxLineSpacing)
        // 根据 lineSpacing 计算进度：progress = (lineSpacing / maxLineSpacing) * maxProgress
        val lineSpacingProgress = if (maxLineSpacing > 0 && defaultLineSpacing > 0) {
            ((element.lineSpacing / (defaultLineSpacing * 2)) * maxLineSpacing).toInt()
                .coerceIn(0, maxLineSpacing)
        } else {
            // 按偏移 50 计算进度
            (element.lineSpacing.toInt() + 50).coerceIn(0, maxLineSpacing)
        }
        // The first branch gives progress equal to the truncated spacing, e.g. 13.6 / 40 * 40
        // gives 13, clamped to 0..max. The offset branch runs only when the doubled default
        // truncates to 0, e.g. default 0.3, and the clamp then forces progress to 0.
        mBinding.seekLineSpacing.setProgress(lineSpacingProgress)

        // 设置字间距滑块的最大值和初始值
        val defaultLetterSpacing = if (element.defaultLetterSpacing > 0) {
            element.defaultLetterSpacing
        } else {
            // 使用默认值20
            20f
        }
        // Letter spacing follows the same sizing, using its own default.
        val maxLetterSpacing = (defaultLetterSpacing * 2).toInt()
        mBinding.seekLetterSpacing.setMax(maxLetterSpacing)
        // 根据 letterSpacing 计算进度：progress = (letterSpacing / maxLetterSpacing) * maxProgress
        val letterSpacingProgress = if (maxLetterSpacing > 0 && defaultLetterSpacing > 0) {
            ((element.letterSpacing / (defaultLetterSpacing * 2)) * maxLetterSpacing).toInt()
                .coerceIn(0, maxLetterSpacing)
        } else {
            // 按偏移 20 计算进度
            (element.letterSpacing.toInt() + 20).coerceIn(0, maxLetterSpacing)
        }
        // As with line spacing, the offset branch is reached only when max is 0, so it always
        // yields 0.
        mBinding.seekLetterSpacing.setProgress(letterSpacingProgress)

        // Restyled last, after syncAlignmentModeFromAlignment may have changed the mode.
        applyAlignmentButtonStyle()
    }

    /**
     * Handles a tap. Unlike syncAlignmentModeFromAlignment, the clamped mode is written back to
     * alignmentMode.
     */
    private fun setAlignmentMode(mode: Int) {
        val safeMode = mode.coerceIn(0, 5)
        currentElement?.let { element ->
            element.alignmentMode = safeMode
            when (safeMode) {
                0 -> {
                    element.alignment = 0
                    element.verticalAlignment = 1
                }
                1 -> {
                    element.alignment = 1
                    element.verticalAlignment = 1
                }
                2 -> {
                    element.alignment = 2
                    element.verticalAlignment = 1
                }
                3 -> {
                    element.alignment = 0
                    element.verticalAlignment = 0
                }
                4 -> {
                    element.alignment = 1
                    element.verticalAlignment = 1
                }
                5 -> {
                    element.alignment = 2
                    element.verticalAlignment = 2
                }
                else -> {
                    element.alignment = 1
                    element.verticalAlignment = 1
                }
            }
            // Fires once per tap, even when that mode was already selected.
            onArrangementUpdateListener?.onArrangementUpdate(element)
        }
        // Runs even with no element, so the buttons then show center as selected.
        applyAlignmentButtonStyle()
    }

    private fun applyAlignmentButtonStyle() {
        // requireContext throws when the fragment is not attached, so styling is skipped until it
        // is added.
        if (!isAdded) return
        // 获取当前选中的对齐方式
        val selectedMode = currentElement?.alignmentMode ?: 1 // 默认居中对齐

        // 获取选中颜色和未选中颜色
        val selectedColor = ContextCompat.getColor(requireContext(), R.color.c_41B5FF)
        val unselectedColor = Color.parseColor("#93A1AB")
        with(mBinding) {
            // Each button changes icon, background and label colour together; exactly one such
            // trio is highlighted when the mode is 0..5.
            ivAlignLeft.setImageResource(if (selectedMode == 0) com.elvivan.module.res.R.mipmap.left_align_select else com.elvivan.module.res.R.mipmap.left_align)
            ivAlignLeft.setBackgroundResource(if (selectedMode == 0) R.drawable.bg_cover_style_btn_selected_blue else R.drawable.bg_cover_style_btn)
            tvAlignLeftText.setTextColor(if (selectedMode == 0) selectedColor else unselectedColor)

            ivAlignCenter.setImageResource(if (selectedMode == 1) com.elvivan.module.res.R.mipmap.center_align_select else com.elvivan.module.res.R.mipmap.center_align)
            ivAlignCenter.setBackgroundResource(if (selectedMode == 1) R.drawable.bg_cover_style_btn_selected_blue else R.drawable.bg_cover_style_btn)
            tvAlignCenterText.setTextColor(if (selectedMode == 1) selectedColor else unselectedColor)

            ivAlignRight.setImageResource(if (selectedMode == 2) com.elvivan.module.res.R.mipmap.right_align_select else com.elvivan.module.res.R.mipmap.right_align)
            ivAlignRight.setBackgroundResource(if (selectedMode == 2) R.drawable.bg_cover_style_btn_selected_blue else R.drawable.bg_cover_style_btn)
            tvAlignRightText.setTextColor(if (selectedMode == 2) selectedColor else unselectedColor)

            ivAlignTop.setImageResource(if (selectedMode == 3) com.elvivan.module.res.R.mipmap.top_align_select else com.elvivan.module.res.R.mipmap.top_align)
            ivAlignTop.setBackgroundResource(if (selectedMode == 3) R.drawable.bg_cover_style_btn_selected_blue else R.drawable.bg_cover_style_btn)
            tvAlignTopText.setTextColor(if (selectedMode == 3) selectedColor else unselectedColor)

            ivAlignCenterVertical.setImageResource(if (selectedMode == 4) com.elvivan.module.res.R.mipmap.center_align_vertical_select else com.elvivan.module.res.R.mipmap.center_align_vertical)
            ivAlignCenterVertical.setBackgroundResource(if (selectedMode == 4) R.drawable.bg_cover_style_btn_selected_blue else R.drawable.bg_cover_style_btn)
            tvAlignCenterVerticalText.setTextColor(if (selectedMode == 4) selectedColor else unselectedColor)

            ivAlignBottom.setImageResource(if (selectedMode == 5) com.elvivan.module.res.R.mipmap.bottom_align_select else com.elvivan.module.res.R.mipmap.bottom_align)
            ivAlignBottom.setBackgroundResource(if (selectedMode == 5) R.drawable.bg_cover_style_btn_selected_blue else R.drawable.bg_cover_style_btn)
            tvAlignBottomText.setTextColor(if (selectedMode == 5) selectedColor else unselectedColor)
        }
    }


    /**
     * A later call replaces the previous listener; null stops notifications.
     */
    fun setOnArrangementUpdateListener(listener: OnArrangementUpdateListener?) {
        this.onArrangementUpdateListener = listener
    }

    /**
     * The host receives the same instance held in currentElement, already changed.
     */
    interface OnArrangementUpdateListener {
        fun onArrangementUpdate(element: CoverTextElementBean)
    }
}
