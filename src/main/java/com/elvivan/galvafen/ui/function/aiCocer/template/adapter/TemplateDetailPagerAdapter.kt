/*
 * ViewPager adapter giving one page per template with its cover image. instantiateItem inflates a
 * new page, adds its root to the container and returns that view as the page key, which
 * isViewFromObject compares against and destroyItem removes.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import Router.ImageLoader
import com.elvivan.galvafen.bean.aiCover.CoverTemplateBean
import com.elvivan.galvafen.databinding.ItemCoverTemplateDetailPagerBinding
import imageload.ImageLoadListener

class TemplateDetailPagerAdapter(
    var context: Context?,
    private var items: List<CoverTemplateBean>
) :
    PagerAdapter() {

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Only swaps the list; notifyDataSetChanged must follow for the pager to recount and rebuild
     * pages.
     */
    fun setItems(items: List<CoverTemplateBean>) {
        this.items = items
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
    override fun getCount(): Int {
        return items.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Makes every existing page be destroyed and re-created on notifyDataSetChanged, so
        // replaced items never keep old views.
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemCoverTemplateDetailPagerBinding.inflate(layoutInflater, container, false)
        // An out-of-range position or null coverUrl still adds a page, just without an image.
        items.getOrNull(position)?.let { item->
            item.coverUrl?.let { url->
                ImageLoader.loadObjectWithTransition(url,binding.templateImage,0, ImageLoadListener())
            }
        }
        container.addView(binding.root)
        return binding.root
    }

}
