/*
 * Renders one recycler list that mixes reloading images and native ads, and starts with no data.
 * convert picks a binder by the holder's view type: -4 and -5 go to bindReloading with the item's
 * reloadingBean, and -2 goes to bindAd. An ad row removes itself from the list when its ad reports
 * an error.
 */
package com.elvivan.implement_module_servicecenter.tab.adapter

import Router.ImageLoader
import app.util.getDimen
import app.util.getDimenPx
import Router.removeFromParent
import ad.AdLoadListener
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import com.elvivan.implement_module_servicecenter.databinding.CsItemGmAdBinding
import com.elvivan.implement_module_servicecenter.databinding.CsItemReloadingBinding
import com.elvivan.lib_common_new.bean.ReloadingBean
import NorveTia.SwitchConfigManager
import viewbinding.bind
import javax.inject.Inject

class CSReloadingAdapter @Inject constructor() : BaseMultiItemQuickAdapter<CSReloadingMultitypeBean, BaseViewHolder>(null){
    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        // -4 and -5 are reloading items sharing one layout, -2 is a native ad
        addItemType(-4,R.layout.cs_item_reloading)
        addItemType(-5,R.layout.cs_item_reloading)
        addItemType(-2,R.layout.cs_item_gm_ad)
    }

    override fun convert(holder: BaseViewHolder, item: CSReloadingMultitypeBean) {
        when (holder.itemViewType) {
            -5,-4 -> {
                bindReloading(holder, item.reloadingBean)
            }
            -2 -> {
                bindAd(holder, item)
            }
        }
    }

    fun bindAd(holder: BaseViewHolder, bean: CSReloadingMultitypeBean) {
        val binding = holder.bind(CsItemGmAdBinding::bind)
        val nativeAd = bean.gmNativeAd
        if (nativeAd != null) {
            val mediaView = nativeAd.mediaView
            // A view can have only one parent, so the media view is detached before it is added to
            // this holder's container.
            mediaView?.removeFromParent()
            mediaView?.let { v ->
                v.clipToOutline = true
                v.outlineProvider = object: ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // The radius is read each time an outline is requested and uses the view's
                        // current size.
                        val cornerRadius = v.getDimenPx(me.charity.core.R.dimen.dp_6)
                        outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
                    }
                }
            }

            // Clearing first keeps a recycled holder from showing an earlier ad's view next to
            // this one.
            binding.adContainer.removeAllViews()
            binding.adContainer.addView(nativeAd.mediaView)
            nativeAd.setAdListener(object :AdLoadListener{
                override fun onError(code: Int, message: String?, isCustom: Boolean) {
                    binding.adContainer.removeAllViews()
                    nativeAd.destroy()
                    removeAt(holder.layoutPosition)
                }

                override fun onLoad() {

                }

                override fun onCancel() {

                }

            })
        }
    }

    fun bindReloading(holder: BaseViewHolder, bean: ReloadingBean?) {
        // A null bean binds nothing, so the recycled view keeps whatever it showed before.
        if (bean == null) return
        val binding = holder.bind(CsItemReloadingBinding::bind)
        val lineSpace = getDimen(me.charity.core.R.dimen.dp_170)
        // scale the item height so the image keeps its aspect ratio at the fixed width
        val scale = bean.wide / lineSpace
        // Example: if lineSpace is 340, a bean 1020 wide and 1530 high gives scale 3 and height
        // 510, which keeps the 2:3 ratio.
        val height = bean.height / scale

        val image = binding.image
        image.layoutParams = image.layoutParams.apply {
            this.height = height.toInt()
        }
        // The image is requested at the same width that the height was scaled to.
        ImageLoader.loadImage(image, bean.getResizeImageUrlWithWidth(lineSpace.toInt()))
        binding.name.visibility = if (bean.name.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.name.text = bean.name ?: ""
        // The free tag shows only for free items when isSpecialChannel2 is true. INVISIBLE, unlike
        // GONE, keeps the hidden tag's space in the layout.
        if (bean.is_free && SwitchConfigManager.isSpecialChannel2()) {
            binding.freeTag.visibility = View.VISIBLE
            binding.paidTag.visibility = View.INVISIBLE
        } else {
            binding.freeTag.visibility = View.INVISIBLE
            binding.paidTag.visibility = View.VISIBLE
        }
    }
}
