/*
 * Hosts three background tabs (image, custom and blur) in a ViewPager and acts as their
 * coordinator. The shared callback and ratio are pushed into the children when loadData creates
 * them. After that, setRatio forwards ratio changes to the image and custom tabs. Children call
 * back into the refresh methods to clear the other tabs' selections. resetBackground clears all
 * three tabs and sends an empty path and a zero size through the callback.
 */
package com.elvivan.tici.ve.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elvivan.tici.base.BaseBindingFragment
import com.elvivan.tici.base.ViewPagerAdapter
import com.elvivan.tici.databinding.FragmentVeBackgroundBinding
import app.ui.click.FontCallback
import app.base.view.BaseModel
import app.base.view.DefaultSpec
import app.base.view.Spec

class VeBackgroundFragment : BaseBindingFragment<FragmentVeBackgroundBinding, DefaultSpec>(),
    Spec {
    /**
     * Kept so the parent can forward ratio and refresh calls; all three are null until loadData
     * runs.
     */
    var imageFragment: VeBackgroundImageFragment? = null
    var blurFragment: VeBackgroundBlurFragment? = null
    var customFragment: VeBackgroundCustomFragment? = null
    /**
     * Must be set before loadData, because it is handed to each child only when the child is
     * created.
     */
    var callback: FontCallback? = null

    /**
     * Defaults to 4, the same default the custom tab uses.
     */
    private var ratio = 4

    companion object {
        fun newInstance(): VeBackgroundFragment {
            return VeBackgroundFragment()
        }
    }

    fun refreshCustomFragment() {
        customFragment?.refreshAdapter()
    }

    fun refreshImageFragment() {
        imageFragment?.refreshList()
    }

    fun resetBackground() {
        //清除各标签页的选择并重置背景
        refreshImageFragment()
        // All three tabs are cleared, then the callback receives an empty path and a size of 0f.
        refreshBlurFragment()
        refreshCustomFragment()

        callback?.onFontNameChanged("")
        callback?.onSizeChanged(0f)
    }

    fun setRatio(ratio: Int) {
        // If called before loadData, only the stored value changes, and it is applied when the
        // children are created. The image tab receives the ratio as its span count.
        this.ratio = ratio
        imageFragment?.setSpanCount(this.ratio)
        customFragment?.ratio = this.ratio
    }

    override fun loadData() {
        val titles = arrayOf("图片", "自定义", "模糊")
        val fragments: MutableList<Fragment> = ArrayList()
        imageFragment = VeBackgroundImageFragment.newInstance()
        imageFragment!!.setListener(callback)
        imageFragment!!.setSpanCount(ratio)
        customFragment = VeBackgroundCustomFragment.newInstance()
        customFragment!!.callback = callback
        customFragment!!.ratio = ratio
        blurFragment = VeBackgroundBlurFragment.newInstance()
        blurFragment!!.setListener(callback)
        fragments.add(imageFragment!!)
        fragments.add(customFragment!!)
        fragments.add(blurFragment!!)
        binding.viewPager.adapter = ViewPagerAdapter(childFragmentManager, fragments)
        // A limit of 3 keeps every page alive while swiping, so refresh calls reach tabs that are
        // not on screen.
        binding.viewPager.offscreenPageLimit = 3
        // Titles pair with fragments by index, so the two arrays must stay in the same order.
        binding.slidingTabLayout.setViewPager(binding.viewPager, titles)
    }

    override fun createPresenter(): DefaultSpec {
        return DefaultSpec(this, BaseModel())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVeBackgroundBinding {
        return FragmentVeBackgroundBinding.inflate(inflater, container, false)
    }

    fun refreshBlurFragment() {
        blurFragment?.refreshAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
