/*
 * Binds each grid entry's cover image and name into item_home_grid and shows or hides its hot and
 * new badges, so the entry's hot flag and new flag each drive one badge. Every cell's width is
 * recomputed on each bind from the current screen width.
 */
package com.elvivan.galvafen.ui.tab.home.son.words

import Router.ImageLoader
import Router.GroupUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemHomeGridBinding
import com.elvivan.module.bean.JingGangItemBean
import com.blankj.utilcode.util.ScreenUtils

class HomeItemAdapter :
    BaseQuickAdapter<JingGangItemBean, BaseViewHolder>(R.layout.item_home_grid) {
    override fun convert(holder: BaseViewHolder, item: JingGangItemBean) {
        val binding = ItemHomeGridBinding.bind(holder.itemView)
        binding.apply {
            // The modified params are assigned back to the view so that the new width is applied
            // at the next layout.
            binding.container.layoutParams =
                binding.container.layoutParams.let {
                    // Integer division into four columns after subtracting the dp_16 dimension,
                    // e.g. a 1080 px screen with a 48 px dimension gives (1080 - 48) / 4 = 258 px.
                    it.width = (ScreenUtils.getScreenWidth() - image.context.resources
                        .getDimensionPixelSize(me.charity.core.R.dimen.dp_16)) / 4
                    it
                }
            ImageLoader.load(binding.image, item.coverImage)
            tvName.text = item.name

            // 是否热门
            if (item.getHot() == 1) GroupUtils.show(binding.ivHot) else GroupUtils.hide(binding.ivHot)

            // 是否新品
            if (item.isNew() == 1) {
                // The tag image is loaded again on every bind in which the entry's new flag equals
                // 1.
                ImageLoader.load(binding.imgNewTag, R.mipmap.ic_nm_deepseek_tag)
                GroupUtils.show(binding.imgNewTag)
            } else {
                GroupUtils.hide(binding.imgNewTag)
            }
        }
    }

}
