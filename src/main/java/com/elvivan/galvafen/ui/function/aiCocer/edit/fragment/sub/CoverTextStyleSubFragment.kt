/*
 * Lets the user edit the styling of one cover text element: font size through a seek bar, font
 * colour through a horizontal swatch list, and bold, italic and underline toggles.
 * setCurrentElement stores the element and pushes its values into the controls. Each edit then
 * changes that same element object in place and hands it to the registered OnStyleUpdateListener,
 * so the caller sees the change without any copy being returned. onVisible rebuilds the colour
 * list and the format buttons from the element whenever the page is shown again.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.sub

import android.graphics.Color
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverTextElementBean
import com.elvivan.galvafen.databinding.LayoutCoverStyleTextBinding
import com.elvivan.galvafen.ve.adapter.CoverColorStyleAdapter
import com.elvivan.galvafen.ve.bean.ColorStyleBean
import com.elvivan.tici.view.decoration.SpacesItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import app.caption.util.PresetDataUtil

@AndroidEntryPoint
class CoverTextStyleSubFragment: Hilt_CoverTextStyleSubFragment<LayoutCoverStyleTextBinding>(){

    companion object {
        fun newInstance(): CoverTextStyleSubFragment {
            return CoverTextStyleSubFragment()
        }
    }

    /**
     * Callback the host registers. It gets the same element instance that was just changed.
     */
    fun interface OnStyleUpdateListener {
        fun onStyleUpdated(element: CoverTextElementBean)
    }

    private var mOnStyleUpdateListener: OnStyleUpdateListener? = null
    /**
     * Shared by every control handler. While it is null, every edit is ignored.
     */
    private var mCurrentElement: CoverTextElementBean? = null
    private var mColorAdapter: CoverColorStyleAdapter? = null

    override fun initView() {

        // Clearing sets the colour to an empty string, which updateData and onVisible treat as
        // having no colour and answer with the default swatch list.
        mBinding.colorClearIcon.setOnClickListener {
            mCurrentElement?.let {
                it.fontColor = ""
                mOnStyleUpdateListener?.onStyleUpdated(it)
                if (mColorAdapter != null) {
                    mColorAdapter!!.uncheckAll()
                }
            }
        }

        mColorAdapter = CoverColorStyleAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = selectItem(position)
                // Copied to a local so the null check and the writes act on one snapshot of the
                // mutable field.
                val element = mCurrentElement
                if (element != null) {
                    element.fontColor = item.colorString

                    mOnStyleUpdateListener?.onStyleUpdated(element)
                }
            }
        }

        mBinding.run {
            colorRecyclerView.run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

                // Each swatch click copies that swatch's colour string into the element and
                // notifies the listener.
                adapter = mColorAdapter
                val itemDecoration: SpacesItemDecoration =
                    SpacesItemDecoration(0)
                itemDecoration.setColorAndSpacing(R.color.transparent, 4, 6, 6)

                addItemDecoration(itemDecoration)
            }

            fontSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // updateData moves the bar with setProgress, which reports fromUser as false.
                    // This guard stops loading an element from writing a recomputed, truncated
                    // size back into it and firing a spurious update.
                    if (!fromUser) return
                    // 根据用户滑动更新字体大小
                    val element = mCurrentElement
                    if (element != null) {
                        val maxSeekProgress = seekBar?.max ?: 100
                        val baseSize = if (element.defaultFontSize > 0f) element.defaultFontSize else 55f
                        // The bar spans 0 to twice the default size, so a default of 55 with max
                        // 110 maps progress 55 to size 55. The result is truncated to a whole
                        // number. A default of zero uses 55, as updateData does. With no usable
                        // max, progress 0 gives size 20.
                        element.fontSize = if (maxSeekProgress > 0 && baseSize > 0f) {
                            (progress.toFloat() / maxSeekProgress * 2 * baseSize).toInt().toFloat()
                        } else {
                            (progress + 20).toFloat()
                        }

                        mOnStyleUpdateListener?.onStyleUpdated(element)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            })

            boldButton.setOnClickListener { toggleTextFormat(0) }
            italicButton.setOnClickListener { toggleTextFormat(1) }
            underlineButton.setOnClickListener { toggleTextFormat(2) }
        }
    }

    /**
     * Type 0 is bold, 1 is italic and 2 is underline. Any other value changes nothing but still
     * restyles the buttons and notifies the listener.
     */
    private fun toggleTextFormat(type: Int) {
        val element = mCurrentElement ?: return
        when (type) {
            0 -> {
                // Bold also sets fontWeight to 700 when on and 400 when off, so the two fields
                // never disagree after a toggle.
                element.fontBold = !element.fontBold
                // 同步更新 fontWeight 字段
                element.fontWeight = if (element.fontBold) 700 else 400
            }

            1 -> element.fontItalic = !element.fontItalic
            2 -> element.fontUnderline = !element.fontUnderline
        }
        // The buttons are restyled before the listener runs, so the UI matches the element even if
        // the callback changes it.
        applyFormatButtonStyle()
        mOnStyleUpdateListener?.onStyleUpdated(element)
    }

    private fun applyFormatButtonStyle() {
        // requireContext throws when the fragment is not attached, so styling is skipped until it
        // is.
        if (!isAdded) return
        val element = mCurrentElement
        
        val blueColor = ContextCompat.getColor(requireContext(), R.color.c_41B5FF)
        val whiteColor = ContextCompat.getColor(requireContext(), R.color.white)
        // 未选中状态文字颜色
        val unselectedTextColor = Color.parseColor("#93A1AB")
        
        mBinding.run {
            // With no element, all three buttons show as unselected.
            val isBold = element?.fontBold == true
            boldIcon.setImageResource(if (isBold) com.elvivan.module.res.R.mipmap.im_bold_icon_select else com.elvivan.module.res.R.mipmap.im_bold_icon)
            boldIcon.setBackgroundResource(if (isBold) R.drawable.bg_cover_style_btn_selected_blue else R.drawable.bg_cover_style_btn)
            boldText.setTextColor(if (isBold) blueColor else unselectedTextColor)
            
            val isItalic = element?.fontItalic == true
            italicIcon.setImageResource(if (isItalic) com.elvivan.module.res.R.mipmap.im_italic_icon_select else com.elvivan.module.res.R.mipmap.im_italic_icon)
            italicIcon.setBackgroundResource(if (isItalic) R.drawable.bg_cover_style_btn_selected_blue else R.drawable.bg_cover_style_btn)
            italicText.setTextColor(if (isItalic) blueColor else unselectedTextColor)
            
            val isUnderline = element?.fontUnderline == true
            underlineIcon.setImageResource(if (isUnderline) com.elvivan.module.res.R.mipmap.im_underline_icon_select else com.elvivan.module.res.R.mipmap.im_underline_icon)
            underlineIcon.setBackgroundResource(if (isUnderline) R.drawable.bg_cover_style_btn_selected_blue else R.drawable.bg_cover_style_btn)
            underlineText.setTextColor(if (isUnderline) blueColor else unselectedTextColor)
        }
    }


    /**
     * Passing null clears the field, but updateData then returns early, so the controls keep
     * showing the previous element's values.
     */
    fun setCurrentElement(element: CoverTextElementBean?) {
        mCurrentElement = element
        updateData()
    }
    private fun updateData() {
        val element = mCurrentElement ?: return

        mBinding.run {
            // 字体大小对应 seekBar
            val visualBase = if (element.defaultFontSize > 0f) element.defaultFontSize else 55f
            // The bar's maximum is twice the default size. With the default of 55, the maximum is
            // 110, and a fontSize of 40 gives progress (40 / 110) * 110 = 40. A fontSize of 150 is
            // clamped to 110.
            val maxVisual = visualBase * 2
            val safeMax = maxVisual.toInt()
            fontSizeSeekBar.setMax(safeMax)
            // The fallback runs only when twice the base truncates to 0, such as a default of 0.3.
            // In that case the progress is fontSize minus 20, clamped to 0..80.
            val progress = if (safeMax > 0 && visualBase > 0f) {
                ((element.fontSize / maxVisual) * safeMax).toInt().coerceIn(0, safeMax)
            } else {
                // 无缩放基准时，按固定偏移换算进度
                (element.fontSize - 20).toInt().coerceIn(0, 80)
            }
            fontSizeSeekBar.setProgress(progress)

            // 字体颜色应用
            val colorStyles: List<ColorStyleBean> = when {
                // 没有颜色时使用默认列表
                element.fontColor.isEmpty() -> PresetDataUtil.buildColorStyles(null)
                else -> PresetDataUtil.buildColorStyles(element.fontColor)
            }
            // Passing the current colour to buildColorStyles lets the list reflect it. An empty
            // colour passes null instead.
            mColorAdapter?.setList(colorStyles)
            
            // 应用格式按钮样式（粗体/斜体/下划线）
            applyFormatButtonStyle()
        }
    }

    /**
     * A null element or a null or empty colour gives the default swatch list here, unlike
     * updateData, which returns early when there is no element.
     */
    override fun onVisible() {
        super.onVisible()

        val base = mCurrentElement?.fontColor
        val colorStyles: List<ColorStyleBean> = when {
            // 没有颜色时使用默认列表
            base.isNullOrEmpty() -> PresetDataUtil.buildColorStyles(null)
            else -> PresetDataUtil.buildColorStyles(base)
        }
        mColorAdapter?.setList(colorStyles)
        
        // 重新显示时应用格式按钮样式
        applyFormatButtonStyle()

    }

    fun setOnStyleUpdateListener(listener: OnStyleUpdateListener?) {
        mOnStyleUpdateListener = listener
    }

}
