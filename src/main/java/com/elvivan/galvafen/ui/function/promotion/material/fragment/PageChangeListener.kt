/*
 * Keeps the caption under the pager matched to the poster in view. Each page selection writes that
 * material's content text into tvPoster.
 */
package com.elvivan.galvafen.ui.function.promotion.material.fragment

import androidx.viewpager.widget.ViewPager
import com.elvivan.galvafen.databinding.FragmentMaterialPosterBinding
import com.elvivan.module.bean.MaterialSonBean

class PageChangeListener(
    private val binding: FragmentMaterialPosterBinding,
    private val fragment: MaterialPosterFragment
): ViewPager.OnPageChangeListener{
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // position indexes fragment.bean.materials, the same list the adapter pages through, so
        // the caption belongs to the visible page.
        binding.tvPoster.text = (fragment.bean.materials[position] as MaterialSonBean).content
    }
    override fun onPageScrollStateChanged(state: Int) {}
}
