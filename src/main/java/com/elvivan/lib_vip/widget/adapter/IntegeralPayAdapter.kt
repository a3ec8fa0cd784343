/*
 * Binds each points-purchase option into its list item: top and bottom labels, an optional tag, a
 * two-size price and the selected marker. The full convert runs on a normal bind. The payload
 * overload runs on partial updates and only refreshes the selection, so a selection change does
 * not rebuild the price span.
 */
package com.elvivan.lib_vip.widget.adapter

import app.util.resolveDimen
import Router.visibleOrGone
import viewbinding.ViewBindingUtil
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.bean.IntegeralListBean
import com.elvivan.lib_vip.databinding.CsvipXpopupItemIntegeralPayBinding
import javax.inject.Inject

class IntegeralPayAdapter @Inject constructor() :
    BaseIntegeralPayAdapter<IntegeralListBean, BaseViewHolder>(R.layout.csvip_xpopup_item_integeral_pay) {

    override fun convert(holder: BaseViewHolder, item: IntegeralListBean) {
        val binding = ViewBindingUtil.getBinding(holder, CsvipXpopupItemIntegeralPayBinding::bind)

        binding.topText.text = item.topText

        // The price is a single span, a small currency sign followed by a larger amount;
        // stripTrailingZeros plus toPlainString turns 12.50 into "12.5" and 10.00 into "10" rather
        // than "1E+1".
        SpanUtils.with(binding.priceView)
            .append("￥")
            .setFontSize(resolveDimen(me.charity.core.R.dimen.sp_18), false)
            .append(item.realPrice.stripTrailingZeros().toPlainString())
            .setFontSize(resolveDimen(me.charity.core.R.dimen.sp_36), false)
            .create()

        binding.bottomText.text = item.bottomText

        // 标签显示控制
        binding.tagView.visibleOrGone(!item.tag.isNullOrEmpty())
        binding.tagView.text = item.tag

        binding.selectedView.isSelected = item.isSelected
    }

    override fun convert(holder: BaseViewHolder, item: IntegeralListBean, payloads: List<Any>) {
        val binding = ViewBindingUtil.getBinding(holder, CsvipXpopupItemIntegeralPayBinding::bind)
        binding.selectedView.isSelected = item.isSelected
    }

}
