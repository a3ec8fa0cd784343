/*
 * Lists background blur presets in a grid. Row 0 is a cancel entry, and the other rows carry blur
 * strengths of 30, 50 and 64. Tapping cancel asks the parent VeBackgroundFragment to reset.
 * Tapping a preset selects it, clears the parent's image and custom backgrounds, then reports its
 * blurValue through the BackgroundCallback. Clicks cast requireParentFragment to
 * VeBackgroundFragment, so this fragment must be hosted inside one.
 */
package com.elvivan.galvafen.ve.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentVeBackgroundBlurBinding
import com.elvivan.galvafen.ve.adapter.VeBackgroundAdapter
import com.elvivan.galvafen.ve.bean.VeBackgroundInfoBean
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import editor.callback.BackgroundCallback
import me.charity.core.base.fragment.BaseBindingFragment
import com.blankj.utilcode.util.ColorUtils

class VeBackgroundBlurFragment : BaseBindingFragment<FragmentVeBackgroundBlurBinding>() {

    companion object {

        fun newInstance(): VeBackgroundBlurFragment {
            return VeBackgroundBlurFragment()
        }
    }

    /**
     * Created in lazyInit, so it stays null before then, and setVeBackgroundInUseCancel does
     * nothing until that point.
     */
    @JvmField
    var adapter: VeBackgroundAdapter? = null
    @JvmField
    var backgroundUpdateListener: BackgroundCallback? = null

    override fun lazyInit() {
        adapter = VeBackgroundAdapter().apply {
            this.setOnItemClickListener { baseQuickAdapter, view, position ->
                // item 0 is the cancel entry
                if (position == 0) {
                    (requireParentFragment() as VeBackgroundFragment).resetBackground()
                } else {
                    // Tapping cancel leaves the selection unchanged. A preset is selected before
                    // the other background kinds are cleared and its blur is sent.
                    selectItem(position)
                    (requireParentFragment() as VeBackgroundFragment).cancelImageBackground()
                    (requireParentFragment() as VeBackgroundFragment).cancelCustomBackground()
                    backgroundUpdateListener?.onVeBackgroundBlurChanged(
                        (data[position] as VeBackgroundInfoBean).blurValue
                    )
                }
            }
        }
        mBinding.run {
            recyclerView.apply {
                // Four columns, so the cancel entry and the three presets fill a single row.
                layoutManager = GridLayoutManager(requireContext(), 4)
                adapter = this@VeBackgroundBlurFragment.adapter
                addItemDecoration(
                    GridSpaceItemDecoration(10, false)
                )
            }
            refreshLayout.setRefreshFooter(
                ClassicsFooter(requireContext()).apply {
                    this.setSpinnerStyle(SpinnerStyle.Scale)
                    this.setPrimaryColor(ColorUtils.getColor(R.color.c_191a1f))
                    this.setAccentColorId(R.color.c_999999)
                }
            )
        }
        // The cancel item has id -1 and no blurValue set. Only items from position 1 onward have
        // their blur read.
        val datas = mutableListOf<VeBackgroundInfoBean>()
        VeBackgroundInfoBean().apply {
            id = -1L
            imageUrl = R.mipmap.ic_ve_background_cancel_bg
        }.also {
            datas.add(it)
        }
        VeBackgroundInfoBean().apply {
            imageUrl = R.mipmap.ic_ve_bg_blur1
            blurValue = 30f
        }.also {
            datas.add(it)
        }
        VeBackgroundInfoBean().apply {
            imageUrl = R.mipmap.ic_ve_bg_blur2
            blurValue = 50f
        }.also {
            datas.add(it)
        }
        VeBackgroundInfoBean().apply {
            imageUrl = R.mipmap.ic_ve_bg_blur3
            blurValue = 64f
        }.also {
            datas.add(it)
        }
        adapter?.setList(datas)
    }

    fun setOnVeBackgroundUpdateListener(backgroundUpdateListener: BackgroundCallback?) {
        this.backgroundUpdateListener = backgroundUpdateListener
    }

    /**
     * Clears the highlighted preset, for example when another kind of background replaces the
     * blur.
     */
    fun setVeBackgroundInUseCancel() {
        adapter?.clearSelection()
    }
}
