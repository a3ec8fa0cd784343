/*
 * Binds each VipEquity2Bean.ListBean to a row, loading item.image into item_img with Glide and
 * showing item.keyword as the row's name.
 */
package com.elvivan.tici.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.elvivan.tici.bean.VipEquity2Bean

class VIPEquity2Adapter  :
    BaseQuickAdapter<VipEquity2Bean.ListBean, BaseViewHolder>(R.layout.item_vip_equity2) {
    override fun convert(helper: BaseViewHolder, item: VipEquity2Bean.ListBean) {
        val view = helper.getView<View>(R.id.item_img) as ImageView
        val name = helper.getView<View>(R.id.item_name) as TextView
        // Glide is scoped to the adapter's context, so the request follows that context's
        // lifecycle.
        Glide.with(context).load(item.image).into(view)
        name.text = item.keyword
    }

}
