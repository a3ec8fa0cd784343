/*
 * Banner adapter that inflates banner_home for each page and loads each item's cover image into
 * that page's image view.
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

class ImageBannerAdapter(arrayList: List<BannerBean>?) :
    BannerAdapter<BannerBean, ImageBannerAdapter.BannerViewHolder?>(arrayList) {
    override fun onBindView(holder: BannerViewHolder?, bean: BannerBean?, position: Int, size: Int) {
        // The holder is asserted non-null, and a null bean hands the loader a null image.
        ImageLoader.setImageView(holder!!.imageView, bean?.coverImage)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        // attachToRoot is false because the recycler adds the view itself, while the parent still
        // supplies the layout params.
        val binding: View = inflater.inflate(R.layout.banner_home, parent, false)
        return BannerViewHolder(binding)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageFilterView

        init {
            // Looked up once per holder, so each bind reuses it.
            imageView = view.findViewById(R.id.image)
        }
    }
}
