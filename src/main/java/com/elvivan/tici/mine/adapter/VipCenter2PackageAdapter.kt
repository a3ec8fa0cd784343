/*
 * Lists VIP packages as a single choice: the adapter registers itself as its own click listener,
 * stores the clicked position and redraws every row, so only the matching row shows the selected
 * background and checked label image. convert builds the sale price as a spannable "￥" plus
 * salesprice_text, using a smaller font for values of 10000 or more, and shows a struck-through
 * original price. getSelectedItem returns the package at the stored position, or null when that
 * position is outside the current data.
 */
package com.elvivan.tici.mine.adapter

import android.annotation.SuppressLint
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.ResourceUtils
import com.elvivan.tici.R
import com.elvivan.tici.bean.VipPackage2Bean
import com.blankj.utilcode.util.StringUtils

class VipCenter2PackageAdapter  :
    BaseQuickAdapter<VipPackage2Bean, BaseViewHolder>(R.layout.item_vip_package2)
    ,
    OnItemClickListener {

    /** 选中的item */
    fun getSelectedItem(): VipPackage2Bean? {
        // Guards against -1 and against a position left over after the data shrank; either case
        // yields null instead of an index error.
        return if (selectedPosition > -1 && selectedPosition < data.size) {
            getItem(selectedPosition)
        } else null
    }

    init {
        setOnItemClickListener(this)
    }

    /**
     * [.setSelectedPosition] 和 [.getSelectedItem] 配合使用
     */
    private var selectedPosition = 2

    override fun convert(helper: BaseViewHolder, item: VipPackage2Bean) {
        helper.setText(R.id.item_title,item.name)
            .setText(R.id.item_notice, item.keywords)
            .setText(R.id.recharge_label_name,item.tag)
            .setVisible(R.id.recharge_label_group,!StringUtils.isEmpty(item.tag))
        val extendedText = item.extended_text
        if (extendedText!=null){
           val priceText = SpanUtils.with(helper.getView(R.id.item_price))
            priceText.append("￥")
            // SpanUtils applies setFontSize to the span appended just before it, so this sizes
            // only the "￥" sign.
            priceText.setFontSize(ResourceUtils.getDimensionPixelSize(context,R.dimen.sp24))
            priceText.append(extendedText.salesprice_text.toString())
            var itemTextSize =ResourceUtils.getDimensionPixelSize(context,R.dimen.sp33)
            extendedText.salesprice_text?.let {
                // Large prices shrink to sp24 so they still fit; e.g. 12800 is drawn at sp24, 298
                // at sp33.
                itemTextSize = if (it.toInt()>=10000){
                    ResourceUtils.getDimensionPixelSize(context,R.dimen.sp24)
                }else ResourceUtils.getDimensionPixelSize(context,R.dimen.sp33)
            }
            priceText.setFontSize(itemTextSize)
            // create() writes the built spannable into the price TextView; nothing is shown until
            // it runs.
            priceText.create()
        }

        val oldPrice = SpanUtils.with(helper.getView(R.id.item_oldprice))
        oldPrice.append("￥"+item.original_price)
        oldPrice.setStrikethrough()
        oldPrice.create()
        // selectedPosition starts at 2, so the third row is preselected until the user clicks or
        // setSelectedPosition is called.
        if (helper.layoutPosition == selectedPosition) {
            helper.setImageResource(R.id.recharge_label_image, R.drawable.icon_year_head)
            helper.getView<View>(R.id.item_ll).isSelected = true
        } else {
            helper.setImageResource(R.id.recharge_label_image, R.drawable.ic_vip_recharge_label_uncheck)
            helper.getView<View>(R.id.item_ll).isSelected = false
        }

    }

    /**
     * Redraws all rows so the old selection loses its highlight and the new one gains it.
     */
    fun setSelectedPosition(p: Int) {
        selectedPosition = p
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A click moves the selection to the tapped row; getSelectedItem then reports that
        // package.
        selectedPosition = position
        notifyDataSetChanged()
    }
}
