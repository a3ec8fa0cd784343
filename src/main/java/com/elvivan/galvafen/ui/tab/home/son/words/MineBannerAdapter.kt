/*
 * Banner adapter for the banner_mine layout that inflates one page per item and loads the item's
 * cover image into the page's image view.
 */
package com.elvivan.galvafen.ui.tab.home.son.words

import Router.ImageLoader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.galvafen.R
import com.elvivan.module.bean.BannerBean
import com.youth.banner.adapter.BannerAdapter

class MineBannerAdapter(arrayList: List<BannerBean>?) :
    BannerAdapter<BannerBean, MineBannerAdapter.BannerViewHolder?>(arrayList) {
    override fun onBindView(holder: BannerViewHolder?, bean: BannerBean?, position: Int, size: Int) {
        // The holder must not be null, or the assertion throws; a null bean passes a null image to
        // the loader.
        ImageLoader.setImageView(holder!!.imageView, bean?.coverImage)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        // Inflated against the parent for its layout params but not attached, since the recycler
        // attaches it.
        val binding: View = inflater.inflate(R.layout.banner_mine, parent, false)
        return BannerViewHolder(binding)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageFilterView

        init {
            // Found once when the holder is built, so later binds skip the view search.
            imageView = view.findViewById(R.id.image)
        }
    }
}
