/*
 * Edits the background of one cover text element. A horizontal color list picks the color, a seek
 * bar sets the opacity as 0–100, stored as 0..1, and a clear button removes the background. Each
 * change mutates the shared element in place and then hands it to the registered listener.
 * setCurrentElement and onVisible both rebuild the color list from the element and sync the seek
 * bar. A mask overlay covers the controls whenever the element lacks an enabled, non-empty
 * background color.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.sub

import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverTextElementBean
import com.elvivan.galvafen.databinding.LayoutCoverStyleBackgroundBinding
import com.elvivan.galvafen.ve.adapter.CoverColorStyleAdapter
import com.elvivan.galvafen.ve.bean.ColorStyleBean
import com.elvivan.tici.view.decoration.SpacesItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import app.caption.util.PresetDataUtil

/**
 * 封面编辑 - 文本背景样式子页面
 */
@AndroidEntryPoint
class CoverBackgroundStyleSubFragment :
    Hilt_CoverBackgroundStyleSubFragment<LayoutCoverStyleBackgroundBinding>() {
    companion object {
        fun newInstance() = CoverBackgroundStyleSubFragment()
    }

    /**
     * Created in initView and null before it, so the safe calls on it do nothing until then.
     */
    private var mColorAdapter: CoverColorStyleAdapter? = null

    // 当前选中的封面元素
    private var mCurrentElement: CoverTextElementBean? = null

    // 样式更新监听
    private var mOnStyleUpdateListener: OnStyleUpdateListener? = null

    /**
     * 设置当前编辑的封面元素，并展示当前背景颜色/透明度
     */
    fun setCurrentElement(element: CoverTextElementBean?) {
        mCurrentElement = element
        updateData()
    }

    fun setOnStyleUpdateListener(listener: OnStyleUpdateListener?) {
        mOnStyleUpdateListener = listener
    }

    private fun updateData() {
        val element = mCurrentElement ?: return
        // An alpha of 0 or below counts as unset. For example, backgroundAlpha 0 with
        // defaultBackgroundAlpha 0.6 gives progress 60, and both at 0 give 100.
        val defaultAlpha = if (element.defaultBackgroundAlpha > 0f) element.defaultBackgroundAlpha else 1f
        val alpha = if (element.backgroundAlpha > 0f) element.backgroundAlpha else defaultAlpha
        mBinding.alphaSeekBar.setProgress((alpha * 100).toInt().coerceIn(0, 100))

        // The element's color is passed only when it is non-empty and hasBackground is true; every
        // other case builds the list from null.
        val list: List<ColorStyleBean> = if (element.backgroundColor.isNotEmpty() && element.hasBackground) {
            PresetDataUtil.buildColorStyles(element.backgroundColor)
        } else {
            PresetDataUtil.buildColorStyles(null)
        }
        mColorAdapter?.setList(list)
        updateMaskVisibility()
    }

    private fun updateMaskVisibility() {
        // Guards the mBinding access when the fragment is not attached.
        if (!isAdded) return
        val element = mCurrentElement
        // Both conditions must hold to hide the mask, so clearing the color or turning off the
        // flag shows it again.
        val has = element?.hasBackground == true && element.backgroundColor.isNotEmpty()
        mBinding.maskOverlay.root.visibility = if (has) View.GONE else View.VISIBLE
    }

    override fun initView() {
        mBinding.apply {
            // Clears both the flag and the color but leaves backgroundAlpha, so a later color pick
            // keeps the previous opacity.
            backgroundColorClear.setOnClickListener {
                mCurrentElement?.let {
                    it.hasBackground = false
                    it.backgroundColor = ""
                    updateMaskVisibility()
                    mOnStyleUpdateListener?.onElementUpdated(it)
                    mColorAdapter?.uncheckAll()
                }
            }

            // 初始化颜色列表
            mColorAdapter = CoverColorStyleAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    val item = selectItem(position)
                    mCurrentElement?.let {
                        it.backgroundColor = item.colorString
                        it.hasBackground = true
                        // An unset alpha would leave the new color invisible, so it is raised to
                        // full opacity. The programmatic setProgress call reports fromUser false,
                        // so the seek bar listener does not fire a second update.
                        if (it.backgroundAlpha <= 0f) {
                            it.backgroundAlpha = 1f
                            alphaSeekBar.setProgress(100)
                        }
                        updateMaskVisibility()
                        mOnStyleUpdateListener?.onElementUpdated(it)
                    }
                }
            }

            colorRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            colorRecyclerView.adapter = mColorAdapter
            val spacesItemDecoration = SpacesItemDecoration(0).apply {
                setColorAndSpacing(
                    R.color.transparent,
                    4,
                    6,
                    6
                )
            }
            colorRecyclerView.addItemDecoration(spacesItemDecoration)
            // Fills the list before any element is set, so it starts with no color taken from an
            // element.
            val colors = PresetDataUtil.buildColorStyles(null)
            mColorAdapter?.setNewInstance(colors.toMutableList())
            updateMaskVisibility()
            mBinding.maskOverlay.root.findViewById<TextView?>(R.id.content)?.text = "先选颜色，再调整背景效果哦~"

            alphaSeekBar.setMax(100)
            alphaSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Ignores setProgress calls made from code, such as those in updateData and
                    // the color click, so only drags by the user write to the element.
                    if (!fromUser) return
                    mCurrentElement?.let {
                        // Progress 35 becomes 0.35. Moving the bar also turns hasBackground on.
                        it.backgroundAlpha = progress / 100f
                        it.hasBackground = true
                        mOnStyleUpdateListener?.onElementUpdated(it)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }
    }

    /**
     * 样式更新监听接口
     */
    fun interface OnStyleUpdateListener {
        fun onElementUpdated(element: CoverTextElementBean)
    }

    /**
     * Builds the list with the same rule as updateData, which then sets the list again and
     * refreshes the seek bar and mask.
     */
    override fun onVisible() {
        super.onVisible()
        val backgroundColor = mCurrentElement?.backgroundColor
        val list: List<ColorStyleBean> = if (!backgroundColor.isNullOrEmpty()) {
            if (mCurrentElement!!.hasBackground) {
                PresetDataUtil.buildColorStyles(backgroundColor)
            } else {
                PresetDataUtil.buildColorStyles(null)
            }
        } else {
            PresetDataUtil.buildColorStyles(null)
        }
        mColorAdapter?.setList(list)
        updateData()
    }
}
