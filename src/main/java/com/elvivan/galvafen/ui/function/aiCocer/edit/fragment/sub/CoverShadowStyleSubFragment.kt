/*
 * Edits the shadow of one cover text element through a horizontal list of colors, an alpha seek
 * bar and a clear button. The host passes the element in with setCurrentElement. It receives each
 * change through OnStyleUpdateListener after the element has been changed in place. updateData
 * copies the element's alpha and color back into the controls when the element is set and when the
 * fragment becomes visible. An overlay mask covers the controls until the element has both
 * hasShadow and a non-empty shadow color.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.sub

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.caption.util.PresetDataUtil
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverTextElementBean
import com.elvivan.galvafen.databinding.LayoutCoverStyleShadowBinding
import com.elvivan.galvafen.ve.adapter.CoverColorStyleAdapter
import com.elvivan.tici.view.decoration.SpacesItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.math.MathUtils

@AndroidEntryPoint
class CoverShadowStyleSubFragment : Hilt_CoverShadowStyleSubFragment<LayoutCoverStyleShadowBinding>() {

    companion object {
        fun newInstance(): CoverShadowStyleSubFragment {
            return CoverShadowStyleSubFragment()
        }
    }

    /**
     * Every callback passes the same mCurrentElement instance that was just changed in place.
     */
    fun interface OnStyleUpdateListener {
        fun onStyleUpdated(element: CoverTextElementBean)
    }

    private var mOnStyleUpdateListener: OnStyleUpdateListener? = null

    private var mCurrentElement: CoverTextElementBean? = null

    private var mColorAdapter: CoverColorStyleAdapter? = null

    /**
     * With a null element, updateData returns at once and the controls keep their current state.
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
        // The element is kept and applied by onVisible once the view exists.
        if (!isAdded || view == null) {
            return
        }
        // A value of 0 or less counts as unset. With shadowAlpha 0 and defaultShadowAlpha 0.4 the
        // bar shows 40, and with both at 0 it shows 100.
        val fallbackAlpha = if (element.defaultShadowAlpha > 0.0f) element.defaultShadowAlpha else 1.0f
        val effectiveAlpha = if (element.shadowAlpha > 0.0f) element.shadowAlpha else fallbackAlpha
        // Clamping keeps out-of-range values inside the bar's 0 to 100 range, so an alpha of 1.5
        // shows as 100.
        mBinding.alphaSeekBar.setProgress(MathUtils.clamp((effectiveAlpha * 100).toInt(), 0, 100))
        val presetColor = element.shadowColor
        // A leftover color string is ignored when hasShadow is false, and the list is then built
        // without a preset.
        val colors = if (presetColor.isNullOrEmpty() || !element.hasShadow) {
            PresetDataUtil.buildColorStyles(null)
        } else {
            PresetDataUtil.buildColorStyles(presetColor)
        }
        mColorAdapter?.setList(colors)
        updateMaskVisibility()
    }

    private fun updateMaskVisibility() {
        if (!isAdded) {
            return
        }
        val element = mCurrentElement
        // The mask is hidden only once a shadow color has been chosen
        val show = element != null && element.hasShadow && element.shadowColor.isNotEmpty()
        mBinding.shadowMaskOverlay.root.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun initView() {

        // Clearing leaves shadowAlpha untouched, so a later color pick keeps the earlier alpha.
        mBinding.shadowColorClear.setOnClickListener {
            val element = mCurrentElement ?: return@setOnClickListener
            element.hasShadow = false
            element.shadowColor = ""
            updateMaskVisibility()
            mOnStyleUpdateListener?.onStyleUpdated(element)
            mColorAdapter?.uncheckAll()
        }

        mColorAdapter = CoverColorStyleAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val selectedStyle = selectItem(position)
                mCurrentElement?.let { element ->
                    element.shadowColor = selectedStyle.colorString
                    element.hasShadow = true
                    // Only an element without a positive alpha is set to full opacity. The bar is
                    // moved to match, and that programmatic setProgress does not send a second
                    // update because of the fromUser check.
                    if (element.shadowAlpha <= 0.0f) {
                        element.shadowAlpha = 1.0f
                        mBinding.alphaSeekBar.setProgress(100)
                    }
                    // ensure mask hidden immediately
                    updateMaskVisibility()
                    mOnStyleUpdateListener?.onStyleUpdated(element)
                }
            }
        }
        mBinding.colorRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = mColorAdapter
            addItemDecoration(
                SpacesItemDecoration(0).apply {
                    setColorAndSpacing(
                        R.color.transparent,
                        4,
                        6,
                        6
                    )
                }
            )
        }

        // This first list has no preset color. setList in updateData and onVisible replaces it
        // once an element is known.
        mColorAdapter?.setNewInstance(PresetDataUtil.buildColorStyles(null).toMutableList())
        updateMaskVisibility()
        // ensure mask content text
        mBinding.shadowMaskOverlay.root.findViewById<TextView>(R.id.content)?.let {
            it.text = "先选颜色，再调整阴影效果哦~"
        }

        with(mBinding.alphaSeekBar) {
            setMax(100)
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // This check ignores the setProgress calls from updateData and from the color
                    // pick, so only user drags change the element.
                    if (!fromUser) return
                    mCurrentElement?.let { element ->
                        element.shadowAlpha = progress / 100.0f
                        element.hasShadow = true
                        mOnStyleUpdateListener?.onStyleUpdated(element)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }

    }

    override fun onVisible() {
        super.onVisible()
        // With a null element, only this rebuild runs, because updateData returns early. Otherwise
        // updateData builds the list again from the same rule.
        val presetColor = mCurrentElement?.shadowColor
        val colors = if (presetColor.isNullOrEmpty() || mCurrentElement?.hasShadow != true) {
            PresetDataUtil.buildColorStyles(null)
        } else {
            PresetDataUtil.buildColorStyles(presetColor)
        }
        mColorAdapter?.setList(colors)
        updateData()
    }
}
