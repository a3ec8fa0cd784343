/*
 * Builds a pager where each page shows one material's cover image in an inflated poster layout.
 * The inflated view itself serves as the page key. Because getItemPosition always returns
 * POSITION_NONE, notifying a change rebuilds every page from the current list.
 */
package com.elvivan.galvafen.ui.function.promotion.material.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.viewpager.widget.PagerAdapter
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.R
import com.elvivan.module.bean.MaterialSonBean
import Router.loadImage

class HorizontalPagerAdapter(
    context: Context?,
    items: List<MaterialSonBean>
) : PagerAdapter() {

    var context: Context?
    var inflater: LayoutInflater
        private set
    private var items: List<MaterialSonBean> = ArrayList()

    init {
        this.context = context
        this.inflater = LayoutInflater.from(context)
        this.items = items
    }

    /**
     * Swapping the list does not notify the pager, so the caller must call notifyDataSetChanged
     * afterwards.
     */
    fun setItems(items: List<MaterialSonBean>) {
        this.items = items
    }


    /**
     * The view is inflated without attaching and then added by hand. The same view is returned as
     * the key that isViewFromObject compares.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.item_poster, container, false)

        val imageView = view.findViewById<ImageFilterView>(R.id.img_item)

        imageView.loadImage(items[position].coverImage)

        LogUtils.d("没有数据", "1111", items[position].coverImage)
        container.addView(view)
        return view
    }

    /**
     * The object is the view that instantiateItem returned, so removing it detaches that page.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * Marking every page as changed makes the pager destroy and recreate all pages on a data
     * change.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
