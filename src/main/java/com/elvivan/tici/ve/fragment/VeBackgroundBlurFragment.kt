/*
 * Shows a fixed four-column grid of background blur presets inside a VeBackgroundFragment parent
 * and reports the chosen blur strength. Row 0 is a cancel entry with id -1 that asks the parent to
 * reset the background; rows 1 to 3 carry blur values 30, 50 and 64. A pick marks the row and has
 * the parent refresh its image and custom fragments, then passes the value to the listener's
 * onSizeChanged.
 */
package com.elvivan.tici.ve.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseBindingFragment
import com.elvivan.tici.databinding.FragmentVeBackgroundBlurBinding
import com.elvivan.tici.ve.adapter.VeBackgroundAdapter
import com.elvivan.tici.ve.bean.VeBackgroundInfoBean
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter
import app.ui.click.FontCallback
import app.base.view.BaseModel
import app.base.view.DefaultSpec
import app.base.view.Spec
import com.blankj.utilcode.util.ColorUtils

class VeBackgroundBlurFragment : BaseBindingFragment<FragmentVeBackgroundBlurBinding, DefaultSpec>(), Spec {
    private var listener: FontCallback? = null
    private var mBackgroundAdapter: VeBackgroundAdapter? = null

    override fun createPresenter() = DefaultSpec(this, BaseModel())

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVeBackgroundBlurBinding {
        return FragmentVeBackgroundBlurBinding.inflate(inflater, container, false)
    }

    override fun loadData() {
        // adapter
        val backgroundAdapter = VeBackgroundAdapter()
        // The parent is cast on every click, so this fragment must be hosted as a child of
        // VeBackgroundFragment or the cast throws. The cancel row is never marked as selected
        // here.
        backgroundAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                (requireParentFragment() as VeBackgroundFragment).resetBackground()
            } else {
                backgroundAdapter.selectBackground(position)
                (requireParentFragment() as VeBackgroundFragment).refreshImageFragment()
                (requireParentFragment() as VeBackgroundFragment).refreshCustomFragment()
                listener?.onSizeChanged(backgroundAdapter.data[position].blurValue)
            }
        }
        mBackgroundAdapter = backgroundAdapter
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = mBackgroundAdapter
            addItemDecoration(GridSpaceItemDecoration(10, false))
        }

        // footer
        val footer = ClassicsFooter(requireContext())
        footer.apply {
            setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale)
            setPrimaryColor(ColorUtils.getColor(R.color.c_191a1f))
            setAccentColorId(R.color.c_999999)
            binding.smartRefreshLayout.setRefreshFooter(this)
        }

        // The list is built locally rather than through the presenter, so the adapter is filled
        // once per loadData. The order matters because the click handler treats position 0 as
        // cancel.
        val list: MutableList<VeBackgroundInfoBean> = mutableListOf()
        list.add(VeBackgroundInfoBean().apply {
            id = -1
            imageUrl = R.drawable.ic_ve_background_cancel
        })
        list.add(VeBackgroundInfoBean().apply {
            imageUrl = R.drawable.ic_ve_bg_blur1
            blurValue = 30f
        })
        list.add(VeBackgroundInfoBean().apply {
            imageUrl = R.drawable.ic_ve_bg_blur2
            blurValue = 50f
        })
        list.add(VeBackgroundInfoBean().apply {
            imageUrl = R.drawable.ic_ve_bg_blur3
            blurValue = 64f
        })
        mBackgroundAdapter?.setList(list)
    }

    fun setListener(listener: FontCallback?) {
        this.listener = listener
    }

    /**
     * Only clears the adapter mark; no listener callback or parent call follows.
     */
    fun refreshAdapter() {
        mBackgroundAdapter?.clearSelection()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): VeBackgroundBlurFragment = VeBackgroundBlurFragment()
    }
}
