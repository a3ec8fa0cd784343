/*
 * Edits the outline (stroke) of one cover text element using a horizontal color list, a width
 * slider and an opacity slider. Each control writes into the shared CoverTextElementBean in
 * mCurrentElement and then reports the changed bean through the style-update listener. updateData
 * copies the bean's values back into the sliders and the color list, and runs when a new element
 * is set and each time the page becomes visible. A mask overlay covers the controls until the
 * element has an outline with a color. Clearing the color turns the outline off again.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.sub

import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverTextElementBean
import com.elvivan.galvafen.databinding.LayoutCoverTextStrokeBinding
import com.elvivan.galvafen.ve.adapter.CoverColorStyleAdapter
import com.elvivan.tici.view.decoration.SpacesItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import app.caption.util.PresetDataUtil

@AndroidEntryPoint
class CoverStrokeStyleSubFragment : Hilt_CoverStrokeStyleSubFragment<LayoutCoverTextStrokeBinding>() {

    /**
     * Called after every change with the same bean instance that was edited in place.
     */
    fun interface StyleUpdateListener {
        fun onStyleUpdated(element: CoverTextElementBean)
    }

    /**
     * The element being edited; while it is null, every control handler returns without changing
     * anything.
     */
    private var mCurrentElement: CoverTextElementBean? = null
    private var mOnStyleUpdateListener: StyleUpdateListener? = null
    private var mColorAdapter: CoverColorStyleAdapter? = null

    companion object {
        fun newInstance() = CoverStrokeStyleSubFragment()
    }

    override fun initView() {
        // Clearing sets hasOutline false and empties the color, which brings the mask back, then
        // notifies the listener and clears the selection mark on the color items.
        mBinding.colorClearIcon.setOnClickListener {
            mCurrentElement?.let { e ->
                e.hasOutline = false
                e.outlineColor = ""
                updateMaskVisibility()
                mOnStyleUpdateListener?.onStyleUpdated(e)
                mColorAdapter?.let { adapter ->
                    adapter.uncheckAll()
                }
            }
        }
        mColorAdapter = CoverColorStyleAdapter().apply {
            // Choosing a color turns the outline on; a width or opacity of zero or below is given
            // a visible starting value, so the stroke appears at once.
            setOnItemClickListener { _, _, position ->
                val item = selectItem(position)
                mCurrentElement?.let { e ->
                    e.outlineColor = item.colorString
                    e.hasOutline = true
                    // Sets the width to 8 and the slider to 8; progress set from code reports
                    // fromUser false, so the width listener does not run again.
                    if (e.outlineWidth <= 0f) {
                        e.outlineWidth = 8f
                        mBinding.strokeWidthSeekBar.setProgress(8)
                    }
                    if (e.outlineAlpha <= 0f) {
                        e.outlineAlpha = 1f
                        mBinding.strokeAlphaSeekBar.setProgress(100)
                    }
                    updateMaskVisibility()
                    mOnStyleUpdateListener?.onStyleUpdated(e)
                }
            }
        }
        val mColorRecyclerView = mBinding.colorRecyclerView
        mColorRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mColorRecyclerView.adapter = mColorAdapter
        mColorRecyclerView.addItemDecoration(
            SpacesItemDecoration(0).apply {
                setColorAndSpacing(
                    R.color.transparent,
                    4,
                    6,
                    6,
                )
            }
        )
        mColorAdapter?.setNewInstance(PresetDataUtil.buildColorStyles(null).toMutableList())
        updateMaskVisibility()
        mBinding.strokeMaskOverlay.root.findViewById<TextView>(R.id.content)?.text = "先选颜色，再调整描边效果哦~"

        mBinding.strokeWidthSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Ignores progress set by code (from updateData or a color click), so only user
                // drags write to the bean.
                if (!fromUser) return
                val e = mCurrentElement ?: return
                // Falls back to 20 only if the SeekBar reference is null. For example, with
                // defaultOutlineWidth 8, updateData sets the max to 16, so progress 5 gives 5 / 16
                // * 16 = 5; the result is truncated to a whole number.
                val maxProgress = seekBar?.max ?: 20
                // The slider spans 0 up to twice the default outline width
                e.outlineWidth = if (maxProgress > 0 && e.defaultOutlineWidth > 0f) {
                    (progress.toFloat() / maxProgress.toFloat() * (2f * e.defaultOutlineWidth)).toInt().toFloat()
                } else {
                    // Without a positive default width, the progress is used directly as the
                    // width.
                    progress.toFloat()
                }
                e.hasOutline = true
                mOnStyleUpdateListener?.onStyleUpdated(e)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        mBinding.strokeAlphaSeekBar.setMax(100)
        mBinding.strokeAlphaSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                val e = mCurrentElement ?: return
                // Opacity progress is a percentage: 100 maps to alpha 1.0 and 35 maps to 0.35.
                e.outlineAlpha = progress / 100f
                e.hasOutline = true
                mOnStyleUpdateListener?.onStyleUpdated(e)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    override fun onVisible() {
        super.onVisible()
        val current = mCurrentElement
        val selectedColor = current?.outlineColor
        // current is non-null in this branch because selectedColor was read from it; the list is
        // rebuilt from the bean each time the page is shown.
        val styles = if (!selectedColor.isNullOrEmpty() && current!!.hasOutline) {
            PresetDataUtil.buildColorStyles(selectedColor)
        } else {
            PresetDataUtil.buildColorStyles(null)
        }
        mColorAdapter?.setList(styles)
        updateData()
    }

    fun setCurrentElement(element: CoverTextElementBean?) {
        mCurrentElement = element
        updateData()
    }

    fun setOnStyleUpdateListener(listener: StyleUpdateListener?) {
        mOnStyleUpdateListener = listener
    }

    private fun updateData() {
        val e = mCurrentElement ?: return
        // A missing or non-positive default falls back to 8, which gives a width slider max of 16.
        val defaultWidth = if (e.defaultOutlineWidth > 0f) e.defaultOutlineWidth else 8f
        val maxProgress = if (defaultWidth > 0f) (defaultWidth * 2).toInt() else 20
        mBinding.strokeWidthSeekBar.setMax(maxProgress)
        // Maps the stored width back onto the same scale of 0 to twice the default, clamped to the
        // slider range; for example, default 8 and width 20 give 20 / 16 * 16 = 20, clamped to 16.
        // The other branches are reached only when maxProgress truncates to 0, which happens for a
        // default below 0.5.
        val widthProgress = if (maxProgress > 0 && defaultWidth > 0f) {
            (e.outlineWidth / (2 * defaultWidth) * maxProgress).toInt().coerceIn(0, maxProgress)
        } else if (e.hasOutline && e.outlineWidth > 0f) {
            e.outlineWidth.toInt().coerceIn(0, maxProgress)
        } else {
            0
        }
        mBinding.strokeWidthSeekBar.setProgress(widthProgress)
        val defaultAlpha = if (e.defaultOutlineAlpha > 0f) e.defaultOutlineAlpha else 1f
        // A zero or negative alpha shows the default opacity on the slider but does not write it
        // to the bean.
        val alpha = if (e.outlineAlpha > 0f) e.outlineAlpha else defaultAlpha
        mBinding.strokeAlphaSeekBar.setProgress((alpha * 100).toInt().coerceIn(0, 100))
        // A color is passed only while the outline is on, so a cleared outline shows no
        // preselected color.
        val styles = if (e.outlineColor.isNotEmpty() && e.hasOutline) {
            PresetDataUtil.buildColorStyles(e.outlineColor)
        } else {
            PresetDataUtil.buildColorStyles(null)
        }
        mColorAdapter?.let { adapter ->
            adapter.setList(styles)
        }
        updateMaskVisibility()
    }

    private fun updateMaskVisibility() {
        // Does nothing while the fragment is not added.
        if (!isAdded) return
        val e = mCurrentElement
        // The mask shows when there is no element, when the outline is off, or when no color is
        // set.
        val showMask = e == null || !e.hasOutline || e.outlineColor.isEmpty()
        mBinding.strokeMaskOverlay.root.visibility = if (showMask) View.VISIBLE else View.GONE
    }
}
