/*
 * Fills one item_permission_layout row per PermissionDesBean: the title, the subtitle, and an
 * image that Glide loads from resId.
 */
package com.elvivan.tici.aop

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader
import com.bumptech.glide.Glide
import aop.PermissionDesBean

class PermissionAdapter :
    BaseQuickAdapter<PermissionDesBean, BaseViewHolder>(R.layout.item_permission_layout) {

    override fun convert(holder: BaseViewHolder, item: PermissionDesBean) {
        val imageview = holder.getView<AppCompatImageView>(R.id.image)
        val title1 = holder.getView<TextView>(R.id.title1)
        val des1 = holder.getView<TextView>(R.id.des1)
        title1.text = item.title
        des1.text = item.sub_title
        // The AUTO frame cache strategy lets Glide cache frames when the image is an animated
        // WebP.
        Glide.with(imageview).load(item.resId)
            .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO).into(imageview)
    }
}
