/*
 * Supplies ViewPager pages from a list of PromptSchoolBean, one inflated poster view per item,
 * with the item's image loaded as a bitmap through ImageLoader and set on the page's ImageView
 * when it arrives. The inflated view is the page key: instantiateItem adds it to the container and
 * returns it, isViewFromObject matches by equality, and destroyItem removes it again. Because
 * getItemPosition always answers POSITION_NONE, a notifyDataSetChanged after setItems makes the
 * pager discard and rebuild every page from the new list.
 */
package com.elvivan.tici.mine.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.util.ImageLoader
import com.elvivan.tici.R
import com.elvivan.tici.bean.PromptSchoolBean
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class HorizontalPagerAdapter(
    private var context: Context?,
    items: MutableList<PromptSchoolBean>
) :
    PagerAdapter() {
    private var items: MutableList<PromptSchoolBean> = ArrayList()
    private val mInflater: LayoutInflater

    /**
     * Only swaps the list reference and does not notify, so the caller must call
     * notifyDataSetChanged before the pager shows the new items.
     */
    fun setItems(items: MutableList<PromptSchoolBean>) {
        this.items = items
    }

    init {
        this.items = items
        mInflater = LayoutInflater.from(context)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the view is attached explicitly with addView below;
        // attaching twice would throw.
        val view = mInflater.inflate(R.layout.item_poster, container, false) /* 获取布局 */
        val imgItem =
            view.findViewById<View>(R.id.img_item) as ImageView /* 获取页面组件 */
        // The bitmap arrives asynchronously, so the page is returned before its image is set; the
        // target writes into imgItem once loading finishes.
        ImageLoader.loadBitmapWithTransform(
            context, 30,
            items[position].image, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    imgItem.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            }
        )
        container.addView(view)

        return view!!
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * Reporting every page as gone forces all existing pages to be destroyed and re-instantiated
     * on each data change, instead of the pager keeping stale views.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
